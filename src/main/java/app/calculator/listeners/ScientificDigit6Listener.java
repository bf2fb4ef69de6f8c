/*
 * Each tap appends "6" to whatever the scientific calculator's display already shows and then sets
 * the activity's shared digitEntered flag, which this listener never clears.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificDigit6Listener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificDigit6Listener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText(activity.outputText.getText() + "6");
        activity.digitEntered = true;
    }
}
