/*
 * Starts a hyperbolic sine entry by showing the label sinh in place of any text and setting
 * sinhMode for the equals key.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificSinhListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificSinhListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText("sinh");
        activity.sinhMode = true;
    }
}
