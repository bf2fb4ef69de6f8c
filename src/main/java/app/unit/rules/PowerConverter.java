/*
 * Converts a power value among watts, kilowatts and horsepower by checking the unit pair with
 * matches, using the static UnitConverter.context and string resource ids. The six branches cover
 * every ordered pair of two different units. Each returns the value multiplied or divided by a
 * fixed factor, and the first match returns. Unmatched pairs reach the final equality check.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import static app.common.util.text.StringMatcher.matches;

public class PowerConverter implements ConversionStrategy {
  @Override
  public double convert(String fromUnit, String toUnit, double value) {
    // 0.00134 is a rounded reciprocal of 745.7 watts per horsepower; 1000 W gives 1.34 hp.
    if (matches(UnitConverter.context, R.string.powerunitwatts, fromUnit) && matches(UnitConverter.context, R.string.powerunithorseposer, toUnit)) {
      // Watts to Horsepower
      return value * 0.00134;
    }

    if (matches(UnitConverter.context, R.string.powerunithorseposer, fromUnit) && matches(UnitConverter.context, R.string.powerunitwatts, toUnit)) {
      // Horsepower to Watts
      return value * 745.7;
    }

    if (matches(UnitConverter.context, R.string.powerunitwatts, fromUnit) && matches(UnitConverter.context, R.string.powerunitkilowatts, toUnit)) {
      // Watts to Kilowatts
      return value / 1000;
    }

    if (matches(UnitConverter.context, R.string.powerunitkilowatts, fromUnit) && matches(UnitConverter.context, R.string.powerunitwatts, toUnit)) {
      // Kilowatts to Watts
      return value * 1000;
    }

    // 1.34102 horsepower per kilowatt, so 1.5 kW gives 2.01153 hp; the reverse branch uses 0.7457.
    if (matches(UnitConverter.context, R.string.powerunitkilowatts, fromUnit) && matches(UnitConverter.context, R.string.powerunithorseposer, toUnit)) {
      // Kilowatts to Horsepower
      return value * 1.34102;
    }

    if (matches(UnitConverter.context, R.string.powerunithorseposer, fromUnit) && matches(UnitConverter.context, R.string.powerunitkilowatts, toUnit)) {
      // Horsepower to Kilowatts
      return value * 0.7457;
    }

    // Identical strings return the input unchanged; any other pair returns 0.
    if (fromUnit.equals(toUnit)) {
      // Conversion from the same unit, no conversion needed
      return value;
    } else {
      // Invalid conversion, return 0
      return 0;
    }
  }
}
