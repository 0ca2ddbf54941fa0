/*
 * Adds alias names on top of ui.ResourceUtils. Every method here forwards its arguments unchanged
 * to the inherited getString or getFormattedString and returns what that call returns. An alias
 * appears once for each receiver type it accepts: a Context, a View or a Fragment.
 */
package resources;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * ui.ResourceUtils's localized string getters, plus the other names callers read them under.
 */
public class ResourceUtils extends ui.ResourceUtils {

    /**
     * The Context, View and Fragment overloads only choose which inherited getString runs; the id
     * is passed through untouched.
     */
    public static String getStringById(Context context, int stringId) {
        return getString(context, stringId);
    }

    public static String getStringById(View view, int stringId) {
        return getString(view, stringId);
    }

    public static String getStringById(Fragment fragment, int stringId) {
        return getString(fragment, stringId);
    }

    public static String getContextString(Context context, int stringId) {
        return getString(context, stringId);
    }

    public static String getLocalizedString(Context context, int stringId) {
        return getString(context, stringId);
    }

    public static String getResourceString(Context context, int stringId) {
        return getString(context, stringId);
    }

    public static String getResourceString(View view, int stringId) {
        return getString(view, stringId);
    }

    public static String getStringFromView(View view, int stringId) {
        return getString(view, stringId);
    }

    public static String getViewString(View view, int stringId) {
        return getString(view, stringId);
    }

    public static String getFragmentString(Fragment fragment, int stringId) {
        return getString(fragment, stringId);
    }

    public static String getText(Fragment fragment, int stringId) {
        return getString(fragment, stringId);
    }

    public static String getText(Context context, int stringId) {
        return getString(context, stringId);
    }

    /**
     * The format arguments are passed on as the same varargs array.
     */
    public static String formatString(Context context, int stringId, Object... args) {
        return getFormattedString(context, stringId, args);
    }

    public static String getFragmentFormatString(Fragment fragment, int stringId, Object... args) {
        return getFormattedString(fragment, stringId, args);
    }
}
