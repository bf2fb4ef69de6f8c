/*
 * Replaces the displayed number with one divided by it and stores the result in resultValue.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificReciprocalListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificReciprocalListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Double division means 4 gives 0.25 and 0 gives Infinity without an exception.
            // Non-numeric text throws and is caught, leaving the display as it was.
            activity.resultValue = 1.0 / Double.parseDouble(activity.outputText.getText().toString());
            activity.outputText.setText("");
            activity.outputText.setText(activity.outputText.getText().toString() + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
