/*
 * Checks that the main screen's calculate button makes its progress bar visible, then starts the
 * voice input screen and finishes itself.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void calculateShowsProgressOpensVoiceScreenAndFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The bar starts invisible, so the later VISIBLE check proves the click changed it.
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());

        activity.calculateButton.performClick();

        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        DrawerNavigationTest.assertOpenedAndFinished(activity, VoiceInputActivity.class);
    }
}
