/*
 * Robolectric checks of the About screen's buttons: back starts the voice screen and finishes
 * About, and the store button starts a view intent for the developer's store page.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a freshly created
     * activity.
     */
    private final AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

    @Test
    public void backOpensTheVoiceScreenAndFinishes() {
        activity.backButton.performClick();
        DrawerNavigationTest.assertOpenedAndFinished(activity, VoiceInputActivity.class);
    }

    @Test
    public void storeButtonOpensTheStorePage() {
        activity.buyCoffeeButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio", started.getDataString());
    }
}
