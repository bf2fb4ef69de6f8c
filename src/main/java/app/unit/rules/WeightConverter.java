/*
 * Converts a mass value between kilograms, grams, milligrams, pounds and ounces by matching the
 * from and to strings against string resources through StringMatcher.matches and the static
 * UnitConverter.context. Checks run top to bottom, and the first matching pair returns the value
 * scaled by a fixed factor. The twenty checks cover both directions of every pairing of the five
 * units. Unmatched input falls through to an equality test and then to zero.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import app.common.util.text.StringMatcher;

public class WeightConverter implements ConversionStrategy {
    @Override
    public double convert(String fromUnit, String toUnit, double value) {
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, toUnit))
            return value * 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, toUnit))
            return value / 1000;
        // The kilogram–pound factors are rounded separately, so a round trip drifts: 1 kg gives
        // 2.2046 lb, which converts back to 2.2046 × 0.454 ≈ 1.00089 kg.
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, toUnit))
            return value * 2.2046;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, toUnit))
            return value * 0.454;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, toUnit))
            return value * 35.27396;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, toUnit))
            return value * 0.02835;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, toUnit))
            return value * 1000000;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitkg, toUnit))
            return value / 1000000;
        // The gram–pound factors are coarser still: 1000 g gives 2.2 lb here, and 1 lb gives 453.6
        // g back, so 1000 g round-trips to 997.92 g.
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, toUnit))
            return value * 0.0022;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, toUnit))
            return value * 453.6;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, toUnit))
            return value * 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, toUnit))
            return value / 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, toUnit))
            return value * 0.03527;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitgm, toUnit))
            return value * 28.34952;
        // The milligram factor 453592.37 is more precise than the gram one, so routes disagree: 1
        // lb gives 453592.37 mg directly but 453.6 g, or 453600 mg, through grams.
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, toUnit))
            return value * 453592.37;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, toUnit))
            return value / 453592.37;
        // 28349.52313 mg per ounce is the gram factor 28.34952 times 1000 with more decimals kept,
        // so 2 oz gives 56699.04626 mg.
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, toUnit))
            return value * 28349.52313;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitmg, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, toUnit))
            return value / 28349.52313;
        // 16 ounces per pound is exact in both directions: 3 lb gives 48 oz and 8 oz gives 0.5 lb.
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, toUnit))
            return value * 16;
        if (StringMatcher.matches(UnitConverter.context,R.string.weightunitounce, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.weightunitlb, toUnit))
            return value / 16;
        // This is reached only when no pair matched. Equal strings return the value unchanged, and
        // a null fromUnit here throws NullPointerException.
        if (fromUnit.equals(toUnit))
            return value;
        // Unknown or mixed-category pairs return 0, which callers cannot tell apart from a real
        // zero result.
        return 0;
    }
}
