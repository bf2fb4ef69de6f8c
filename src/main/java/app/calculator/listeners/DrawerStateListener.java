/*
 * Shrinks the scientific calculator's main content and moves it right while its drawer slides
 * open; at slideOffset 0.5 the scale is 1 - 0.15 = 0.85.
 */
package app.calculator.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final ScientificCalculatorActivity activity;

    public DrawerStateListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        float scaleFactor = 0.3f;
        float scale = 1 - (scaleFactor * slideOffset);
        activity.mainContent.setScaleX(scale);
        activity.mainContent.setScaleY(scale);

        // The content follows the drawer's visible edge, minus half the width lost to scaling; for
        // example, with drawer 300, content 400 and offset 0.5, the result is 150 - 30 = 120.
        float offset = (drawerView.getWidth() * slideOffset)
                - (activity.mainContent.getWidth() * (scaleFactor * slideOffset)) / 2;
        activity.mainContent.setTranslationX(offset);
    }
}
