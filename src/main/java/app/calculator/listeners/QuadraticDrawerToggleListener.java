package app.calculator.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zendaren.supercalculator.QuadraticEquationActivity;

public class QuadraticDrawerToggleListener implements View.OnClickListener{
    public final QuadraticEquationActivity activity;

    public QuadraticDrawerToggleListener(QuadraticEquationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result of isDrawerOpen(START) picks whether closeDrawer or openDrawer is called; all
        // three calls must use the same START edge.
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
