package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Switching the night mode recreates every AppCompat activity still alive in the process, and
 * Robolectric leaves each test's activities alive: this stays the only test of its class, which the
 * pom runs in a process of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class NightModeTest {
    private static boolean isNight(Activity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void modeSwitchesDayAndNightAndEveryScreenOpensInTheStoredMode() {
        boolean night = false;
        for (Class<? extends Activity> screen : DrawerNavigationTest.DRAWER_SCREENS) {
            if (screen == UnitConverter.class) {
                continue;
            }
            // As in a new process: only the stored choice can make the screen open in night mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            assertEquals(screen.getName(), night, isNight(controller.get()));

            DrawerNavigationTest.choose(controller.get(), R.id.mode);
            shadowOf(Looper.getMainLooper()).idle();
            night = !night;
            assertEquals(night, RuntimeEnvironment.getApplication()
                    .getSharedPreferences("sharepreference", 0).getBoolean("NightMode", !night));
            assertEquals(screen.getName(), night, isNight(controller.get()));
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Activity simultaneous = Robolectric.setupActivity(SimultaneousEquationActivity.class);
        assertEquals(night, isNight(simultaneous));
    }
}
