/*
 * Converts a temperature between Celsius and Fahrenheit, the only two units with branches;
 * identical names return the value.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import static app.common.util.text.StringMatcher.matches;

public class TemperatureConverter implements ConversionStrategy {
  @Override
  public double convert(String fromUnit, String toUnit, double value) {
    // value is a double, so 9 / 5 never truncates: 100 °C gives 100 * 9 / 5 + 32 = 212 °F.
    if (matches(UnitConverter.context, R.string.temperatureunitc, fromUnit) && matches(UnitConverter.context, R.string.temperatureunitf, toUnit)) {
      // Celsius to Fahrenheit
      return (value * 9 / 5) + 32;
    }

    // The offset is removed before scaling: 212 °F gives 180 * 5 / 9 = 100 °C.
    if (matches(UnitConverter.context, R.string.temperatureunitf, fromUnit) && matches(UnitConverter.context, R.string.temperatureunitc, toUnit)) {
      // Fahrenheit to Celsius
      return (value - 32) * 5 / 9;
    }

    if (fromUnit.equals(toUnit)) {
      // Conversion from the same unit, no conversion needed
      return value;
    } else {
      // Invalid conversion, return 0
      return 0;
    }
  }
}
