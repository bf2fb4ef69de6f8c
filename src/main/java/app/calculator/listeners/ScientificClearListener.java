/*
 * Empties the scientific display on click.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificClearListener implements View.OnClickListener {

    public final ScientificCalculatorActivity activity;

    public ScientificClearListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the text goes; mode flags, pending operators and stored operands stay set and still
        // apply on the next equals press.
        activity.outputText.setText(null);
    }
}
