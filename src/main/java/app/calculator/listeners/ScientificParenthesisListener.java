/*
 * Adds bracket characters to the scientific display text, using bracketOpen to track whether a
 * bracket is open.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificParenthesisListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificParenthesisListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Presses alternate, appending ( when bracketOpen is false
        // and ) when it is true.
        if (activity.bracketOpen) {
            // pendingInput keeps the display text as it was before the bracket, here before the
            // closing one.
            activity.pendingInput = activity.outputText.getText().toString();
            activity.outputText.setText(activity.pendingInput + ")");
            activity.bracketOpen = false;
        } else {
            // Only one level is tracked: pressing twice starting from 2 gives 2() rather than 2((.
            activity.pendingInput = activity.outputText.getText().toString();
            activity.outputText.setText(activity.pendingInput + "(");
            activity.bracketOpen = true;
        }
    }
}
