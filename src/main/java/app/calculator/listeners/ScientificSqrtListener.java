/*
 * Replaces the displayed number with its square root and keeps the value in resultValue.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificSqrtListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificSqrtListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // 9 gives 3.0 and a negative number gives NaN. Empty or label text fails to parse, is
            // caught, and leaves the display unchanged.
            activity.resultValue = Math.sqrt(Double.parseDouble(activity.outputText.getText().toString()));
            activity.outputText.setText("");
            activity.outputText.setText(activity.outputText.getText().toString() + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
