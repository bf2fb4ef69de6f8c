/*
 * Presses the scientific calculator's keys under Robolectric and reads the display after each
 * sequence. JUnit creates a new test instance per method, so every test gets a freshly built
 * activity. Binary keys store the first number and wait for equals, while one-tap keys replace the
 * display at once. Function keys put their label before the number typed next. Tests run several
 * sequences on one activity, so clear is pressed between them to start from an empty display.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScientificCalculatorActivityTest {
    private final ScientificCalculatorActivity activity = Robolectric.setupActivity(ScientificCalculatorActivity.class);

    /**
     * Clicks the keys in order and returns only the display after the last one, so intermediate
     * displays go unchecked.
     */
    private String press(View... keys) {
        for (View key : keys) {
            key.performClick();
        }
        return activity.outputText.getText().toString();
    }

    /**
     * For results whose last digits may vary, callers compare this number within a tolerance
     * instead of the exact text.
     */
    private double pressForNumber(View... keys) {
        return Double.parseDouble(press(keys));
    }

    @Test
    public void binaryOperatorsWaitForEquals() {
        ScientificCalculatorActivity a = activity;
        assertEquals("15.0", press(a.sevenButton, a.plusButton, a.eightButton, a.equalButton));
        assertEquals("4.5", press(a.clearButton, a.nineButton, a.divideButton, a.twoButton, a.equalButton));
        assertEquals("-3.0", press(a.clearButton, a.twoButton, a.minusButton, a.fiveButton, a.equalButton));
        assertEquals("42.0", press(a.clearButton, a.sixButton, a.multiplyButton, a.sevenButton, a.equalButton));
        // secondPowerButton raises the first number to the second: 2 to 10 gives 1024.0, and 2 to
        // 0.5 below gives the square root of 2.
        assertEquals("1024.0", press(a.clearButton, a.twoButton, a.secondPowerButton, a.oneButton, a.zeroButton, a.equalButton));
        // tenExponentButton needs no first number; it waits for the exponent, so 3 gives 1000.0.
        assertEquals("1000.0", press(a.clearButton, a.tenExponentButton, a.threeButton, a.equalButton));
        assertEquals("1.4142135623730951", press(a.clearButton, a.twoButton, a.secondPowerButton, a.pointButton, a.fiveButton, a.equalButton));
        // 12345678×9 = 111111102, which Double.toString prints in E notation because it is at
        // least 10^7.
        assertEquals("1.11111102E8", press(a.clearButton, a.oneButton, a.twoButton, a.threeButton, a.fourButton,
                a.fiveButton, a.sixButton, a.sevenButton, a.eightButton, a.multiplyButton, a.nineButton, a.equalButton));
        // 16777217-1 = 16777216, again at least 10^7 and so shown in E notation.
        assertEquals("1.6777216E7", press(a.clearButton, a.oneButton, a.sixButton, a.sevenButton, a.sevenButton,
                a.sevenButton, a.twoButton, a.oneButton, a.sevenButton, a.minusButton, a.oneButton, a.equalButton));
    }

    @Test
    public void equalsWithNoNumberToReadChangesNothing() {
        ScientificCalculatorActivity a = activity;
        // After 7 and plus the display is empty, so equals has nothing to read and changes
        // nothing. The pending addition survives, so 8 then equals gives 15.0.
        assertEquals("", press(a.sevenButton, a.plusButton, a.equalButton));
        assertEquals("15.0", press(a.eightButton, a.equalButton));
        // Equals on the bare sin label leaves it shown; typing 30 after it makes sin30, which
        // evaluates to 0.5.
        assertEquals("sin", press(a.sinButton, a.equalButton));
        assertEquals(0.5, pressForNumber(a.threeButton, a.zeroButton, a.equalButton), 1e-7);
    }

    @Test
    public void trigFunctionsTakeDegreesAndHyperbolicOnesPlainNumbersAfterTheirLabel() {
        ScientificCalculatorActivity a = activity;
        // Trig keys work in degrees: sin 30, cos 60 and tan 45 give 0.5, 0.5 and 1.
        assertEquals("sin30", press(a.sinButton, a.threeButton, a.zeroButton));
        assertEquals(0.5, pressForNumber(a.equalButton), 1e-7);
        assertEquals(0.5, pressForNumber(a.cosButton, a.sixButton, a.zeroButton, a.equalButton), 1e-7);
        assertEquals(1.0, pressForNumber(a.tanButton, a.fourButton, a.fiveButton, a.equalButton), 1e-7);
        // Hyperbolic keys take the number as it is, so the results match Math's cosh, sinh and
        // tanh of 2.
        assertEquals(Math.cosh(2), pressForNumber(a.coshButton, a.twoButton, a.equalButton), 1e-7);
        assertEquals(Math.sinh(2), pressForNumber(a.sinhButton, a.twoButton, a.equalButton), 1e-7);
        assertEquals(Math.tanh(2), pressForNumber(a.tanhButton, a.twoButton, a.equalButton), 1e-7);
    }

    @Test
    public void oneTapFunctionsActOnTheDisplay() {
        ScientificCalculatorActivity a = activity;
        // Each one-tap key acts on what the display holds now, so 9 goes through square root,
        // square, cube and cube root as 3, 9, 729 and 9.
        assertEquals("3.0", press(a.nineButton, a.squareRootButton));
        assertEquals("9.0", press(a.squareButton));
        assertEquals("729.0", press(a.xCubeButton));
        assertEquals("9.0", press(a.cubeRootButton));
        assertEquals("120.0", press(a.clearButton, a.fiveButton, a.factorialButton));
        // 1/0 shows Infinity, and the factorial of that still shows Infinity.
        assertEquals("Infinity", press(a.clearButton, a.oneButton, a.divideButton, a.zeroButton, a.equalButton, a.factorialButton));
        assertEquals("0.25", press(a.clearButton, a.fourButton, a.oneDivideButton));
        // log is base ten, so log 100 = 2.
        assertEquals("2.0", press(a.clearButton, a.oneButton, a.zeroButton, a.zeroButton, a.logButton));
        assertEquals(0.0, pressForNumber(a.clearButton, a.oneButton, a.lnButton), 1e-12);
        assertEquals(Math.E, pressForNumber(a.clearButton, a.oneButton, a.expButton), 1e-7);
        assertEquals(Math.E, pressForNumber(a.clearButton, a.oneButton, a.epowerButton), 1e-7);
        assertEquals(Math.PI, pressForNumber(a.piebtn), 1e-12);
    }

    @Test
    public void answerShowsTheLastResult() {
        ScientificCalculatorActivity a = activity;
        // Clear empties the display but keeps the last result, which the answer key brings back.
        press(a.sevenButton, a.plusButton, a.eightButton, a.equalButton, a.clearButton);
        assertEquals("15.0", press(a.answerButton));
    }

    @Test
    public void deleteAndClearEditTheDisplay() {
        ScientificCalculatorActivity a = activity;
        assertEquals("1", press(a.oneButton, a.twoButton, a.deleteButton));
        // Deleting past an empty display leaves it empty.
        assertEquals("", press(a.deleteButton, a.deleteButton));
        assertEquals("", press(a.fourButton, a.pointButton, a.clearButton));
    }

    @Test
    public void bracketsKeyAlternatesOpenAndClose() {
        ScientificCalculatorActivity a = activity;
        // The first tap opens a bracket, the second closes it and the third opens another.
        assertEquals("(2)(", press(a.modulusButton, a.twoButton, a.modulusButton, a.modulusButton));
    }

    @Test
    public void backOpensTheVoiceScreenAndPercentTheStandardCalculator() {
        activity.backButton.performClick();
        DrawerNavigationTest.assertOpenedAndFinished(activity, VoiceInputActivity.class);

        // The first activity has finished, so a second one is built to test the percent key.
        ScientificCalculatorActivity other = Robolectric.setupActivity(ScientificCalculatorActivity.class);
        other.percentButton.performClick();
        DrawerNavigationTest.assertOpenedAndFinished(other, StandardCalculatorActivity.class);
    }
}
