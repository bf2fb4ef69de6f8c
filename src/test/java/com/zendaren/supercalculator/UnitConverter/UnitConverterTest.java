/*
 * Drives the unit converter screen under Robolectric. Each check picks a category and two units in
 * its spinners, types a value, presses convert and reads the result line. The last test calls the
 * nine converter classes directly. Spinner choices reach the screen through listeners run on the
 * main looper, so the helper idles the looper after each round of choices.
 */
package com.zendaren.supercalculator.UnitConverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zendaren.supercalculator.DrawerNavigationTest;
import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.VoiceInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.unit.rules.AreaConverter;
import app.unit.rules.ConversionStrategy;
import app.unit.rules.CurrencyConverter;
import app.unit.rules.EnergyConverter;
import app.unit.rules.LengthConverter;
import app.unit.rules.PowerConverter;
import app.unit.rules.TemperatureConverter;
import app.unit.rules.VelocityConverter;
import app.unit.rules.VolumeConverter;
import app.unit.rules.WeightConverter;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    private final UnitConverter activity = Robolectric.setupActivity(UnitConverter.class);

    /** Chooses as a user does: the category, then From and To by their places in the lists. */
    private String convert(int category, int from, int to, String value) {
        // The category position decides which units fill the From and To spinners.
        activity.unitSpinner.setSelection(category);
        // Lets the category listener refill the unit spinners first; choosing From and To earlier
        // would pick from the old lists.
        shadowOf(Looper.getMainLooper()).idle();
        activity.fromSpinner.setSelection(from);
        activity.toSpinner.setSelection(to);
        // Lets the From and To listeners run before the value is converted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.valueEditText.setText(value);
        activity.convertButton.performClick();
        return activity.resultText.getText().toString();
    }

    @Test
    public void celsiusToFahrenheit() {
        // The screen opens on the first category, with Celsius first in From.
        assertEquals(activity.getString(R.string.temperatureunitc), activity.fromSpinner.getSelectedItem());
        assertEquals("212.0", convert(0, 0, 1, "100"));
    }

    @Test
    public void eachCategoryListsItsUnitsInBothSpinnersAndConvertsByItsTable() {
        int[] firstUnits = {R.string.temperatureunitc, R.string.weightunitkg, R.string.lengthunitmile,
                R.string.powerunitwatts, R.string.energyunitcalories, R.string.velocityunitkmph,
                R.string.areaunitsqkm, R.string.volumeunitlitres, R.string.currencyunitusd};
        // The number of units each category lists, checked against the To spinner's count.
        int[] unitCounts = {2, 5, 7, 3, 3, 4, 6, 6, 2};
        // The result of converting 1 of each category's first unit to its second. For temperature,
        // 1 °C gives 33.8, in line with 100 °C giving 212.
        double[] firstToSecond = {33.8, 1000, 1.60934, 0.00134, 4.1868, 0.62137, 0.3861006769, 1000, 412};
        for (int category = 0; category < 9; category++) {
            double result = Double.parseDouble(convert(category, 0, 1, "1"));
            assertEquals(activity.getString(firstUnits[category]), activity.fromSpinner.getItemAtPosition(0));
            assertEquals(unitCounts[category], activity.toSpinner.getCount());
            assertEquals("category " + category, firstToSecond[category], result, 1e-9);
        }
        // 2 of the first weight unit gives 2000.0, twice the table's 1000.
        assertEquals("2000.0", convert(1, 0, 1, "2"));
        // Converting from the second length unit back to the first multiplies by 0.62137, so 5
        // gives 3.10685.
        assertEquals(5 * 0.62137, Double.parseDouble(convert(2, 1, 0, "5")), 1e-9);
    }

    @Test
    public void emptyOrSignOnlyValueShowsNothingAndClearEmptiesBoth() {
        // An empty value or a lone point can't be read as a number, so the result stays empty.
        assertEquals("", convert(0, 0, 1, ""));
        assertEquals("", convert(0, 0, 1, "."));
        convert(0, 0, 1, "100");
        activity.clearButton.performClick();
        assertEquals("", activity.resultText.getText().toString());
        assertEquals("", activity.valueEditText.getText().toString());
    }

    @Test
    public void backOpensTheVoiceScreen() {
        activity.backButton.performClick();
        DrawerNavigationTest.assertOpenedAndFinished(activity, VoiceInputActivity.class);
    }

    @Test
    public void aLinkShowsEachQueryValueInAToast() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("supercalculator://unitconverter?a=1&b"));
        Robolectric.buildActivity(UnitConverter.class, link).setup();
        // Only a=1 carries a value, so exactly one toast appears, with 1, and the bare b adds
        // none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void convertersReturnTheValueForTheSameUnitAndZeroForAnUnknownPair() {
        ConversionStrategy[] converters = {new TemperatureConverter(), new WeightConverter(), new LengthConverter(),
                new PowerConverter(), new EnergyConverter(), new VelocityConverter(), new AreaConverter(),
                new VolumeConverter(), new CurrencyConverter()};
        String celsius = activity.getString(R.string.temperatureunitc);
        for (ConversionStrategy converter : converters) {
            // Each converter returns 7.5 unchanged when both units are Celsius. Each returns 0 for
            // Celsius to INR.
            assertEquals(7.5, converter.convert(celsius, celsius, 7.5), 0);
            assertEquals(0, converter.convert(celsius, activity.getString(R.string.currencyunitinr), 7.5), 0);
        }
    }
}
