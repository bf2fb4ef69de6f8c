/*
 * Shrinks and shifts the quadratic-equation screen's main content while the drawer slides,
 * following the drawer's open fraction from 0 to 1.
 */
package app.calculator.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zendaren.supercalculator.QuadraticEquationActivity;

public class QuadraticDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final QuadraticEquationActivity activity;

    public QuadraticDrawerListener(QuadraticEquationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        float scaleFactor = 0.3f;
        // Content shrinks linearly down to 70 percent: an offset of 0.5 gives 1 - 0.15 = 0.85.
        float scale = 1 - (scaleFactor * slideOffset);
        activity.mainContent.setScaleX(scale);
        activity.mainContent.setScaleY(scale);

        // Translation is the drawer's visible width minus half the shrink, which the centre pivot
        // adds on the left.
        float offset = (drawerView.getWidth() * slideOffset)
                - (activity.mainContent.getWidth() * (scaleFactor * slideOffset)) / 2;
        activity.mainContent.setTranslationX(offset);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
