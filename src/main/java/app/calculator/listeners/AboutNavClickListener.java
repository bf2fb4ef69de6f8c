/*
 * Toggles the About screen's start drawer on each click: it closes the drawer when open and opens
 * it when closed, so one button serves both directions.
 */
package app.calculator.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zendaren.supercalculator.AboutActivity;

public class AboutNavClickListener implements View.OnClickListener{
    public final AboutActivity activity;

    public AboutNavClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The drawer's state is read fresh on each click.
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
