/*
 * Click handler that opens or closes the activity's start-side drawer, depending on whether it is
 * open now.
 */
package app.unit.rules;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zendaren.supercalculator.UnitConverter.UnitConverter;

public class UnitToggleListener implements View.OnClickListener {
  /**
   * The activity whose drawerLayout field is read on every click.
   */
  public final UnitConverter activity;

  public UnitToggleListener(UnitConverter activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Close the start drawer when it is open, otherwise open it
    if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
      activity.drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      activity.drawerLayout.openDrawer(GravityCompat.START);
    }
  }
}
