package stabilizer;

import java.util.Locale;
import java.util.Objects;

import app.connection.Measurement;

/**
 * A collection of utility functions for the Measurement value class.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ValueUtils {

  /**
   * Compares two measurement values using object equality.
   */
  public static boolean equals(Measurement measurement, Measurement other) {
    return Objects.equals(measurement, other);
  }

  /**
   * Creates a string-formatted measurement with on a value with two decimal places of precision.
   *
   * @param value to be converted to string.
   */
  public static String formatTwoDecimals(double value) {
    return String.format(Locale.ROOT, "%.2f", value);
  }

  /**
   * Checks if a measurement is zero.
   */
  public static boolean isZero(Measurement measurement) {
    // Depends on Measurement.equals; null is never zero.
    return Objects.equals(measurement, new Measurement(0.0));
  }

  /**
   * Checks if one measurement is, at most, equal to a second measurement.
   */
  public static boolean isAtMost(Measurement one, Measurement other) {
    // A null first argument is treated as zero; the second argument is passed through unchecked.
    if (one == null) {
      one = new Measurement(0.0);
    }
    return one.compareTo(other) <= 0;
  }

  /**
   * Checks if one measurement is less than a second measurement.
   */
  public static boolean isLessThan(Measurement one, Measurement other) {
    if (one == null) {
      one = new Measurement(0.0);
    }
    return one.isLessThan(other);
  }

  /**
   * Checks if one measurement is, at least, equal to a second measurement.
   */
  public static boolean isAtLeast(Measurement one, Measurement other) {
    if (one == null) {
      one = new Measurement(0.0);
    }
    return one.compareTo(other) >= 0;
  }


  /**
   * Checks if one measurement is equal to a second measurement.
   */
  public static boolean isEqualTo(Measurement one, Measurement other) {
    if (one == null) {
      one = new Measurement(0.0);
    }
    return one.isEqualTo(other);
  }
}
