/*
 * Builds a ViewModelProvider for an activity or fragment by passing it straight to the
 * one-argument ViewModelProvider constructor; the four named entry points all route through of.
 */
package com.dorratec.zylifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The ViewModelProvider of an activity's or fragment's store, with the owner's default factory.
 */
public class ViewModelLookup {

    /**
     * Uses the owner's own store and default factory, so repeated calls for the same owner hand
     * back the same ViewModel instances.
     */
    public static ViewModelProvider of(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    public static ViewModelProvider forActivity(FragmentActivity activity) {
        return of(activity);
    }

    public static ViewModelProvider ofActivity(FragmentActivity activity) {
        return of(activity);
    }

    public static ViewModelProvider forFragment(Fragment fragment) {
        return of(fragment);
    }

    public static ViewModelProvider ofFragment(Fragment fragment) {
        return of(fragment);
    }
}
