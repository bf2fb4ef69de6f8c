/*
 * Computes body mass index from height and weight fields and shows the value with one of eleven
 * category labels. Each input field gets a BmiTextWatcher holding this activity, and both refresh
 * and setSystemOfUnits end in updateBmi. parseInput turns field text into numbers. isMetric reads
 * default shared preferences to decide whether the numbers are metres and kilograms or inches and
 * pounds. setSystemOfUnits stores the unit choice, refreshes the radio buttons and labels, then
 * recomputes. The rest of onCreate applies the same night-mode handling, navigation drawer and
 * banner ad as AboutActivity.
 */
package com.zendaren.supercalculator;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zendaren.supercalculator.UnitConverter.UnitConverter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import app.calculator.listeners.BmiDrawerListener;
import app.calculator.listeners.BmiNavClickListener;
import app.calculator.listeners.BmiTextWatcher;

public class BMICalculatorActivity extends AppCompatActivity  {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Button navButton;
    public LinearLayout mainContent;
    public EditText heightInput;
    public EditText weightInput;
    public TextView bmiResultText;
    public TextView categoryText;
    public Button bmiBackButton;
    /**
     * The "sharepreference" file, used here only for the NightMode flag; the unit choice is kept
     * in defaultPreferences instead.
     */
    public SharedPreferences preferences;
    public Boolean nightMode;
    /**
     * Default shared preferences holding the "system_of_unit" flag. It must be assigned before
     * isMetric runs.
     */
    public SharedPreferences defaultPreferences;

    @SuppressLint({"StringFormatMatches"})
    public final void updateBmi() {
        // Both numbers must be positive. parseInput returns 0 for empty or non-numeric text, so
        // clearing or mistyping either field blanks both result views instead of dividing by zero.
        if (this.parseInput(this.heightInput) > 0 && this.parseInput(this.weightInput) > 0) {
            double height = this.parseInput(this.heightInput);
            double weight = this.parseInput(this.weightInput);
            // Imperial input is inches and pounds: 70 in / 39.37008 ≈ 1.778 m and 154 lb /
            // 2.204623 ≈ 69.85 kg. Metric height is used unchanged, so it is taken as metres.
            double heightInMetres = this.isMetric() ? height : height / 39.37008;
            double weightInKg = this.isMetric() ? weight : weight / 2.204623;
            // The value is rounded to one decimal by scaling by 10. For example, 69.85 / 1.778² ≈
            // 22.096, which becomes 220.96, rounds to 221 and gives 22.1.
            double bmi = Math.round(weightInKg / Math.pow(heightInMetres, 2)*10) / 10.0;
            this.bmiResultText.setText(this.getString(R.string.bmi_result, bmi));
            // Each upper bound is exclusive and is tested on the rounded value. So 18.46 becomes
            // 18.5 and falls in bmi_cat_4 (18.5 up to 25), as does 22.1; 60 and above gives
            // bmi_cat_11.
            this.categoryText.setText(this.getString(bmi < 15 ? R.string.bmi_cat_1 : (bmi < 16 ? R.string.bmi_cat_2 : (bmi < 18.5 ? R.string.bmi_cat_3 : (bmi < 25 ? R.string.bmi_cat_4 : (bmi < 30 ? R.string.bmi_cat_5 : (bmi < 35 ? R.string.bmi_cat_6 : (bmi < 40 ? R.string.bmi_cat_7 : (bmi < 45 ? R.string.bmi_cat_8 : (bmi < 50 ? R.string.bmi_cat_9 : (bmi < 60 ? R.string.bmi_cat_10 : R.string.bmi_cat_11)))))))))));
        }
        else {
            this.bmiResultText.setText("");
            this.categoryText.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);
        // Loaded first because updateBmi and updateUnitViews both read it through isMetric.
        this.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.heightInput = findViewById(R.id.txt_height);
        this.weightInput = findViewById(R.id.txt_weight);
        this.heightInput.addTextChangedListener(new BmiTextWatcher(this));
        this.weightInput.addTextChangedListener(new BmiTextWatcher(this));
        this.bmiResultText = findViewById(R.id.txt_result_bmi);
        this.categoryText = findViewById(R.id.txt_result_cat);
        // Clear empties both results and both inputs. Setting the input text also notifies the
        // attached BmiTextWatcher instances.
        final Button button = (Button)this.findViewById(R.id.clearBMI);
        this.bmiBackButton = findViewById(R.id.BMIback_btn1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                BMICalculatorActivity.this.categoryText.setText("");
                BMICalculatorActivity.this.bmiResultText.setText("");
                BMICalculatorActivity.this.heightInput.setText("");
                BMICalculatorActivity.this.weightInput.setText("");
            }
        });
        this.bmiBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leads to VoiceInputActivity and finishes this screen instead of returning to the
                // previous one.
                Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(),VoiceInputActivity.class);
                BMICalculatorActivity.this.startActivity(intent);
                BMICalculatorActivity.this.finish();
            }
        });
        this.preferences = this.getSharedPreferences("sharepreference", MODE_PRIVATE);
        // Same "NightMode" key and false default as AboutActivity; setDefaultNightMode applies to
        // the whole process.
        this.nightMode = this.preferences.getBoolean("NightMode", false);
        if (this.nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        this.drawerLayout = this.findViewById(R.id.drawerlayout);
        this.navigationView = this.findViewById(R.id.nav_view);
        this.navButton = this.findViewById(R.id.nav_btn);
        this.mainContent = this.findViewById(R.id.main_content);
        this.navigationView.bringToFront();
        this.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(final MenuItem item) {
                // Menu handling matches AboutActivity, except that About is a destination here.
                // bmi_cal, the current screen, falls through to return true with no action.
                if (item.getItemId() == R.id.mode) {
                    ThemeHelper.toggleNightMode(BMICalculatorActivity.this);
                }
                else if (item.getItemId() == R.id.rate) {
                    final Intent intent;
                    try {
                        // market: opens an installed store app; without one, the https page for
                        // the same package opens instead.
                        intent = new Intent("android.intent.action.VIEW",Uri.parse("market://details?id=com.zendaren.supercalculator"));
                        BMICalculatorActivity.this.startActivity(intent);
                    }
                    catch (final ActivityNotFoundException e) {
                        BMICalculatorActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.zendaren.supercalculator")));
                    }
                }
                else if (item.getItemId() == R.id.standardc_menu) {
                    final Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(), StandardCalculatorActivity.class);
                    BMICalculatorActivity.this.startActivity(intent);
                    BMICalculatorActivity.this.finish();
                    return true;
                }  else if (item.getItemId()!=R.id.inf){
                    if (item.getItemId() == R.id.sc_menu) {
                        final Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(), ScientificCalculatorActivity.class);
                        BMICalculatorActivity.this.startActivity(intent);
                        BMICalculatorActivity.this.finish();
                    }
                    else if (item.getItemId() == R.id.unit_converter) {
                        final Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(), UnitConverter.class);
                        BMICalculatorActivity.this.startActivity(intent);
                        BMICalculatorActivity.this.finish();
                    }
                    else if (item.getItemId() == R.id.voice_menu) {
                        final Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(), VoiceInputActivity.class);
                        BMICalculatorActivity.this.startActivity(intent);
                        BMICalculatorActivity.this.finish();
                    }
                    else if (item.getItemId() == R.id.about) {
                        final Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(), AboutActivity.class);
                        BMICalculatorActivity.this.startActivity(intent);
                        BMICalculatorActivity.this.finish();
                    } else if (item.getItemId() == R.id.quad_eqn) {
                        Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(), QuadraticEquationActivity.class);
                        BMICalculatorActivity.this.startActivity(intent);
                        BMICalculatorActivity.this.finish();
                    } else if (item.getItemId() == R.id.simult_eqn) {
                        Intent intent = new Intent(BMICalculatorActivity.this.getApplicationContext(), SimultaneousEquationActivity.class);
                        BMICalculatorActivity.this.startActivity(intent);
                        BMICalculatorActivity.this.finish();
                    }
                    return true;
                }else {
                    // The inf item shares the download link as plain text through a chooser.
                    final Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", "Your subject here");
                    intent2.putExtra("android.intent.extra.TEXT", "Hey! I just downloaded an android calculator with beautiful user interface useful for all kind of calculations\nDownload App Here: https://play.google.com/store/apps/details?id=com.zendaren.supercalculator");
                    BMICalculatorActivity.this.startActivity(Intent.createChooser(intent2, "Share using"));
                }
                return true;
            }
        });
        // Highlights the BMI item as the current screen.
        this.navigationView.setCheckedItem(R.id.bmi_cal);
        this.navButton.setOnClickListener(new BmiNavClickListener(this));
        this.drawerLayout.setScrimColor(this.getResources().getColor(R.color.white_btn_tv));
        this.drawerLayout.addDrawerListener(new BmiDrawerListener(this));
        // Mobile Ads is initialized with the resource app ID before the banner request is built
        // and loaded.
        MobileAds.initialize(this,getString(R.string.admob_id));
        AdView mAdView = findViewById(R.id.adBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Runs last, once every view is bound, so the radio buttons and unit labels match the
        // stored preference.
        this.updateUnitViews();
    }

    /**
     * Static entry point that recomputes the given activity's BMI from the current field text.
     */
    public static void refresh(final BMICalculatorActivity activity) {
        activity.updateBmi();
    }

    public final double parseInput(final EditText editText) {
        // Commas become dots, so "1,75" parses as 1.75. Any text Double.parseDouble rejects,
        // including an empty field, yields 0.0.
        final String replace = editText.getText().toString().replace(',', '.');
        try {
            return Double.parseDouble(replace);
        }
        catch (final NumberFormatException ex) {
            return 0.0;
        }
    }

    public final boolean isMetric() {
        // A stored "system_of_unit" value always wins. Only when it is absent does the default
        // depend on whether the default_unit string equals the metric string.
        return this.getString(R.string.default_unit).equals(this.getString(R.string.metric)) ? this.defaultPreferences.getBoolean("system_of_unit", true) : this.defaultPreferences.getBoolean("system_of_unit", false);
    }

    public final void updateUnitViews() {
        // Both radio buttons get a fresh background and a checked state from isMetric, which reads
        // the preference on every call rather than caching it.
        final RadioButton radioButton = (RadioButton)this.findViewById(R.id.btn_metric);
        final RadioButton radioButton2 = (RadioButton)this.findViewById(R.id.btn_imperial);
        radioButton2.setBackgroundResource(R.drawable.rd_bg);
        radioButton.setBackgroundResource(R.drawable.rd_bg);
        radioButton.setChecked(this.isMetric());
        radioButton2.setChecked(!this.isMetric());
        final TextView textView = (TextView) this.findViewById(R.id.tv1);
        final TextView textView2 = (TextView)this.findViewById(R.id.tv);
        String s;
        // The weight and height labels switch between the metric and imperial strings to match the
        // units updateBmi assumes.
        if (this.isMetric()) {
            s = this.getString(R.string.weight_metric);
        }
        else {
            s = this.getString(R.string.weight_imperial);
        }
        textView.setText(s);
        textView2.setText(this.getString(this.isMetric() ? R.string.height_metric : R.string.height_imperial));
    }

    @Override
    public void onBackPressed() {
        // Back only closes an open drawer; with the drawer closed nothing happens, since super is
        // not called.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void setSystemOfUnits(final View view) {
        // Only the btn_metric view stores true; any other clicked view switches to imperial. The
        // value is written before the refresh, and apply() updates the in-memory preferences at
        // once, so isMetric reads the new choice.
        this.defaultPreferences.edit().putBoolean("system_of_unit", view.getId() == R.id.btn_metric).apply();
        // Labels and radio buttons change first, then the BMI is recomputed with the conversion
        // factors for the new system.
        this.updateUnitViews();
        this.updateBmi();
    }
}
