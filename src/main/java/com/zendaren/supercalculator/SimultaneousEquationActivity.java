/*
 * Reads the six coefficients of two linear equations and, when the solve button is pressed, shows
 * x and y or a reason there is no single solution. onCreate applies the saved night mode and
 * gathers the inputs in equation order; solve clears old results before each attempt.
 */
package com.zendaren.supercalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Solves a1·x + b1·y = c1 and a2·x + b2·y = c2 by Cramer's rule.
 */
public class SimultaneousEquationActivity extends AppCompatActivity {
    public EditText[] coefficients;
    public TextView resultX, resultY, reasonText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simultaneous_equation);
        boolean nightMode = getSharedPreferences("sharepreference", MODE_PRIVATE).getBoolean("NightMode", false);
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // The order a1, b1, c1, a2, b2, c2 fixes the indices solve uses: k[0] is a1 and k[5] is
        // c2.
        coefficients = new EditText[]{findViewById(R.id.et_a1), findViewById(R.id.et_b1), findViewById(R.id.et_c1),
                findViewById(R.id.et_a2), findViewById(R.id.et_b2), findViewById(R.id.et_c2)};
        resultX = findViewById(R.id.tv_x);
        resultY = findViewById(R.id.tv_y);
        reasonText = findViewById(R.id.tv_reason);
        Button solveButton = findViewById(R.id.btn_solve);
        solveButton.setOnClickListener(v -> solve());
    }

    /**
     * Shows x and y when the determinant is not 0; otherwise clears them and says why.
     */
    public void solve() {
        resultX.setText("");
        resultY.setText("");
        double[] k = new double[6];
        try {
            for (int i = 0; i < 6; i++) {
                k[i] = Double.parseDouble(coefficients[i].getText().toString());
            }
        } catch (NumberFormatException e) {
            reasonText.setText(R.string.reason_empty_field);
            return;
        }
        double determinant = k[0] * k[4] - k[3] * k[1];
        // Zero means the lines are parallel or identical, so there is either no solution or
        // infinitely many.
        if (determinant == 0) {
            reasonText.setText(R.string.reason_no_single_solution);
            return;
        }
        reasonText.setText("");
        // For x+y=3 and x−y=1, k is 1,1,3,1,-1,1, the determinant is -2, x shows 2.0 and y shows
        // 1.0.
        resultX.setText("" + (k[2] * k[4] - k[5] * k[1]) / determinant);
        resultY.setText("" + (k[0] * k[5] - k[3] * k[2]) / determinant);
    }
}
