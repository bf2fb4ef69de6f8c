/*
 * Shows the About screen, which shares the navigation drawer and banner ad used by the other tool
 * screens. onCreate applies the stored night-mode choice, binds the views, and then wires the back
 * button, a store link and the drawer menu. Drawer items either open another screen and finish
 * this one, rate the app, share it or toggle the theme. The drawer button and drawer events are
 * handled by listener objects that are given this activity. Back only closes an open drawer.
 */
package com.zendaren.supercalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zendaren.supercalculator.UnitConverter.UnitConverter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import app.calculator.listeners.AboutDrawerListener;
import app.calculator.listeners.AboutNavClickListener;

public class AboutActivity extends AppCompatActivity {
    /**
     * Copy of the "NightMode" flag taken in onCreate; nothing here reads it again later.
     */
    public Boolean nightMode;
    /**
     * Private "sharepreference" file; BMICalculatorActivity reads the same "NightMode" key from
     * it.
     */
    public SharedPreferences preferences;

    /**
     * Drawer that holds navigationView; onBackPressed checks its START side.
     */
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Opens the drawer through AboutNavClickListener, which is given this activity.
     */
    public Button navButton;
    public LinearLayout mainContent;
    public Button backButton;
    public Button buyCoffeeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flag is set before super.onCreate and setContentView, so the screen starts
        // fullscreen with the status bar hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        preferences = getSharedPreferences("sharepreference", MODE_PRIVATE);
        // A missing key defaults to false, so the light theme is used until the flag has been
        // stored.
        this.nightMode = this.preferences.getBoolean("NightMode", false);
        if (this.nightMode) {
            // setDefaultNightMode applies to the whole process, so this choice also governs
            // activities started afterwards.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        this.navigationView = (NavigationView) findViewById(R.id.nav_view);
        this.navButton = (Button) findViewById(R.id.nav_btn);
        this.mainContent = (LinearLayout) findViewById(R.id.main_content);
        // Back does not return to the previous screen. It starts VoiceInputActivity and finishes
        // this one, so About does not stay behind it.
        this.backButton = findViewById(R.id.Back);
        this.buyCoffeeButton = findViewById(R.id.buymecffee);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this.getApplicationContext(),VoiceInputActivity.class);
                AboutActivity.this.startActivity(intent);
                AboutActivity.this.finish();
            }
        });
        this.buyCoffeeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens a Play Store web page through an https VIEW intent, which whatever app
                    // claims the link handles.
                    AboutActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio")));
                } catch (ActivityNotFoundException e) {
                    AboutActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio")));
                }
            }
        });
        // Moves the navigation view to the top of the drawer's child order so it draws over the
        // main content.
        this.navigationView.bringToFront();
        this.navigationView.setNavigationItemSelectedListener(
                item -> {
                    // Every branch ends by returning true, so the tapped item always counts as
                    // handled. An item that matches nothing below, such as About itself, does
                    // nothing else.
                    if (item.getItemId() == R.id.mode) {
                        ThemeHelper.toggleNightMode(AboutActivity.this);
                    } else if (item.getItemId() == R.id.rate) {
                            try {
                                // The market: scheme targets an installed store app. If no
                                // activity handles it, the ActivityNotFoundException leads to the
                                // https page for the same package.
                                AboutActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.zendaren.supercalculator")));
                            } catch (ActivityNotFoundException e) {
                                AboutActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.zendaren.supercalculator")));
                            }
                    } else if (item.getItemId() == R.id.standardc_menu) {
                        Intent intent = new Intent(AboutActivity.this.getApplicationContext(), StandardCalculatorActivity.class);
                        AboutActivity.this.startActivity(intent);
                        AboutActivity.this.finish();
                        return true;
                    } else if (item.getItemId()!=R.id.inf){
                        if (item.getItemId() == R.id.sc_menu) {
                            Intent intent = new Intent(AboutActivity.this.getApplicationContext(), ScientificCalculatorActivity.class);
                            AboutActivity.this.startActivity(intent);
                            AboutActivity.this.finish();
                        } else if (item.getItemId() == R.id.unit_converter) {
                            Intent intent = new Intent(AboutActivity.this.getApplicationContext(), UnitConverter.class);
                            AboutActivity.this.startActivity(intent);
                            AboutActivity.this.finish();

                        } else if (item.getItemId() == R.id.bmi_cal) {
                            Intent intent = new Intent(AboutActivity.this.getApplicationContext(), BMICalculatorActivity.class);
                            AboutActivity.this.startActivity(intent);
                            AboutActivity.this.finish();
                        } else if (item.getItemId() == R.id.voice_menu) {
                            Intent intent = new Intent(AboutActivity.this.getApplicationContext(), VoiceInputActivity.class);
                            AboutActivity.this.startActivity(intent);
                            AboutActivity.this.finish();
                        } else if (item.getItemId() == R.id.quad_eqn) {
                            Intent intent = new Intent(AboutActivity.this.getApplicationContext(), QuadraticEquationActivity.class);
                            AboutActivity.this.startActivity(intent);
                            AboutActivity.this.finish();
                        } else if (item.getItemId() == R.id.simult_eqn) {
                            Intent intent = new Intent(AboutActivity.this.getApplicationContext(), SimultaneousEquationActivity.class);
                            AboutActivity.this.startActivity(intent);
                            AboutActivity.this.finish();
                        }
                        return true;
                    }else {
                        // The inf item builds a plain-text SEND intent carrying the download link
                        // and shows a chooser, so the user picks the app that shares it.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "Your subject here");
                        intent.putExtra("android.intent.extra.TEXT", "Hey! I just downloaded an android calculator with beautiful user interface useful for all kind of calculations\nDownload App Here: https://play.google.com/store/apps/details?id=com.zendaren.supercalculator");
                        AboutActivity.this.startActivity(Intent.createChooser(intent, "Share using"));
                    }
                    return true;
                });
        // Marks About as the current entry in the drawer menu.
        this.navigationView.setCheckedItem(R.id.about);
        this.navButton.setOnClickListener(new AboutNavClickListener(this));
        // The scrim drawn over the content while the drawer is open uses the white_btn_tv colour
        // resource.
        this.drawerLayout.setScrimColor(getResources().getColor(R.color.white_btn_tv));
        this.drawerLayout.addDrawerListener(new AboutDrawerListener(this));
        // Mobile Ads is initialized with the app ID from resources before the banner sends its
        // first request.
        MobileAds.initialize(this,getString(R.string.admob_id));
        AdView mAdView = findViewById(R.id.adBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

}
