/*
 * The angles are plain floats. The has* checks, toString and formatAngle all go through isSet, so
 * any angle set to 65535, whether by a constructor or a setter, reads as absent.
 */
package app.connection;

import androidx.annotation.NonNull;

import com.dorratec.device.internal.DeviceLog;

import java.util.Locale;

/**
 * Yaw, roll and pitch angles with a time; {@link #UNSET_VALUE} marks an unset angle.
 */
public class Point2 {
  public static final int UNSET_VALUE = 0xFFFF;

  public float yaw;
  public float roll;
  public float pitch;

  public int time;

  /**
   * Starts with all three angles unset and time 0.
   */
  public Point2() {
    this(UNSET_VALUE, UNSET_VALUE, UNSET_VALUE, 0);
  }
  
  /**
   * @param yaw yaw
   * @param roll roll
   * @param pitch pitch
   */
  public Point2(float yaw, float roll, float pitch) {
    this(yaw, roll, pitch, 0);
  }

  public Point2(float yaw, float roll, float pitch, int time) {
    this.yaw = yaw;
    this.roll = roll;
    this.pitch = pitch;
    this.time = time;
  }

  public Point2(Point2 other) {
    this(other.yaw,
        other.roll,
        other.pitch,
        other.time);
  }
  
  /**
   * The int marker widens to 65535.0f, so only that exact float counts as unset; 65534.9f is
   * treated as a real angle.
   */
  public static boolean isSet(float angle) {
    return angle != UNSET_VALUE;
  }

  public boolean hasYaw() {
    return isSet(yaw);
  }

  public boolean hasRoll() {
    return isSet(roll);
  }
  
  public boolean hasPitch() {
    return isSet(pitch);
  }

  public float getYaw() {
    return yaw;
  }

  public float getRoll() {
    return roll;
  }

  public float getPitch() {
    return pitch;
  }

  public int getTime() {
    return time;
  }

  public void setYaw(float yaw) {
    this.yaw = yaw;
  }

  public void setRoll(float roll) {
    this.roll = roll;
  }

  public void setPitch(float pitch) {
    this.pitch = pitch;
  }

  /**
   * Copies every field from other and then logs it through DeviceLog. A null other throws
   * NullPointerException before anything is copied.
   */
  public void copyFrom(Point2 other) {
    pitch = other.pitch;
    roll = other.roll;
    yaw = other.yaw;
    time = other.time;
    DeviceLog.log(other.toString());
  }

  public void setTime(int time) {
    this.time = time;
  }

  @NonNull
  @Override
  public String toString() {
    return "Point{" +
        "yaw=" + formatAngle(yaw) +
        ", \troll=" + formatAngle(roll) +
        ", \tpitch=" + formatAngle(pitch) +
        ", \ttime=" + time +
        '}';
  }

  /**
   * Uses the default locale, so 1.5f can print as 1,50 rather than 1.50 depending on the device
   * settings.
   */
  public static String formatAngle(float angle) {
    return isSet(angle)
        ? String.format(Locale.getDefault(), "%.2f", angle)
        : "no";
  }
}
