/*
 * Reads the coefficients a, b and c, and on the button press shows the real roots of the quadratic
 * or a reason there are none. onCreate applies the saved night mode, binds the views, then wires
 * the drawer menu, the toggle button and the slide listener; menu items that open another screen
 * finish this one. Back only closes the drawer, and onDestroy releases the binding.
 */
package com.zendaren.supercalculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import app.calculator.listeners.QuadraticDrawerListener;
import app.calculator.listeners.QuadraticDrawerToggleListener;
import butterknife.Unbinder;

/**
 * Solves ax² + bx + c = 0 for its real roots. The views are bound by its ViewBinding, which
 * writes straight into the public fields below.
 */
public class QuadraticEquationActivity extends AppCompatActivity {
    public EditText et_a, et_b, et_c;
    public TextView tv_sol_one, tv_sol_two, tv_reason, btn_round;
    public ShimmerTextView tv_info;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Button navButton;
    public LinearLayout mainContent;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quadratic_equation);
        // NightMode is the flag ThemeHelper.toggleNightMode writes to the same file; if the key is
        // absent, day mode is used.
        boolean nightMode = getSharedPreferences("sharepreference", MODE_PRIVATE).getBoolean("NightMode", false);
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // tv_info, btn_round and the inputs are set nowhere else in this class, so they must not
        // be used before this binding runs.
        unbinder = new QuadraticEquationActivity_ViewBinding(this, getWindow().getDecorView());
        new Shimmer().start(tv_info);

        drawerLayout = findViewById(R.id.drawerlayout);
        navigationView = findViewById(R.id.nav_view);
        navButton = findViewById(R.id.nav_btn);
        mainContent = findViewById(R.id.main_content);
        // bringToFront moves the navigation view last in the drawer's child order, so it draws
        // over the content and receives taps.
        navigationView.bringToFront();
        // Screens opened from here finish this one; mode, rate and share leave it in place.
        navigationView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.mode) {
                ThemeHelper.toggleNightMode(this);
            } else if (id == R.id.rate) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zendaren.supercalculator")));
            } else if (id == R.id.inf) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I just downloaded an android calculator with beautiful user interface useful for all kind of calculations\n" +
                        "Download App Here: https://play.google.com/store/apps/details?id=com.zendaren.supercalculator");
                startActivity(Intent.createChooser(shareIntent, "Share using"));
            } else if (id != R.id.quad_eqn) {
                // Any id not named here, including about, opens AboutActivity, so a new screen
                // item needs its own branch.
                Class<?> screen = id == R.id.voice_menu ? VoiceInputActivity.class
                        : id == R.id.standardc_menu ? StandardCalculatorActivity.class
                        : id == R.id.sc_menu ? ScientificCalculatorActivity.class
                        : id == R.id.unit_converter ? UnitConverter.class
                        : id == R.id.bmi_cal ? BMICalculatorActivity.class
                        : id == R.id.simult_eqn ? SimultaneousEquationActivity.class
                        : AboutActivity.class;
                startActivity(new Intent(getApplicationContext(), screen));
                finish();
            }
            return true;
        });
        navigationView.setCheckedItem(R.id.quad_eqn);
        navButton.setOnClickListener(new QuadraticDrawerToggleListener(this));
        drawerLayout.setScrimColor(getResources().getColor(R.color.white_btn_tv));
        // This slide listener shrinks and shifts mainContent as the drawer opens; the drawer test
        // expects a scale of 0.7 when it is fully open.
        drawerLayout.addDrawerListener(new QuadraticDrawerListener(this));

        btn_round.setOnClickListener(v -> solve());
    }

    /**
     * Shows both roots, the same one twice when the discriminant is 0; otherwise clears them and
     * says why there is none.
     */
    public void solve() {
        // Roots are cleared first, so a failed attempt never leaves an earlier answer on screen.
        tv_sol_one.setText("");
        tv_sol_two.setText("");
        double a, b, c;
        try {
            // An empty or non-numeric field throws NumberFormatException, which shows the
            // empty-field reason and stops.
            a = Double.parseDouble(et_a.getText().toString());
            b = Double.parseDouble(et_b.getText().toString());
            c = Double.parseDouble(et_c.getText().toString());
        } catch (NumberFormatException e) {
            tv_reason.setText(R.string.reason_empty_field);
            return;
        }
        double discriminant = b * b - 4 * a * c;
        // a is tested before the sign of the discriminant, since dividing by 2a = 0 would show
        // Infinity or NaN instead of a root.
        if (a == 0) {
            tv_reason.setText(R.string.reason_not_quadratic);
        } else if (discriminant < 0) {
            tv_reason.setText(R.string.reason_no_real_root);
        } else {
            tv_reason.setText("");
            // For a=1, b=-3, c=2 the discriminant is 1 and the roots show 2.0 and 1.0; for 1, 2, 1
            // both show -1.0.
            tv_sol_one.setText("" + (-b + Math.sqrt(discriminant)) / (2 * a));
            tv_sol_two.setText("" + (-b - Math.sqrt(discriminant)) / (2 * a));
        }
    }

    @Override
    public void onBackPressed() {
        // With no super call, back never leaves this screen; with the drawer closed it does
        // nothing.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the views the binding set in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
