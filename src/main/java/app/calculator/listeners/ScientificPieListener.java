/*
 * Puts π on the scientific display as 3.141592653589793, replacing whatever was typed and leaving
 * every flag and stored value as it was.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificPieListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificPieListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText("" + Math.PI);
    }
}
