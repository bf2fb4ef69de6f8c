/*
 * Cubes the number on the scientific display when clicked, storing the result in resultValue and
 * writing it back as text.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificCubeListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificCubeListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // For example, 2 shows 8.0; unparsable text leaves the display unchanged.
            activity.resultValue = Math.pow(Double.parseDouble(activity.outputText.getText().toString()), 3);
            // The empty-string concatenation gives Double's text form, so 1000 cubed shows 1.0E9.
            activity.outputText.setText("" + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
