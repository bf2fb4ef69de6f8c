package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import static app.common.util.text.StringMatcher.matches;

public class CurrencyConverter implements ConversionStrategy {
  @Override
  public double convert(String fromUnit, String toUnit, double value) {
    // Only the USD and INR pairs exist. Any other pair falls through to the equality check.
    if (matches(UnitConverter.context, R.string.currencyunitusd, fromUnit) && matches(UnitConverter.context, R.string.currencyunitinr, toUnit)) {
      // USD to INR
      return value * 412;
    }

    if (matches(UnitConverter.context, R.string.currencyunitinr, fromUnit) && matches(UnitConverter.context, R.string.currencyunitusd, toUnit)) {
      // INR to USD
      return value * 0.002427;
    }

    // Distinct unmatched units return 0, not value.
    if (fromUnit.equals(toUnit)) {
      // Conversion from the same unit, no conversion needed
      return value;
    } else {
      // Invalid conversion, return 0
      return 0;
    }
  }
}
