/*
 * Taps the standard calculator's keys under Robolectric and checks its two lines, the typed
 * expression and the result. Equals evaluates the expression, shows it as a decimal and empties
 * the input line. Each later sequence therefore starts a new expression, while the old result
 * stays until it is replaced.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandardCalculatorActivityTest {
    private final StandardCalculatorActivity activity = Robolectric.setupActivity(StandardCalculatorActivity.class);

    private void tap(View... keys) {
        for (View key : keys) {
            key.performClick();
        }
    }

    private String output() {
        return activity.outputTextView.getText().toString();
    }

    @Test
    public void equalsEvaluatesTheTypedSum() {
        tap(activity.oneButton, activity.twoButton, activity.additionButton, activity.sevenButton);
        assertEquals("12+7", activity.inputTextView.getText().toString());
        activity.equalTextView.performClick();
        // 12+7 evaluates to 19, shown as 19.0, and the input line empties.
        assertEquals("19.0", output());
        assertEquals("", activity.inputTextView.getText().toString());
    }

    @Test
    public void displayedOperatorsAreMappedBackBeforeEvaluation() {
        tap(activity.sixButton, activity.multiplyButton, activity.twoButton, activity.divisionButton, activity.threeButton);
        // The line shows × and ÷ (U+00D7, U+00F7), yet 6×2÷3 evaluates to 4.0. These signs are
        // therefore turned back into operators before evaluation.
        assertEquals("6\u00D72\u00F73", activity.inputTextView.getText().toString());
        activity.equalTextView.performClick();
        assertEquals("4.0", output());

        // The previous equals emptied the input, so this starts a fresh 9-4.5.
        tap(activity.nineButton, activity.minusButton, activity.fourButton, activity.decimalButton, activity.fiveButton);
        activity.equalTextView.performClick();
        assertEquals("4.5", output());

        // The double-zero key appends two zeros: 500÷10 = 50.0.
        tap(activity.fiveButton, activity.doubleZeroButton, activity.divisionButton, activity.oneButton, activity.zeroButton);
        activity.equalTextView.performClick();
        assertEquals("50.0", output());
    }

    @Test
    public void aFailingExpressionShowsErrorAndKeepsTheInput() {
        tap(activity.fiveButton, activity.additionButton);
        activity.equalTextView.performClick();
        // 5+ cannot be evaluated, so the result shows Error! and the input is kept for editing.
        assertEquals("Error!", output());
        assertEquals("5+", activity.inputTextView.getText().toString());
    }

    @Test
    public void equalsOnAnEmptyLineKeepsTheResult() {
        // The second equals finds an empty input line and leaves 2.0 in place.
        tap(activity.twoButton, activity.equalTextView, activity.equalTextView);
        assertEquals("2.0", output());
    }

    @Test
    public void deleteDropsTheLastCharacterAndIgnoresAnEmptyLine() {
        // Delete on an empty line leaves it empty instead of failing.
        activity.deleteButton.performClick();
        assertEquals("", activity.inputTextView.getText().toString());
        tap(activity.fourButton, activity.twoButton, activity.deleteButton);
        assertEquals("4", activity.inputTextView.getText().toString());
    }

    @Test
    public void clearEmptiesBothLines() {
        // Clear after a result and new input empties both the input and the result lines.
        tap(activity.twoButton, activity.equalTextView, activity.threeButton, activity.clearButton);
        assertEquals("", activity.inputTextView.getText().toString());
        assertEquals("", output());
    }

    @Test
    public void voiceKeyOpensTheVoiceScreen() {
        activity.voiceButton.performClick();
        DrawerNavigationTest.assertOpenedAndFinished(activity, VoiceInputActivity.class);
    }
}
