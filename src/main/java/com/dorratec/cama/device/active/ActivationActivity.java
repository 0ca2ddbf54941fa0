/*
 * Hosts the activation navigation graph. bindView gives the binding's root view the nav host id
 * and, on a fresh start only, adds a NavHostFragment for nav_graph_activation into it.
 */
package com.dorratec.cama.device.active;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds;

import app.databinding.ActivityActivationDeviceBinding;
import base.BaseBindingActivity;

/**
 * Hosts the activation flow of the connected stabilizer (prepare, account, state, success or
 * fail) in a navigation host on its root.
 */
public class ActivationActivity extends BaseBindingActivity {

    public ActivityActivationDeviceBinding activationBinding;

    public class BackHandler {
        /** The back icon acts as the back key, so each screen's own back handling applies. */
        public void onBackClick() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_activation_device;
    }

    @Override
    public void bindView(ViewDataBinding binding, Bundle savedInstanceState) {
        activationBinding = (ActivityActivationDeviceBinding) binding;
        activationBinding.setActivityHandler(new BackHandler());
        // The root gets the container id at run time so the transaction below can add the host
        // into it, and so a restored host finds the same container after recreation.
        activationBinding.getRoot().setId(ResourceIds.ViewIds.nav_host_activation);
        // Only on a fresh start: after recreation the fragment manager restores the host itself,
        // and adding another would stack a second graph.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(ResourceIds.Navigation2.nav_graph_activation);
            // As the primary navigation fragment, the host receives back presses first. commitNow
            // attaches it before bindView returns.
            getSupportFragmentManager().beginTransaction()
                .add(ResourceIds.ViewIds.nav_host_activation, host)
                .setPrimaryNavigationFragment(host)
                .commitNow();
        }
    }
}
