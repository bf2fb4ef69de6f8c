/*
 * Converts a speed value between miles per hour, kilometres per hour, metres per second and feet
 * per second by testing the two unit strings against string resources. Each test goes through
 * StringMatcher.matches with the static UnitConverter.context, so that context is read on every
 * check. The checks run top to bottom, and the first pair that passes returns the scaled value.
 * The twelve checks cover both directions of every pairing of the four units.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import app.common.util.text.StringMatcher;

public class VelocityConverter implements ConversionStrategy {
    @Override
    public double convert(String fromUnit, String toUnit, double value) {
        // The forward and reverse factors are rounded separately, so a round trip drifts slightly:
        // 1 mph gives 1.60934 km/h, which converts back to 0.9999956 mph.
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitmilesperh, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitkmph, toUnit))
            return value * 1.60934;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitkmph, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitmilesperh, toUnit))
            return value * 0.62137;
        // The value is multiplied before it is divided: 60 mph gives 60 × 1609.34 = 96560.4, then
        // / 3600 ≈ 26.822 m/s.
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitmilesperh, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitmeterpers, toUnit))
            return value * 1609.34 / 3600;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitmeterpers, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitmilesperh, toUnit))
            return value * 3600 / 1609.34;
        // This uses 5280 feet per mile over 3600 seconds per hour, so 60 mph gives 88 ft/s.
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitmilesperh, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitfeetpers, toUnit))
            return value * 5280 / 3600;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitfeetpers, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitmilesperh, toUnit))
            return value * 3600 / 5280;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitkmph, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitmeterpers, toUnit))
            return value * 1000 / 3600;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitmeterpers, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitkmph, toUnit))
            return value * 3600 / 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitkmph, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitfeetpers, toUnit))
            return value * 3280.84 / 3600;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitfeetpers, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitkmph, toUnit))
            return value * 3600 / 3280.84;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitmeterpers, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitfeetpers, toUnit))
            return value * 3.28084;
        if (StringMatcher.matches(UnitConverter.context,R.string.velocityunitfeetpers, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.velocityunitmeterpers, toUnit))
            return value / 3.28084;
        // This is reached only when no unit pair matched, so a same-unit request returns the value
        // unchanged; a null fromUnit reaching here throws NullPointerException.
        if (fromUnit.equals(toUnit))
            return value;
        // Any other pair yields 0, which callers cannot tell apart from a true zero.
        return 0;
    }
}
