/*
 * Checks the levels list, and the logo grid it opens, against the levels seeded in DatabaseHelper
 * and the logos loaded from JSON. Level cards are found by adapter position, and the tall screen
 * config keeps all five laid out so their holders exist. Progress written to the database before a
 * screen is built shows in its texts, lock states and guessed marks. A guess written while the
 * grid is paused appears after resume.
 */
package com.valdara.logoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdara.logoquiz.db.DatabaseHelper;
import com.valdara.logoquiz.model.LevelProgress;
import com.valdara.logoquiz.model.Logo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LevelsTest {

    /** Opens the levels list as the main menu's Play does. */
    private Activity openLevels() {
        // Goes through the menu's Play button and builds LevelsActivity from the intent it
        // started, so the real extras are used.
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.playButtonTv).performClick();
        Intent play = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(LevelsActivity.class, play).setup().get();
    }

    private static View card(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.levelsRecyclerView);
        // Fails with a NullPointerException if the card at that position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void levelsListShowsSeededLevelsWithLocks() {
        Activity levels = openLevels();
        assertEquals(5, ((RecyclerView) levels.findViewById(R.id.levelsRecyclerView)).getAdapter().getItemCount());

        View first = card(levels, 0);
        assertEquals("Level 1", text(first, R.id.levelNoTv));
        assertEquals("0/30", text(first, R.id.levelLogosTv));
        assertEquals("0%", text(first, R.id.progressPercentageTv));
        assertEquals(View.VISIBLE, first.findViewById(R.id.startButton).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.levelLockLayout).getVisibility());

        // Total guessed logos needed to unlock levels 1 to 5. Level 1 needs none, so the loop
        // starts at index 1.
        int[] required = {0, 5, 15, 30, 60};
        for (int i = 1; i < 5; i++) {
            View card = card(levels, i);
            assertEquals("Answer " + required[i] + " logos to unlock", text(card, R.id.levelLockText));
            assertEquals(View.GONE, card.findViewById(R.id.startButton).getVisibility());
        }
    }

    @Test
    public void savedProgressShowsAndUnlocksTheNextLevel() {
        new DatabaseHelper(RuntimeEnvironment.getApplication())
                .updateLevelProgress(new LevelProgress(1, 7, 5, 30, 0, false));
        Activity levels = openLevels();

        View first = card(levels, 0);
        assertEquals("7", text(first, R.id.levelPointsTv));
        assertEquals("5/30", text(first, R.id.levelLogosTv));
        // 5 of 30 is 16.67 percent and shows as 16%, so the percentage is truncated, not rounded.
        assertEquals("16%", text(first, R.id.progressPercentageTv));
        // Five guessed logos meet level 2's threshold of 5. Level 3 still needs 15.
        assertEquals(View.VISIBLE, card(levels, 1).findViewById(R.id.startButton).getVisibility());
        assertEquals(View.GONE, card(levels, 2).findViewById(R.id.startButton).getVisibility());
    }

    @Test
    public void startOpensTheLevelsLogoGridWithGuessesMarked() {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).saveGuessedLogo(1, 0);
        Activity levels = openLevels();
        card(levels, 0).findViewById(R.id.startButton).performClick();
        Intent start = shadowOf(levels).getNextStartedActivity();
        assertEquals(LevelStagesActivity.class.getName(), start.getComponent().getClassName());

        ActivityController<LevelStagesActivity> controller = Robolectric.buildActivity(LevelStagesActivity.class, start).setup();
        Activity stages = controller.get();
        assertEquals("Level No. 1", ((TextView) stages.findViewById(R.id.levelDetailsTv)).getText().toString());
        RecyclerView grid = stages.findViewById(R.id.logosRecyclerView);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.isGuessedLayout).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.isGuessedLayout).getVisibility());

        // A guess made on the guess screen shows on return.
        controller.pause();
        // Opened on the activity's context, which reaches the same database as the other helpers.
        new DatabaseHelper(stages).saveGuessedLogo(1, 1);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.isGuessedLayout).getVisibility());

        stages.findViewById(R.id.backBtnIv).performClick();
        assertTrue(stages.isFinishing());
        levels.findViewById(R.id.backBtnIv).performClick();
        assertTrue(levels.isFinishing());
    }

    @Test
    public void everyLevelsLogosMatchTheSeededCountsAndHaveImages() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (LevelProgress level : helper.getAllLevelDetails()) {
            // For every seeded level, the JSON must yield as many logos as the level's stored
            // total.
            List<Logo> logos = Static.loadLogosFromJson(RuntimeEnvironment.getApplication(), level.getLevelNo(), helper);
            assertEquals(level.getTotalLogos(), logos.size());
            for (Logo logo : logos) {
                // A zero drawable id means no image was resolved for the logo. The name serves as
                // the failure message.
                assertNotEquals(logo.getName(), 0, logo.getDrawable());
                // Names must be 1 to 14 ASCII letters or digits, and points 1 to 5.
                assertTrue(logo.getName(), logo.getName().matches("[A-Za-z0-9]{1,14}"));
                assertTrue(logo.getName(), logo.getPoints() >= 1 && logo.getPoints() <= 5);
            }
        }
    }
}
