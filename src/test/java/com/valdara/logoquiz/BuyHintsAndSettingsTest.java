/*
 * Drives the hint shop and the settings dialog through Robolectric and checks each result in the
 * database the activities write to. A DatabaseHelper on the test application reads back what the
 * screens stored, so the assertions test stored state and not only what the views show. The
 * rewarded-ad test steps the main looper by hand, because RewardedAd posts its load and show
 * callbacks to it as separate tasks.
 */
package com.valdara.logoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ToggleButton;

import com.valdara.logoquiz.db.DatabaseHelper;
import com.valdara.logoquiz.model.LevelProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyHintsAndSettingsTest {

    /**
     * Opened on the same application context the activities use, so it reads their writes within a
     * test.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Builds a new main menu on each call and taps Settings. The dialog is taken as the latest one
     * shown, so no other dialog may open in between.
     */
    private static Dialog openSettings() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.settingsBtnTv).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void watchingTheRewardedAdAddsAHintAndLoadsTheNext() {
        // ShadowMediaPlayer needs media info for any data source the screens play. This gives
        // every source a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity guess = Robolectric.buildActivity(GuessActivity.class).setup().get();
        guess.findViewById(R.id.buyHintsLL).performClick();
        Intent buy = shadowOf(guess).getNextStartedActivity();
        Activity buyHints = Robolectric.buildActivity(BuyHintsActivity.class, buy).setup().get();
        // Runs the posted load so an ad is ready before the first tap.
        shadowOf(Looper.getMainLooper()).idle();

        buyHints.findViewById(R.id.btnWatchAd).performClick();
        // runOneTask runs only the posted show task, which earns the reward and takes 20 hints to
        // 21. The next ad's load stays queued, and the following tap relies on that.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(21, db.getHintsLeft());

        // The next ad is still loading.
        buyHints.findViewById(R.id.btnWatchAd).performClick();
        assertEquals("The ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(21, db.getHintsLeft());

        // Lets the queued load finish so the third tap has an ad to show, taking 21 hints to 22.
        shadowOf(Looper.getMainLooper()).idle();
        buyHints.findViewById(R.id.btnWatchAd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, db.getHintsLeft());
    }

    @Test
    public void soundSettingIsStoredAndShownAgain() {
        Dialog dialog = openSettings();
        ToggleButton sound = dialog.findViewById(R.id.soundToggleButton);
        assertTrue(sound.isChecked());
        sound.performClick();
        // The toggle writes both the stored setting and Static.IS_SOUND_ENABLED, and both are
        // checked.
        assertFalse(db.isSoundEnabled());
        assertFalse(Static.IS_SOUND_ENABLED);

        dialog.findViewById(R.id.cancelDialogTv).performClick();
        assertFalse(dialog.isShowing());
        // A new menu builds a new dialog, so the unchecked toggle has to come from the stored
        // setting.
        assertFalse(((ToggleButton) openSettings().findViewById(R.id.soundToggleButton)).isChecked());
    }

    @Test
    public void resetDataErasesProgressAndRestoresHints() {
        // Seeds a guessed logo, level 2 progress and a lowered hint count so the reset has
        // something to undo.
        db.saveGuessedLogo(2, 4);
        db.updateLevelProgress(new LevelProgress(2, 6, 3, 30, 5, false));
        db.updateHintsLeft(3);

        Dialog dialog = openSettings();
        dialog.findViewById(R.id.resetDataButton).performClick();

        assertEquals("Data is erased!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The reset puts hints back to 20, the count a fresh database starts with in the other
        // tests.
        assertEquals(20, db.getHintsLeft());
        assertEquals(0, db.getTotalGuessedLogos());
        assertTrue(db.getGuessedLogos(2).isEmpty());
        // Points must be zero on every level, not only on the seeded level 2.
        for (LevelProgress level : db.getAllLevelDetails()) assertEquals(0, level.getPoints());
    }
}
