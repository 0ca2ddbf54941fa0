/*
 * Builds navigation directions from the message text screen to the web Cordova destination.
 * actionToWebCordova creates an action holding the required path and useBgColor, and chained
 * setters add the optional flags. The navigation framework then reads getActionId and
 * getArguments. All arguments live in one HashMap keyed by argument name, which the setters,
 * getters, equals, hashCode and toString share. The optional flags hideBack, darkMode and fromHome
 * may be absent from the map. getArguments fills them in with false, while their getters unbox the
 * stored value directly.
 */
package message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

import java.util.HashMap;

public class MessageTextFragmentDirections {

    public static class ActionMessageTextFragmentToWebCordovaFragment implements NavDirections {
        /**
         * The constructor stores path and useBgColor, and the setters add or replace entries. For
         * each argument, equals tests whether its key is present before comparing values, and
         * toString checks presence for the optional flags.
         */
        public final HashMap arguments = new HashMap();

        @NonNull
        public ActionMessageTextFragmentToWebCordovaFragment setPath(@NonNull String path) {
            // The annotation does not stop a null at runtime, so the check rejects it here. A
            // later call replaces the earlier value, keeping one entry per key.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            return this;
        }

        @NonNull
        public ActionMessageTextFragmentToWebCordovaFragment setUseBgColor(boolean useBgColor) {
            this.arguments.put("useBgColor", Boolean.valueOf(useBgColor));
            return this;
        }

        @NonNull
        public ActionMessageTextFragmentToWebCordovaFragment setDarkMode(boolean darkMode) {
            this.arguments.put("darkMode", Boolean.valueOf(darkMode));
            return this;
        }

        @NonNull
        public ActionMessageTextFragmentToWebCordovaFragment setHideBack(boolean hideBack) {
            this.arguments.put("hideBack", Boolean.valueOf(hideBack));
            return this;
        }

        @NonNull
        public ActionMessageTextFragmentToWebCordovaFragment setFromHome(boolean fromHome) {
            this.arguments.put("fromHome", Boolean.valueOf(fromHome));
            return this;
        }

        @Override
        public int getActionId() {
            // This id links the action to its entry in the navigation graph, and equals and
            // hashCode include it as well.
            return R.id.action_messageTextFragment_to_webCordovaFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Each call copies the entries into a new Bundle, so setter calls made afterwards do
            // not change a Bundle already returned.
            Bundle __result = new Bundle();
            // path and useBgColor are written only when present, and the constructor puts both of
            // them in the map.
            if (this.arguments.containsKey("path")) {
                __result.putString("path", (String) this.arguments.get("path"));
            }
            if (this.arguments.containsKey("useBgColor")) {
                __result.putBoolean("useBgColor", ((Boolean) this.arguments.get("useBgColor")).booleanValue());
            }
            if (this.arguments.containsKey("hideBack")) {
                __result.putBoolean("hideBack", ((Boolean) this.arguments.get("hideBack")).booleanValue());
            } else {
                // An absent optional flag is written as false, so the receiving side finds
                // hideBack, darkMode and fromHome in every Bundle.
                __result.putBoolean("hideBack", false);
            }
            if (this.arguments.containsKey("darkMode")) {
                __result.putBoolean("darkMode", ((Boolean) this.arguments.get("darkMode")).booleanValue());
            } else {
                __result.putBoolean("darkMode", false);
            }
            if (this.arguments.containsKey("fromHome")) {
                __result.putBoolean("fromHome", ((Boolean) this.arguments.get("fromHome")).booleanValue());
            } else {
                __result.putBoolean("fromHome", false);
            }
            return __result;
        }

        @NonNull
        public String getPath() {
            return (String) this.arguments.get("path");
        }

        public boolean getUseBgColor() {
            // Unboxes the stored Boolean. This works for a constructed action because the
            // constructor stores useBgColor.
            return ((Boolean) this.arguments.get("useBgColor")).booleanValue();
        }

        public boolean getDarkMode() {
            return ((Boolean) this.arguments.get("darkMode")).booleanValue();
        }

        public boolean getHideBack() {
            // Only setHideBack stores this key, so setHideBack must be called first. With no
            // entry, unboxing the null throws NullPointerException.
            return ((Boolean) this.arguments.get("hideBack")).booleanValue();
        }

        public boolean getFromHome() {
            return ((Boolean) this.arguments.get("fromHome")).booleanValue();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageTextFragmentToWebCordovaFragment that = (ActionMessageTextFragmentToWebCordovaFragment) object;
            // Each argument is compared by presence first and then by value. An action with
            // hideBack set to false is therefore not equal to one where hideBack was never set.
            if (this.arguments.containsKey("path") != that.arguments.containsKey("path")) {
                return false;
            }
            if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
                return false;
            }
            if (this.arguments.containsKey("useBgColor") != that.arguments.containsKey("useBgColor")) {
                return false;
            }
            if (getUseBgColor() != that.getUseBgColor()) {
                return false;
            }
            if (this.arguments.containsKey("hideBack") != that.arguments.containsKey("hideBack")) {
                return false;
            }
            // The value is checked only after presence matched, so the getter is never asked to
            // unbox a missing entry.
            if (this.arguments.containsKey("hideBack") && getHideBack() != that.getHideBack()) {
                return false;
            }
            if (this.arguments.containsKey("darkMode") != that.arguments.containsKey("darkMode")) {
                return false;
            }
            if (this.arguments.containsKey("darkMode") && getDarkMode() != that.getDarkMode()) {
                return false;
            }
            if (this.arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
                return false;
            }
            if (this.arguments.containsKey("fromHome") && getFromHome() != that.getFromHome()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * This stays consistent with equals, because equal actions share presence and values. An
         * absent flag and a false flag both add 0, so setHideBack(false) and an unset hideBack
         * give the same hash even though equals tells them apart.
         */
        @Override
        public int hashCode() {
            // Folds path, useBgColor, hideBack, darkMode, fromHome and the action id with
            // multiplier 31, e.g. null path with all flags false gives 31^5 * 31 + actionId. An
            // unset flag counts as false.
            return 31 * (31 * (31 * (31 * (31 * (31 + (getPath() != null ? getPath().hashCode() : 0)) + (getUseBgColor() ? 1 : 0)) + (this.arguments.containsKey("hideBack") && getHideBack() ? 1 : 0)) + (this.arguments.containsKey("darkMode") && getDarkMode() ? 1 : 0)) + (this.arguments.containsKey("fromHome") && getFromHome() ? 1 : 0)) + getActionId();
        }

        /**
         * This is the only constructor, so every instance starts with both path and useBgColor in
         * the map. A null path throws IllegalArgumentException before anything is stored.
         */
        public ActionMessageTextFragmentToWebCordovaFragment(@NonNull String path, boolean useBgColor) {
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            this.arguments.put("useBgColor", Boolean.valueOf(useBgColor));
        }

        @Override
        public String toString() {
            // An unset optional flag prints as false, matching getArguments, and is never passed
            // to a getter that would throw.
            return "ActionMessageTextFragmentToWebCordovaFragment(actionId=" + getActionId() + "){" + "path=" + getPath() + ", useBgColor=" + getUseBgColor() + ", hideBack=" + (this.arguments.containsKey("hideBack") && getHideBack()) + ", darkMode=" + (this.arguments.containsKey("darkMode") && getDarkMode()) + ", fromHome=" + (this.arguments.containsKey("fromHome") && getFromHome()) + "}";
        }
    }

    @NonNull
    public static ActionMessageTextFragmentToWebCordovaFragment actionToWebCordova(@NonNull String path, boolean useBgColor) {
        // Callers use this to build the action, then chain setHideBack, setDarkMode or setFromHome
        // as needed.
        return new ActionMessageTextFragmentToWebCordovaFragment(path, useBgColor);
    }
}
