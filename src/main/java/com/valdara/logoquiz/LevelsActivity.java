/*
 * Shows the list of levels with their saved progress, plus a banner ad. onCreate sets the layout
 * and requests the banner once, while onResume rebuilds the list each time the screen returns to
 * the foreground, so progress saved while playing a level appears when the user comes back.
 */
package com.valdara.logoquiz;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valdara.logoquiz.adapter.LevelAdapter;
import com.valdara.logoquiz.db.DatabaseHelper;
import com.valdara.logoquiz.model.LevelProgress;

import java.util.List;

public class LevelsActivity extends AppCompatActivity {

    private AdView adView;
    // Contains information about levels
    private List<LevelProgress> levelProgressList;
    private LevelAdapter levelAdapter;
    private DatabaseHelper dbHelper;

    private RecyclerView levelsRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);

        // Загрузка баннера
        adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void initView() {
        // A new helper, list and adapter are made on every resume; the RecyclerView gets a fresh
        // adapter over the re-read list instead of updating the old one.
        dbHelper = new DatabaseHelper(this);
        levelProgressList = dbHelper.getAllLevelDetails();

        levelsRecyclerView = findViewById(R.id.levelsRecyclerView);
        levelsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        levelAdapter = new LevelAdapter(this,levelProgressList);
        levelsRecyclerView.setAdapter(levelAdapter);

        ImageView backBtnIv = findViewById(R.id.backBtnIv);
        // The back arrow goes through the system back handling, so it behaves the same as the
        // device back button.
        backBtnIv.setOnClickListener(v -> onBackPressed());
    }
}
