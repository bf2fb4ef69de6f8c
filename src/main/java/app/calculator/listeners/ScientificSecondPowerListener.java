package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificSecondPowerListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificSecondPowerListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Stores the base and clears the display; if parsing fails, nothing changes and
            // powerPending stays unset.
            activity.memoryValue = Double.parseDouble("" + activity.outputText.getText());
            activity.powerPending = true;
            activity.outputText.setText(null);
        } catch (Exception e) {
        }
    }
}
