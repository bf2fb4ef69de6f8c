/*
 * Each tap of this key appends the character "1" to the scientific calculator's display text, then
 * sets the activity's shared digitEntered flag, which nothing here clears.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificDigit1Listener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificDigit1Listener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText(activity.outputText.getText() + "1");
        activity.digitEntered = true;
    }
}
