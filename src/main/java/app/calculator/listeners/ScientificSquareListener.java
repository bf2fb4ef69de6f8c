/*
 * Squares the scientific display's number on a click, keeping the result in resultValue and
 * showing it as text.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificSquareListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificSquareListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // For example, 3 shows 9.0; unparsable text leaves the display unchanged.
            activity.resultValue = Math.pow(Double.parseDouble(activity.outputText.getText().toString()), 2);
            // A negative base also gives a positive result, so -3 shows 9.0, and 1e200 overflows
            // to Infinity.
            activity.outputText.setText("" + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
