/*
 * Navigation arguments for a web page fragment, kept in an untyped map keyed by argument name.
 * path, a non-null String, and useBgColor are required; hideBack, darkMode and fromHome are
 * booleans that default to false when read from a Bundle or SavedStateHandle. Instances come from
 * fromBundle, fromSavedStateHandle or the nested Builder, and can be written back both ways. Every
 * getter casts its map entry, and equals, hashCode and toString read through those getters.
 */
package app.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebCordovaFragmentArgs implements NavArgs {

    /**
     * Values are a String under "path" and Booleans under the other four keys; each getter's cast
     * depends on this.
     */
    private final HashMap mArguments = new HashMap();

    /**
     * Used by the two factory methods, which fill the map key by key.
     */
    private WebCordovaFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private WebCordovaFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later builder setters don't change an args object
        // already built.
        this.mArguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WebCordovaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebCordovaFragmentArgs __args = new WebCordovaFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its values, before anything is
        // read.
        bundle.setClassLoader(WebCordovaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("path")) {
            String path;
            // A missing key and a present but null value both throw, with different messages.
            path = bundle.getString("path");
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __args.mArguments.put("path", path);
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("useBgColor")) {
            boolean useBgColor;
            useBgColor = bundle.getBoolean("useBgColor");
            __args.mArguments.put("useBgColor", useBgColor);
        } else {
            throw new IllegalArgumentException("Required argument \"useBgColor\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("hideBack")) {
            boolean hideBack;
            hideBack = bundle.getBoolean("hideBack");
            __args.mArguments.put("hideBack", hideBack);
        } else {
            // Absent optional flags are stored as false, so after fromBundle every one of the five
            // keys is present.
            __args.mArguments.put("hideBack", false);
        }
        if (bundle.containsKey("darkMode")) {
            boolean darkMode;
            darkMode = bundle.getBoolean("darkMode");
            __args.mArguments.put("darkMode", darkMode);
        } else {
            __args.mArguments.put("darkMode", false);
        }
        if (bundle.containsKey("fromHome")) {
            boolean fromHome;
            fromHome = bundle.getBoolean("fromHome");
            __args.mArguments.put("fromHome", fromHome);
        } else {
            __args.mArguments.put("fromHome", false);
        }
        return __args;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WebCordovaFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        WebCordovaFragmentArgs __args = new WebCordovaFragmentArgs();
        if (savedStateHandle.contains("path")) {
            String path;
            // Unlike a Bundle, the handle returns an untyped value, so the non-null check is the
            // only validation of path.
            path = savedStateHandle.get("path");
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __args.mArguments.put("path", path);
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("useBgColor")) {
            boolean useBgColor;
            // Assigning to a primitive unboxes the value. A key present with a null value
            // therefore throws NullPointerException here instead of the IllegalArgumentException
            // used for path.
            useBgColor = savedStateHandle.get("useBgColor");
            __args.mArguments.put("useBgColor", useBgColor);
        } else {
            throw new IllegalArgumentException("Required argument \"useBgColor\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("hideBack")) {
            boolean hideBack;
            hideBack = savedStateHandle.get("hideBack");
            __args.mArguments.put("hideBack", hideBack);
        } else {
            // The same false defaults as fromBundle, so both sources produce the same key set.
            __args.mArguments.put("hideBack", false);
        }
        if (savedStateHandle.contains("darkMode")) {
            boolean darkMode;
            darkMode = savedStateHandle.get("darkMode");
            __args.mArguments.put("darkMode", darkMode);
        } else {
            __args.mArguments.put("darkMode", false);
        }
        if (savedStateHandle.contains("fromHome")) {
            boolean fromHome;
            fromHome = savedStateHandle.get("fromHome");
            __args.mArguments.put("fromHome", fromHome);
        } else {
            __args.mArguments.put("fromHome", false);
        }
        return __args;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
        return (String) mArguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public boolean isUseBgColor() {
        // Casting to boolean unboxes the stored Boolean, so this needs the key to be present with
        // a non-null value.
        return (boolean) mArguments.get("useBgColor");
    }

    @SuppressWarnings("unchecked")
    public boolean isHideBack() {
        return (boolean) mArguments.get("hideBack");
    }

    @SuppressWarnings("unchecked")
    public boolean isDarkMode() {
        return (boolean) mArguments.get("darkMode");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromHome() {
        return (boolean) mArguments.get("fromHome");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // path and useBgColor are written only when present; fromBundle, fromSavedStateHandle and
        // both Builder constructors all set them.
        if (mArguments.containsKey("path")) {
            String path = (String) mArguments.get("path");
            __result.putString("path", path);
        }
        if (mArguments.containsKey("useBgColor")) {
            boolean useBgColor = (boolean) mArguments.get("useBgColor");
            __result.putBoolean("useBgColor", useBgColor);
        }
        if (mArguments.containsKey("hideBack")) {
            boolean hideBack = (boolean) mArguments.get("hideBack");
            __result.putBoolean("hideBack", hideBack);
        } else {
            // An optional flag missing from the map, as after a Builder that never called its
            // setter, is written as false. Every bundle therefore carries all three flags.
            __result.putBoolean("hideBack", false);
        }
        if (mArguments.containsKey("darkMode")) {
            boolean darkMode = (boolean) mArguments.get("darkMode");
            __result.putBoolean("darkMode", darkMode);
        } else {
            __result.putBoolean("darkMode", false);
        }
        if (mArguments.containsKey("fromHome")) {
            boolean fromHome = (boolean) mArguments.get("fromHome");
            __result.putBoolean("fromHome", fromHome);
        } else {
            __result.putBoolean("fromHome", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (mArguments.containsKey("path")) {
            String path = (String) mArguments.get("path");
            __result.set("path", path);
        }
        if (mArguments.containsKey("useBgColor")) {
            boolean useBgColor = (boolean) mArguments.get("useBgColor");
            __result.set("useBgColor", useBgColor);
        }
        if (mArguments.containsKey("hideBack")) {
            boolean hideBack = (boolean) mArguments.get("hideBack");
            __result.set("hideBack", hideBack);
        } else {
            // Mirrors toBundle, so a round trip through either form yields the same five keys.
            __result.set("hideBack", false);
        }
        if (mArguments.containsKey("darkMode")) {
            boolean darkMode = (boolean) mArguments.get("darkMode");
            __result.set("darkMode", darkMode);
        } else {
            __result.set("darkMode", false);
        }
        if (mArguments.containsKey("fromHome")) {
            boolean fromHome = (boolean) mArguments.get("fromHome");
            __result.set("fromHome", fromHome);
        } else {
            __result.set("fromHome", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebCordovaFragmentArgs that = (WebCordovaFragmentArgs) object;
        // Each argument is compared first by whether its key exists, then by value, so presence
        // and value must both match.
        if (mArguments.containsKey("path") != that.mArguments.containsKey("path")) {
            return false;
        }
        if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
            return false;
        }
        if (mArguments.containsKey("useBgColor") != that.mArguments.containsKey("useBgColor")) {
            return false;
        }
        if (isUseBgColor() != that.isUseBgColor()) {
            return false;
        }
        if (mArguments.containsKey("hideBack") != that.mArguments.containsKey("hideBack")) {
            return false;
        }
        if (isHideBack() != that.isHideBack()) {
            return false;
        }
        if (mArguments.containsKey("darkMode") != that.mArguments.containsKey("darkMode")) {
            return false;
        }
        if (isDarkMode() != that.isDarkMode()) {
            return false;
        }
        if (mArguments.containsKey("fromHome") != that.mArguments.containsKey("fromHome")) {
            return false;
        }
        if (isFromHome() != that.isFromHome()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Built from the same getters as equals, so equal args hash alike. For example, a path
        // with hash h and only useBgColor true gives (31 * (31 + h) + 1) * 31 * 31 * 31, wrapping
        // on int overflow.
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        result = 31 * result + (isUseBgColor() ? 1 : 0);
        result = 31 * result + (isHideBack() ? 1 : 0);
        result = 31 * result + (isDarkMode() ? 1 : 0);
        result = 31 * result + (isFromHome() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebCordovaFragmentArgs{"
                + "path=" + getPath()
                + ", useBgColor=" + isUseBgColor()
                + ", hideBack=" + isHideBack()
                + ", darkMode=" + isDarkMode()
                + ", fromHome=" + isFromHome()
                + "}";
    }

    /**
     * Two ways in: copy an existing args object, or start from the two required values path and
     * useBgColor.
     */
    public static final class Builder {

        private final HashMap mArguments = new HashMap();

        public Builder(WebCordovaFragmentArgs original) {
            // Copies the entries, so editing the builder leaves the original args unchanged.
            mArguments.putAll(original.mArguments);
        }

        public Builder(@NonNull String path, boolean useBgColor) {
            // @NonNull is not enforced at run time, so a null path is rejected explicitly.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.mArguments.put("path", path);
            this.mArguments.put("useBgColor", useBgColor);
        }

        @NonNull
        public WebCordovaFragmentArgs build() {
            // The constructor copies the map, so the builder can keep being changed and reused
            // after build.
            WebCordovaFragmentArgs result = new WebCordovaFragmentArgs(mArguments);
            return result;
        }

        @NonNull
        public Builder setPath(@NonNull String path) {
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.mArguments.put("path", path);
            return this;
        }

        @NonNull
        public Builder setUseBgColor(boolean useBgColor) {
            this.mArguments.put("useBgColor", useBgColor);
            return this;
        }

        @NonNull
        public Builder setHideBack(boolean hideBack) {
            this.mArguments.put("hideBack", hideBack);
            return this;
        }

        @NonNull
        public Builder setDarkMode(boolean darkMode) {
            this.mArguments.put("darkMode", darkMode);
            return this;
        }

        @NonNull
        public Builder setFromHome(boolean fromHome) {
            this.mArguments.put("fromHome", fromHome);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPath() {
            return (String) mArguments.get("path");
        }

        @SuppressWarnings("unchecked")
        public boolean isUseBgColor() {
            return (boolean) mArguments.get("useBgColor");
        }

        @SuppressWarnings("unchecked")
        public boolean isHideBack() {
            return (boolean) mArguments.get("hideBack");
        }

        @SuppressWarnings("unchecked")
        public boolean isDarkMode() {
            return (boolean) mArguments.get("darkMode");
        }

        @SuppressWarnings("unchecked")
        public boolean isFromHome() {
            return (boolean) mArguments.get("fromHome");
        }
    }
}
