/*
 * Replaces the scientific display's number with its natural logarithm on a click and keeps the
 * result in resultValue.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificLnListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificLnListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Natural logarithm: 1 shows 0.0, 0 shows -Infinity and negatives NaN.
            activity.resultValue = Math.log(Double.parseDouble(activity.outputText.getText().toString()));
            // For example, 10 shows 2.302585092994046; an empty display throws, and the catch
            // leaves everything as it was.
            activity.outputText.setText("" + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
