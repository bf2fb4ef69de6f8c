/*
 * Starts an addition by storing the displayed number as the first operand and raising the add flag
 * that the equals key later consumes.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificAddListener implements View.OnClickListener {
    public final  ScientificCalculatorActivity activity;

    public ScientificAddListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.memoryValue = Double.parseDouble("" + activity.outputText.getText());
            // Reached only if parsing succeeded; empty or label text throws, so no flag is set.
            activity.addPending = true;
            activity.outputText.setText(null);
        } catch (Exception e) {
        }
    }
}
