/*
 * Shrinks and shifts the standard calculator's main content as its drawer slides, so the drawer
 * pushes the content aside instead of covering it.
 */
package app.calculator.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zendaren.supercalculator.StandardCalculatorActivity;

public class StandardDrawerListener extends DrawerLayout.SimpleDrawerListener {public final StandardCalculatorActivity activity;

    public StandardDrawerListener(StandardCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        float scaleFactor = 0.3f;
        float scale = 1 - (scaleFactor * slideOffset);
        activity.mainContent.setScaleX(scale);
        activity.mainContent.setScaleY(scale);

        // At half open, with a drawer 300 wide and content 1000 wide, this gives 150 - 1000 * 0.15
        // / 2 = 75.
        float offset = (drawerView.getWidth() * slideOffset)
                - (activity.mainContent.getWidth() * (scaleFactor * slideOffset)) / 2;
        activity.mainContent.setTranslationX(offset);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }}
