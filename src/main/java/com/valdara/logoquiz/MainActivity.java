/*
 * Main menu screen: it starts the mobile ads SDK, loads a banner and wires the three menu buttons.
 * Play opens LevelsActivity, rate opens this app's store page and settings opens a SettingDialog.
 */
package com.valdara.logoquiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the AdMob SDK
        new Thread(
                () -> {
                    // Initialization runs on a separate thread so startup work stays off the UI
                    // thread; the completion callback is empty, and the banner request below does
                    // not wait for it.
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                        }
                    });
                }).start();
        // Buttons are wired before the banner is requested, so the menu works whatever happens
        // with the ad load.
        initView();


        // Загрузка баннера
        adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    private void initView(){
        TextView playBtnTv = findViewById(R.id.playButtonTv);
        TextView rateUsBtnTv = findViewById(R.id.rateUsBtnTv);
        TextView settingsTv= findViewById(R.id.settingsBtnTv);


        playBtnTv.setOnClickListener(v-> startActivity(new Intent(this, LevelsActivity.class)));
        rateUsBtnTv.setOnClickListener(v -> rateUs());
        settingsTv.setOnClickListener(v ->{
            // A new dialog object is built on each click, so it reads the current sound setting
            // every time it opens.
            SettingDialog customDialog = new SettingDialog(this);
            customDialog.showDialog();
        } );
    }

    private void rateUs(){
        final String appPackageName = getPackageName();
        Toast.makeText(this,"Package name "+appPackageName,Toast.LENGTH_SHORT).show();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }
}
