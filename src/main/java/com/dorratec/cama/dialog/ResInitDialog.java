/*
 * Full-screen, non-dismissible dialog that shows the progress of AppInitializer's resource setup.
 * onViewCreated reads the top cutout inset, builds the help dialog and registers a ResCallback;
 * onDestroy removes that callback. Progress updates the bar and the text. onStart of the callback
 * dismisses this dialog (and any open help) after 100 ms. An error resets the bar and shows a
 * retry option that calls AppInitializer start again.
 */
package com.dorratec.cama.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogResInitBinding;
import app.evdemex.ResCallback;
import resources.ResourceUtils;

import com.dorratec.cama.AppInitializer;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.StatusBarUtil;

public class ResInitDialog extends BaseTranslationBindingDialogFragment {
    public DialogResInitBinding binding;
    public SimpleCommonDialog helpDialog;
    /**
     * Top display-cutout inset in dp, bound to the layout as progressValue. It stays 0 when no
     * cutout is found.
     */
    public final ObservableInt safeInsetTop = new ObservableInt();
    public ResCallback downloadListener;

    public class ResInitHandler {
        public void onHelp() {
            showHelpDialog();
        }
        public void onRetry() {
            AppInitializer.getInstance().start();
        }
    }

    public static ResInitDialog newInstance() {
        ResInitDialog fragment = new ResInitDialog();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_res_init;
    }

    /**
     * Returning false turns off the base class's orientation listener for this dialog.
     */
    @Override
    public boolean isOrientationListenerEnabled() {
        // 不使用配置变化监听
        return false;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        binding = (DialogResInitBinding) rawBinding;
        binding.setCallbacks(new ResInitHandler());
        binding.setProgressValue(safeInsetTop);
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readSafeInsetTop();
        createHelpDialog();
        registerDownloadListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupFullScreenWindow();
    }

    public final void setupFullScreenWindow() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // Outside touches and the back key (through isBackKey) are both blocked, so the dialog
        // closes only from the download callbacks.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        // The decor padding is cleared and the params set to MATCH_PARENT so the layout covers the
        // whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // 禁止返回键
        getDialog().setOnKeyListener(ResInitDialog::isBackKey);
        StatusBarUtil.F(window);
    }

    public final void readSafeInsetTop() {
        Activity activity = getActivity();
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        // Root insets are null until the decor view is attached, and display cutouts need API 28
        // (P). Either case leaves safeInsetTop at 0.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout == null) return;
            int topHeight = displayCutout.getSafeInsetTop();
            safeInsetTop.set(DisplayUtils.pxToDp(topHeight));
        }
    }

    /**
     * Built once here, as it needs a context; showHelpDialog and the callbacks only show or
     * dismiss this instance.
     */
    public final void createHelpDialog() {
        var builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
        builder.title = ResourceUtils.getString(requireContext(), ResourceIds.StringIds.res_init_help_title);
        builder.content = ResourceUtils.getString(requireContext(), ResourceIds.StringIds.res_init_help);
        builder.gravity = Gravity.START;
        helpDialog = builder.setPositiveButton(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.publish_save_my_story_help_ok), true, null).setRotatable(false).build();
    }

    public static boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returning true consumes every back key event, both down and up.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public final void registerDownloadListener() {
        downloadListener = new ResCallback() {
            @Override
            public void onProgress(int progress) {
                // Every callback checks isAdded() first, because AppInitializer may call back
                // after the dialog is detached, when binding and context can't be used.
                if (!isAdded()) return;
                binding.initProgress.setProgress(progress);
                binding.progressText.setText(ResourceUtils.getFormattedString(requireContext(), ResourceIds.StringIds.res_init_ing, progress));
            }

            @Override
            public void onStart() {
                if (!isAdded()) return;
                // 延迟100ms后关闭弹窗
                LifecycleTaskRunner.startTimerWithLifecycle(100, ResInitDialog.this, () -> {
                    finishHelpAndDismiss();
                });
            }

            @Override
            public void onError(@Nullable Throwable error) {
                if (!isAdded()) return;
                // A visible help dialog is closed first so the failure text and retry option are
                // not hidden behind it.
                if (helpDialog != null && helpDialog.isVisible()) {
                    helpDialog.dismissDialog();
                }
                binding.initProgress.setProgress(0);
                binding.retryText.setVisibility(View.VISIBLE);
                binding.progressText.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.res_init_fail));
            }

            @Override
            public void onFinished(boolean updated) {
                if (!isAdded()) return;
                // The retry option is hidden again after a finished run, even one that came after
                // an error.
                binding.retryText.setVisibility(View.GONE);
            }
        };
        AppInitializer.getInstance().addUpdateListener(downloadListener);
    }

    private void finishHelpAndDismiss() {
        if (helpDialog != null && helpDialog.isVisible()) {
            helpDialog.dismissDialog();
        }
        dismissDialog();
    }

    public final void showHelpDialog() {
        // Skipped while the help is already visible, so repeated taps don't show it twice.
        if (helpDialog != null && !helpDialog.isVisible()) {
            helpDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) return;
        binding.helpText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.help));
        binding.retryText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.retry));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same instance registered in onViewCreated, so AppInitializer stops
        // calling into this dialog.
        AppInitializer.getInstance().removeUpdateListener(downloadListener);
    }
}
