/*
 * Shows the binding settings flow. The activity inflates its layout and hands the
 * nav_set_private_bind graph to the nav host inside it, so every page of the flow lives in that
 * one host.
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
 * Hosts the account-binding graph (nav_set_private_bind): phone, mail and third-party bindings.
 */
public class PrivateBindActivity extends AppCompatActivity {

    /**
     * This start passes no request code, so no result reaches the calling activity.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivateBindActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AccountResources.LayoutRes2.set_private_bind_act);
        attachGraph(AccountResources.NavigationRes.nav_set_private_bind);
    }

    /**
     * Puts the graph on the layout's nav host; without the host nothing is shown.
     */
    public final void attachGraph(int graphId) {
        // The fragment under nav_host_fragment is cast to NavHostFragment; setGraph replaces
        // whatever graph the host had and shows the new graph's start destination.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(AccountResources.IdRes2.nav_host_fragment);
        if (host != null) {
            host.getNavController().setGraph(graphId);
        }
    }
}
