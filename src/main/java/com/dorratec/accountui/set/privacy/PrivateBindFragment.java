/*
 * Entry menu for account linking: two items open the account binding screen or the third-party
 * binding screen, and back pops navigation or finishes the activity. It holds no view model.
 * onViewCreated fills three labels from string resources after onBindingCreated has stored the
 * binding and attached the click handler.
 */
package com.dorratec.accountui.set.privacy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;

import app.account.binding.PrivateBindBinding;

import resources.ResourceUtils;

import nav.ClickDebounceUtil;

public class PrivateBindFragment extends BaseAccountFragment {

    /**
     * Set in onBindingCreated; onViewCreated reads it, so that callback must come first.
     */
    public PrivateBindBinding dataBinding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        dataBinding.subtitleText.setText(ResourceUtils.getString(context, R.string.set_private_account_bind));
        dataBinding.titleText.setText(ResourceUtils.getString(context, R.string.set_private_account_bind_title));
        dataBinding.actionText.setText(ResourceUtils.getString(context, R.string.set_bind_private_third));
    }

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.set_private_bind_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        dataBinding = (PrivateBindBinding) binding;
        dataBinding.setListener(new PrivateBindClickHandler());
        // Dark mode is read once, when the binding is created.
        dataBinding.setDarkMode(AccountConfig.isDarkMode());
    }

    public class PrivateBindClickHandler {

        public void onBindAccountClick(View v) {
            ClickDebounceUtil.navigate(v, AccountResources.IdRes2.bindSuccessFragment);
        }

        public void onBindThirdClick(View v) {
            ClickDebounceUtil.navigate(v, AccountResources.IdRes2.bindThirdFragment);
        }

        public void onBackClick(View v) {
            // When navigateUp returns false, the whole activity is finished and runs its exit
            // transition.
            if (!ClickDebounceUtil.navigateUp(v)) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }
    }
}
