/*
 * Shrinks and shifts the activity's main content in step with the drawer's slide fraction, reading
 * activity.mainContent on each callback.
 */
package app.unit.rules;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zendaren.supercalculator.UnitConverter.UnitConverter;

public class DrawerScaleListener extends DrawerLayout.SimpleDrawerListener {
  public final UnitConverter activity;

  public DrawerScaleListener(UnitConverter activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    // Shrink the main content and shift it aside as the drawer slides in
    float scaleOffset = slideOffset * 0.3f; 
    float slideAmount = 1 - scaleOffset;
    activity.mainContent.setScaleX(slideAmount);
    activity.mainContent.setScaleY(slideAmount);

    // With a center pivot, shrinking moves the left edge right by scaleOffset * width / 2, and
    // subtracting that keeps the edge at the drawer's edge. Offset 1, drawer 300, content 1000:
    // scale 0.7, translation 150.
    float translationX = (slideOffset * drawerView.getWidth()) - (scaleOffset * activity.mainContent.getWidth() / 2);
    activity.mainContent.setTranslationX(translationX);
  }

  @Override
  public void onDrawerClosed(View drawerView) {
  }
}
