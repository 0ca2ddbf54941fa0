/*
 * Resource readers that accept a Context, Resources, View or Fragment and reduce each call to one
 * base lookup. Colors and drawables go through ContextCompat and ResourcesCompat, strings and
 * string arrays through LocalizedStrings, and dimensions through Resources. View forms use the
 * view's context; Fragment forms call requireContext, which throws IllegalStateException when the
 * fragment is not attached.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.text.LocalizedStrings;

/**
 * Reads colors, strings (through LocalizedStrings), drawables and dimensions from a Context,
 * Resources, View or Fragment.
 */
public class ColorUtils {

    public static int getColor(Context context, int colorId) {
        // ContextCompat resolves against the context's theme, so theme-dependent color state lists
        // follow it.
        return ContextCompat.getColor(context, colorId);
    }

    public static int getColor(Resources resources, int colorId) {
        // A null theme resolves the color without theme attributes; the three-argument form lets
        // the caller pass one.
        return ResourcesCompat.getColor(resources, colorId, null);
    }

    public static int getColor(Resources resources, int colorId, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, colorId, theme);
    }

    public static int getColor(View view, int colorId) {
        return getColor(view.getContext(), colorId);
    }

    public static int getColor(Fragment fragment, int colorId) {
        return getColor(fragment.requireContext(), colorId);
    }

    public static int getColorForView(View view, int colorId) {
        return getColor(view, colorId);
    }

    public static int getColorForFragment(Fragment fragment, int colorId) {
        return getColor(fragment, colorId);
    }

    public static int getFragmentColor(Fragment fragment, int colorId) {
        return getColor(fragment, colorId);
    }

    public static String getString(Context context, int stringId) {
        // Context strings are routed through the Resources form, so every string read passes
        // LocalizedStrings rather than Context.getString.
        return getString(context.getResources(), stringId);
    }

    public static String getString(Context context, int stringId, Object... args) {
        return getString(context.getResources(), stringId, args);
    }

    public static String getString(Resources resources, int stringId) {
        return LocalizedStrings.getString(resources, stringId);
    }

    public static String getString(Resources resources, int stringId, Object... args) {
        // The args array is passed through as it is; a call with no args picks the two-argument
        // overload, not this varargs one.
        return LocalizedStrings.getFormattedString(resources, stringId, args);
    }

    public static String getString(View view, int stringId) {
        return getString(view.getContext(), stringId);
    }

    public static String getString(Fragment fragment, int stringId) {
        return getString(fragment.requireContext(), stringId);
    }

    public static String getFragmentString(Fragment fragment, int stringId) {
        return getString(fragment.requireContext(), stringId);
    }

    public static String getFragmentString(Fragment fragment, int stringId, Object... args) {
        return getString(fragment.requireContext(), stringId, args);
    }

    public static CharSequence getText(Context context, int stringId) {
        // Returns the localized String, so any styling markup in the resource is lost, unlike
        // Context.getText.
        return getString(context, stringId);
    }

    public static CharSequence getText(Fragment fragment, int stringId) {
        return getString(fragment, stringId);
    }

    public static String[] getStringArray(Context context, int arrayId) {
        return getStringArray(context.getResources(), arrayId);
    }

    public static String[] getStringArray(Resources resources, int arrayId) {
        // Arrays also go through LocalizedStrings rather than Resources.getStringArray.
        return LocalizedStrings.getStringArray(resources, arrayId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static Drawable getDrawable(Resources resources, int drawableId) {
        return ResourcesCompat.getDrawable(resources, drawableId, null);
    }

    public static Drawable getDrawable(View view, int drawableId) {
        return getDrawable(view.getContext(), drawableId);
    }

    public static Drawable getDrawable(Fragment fragment, int drawableId) {
        return getDrawable(fragment.requireContext(), drawableId);
    }

    public static Drawable resolveDrawable(View view, int drawableId) {
        return getDrawable(view, drawableId);
    }

    public static float getDimension(Context context, int dimenId) {
        // getDimension gives the raw pixel value as a float, without the rounding of
        // getDimensionPixelSize.
        return context.getResources().getDimension(dimenId);
    }

    public static float getDimension(Resources resources, int dimenId) {
        return resources.getDimension(dimenId);
    }
}
