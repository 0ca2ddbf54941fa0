/*
 * Builds the navigation actions that leave the message-violation screen, either to profile editing
 * with no arguments or to the Cordova web screen with a path and display flags. The web action
 * keeps its values in a map keyed by argument name, and getArguments copies them into the Bundle
 * that navigation reads, filling false for any optional flag left unset. Path and useBgColor are
 * fixed at construction, while hideBack, darkMode and fromHome are added only by chained setters;
 * equals and hashCode follow the same map.
 */
package com.dorratec.cama.me.message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

import java.util.HashMap;

public class MessageViolationDirections {
  @NonNull
  public static NavDirections toEditProfile() {
    // ActionOnlyNavDirections carries just the action id, so the destination gets an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_messageViolationFragment_to_editProfileFragment);
  }

  @NonNull
  public static ActionMessageViolationFragmentToWebCordovaFragment toWebCordova(
      @NonNull String path, boolean useBgColor) {
    // A null path fails here with IllegalArgumentException, since the constructor checks it.
    return new ActionMessageViolationFragmentToWebCordovaFragment(path, useBgColor);
  }

  public static class ActionMessageViolationFragmentToWebCordovaFragment implements NavDirections {
    /**
     * Values are stored boxed under their argument names; a key exists only once it has been put,
     * and getArguments, equals and hashCode all test for it.
     */
    public final HashMap arguments = new HashMap();

    public ActionMessageViolationFragmentToWebCordovaFragment(@NonNull String path,
        boolean useBgColor) {
      // @NonNull is not enforced at runtime, so this check is what stops a null path from entering
      // the map.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      // Both required arguments are stored here, so getPath and getUseBgColor can always unbox a
      // value.
      this.arguments.put("path", path);
      this.arguments.put("useBgColor", useBgColor);
    }

    @NonNull
    public ActionMessageViolationFragmentToWebCordovaFragment setPath(@NonNull String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      // Returning this lets calls chain, for example toWebCordova("p",
      // true).setDarkMode(true).setFromHome(true).
      return this;
    }

    @NonNull
    public ActionMessageViolationFragmentToWebCordovaFragment setUseBgColor(boolean useBgColor) {
      this.arguments.put("useBgColor", useBgColor);
      return this;
    }

    @NonNull
    public ActionMessageViolationFragmentToWebCordovaFragment setHideBack(boolean hideBack) {
      this.arguments.put("hideBack", hideBack);
      return this;
    }

    @NonNull
    public ActionMessageViolationFragmentToWebCordovaFragment setDarkMode(boolean darkMode) {
      this.arguments.put("darkMode", darkMode);
      return this;
    }

    @NonNull
    public ActionMessageViolationFragmentToWebCordovaFragment setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __outBundle.putString("path", path);
      }
      if (arguments.containsKey("useBgColor")) {
        // Safe to unbox because this branch runs only when the key is present.
        boolean useBgColor = (boolean) arguments.get("useBgColor");
        __outBundle.putBoolean("useBgColor", useBgColor);
      }
      if (arguments.containsKey("hideBack")) {
        boolean hideBack = (boolean) arguments.get("hideBack");
        __outBundle.putBoolean("hideBack", hideBack);
      } else {
        // An unset flag is written as false, so the destination always finds all three optional
        // keys in the bundle.
        __outBundle.putBoolean("hideBack", false);
      }
      if (arguments.containsKey("darkMode")) {
        boolean darkMode = (boolean) arguments.get("darkMode");
        __outBundle.putBoolean("darkMode", darkMode);
      } else {
        __outBundle.putBoolean("darkMode", false);
      }
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __outBundle.putBoolean("fromHome", fromHome);
      } else {
        __outBundle.putBoolean("fromHome", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // This id is both the navigation action and a term in equals and hashCode.
      return R.id.action_messageViolationFragment_to_webCordovaFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseBgColor() {
      // Always present, since the constructor puts it.
      return (boolean) arguments.get("useBgColor");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideBack() {
      // Unboxes a missing value when hideBack was never set, throwing NullPointerException, so
      // call it only after setHideBack; darkMode and fromHome work the same way.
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

    /**
     * Compares whether each key is present as well as its value. An explicitly set false therefore
     * differs from an unset flag, even though both produce the same bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageViolationFragmentToWebCordovaFragment that = (ActionMessageViolationFragmentToWebCordovaFragment) object;
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      // The path is never null after construction, so in practice this is a plain equals on the
      // two strings.
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("useBgColor") != that.arguments.containsKey("useBgColor")) {
        return false;
      }
      // No presence check is needed, since both sides got useBgColor in their constructors.
      if (getUseBgColor() != that.getUseBgColor()) {
        return false;
      }
      if (arguments.containsKey("hideBack") != that.arguments.containsKey("hideBack")) {
        return false;
      }
      // The value is read only when the key exists on this side, and the line above has already
      // ensured the other side has it too.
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
      // Both objects are the same class and return the same constant, so this check never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * An unset optional flag counts as false, as in getArguments. The
     * fold starts at 1 and multiplies by 31 at each step. For example, path "a" (hash 97) with
     * every flag false gives ((((31+97)·31)·31)·31)·31, and the action id is added last.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getUseBgColor() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("hideBack") && getHideBack() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("darkMode") && getDarkMode() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("fromHome") && getFromHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the unboxing getters, so the optional flags must be set before calling.
     */
    @Override
    public String toString() {
      return "ActionMessageViolationFragmentToWebCordovaFragment(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + ", useBgColor=" + getUseBgColor()
          + ", hideBack=" + getHideBack()
          + ", darkMode=" + getDarkMode()
          + ", fromHome=" + getFromHome()
          + "}";
    }
  }
}
