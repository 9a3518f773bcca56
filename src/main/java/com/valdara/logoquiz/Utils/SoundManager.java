/*
 * Plays three short sound effects, each paired with a vibration, and does nothing at all,
 * vibration included, when the global Static.IS_SOUND_ENABLED flag is false. The win and explode
 * sounds build a fresh MediaPlayer on each call after releasing the previous one. The click sound
 * keeps one player and rewinds it after each play, and releaseAll frees all three players.
 */
package com.valdara.logoquiz.Utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.valdara.logoquiz.R;
import com.valdara.logoquiz.Static;

public class SoundManager {

    private Context context;
    private MediaPlayer winSoundPlayer;
    private MediaPlayer explodeSoundPlayer;
    private MediaPlayer clickSoundPlayer;
    Vibrator vibrator;

    // Constructor to initialize context and vibrator
    public SoundManager(Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    // Play win sound
    public void playWinSound() {
        if (!Static.IS_SOUND_ENABLED) return;

        // Releasing before re-creating stops an earlier win sound that is still playing, so rapid
        // calls do not leave players running side by side.
        releaseMediaPlayer(winSoundPlayer);
        winSoundPlayer = MediaPlayer.create(context, R.raw.win);
        winSoundPlayer.setOnCompletionListener(mp -> releaseMediaPlayer(winSoundPlayer));
        winSoundPlayer.start();
        vibrate(500);
    }

    // Play explode sound
    public void playExplodeSound() {
        if (!Static.IS_SOUND_ENABLED) return;

        releaseMediaPlayer(explodeSoundPlayer);
        explodeSoundPlayer = MediaPlayer.create(context, R.raw.explode);
        explodeSoundPlayer.setOnCompletionListener(mp -> releaseMediaPlayer(explodeSoundPlayer));
        explodeSoundPlayer.start();
        vibrate(300);
    }

    // Play click sound
    public void playClickSound() {
        if (!Static.IS_SOUND_ENABLED) return;

        // Created on the first click and then reused; after completion it is rewound so the next
        // start() plays from the beginning.
        if (clickSoundPlayer == null) {
            clickSoundPlayer = MediaPlayer.create(context, R.raw.click);
            clickSoundPlayer.setOnCompletionListener(mp -> clickSoundPlayer.seekTo(0)); // Reset for reuse
        }
        clickSoundPlayer.start();
        vibrate(100);
    }

    // Utility method to release a MediaPlayer safely
    private void releaseMediaPlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    // Vibrate related methods
    private void vibrate(long duration) {
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect exists from API 26 (O); older devices fall back to the duration-only
            // vibrate call with the same milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(duration);
            }
        }
    }

    // Release all MediaPlayers
    public void releaseAll() {
        releaseMediaPlayer(winSoundPlayer);
        releaseMediaPlayer(explodeSoundPlayer);
        releaseMediaPlayer(clickSoundPlayer);
    }
}
