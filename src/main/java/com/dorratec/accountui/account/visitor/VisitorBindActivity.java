/*
 * Opens the visitor-bind screen for a result and builds it. The activity first creates its
 * LoginViewModel, then inflates a layout that holds a nav host, and then gives that host the
 * nav_visitor_bind graph, so the steps start on that graph.
 */
package com.dorratec.accountui.account.visitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.accountui.AccountResources;

import account.login.LoginViewModel;

/**
 * Hosts the visitor-bind graph (nav_visitor_bind), where a visitor account gets a phone number or
 * mail address and a password. Its steps share this activity's LoginViewModel; the set-password
 * step finishes it with result 2 on success.
 */
public class VisitorBindActivity extends AppCompatActivity {

    /**
     * The activity is started from the fragment, not from the fragment's activity, so the result
     * for requestCode comes back to that fragment's onActivityResult.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), VisitorBindActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is created before the layout and graph, so each step that asks this activity's
        // provider for LoginViewModel gets this shared instance rather than one of its own.
        new ViewModelProvider(this).get(LoginViewModel.class);
        setContentView(AccountResources.LayoutRes2.me_visitor_bind_act);
        attachGraph(AccountResources.NavigationRes.nav_visitor_bind);
    }

    /**
     * Puts the graph on the layout's nav host; without the host nothing is shown.
     */
    public final void attachGraph(int graphId) {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(AccountResources.IdRes2.nav_host_fragment);
        if (host != null) {
            // setGraph opens the graph's start destination in the host found under
            // nav_host_fragment.
            host.getNavController().setGraph(graphId);
        }
    }
}
