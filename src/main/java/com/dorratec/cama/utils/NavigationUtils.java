/*
 * Thin wrappers over the Jetpack Navigation controller: each method finds the NavController for a
 * view or fragment and forwards one navigate, navigateUp or popBackStack call. View variants find
 * the controller through the view's hierarchy and fragment variants through NavHostFragment. Both
 * kinds throw IllegalStateException when no controller is found.
 */
package com.dorratec.cama.utils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public class NavigationUtils {

    public static void navigateToId(View v, int id) {
      NavController navController = Navigation.findNavController(v);
      navController.navigate(id);
    }

    public static void navigateToIdWithArgs(View v, int id, Bundle args) {
        NavController navController = Navigation.findNavController(v);
        // The Bundle becomes the destination's arguments; the id may name either a destination or
        // an action.
        navController.navigate(id, args);
    }

    public static void navigateToDirections(View v, NavDirections directions) {
        NavController navController = Navigation.findNavController(v);
        navController.navigate(directions);
    }

    public static void navigateFragmentToId(Fragment fragment, int id) {
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(id);
    }

    public static void navigateFragmentToIdWithArgs(Fragment fragment, int id, Bundle args) {
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(id, args);
    }

    public static void navigateFragmentToDirections(Fragment fragment, NavDirections directions) {
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(directions);
    }

    public static boolean navigateUpView(View view) {
        NavController navController = Navigation.findNavController(view);
        // navigateUp returns false when no upward navigation happened, so callers can fall back to
        // their own handling.
        return navController.navigateUp();
    }

    public static boolean navigateUpFragment(Fragment fragment) {
        NavController navController = NavHostFragment.findNavController(fragment);
        return navController.navigateUp();
    }

    public static boolean popBackStackView(View view) {
        NavController navController = Navigation.findNavController(view);
        // Unlike navigateUp, popBackStack only removes the current destination from the back
        // stack, and it returns false when nothing could be popped.
        return navController.popBackStack();
    }
}
