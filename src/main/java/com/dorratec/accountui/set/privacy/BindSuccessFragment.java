/*
 * Shows the current account binding and routes the user to bind, change or remove it. The view
 * model is fetched against the host activity. It feeds bindState into bindMode, drives a waiting
 * dialog from loading and toasts successMessage, and it is refreshed on each resume while logged
 * in. Click handlers write phoneMode and then pick a destination from bindMode. Mode 3 opens a
 * two-item sheet whose selection either confirms removal or starts the change flow.
 */
package com.dorratec.accountui.set.privacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.ResourceIds;
import com.dorratec.ui.WaitingDialog;

import java.util.ArrayList;
import java.util.List;

import account.login.AccountBindViewModel;
import app.net4.ApiCallback;
import app.account.binding.BindSuccessBinding;
import dialog.ConfirmDialogs;
import app.ui.model.ChipStyle;
import nav.ClickDebounceUtil;
import resources.ResourceUtils;
import viewmodel.ViewModelUtils;

public class BindSuccessFragment extends BaseAccountFragment {

    public BindSuccessBinding dataBinding;
    public AccountBindViewModel viewModel;
    /**
     * Holds the last value from bindState; it stays 0 until the first emission, so early clicks
     * follow the mode 0 routes.
     */
    public int bindMode = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assigned in onAttach so it exists before onViewCreated starts observing it.
        viewModel = ViewModelUtils.getViewModel(requireActivity(), AccountBindViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh only runs for a logged-in account; otherwise the view model keeps its
        // current data.
        if (AccountConfig.isLoggedIn()) {
            viewModel.refreshUserInfo();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These helpers use dataBinding, so onBindingCreated must have run before this point.
        observeBindMode();
        setTitleText();
        observeState();
    }

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.set_private_bind_success_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        dataBinding = (BindSuccessBinding) binding;
        // The handler is an inner class, so each click reads this fragment's current bindMode and
        // viewModel.
        dataBinding.setListener(new BindSuccessClickHandler());
        dataBinding.setDarkMode(AccountConfig.isDarkMode());
    }

    public final void observeBindMode() {
        dataBinding.setViewModel(viewModel);
        // Observing with the view lifecycle owner stops updates once the view is destroyed; a new
        // view registers again here.
        viewModel.bindState.observe(getViewLifecycleOwner(), this::setBindMode);
    }

    private void setBindMode(Integer mode) {
        bindMode = mode;
    }

    public final void observeState() {
        viewModel.loading.observe(getViewLifecycleOwner(), this::showWaiting);
        viewModel.successMessage.observe(getViewLifecycleOwner(), this::showMessage);
    }

    private void showWaiting(Boolean show) {
        if (show) {
            WaitingDialog.showDialog(getActivity());
        } else {
            WaitingDialog.dismissDialog();
        }
    }

    private void showMessage(MessageInfo messageInfo) {
        // ApiCallback turns the message into display text using the current context before it is
        // toasted.
        ToastUtils.show(ApiCallback.getShowString(getContext(), messageInfo));
    }

    public final void setTitleText() {
        Context context = requireContext();
        dataBinding.titleView.setText(ResourceUtils.getString(context, R.string.set_private_account_bind_title));
    }

    public class BindSuccessClickHandler {

        public void onBindClick(View view) {
            // phoneMode is written before navigating so the next screen sees it. Routes: modes 0
            // and 1 open plain binding, 2 starts the change flow and 3 opens the options sheet;
            // any other value does nothing.
            viewModel.phoneMode.setValue(false);
            switch (bindMode) {
                case 0:
                case 1:
                    ClickDebounceUtil.navigate(view, AccountResources.IdRes2.bindNormalFragment);
                    break;
                case 2:
                    ClickDebounceUtil.navigate(view, AccountResources.IdRes2.bindChangeFirstFragment);
                    break;
                case 3:
                    showBindOptions(view, false);
                    break;
            }
        }

        public void onChangeClick(View view) {
            // Same pattern with phoneMode true, but with different routes: modes 0 and 2 open
            // plain binding and mode 1 starts the change flow. For example, with bindMode 1 the
            // bind click opens bindNormalFragment, while this click opens bindChangeFirstFragment.
            viewModel.phoneMode.setValue(true);
            switch (bindMode) {
                case 0:
                case 2:
                    ClickDebounceUtil.navigate(view, AccountResources.IdRes2.bindNormalFragment);
                    break;
                case 1:
                    ClickDebounceUtil.navigate(view, AccountResources.IdRes2.bindChangeFirstFragment);
                    break;
                case 3:
                    showBindOptions(view, true);
                    break;
            }
        }

        public void onBackClick(View v) {
            // When navigateUp returns false, the whole activity is finished with its exit
            // transition instead.
            if (!ClickDebounceUtil.navigateUp(v)) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }
    }

    public final void showBindOptions(View view, boolean isPhone) {
        List<ChipStyle> options = new ArrayList<>();
        ChipStyle removeBind;
        ChipStyle doRebind;
        // Dark mode uses a ColorStateList selector so the text color can follow view state; light
        // mode uses one fixed color.
        if (AccountConfig.isDarkMode()) {
            ColorStateList textColor = AppCompatResources.getColorStateList(requireContext(), ResourceIds.ColorIds.selector_btn_text_dark_color);
            removeBind = new ChipStyle(ResourceUtils.getStringFromView(view, R.string.set_remove_bind), textColor);
            doRebind = new ChipStyle(ResourceUtils.getStringFromView(view, R.string.device_replace), textColor);
        } else {
            int textColor = ColorUtils.getColor(view, R.color.zyui_text_1);
            removeBind = new ChipStyle(ResourceUtils.getStringFromView(view, R.string.set_remove_bind), textColor);
            doRebind = new ChipStyle(ResourceUtils.getStringFromView(view, R.string.device_replace), textColor);
        }
        // Order matters: onBindOptionSelected treats index 0 as removal and index 1 as
        // replacement.
        options.add(removeBind);
        options.add(doRebind);
        // createListDialog sizes the sheet for the current orientation; isPhone and view are
        // captured for the selection callback.
        createListDialog()
                .setItems(options)
                .setItemSelectListener(index -> onBindOptionSelected(isPhone, view, index))
                .show(getChildFragmentManager(), BottomListDialog.class.getName());
    }

    private void onBindOptionSelected(boolean isPhone, View view, int index) {
        // 绑定选择 index 为 0 表示选择了解绑
        if (index == 0) {
            showRemoveBindConfirm(isPhone);
        } else if (1 == index) {
            ClickDebounceUtil.navigate(view, AccountResources.IdRes2.bindChangeFirstFragment);
        }
    }

    public final void showRemoveBindConfirm(boolean isPhone) {
        // The title is chosen by isPhone. Confirming calls removeBinding with the same flag, and
        // the result shows up through the loading and successMessage observers.
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitleRes(isPhone ? R.string.set_remove_bind_phone : R.string.set_remove_bind_email)
                .setCancelAction(BindSuccessFragment::onDialogDismissed)
                .setConfirmAction(dialog -> removeBind(isPhone, dialog))
                .show(getChildFragmentManager());
    }

    private static void onDialogDismissed(DialogFragment dialog) {

    }

    private void removeBind(boolean isPhone, DialogFragment dialog) {
        viewModel.removeBinding(isPhone);
    }
}
