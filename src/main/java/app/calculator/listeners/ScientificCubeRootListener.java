/*
 * Replaces the scientific display's number with its cube root on a click, keeping the result in
 * resultValue as well.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificCubeRootListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificCubeRootListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // For example, 27 shows 3.0 and -8 shows -2.0; unparsable text leaves the display unchanged.
            activity.resultValue = Math.cbrt(Double.parseDouble(activity.outputText.getText().toString()));
            // Text such as 1.0E9 left by other keys parses too, and its cube root shows 1000.0.
            activity.outputText.setText("" + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
