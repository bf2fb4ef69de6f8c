/*
 * Robolectric checks of the navigation drawer on the seven screens in DRAWER_SCREENS: the nav
 * button toggles it, back closes it, and the content shrinks and shifts as it slides; each screen
 * item starts its screen and finishes the current one; rate and share start intents and leave the
 * screen open. A fresh activity is set up for each screen and item, and settle must follow each
 * open or close because animations do not run on their own here. assertOpenedAndFinished is shared
 * with the other screen tests.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {
    /** The menu's screen items, with the screen each opens, in the same order. */
    private static final int[] ITEMS = {R.id.voice_menu, R.id.standardc_menu, R.id.sc_menu, R.id.unit_converter,
            R.id.bmi_cal, R.id.quad_eqn, R.id.simult_eqn, R.id.about};
    /**
     * SCREENS.get(i) is the screen ITEMS[i] opens, so reordering one list without the other breaks
     * the menu test.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(VoiceInputActivity.class,
            StandardCalculatorActivity.class, ScientificCalculatorActivity.class, UnitConverter.class,
            BMICalculatorActivity.class, QuadraticEquationActivity.class, SimultaneousEquationActivity.class,
            AboutActivity.class);
    /** Every screen with a drawer: all but the simultaneous equations. */
    static final List<Class<? extends Activity>> DRAWER_SCREENS = Arrays.asList(VoiceInputActivity.class,
            StandardCalculatorActivity.class, ScientificCalculatorActivity.class, UnitConverter.class,
            BMICalculatorActivity.class, QuadraticEquationActivity.class, AboutActivity.class);

    /** Robolectric never draws, so a drawer's animation is run to its end by hand. */
    private static void settle(DrawerLayout drawer) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // idle runs the tasks already queued; idleFor then advances the clock past the drawer's
        // settle animation.
        looper.idle();
        looper.idleFor(Duration.ofSeconds(1));
        // computeScroll moves the drawer to its final position, firing the slide listener with an
        // offset of 1 or 0.
        drawer.computeScroll();
        looper.idle();
    }

    /** The screen the activity started last is the given one, and the activity is finishing. */
    public static void assertOpenedAndFinished(Activity activity, Class<? extends Activity> screen) {
        // getNextStartedActivity takes a started intent from Robolectric's record; if none was
        // started it returns null and this line throws.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    static void choose(Activity activity, int item) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction acts as a tap on the item, so the screen's item-selected
        // listener runs.
        navView.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void navButtonTogglesTheDrawerItsSlideShrinksTheContentAndBackClosesIt() {
        for (Class<? extends Activity> screen : DRAWER_SCREENS) {
            Activity activity = Robolectric.setupActivity(screen);
            DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
            View content = activity.findViewById(R.id.main_content);
            View navButton = activity.findViewById(R.id.nav_btn);

            navButton.performClick();
            settle(drawer);
            assertTrue(screen.getName(), drawer.isDrawerOpen(GravityCompat.START));
            // 0.7 is 1 − 0.3 × 1, the drawer listeners' scale at full slide; the shift is the
            // drawer width less 0.15 of the content width.
            assertEquals(screen.getName(), 0.7f, content.getScaleX(), 0.001f);
            assertTrue(screen.getName(), content.getTranslationX() > 0);

            activity.onBackPressed();
            settle(drawer);
            assertFalse(screen.getName(), drawer.isDrawerOpen(GravityCompat.START));
            assertEquals(screen.getName(), 1f, content.getScaleX(), 0.001f);
            // Back only closed the drawer, so the screen is still running.
            assertFalse(screen.getName(), activity.isFinishing());

            navButton.performClick();
            settle(drawer);
            // A second click after settling closes what the first click opened.
            navButton.performClick();
            settle(drawer);
            assertFalse(screen.getName(), drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void eachMenuItemOpensItsScreenAndFinishesTheCurrentOne() {
        for (Class<? extends Activity> screen : DRAWER_SCREENS) {
            for (int i = 0; i < ITEMS.length; i++) {
                // A screen's own item starts nothing (QuadraticEquationActivity, for one, ignores
                // quad_eqn), so there would be no intent to check.
                if (SCREENS.get(i) == screen) {
                    continue;
                }
                // A fresh activity is set up for each item, since the previous one is finishing.
                Activity activity = Robolectric.setupActivity(screen);
                choose(activity, ITEMS[i]);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(screen.getName(), SCREENS.get(i).getName(), started.getComponent().getClassName());
                assertTrue(screen.getName(), activity.isFinishing());
            }
        }
    }

    @Test
    public void rateOpensTheStorePageAndInfOpensAShareChooser() {
        for (Class<? extends Activity> screen : DRAWER_SCREENS) {
            Activity activity = Robolectric.setupActivity(screen);
            choose(activity, R.id.rate);
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            // Only the details path is checked, not the package id.
            assertTrue(rate.getDataString(), rate.getDataString().contains("details?id="));

            choose(activity, R.id.inf);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // createChooser wraps the send intent in EXTRA_INTENT, so the share content is read
            // from there.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Download App Here"));
            // Rate and share leave the screen open, unlike the screen items.
            assertFalse(activity.isFinishing());
        }
    }
}
