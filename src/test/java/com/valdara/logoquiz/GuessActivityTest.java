/*
 * Plays the guess screen the way a user reaches it: the level grid is built, a logo is tapped, and
 * GuessActivity is built from the intent that tap started. Letters are entered by tapping tiles in
 * the random-letter grid, found by their index in the adapter's character list, and each tap is
 * followed by a short idle so posted UI work settles. Hint actions pass through a confirmation
 * dialog whose positive button is pressed. Screen text and visibility are then compared with what
 * DatabaseHelper stored, such as guessed logos, level progress and hint counts.
 */
package com.valdara.logoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valdara.logoquiz.adapter.RandomCharAdapter;
import com.valdara.logoquiz.db.DatabaseHelper;
import com.valdara.logoquiz.model.LevelProgress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class GuessActivityTest {

    private DatabaseHelper db;

    @Before
    public void setUp() {
        // Gives every media source the screens play a 100 ms duration with no preparation delay,
        // so sound playback can run under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Opens a logo of level 1 as its grid does, by tapping the logo. */
    private static Activity openLogo(int position) {
        return openLogo(1, position);
    }

    /**
     * Scrolling to the position and then idling lays out its holder before the lookup, since an
     * unbound position has no holder.
     */
    private static Activity openLogo(int levelNo, int position) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LevelStagesActivity.class).putExtra("levelNo", levelNo);
        Activity stages = Robolectric.buildActivity(LevelStagesActivity.class, start).setup().get();
        RecyclerView grid = stages.findViewById(R.id.logosRecyclerView);
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.logoImageView).performClick();
        // The guess screen is built from the intent the grid tap started, so it gets the same
        // extras the app passes.
        return Robolectric.buildActivity(GuessActivity.class, shadowOf(stages).getNextStartedActivity()).setup().get();
    }

    private static void idle() {
        // Advances the main looper clock by 100 ms, which runs delayed tasks that fall due in that
        // window as well as tasks already posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static List<Character> tiles(Activity guess) {
        // Returns the adapter's live list in tile order. The tests skip '-' entries and count '*'
        // entries, which exploding letters produces.
        return ((RandomCharAdapter) ((RecyclerView) guess.findViewById(R.id.randomCharGrid)).getAdapter()).getCharList();
    }

    private static void tapTile(Activity guess, char letter) {
        RecyclerView grid = guess.findViewById(R.id.randomCharGrid);
        // indexOf finds the first tile holding that letter. A placed letter leaves the list, so a
        // doubled letter is taken from the next matching tile.
        grid.findViewHolderForAdapterPosition(tiles(guess).indexOf(letter)).itemView.performClick();
        idle();
    }

    private static View box(Activity guess, int position) {
        return ((RecyclerView) guess.findViewById(R.id.originalCharGrid)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void confirm(Activity guess, int actionId) {
        guess.findViewById(actionId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void spellingTheNameSavesTheGuessAndShowsTheDescription() {
        Activity guess = openLogo(0);
        // The counter starts at 20 and shows an "x" suffix. After hints change, later tests see
        // the bare number.
        assertEquals("20x", text(guess, R.id.hintLeftIv));
        assertEquals(1, ((RecyclerView) guess.findViewById(R.id.pointsRecyclerView)).getAdapter().getItemCount());
        for (char c : "APPLE".toCharArray()) tapTile(guess, c);

        assertTrue(db.getGuessedLogos(1).contains(0));
        LevelProgress progress = db.getLevelProgress(1);
        assertEquals(1, progress.getPoints());
        assertEquals(1, progress.getLogosGuessed());
        assertFalse(progress.isLocked());
        assertEquals(View.VISIBLE, guess.findViewById(R.id.logoDataLayout).getVisibility());
        assertEquals(View.GONE, guess.findViewById(R.id.guessAreaLayout).getVisibility());
        assertEquals("A maker of phones, computers and tablets.", text(guess, R.id.logoDescriptionTv));
        assertEquals(20, db.getHintsLeft());
        // The counter rises by one for each right guess. The next test starts it at 4 and sees it
        // wrap to 0 with a hint added, so every fifth right guess earns a hint.
        assertEquals(1, db.getGuessLeftToGetNextHint());
        assertTrue(shadowOf((Vibrator) guess.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void soundOffSilencesVibrationToo() {
        // Sound is turned off in the database before the guess screen is built.
        db.setSoundEnabled(false);
        Activity guess = openLogo(0);
        for (char c : "APPLE".toCharArray()) tapTile(guess, c);

        assertTrue(db.getGuessedLogos(1).contains(0));
        assertFalse(shadowOf((Vibrator) guess.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void everyFifthRightGuessEarnsAHint() {
        // Four right guesses are already counted, so this guess on the second logo is the fifth.
        db.setGuessLeftToGetNextHint(4);
        Activity guess = openLogo(1);
        for (char c : "GOOGLE".toCharArray()) tapTile(guess, c);

        assertEquals(21, db.getHintsLeft());
        assertEquals(0, db.getGuessLeftToGetNextHint());
        assertEquals("21", text(guess, R.id.hintLeftIv));
    }

    @Test
    public void wrongAnswerToastsAndTappedBoxReturnsItsLetter() {
        Activity guess = openLogo(0);
        char first = 0;
        // Five taps fill the answer's five boxes with wrong letters. Each round picks the last
        // tile that is neither emptied nor a letter of the answer, so the finished word is wrong
        // and a toast shows.
        for (int i = 0; i < 5; i++) {
            char wrong = 0;
            for (char c : tiles(guess)) if (c != '-' && "APLE".indexOf(c) < 0) wrong = c;
            if (i == 0) first = wrong;
            tapTile(guess, wrong);
        }
        assertEquals("Incorrect Guess!", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getGuessedLogos(1).isEmpty());
        // The first wrong letter left the tile list when it went into a box.
        assertFalse(tiles(guess).contains(first));

        // Tapping the first box returns its letter to the tiles and clears the box's text.
        box(guess, 0).performClick();
        idle();
        assertTrue(tiles(guess).contains(first));
        assertEquals("", ((TextView) box(guess, 0).findViewById(R.id.charBoxTextView)).getText().toString());
    }

    @Test
    public void explodeLettersHidesThreeWrongTilesForAHint() {
        Activity guess = openLogo(0);
        confirm(guess, R.id.explodeLettersLL);

        int hidden = 0;
        for (char c : tiles(guess)) if (c == '*') hidden++;
        // Exactly three tiles become '*' while every letter of the answer stays, and one hint is
        // paid: 20 becomes 19.
        assertEquals(3, hidden);
        for (char c : "APPLE".toCharArray()) assertTrue(tiles(guess).contains(c));
        assertEquals(19, db.getHintsLeft());
        assertEquals("19", text(guess, R.id.hintLeftIv));
    }

    @Test
    public void explodeLettersWithNoWrongTileCostsNoHint() {
        // This logo's answer fills 14 boxes, the longest name LevelsTest allows. The test expects
        // no wrong tile to remain for exploding, so no '*' appears and no hint is charged.
        Activity guess = openLogo(3, 21);
        assertEquals(14, ((RecyclerView) guess.findViewById(R.id.originalCharGrid)).getAdapter().getItemCount());
        confirm(guess, R.id.explodeLettersLL);

        assertFalse(tiles(guess).contains('*'));
        assertEquals(20, db.getHintsLeft());
    }

    @Test
    public void useHintRevealsTheLogoForAHint() {
        Activity guess = openLogo(0);
        confirm(guess, R.id.useHintLL);

        assertTrue(db.getGuessedLogos(1).contains(0));
        assertEquals(1, db.getLevelProgress(1).getLogosGuessed());
        assertEquals("A maker of phones, computers and tablets.", text(guess, R.id.logoDescriptionTv));
        assertEquals(19, db.getHintsLeft());
    }

    @Test
    public void hintActionsWithNoHintsLeftOnlyToast() {
        db.updateHintsLeft(0);
        Activity guess = openLogo(0);
        // Copied because tiles returns the adapter's live list, which would change along with the
        // screen.
        List<Character> before = new java.util.ArrayList<>(tiles(guess));

        // With zero hints, each action only shows a toast, and the two actions use different
        // messages.
        confirm(guess, R.id.explodeLettersLL);
        assertEquals("You have no hints left!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, tiles(guess));

        confirm(guess, R.id.useHintLL);
        assertEquals("No hints Left", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getGuessedLogos(1).isEmpty());
        // The count stays at zero and does not go negative.
        assertEquals(0, db.getHintsLeft());
    }

    @Test
    public void sideLogosMoveThroughTheLevelAndHideAtItsEnds() {
        Activity guess = openLogo(0);
        // On the first logo only the right-hand neighbour shows.
        assertEquals(View.GONE, guess.findViewById(R.id.leftLogoLL).getVisibility());
        assertEquals(View.VISIBLE, guess.findViewById(R.id.rightLogoLL).getVisibility());

        guess.findViewById(R.id.rightLogoLL).performClick();
        idle();
        ImageView large = guess.findViewById(R.id.largeLogo);
        // getCreatedFromResId tells which drawable resource the large image was made from, here
        // the level's second logo.
        assertEquals(R.drawable.google, shadowOf(large.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, guess.findViewById(R.id.leftLogoLL).getVisibility());
        // The answer boxes are rebuilt for the new logo's six-letter name.
        assertEquals(6, ((RecyclerView) guess.findViewById(R.id.originalCharGrid)).getAdapter().getItemCount());

        guess.findViewById(R.id.leftLogoLL).performClick();
        assertEquals(R.drawable.apple, shadowOf(large.getDrawable()).getCreatedFromResId());

        // Position 29 is the last of level 1's 30 logos, so only the left-hand neighbour shows.
        Activity last = openLogo(29);
        assertEquals(View.GONE, last.findViewById(R.id.rightLogoLL).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.leftLogoLL).getVisibility());
    }
}
