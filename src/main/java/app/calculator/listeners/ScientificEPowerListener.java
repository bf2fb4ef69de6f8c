/*
 * Replaces the displayed number x with 2.718281828 raised to the power x.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificEPowerListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificEPowerListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // For example, 1 gives 2.718281828 and 0 gives 1.0. Text that is no number throws, and
            // the display stays as it was.
            double result = Math.pow(2.718281828, Double.parseDouble(activity.outputText.getText().toString()));
            activity.outputText.setText("" + result);
        } catch (Exception e) {
        }
    }
}
