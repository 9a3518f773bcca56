/*
 * Loads one rewarded ad at a time, keeps it in a field, and shows it on request, granting one
 * extra hint in the database each time the user earns the reward. Construction starts the first
 * load. A successful load stores the ad and a failed one clears it. Showing registers the reward
 * listener, then a full-screen callback that clears the stored ad once it appears and starts a new
 * load after it is dismissed, so the field holds null from a show until the next load completes.
 */
package com.valdara.logoquiz.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valdara.logoquiz.R;
import com.valdara.logoquiz.db.DatabaseHelper;

public class RewardedAdManager {
    private static final String TAG = "RewardedAdManager";
    /**
     * Null until a load succeeds, after a failed load, and from the moment an ad is shown;
     * showRewardedAd treats non-null as ready.
     */
    private RewardedAd rewardedAd;
    private Context context;

    public RewardedAdManager(Context context) {
        this.context = context;
        loadRewardedAd();
    }

    // Load the rewarded ad
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, and the callback runs later, so rewardedAd
        // can still be null right after the constructor returns.
        RewardedAd.load(context, context.getString(R.string.rewarded_ad), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG, "Ad failed to load: " + adError.getMessage());
                        rewardedAd = null;
                    }
                }
        );
    }

    // Show the rewarded ad and handle the reward
    public void showRewardedAd() {
        if (rewardedAd != null) {
            // Show the rewarded ad
            rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Reward the user
                    DatabaseHelper databaseHelper = new DatabaseHelper(context);
                    // Adds exactly one hint per earned reward: with 3 hints stored, 4 is written,
                    // and the toast reads the stored value back and shows 4.
                    databaseHelper.updateHintsLeft(databaseHelper.getHintsLeft() + 1);
                    Toast.makeText(context, "You now have " + databaseHelper.getHintsLeft() + " available   !", Toast.LENGTH_SHORT).show();
                }
            });

            // Set full-screen content callback to handle ad events
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    loadRewardedAd(); // Load the next ad after dismissal
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(TAG, "Ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    rewardedAd = null; // Null the ad after it's shown
                }
            });
        } else {
            // Ad is not ready, show a Toast notification
            Toast.makeText(context, "The ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
        }
    }
}
