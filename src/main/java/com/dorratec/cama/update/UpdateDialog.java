/*
 * Shows the app-update prompt for a VersionInfo passed in through newInstance and lets the user
 * update now or postpone. onViewCreated reads the VersionInfo from the arguments, and
 * bindVersionInfo fills in the title, the developer-build checkbox and the cancel rules, while
 * refresh sets the button texts. Tapping update either sends the user to the app store or starts
 * DownloadAPKService with the file URL and disables the button; onResume re-enables it once no
 * download service is running. Forced updates keep the dialog open and make the back key close the
 * host activity.
 */
package com.dorratec.cama.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.UpdateDialogBinding;
import app.text.LocalizedStrings;

import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.AppStoreUtils;
import com.dorratec.common.util.ChannelUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;

import resources.ResourceUtils;

import java.util.Objects;

public class UpdateDialog extends BaseTranslationBindingDialogFragment {

    /**
     * Set in onBindingCreated; onResume and refresh use it without a null check, so they rely on
     * that having run first.
     */
    public UpdateDialogBinding binding;
    public VersionInfo versionInfo;
    
    /**
     * Checking "no more reminders" sets setLoadOnStart to false, and unchecking sets it back to
     * true.
     */
    public static void onNoMoreRemindChanged(CompoundButton buttonView, boolean isChecked) {
        MeSettingsHelper.getInstance().setLoadOnStart(!isChecked);
    }

    /**
     * The dialog is not cancelable, so back never closes it. For forced updates the key finishes
     * the host activity and is consumed; otherwise returning false leaves the key to the
     * non-cancelable dialog, which ignores it.
     */
    private boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (versionInfo.isForceUpdate() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    /**
     * The only way to supply VersionInfo; onViewCreated reads it back under the same key.
     */
    public static UpdateDialog newInstance(VersionInfo versionInfo) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putParcelable("VersionInfo", versionInfo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.update_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (UpdateDialogBinding) binding;
        this.binding.setUpdateItem(new UpdateClickHandler());
        refresh();
    }

    public final void bindVersionInfo() {
        if (versionInfo == null) {
            return;
        }
        // Only versionType "dev" counts as a developer build, which shows the no-more-remind
        // checkbox.
        boolean isDevelop = !TextUtils.isEmpty(versionInfo.getVersionType())
                && "dev".equals(versionInfo.getVersionType());
        binding.setVersionInfo(versionInfo);
        binding.setNoMoreDevelop(isDevelop);
        if(isDevelop) {
            binding.noMoreDevelopCheck.setOnCheckedChangeListener(UpdateDialog::onNoMoreRemindChanged);
        }
        // Developer builds show the develop title, a line break, then the version prefix and
        // number, so 2.1.0 gives the title line followed by the prefix and 2.1.0. Release builds
        // put the prefix, the number and the update title on one line.
        String titleText = isDevelop ? LocalizedStrings.getString(getResources(),ResourceIds.StringIds.update_title_develop)
                + "\n" + LocalizedStrings.getString(getResources(),ResourceIds.StringIds.version_v) +
                versionInfo.getVersion() : LocalizedStrings.getString(getResources(),ResourceIds.StringIds.version_v) +
                versionInfo.getVersion() + LocalizedStrings.getString(getResources(),ResourceIds.StringIds.update_title);
        binding.titleText.setText(titleText);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // With both cancel paths off, only the buttons can close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(this::handleBackKey);
        }
    }

    public final void updateWindowSize() {
        // Fixed 300 dp width with wrapped height, and a transparent window background so the
        // layout's own shape shows. Runs from both onStart and onResume, and returns early while
        // no window exists.
        int dialogWidth = DensityUtils.dpToPx(300.0F);
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.noMoreDevelopCheck.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_no_more_remind));
        binding.cancelButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.update_next_time));
        binding.confirmButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.update_now));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateWindowSize();
        
        // 检查是否有正在下载的服务
        if (DownloadAPKService.isServiceRunning(requireContext()) || binding.confirmButton.isEnabled()) {
            return;
        }
        
        // 只有在没有下载服务运行时才启用按钮
        binding.confirmButton.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateWindowSize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Fails fast if the dialog was created without newInstance.
        Objects.requireNonNull(args);
        versionInfo = args.getParcelable("VersionInfo");
        bindVersionInfo();
    }

    public class UpdateClickHandler {
        public void onCancelClick(View view) {
            dismissAllowingStateLoss();
        }

        public void onUpdateClick(View view) {
            // Optional updates close the dialog right away, while forced ones keep it open so the
            // user cannot go on without updating.
            if (!versionInfo.isForceUpdate()) {
                dismissAllowingStateLoss();
            }
            // Store channel: opens this app's store listing and shows a tip instead of
            // downloading, and the button stays enabled.
            if (ChannelUtils.isGoogleChannel("yyb")) {
                AppStoreUtils.openAppStore(getContext(), "com.dorratec.cama");
                ToastUtils.show(LocalizedStrings.getString(getResources(),ResourceIds.StringIds.go_app_store_update_tip));
                return;
            }
            // Disabled so repeated taps do not start more downloads; onResume re-enables it once
            // the service is gone.
            view.setEnabled(false);
            DownloadAPKService.startFromActivity(getActivity(), versionInfo.getFileURL());
        }

    }
}
