package com.zendaren.supercalculator;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The drawer's mode item: flips "NightMode" in the "sharepreference" file that every screen reads
 * in onCreate, and applies the new mode to the open screens at once.
 */
public final class ThemeHelper {
    public static void toggleNightMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("sharepreference", Context.MODE_PRIVATE);
        boolean nightMode = !preferences.getBoolean("NightMode", false);
        preferences.edit().putBoolean("NightMode", nightMode).apply();
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
