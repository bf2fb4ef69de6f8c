/*
 * Toggles the BMI screen's start drawer on each click, closing it when open and opening it
 * otherwise, so the same button opens and closes it.
 */
package app.calculator.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zendaren.supercalculator.BMICalculatorActivity;

public class BmiNavClickListener implements View.OnClickListener{
    public final BMICalculatorActivity activity;

    public BmiNavClickListener(BMICalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the start-side drawer is checked and moved.
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
