package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificFactorialListener implements View.OnClickListener{
    public final ScientificCalculatorActivity activity;

    public ScientificFactorialListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Unparsable text throws here, and the display is left unchanged.
            activity.resultValue = Double.parseDouble(activity.outputText.getText().toString());
            double product = 1.0;
            double factor = 2.0;
            if (activity.resultValue < 0) product = 1.0;
            else {
                // Multiplies 2, 3, and so on up to the value: 5 gives 120.0, and 5.5 also gives
                // 120.0; 0, 1 and negatives give 1.0. Past 170 the product is Infinity, and the
                // loop stops there.
                for (product = 1.0; factor <= activity.resultValue && !Double.isInfinite(product);
                     product *= factor, factor += 1.0)
                    ;
            }
            activity.outputText.setText("");
            activity.outputText.setText(activity.outputText.getText().toString() + product);
        } catch (Exception e) {
        }
    }
}
