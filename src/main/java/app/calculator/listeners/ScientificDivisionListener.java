package app.calculator.listeners;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

/**
 * The divide key under its other name: stores the dividend and raises dividePending.
 */
public class ScientificDivisionListener extends ScientificDivideListener {
    public ScientificDivisionListener(ScientificCalculatorActivity activity) {
        super(activity);
    }
}
