package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificModulusListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificModulusListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Stores the dividend and clears the display; if parsing fails, nothing changes and
            // moduloPending stays unset.
            activity.memoryValue = Double.parseDouble("" + activity.outputText.getText());
            activity.moduloPending = true;
            activity.outputText.setText(null);
        } catch (Exception e) {
        }
    }
}
