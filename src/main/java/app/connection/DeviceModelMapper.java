/*
 * Maps Model enum values to lowercase display names with a hex fallback, and picks which numeric
 * code identifies a device. The static table is filled once at class load; models mapped to null
 * still count as present for verifyAllModelsMapped, which throws for any enum value missing as a
 * key, while modelName falls back for them. The three resolve methods share one rule: a positive
 * model code wins, otherwise the serial code is used.
 */
package app.connection;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.dorratec.device.data.local.entity.ActivationData;
import com.dorratec.device.data.local.entity.AppDeviceInfo;
import com.dorratec.protocol.constants.Model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceModelMapper {

  /**
   * HashMap is unsynchronized but only written in the static block below, which the JVM runs once
   * before the class is used.
   */
  public static final Map<Model, String> modelNames =
      new HashMap<>();

  static {
    modelNames.put(Model.C11, "c11");
    modelNames.put(Model.CRANE, "crane");
    modelNames.put(Model.CRANE2, "crane 2");
    modelNames.put(Model.CRANE2_S, "crane 2s");
    modelNames.put(Model.CRANE3, "crane 3");
    modelNames.put(Model.CRANE3_LAB, "crane 3 lab");
    modelNames.put(Model.CRANE3_S, "crane 3s");
    modelNames.put(Model.CRANE4, "crane 4");
    modelNames.put(Model.CRANE_PLUS, "crane plus");
    modelNames.put(Model.CRANE_M, "crane-m");
    modelNames.put(Model.CRANE_M2, "crane-m2");
    modelNames.put(Model.CRANE_M2S, "crane-m2s");
    modelNames.put(Model.CRANE_M3, "crane-m3");
    modelNames.put(Model.CRANE_M3S, "crane-m3s");
    modelNames.put(Model.EVOLUTION2, "evo2");
    modelNames.put(Model.RIDER_M, "rider-m");
    modelNames.put(Model.SMOOTH, "smooth");
    modelNames.put(Model.SMOOTH2, "smooth 2");
    modelNames.put(Model.SMOOTH3, "smooth 3");
    modelNames.put(Model.SMOOTH4, "smooth 4");
    modelNames.put(Model.SMOOTH5, "smooth 5");
    modelNames.put(Model.SMOOTH5S, "smooth 5s");
    modelNames.put(Model.SMOOTH5S_AI, "smooth 5s ai");
    modelNames.put(Model.SMOOTHQ, "smooth q");
    modelNames.put(Model.SMOOTHQ2, "smooth q2");
    modelNames.put(Model.SMOOTHQ3, "smooth-q3");
    modelNames.put(Model.SMOOTHQ4, "smooth-q4");
    modelNames.put(Model.SMOOTHQ5, "smooth-q5");
    modelNames.put(Model.SMOOTHX, "smoothx");
    modelNames.put(Model.SMOOTHX2, "smoothx2");
    modelNames.put(Model.SMOOTHXS, "smoothxs");
    modelNames.put(Model.SMOOTH5E, "smooth 5e");
    modelNames.put(Model.CINEPEER_CQ5, "cinepeer cq5");
    // Shares the SMOOTHXS name, so a name does not lead back to a single model.
    modelNames.put(Model.SMOOTHXS_HI, "smoothxs");
    modelNames.put(Model.COV_01, "titt");
    modelNames.put(Model.COV_03, "titt2.0");
    modelNames.put(Model.COV_03_AI, "tvttai");
    modelNames.put(Model.WEEBILL2, "weebill 2");
    modelNames.put(Model.WEEBILL3, "weebill 3");
    modelNames.put(Model.WEEBILL3S, "weebill 3s");
    modelNames.put(Model.WEEBILL_LAB, "weebill lab");
    modelNames.put(Model.WEEBILL_S, "weebill s");
    modelNames.put(Model.WEEBILL3E, "weebill 3e");
    modelNames.put(Model.WEEBILL3E_LITE, "weebill 3e lite");

    // Null entries keep containsKey true for verifyAllModelsMapped while making modelName use the
    // unknown_ format.
    modelNames.put(Model.SHINING, null);
    modelNames.put(Model.PROUND, null);
    modelNames.put(Model.EVOLUTION, null);
    modelNames.put(Model.P1, null);
    modelNames.put(Model.COV_01_R, null);
    modelNames.put(Model.COV_05, null);
    modelNames.put(Model.UNKNOWN, null);
    
  }
  
 /**
  * Throws on the first enum value with no key, naming it; a null value counts as mapped because
  * only containsKey is checked.
  */
 public static void verifyAllModelsMapped() {
 Model[] allModels = Model.values();
for (
 Model model : allModels) {
if (!modelNames.containsKey(model)) {
 throw new RuntimeException("Must add " + model + " to DeviceModelMapper");
}
 }
}

/**
 * Returns modelCode when positive, else serialCode: (5, 0x21) gives 5, (0, 0x21) gives 0x21, and a
 * negative modelCode also falls back.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public static int resolveCode(int modelCode, int serialCode) { return (modelCode > 0 ? modelCode : serialCode); }

/**
 * Same rule as resolveCode, applied to an activation record; the chained getDeviceModel call needs
 * a non-null model.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public static int resolveActivationCode(ActivationData activationData) {
    int modelCode = activationData.getDeviceModel().getCode();
    int serialCode = activationData.getSerialCode();
    return (modelCode > 0 ? modelCode : serialCode);
}

/**
 * Same positive-code-first rule, applied to a stored device info record.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public static int resolveDeviceInfoCode(AppDeviceInfo appDeviceInfo) {
    int modelCode = appDeviceInfo.getModel().getCode();
    int serialCode = appDeviceInfo.getSerialCode();
    return (modelCode > 0 ? modelCode : serialCode);
}

/**
 * A missing, null or empty name becomes serialCode in uppercase hex padded to two digits: 10 gives
 * unknown_0A, 300 gives unknown_12C.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public static String modelName(Model model, int serialCode) {
    String modelName = modelNames.get(model);
    if (TextUtils.isEmpty(modelName)) {
        modelName = String.format(Locale.CHINA, "unknown_%02X", Integer.valueOf(serialCode));
    }
    return modelName;
   }
  }
