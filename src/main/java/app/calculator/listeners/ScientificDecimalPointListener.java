/*
 * Appends a decimal point to whatever the display shows.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificDecimalPointListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificDecimalPointListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This does not set digitEntered, and a second point is appended just the same, as in 1.2.
        activity.outputText.setText(activity.outputText.getText() + ".");
    }
}
