/*
 * Replaces the displayed number with its base-10 logarithm and keeps that value in resultValue.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificLog10Listener implements View.OnClickListener{
    public final ScientificCalculatorActivity activity;

    public ScientificLog10Listener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // 100 gives 2.0, 0 gives -Infinity and a negative number gives NaN. Text that is no
            // number is caught and ignored.
            activity.resultValue = Math.log10(Double.parseDouble(activity.outputText.getText().toString()));
            activity.outputText.setText("");
            activity.outputText.setText(activity.outputText.getText().toString() + activity.resultValue);
        } catch (Exception e) {
        }
    }
}
