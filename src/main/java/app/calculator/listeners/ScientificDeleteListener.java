/*
 * Removes the last character of the scientific display on a click, like a backspace, without
 * touching any mode or pending flag.
 */
package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificDeleteListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificDeleteListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Drops the last character; an empty display stays empty.
        String text = activity.outputText.getText().toString();
        if (!text.isEmpty()) {
            // Deleting the 0 from 8.0 leaves "8.", which Double.parseDouble still reads as 8.
            activity.outputText.setText(text.substring(0, text.length() - 1));
        }
    }
}
