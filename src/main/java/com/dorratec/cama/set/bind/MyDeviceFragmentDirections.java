/*
 * Builds the navigation actions that lead from the device list screen to the device detail screen
 * and to the firmware upgrade screen. The detail action takes no arguments. The upgrade action
 * carries an optional "showNoReminders" boolean, kept in a map until getArguments turns it into a
 * Bundle. When the argument was never set, the Bundle gets true.
 */
package com.dorratec.cama.set.bind;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

import java.util.HashMap;

public class MyDeviceFragmentDirections {
  @NonNull
  public static NavDirections toDeviceDetail() {
    // Returns a fixed action with no arguments, so there is no Bundle state to set or compare.
    return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_myDeviceFragment_to_deviceDetailFragment);
  }

  @NonNull
  public static MyDeviceActionToFirmwareUpgrade toFirmwareUpgrade() {
    return new MyDeviceActionToFirmwareUpgrade();
  }

  public static class MyDeviceActionToFirmwareUpgrade implements NavDirections {
    /**
     * Holds only values set through setShowNoReminders; an absent key means the default applies.
     */
    private final HashMap arguments = new HashMap();

    public MyDeviceActionToFirmwareUpgrade() {
    }

    @NonNull
    public MyDeviceActionToFirmwareUpgrade setShowNoReminders(boolean showNoReminders) {
      this.arguments.put("showNoReminders", showNoReminders);
      return this;
    }

    @Override
    public int getActionId() {
      return ResourceIds.ViewIds.action_myDeviceFragment_to_firmwareUpgradeFragment;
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
        // Written even when unset, so the upgrade screen always finds the key; MyDeviceFragment
        // sets false to override it.
        __outArguments.putBoolean("showNoReminders", true);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowNoReminders() {
      // Gives the default of true if setShowNoReminders was never called, matching getArguments.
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
      MyDeviceActionToFirmwareUpgrade that = (MyDeviceActionToFirmwareUpgrade) object;
      // Whether the argument was set explicitly is part of equality, so an explicit true and the
      // default true are not equal.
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
      // Only the effective value is hashed, so actions that differ only in whether true was set
      // explicitly share a hash.
      result = 31 * result + (getShowNoReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyDeviceFragmentToFirmwareUpgradeFragment(actionId=" + getActionId() + "){" +
          "showNoReminders=" + getShowNoReminders() +
          "}";
    }
  }
}
