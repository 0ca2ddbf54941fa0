/*
 * Wraps one double so it can be ordered and passed through an Android Parcel. isLessThan,
 * isGreaterThan and isEqualTo all delegate to compareTo.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

import stabilizer.ValueUtils;

/**
 * A comparable, parcelable double value.
 */
public class Measurement implements Comparable<Measurement>, Parcelable {

  public final double value;
  
  public Measurement(double value) {
    this.value = value;
  }

  @Override
  public int compareTo(Measurement other) {
    // A null other is treated as 0. For example, -1.5 compared with null is negative, and 0.0
    // isEqualTo null is true, but -0.0 is not, because Double.compare orders -0.0 below 0.0.
    if (other == null) return Double.compare(value, 0);
    return Double.compare(value, other.value);
  }

  public boolean isLessThan(Measurement other) {
    return compareTo(other) < 0;
  }

  public boolean isGreaterThan(Measurement other) {
    return compareTo(other) > 0;
  }

  public boolean isEqualTo(Measurement other) {
    return compareTo(other) == 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // This check requires the exact same class, unlike compareTo. Using Double.compare makes NaN
    // equal to NaN, which matches the boxed hash below.
    if (o == null || getClass() != o.getClass()) return false;
    Measurement that = (Measurement) o;
    return Double.compare(that.value, value) == 0;
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }

  @Override
  @NonNull
  public String toString() {
    return ValueUtils.formatTwoDecimals(value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes only the one double, and Measurement(Parcel) reads it back in the same order.
    dest.writeDouble(value);
  }

  public Measurement(Parcel in) {
    value = in.readDouble();
  }

  public static final Creator<Measurement> CREATOR = new Creator<Measurement>() {
    @Override
    public Measurement createFromParcel(Parcel in) {
      return new Measurement(in);
    }

    @Override
    public Measurement[] newArray(int size) {
      return new Measurement[size];
    }
  };
}
