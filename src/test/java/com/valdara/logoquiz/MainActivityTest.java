/*
 * Checks the main menu's theme, labels and ad banner, and the intents its buttons start. One test
 * walks the R classes by reflection and compares each field with the id the built resources
 * resolve for that name and type, so the two cannot drift apart unnoticed.
 */
package com.valdara.logoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built afresh for each test, since JUnit creates a new test-class instance per test method.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void menuStartsWithThemeLayoutAndLabels() {
        assertEquals(R.style.Theme_LogoQuiz, activity.getApplicationInfo().theme);
        assertEquals("Play", ((TextView) activity.findViewById(R.id.playButtonTv)).getText().toString());
        assertEquals("Rate us", ((TextView) activity.findViewById(R.id.rateUsBtnTv)).getText().toString());
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.settingsBtnTv)).getText().toString());
        assertTrue(activity.findViewById(R.id.ad) instanceof AdView);
    }

    @Test
    public void compiledIdsEqualCommittedRValues() throws Exception {
        Resources res = activity.getResources();
        int pinned = 0;
        for (Class<?> rClass : new Class<?>[]{R.class, androidx.cardview.R.class}) {
            for (Class<?> type : rClass.getDeclaredClasses()) {
                // Styleable fields hold attribute arrays and indices, not resource ids, so they
                // are skipped.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field f : type.getFields()) {
                    String name = f.getName();
                    int id = res.getIdentifier(name, type.getSimpleName(), activity.getPackageName());
                    // A style name with dots appears in R with underscores. When the underscore
                    // form finds nothing, the dotted form is tried, so Theme_LogoQuiz resolves as
                    // Theme.LogoQuiz.
                    if (id == 0 && type.getSimpleName().equals("style")) {
                        id = res.getIdentifier(name.replace('_', '.'), "style", activity.getPackageName());
                    }
                    // A name that resolves to no resource is skipped, not failed, so only
                    // resolvable fields are pinned.
                    if (id != 0) {
                        assertEquals(type.getSimpleName() + "/" + name, f.getInt(null), id);
                        pinned++;
                    }
                }
            }
        }
        // Fails if no field resolved at all, since the walk would then have checked nothing.
        assertNotEquals(0, pinned);
    }

    @Test
    public void playOpensLevels() {
        activity.findViewById(R.id.playButtonTv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rateUsOpensStorePage() {
        activity.findViewById(R.id.rateUsBtnTv).performClick();
        // The tap first toasts the package name, then starts the store intent.
        assertEquals("Package name com.valdara.logoquiz", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The market scheme URI carries the app's package name as its id parameter.
        assertEquals("market://details?id=com.valdara.logoquiz", next.getDataString());
    }
}
