/*
 * Builds the navigation action from the device detail screen to the firmware upgrade screen. The
 * action carries one optional boolean argument, "showNoReminders". The static factory returns a
 * fresh action, and the caller may set the argument on it before passing it to navigation.
 * getArguments turns the stored state into a Bundle and writes true when the argument was never
 * set.
 */
package com.dorratec.cama.set.bind;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

import java.util.HashMap;

public class DeviceDetailFragmentDirections {
  @NonNull
  public static DeviceDetailActionToFirmwareUpgrade toFirmwareUpgrade() {
    return new DeviceDetailActionToFirmwareUpgrade();
  }

  public static class DeviceDetailActionToFirmwareUpgrade implements NavDirections {
    /**
     * Holds only the values that were set explicitly; a missing key means the default of true
     * applies.
     */
    private final HashMap arguments = new HashMap();

    public DeviceDetailActionToFirmwareUpgrade() {
    }

    @NonNull
    public DeviceDetailActionToFirmwareUpgrade setShowNoReminders(boolean showNoReminders) {
      this.arguments.put("showNoReminders", showNoReminders);
      return this;
    }

    @Override
    public int getActionId() {
      return ResourceIds.ViewIds.action_deviceDetailFragment_to_firmwareUpgradeFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("showNoReminders")) {
        boolean showNoReminders = (boolean) arguments.get("showNoReminders");
        __outArguments.putBoolean("showNoReminders", showNoReminders);
      } else {
        // Default used when setShowNoReminders was never called, so the target screen always
        // receives the key.
        __outArguments.putBoolean("showNoReminders", true);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowNoReminders() {
      // Returns the default true when the argument was never set;
      // equals, hashCode and toString all call this.
      if (!arguments.containsKey("showNoReminders")) {
        return true;
      }
      return (boolean) arguments.get("showNoReminders");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      DeviceDetailActionToFirmwareUpgrade that = (DeviceDetailActionToFirmwareUpgrade) object;
      // An action with an explicit true is not equal to one left at the default true, even though
      // both produce the same Bundle.
      if (arguments.containsKey("showNoReminders") != that.arguments.containsKey("showNoReminders")) {
        return false;
      }
      if (getShowNoReminders() != that.getShowNoReminders()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes only the effective value. The two unequal actions described in equals share a hash,
      // which hashCode allows.
      result = 31 * result + (getShowNoReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeviceDetailFragmentToFirmwareUpgradeFragment(actionId=" + getActionId() + "){" +
          "showNoReminders=" + getShowNoReminders() +
          "}";
    }
  }
}
