/*
 * Switches from the scientific calculator to the voice-input screen on click.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;
import com.zendaren.supercalculator.VoiceInputActivity;

public class OpenVoiceInputListener implements View.OnClickListener {

    public final ScientificCalculatorActivity activity;

    public OpenVoiceInputListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), VoiceInputActivity.class);
        activity.startActivity(intent);
        // Called after startActivity so that the scientific screen is closed and not left on the
        // back stack behind the voice screen.
        activity.finish();
    }
}
