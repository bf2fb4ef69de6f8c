/*
 * Starts a cosine entry by showing the label cos, which replaces any text on the display.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificCosListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificCosListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText("cos");
        // Digits are then appended, as in cos60; the equals key drops the three-letter label
        // before evaluating.
        activity.cosMode = true;
    }
}
