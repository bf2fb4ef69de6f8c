/*
 * Drives a unit conversion screen: the user picks a category, a from unit, a to unit and a value,
 * and the current ConversionStrategy turns the value into a result shown as text. onCreate builds
 * the screen. It shows deep-link query values as toasts, applies the stored night-mode setting,
 * wires a navigation drawer to the app's other screens, loads a banner ad and fills the category
 * spinner. onItemSelected handles all three spinners: a category pick swaps the strategy and
 * refills the unit list that both unit spinners share, while a unit pick records fromUnit or
 * toUnit. onClick reads those fields and the strategy when the convert button is pressed.
 */
package com.zendaren.supercalculator.UnitConverter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.zendaren.supercalculator.AboutActivity;
import com.zendaren.supercalculator.BMICalculatorActivity;
import com.zendaren.supercalculator.QuadraticEquationActivity;
import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.ScientificCalculatorActivity;
import com.zendaren.supercalculator.SimultaneousEquationActivity;
import com.zendaren.supercalculator.StandardCalculatorActivity;
import com.zendaren.supercalculator.VoiceInputActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import app.unit.rules.AreaConverter;
import app.unit.rules.CurrencyConverter;
import app.unit.rules.DrawerScaleListener;
import app.unit.rules.EnergyConverter;
import app.unit.rules.LengthConverter;
import app.unit.rules.PowerConverter;
import app.unit.rules.ConversionStrategy;
import app.unit.rules.TemperatureConverter;
import app.unit.rules.UnitToggleListener;
import app.unit.rules.VelocityConverter;
import app.unit.rules.VolumeConverter;
import app.unit.rules.WeightConverter;
import app.util.spinner.items.SpinnerItems;

//UnitConversion code

public class UnitConverter extends Activity implements OnClickListener, OnItemSelectedListener {

	/**
	 * unitAdapter holds the nine categories; fromToAdapter is a single list backing both unit
	 * spinners, so the two always offer the same units and clearing it empties both.
	 */
	public ArrayAdapter<String> unitAdapter, fromToAdapter;
	public TextView resultText;
	public Button convertButton, clearButton, navButton,backButton;
	public Spinner unitSpinner, fromSpinner, toSpinner;
	public EditText valueEditText;
	/**
	 * Strategy for the current category, replaced on each category pick; convert takes the two
	 * unit labels and the number.
	 */
	public ConversionStrategy converter;
	/**
	 * Labels of the chosen units exactly as the spinners show them, read by onClick and handed to
	 * the converter.
	 */
	public String fromUnit, toUnit;
	public Boolean nightMode;
	public Animation slideInLeftAnimation, slideInRightAnimation;

	//navigation variables
	public DrawerLayout drawerLayout;
	public NavigationView navigationView;
	public LinearLayout mainContent;
	public SharedPreferences preferences;

	/** Called when the activity is first created. */

	@SuppressLint("WrongConstant")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The full-screen flag is set first, before the base class and the layout are set up.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		Intent appLinkIntent = getIntent();

		// Only an intent with a scheme, such as a link, is scanned for query data. Example: query
		// "a=1&b=2" splits on & into "a=1" and "b=2", each splits on = and the toasts show "1"
		// then "2"; a part with no = gives one piece and is skipped, and "a=b=c" shows "b".
		if (appLinkIntent.getScheme() != null) {
			Uri appLinkData = appLinkIntent.getData();
			String queries = "";
			if (appLinkData != null) {
				queries = appLinkData.getQuery();
			}

			// getQuery returns null when the link has no query part, so the split is guarded.
			if (queries != null) {
				String[] arr = queries.split("&");
				for (String nextQueryParameter : arr) {
					String[] nextKey = nextQueryParameter.split("=");
					if (nextKey.length >= 2) {
						String value = nextKey[1];

						Toast.makeText(this, value, 500).show();
					}
				}
			}
		}

		setContentView(R.layout.activity_unit_converter);

		unitSpinner = findViewById(R.id.SpinnerUnit);
		unitSpinner.setOnItemSelectedListener(this);

		// Night mode comes from the private preference file; a missing key counts as false and
		// gives the light theme.
		preferences = getSharedPreferences("sharepreference", MODE_PRIVATE);
		nightMode = preferences.getBoolean("NightMode", false);
		if (nightMode) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
		} else {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		}

		drawerLayout = findViewById(R.id.drawerlayout);
		navigationView = findViewById(R.id.nav_view);
		navButton = findViewById(R.id.nav_btn);
		backButton = findViewById(R.id.back_btn1);
		mainContent = findViewById(R.id.main_content);
		navigationView.bringToFront();

		// Each menu item is matched by id; the items that open another screen start it and call
		// finish, so this screen leaves the back stack.
		navigationView.setNavigationItemSelectedListener(item ->
		{
			if (item.getItemId() == R.id.mode) {

				// Calls Activity's own back handling, bypassing the override at the end of this
				// class that only closes the drawer.
				super.onBackPressed();

			} else if (item.getItemId() == R.id.rate) {

				// The store app's market scheme is tried first; if no app can open it,
				// ActivityNotFoundException sends the user to the web page instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zendaren.supercalculator")));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zendaren.supercalculator")));
				}

			} else if (item.getItemId() == R.id.standardc_menu) {

				Intent intent = new Intent(getApplicationContext(), StandardCalculatorActivity.class);
				startActivity(intent);
				finish();

			} else if (item.getItemId() == R.id.inf) {

				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
				sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I just downloaded an android calculator with beautiful user interface useful for all kind of calculations\nDownload App Here: https://play.google.com/store/apps/details?id=com.example.calcapp");
				Intent shareIntent = Intent.createChooser(sendIntent, "Share using");
				startActivity(shareIntent);

			} else if (item.getItemId() == R.id.sc_menu) {

				Intent intent = new Intent(getApplicationContext(), ScientificCalculatorActivity.class);
				startActivity(intent);
				finish();

			} else if (item.getItemId() == R.id.voice_menu) {

				Intent intent = new Intent(getApplicationContext(), VoiceInputActivity.class);
				startActivity(intent);
				finish();

			} else if (item.getItemId() == R.id.bmi_cal) {

				Intent intent = new Intent(getApplicationContext(), BMICalculatorActivity.class);
				startActivity(intent);
				finish();

			} else if (item.getItemId() == R.id.quad_eqn) {

				Intent intent = new Intent(getApplicationContext(), QuadraticEquationActivity.class);
				startActivity(intent);
				finish();

			} else if (item.getItemId() == R.id.simult_eqn) {

				Intent intent = new Intent(getApplicationContext(), SimultaneousEquationActivity.class);
				startActivity(intent);
				finish();

			} else if (item.getItemId() == R.id.about) {

				Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
				startActivity(intent);
				finish();

			}
			// Returning true marks the item as handled, so the drawer shows it as selected.
			return true;
		});
		// Highlights this screen's own entry in the drawer.
		navigationView.setCheckedItem(R.id.unit_converter);
		// The toggle and scale listeners get this activity so they can reach its drawer and views.
		navButton.setOnClickListener(new UnitToggleListener(UnitConverter.this));
		drawerLayout.setScrimColor(getResources().getColor(R.color.white_btn_tv));
		drawerLayout.addDrawerListener(new DrawerScaleListener(UnitConverter.this));

		// The ads library is initialised with the app id string before the banner requests an ad.
		MobileAds.initialize(this, getString(R.string.admob_id));
		AdView mAdView;
		mAdView = findViewById(R.id.adBanner);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//initializing the variables
		unitAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		// Order matters: each category's position here is the case number used in onItemSelected.
		// For example, unit1 sits at 0 and maps to TemperatureConverter, and unit9 sits at 8 and
		// maps to CurrencyConverter.
		SpinnerItems.addString(this, R.string.unit1, unitAdapter);
		SpinnerItems.addString(this, R.string.unit2, unitAdapter);
		SpinnerItems.addString(this, R.string.unit3, unitAdapter);
		SpinnerItems.addString(this, R.string.unit4, unitAdapter);
		SpinnerItems.addString(this, R.string.unit5, unitAdapter);
		SpinnerItems.addString(this, R.string.unit6, unitAdapter);
		SpinnerItems.addString(this, R.string.unit7, unitAdapter);
		SpinnerItems.addString(this, R.string.unit8, unitAdapter);
		SpinnerItems.addString(this, R.string.unit9, unitAdapter);
		unitAdapter.setNotifyOnChange(true);

		fromSpinner = findViewById(R.id.SpinnerFrom);
		fromSpinner.setOnItemSelectedListener(this);

		toSpinner = findViewById(R.id.SpinnerTo);
		toSpinner.setOnItemSelectedListener(this);

		fromToAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		fromToAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fromSpinner.setAdapter(fromToAdapter);
		toSpinner.setAdapter(fromToAdapter);
		// With notify-on-change on, each clear and add refreshes both unit spinners, so the
		// categories in onItemSelected that skip notifyDataSetChanged still update.
		fromToAdapter.setNotifyOnChange(true);

		resultText = findViewById(R.id.TextViewResult);
		resultText.setClickable(false);

		convertButton = findViewById(R.id.Button01);

		clearButton = findViewById(R.id.Button02);

		// This listener runs only on a click after onCreate returns, and by then valueEditText has
		// been looked up further down.
		clearButton.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				resultText.setText("");
				valueEditText.setText("");
			}
		});

		slideInLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left);
		slideInRightAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);

		// The two buttons slide in from opposite sides once when the screen opens.
		clearButton.startAnimation(slideInLeftAnimation);
		convertButton.startAnimation(slideInRightAnimation);

		convertButton.setOnClickListener(this);

		valueEditText = findViewById(R.id.EditTextValue);

		// The back button opens the voice input screen and finishes this one.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), VoiceInputActivity.class);
				startActivity(intent);
				finish();
			}
		});

		// The starting strategy matches category position 0, the first item in unitAdapter.
		converter = new TemperatureConverter();

		// Static pointer to the latest instance, replaced each time onCreate runs.
		context = this;

	}

	// the most recently created converter screen
	public static UnitConverter context;

	public void onItemSelected(AdapterView<?> parent, View view, int position,
							   long id) {

		// view is the row the spinner shows for the pick, so its parent tells which of the three
		// spinners fired.
		if (view.getParent() == unitSpinner) {

			// The first switch picks the strategy; the second refills the shared unit list for the
			// same category.
			switch (position) {
				case 0:
					converter = new TemperatureConverter();
					break;
				case 1:
					converter = new WeightConverter();
					break;
				case 2:
					converter = new LengthConverter();
					break;
				case 3:
					converter = new PowerConverter();
					break;
				case 4:
					converter = new EnergyConverter();
					break;
				case 5:
					converter = new VelocityConverter();
					break;
				case 6:
					converter = new AreaConverter();
					break;
				case 7:
					converter = new VolumeConverter();
					break;
				case 8:
					converter = new CurrencyConverter();
					break;
			}

			switch (position) {
				case 0:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.temperatureunitc, fromToAdapter);
					SpinnerItems.addString(this, R.string.temperatureunitf, fromToAdapter);
					fromToAdapter.notifyDataSetChanged();
					break;
				case 1:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.weightunitkg, fromToAdapter);
					SpinnerItems.addString(this, R.string.weightunitgm, fromToAdapter);
					SpinnerItems.addString(this, R.string.weightunitlb, fromToAdapter);
					SpinnerItems.addString(this, R.string.weightunitounce, fromToAdapter);
					SpinnerItems.addString(this, R.string.weightunitmg, fromToAdapter);
					fromToAdapter.notifyDataSetChanged();
					break;
				case 2:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.lengthunitmile, fromToAdapter);
					SpinnerItems.addString(this, R.string.lengthunitkm, fromToAdapter);
					SpinnerItems.addString(this, R.string.lengthunitm, fromToAdapter);
					SpinnerItems.addString(this, R.string.lengthunitcm, fromToAdapter);
					SpinnerItems.addString(this, R.string.lengthunitmm, fromToAdapter);
					SpinnerItems.addString(this, R.string.lengthunitinch, fromToAdapter);
					SpinnerItems.addString(this, R.string.lengthunitfeet, fromToAdapter);
					break;
				case 3:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.powerunitwatts, fromToAdapter);
					SpinnerItems.addString(this, R.string.powerunithorseposer, fromToAdapter);
					SpinnerItems.addString(this, R.string.powerunitkilowatts, fromToAdapter);
					break;
				case 4:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.energyunitcalories, fromToAdapter);
					SpinnerItems.addString(this, R.string.energyunitjoules, fromToAdapter);
					SpinnerItems.addString(this, R.string.energyunitkilocalories, fromToAdapter);
					break;
				case 5:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.velocityunitkmph, fromToAdapter);
					SpinnerItems.addString(this, R.string.velocityunitmilesperh, fromToAdapter);
					SpinnerItems.addString(this, R.string.velocityunitmeterpers, fromToAdapter);
					SpinnerItems.addString(this, R.string.velocityunitfeetpers, fromToAdapter);
					break;
				case 6:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.areaunitsqkm, fromToAdapter);
					SpinnerItems.addString(this, R.string.areaunitsqmiles, fromToAdapter);
					SpinnerItems.addString(this, R.string.areaunitsqm, fromToAdapter);
					SpinnerItems.addString(this, R.string.areaunitsqcm, fromToAdapter);
					SpinnerItems.addString(this, R.string.areaunitsqmm, fromToAdapter);
					SpinnerItems.addString(this, R.string.areaunitsqyard, fromToAdapter);
					break;
				case 7:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.volumeunitlitres, fromToAdapter);
					SpinnerItems.addString(this, R.string.volumeunitmillilitres, fromToAdapter);
					SpinnerItems.addString(this, R.string.volumeunitcubicm, fromToAdapter);
					SpinnerItems.addString(this, R.string.volumeunitcubiccm, fromToAdapter);
					SpinnerItems.addString(this, R.string.volumeunitcubicmm, fromToAdapter);
					SpinnerItems.addString(this, R.string.volumeunitcubicfeet, fromToAdapter);
					break;
				case 8:
					fromToAdapter.clear();
					SpinnerItems.addString(this, R.string.currencyunitusd, fromToAdapter);
					SpinnerItems.addString(this, R.string.currencyunitinr, fromToAdapter);
					break;
			}

			// Both spinners return to the first unit, and the fields are set straight from item 0.
			// This keeps fromUnit and toUnit in step with the new list without waiting for another
			// callback, so after a category pick they hold the same first unit.
			fromSpinner.setSelection(0);
			toSpinner.setSelection(0);
			fromUnit = fromSpinner.getItemAtPosition(0).toString();
			toUnit = toSpinner.getItemAtPosition(0).toString();

			// A result from the previous category no longer fits the new units, so it is blanked.
			resultText.setText("");

		} else if (view.getParent() == fromSpinner) {

			// A unit pick only records its label; nothing is converted until the button is
			// pressed.
			fromUnit = fromSpinner.getSelectedItem().toString();

		} else if (view.getParent() == toSpinner) {

			toUnit = toSpinner.getSelectedItem().toString();

		}

	}

	/**
	 * Nothing is reset, so the last chosen units stay in effect.
	 */
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Only the convert button is routed here; clear and back have their own listeners.
	 */
	public void onClick(View v) {
		if (v == convertButton) {
			String result = "";
			// Empty input skips parsing and leaves the result blank. Example: "12.5" parses to
			// 12.5, the strategy converts it with the recorded units, and Double.toString renders
			// the answer, so a whole 100 shows as "100.0".
			if (!valueEditText.getText().toString().equals("")) {
				try {
					double value = Double.parseDouble(valueEditText.getText().toString());
					double convertedValue = converter.convert(fromUnit, toUnit, value);
					result = Double.toString(convertedValue);
				} catch (NumberFormatException e) {
					// A lone "." or "-" is no number, so the result stays blank as for empty input.
				}
			}
			// The text is set in every case, so an empty or unparseable input also wipes any
			// earlier result.
			resultText.setText(result);
		}
	}

	@Override
	public void onBackPressed() {
		// Back only closes an open drawer; with the drawer closed, the press is taken here and the
		// screen stays open.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		}
	}
}
