/*
 * Resets the scientific calculator to a blank state on a click by emptying its display and setting
 * every mode and pending-operator flag to false.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificAllClearListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificAllClearListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears the display and every mode and pending operator.
        activity.outputText.setText(null);
        activity.sinMode = false;
        activity.cosMode = false;
        activity.tanMode = false;
        activity.sinhMode = false;
        activity.coshMode = false;
        activity.tanhMode = false;
        // digitEntered is what lets equals evaluate a pending mode, so it is cleared along with
        // the modes.
        activity.digitEntered = false;
        activity.addPending = false;
        activity.subtractPending = false;
        activity.multiplyPending = false;
        activity.dividePending = false;
        activity.moduloPending = false;
        activity.powerPending = false;
        // memoryValue and resultValue are not touched here; they keep their last values.
        activity.exponentPending = false;
    }
}
