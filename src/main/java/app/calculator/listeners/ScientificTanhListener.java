/*
 * Starts a hyperbolic tangent entry: the label tanh replaces the display and tanhMode is set, and
 * the digits typed next form the argument.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificTanhListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificTanhListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText("tanh");
        activity.tanhMode = true;
    }
}
