/*
 * Converts an area value between square miles, square kilometers, square meters, square
 * centimeters, square millimeters and square yards using fixed factors. Each unit name is tested
 * with matches, given the static UnitConverter.context and a string resource id. The first test
 * that passes returns the value multiplied or divided by its factor. The thirty tests cover each
 * ordered pair of two different units once, so no pair can reach two branches. Requests no test
 * accepts fall through to an exact string comparison at the end.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import static app.common.util.text.StringMatcher.matches;

public class AreaConverter implements ConversionStrategy {
  @Override
  public double convert(String fromUnit, String toUnit, double value) {
    // Tests run top to bottom and each one returns at once; because of the &&, the to-unit is
    // checked only after the from-unit matches. Example: 2 square miles gives 2 * 2.5899752356 =
    // 5.1799504712 square kilometers.
    if (matches(UnitConverter.context, R.string.areaunitsqmiles, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqkm, toUnit)) {
      // sq-mile to sq-kilometer
      return value * 2.5899752356;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqkm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmiles, toUnit)) {
      // sq-kilometer to sq-mile
      return value * 0.3861006769;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqmiles, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqm, toUnit)) {
      // sq-mile to sq-meter
      return value * 2.5899752356E06;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmiles, toUnit)) {
      // sq-meter to sq-mile
      return value / 2.5899752356E06;
    }

    // 160934 is the centimeters in one mile, squared here for area. Since value is a double, value
    // * 160934 * 160934 is evaluated left to right in double arithmetic, so the two int constants
    // are never multiplied together as ints.
    if (matches(UnitConverter.context, R.string.areaunitsqmiles, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqcm, toUnit)) {
      // sq-mile to sq-centimeter
      return value * 160934 * 160934;
    }

    // The .0 literals make the divisor a double; 160934 * 160934 in int arithmetic would exceed
    // Integer.MAX_VALUE.
    if (matches(UnitConverter.context, R.string.areaunitsqcm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmiles, toUnit)) {
      // sq-centimeter to sq-mile
      return value / (160934.0 * 160934.0);
    }

    if (matches(UnitConverter.context, R.string.areaunitsqmiles, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmm, toUnit)) {
      // sq-mile to sq-millimeter
      return value * 1609340 * 1609340;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqmm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmiles, toUnit)) {
      // sq-millimeter to sq-mile
      return value / (1609340.0 * 1609340.0);
    }

    if (matches(UnitConverter.context, R.string.areaunitsqmiles, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqyard, toUnit)) {
      // sq-mile to sq-yard
      return value * 1760 * 1760;
    }

    // 1760 * 1760 = 3097600 fits in an int, and dividing the double value by it is double
    // division, so 1 square yard gives about 3.228e-7 square miles.
    if (matches(UnitConverter.context, R.string.areaunitsqyard, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmiles, toUnit)) {
      // sq-yard to sq-mile
      return value / (1760 * 1760);
    }

    if (matches(UnitConverter.context, R.string.areaunitsqkm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqm, toUnit)) {
      // sq-kilometer to sq-meter
      return value * 1000 * 1000;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqkm, toUnit)) {
      // sq-meter to sq-kilometer
      return value / (1000 * 1000);
    }

    if (matches(UnitConverter.context, R.string.areaunitsqkm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqcm, toUnit)) {
      // sq-kilometer to sq-centimeter
      return value * 100000 * 100000;
    }

    // 1000 * 1000 * 100 * 100 is 1e10, which is beyond the int range; starting with 1000.0 makes
    // every step of the divisor a double.
    if (matches(UnitConverter.context, R.string.areaunitsqcm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqkm, toUnit)) {
      // sq-centimeter to sq-kilometer
      return value / (1000.0 * 1000 * 100 * 100);
    }

    // This is left-to-right double multiplication: 3 square kilometers gives 3 * 1e6 * 1e6 = 3e12
    // square millimeters.
    if (matches(UnitConverter.context, R.string.areaunitsqkm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmm, toUnit)) {
      // sq-kilometer to sq-millimeter
      return value * 1000000 * 1000000;
    }

    // The divisor is 1e12, computed in double because of the leading 1000.0.
    if (matches(UnitConverter.context, R.string.areaunitsqmm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqkm, toUnit)) {
      // sq-millimeter to sq-kilometer
      return value / (1000.0 * 1000 * 1000 * 1000);
    }

    // The factor is 1.19599004993689E06 square yards per square kilometer. The reverse branch
    // below divides by the same constant, so the two directions invert each other.
    if (matches(UnitConverter.context, R.string.areaunitsqkm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqyard, toUnit)) {
      // sq-kilometer to sq-yard
      return value * 1.19599004993689E06;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqyard, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqkm, toUnit)) {
      // sq-yard to sq-kilometer
      return value / 1.19599004993689E06;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqcm, toUnit)) {
      // sq-meter to sq-centimeter
      return value * 100 * 100;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqcm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqm, toUnit)) {
      // sq-centimeter to sq-meter
      return value / (100 * 100);
    }

    if (matches(UnitConverter.context, R.string.areaunitsqm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmm, toUnit)) {
      // sq-meter to sq-millimeter
      return value * 1000 * 1000;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqmm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqm, toUnit)) {
      // sq-millimeter to sq-meter
      return value / (1000 * 1000);
    }

    if (matches(UnitConverter.context, R.string.areaunitsqm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqyard, toUnit)) {
      // sq-meter to sq-yard
      return value * 1.1959828321;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqyard, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqm, toUnit)) {
      // sq-yard to sq-meter
      return value / 1.1959828321;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqcm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmm, toUnit)) {
      // sq-centimeter to sq-millimeter
      return value * 10 * 10;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqmm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqcm, toUnit)) {
      // sq-millimeter to sq-centimeter
      return value / (10 * 10);
    }

    // The cm-to-yard and mm-to-yard branches multiply by their constants, and their reverse
    // branches divide by the same ones. For example, 10000 square centimeters * 0.0001196836 =
    // 1.196836 square yards.
    if (matches(UnitConverter.context, R.string.areaunitsqcm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqyard, toUnit)) {
      // sq-centimeter to sq-yard
      return value * 0.0001196836;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqyard, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqcm, toUnit)) {
      // sq-yard to sq-centimeter
      return value / 0.0001196836;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqmm, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqyard, toUnit)) {
      // sq-millimeter to sq-yard
      return value * 1.1968359999999999e-06;
    }

    if (matches(UnitConverter.context, R.string.areaunitsqyard, fromUnit) && matches(UnitConverter.context, R.string.areaunitsqmm, toUnit)) {
      // sq-yard to sq-millimeter
      return value / 1.1968359999999999e-06;
    }

    // Reached only when no test above returned. The comparison is plain, case-sensitive
    // String.equals, not matches. Identical strings give value back unchanged, and anything else
    // gives 0.
    if (fromUnit.equals(toUnit)) {
      // Conversion from the same unit, no conversion needed
      return value;
    } else {
      // Invalid conversion, return 0
      return 0;
    }
  }
}
