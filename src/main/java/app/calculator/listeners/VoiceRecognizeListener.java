/*
 * Starts speech recognition from the voice-input screen, or shows a retry message instead when the
 * last attempt left an error.
 */
package app.calculator.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.VoiceInputActivity;

import java.util.Locale;

public class VoiceRecognizeListener implements View.OnClickListener {
    public final VoiceInputActivity activity;

    public VoiceRecognizeListener(VoiceInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A press in the error state only shows the message and clears hasError, so the following
        // press starts recognition.
        if (activity.hasError) {
            activity.resultTextView.setText("Please Try Again");
            activity.hasError = false;
        } else {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Requests free-form speech in the device's default locale, with the app's prompt
            // text.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speech_prompt));
            // The result comes back through the activity's onActivityResult with request code 100.
            // ActivityNotFoundException means nothing handles the intent, which is shown as a
            // toast.
            try {
                activity.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.speech_not_supported),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Set on both paths, after the intent is started or the message is shown.
        activity.calculationEnabled = true;
    }
}
