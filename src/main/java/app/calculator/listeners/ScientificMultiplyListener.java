/*
 * Begins a multiplication: the displayed number becomes memoryValue, multiplyPending is raised,
 * and the display is cleared for the second factor.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificMultiplyListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificMultiplyListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.memoryValue = Double.parseDouble("" + activity.outputText.getText());
            // The flag is set after the parse, so a failed parse raises no flag.
            activity.multiplyPending = true;
            activity.outputText.setText(null);
        } catch (Exception e) {
        }
    }
}
