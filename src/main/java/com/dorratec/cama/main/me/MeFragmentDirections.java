/*
 * Describes one navigation action whose id comes from ResourceIds and whose arguments are a
 * required path, a required useBgColor flag and three optional flags. The static factory builds
 * the action, and chained setters store values in one shared argument map. getArguments copies
 * that map into a Bundle for the navigation framework. equals, hashCode and toString all read the
 * same map, so a value stored by any setter shows up in every one of them.
 */
package com.dorratec.cama.main.me;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

import java.util.HashMap;

public class MeFragmentDirections {
  @NonNull
  public static ActionMeFragmentToWebCordovaFragment actionToWebCordovaFragment(
      @NonNull String path, boolean useBgColor) {
    return new ActionMeFragmentToWebCordovaFragment(path, useBgColor);
  }

  public static class ActionMeFragmentToWebCordovaFragment implements NavDirections {
    /**
     * Holds only keys that have been put. The constructor always puts path and useBgColor, so
     * those two are always present. hideBack, darkMode and fromHome are present only after their
     * setter runs. The map is raw, so booleans are stored boxed and unboxed by the getters.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMeFragmentToWebCordovaFragment(@NonNull String path, boolean useBgColor) {
      // @NonNull is not enforced at runtime, so this check rejects a null path before it can reach
      // the map.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      arguments.put("path", path);
      arguments.put("useBgColor", useBgColor);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeFragmentToWebCordovaFragment setPath(@NonNull String path) {
      // Keeps the rule that the stored path is never null, which lets getPath and equals rely on
      // it.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeFragmentToWebCordovaFragment setUseBgColor(boolean useBgColor) {
      this.arguments.put("useBgColor", useBgColor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeFragmentToWebCordovaFragment setHideBack(boolean hideBack) {
      // Storing the key, even with false, marks hideBack as explicitly set, and equals treats that
      // differently from never set.
      this.arguments.put("hideBack", hideBack);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeFragmentToWebCordovaFragment setDarkMode(boolean darkMode) {
      this.arguments.put("darkMode", darkMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeFragmentToWebCordovaFragment setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after the constructor, so path and useBgColor are always written.
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __result.putString("path", path);
      }
      if (arguments.containsKey("useBgColor")) {
        boolean useBgColor = (boolean) arguments.get("useBgColor");
        __result.putBoolean("useBgColor", useBgColor);
      }
      if (arguments.containsKey("hideBack")) {
        boolean hideBack = (boolean) arguments.get("hideBack");
        __result.putBoolean("hideBack", hideBack);
      } else {
        // An unset optional flag is sent as false, so the receiver always finds all five keys.
        __result.putBoolean("hideBack", false);
      }
      if (arguments.containsKey("darkMode")) {
        boolean darkMode = (boolean) arguments.get("darkMode");
        __result.putBoolean("darkMode", darkMode);
      } else {
        __result.putBoolean("darkMode", false);
      }
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      } else {
        __result.putBoolean("fromHome", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.ViewIds.action_meFragment_to_webCordovaFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      // Never null, because both the constructor and setPath reject null.
      return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseBgColor() {
      return (boolean) arguments.get("useBgColor");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideBack() {
      // Call only after setHideBack. Otherwise get returns null and unboxing it throws
      // NullPointerException, which is why equals, hashCode and toString check containsKey first.
      // The same holds for getDarkMode and getFromHome.
      return (boolean) arguments.get("hideBack");
    }

    @SuppressWarnings("unchecked")
    public boolean getDarkMode() {
      return (boolean) arguments.get("darkMode");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return (boolean) arguments.get("fromHome");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeFragmentToWebCordovaFragment that = (ActionMeFragmentToWebCordovaFragment) object;
      // Compares presence before value. An action with setHideBack(false) and one never given
      // hideBack build identical Bundles and equal hash codes, yet equals returns false for them.
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("useBgColor") != that.arguments.containsKey("useBgColor")) {
        return false;
      }
      if (getUseBgColor() != that.getUseBgColor()) {
        return false;
      }
      if (arguments.containsKey("hideBack") != that.arguments.containsKey("hideBack")) {
        return false;
      }
      // The value is compared only when both sides hold the key, since the presence check above
      // already matched them and the getter would throw on a missing key.
      if (arguments.containsKey("hideBack") && getHideBack() != that.getHideBack()) {
        return false;
      }
      if (arguments.containsKey("darkMode") != that.arguments.containsKey("darkMode")) {
        return false;
      }
      if (arguments.containsKey("darkMode") && getDarkMode() != that.getDarkMode()) {
        return false;
      }
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (arguments.containsKey("fromHome") && getFromHome() != that.getFromHome()) {
        return false;
      }
      // Two actions with equal arguments but different action ids are still unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each field is folded in with the usual multiply-by-31 step, so the field order changes the
      // result.
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      // An unset optional flag counts as false here, as in toString and getArguments.
      result = 31 * result + (getUseBgColor() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("hideBack") && getHideBack() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("darkMode") && getDarkMode() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("fromHome") && getFromHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints optional flags as false when unset, matching what getArguments would send.
      return "ActionMeFragmentToWebCordovaFragment(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + ", useBgColor=" + getUseBgColor()
          + ", hideBack=" + (arguments.containsKey("hideBack") && getHideBack())
          + ", darkMode=" + (arguments.containsKey("darkMode") && getDarkMode())
          + ", fromHome=" + (arguments.containsKey("fromHome") && getFromHome())
          + "}";
    }
  }
}
