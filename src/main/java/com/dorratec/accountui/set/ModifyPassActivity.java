/*
 * Shows the change-password flow. The activity inflates a layout with a nav host and puts the
 * nav_set_private_modify graph on it, so the graph's start destination is the first page shown.
 */
package com.dorratec.accountui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountui.AccountResources;

/**
 * Hosts the change-password graph (nav_set_private_modify).
 */
public class ModifyPassActivity extends AppCompatActivity {

    /**
     * This is a plain start with no request code, so the flow reports no result back to the
     * caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyPassActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AccountResources.LayoutRes2.set_private_modify_pass_act);
        attachGraph(AccountResources.NavigationRes.nav_set_private_modify);
    }

    /**
     * Puts the graph on the layout's nav host; without the host nothing is shown.
     */
    public final void attachGraph(int graphId) {
        // The cast expects the fragment at nav_host_fragment to be a NavHostFragment; setGraph
        // then opens the graph's start destination.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(AccountResources.IdRes2.nav_host_fragment);
        if (host != null) {
            host.getNavController().setGraph(graphId);
        }
    }
}
