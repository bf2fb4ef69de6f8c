package app.calculator.listeners;

import android.view.View;

import com.zendaren.supercalculator.ScientificCalculatorActivity;

public class ScientificEqualsListener implements View.OnClickListener {
    public final ScientificCalculatorActivity activity;

    public ScientificEqualsListener(ScientificCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        try {
            // Only the first raised flag is handled, in this order: trig, hyperbolic, then binary
            // operators. Later flags wait for another press.
            if (activity.sinMode) {
                if (activity.digitEntered) {
                    // The display starts with the label the mode key wrote, so substring(3) drops
                    // it: sin30 leaves 30. Nothing happens unless a digit was entered.
                    String argument = activity.outputText.getText().toString().substring(3);
                    activity.resultValue = Math.sin(0.017453292652 * Double.parseDouble(argument));
                    activity.outputText.setText("" + activity.resultValue);
                    activity.digitEntered = false;
                    activity.sinMode = false;
                }
            } else if (activity.cosMode) {
                if (activity.digitEntered) {
                    String argument = activity.outputText.getText().toString().substring(3);
                    activity.resultValue = Math.cos(0.017453292652 * Double.parseDouble(argument));
                    activity.outputText.setText("" + activity.resultValue);
                    activity.digitEntered = false;
                    activity.cosMode = false;
                }
            } else if (activity.tanMode) {
                if (activity.digitEntered) {
                    String argument = activity.outputText.getText().toString().substring(3);
                    activity.resultValue = Math.tan(0.017453292652 * Double.parseDouble(argument));
                    activity.outputText.setText("" + activity.resultValue);
                    activity.digitEntered = false;
                    activity.tanMode = false;
                }
            } else if (activity.sinhMode) {
                if (activity.digitEntered) {
                    // Hyperbolic labels are four letters, so substring(4) is used: cosh2 leaves 2.
                    // The argument is a plain number, not an angle.
                    String argument = activity.outputText.getText().toString().substring(4);
                    activity.resultValue = Math.sinh(Double.parseDouble(argument));
                    activity.outputText.setText("" + activity.resultValue);
                    // Each function branch clears its mode and digitEntered, so a repeat press
                    // falls through to the operator checks.
                    activity.digitEntered = false;
                    activity.sinhMode = false;
                }
            } else if (activity.coshMode) {
                if (activity.digitEntered) {
                    String argument = activity.outputText.getText().toString().substring(4);
                    activity.resultValue = Math.cosh(Double.parseDouble(argument));
                    activity.outputText.setText("" + activity.resultValue);
                    activity.digitEntered = false;
                    activity.coshMode = false;
                }
            } else if (activity.tanhMode) {
                if (activity.digitEntered) {
                    String argument = activity.outputText.getText().toString().substring(4);
                    activity.resultValue = Math.tanh(Double.parseDouble(argument));
                    activity.outputText.setText("" + activity.resultValue);
                    activity.digitEntered = false;
                    activity.tanhMode = false;
                }
            } else if (activity.exponentPending) {
                activity.lastValue = Double.parseDouble("" + activity.outputText.getText());
                // The power keeps its fraction: 2 and 0.5 give 1.4142135623730951.
                double pow = Math.pow(activity.memoryValue, activity.lastValue);
                activity.outputText.setText("" + pow);
                activity.exponentPending = false;
            } else if (activity.addPending) {
                activity.lastValue = Double.parseDouble("" + activity.outputText.getText());
                // Operands are doubles, so results show as double text: 1.5 + 2 gives 3.5.
                activity.outputText.setText("" + (activity.memoryValue + activity.lastValue));
                activity.addPending = false;
            } else if (activity.moduloPending) {
                activity.lastValue = Double.parseDouble("" + activity.outputText.getText());
                // The remainder keeps the sign of memoryValue: -7 % 3 gives -1.0.
                activity.outputText.setText("" + (activity.memoryValue % activity.lastValue));
                activity.moduloPending = false;
            } else if (activity.powerPending) {
                activity.lastValue = Double.parseDouble("" + activity.outputText.getText());
                double pow = Math.pow(activity.memoryValue, activity.lastValue);
                activity.outputText.setText("" + pow);
                activity.powerPending = false;
            } else if (activity.subtractPending) {
                activity.lastValue = Double.parseDouble("" + activity.outputText.getText());
                activity.outputText.setText("" + (activity.memoryValue - activity.lastValue));
                activity.subtractPending = false;
            } else if (activity.multiplyPending) {
                activity.lastValue = Double.parseDouble("" + activity.outputText.getText());
                activity.outputText.setText("" + (activity.memoryValue * activity.lastValue));
                activity.multiplyPending = false;
            } else if (activity.dividePending) {
                activity.lastValue = Double.parseDouble("" + activity.outputText.getText());
                // Floating-point division by zero shows Infinity or NaN instead of throwing.
                activity.outputText.setText("" + (activity.memoryValue / activity.lastValue));
                activity.dividePending = false;
            }

            // Runs after any branch, or none, and stores whatever the display now holds for the
            // memory-show key. Text that is no number, such as an empty display or a lone label,
            // throws here or in a branch; the catch leaves the display and the flags as they were.
            activity.accumulator = Double.parseDouble(activity.outputText.getText().toString());
        } catch (Exception e) {
        }
    }
}
