/*
 * Converts a length value between kilometers, miles, meters, centimeters, millimeters, inches and
 * feet. Each branch tests the from and to names with matches, using the static
 * UnitConverter.context and a string resource id, and returns the value scaled by that pair's
 * factor; the first passing test wins. The 42 branches cover each ordered pair of two different
 * units once. Some factors are exact products, such as 63360 inches per mile, and others are
 * rounded decimals. Opposite directions sometimes use separate constants rather than one factor
 * and its reciprocal.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import static app.common.util.text.StringMatcher.matches;

public class LengthConverter implements ConversionStrategy {
  @Override
  public double convert(String fromUnit, String toUnit, double value) {
    // Example: 10 kilometers gives 10 * 0.62137 = 6.2137 miles. The next branch uses 1.60934, so a
    // round trip need not return exactly the starting value.
    if (matches(UnitConverter.context, R.string.lengthunitkm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmile, toUnit)) {
      // Kilometers to Miles
      return value * 0.62137;
    }

    if (matches(UnitConverter.context, R.string.lengthunitmile, fromUnit) && matches(UnitConverter.context, R.string.lengthunitkm, toUnit)) {
      // Miles to Kilometers
      return value * 1.60934;
    }

    if (matches(UnitConverter.context, R.string.lengthunitmile, fromUnit) && matches(UnitConverter.context, R.string.lengthunitm, toUnit)) {
      // Miles to Meters
      return value * 1609.34;
    }

    if (matches(UnitConverter.context, R.string.lengthunitm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmile, toUnit)) {
      // Meters to Miles
      return value / 1609.34;
    }

    if (matches(UnitConverter.context, R.string.lengthunitmile, fromUnit) && matches(UnitConverter.context, R.string.lengthunitcm, toUnit)) {
      // Miles to Centimeters
      return value * 160934;
    }

    if (matches(UnitConverter.context, R.string.lengthunitcm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmile, toUnit)) {
      // Centimeters to Miles
      return value / 160934;
    }

    if (matches(UnitConverter.context, R.string.lengthunitmile, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmm, toUnit)) {
      // Miles to Millimeters
      return value * 1.60934e6;
    }

    if (matches(UnitConverter.context, R.string.lengthunitmm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmile, toUnit)) {
      // Millimeters to Miles
      return value / 1.60934e6;
    }

    // 63360 = 5280 feet * 12 inches, the inches in one mile; 2 miles gives 126720 inches.
    if (matches(UnitConverter.context, R.string.lengthunitmile, fromUnit) && matches(UnitConverter.context, R.string.lengthunitinch, toUnit)) {
      // Miles to Inch
      return value * 63360;
    }

    // 1760 * 36 is 63360, computed as an int well inside the range, then used as a divisor of the
    // double value. So 63360 inches gives exactly 1 mile.
    if (matches(UnitConverter.context, R.string.lengthunitinch, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmile, toUnit)) {
      // Inch to Miles
      return value / (1760 * 36);
    }

    if (matches(UnitConverter.context, R.string.lengthunitmile, fromUnit) && matches(UnitConverter.context, R.string.lengthunitfeet, toUnit)) {
      // Miles to Feet
      return value * 5280;
    }

    // 1760 * 3 = 5280 feet per mile.
    if (matches(UnitConverter.context, R.string.lengthunitfeet, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmile, toUnit)) {
      // Feet to Miles
      return value / (1760 * 3);
    }

    if (matches(UnitConverter.context, R.string.lengthunitkm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitm, toUnit)) {
      // Kilometers to Meters
      return value * 1000;
    }

    if (matches(UnitConverter.context, R.string.lengthunitm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitkm, toUnit)) {
      // Meters to Kilometers
      return value * 0.001;
    }

    if (matches(UnitConverter.context, R.string.lengthunitkm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitcm, toUnit)) {
      // Kilometers to Centimeters
      return value * 100000;
    }

    // 1000 * 100 = 100000 centimeters per kilometer. The product is an int, but dividing a double
    // by it keeps the fraction, so 250 cm gives 0.0025 km.
    if (matches(UnitConverter.context, R.string.lengthunitcm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitkm, toUnit)) {
      // Centimeters to Kilometers
      return value / (1000 * 100);
    }

    if (matches(UnitConverter.context, R.string.lengthunitkm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmm, toUnit)) {
      // Kilometers to Millimeters  
      return value * 1000000;
    }

    // Dividing the double value by the int literal 1000000 is double division, so 500 mm gives
    // 0.0005 km, not 0.
    if (matches(UnitConverter.context, R.string.lengthunitmm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitkm, toUnit)) {
      // Millimeters to Kilometers  
      return value / 1000000;
    }

    if (matches(UnitConverter.context, R.string.lengthunitkm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitfeet, toUnit)) {
      // Kilometers to Feet  
      return value * 3280.84;
    }

    if (matches(UnitConverter.context, R.string.lengthunitfeet, fromUnit) && matches(UnitConverter.context, R.string.lengthunitkm, toUnit)) {
      // Feet to Kilometers  
      return value / 3280.84;
    }

    if (matches(UnitConverter.context, R.string.lengthunitkm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitinch, toUnit)) {
      // Kilometers to Inch  
      return value * 39370.1;
    }

    if (matches(UnitConverter.context, R.string.lengthunitinch, fromUnit) && matches(UnitConverter.context, R.string.lengthunitkm, toUnit)) {
      // Inch to Kilometers  
      return value / 39370.1;
    }

    if (matches(UnitConverter.context, R.string.lengthunitm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitcm, toUnit)) {
      // Meters to Centimeters
      return value * 100;
    }

    if (matches(UnitConverter.context, R.string.lengthunitcm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitm, toUnit)) {
      // Centimeters to Meters
      return value / 100;
    }

    if (matches(UnitConverter.context, R.string.lengthunitm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmm, toUnit)) {
      // Meters to Millimeters
      return value * 1000;
    }

    if (matches(UnitConverter.context, R.string.lengthunitmm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitm, toUnit)) {
      // Millimeters to Meters
      return value / 1000;
    }

    // Meters go to centimeters first, then 2.54 cm per inch: 1 m gives 100 / 2.54 ≈ 39.3701
    // inches.
    if (matches(UnitConverter.context, R.string.lengthunitm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitinch, toUnit)) {
      // Meters to Inch
      return value * 100 / 2.54;
    }

    // The same steps in reverse order: 1 inch gives 2.54 / 100 = 0.0254 m.
    if (matches(UnitConverter.context, R.string.lengthunitinch, fromUnit) && matches(UnitConverter.context, R.string.lengthunitm, toUnit)) {
      // Inch to Meters
      return value * 2.54 / 100;
    }

    if (matches(UnitConverter.context, R.string.lengthunitm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitfeet, toUnit)) {
      // Meters to Feet
      return value * 3.28084;
    }

    if (matches(UnitConverter.context, R.string.lengthunitfeet, fromUnit) && matches(UnitConverter.context, R.string.lengthunitm, toUnit)) {
      // Feet to Meters
      return value / 3.28084;
    }

    if (matches(UnitConverter.context, R.string.lengthunitcm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmm, toUnit)) {
      // Centimeters to Millimeters
      return value * 10;
    }

    if (matches(UnitConverter.context, R.string.lengthunitmm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitcm, toUnit)) {
      // Millimeters to Centimeters
      return value / 10;
    }

    if (matches(UnitConverter.context, R.string.lengthunitinch, fromUnit) && matches(UnitConverter.context, R.string.lengthunitcm, toUnit)) {
      // Inch to Centimeters
      return value * 2.54;
    }

    if (matches(UnitConverter.context, R.string.lengthunitcm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitinch, toUnit)) {
      // Centimeters to Inch
      return value / 2.54;
    }

    // 0.03281 is a rounded feet-per-centimeter factor, while the reverse branch uses 30.48. So 100
    // cm gives 3.281 feet, which converts back to 100.00488 cm.
    if (matches(UnitConverter.context, R.string.lengthunitcm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitfeet, toUnit)) {
      // Centimeters to Feet
      return value * 0.03281;
    }

    if (matches(UnitConverter.context, R.string.lengthunitfeet, fromUnit) && matches(UnitConverter.context, R.string.lengthunitcm, toUnit)) {
      // Feet to Centimeters
      return value * 30.48;
    }

    // Likewise, 0.00328 feet per millimeter pairs with 304.8 millimeters per foot in the reverse
    // branch.
    if (matches(UnitConverter.context, R.string.lengthunitmm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitfeet, toUnit)) {
      // Millimeters to Feet
      return value * 0.00328;
    }

    if (matches(UnitConverter.context, R.string.lengthunitfeet, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmm, toUnit)) {
      // Feet to Millimeters
      return value * 304.8;
    }

    // 25.4 millimeters per inch, used as a divisor here and as a multiplier in the next branch.
    if (matches(UnitConverter.context, R.string.lengthunitmm, fromUnit) && matches(UnitConverter.context, R.string.lengthunitinch, toUnit)) {
      // Millimeters to Inch
      return value / 25.4;
    }

    if (matches(UnitConverter.context, R.string.lengthunitinch, fromUnit) && matches(UnitConverter.context, R.string.lengthunitmm, toUnit)) {
      // Inch to Millimeters
      return value * 25.4;
    }

    // 12 inches per foot; 3 feet gives 36 inches.
    if (matches(UnitConverter.context, R.string.lengthunitfeet, fromUnit) && matches(UnitConverter.context, R.string.lengthunitinch, toUnit)) {
      // Feet to Inch
      return value * 12;
    }

    if (matches(UnitConverter.context, R.string.lengthunitinch, fromUnit) && matches(UnitConverter.context, R.string.lengthunitfeet, toUnit)) {
      // Inch to Feet
      return value / 12;
    }

    // Reached only when no branch returned. Identical strings, compared with case-sensitive
    // String.equals rather than matches, return value unchanged. Any other pair returns 0, the
    // same result a real conversion of 0 would give.
    if (fromUnit.equals(toUnit)) {
      // Conversion from the same unit, no conversion needed
      return value;
    } else {
      // Invalid conversion, return 0
      return 0;
    }
  }
}
