/*
 * Shows the accumulator value on the scientific display.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificMemoryShowListener implements View.OnClickListener{
    public final ScientificCalculatorActivity activity;

    public ScientificMemoryShowListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The equals key stores the display's number in accumulator after a successful press, so
        // this recalls that number as double text, such as 3.0.
        activity.outputText.setText("" + activity.accumulator);
    }
}
