/*
 * Builds the navigation actions that leave the splash screen. Four destinations take no arguments
 * and are returned as plain action-only directions. The web destination needs a path and several
 * flags, which ToWebCordovaDirections keeps in a map from argument name to value. The constructor
 * and the chained setters fill that map. getArguments reads it back when navigation happens, and
 * so do the typed getters, equals, hashCode and toString. path and useBgColor are present from
 * construction on; hideBack, darkMode and fromHome exist only once their setters run.
 */
package splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

import java.util.HashMap;

public class SplashDirections {
    @NonNull
    public static NavDirections toAccountMain() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_splashFragment_to_accountMainFragment);
    }

    @NonNull
    public static NavDirections toAgreePrivate() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_splashFragment_to_agreePrivateFragment);
    }

    @NonNull
    public static NavDirections toPrimeCordova() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_splashFragment_to_primeCordovaFragment);
    }

    /**
     * A null path makes the constructor throw IllegalArgumentException.
     */
    @NonNull
    public static ToWebCordovaDirections toWebCordova(@NonNull String path, boolean useBgColor) {
        return new ToWebCordovaDirections(path, useBgColor);
    }

    @NonNull
    public static NavDirections toHome() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_splash_to_home);
    }

    public static class ToWebCordovaDirections implements NavDirections {
        /**
         * Raw map from argument name to boxed value. A key is present only for an argument that
         * has been set, which is how getArguments and equals tell an unset flag from false.
         */
        public final HashMap argumentValues = new HashMap();

        @SuppressWarnings("unchecked")
        public ToWebCordovaDirections(@NonNull String path, boolean useBgColor) {
            // The annotation alone does not stop a null at run time; this explicit check is what
            // rejects it.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            argumentValues.put("path", path);
            argumentValues.put("useBgColor", useBgColor);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ToWebCordovaDirections setPath(@NonNull String path) {
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            argumentValues.put("path", path);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToWebCordovaDirections setUseBgColor(boolean useBgColor) {
            argumentValues.put("useBgColor", useBgColor);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToWebCordovaDirections setHideBack(boolean hideBack) {
            argumentValues.put("hideBack", hideBack);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToWebCordovaDirections setDarkMode(boolean darkMode) {
            argumentValues.put("darkMode", darkMode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToWebCordovaDirections setFromHome(boolean fromHome) {
            argumentValues.put("fromHome", fromHome);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (argumentValues.containsKey("path")) {
                String path = (String) argumentValues.get("path");
                __result.putString("path", path);
            }
            if (argumentValues.containsKey("useBgColor")) {
                boolean useBgColor = (Boolean) argumentValues.get("useBgColor");
                __result.putBoolean("useBgColor", useBgColor);
            }
            if (argumentValues.containsKey("hideBack")) {
                boolean hideBack = (Boolean) argumentValues.get("hideBack");
                __result.putBoolean("hideBack", hideBack);
            } else {
                __result.putBoolean("hideBack", false);
            }
            if (argumentValues.containsKey("darkMode")) {
                boolean darkMode = (Boolean) argumentValues.get("darkMode");
                __result.putBoolean("darkMode", darkMode);
            } else {
                __result.putBoolean("darkMode", false);
            }
            if (argumentValues.containsKey("fromHome")) {
                boolean fromHome = (Boolean) argumentValues.get("fromHome");
                __result.putBoolean("fromHome", fromHome);
            } else {
                __result.putBoolean("fromHome", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The same constant for every instance, so folding it into equals and hashCode never
            // separates two objects of this class.
            return ResourceIds.ViewIds.action_splashFragment_to_webCordovaFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPath() {
            return (String) argumentValues.get("path");
        }

        /**
         * Unboxing needs the key to be present; the constructor always puts useBgColor.
         */
        @SuppressWarnings("unchecked")
        public boolean isUseBgColor() {
            return (Boolean) argumentValues.get("useBgColor");
        }

        /**
         * A missing key gives null, and unboxing it throws NullPointerException. For this reason
         * equals and hashCode test containsKey before calling this getter and the other two
         * optional-flag getters.
         */
        @SuppressWarnings("unchecked")
        public boolean isHideBack() {
            return (Boolean) argumentValues.get("hideBack");
        }

        @SuppressWarnings("unchecked")
        public boolean isDarkMode() {
            return (Boolean) argumentValues.get("darkMode");
        }

        @SuppressWarnings("unchecked")
        public boolean isFromHome() {
            return (Boolean) argumentValues.get("fromHome");
        }

        /**
         * Every argument must be present on both sides or on neither, and present values must
         * match. An unset flag differs from one set to false, because containsKey differs, even
         * though getArguments writes the same bundle for both.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToWebCordovaDirections that = (ToWebCordovaDirections) object;
            if (argumentValues.containsKey("path") != that.argumentValues.containsKey("path")) {
                return false;
            }
            if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
                return false;
            }
            if (argumentValues.containsKey("useBgColor") != that.argumentValues.containsKey("useBgColor")) {
                return false;
            }
            if (isUseBgColor() != that.isUseBgColor()) {
                return false;
            }
            if (argumentValues.containsKey("hideBack") != that.argumentValues.containsKey("hideBack")) {
                return false;
            }
            if (argumentValues.containsKey("hideBack") && isHideBack() != that.isHideBack()) {
                return false;
            }
            if (argumentValues.containsKey("darkMode") != that.argumentValues.containsKey("darkMode")) {
                return false;
            }
            if (argumentValues.containsKey("darkMode") && isDarkMode() != that.isDarkMode()) {
                return false;
            }
            if (argumentValues.containsKey("fromHome") != that.argumentValues.containsKey("fromHome")) {
                return false;
            }
            if (argumentValues.containsKey("fromHome") && isFromHome() != that.isFromHome()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * An unset optional flag counts as false here. toString calls the unboxing getters, so it
         * throws unless hideBack, darkMode and fromHome have all been set.
         */
        @Override
        public int hashCode() {
            // Each field is combined with the usual 31 multiplier. An unset flag and a false flag
            // both add 0, so they hash alike while equals tells them apart, which the hashCode
            // contract allows.
            int result = 1;
            result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
            result = 31 * result + (isUseBgColor() ? 1 : 0);
            result = 31 * result + (argumentValues.containsKey("hideBack") && isHideBack() ? 1 : 0);
            result = 31 * result + (argumentValues.containsKey("darkMode") && isDarkMode() ? 1 : 0);
            result = 31 * result + (argumentValues.containsKey("fromHome") && isFromHome() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSplashFragmentToWebCordovaFragment(actionId=" + getActionId() + "){"
                    + "path=" + getPath()
                    + ", useBgColor=" + isUseBgColor()
                    + ", hideBack=" + isHideBack()
                    + ", darkMode=" + isDarkMode()
                    + ", fromHome=" + isFromHome()
                    + "}";
        }
    }
}
