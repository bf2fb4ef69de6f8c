/*
 * Converts an energy value among calories, kilocalories and joules. Each branch checks the from
 * and to names with matches against a string resource, using the static UnitConverter.context, and
 * returns the value scaled by that pair's factor. The six branches cover every ordered pair of two
 * different units. Anything else falls through to the exact-string check at the end.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import static app.common.util.text.StringMatcher.matches;

public class EnergyConverter implements ConversionStrategy {
  @Override
  public double convert(String fromUnit, String toUnit, double value) {
    if (matches(UnitConverter.context, R.string.energyunitcalories, fromUnit) && matches(UnitConverter.context, R.string.energyunitkilocalories, toUnit)) {
      // Calorie to Kilocalorie
      return value / 1000;
    }

    if (matches(UnitConverter.context, R.string.energyunitkilocalories, fromUnit) && matches(UnitConverter.context, R.string.energyunitcalories, toUnit)) {
      // Kilocalorie to Calorie
      return value * 1000;
    }

    if (matches(UnitConverter.context, R.string.energyunitcalories, fromUnit) && matches(UnitConverter.context, R.string.energyunitjoules, toUnit)) {
      // Calorie to Joule
      return value * 4.1868;
    }

    // 0.23885 is a rounded reciprocal of 4.1868, so 4.1868 J gives about 1.000017 cal.
    if (matches(UnitConverter.context, R.string.energyunitjoules, fromUnit) && matches(UnitConverter.context, R.string.energyunitcalories, toUnit)) {
      // Joule to Calorie
      return value * 0.23885;
    }

    // 4186.8 = 1000 * 4.1868, chaining the kilocalorie and calorie factors; 2 kcal gives 8373.6 J.
    if (matches(UnitConverter.context, R.string.energyunitkilocalories, fromUnit) && matches(UnitConverter.context, R.string.energyunitjoules, toUnit)) {
      // Kilocalorie to Joule
      return value * 4186.8;
    }

    if (matches(UnitConverter.context, R.string.energyunitjoules, fromUnit) && matches(UnitConverter.context, R.string.energyunitkilocalories, toUnit)) {
      // Joule to Kilocalorie
      return value / 4186.8;
    }

    // Same-unit requests return value only when the two strings are identical under String.equals;
    // unmatched pairs return 0.
    if (fromUnit.equals(toUnit)) {
      // Conversion from the same unit, no conversion needed
      return value;
    } else {
      // Invalid conversion, return 0
      return 0;
    }
  }
}
