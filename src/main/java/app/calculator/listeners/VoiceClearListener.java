/*
 * Resets the voice-input screen by emptying both text views and clearing both state flags.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.VoiceInputActivity;

public class VoiceClearListener implements View.OnClickListener {
    public final VoiceInputActivity activity;

    public VoiceClearListener(VoiceInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultTextView.setText("");
        activity.inputTextView.setText("");
        activity.calculationEnabled = false;
        // Clearing hasError means the next recognize press launches speech input instead of
        // showing the retry message.
        activity.hasError = false;
    }
}
