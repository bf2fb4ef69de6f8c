/*
 * Reopens the voice-input screen on click: it starts VoiceInputActivity again and finishes the
 * current instance, so Back does not return to it.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.view.View;

import com.zendaren.supercalculator.VoiceInputActivity;

public class VoiceRestartListener implements View.OnClickListener {
    public final VoiceInputActivity activity;

    public VoiceRestartListener(VoiceInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), VoiceInputActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
