/*
 * Switches from the scientific calculator to the standard calculator when its view is clicked. It
 * starts the new screen and then finishes the current one.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;
import com.zendaren.supercalculator.StandardCalculatorActivity;

public class OpenStandardCalculatorListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public OpenStandardCalculatorListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), StandardCalculatorActivity.class);
        activity.startActivity(intent);
        // Finishing removes the scientific screen, so Back does not return to it.
        activity.finish();
    }
}
