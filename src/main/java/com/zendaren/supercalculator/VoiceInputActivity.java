/*
 * Runs the voice calculator screen. A tap on the animation is handled by VoiceRecognizeListener.
 * The top phrase from speech recognition arrives in onActivityResult, where chained replacements
 * turn spoken words into digits and operators. The text is then shown and, when the two public
 * flags allow, evaluated with exp4j. Theme, ads and drawer navigation match the standard
 * calculator screen, with the voice entry marked as current.
 */
package com.zendaren.supercalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import app.calculator.listeners.VoiceClearListener;
import app.calculator.listeners.VoiceDrawerListener;
import app.calculator.listeners.VoiceDrawerToggleListener;
import app.calculator.listeners.VoiceRecognizeListener;
import app.calculator.listeners.VoiceRestartListener;

import net.objecthunter.exp4j.ExpressionBuilder;

public class VoiceInputActivity extends AppCompatActivity {

    public LottieAnimationView voiceAnimation;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public Button navButton,backButton,clearButton;
    public TextView resultTextView, inputTextView;
    /**
     * Evaluation runs only while this is true and hasError is false.
     */
    public  boolean calculationEnabled;
    /**
     * Set to true only in the nested catch of onActivityResult, together with turning
     * calculationEnabled off.
     */
    public  boolean hasError;
    public SharedPreferences preferences;
    public Boolean nightMode;
    public LinearLayout mainContent;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 that succeeded and carry data are handled; anything
        // else leaves the views unchanged.
        if(requestCode==100 && resultCode == RESULT_OK && data !=null) {
            // Entry 0 of EXTRA_RESULTS is the recognizer's best match.
            String result = (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)).get(0);
            //Code for replacing operator names with the operators
            result = result.replace("x", "*");
            result = result.replace("X", "*");
            // Longer phrases go before the words they hold, which would otherwise break them.
            result = result.replace("added to", "+");
            result = result.replace("added by", "+");
            result = result.replace("add", "+");
            result = result.replace("substrated by", "-");
            result = result.replace("sub", "-");
            // The spaces around these phrases are replaced too, so "5 multiply to 3" becomes
            // "5*3".
            result = result.replace(" multiply to ", "*");
            result = result.replace(" multiplied to ", "*");
            result = result.replace(" divide into ", "/");
            // "too" goes before "to", so it becomes one "2" rather than "2o".
            result = result.replace("too", "2");
            // This also changes "to" inside longer words; for example, "into" becomes "in2" and
            // "equals to" becomes "equals 2", which later lines match.
            result = result.replace("to", "2");
            // Sound-alike words are mapped to the digits the recognizer may have misheard.
            result = result.replace("wow", "1");
            result = result.replace("wine", "1");
            result = result.replace("tree", "3");
            result = result.replace(" plus ", "+");
            result = result.replace(" minus ", "-");
            result = result.replace(" times ", "*");
            result = result.replace(" into ", "*");
            // Catches "into" after the "to" rule has turned it into "in2"; for example, "5 into 3"
            // becomes "5 in2 3" and then "5*3".
            result = result.replace(" in2 ", "*");
            result = result.replace(" multiply by ", "*");
            result = result.replace(" multiplied by ", "*");
            result = result.replace(" divide by ", "/");
            result = result.replace("divided by", "/");
            result = result.replace("divide", "/");
            // "equals 2" comes before "equals" so the trailing "2" left by the "to" rule is
            // removed along with it.
            result = result.replace("equals 2", "=");
            result = result.replace("equal 2", "=");
            result = result.replace("equal to", "=");
            result = result.replace("equals to", "=");
            result = result.replace("equals", "=");
            result = result.replace("equal", "=");
            result = result.replace("call 2", "=");

            // The converted text is shown whether or not it is evaluated.
            inputTextView.setText(result);
            if(calculationEnabled) {
                if(!hasError) {
                    // A spoken "equals" stays on show as "=", but exp4j takes no "=", so it is
                    // left out of the evaluated text.
                    String input = inputTextView.getText().toString().replace("=", "");
                    try {
                        ExpressionBuilder builder = new ExpressionBuilder(input);
                        // exp4j parses and evaluates the text as a double; for example, "5*3"
                        // gives 15.0, shown through Double.toString.
                        double value = builder.build().evaluate();
                        resultTextView.setText(Double.toString(value));
                    } catch (Exception e) {
                        try {
                            // Any parse or evaluation failure shows "Error!" and leaves the
                            // converted input on screen.
                            resultTextView.setText("Error!");
                        } catch (ArithmeticException ae) {
                            resultTextView.setText("Error!");
                            hasError = true;
                            calculationEnabled = false;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The fullscreen flags are set before super.onCreate, so the window is configured before
        // its content is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_input);
        preferences = getSharedPreferences("sharepreference", MODE_PRIVATE);  //night mode
        // Reads the same preferences file and key as the standard screen, so the theme stays
        // consistent between them.
        nightMode = preferences.getBoolean("NightMode", false);
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO); //night mode ends here

        // The ad app id comes from a string resource.
        MobileAds.initialize(this, getString(R.string.admob_id));
        AdView mAdView =  findViewById(R.id.adBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        resultTextView = findViewById(R.id.txtresult);
        inputTextView = findViewById(R.id.txtInput);
        backButton = findViewById(R.id.back_btn);
        voiceAnimation = findViewById(R.id.voice_calc);
        clearButton = findViewById(R.id.clear);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        navView = (NavigationView) findViewById(R.id.nav_view);
        navButton = (Button) findViewById(R.id.nav_btn);
        mainContent = (LinearLayout) findViewById(R.id.main_content);

        // Raising the drawer above the main content lets its items receive touches.
        navView.bringToFront();
        // Each branch compares the item id. Unmatched ids do nothing, and true is always returned,
        // marking the item as selected.
        navView.setNavigationItemSelectedListener(item -> {
                if (item.getItemId() == R.id.mode) {
                    ThemeHelper.toggleNightMode(this);
                } else if (item.getItemId() == R.id.rate) {
                    try {
                        // Opens the store app, falling back to the web page when no app handles
                        // the market scheme.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zendaren.supercalculator")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zendaren.supercalculator")));
                    }
                } else if (item.getItemId() == R.id.standardc_menu) {
                    Intent intent = new Intent(getApplicationContext(), StandardCalculatorActivity.class);
                    startActivity(intent);
                    // finish() removes this screen, so back does not return to it.
                    finish();
                } else if (item.getItemId() == R.id.inf) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I just downloaded an android calculator with beautiful user interface useful for all kind of calculations\n" +
                            "Download App Here: https://play.google.com/store/apps/details?id=com.zendaren.supercalculator");
                    // The share chooser does not finish this screen.
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                } else if (item.getItemId() == R.id.sc_menu) {
                    Intent intent = new Intent(getApplicationContext(), ScientificCalculatorActivity.class);
                    startActivity(intent);
                    finish();
                } else if (item.getItemId() == R.id.unit_converter) {
                    Intent intent = new Intent(getApplicationContext(), UnitConverter.class);
                    startActivity(intent);
                    finish();
                } else if (item.getItemId() == R.id.bmi_cal) {
                    Intent intent = new Intent(getApplicationContext(), BMICalculatorActivity.class);
                    startActivity(intent);
                    finish();
                } else if (item.getItemId() == R.id.about) {
                    Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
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
                }
            return true;
        });
        // Marks the voice entry as the current screen in the drawer.
        navView.setCheckedItem(R.id.voice_menu);

        navButton.setOnClickListener(new VoiceDrawerToggleListener(this));

        drawerLayout.setScrimColor(getResources().getColor(R.color.white_btn_tv));
        drawerLayout.addDrawerListener(new VoiceDrawerListener(this));

        clearButton.setOnClickListener(new VoiceClearListener(this));

        backButton.setOnClickListener(new VoiceRestartListener(this));

        // A tap on the animation starts recognition through VoiceRecognizeListener.
        voiceAnimation.setOnClickListener(new VoiceRecognizeListener(this));

    }


    @Override
    public void onBackPressed() {
        // Back only closes an open drawer. super is not called, so with the drawer closed the
        // press is ignored.
        if (drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);
        }
    }



}
