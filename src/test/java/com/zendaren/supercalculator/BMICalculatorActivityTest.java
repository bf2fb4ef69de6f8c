/*
 * Robolectric checks of the BMI screen: the result and category follow typing in both units,
 * categories change at rounded boundaries, empty or zero input clears the output, and the clear
 * and back buttons empty the fields and leave the screen.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BMICalculatorActivityTest {
    private final BMICalculatorActivity activity = Robolectric.setupActivity(BMICalculatorActivity.class);

    /**
     * Each setText fires the field's watcher, so the output is refreshed after the height and
     * again after the weight.
     */
    private void type(String height, String weight) {
        activity.heightInput.setText(height);
        activity.weightInput.setText(weight);
    }

    private String bmi() {
        return activity.bmiResultText.getText().toString();
    }

    private String category() {
        return activity.categoryText.getText().toString();
    }

    @Test
    public void metricHeightAndWeightGiveBmiAndCategoryAsYouType() {
        // 70 / 1.75² = 70 / 3.0625 ≈ 22.857, shown rounded as 22.9.
        type("1.75", "70");
        assertEquals(activity.getString(R.string.bmi_result, 22.9), bmi());
        assertEquals(activity.getString(R.string.bmi_cat_4), category());
    }

    @Test
    public void imperialReadsInchesAndPoundsAndTheChoiceIsKept() {
        activity.findViewById(R.id.btn_imperial).performClick();
        assertEquals(activity.getString(R.string.height_imperial), ((TextView) activity.findViewById(R.id.tv)).getText().toString());
        // 69 in and 154 lb are near 1.75 m and 70 kg, and the expected value rounds their BMI,
        // about 22.74, to 22.7.
        type("69", "154");
        assertEquals(activity.getString(R.string.bmi_result, 22.7), bmi());

        // A second instance opens with imperial still checked, so the choice must outlive the
        // first activity.
        BMICalculatorActivity reopened = Robolectric.setupActivity(BMICalculatorActivity.class);
        assertTrue(((RadioButton) reopened.findViewById(R.id.btn_imperial)).isChecked());
        assertEquals(activity.getString(R.string.weight_imperial), ((TextView) reopened.findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void categoriesAreChosenOnTheRoundedBmi() {
        // 18.46 rounds to 18.5, which is normal weight; each boundary starts the next category.
        Object[][] cases = {{"18.46", R.string.bmi_cat_4}, {"18.44", R.string.bmi_cat_3}, {"14.9", R.string.bmi_cat_1},
                {"15", R.string.bmi_cat_2}, {"25", R.string.bmi_cat_5}, {"30", R.string.bmi_cat_6}, {"35", R.string.bmi_cat_7},
                {"40", R.string.bmi_cat_8}, {"45", R.string.bmi_cat_9}, {"50", R.string.bmi_cat_10}, {"60", R.string.bmi_cat_11}};
        for (Object[] c : cases) {
            // With a height of 1 the BMI equals the weight, so each string is the BMI being
            // tested.
            type("1", (String) c[0]);
            assertEquals((String) c[0], activity.getString((Integer) c[1]), category());
        }
    }

    @Test
    public void anEmptyOrZeroFieldClearsBothResults() {
        type("1.75", "70");
        // A zero weight blanks both outputs rather than showing 0.
        activity.weightInput.setText("0");
        assertEquals("", bmi());
        assertEquals("", category());
        // An empty height blanks the result even with a weight present.
        type("", "70");
        assertEquals("", bmi());
    }

    @Test
    public void clearEmptiesAllAndBackOpensTheVoiceScreen() {
        type("1.75", "70");
        activity.findViewById(R.id.clearBMI).performClick();
        assertEquals("", activity.heightInput.getText().toString());
        assertEquals("", activity.weightInput.getText().toString());
        assertEquals("", bmi());
        assertEquals("", category());

        // Back from BMI starts the voice screen and finishes this one, the same as on About.
        activity.bmiBackButton.performClick();
        DrawerNavigationTest.assertOpenedAndFinished(activity, VoiceInputActivity.class);
    }
}
