/*
 * Shows the logos of one level as a three-column grid, with a level title, a back button and a
 * banner ad. onCreate loads the level's logos through Static.loadLogosFromJson with a
 * DatabaseHelper and hands the list to LogoAdapter. onResume reloads that same list object and
 * notifies the adapter, so changes saved elsewhere appear when the screen returns to the
 * foreground.
 */
package com.valdara.logoquiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valdara.logoquiz.Utils.GridSpacingItemDecoration;
import com.valdara.logoquiz.adapter.LogoAdapter;
import com.valdara.logoquiz.db.DatabaseHelper;
import com.valdara.logoquiz.model.Logo;

import java.util.List;

public class LevelStagesActivity extends AppCompatActivity {

    private TextView levelDetailsTv;
    private RecyclerView logosRecyclerView;
    private LogoAdapter logoAdapter;
    int levelNo;
    List<Logo> logoList;
    DatabaseHelper helper;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_stages);

        levelDetailsTv = findViewById(R.id.levelDetailsTv);
        logosRecyclerView = findViewById(R.id.logosRecyclerView);

        // Set level name
        levelNo = getIntent().getIntExtra("levelNo",1);
        levelDetailsTv.setText("Level No. "+levelNo);
        helper =new DatabaseHelper(this);
        logoList = Static.loadLogosFromJson(LevelStagesActivity.this,levelNo,helper);

        // Set up RecyclerView
        logosRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        logoAdapter = new LogoAdapter(this, logoList, levelNo);
        // Must match the grid's three columns so the decoration spaces the cells correctly; the
        // spacing is the grid_spacing dimension in pixels.
        int spanCount = 3;
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_spacing);
        logosRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing));
        logosRecyclerView.setAdapter(logoAdapter);
        ImageView backBtn=findViewById(R.id.backBtnIv);
        backBtn.setOnClickListener(v->onBackPressed());
        //banner ad
        adView=findViewById(R.id.ad);

        AdRequest req=new AdRequest.Builder().build();
        adView.loadAd(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears and refills logoList rather than replacing it, keeping the object that was passed
        // to LogoAdapter. onResume also runs right after onCreate, so the first display loads the
        // logos twice.
        logoList.clear();
        logoList.addAll(Static.loadLogosFromJson(LevelStagesActivity.this,levelNo,helper));
        logoAdapter.notifyDataSetChanged();
    }
}
