/*
 * Builds NavDirections for the navigation actions that leave the main and home screens. Most
 * factories return an ActionOnlyNavDirections carrying just an action id, while the
 * firmware-upgrade and web actions return nested classes that keep arguments in a map and turn
 * them into a Bundle in getArguments. Those classes write a default into the Bundle for each
 * optional key never set, but their equals treats a key explicitly set to its default as different
 * from an unset one. Setters return the same object so calls can be chained before navigating.
 */
package app.editor.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

import java.util.HashMap;

public class MainFragmentDirections {

    @NonNull
    public static NavDirections actionHomeToMessage() {
        // ActionOnlyNavDirections carries no arguments, so the destination receives an empty
        // Bundle.
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_homeFragment_to_messageFragment);
    }

    @NonNull
    public static MainToWebCordovaDirections actionMainToWebCordova(@NonNull String path,
            boolean useBgColor) {
        // The constructor rejects a null path with IllegalArgumentException.
        return new MainToWebCordovaDirections(path, useBgColor);
    }

    @NonNull
    public static HomeToFirmwareUpgradeDirections actionHomeToFirmwareUpgrade() {
        // Starts with no arguments, so showNoReminders reaches the destination as true unless
        // setShowNoReminders is called.
        return new HomeToFirmwareUpgradeDirections();
    }

    @NonNull
    public static NavDirections actionHomeToSet() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_homeFragment_to_setFragment);
    }

    @NonNull
    public static NavDirections actionMainToCamera() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_mainFragment_to_cameraActivity);
    }

    @NonNull
    public static NavDirections actionMainToCreation() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_mainFragment_to_creationFragment);
    }

    @NonNull
    public static NavDirections actionMainToEditProfile() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_mainFragment_to_editProfileFragment);
    }

    @NonNull
    public static NavDirections actionMainToEditor() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_mainFragment_to_editorFragment);
    }

    @NonNull
    public static NavDirections actionMainToPrimeCordova() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_mainFragment_to_primeCordovaFragment);
    }

    @NonNull
    public static NavDirections actionMainToSetSupport() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_mainFragment_to_setSupportFragment);
    }

    public static class HomeToFirmwareUpgradeDirections implements NavDirections {
        /**
         * Holds only the keys that were set; defaults are applied when the map is read.
         */
        public final HashMap arguments = new HashMap();

        public HomeToFirmwareUpgradeDirections() {
        }

        @NonNull
        public HomeToFirmwareUpgradeDirections setShowNoReminders(boolean showNoReminders) {
            this.arguments.put("showNoReminders", showNoReminders);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("showNoReminders")) {
                boolean showNoReminders = (Boolean) this.arguments.get("showNoReminders");
                __outArguments.putBoolean("showNoReminders", showNoReminders);
            } else {
                // An unset flag is sent as true.
                __outArguments.putBoolean("showNoReminders", true);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return ResourceIds.ViewIds.action_homeFragment_to_firmwareUpgradeFragment;
        }

        /**
         * Gives the default of true if the flag was never set, matching getArguments.
         */
        public boolean getShowNoReminders() {
            if (!this.arguments.containsKey("showNoReminders")) {
                return true;
            }
            return (Boolean) this.arguments.get("showNoReminders");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            HomeToFirmwareUpgradeDirections that = (HomeToFirmwareUpgradeDirections) object;

            // Presence is compared before value, so an object with showNoReminders set to true is
            // not equal to a fresh one, even though both produce the same Bundle.
            if (arguments.containsKey("showNoReminders")
                != that.arguments.containsKey("showNoReminders")) {
                return false;
            }
            if (getShowNoReminders() != that.getShowNoReminders()) return false;
            // The action id is constant, so this last check matches for any two instances of this
            // class.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Unset and explicit true hash alike, which keeps equal objects at equal hashes.
            // Example: flag true gives 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 + actionId.
            result = 31 * result + (getShowNoReminders() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeFragmentToFirmwareUpgradeFragment(actionId=" + getActionId()
                + "){"
                + "showNoReminders=" + getShowNoReminders()
                + "}";
        }
    }

    public static class MainToWebCordovaDirections implements NavDirections {
        /**
         * The constructor puts path and useBgColor; hideBack, darkMode and fromHome enter only
         * through their setters.
         */
        public final HashMap arguments = new HashMap();

        public MainToWebCordovaDirections(@NonNull String path, boolean useBgColor) {
            // @NonNull is not enforced at runtime, so a null path is rejected here explicitly, as
            // setPath also does.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            this.arguments.put("useBgColor", useBgColor);
        }

        @NonNull
        public MainToWebCordovaDirections setPath(@NonNull String path) {
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            return this;
        }

        @NonNull
        public MainToWebCordovaDirections setUseBgColor(boolean useBgColor) {
            this.arguments.put("useBgColor", useBgColor);
            return this;
        }

        @NonNull
        public MainToWebCordovaDirections setHideBack(boolean hideBack) {
            this.arguments.put("hideBack", hideBack);
            return this;
        }

        @NonNull
        public MainToWebCordovaDirections setDarkMode(boolean darkMode) {
            this.arguments.put("darkMode", darkMode);
            return this;
        }

        @NonNull
        public MainToWebCordovaDirections setFromHome(boolean fromHome) {
            this.arguments.put("fromHome", fromHome);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // path and useBgColor are copied only if their keys are present; the constructor puts
            // both.
            if (this.arguments.containsKey("path")) {
                String path = (String) this.arguments.get("path");
                __outArguments.putString("path", path);
            }
            if (this.arguments.containsKey("useBgColor")) {
                boolean useBgColor = (Boolean) this.arguments.get("useBgColor");
                __outArguments.putBoolean("useBgColor", useBgColor);
            }
            if (this.arguments.containsKey("hideBack")) {
                boolean hideBack = (Boolean) this.arguments.get("hideBack");
                __outArguments.putBoolean("hideBack", hideBack);
            } else {
                // Each optional flag is written as false when it was never set.
                __outArguments.putBoolean("hideBack", false);
            }
            if (this.arguments.containsKey("darkMode")) {
                boolean darkMode = (Boolean) this.arguments.get("darkMode");
                __outArguments.putBoolean("darkMode", darkMode);
            } else {
                __outArguments.putBoolean("darkMode", false);
            }
            if (this.arguments.containsKey("fromHome")) {
                boolean fromHome = (Boolean) this.arguments.get("fromHome");
                __outArguments.putBoolean("fromHome", fromHome);
            } else {
                __outArguments.putBoolean("fromHome", false);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return ResourceIds.ViewIds.action_mainFragment_to_webCordovaFragment;
        }

        @NonNull
        public String getPath() {
            return (String) this.arguments.get("path");
        }

        public boolean getUseBgColor() {
            // The constructor stores useBgColor, so unlike the optional flags this getter has a
            // value to unbox.
            return (Boolean) this.arguments.get("useBgColor");
        }

        /**
         * Throws NullPointerException unless setHideBack was called. The same applies to
         * getDarkMode and getFromHome, and so to toString.
         */
        public boolean getHideBack() {
            return (Boolean) this.arguments.get("hideBack");
        }

        public boolean getDarkMode() {
            return (Boolean) this.arguments.get("darkMode");
        }

        public boolean getFromHome() {
            return (Boolean) this.arguments.get("fromHome");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            MainToWebCordovaDirections that = (MainToWebCordovaDirections) object;

            // Each argument is compared by presence first; the optional flags are then compared by
            // value only when present, which after the presence check means present on both sides.
            if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
                return false;
            }
            // Null-safe comparison of path.
            if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
                return false;
            }
            if (arguments.containsKey("useBgColor") != that.arguments.containsKey("useBgColor")) {
                return false;
            }
            if (getUseBgColor() != that.getUseBgColor()) return false;
            if (arguments.containsKey("hideBack") != that.arguments.containsKey("hideBack")) {
                return false;
            }
            if (arguments.containsKey("hideBack") && getHideBack() != that.getHideBack()) return false;
            if (arguments.containsKey("darkMode") != that.arguments.containsKey("darkMode")) {
                return false;
            }
            if (arguments.containsKey("darkMode") && getDarkMode() != that.getDarkMode()) return false;
            if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
                return false;
            }
            if (arguments.containsKey("fromHome") && getFromHome() != that.getFromHome()) return false;
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getPath() != null ? getPath().hashCode()
                    : 0);
            result = 31 * result + (getUseBgColor() ? 1 : 0);
            // An unset flag adds 0, the same as false; equals still separates them by presence,
            // and hashCode may ignore that without breaking the contract.
            result = 31 * result + (arguments.containsKey("hideBack") && getHideBack() ? 1 : 0);
            result = 31 * result + (arguments.containsKey("darkMode") && getDarkMode() ? 1 : 0);
            result = 31 * result + (arguments.containsKey("fromHome") && getFromHome() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMainFragmentToWebCordovaFragment(actionId=" + getActionId()
                + "){"
                + "path=" + getPath()
                + ", useBgColor=" + getUseBgColor()
                + ", hideBack=" + getHideBack()
                + ", darkMode=" + getDarkMode()
                + ", fromHome=" + getFromHome()
                + "}";
        }
    }
}
