/*
 * Converts a volume value between litres, millilitres, cubic metres, cubic centimetres, cubic
 * millimetres and cubic feet. Each branch asks StringMatcher.matches whether the from and to
 * strings name a given pair, passing the shared static UnitConverter.context and a string resource
 * id. The first pair found returns the value multiplied or divided by a fixed factor. The thirty
 * checks cover both directions of every pairing of the six units; anything else falls through to
 * the equality check and then to zero.
 */
package app.unit.rules;

import com.zendaren.supercalculator.R;
import com.zendaren.supercalculator.UnitConverter.UnitConverter;

import app.common.util.text.StringMatcher;

public class VolumeConverter implements ConversionStrategy {
    @Override
    public double convert(String fromUnit, String toUnit, double value) {
        // Millilitre and cubic centimetre are treated as equal in size, so the litre factor 1000
        // is shared by the millilitre and cubic-centimetre branches below.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, toUnit))
            return value * 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, toUnit))
            return value / 1000;
        // 250 litres gives 0.25 m³; the reverse branch multiplies by 1000.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, toUnit))
            return value * 0.001;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, toUnit))
            return value * 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, toUnit))
            return value * 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, toUnit))
            return value * 0.001;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, toUnit))
            return value * 1000000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, toUnit))
            return value / 1000000;
        // The litre–cubic-foot factors are rounded to five places, so different routes disagree
        // slightly: 1 litre gives 0.03531 cubic feet here, but 1000 cm³ through the
        // cubic-centimetre branch gives 1000 / 28316.84659 ≈ 0.0353147.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, toUnit))
            return value * 0.03531;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitlitres, toUnit))
            return value * 28.31685;
        // This is written as 100 cm per metre, cubed. Because value is a double, the chain
        // evaluates left to right in floating point: 2 m³ gives 200, 20000, then 2000000 cm³.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, toUnit))
            return value * 100 * 100 * 100;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, toUnit))
            return value / 1000000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, toUnit))
            return value * 1000 * 1000 * 1000;
        // The division by 10^9 is done in double arithmetic, so small inputs keep their fraction:
        // 5 mm³ gives 5e-9 m³.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, toUnit))
            return value / 1000000000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, toUnit))
            return value * 1000000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, toUnit))
            return value / 1000000;
        // The factors 35.31467 ft³ per m³ and 28316.84659 cm³ per ft³ are separate roundings. Each
        // direction divides by the same number the other multiplies by, so these pairs invert
        // exactly up to floating point.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, toUnit))
            return value * 35.31467;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicm, toUnit))
            return value / 35.31467;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, toUnit))
            return value * 1000;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, toUnit))
            return value / 1000;
        // Both directions return the value untouched because one cubic centimetre counts as one
        // millilitre.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, toUnit))
            return value;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, toUnit))
            return value;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, toUnit))
            return value / 28316.84659;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubiccm, toUnit))
            return value * 28316.84659;
        // 0.001 ml per mm³, so 2500 mm³ gives 2.5 ml.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, toUnit))
            return value * 0.001;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, toUnit))
            return value * 1000;
        // 28316846.592 mm³ per cubic foot is the cubic-centimetre factor times 1000, with three
        // more decimals kept.
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, toUnit))
            return value / 28316846.592;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicmm, toUnit))
            return value * 28316846.592;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, toUnit))
            return value * 28316.84659;
        if (StringMatcher.matches(UnitConverter.context,R.string.volumeunitmillilitres, fromUnit) && StringMatcher.matches(UnitConverter.context,R.string.volumeunitcubicfeet, toUnit))
            return value / 28316.84659;
        // This is reached only when none of the thirty pairs matched. Equal strings return the
        // value, and a null fromUnit here throws NullPointerException.
        if (fromUnit.equals(toUnit))
            return value;
        // Any other combination, including a unit from another category, yields 0, which callers
        // cannot tell apart from a true zero result.
        return 0;
    }
}
