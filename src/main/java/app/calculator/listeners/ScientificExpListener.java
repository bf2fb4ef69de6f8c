/*
 * Replaces the displayed number with Math.exp of it and also stores the result in resultValue;
 * text that cannot be parsed is ignored.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificExpListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;
    public ScientificExpListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.resultValue = Math.exp(Double.parseDouble(activity.outputText.getText().toString()));
            // Clearing first and then appending the result leaves only the result text: 0 shows
            // 1.0.
            activity.outputText.setText("");
            activity.outputText.setText(activity.outputText.getText().toString() + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
