/*
 * Immutable snapshot of a connected device's identity (versions, name, MAC, model, host model,
 * make info, serial code) plus predicates that sort the model into families. Version selection and
 * every family check go by model alone; host is only carried and printed.
 */
package app.connection;

import com.dorratec.protocol.constants.Model;

import stabilizer.ValueUtils;

public class DeviceInfo2 {
  public final Measurement version;
  public final String name;
  public final String address;
  public final Model model;
  public final Model host;
  public final int serialCode;
  public final String makeInfo;
  public final Measurement wifiVersion;

  /**
   * No argument is checked; a null model makes every switch-based predicate throw
   * NullPointerException.
   */
  public DeviceInfo2(Measurement version, String name, String mac, Model model, Model host,
                     String makeInfo, Measurement wifiVersion, int serialCode) {
    this.version = version;
    this.name = name;
    this.address = mac;
    this.model = model;
    this.host = host;
    this.makeInfo = makeInfo;
    this.wifiVersion = wifiVersion;
    this.serialCode = serialCode;
  }

  public Measurement getActiveVersion() {
    // For models where MotionUtils.isCovModel is true the wifi version is reported; every other
    // model uses the main version.
    return (MotionUtils.isCovModel(model) ? wifiVersion : version);
  }

  public boolean isCraneFamily() {
    // Includes CRANE_M2 and WEEBILL_LAB, while CRANE4, CRANE_M2S and CRANE_M3 return false.
    switch (model) {
      case CRANE:
      case CRANE_M:
      case CRANE_PLUS:
      case CRANE2:
      case CRANE3:
      case CRANE3_LAB:
      case WEEBILL_LAB:
      case CRANE_M2:
        return true;
      default:
        return false;
    }
  }

  public boolean usesWifiVersion() {
    return MotionUtils.isCovModel(model);
  }

  public boolean hasExtendedFeatures() {
    // No default branch; any unlisted model, COV_01_R included, reaches the return false below.
    switch (model) {
      case CRANE3_LAB:
      case WEEBILL_LAB:
      case COV_01:
      case COV_03:
      case COV_03_AI:
      case COV_05:
        return true;
    }
    return false;
  }

  public boolean isSmoothFamily() {
    switch (model) {
      case SMOOTH:
      case SMOOTH2:
      case SMOOTH3:
      case SMOOTH4:
      case SMOOTHQ:
      case SMOOTHQ2:
        return true;
      default:
        return false;
    }
  }

  public boolean isSmooth3() {
    switch (model) {
      case SMOOTH3:
        return true;
      default:
        return false;
    }
  }

  public boolean isExtendedSupported() {
    // Same result as hasExtendedFeatures.
    return hasExtendedFeatures();
  }

  public boolean isNotCraneLegacy() {
    // Not the inverse of isCraneFamily: CRANE_M2 counts as crane family there yet returns true
    // here.
    switch (model) {
      case CRANE:
      case CRANE_M:
      case CRANE_PLUS:
      case CRANE2:
      case CRANE3:
      case WEEBILL_LAB:
      case CRANE3_LAB:
        return false;
      default:
        return true;
    }
  }

  public boolean isVersionBelow16() {
    // Checks the main version field, not getActiveVersion, against 1.6 through
    // ValueUtils.isLessThan.
    return ValueUtils.isLessThan(this.version, new Measurement(1.6));
  }

  public boolean isSmallModel() {
    switch (model) {
      case WEEBILL_S:
      case CRANE3_S:
      case CRANE2_S:
        return true;
      default:
        return false;
    }
  }

  @Override
  public String toString() {
    // Prints every field, serialCode in decimal.
    return "DeviceInfo{name='" + this.name + '\'' + ", model=" + this.model + ", host=" +
        this.host + ", address='" + this.address + '\'' + ", makeInfo='" + this.makeInfo + '\'' +
        ", version=" + this.version + ", wifiVersion=" + this.wifiVersion + ", serialCode=" +
        this.serialCode + '}';
  }
}
