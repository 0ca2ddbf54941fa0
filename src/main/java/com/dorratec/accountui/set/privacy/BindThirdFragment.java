/*
 * Lists third-party account links and lets the user bind or unbind each one. Once the view exists,
 * it starts loading the bindings through a view model fetched against the host activity. It then
 * shows each networkState status through the status view, a waiting dialog, toasts or a confirm
 * dialog. The error view's retry repeats the load. A platform click asks for unbind confirmation
 * when the entity has a nickname and starts binding otherwise.
 */
package com.dorratec.accountui.set.privacy;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.NetworkState;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.WaitingDialog;

import viewmodel.ViewModelUtils;

import app.account.binding.BindThirdBaseBinding;

import app.account.nav.DialogDismissListener;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import account.login.AccountBindViewModel;

import dialog.ConfirmDialogs;

import nav.ClickDebounceUtil;

import app.net4.ApiCallback;

public class BindThirdFragment extends BaseAccountFragment {

    public BindThirdBaseBinding dataBinding;
    public AccountBindViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assigned in onAttach, ahead of onViewCreated, which uses it right away.
        viewModel = ViewModelUtils.getViewModel(requireActivity(), AccountBindViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three helpers use dataBinding, so onBindingCreated must already have stored it.
        observeBindState();
        setThirdPartyTexts();
        setErrorListener();
    }

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.set_private_bind_third_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        dataBinding = (BindThirdBaseBinding) binding;
        dataBinding.setListener(new BindThirdClickHandler());
        dataBinding.setVisible(AccountConfig.isDarkMode());
    }

    public final void observeBindState() {
        dataBinding.setViewModel(viewModel);
        // The bindings are reloaded each time the view is created, so coming back to this screen
        // refreshes them.
        viewModel.loadThirdBindings(true);
        viewModel.networkState.observe(getViewLifecycleOwner(), this::handleBindState);
    }

    private void handleBindState(NetworkState state) {
        // Null states are ignored.
        if (null == state) {
            return;
        }
        int errorCode = state.errorCode;
        // The display text is computed for every status, so a SUCCESS state can also toast a
        // message.
        String msg = ApiCallback.getShowString(getContext(), state.errorMsg);
        // Each handled status first hides the status view; statuses not listed here leave the
        // screen unchanged.
        switch (state.status) {
            case RUNNING:
                dataBinding.statusView.hideAll();
                WaitingDialog.showDialog(getActivity());
                break;
            case SUCCESS:
                dataBinding.statusView.hideAll();
                WaitingDialog.dismissDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                break;
            case FAILED:
                dataBinding.statusView.hideAll();
                WaitingDialog.dismissDialog();
                // Error code 208 shows the message as the title of a confirm dialog instead of a
                // toast.
                if (208 == errorCode) {
                    ConfirmDialogs.getDefaultDialog(getContext())
                            .setTitle(msg)
                            .show(getChildFragmentManager());
                } else if ("show_error_page".equals(msg)) {
                    dataBinding.statusView.showError();
                } else {
                    // Any other failure toasts the text unless it is empty.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    }
                }
                break;
        }
    }

    /**
     * Fills five labels from string resources each time the view is created.
     */
    public final void setThirdPartyTexts() {
        Context context = requireContext();
        dataBinding.titleText.setText(ResourceUtils.getString(context, R.string.set_bind_private_third));
        dataBinding.subtitleText.setText(ResourceUtils.getString(context, R.string.share_we_chat));
        dataBinding.tipText.setText(ResourceUtils.getString(context, R.string.share_weibo));
        dataBinding.hintText.setText(ResourceUtils.getString(context, R.string.share_qq));
        dataBinding.actionText.setText(ResourceUtils.getString(context, R.string.share_facebook));
    }

    public final void setErrorListener() {
        dataBinding.statusView.setOnClickErrorListener(this::onRetryClick);
    }

    private void onRetryClick(View v) {
        // Repeats the initial load with the same true argument.
        viewModel.loadThirdBindings(true);
    }

    public class BindThirdClickHandler {

        public void onBackClick(View v) {
            // The navigateUp result is not checked here, so this handler does not finish the
            // activity the way the other screens' back handlers can.
            ClickDebounceUtil.navigateUp(v);
        }

        public void onUnbindClick(ThirdPlatform platform, BindThirdEntity entity) {
            // hasNickname decides the action: true asks for unbind confirmation, and false starts
            // binding with AccountConfig.getBindOption().
            if (viewModel.hasNickname(entity)) {
                // The title formats the platform's localized app name into the confirm string;
                // cancel goes to DialogDismissListener and confirm calls unbindPlatform.
                ConfirmDialogs.getDefaultDialog(getContext())
                        .setTitle(LocalizedStrings.getFormattedString(getResources(), R.string.set_remove_bind_confirm, LocalizedStrings.getString(getResources(), platform.getAppName())))
                        .setCancelAction(new DialogDismissListener())
                        .setConfirmAction(dialog -> unbindPlatform(platform, entity, dialog))
                        .show(getChildFragmentManager());
            } else {
                viewModel.bindThirdPlatform(platform, AccountConfig.getBindOption());
            }
        }

        private void unbindPlatform(ThirdPlatform platform, BindThirdEntity entity, DialogFragment dialog) {
            // Sends the platform together with the entity's id to the view model.
            viewModel.unbindPlatform(platform, entity.id);
        }
    }
}
