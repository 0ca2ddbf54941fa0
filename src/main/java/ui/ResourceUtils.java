/*
 * Offers two groups of static helpers. The first calls refresh on every Refreshable fragment in a
 * FragmentManager, including those inside NavHostFragments that are attached to a host. The second
 * is a set of string lookups for a Context, Resources, View or Fragment, all of which pass into
 * LocalizedStrings with the matching Resources. getStringFromIds also formats one string using
 * other string ids as its arguments.
 */
package ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collection;
import java.util.stream.Stream;

import app.text.LocalizedStrings;
import app.text.Refreshable;

public class ResourceUtils {
    /**
     * Makes the same instanceof test as FragmentTypePredicate and isCameraFragmentInstance.
     */
    public static boolean isCameraFragment(Fragment fragment) {
        return fragment instanceof Refreshable;
    }

    public static Stream<Fragment> getChildFragmentStream(Fragment fragment) {
        // getChildFragmentManager throws when the fragment is not attached to a host, which is why
        // cleanupFragments filters with isNavHostWithHost before calling this.
        return fragment.getChildFragmentManager()
                .getFragments().stream();
    }

    public static void cleanupCameraFragment(Fragment fragment) {
        // The cast throws ClassCastException for a fragment that is not Refreshable, so callers
        // check with isCameraFragment first.
        Refreshable refreshable = (Refreshable) fragment;
        refreshable.refresh();
    }

    public static boolean isNavHostWithHost(Fragment fragment) {
        return fragment instanceof NavHostFragment
                && fragment.getHost() != null;
    }

    /**
     * Calls refresh on every Refreshable fragment in the stream.
     *
     * @param stream stream
     */
    public static void cleanupCameraFragments(Stream<? extends Fragment> stream) {
        // A null stream is ignored; an empty one refreshes nothing.
        if (stream == null) return;
        // forEach consumes the stream, so a caller cannot reuse it afterwards.
        stream.filter(new FragmentTypePredicate())
                .forEach(fragment -> {
                    Refreshable refreshable = (Refreshable) fragment;
                    refreshable.refresh();
                });
    }

    public static void cleanupFragments(FragmentManager fm) {
        if (fm == null) return;
        Collection<Fragment> fragments = fm.getFragments();
        // Children of attached NavHostFragments are refreshed first; only their direct children
        // are reached, not deeper levels.
        cleanupCameraFragments(fragments.stream()
                .filter(ResourceUtils::isNavHostWithHost)
                .flatMap(ResourceUtils::getChildFragmentStream)
        );
        // A fresh stream over the same collection is needed because the first one was consumed.
        // Top-level fragments are refreshed here only when they are Refreshable themselves.
        cleanupCameraFragments(fragments.stream());
    }

    public static String getStringFromIds(@NonNull Context context, @StringRes int stringId, int... ids) {
        Resources res = context.getResources();
        // With no extra ids, the string is returned without any formatting step.
        if (ids == null || ids.length == 0) {
            return LocalizedStrings.getString(res, stringId);
        } else {
            // Each id is resolved to its text first, and the texts fill the format arguments in
            // order; for example, ids {a, b} give args {text of a, text of b} for the first and
            // second placeholders.
            String[] args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                args[i] = LocalizedStrings.getString(res, ids[i]);
            }
            // The cast passes the array itself as the varargs list rather than as a single
            // argument.
            return LocalizedStrings.getFormattedString(res, stringId, (Object[]) args);
        }
    }

    public static String getStringFromIds(@NonNull View view, @StringRes int stringId, int... ids) {
        return getStringFromIds(view.getContext(), stringId, ids);
    }

    public static String getStringFromIds(@NonNull Fragment fragment, @StringRes int stringId, int... ids) {
        // requireContext throws IllegalStateException when the fragment is not attached, and the
        // other Fragment overloads behave the same way.
        return getStringFromIds(fragment.requireContext(), stringId, ids);
    }

    @NonNull
    public static String getString(@NonNull Context context, @StringRes int stringId) {
        return LocalizedStrings.getString(context.getResources(), stringId);
    }

    @NonNull
    public static String getFormattedString(@NonNull Context context, @StringRes int stringId, Object... args) {
        return LocalizedStrings.getFormattedString(context.getResources(), stringId, args);
    }

    @NonNull
    public static String getString(@NonNull Resources res, @StringRes int stringId) {
        return LocalizedStrings.getString(res, stringId);
    }

    @NonNull
    public static String getFormattedString(@NonNull Resources res, @StringRes int stringId, Object... args) {
        return LocalizedStrings.getFormattedString(res, stringId, args);
    }

    @NonNull
    public static String getString(@NonNull View view, @StringRes int stringId) {
        // Resolves through the view's own context, so the view's configuration decides the
        // language.
        return getString(view.getContext(), stringId);
    }

    @NonNull
    public static String getFormattedString(@NonNull View view, @StringRes int stringId, Object... args) {
        return getFormattedString(view.getContext(), stringId, args);
    }

    @NonNull
    public static String getString(@NonNull Fragment fragment, @StringRes int stringId) {
        return getString(fragment.requireContext(), stringId);
    }

    @NonNull
    public static String getFormattedString(@NonNull Fragment fragment, @StringRes int stringId, Object... args) {
        return getFormattedString(fragment.requireContext(), stringId, args);
    }

    public static String[] getStringArray(@NonNull Context context, @ArrayRes int arrayId) {
        // String arrays also go through LocalizedStrings, just like the single-string lookups.
        return LocalizedStrings.getStringArray(context.getResources(), arrayId);
    }

    public static String[] getStringArray(@NonNull Resources resources, @ArrayRes int arrayId) {
        return LocalizedStrings.getStringArray(resources, arrayId);
    }

    public static String[] getStringArray(@NonNull View view, @ArrayRes int arrayId) {
        return getStringArray(view.getContext(), arrayId);
    }

    public static String[] getStringArray(@NonNull Fragment fragment, @ArrayRes int arrayId) {
        return getStringArray(fragment.requireContext(), arrayId);
    }

    public static boolean isCameraFragmentInstance(Fragment fragment) {
        // Makes the same check as isCameraFragment, so both return the same result for any
        // fragment.
        return fragment instanceof Refreshable;
    }
}
