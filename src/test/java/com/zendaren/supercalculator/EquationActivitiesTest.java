/*
 * Drives the two equation screens under Robolectric. Each helper starts a fresh activity, types
 * the coefficients, clicks its solve button and returns the first answer, the second answer and
 * the reason. The tests expect either answers with an empty reason or a reason with empty answers.
 */
package com.zendaren.supercalculator;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquationActivitiesTest {
    private String[] solveQuadratic(String a, String b, String c) {
        QuadraticEquationActivity activity = Robolectric.setupActivity(QuadraticEquationActivity.class);
        activity.et_a.setText(a);
        activity.et_b.setText(b);
        activity.et_c.setText(c);
        activity.btn_round.performClick();
        return new String[]{activity.tv_sol_one.getText().toString(), activity.tv_sol_two.getText().toString(),
                activity.tv_reason.getText().toString()};
    }

    private String[] solveSimultaneous(String... coefficients) {
        SimultaneousEquationActivity activity = Robolectric.setupActivity(SimultaneousEquationActivity.class);
        for (int i = 0; i < 6; i++) {
            // The six fields take both equations' coefficients in order, so 2,3,8,1,-1,-1 stands
            // for 2x+3y=8 and x-y=-1.
            activity.coefficients[i].setText(coefficients[i]);
        }
        activity.findViewById(R.id.btn_solve).performClick();
        return new String[]{activity.resultX.getText().toString(), activity.resultY.getText().toString(),
                activity.reasonText.getText().toString()};
    }

    private String text(int resId) {
        // Only the app's strings are needed, and any activity's getString reads the same
        // resources.
        return Robolectric.setupActivity(SimultaneousEquationActivity.class).getString(resId);
    }

    @Test
    public void quadraticShowsBothRealRoots() {
        // With 1,-3,2 the discriminant is 9-8=1, giving (3+1)/2=2.0 first and (3-1)/2=1.0 second;
        // with 1,2,1 it is 0, so both places show -1.0.
        assertArrayEquals(new String[]{"2.0", "1.0", ""}, solveQuadratic("1", "-3", "2"));
        assertArrayEquals(new String[]{"-1.0", "-1.0", ""}, solveQuadratic("1", "2", "1"));
    }

    @Test
    public void quadraticWithNoRealRootOrNoEquationGivesTheReason() {
        // 1,0,1 gives a discriminant of -4, an a of 0 leaves no quadratic, and a blank b is
        // reported before any solving.
        assertArrayEquals(new String[]{"", "", text(R.string.reason_no_real_root)}, solveQuadratic("1", "0", "1"));
        assertArrayEquals(new String[]{"", "", text(R.string.reason_not_quadratic)}, solveQuadratic("0", "2", "1"));
        assertArrayEquals(new String[]{"", "", text(R.string.reason_empty_field)}, solveQuadratic("1", "", "1"));
    }

    @Test
    public void simultaneousShowsXAndY() {
        // From x-y=-1, x=y-1; then 2(y-1)+3y=8 gives y=2 and x=1.
        assertArrayEquals(new String[]{"1.0", "2.0", ""}, solveSimultaneous("2", "3", "8", "1", "-1", "-1"));
    }

    @Test
    public void simultaneousWithoutASingleSolutionGivesTheReason() {
        // The second equation is twice the first, so the determinant 1·4-2·2 is 0.
        assertArrayEquals(new String[]{"", "", text(R.string.reason_no_single_solution)},
                solveSimultaneous("1", "2", "3", "2", "4", "6"));
        assertArrayEquals(new String[]{"", "", text(R.string.reason_empty_field)},
                solveSimultaneous("1", "2", "3", "2", "", "6"));
    }
}
