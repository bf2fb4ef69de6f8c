/*
 * Recomputes the BMI screen after every edit of a field it watches by passing its activity to the
 * static refresh; the other two callbacks do nothing.
 */
package app.calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendaren.supercalculator.BMICalculatorActivity;

public class BmiTextWatcher implements TextWatcher {
    public final BMICalculatorActivity activity;

    public BmiTextWatcher(BMICalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * The result depends only on the text after an edit, so these two hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this refresh, so the result follows every change of either.
        BMICalculatorActivity.refresh(activity);
    }
}
