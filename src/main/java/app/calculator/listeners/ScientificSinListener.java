/*
 * Starts a sine entry: the display is replaced by the label sin and sinMode is set.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificSinListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificSinListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.outputText.setText("sin");
        // The equals key later drops the three letters, so sin30 leaves 30.
        activity.sinMode = true;
    }
}
