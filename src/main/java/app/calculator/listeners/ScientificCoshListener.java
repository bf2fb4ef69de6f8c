/*
 * Starts a hyperbolic cosine entry by replacing the display with the label cosh and setting the
 * mode that the equals key checks.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificCoshListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificCoshListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText("cosh");
        activity.coshMode = true;
    }
}
