/*
 * Feeds spoken phrases to the voice input screen under Robolectric. Tapping the voice animation
 * starts a speech recognizer for a result, and the test answers that request itself. The screen
 * then rewrites the words into an expression on its input line and evaluates it onto its result
 * line.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceInputActivityTest {
    private final VoiceInputActivity activity = Robolectric.setupActivity(VoiceInputActivity.class);

    /** Taps the voice animation and answers the recognizer's request as Android would. */
    private void speak(String heard) {
        activity.voiceAnimation.performClick();
        // Takes the recognizer request the click must have started from the shadow's record of
        // started activities.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // Two alternatives are returned, and every expected result matches the first.
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(heard, "ignored")));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void spokenSumIsRewrittenShownAndEvaluated() {
        speak("4 plus 5");
        // The word plus becomes +, and 4+5 shows as 9.0.
        assertEquals("4+5", activity.inputTextView.getText().toString());
        assertEquals("9.0", activity.resultTextView.getText().toString());
    }

    @Test
    public void spokenOperatorWordsBecomeOperators() {
        String[][] cases = {
                {"6 times 7", "42.0"}, {"9 minus 4", "5.0"}, {"6 x 7", "42.0"}, {"8 into 2", "16.0"},
                {"12 divided by 4", "3.0"}, {"12 divide by 4", "3.0"}, {"4 added to 5", "9.0"},
                {"3 multiply to 4", "12.0"}, {"8 divide into 2", "4.0"},
                {"2 plus too", "4.0"}, {"4 plus 4 equals", "8.0"},
        };
        for (String[] c : cases) {
            speak(c[0]);
            assertEquals(c[0], c[1], activity.resultTextView.getText().toString());
        }
    }

    @Test
    public void anExpressionThatCannotBeEvaluatedShowsError() {
        // 4+ cannot be evaluated, so the result line shows Error!.
        speak("4 plus");
        assertEquals("Error!", activity.resultTextView.getText().toString());
    }

    @Test
    public void clearEmptiesBothLines() {
        speak("4 plus 5");
        activity.clearButton.performClick();
        assertEquals("", activity.inputTextView.getText().toString());
        assertEquals("", activity.resultTextView.getText().toString());
    }

    @Test
    public void withNoRecognizerAToastSaysSo() {
        // Makes starting an activity fail when no activity resolves the intent, as on a device
        // without a speech recognizer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.voiceAnimation.performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backRestartsTheScreen() {
        activity.backButton.performClick();
        // The back key starts the voice screen again and finishes this instance.
        DrawerNavigationTest.assertOpenedAndFinished(activity, VoiceInputActivity.class);
    }
}
