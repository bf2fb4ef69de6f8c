/*
 * Runs the standard keypad calculator screen. Each key appends its symbol to the input text. The
 * equals key turns the shown × and ÷ into * and /, evaluates the text as JavaScript through Rhino,
 * shows the result and clears the input. The input TextView is the only lasting record of the
 * expression, and the expression field is a scratch copy refilled from it on every press. onCreate
 * binds every view before it attaches the listeners that read those fields. The navigation drawer
 * opens the app's other screens, and most of those branches finish this activity.
 */
package com.zendaren.supercalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zendaren.supercalculator.UnitConverter.UnitConverter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import app.calculator.listeners.NavButtonListener;
import app.calculator.listeners.StandardDrawerListener;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;

public class StandardCalculatorActivity extends AppCompatActivity {


    public LinearLayout mainContent;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    /**
     * Button fields, each filled by findViewById in onCreate; they stay null until then.
     */
    public Button navButton,voiceButton,clearButton, zeroButton, oneButton, twoButton,
            threeButton, fourButton, fiveButton, sixButton, sevenButton,
            eightButton, nineButton, additionButton, multiplyButton,
            doubleZeroButton, decimalButton, divisionButton, deleteButton,minusButton;
    /**
     * equalTextView is a TextView used as the equals key; a click listener works on it like on a
     * Button.
     */
    public TextView inputTextView, outputTextView, equalTextView;
    /**
     * Overwritten from inputTextView at the start of each handler, so it holds no state between
     * presses.
     */
    public String expression;
    public SharedPreferences preferences;
    public Boolean nightMode;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flags are set before super.onCreate and setContentView, so the window is
        // configured before its content is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_calculator);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The same preferences file and "NightMode" key are read by the voice screen, so both
        // screens apply the same theme; a missing key means day mode.
        preferences = getSharedPreferences("sharepreference", MODE_PRIVATE);  //night mode
        nightMode = preferences.getBoolean("NightMode", false);
        // setDefaultNightMode applies to the whole app process, not only this activity.
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO); //night mode ends here

        additionButton = findViewById(R.id.addition_btn);
        voiceButton=findViewById(R.id.voice_btn);
        minusButton=findViewById(R.id.minus_btn);
        equalTextView = findViewById(R.id.equal_btn);
        multiplyButton = findViewById(R.id.multiply_btn);
        divisionButton = findViewById(R.id.division_btn);
        clearButton = findViewById(R.id.clear_btn);
        doubleZeroButton = findViewById(R.id.dzero_btn);
        sevenButton = findViewById(R.id.seven_btn);
        sixButton = findViewById(R.id.six_btn);
        eightButton = findViewById(R.id.eight_btn);
        nineButton = findViewById(R.id.nine_btn);
        fourButton = findViewById(R.id.four_btn);
        fiveButton = findViewById(R.id.five_btn);
        threeButton = findViewById(R.id.three_btn);
        twoButton = findViewById(R.id.two_btn);
        oneButton = findViewById(R.id.one_btn);
        zeroButton = findViewById(R.id.zero_btn);
        decimalButton = findViewById(R.id.decimal_btn);
        deleteButton = findViewById(R.id.del_btn);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        navView = (NavigationView) findViewById(R.id.nav_view);
        navButton = (Button) findViewById(R.id.nav_btn);
        mainContent = (LinearLayout) findViewById(R.id.main_content);
        outputTextView = (TextView) findViewById(R.id.outputtv);
        inputTextView = (TextView) findViewById(R.id.inputtv);
        // Raising the drawer above the main content lets its items receive touches.
        navView.bringToFront();
            // Each branch compares the item id. An id matching no branch does nothing, and true is
            // returned in every case, which marks the item as selected.
            navView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.mode) {
                ThemeHelper.toggleNightMode(this);
            } else if (item.getItemId() == R.id.rate) {
                try {
                    // The market scheme opens the store app. If no app handles it,
                    // ActivityNotFoundException is thrown and the web page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zendaren.supercalculator")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zendaren.supercalculator")));
                }
            } else if (item.getItemId() == R.id.voice_menu) {
                Intent intent = new Intent(getApplicationContext(), VoiceInputActivity.class);
                startActivity(intent);
                // finish() removes this screen, so back from the new screen does not return here.
                finish();
            } else if (item.getItemId() == R.id.inf) {
                // Sharing does not call finish(), so the user comes back to this screen after the
                // chooser closes.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I just downloaded an android calculator with beautiful user interface useful for all kind of calculations\n" +
                        "Download App Here: https://play.google.com/store/apps/details?id=com.zendaren.supercalculator");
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
        // Marks the standard calculator entry as the current screen in the drawer.
        navView.setCheckedItem(R.id.standardc_menu);

        navButton.setOnClickListener(new NavButtonListener(this));

        // Colour of the scrim drawn over the main content while the drawer is open.
        drawerLayout.setScrimColor(getResources().getColor(R.color.white_btn_tv));
        drawerLayout.addDrawerListener(new StandardDrawerListener(this));

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both views, so a shown result or error is also removed.
                inputTextView.setText("");
                outputTextView.setText("");
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), VoiceInputActivity.class);
                startActivity(intent);
                finish();
            }
        });

        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Digit keys read the current text and append one character; for example, "12"
                // followed by 3 gives "123". Nothing is checked here, so any order of keys reaches
                // evaluation.
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"0");
            }
        });

        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"1");
            }
        });

        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"2");
            }
        });

        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"3");
            }
        });

        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"4");
            }
        });

        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"5");
            }
        });

        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"6");
            }
        });

        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"7");
            }
        });

        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"8");
            }
        });

        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"9");
            }
        });

        additionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                // Operators are appended like digits, so "5++" can be built; it only fails when
                // evaluated, showing "Error!".
                inputTextView.setText(expression+"+");
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                inputTextView.setText(expression+"-");
            }
        });

        multiplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                // The display uses ×, which the equals handler maps to * before evaluation.
                inputTextView.setText(expression+"\u00D7");
            }
        });

        doubleZeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                // Appends two characters at once, but delete removes them one at a time.
                inputTextView.setText(expression+"00");
            }
        });

        decimalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                // No check for an existing point is made, so "1.2.3" can be typed and then
                // evaluates to "Error!".
                inputTextView.setText(expression+".");
            }
        });

        divisionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                // The display uses ÷, which the equals handler maps to / before evaluation.
                inputTextView.setText(expression+"\u00F7");
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String string  = inputTextView.getText().toString();
                    // On empty text, substring(0, -1) throws StringIndexOutOfBoundsException. The
                    // empty catch below swallows it, so delete on an empty input does nothing.
                    string = string.substring(0, string.length()-1);
                    inputTextView.setText(string);
                } catch (Exception e) { }

            }
        });

        equalTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expression = inputTextView.getText().toString();
                // An empty line, as after a result, has nothing to evaluate; the result stays.
                if (expression.isEmpty()) return;
                // Maps display symbols to JavaScript operators; for example, "6÷4" becomes "6/4"
                // and evaluates to 1.5.
                expression = expression.replace("\u00D7","*");
                expression = expression.replace("\u00F7","/");
                //evaluate expression
                Context mRhino = Context.enter();
                // Level -1 makes Rhino interpret the script instead of generating JVM bytecode,
                // which Android cannot load at run time.
                mRhino.setOptimizationLevel(-1);
                // If evaluation throws, as for "6+", the output shows "Error!" and the input stays
                // to be mended.
                String finalResult;
                Scriptable mScriptable = null;
                try {
                    // A fresh standard scope is built for each evaluation, so nothing defined by
                    // one expression carries into the next.
                    mScriptable = mRhino.initStandardObjects(null,false);
                    // Compiles the text as a one-line script named "javascript" with no security
                    // domain.
                    Script js = mRhino.compileString(expression, "javascript", 1, null);
                    Object object = js!=null ? js.exec(mRhino,mScriptable):null;
                    // A null result makes toString throw NullPointerException, which the catch
                    // turns into "Error!" like any compile or run failure.
                    finalResult = object.toString();
                } catch (Exception e) {
                    // Returning here skips the clearing below, so the faulty input stays on
                    // screen.
                    outputTextView.setText("Error!");
                    return;
                }
                    // The input is cleared after a result, so the next key starts a new
                    // expression instead of extending the old one.
                    outputTextView.setText(finalResult);
                    inputTextView.setText("");
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back only closes an open drawer. super is not called, so with the drawer closed the
        // press does nothing and the activity stays open.
        if (drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);
        }
    }



}
