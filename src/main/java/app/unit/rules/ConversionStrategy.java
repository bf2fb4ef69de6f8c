/*
 * Shared contract: map a value between two named units.
 */
package app.unit.rules;

public interface ConversionStrategy {
  double convert(String fromUnit, String toUnit, double value);
}
