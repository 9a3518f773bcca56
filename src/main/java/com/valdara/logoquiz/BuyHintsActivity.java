/*
 * Shows a screen with one button that plays a rewarded ad through RewardedAdManager when tapped.
 */
package com.valdara.logoquiz;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.valdara.logoquiz.Utils.RewardedAdManager;

public class BuyHintsActivity extends AppCompatActivity {

    private RewardedAdManager rewardedAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_hints);

        // The manager is created once here, and every tap on the button reuses it.
        rewardedAdManager = new RewardedAdManager(this);

        Button btnWatch = findViewById(R.id.btnWatchAd);
        btnWatch.setOnClickListener(v -> {
            rewardedAdManager.showRewardedAd();
        });
    }
}
