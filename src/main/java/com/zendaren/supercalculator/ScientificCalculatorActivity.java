/*
 * Runs the scientific calculator screen: it inflates the layout, applies the saved night-mode
 * choice, loads a banner ad, sets up the navigation drawer that switches to the app's other tools,
 * and binds every key to its own listener object. No arithmetic happens in this class; each
 * listener is built with a reference to this activity, and the calculator state sits in public
 * fields that any holder of that reference can read and write. onCreate has a fixed order: the
 * layout must be set before any findViewById, and each button field must be assigned before its
 * listener is attached, or the lookup returns null and setOnClickListener throws.
 */
package com.zendaren.supercalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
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

import app.calculator.listeners.ScientificSquareListener;
import app.calculator.listeners.ScientificDigit5Listener;
import app.calculator.listeners.ScientificDigit4Listener;
import app.calculator.listeners.ScientificDigit3Listener;
import app.calculator.listeners.ScientificCubeListener;
import app.calculator.listeners.ScientificCubeRootListener;
import app.calculator.listeners.ScientificDigit2Listener;
import app.calculator.listeners.ScientificDigit1Listener;
import app.calculator.listeners.ScientificDivisionListener;
import app.calculator.listeners.ScientificDigit6Listener;
import app.calculator.listeners.ScientificDeleteListener;
import app.calculator.listeners.ScientificLnListener;
import app.calculator.listeners.ScientificPieListener;
import app.calculator.listeners.ScientificAllClearListener;
import app.calculator.listeners.ScientificModulusListener;
import app.calculator.listeners.ScientificSecondPowerListener;
import app.calculator.listeners.ScientificTenExponentListener;
import app.calculator.listeners.DrawerStateListener;
import app.calculator.listeners.OpenNavigationListener;
import app.calculator.listeners.ScientificDigit7Listener;
import app.calculator.listeners.ScientificDigit8Listener;
import app.calculator.listeners.ScientificDigit9Listener;
import app.calculator.listeners.ScientificTanhListener;
import app.calculator.listeners.ScientificDigit0Listener;
import app.calculator.listeners.ScientificCoshListener;
import app.calculator.listeners.ScientificAddListener;
import app.calculator.listeners.ScientificSinhListener;
import app.calculator.listeners.ScientificSubtractListener;
import app.calculator.listeners.ScientificSinListener;
import app.calculator.listeners.ScientificMultiplyListener;
import app.calculator.listeners.ScientificCosListener;
import app.calculator.listeners.ScientificDivideListener;
import app.calculator.listeners.ScientificTanListener;
import app.calculator.listeners.ScientificParenthesisListener;
import app.calculator.listeners.ScientificFactorialListener;
import app.calculator.listeners.ScientificEPowerListener;
import app.calculator.listeners.ScientificSqrtListener;
import app.calculator.listeners.OpenStandardCalculatorListener;
import app.calculator.listeners.ScientificLog10Listener;
import app.calculator.listeners.ScientificEqualsListener;
import app.calculator.listeners.ScientificExpListener;
import app.calculator.listeners.ScientificClearListener;
import app.calculator.listeners.OpenVoiceInputListener;
import app.calculator.listeners.ScientificDecimalPointListener;
import app.calculator.listeners.ScientificReciprocalListener;
import app.calculator.listeners.ScientificMemoryShowListener;

/**
 * Keeps a one-way flow between screens: most drawer entries start another activity and finish this
 * one, so the scientific screen is not left underneath them on the back stack.
 */
public class ScientificCalculatorActivity extends AppCompatActivity {
    /**
     * Starts at zero, and this class never writes it again; any later value comes from code that
     * holds the activity.
     */
    public double accumulator=0;
    /**
     * Boxed Boolean that stays null until onCreate reads the preference; reading it earlier and
     * unboxing it would throw NullPointerException.
     */
    public Boolean nightMode;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Button navButton;
    public LinearLayout mainContent;
    /**
     * Private preferences file that holds the night-mode flag; it is opened in onCreate and can be
     * read again from here by code that holds the activity.
     */
    public SharedPreferences prefs;
    /**
     * Set while a bracket is open, so the bracket key appends ) next; it starts false.
     */
    public boolean bracketOpen=false;
    /**
     * Display for the expression and its results; the keys show their effect here, since this
     * class never changes its text.
     */
    public TextView outputText;
    /**
     * One field per key. All are public, so a listener given the activity can reach any button,
     * not just the one it was attached to.
     */
    public Button  clearButton,divideButton,multiplyButton,deleteButton,sevenButton,eightButton,nineButton,minusButton,fourButton,fiveButton,sixButton,plusButton,oneButton,twoButton,threeButton,zeroButton,pointButton,equalButton,squareButton,
            xCubeButton,oneDivideButton,expButton,logButton,squareRootButton,factorialButton,sinButton,cosButton,tanButton,sinhButton,coshButton,tanhButton,piebtn,answerButton,backButton,
            lnButton,tenExponentButton,cubeRootButton,modulusButton,epowerButton,secondPowerButton,percentButton;
    /**
     * Null until something stores input here; code that reads it has to handle null before the
     * first write.
     */
    public String pendingInput = null;
    /**
     * lastValue, memoryValue and resultValue are never given a start value, so Java sets each to
     * 0.0 until a listener writes it.
     */
    public  double lastValue;
    public  double memoryValue;
    /**
     * The six function flags and the seven pending flags below all start false, and this class
     * never changes them; they are shared state for the listeners.
     */
    public boolean sinMode=false;
    public boolean cosMode=false;
    public boolean tanMode=false;
    public boolean sinhMode=false;
    public boolean coshMode=false;
    public boolean tanhMode=false;
    /**
     * False at start, so the first key press is seen as the start of new input.
     */
    public boolean digitEntered=false;
    public boolean addPending=false;
    public boolean subtractPending=false;
    public boolean multiplyPending=false;
    public boolean dividePending=false;
    public boolean moduloPending=false;
    public boolean powerPending=false;
    public boolean exponentPending=false;
    public double resultValue;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hides the status bar. The flag is set before super.onCreate and setContentView, so the
        // first layout is already drawn at full-screen size.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific_calculator);
        // Sets up the Mobile Ads SDK before the banner below sends its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        // A default request with no targeting options; loadAd fetches asynchronously, so the rest
        // of onCreate does not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // MODE_PRIVATE limits the file to this app. The same file name and key have to be used
        // wherever the night-mode flag is written, or this read will not see the change.
        prefs = getSharedPreferences("sharepreference", MODE_PRIVATE);
        // A missing key reads as false, so on first launch MODE_NIGHT_NO is passed on the next line
        // rather than MODE_NIGHT_YES.
        nightMode = prefs.getBoolean("NightMode", false);
        // Sets the app-wide AppCompat night mode from the saved flag, for example true gives
        // MODE_NIGHT_YES, so this activity and the ones it opens use the same theme.
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        drawerLayout=findViewById(R.id.drawerlayout);
        navigationView=findViewById(R.id.nav_view);
        navButton=findViewById(R.id.nav_btn);
        mainContent=findViewById(R.id.main_content);
        // Raises the drawer to the top of its parent's drawing order, so it is drawn and
        // hit-tested above the main content.
        navigationView.bringToFront();
        // Each branch is picked by comparing the tapped item's id. Screen switches finish this
        // activity, while theme toggle, rating and sharing leave it running underneath.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            Intent intent;
            if (menuItem.getItemId() == R.id.mode) {
                // The theme change is handed to ThemeHelper with this activity as its argument; no
                // other drawer state changes in this branch.
                ThemeHelper.toggleNightMode(this);
            } else if (menuItem.getItemId() == R.id.rate) {
                try {
                    // The market scheme opens the store app. ActivityNotFoundException is thrown
                    // when no installed app can handle it, and the https page is tried instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,android.net.Uri.parse("market://details?id=com.zendaren.supercalculator")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.zendaren.supercalculator")));
                }
            } else if (menuItem.getItemId() == R.id.standardc_menu) {
                intent = new Intent(getApplicationContext(), StandardCalculatorActivity.class);
                startActivity(intent);
                // finish() comes after startActivity, so Back from the standard calculator does
                // not return here.
                finish();
            } else if (menuItem.getItemId() == R.id.inf) {
                // Plain-text ACTION_SEND that carries a fixed subject and a message ending in the
                // store link.
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Your subject here");
                String shareMessage = "Hey! I just downloaded an android calculator with beautiful user interface useful for all kind of calculations\n";
                shareMessage += "Download App Here: "+"https://play.google.com/store/apps/details?id=com.zendaren.supercalculator";
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                // Wraps the send intent in a chooser, so the user picks the target app every time
                // and no default is remembered.
                intent = intent.createChooser(intent, "Share using");
                startActivity(intent);
            } else if (menuItem.getItemId() == R.id.voice_menu) {
                intent = new Intent(getApplicationContext(), VoiceInputActivity.class);
                startActivity(intent);
                finish();
            } else if (menuItem.getItemId() == R.id.unit_converter) {
                intent = new Intent(getApplicationContext(), UnitConverter.class);
                startActivity(intent);
                finish();
            } else if (menuItem.getItemId() == R.id.bmi_cal) {
                intent = new Intent(getApplicationContext(), BMICalculatorActivity.class);
                startActivity(intent);
                finish();
            } else if (menuItem.getItemId() == R.id.about) {
                intent = new Intent(getApplicationContext(), AboutActivity.class);
                startActivity(intent);
                finish();
            } else if (menuItem.getItemId() == R.id.quad_eqn) {
                intent = new Intent(getApplicationContext(), QuadraticEquationActivity.class);
                startActivity(intent);
                finish();
            } else if (menuItem.getItemId() == R.id.simult_eqn) {
                intent = new Intent(getApplicationContext(), SimultaneousEquationActivity.class);
                startActivity(intent);
                finish();
            }
            // Returns true for every item, including ids not matched above, so NavigationView
            // marks the tapped item as selected.
            return true;
        });
        // Highlights this screen's own entry when the drawer first opens.
        navigationView.setCheckedItem(R.id.sc_menu);
        navButton.setOnClickListener(new OpenNavigationListener(this));
        // The scrim is the color drawn over the main content while the drawer is open.
        drawerLayout.setScrimColor(getResources().getColor(R.color.white_btn_tv));
        // Drawer slide, open and close events are passed to a listener that holds this activity.
        drawerLayout.addDrawerListener(new DrawerStateListener(this));

        // Every button lookup that follows depends on setContentView above; an id missing from the
        // layout gives a null field.
        outputText = (TextView) findViewById(R.id.tvoutputsci);
        clearButton=(Button)findViewById(R.id.clearrbtn);
        divideButton=(Button)findViewById(R.id.dividebtn);
        multiplyButton=(Button)findViewById(R.id.multiplybtn);
        deleteButton=(Button)findViewById(R.id.deletebtn);
        sevenButton=(Button)findViewById(R.id.sevenbtn);
        eightButton=(Button)findViewById(R.id.eightbtn);
        nineButton=(Button)findViewById(R.id.ninebtn);
        minusButton=(Button)findViewById(R.id.minusbtn);
        fourButton=(Button)findViewById(R.id.fourbtn);
        fiveButton=(Button)findViewById(R.id.fivebtn);
        sixButton=(Button)findViewById(R.id.sixbtn);
        plusButton=(Button)findViewById(R.id.plusbtn);
        oneButton=(Button)findViewById(R.id.onebtn);
        twoButton=(Button)findViewById(R.id.twobtn);
        threeButton=(Button)findViewById(R.id.threebtn);
        zeroButton=(Button)findViewById(R.id.zerobtn);
        pointButton=(Button)findViewById(R.id.pointbtn);
        equalButton=(Button)findViewById(R.id.equalbtn);
        squareButton=(Button)findViewById(R.id.squarebtn);
        xCubeButton=(Button)findViewById(R.id.xcubebtn);
        oneDivideButton=(Button)findViewById(R.id.onedividebtn);
        expButton=(Button)findViewById(R.id.expbtn);
        logButton=(Button)findViewById(R.id.logbtn);
        squareRootButton=(Button)findViewById(R.id.squarerootbtn);
        factorialButton=(Button)findViewById(R.id.xfactorialbtn);
        sinButton=(Button)findViewById(R.id.sinbtn);
        cosButton=(Button)findViewById(R.id.cosbtn);
        tanButton=(Button)findViewById(R.id.tanbtn);
        sinhButton=(Button)findViewById(R.id.sinhbtn);
        coshButton=(Button)findViewById(R.id.coshbtn);
        tanhButton=(Button)findViewById(R.id.tanhbtn);
        lnButton=findViewById(R.id.lnbtn);
        answerButton=findViewById(R.id.ansbtn);
        piebtn=findViewById(R.id.piebtn);
        // Looks up the delete key again and assigns the same view to the same field.
        deleteButton=findViewById(R.id.deletebtn);
        tenExponentButton=findViewById(R.id.tenexponent);
        cubeRootButton=findViewById(R.id.cuberootbtn);
        modulusButton=findViewById(R.id.modulus);
        epowerButton=findViewById(R.id.epowerbtn);
        secondPowerButton=findViewById(R.id.istpower2nd);
        backButton=findViewById(R.id.back_btn1);
        percentButton=findViewById(R.id.percent);
        // The back key does not navigate back; it is wired to the listener that opens voice input.
        backButton.setOnClickListener(new OpenVoiceInputListener(this));
        // A View keeps only one click listener, so for any button registered twice below, the
        // later call replaces the earlier one. This happens to divideButton, modulusButton and
        // clearButton.
        secondPowerButton.setOnClickListener(new ScientificSecondPowerListener(this));
        epowerButton.setOnClickListener(new ScientificEPowerListener(this));
        modulusButton.setOnClickListener(new ScientificModulusListener(this));
        cubeRootButton.setOnClickListener(new ScientificCubeRootListener(this));
        tenExponentButton.setOnClickListener(new ScientificTenExponentListener(this));
        deleteButton.setOnClickListener(new ScientificDeleteListener(this));
        piebtn.setOnClickListener(new ScientificPieListener(this));
        lnButton.setOnClickListener(new ScientificLnListener(this));
        tanhButton.setOnClickListener(new ScientificTanhListener(this));
        coshButton.setOnClickListener(new ScientificCoshListener(this));
        sinhButton.setOnClickListener(new ScientificSinhListener(this));
        sinButton.setOnClickListener(new ScientificSinListener(this));
        cosButton.setOnClickListener(new ScientificCosListener(this));
        tanButton.setOnClickListener(new ScientificTanListener(this));
        factorialButton.setOnClickListener(new ScientificFactorialListener(this));
        squareRootButton.setOnClickListener(new ScientificSqrtListener(this));
        logButton.setOnClickListener(new ScientificLog10Listener(this));
        expButton.setOnClickListener(new ScientificExpListener(this));
        oneDivideButton.setOnClickListener(new ScientificReciprocalListener(this));
        squareButton.setOnClickListener(new ScientificSquareListener(this));
        xCubeButton.setOnClickListener(new ScientificCubeListener(this));
        clearButton.setOnClickListener(new ScientificAllClearListener(this));
        // Replaced further down by ScientificDivideListener, so this listener never receives
        // clicks.
        divideButton.setOnClickListener(new ScientificDivisionListener(this));
        oneButton.setOnClickListener(new ScientificDigit1Listener(this));
        twoButton.setOnClickListener(new ScientificDigit2Listener(this));
        threeButton.setOnClickListener(new ScientificDigit3Listener(this));
        fourButton.setOnClickListener(new ScientificDigit4Listener(this));
        fiveButton.setOnClickListener(new ScientificDigit5Listener(this));
        sixButton.setOnClickListener(new ScientificDigit6Listener(this));
        sevenButton.setOnClickListener(new ScientificDigit7Listener(this));
        eightButton.setOnClickListener(new ScientificDigit8Listener(this));
        nineButton.setOnClickListener(new ScientificDigit9Listener(this));
        zeroButton.setOnClickListener(new ScientificDigit0Listener(this));
        plusButton.setOnClickListener(new ScientificAddListener(this));
        minusButton.setOnClickListener(new ScientificSubtractListener(this));
        multiplyButton.setOnClickListener(new ScientificMultiplyListener(this));
        divideButton.setOnClickListener(new ScientificDivideListener(this));
        // Replaces the ScientificModulusListener set earlier, so the modulus key runs the
        // parenthesis listener.
        modulusButton.setOnClickListener(new ScientificParenthesisListener(this));
        // The percent key is wired to the listener that opens the standard calculator.
        percentButton.setOnClickListener(new OpenStandardCalculatorListener(this));
        equalButton.setOnClickListener(new ScientificEqualsListener(this));
        // Replaces ScientificAllClearListener from above, so the clear key runs
        // ScientificClearListener.
        clearButton.setOnClickListener(new ScientificClearListener(this));
        pointButton.setOnClickListener(new ScientificDecimalPointListener(this));
        // The ans key shows the stored value through the memory listener.
        answerButton.setOnClickListener(new ScientificMemoryShowListener(this));
    }

    // Back only closes an open navigation drawer; otherwise it is ignored.
    @Override
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // GravityCompat.START maps to the left or right edge depending on layout direction, so
            // this closes the same drawer that was checked above.
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

}
