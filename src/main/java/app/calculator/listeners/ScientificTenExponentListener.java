package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificTenExponentListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificTenExponentListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Base 10 is stored and the display cleared for the exponent, which equals raises it to.
        activity.memoryValue = 10;
        activity.exponentPending = true;
        activity.outputText.setText(null);
    }
}
