/*
 * Shows a non-cancelable progress dialog while BackgroundTaskRunner combines a recorded video,
 * with progress passed through an activity-scoped DynamicZoomViewModel. The view model is fetched
 * in onAttach. onViewCreated resets and observes its progress, then starts the runner with a
 * listener that posts each value back, and at 100 the dialog toasts and dismisses itself.
 * Cancelling, or stopping while the runner is still busy, asks the runner to stop, queues a media
 * scan for the recorded file and dismisses.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.utils.BackgroundTaskRunner;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.util.Windows;

import app.databinding.HitchcockCombineFragBinding;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class HitchcockCombineFragment extends BaseCloseDialog {

    public static final String recordVideoPathKey = "recordVideoPath";

    /**
     * The path may come back null from the arguments; saveAndDismiss then skips the media scan.
     */
    public static HitchcockCombineFragment newInstance(String recordVideoPath) {
        HitchcockCombineFragment fragment = new HitchcockCombineFragment();
        Bundle bundle = new Bundle();
        bundle.putString(recordVideoPathKey, recordVideoPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    public HitchcockCombineFragBinding binding;
    public String recordVideoPath;

    public DynamicZoomViewModel zoomViewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.hitchcock_combine_frag;
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        applyWindowLayout();
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (HitchcockCombineFragBinding) binding;
        this.binding.setItem(new CancelHandler());

        Bundle bundle = getArguments();
        if (bundle != null) {
            recordVideoPath = bundle.getString(recordVideoPathKey);
        }
        refresh();
    }

    /**
     * Reports every KeyCommand as handled, whatever the key.
     */
    @Override
    public boolean canHandleKey(@NonNull KeyCommand key) {
        return true;
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.tvComposing.setText(ResourceUtils.getString(context, ResourceIds.StringIds.hitchcock_combine_video));
    }

    public class CancelHandler {
        public void onCancel() {
            ToastUtils.show(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.dynamic_zoom_cancle_combine_video), getDisplayOrientation());
            cancelCombine(HitchcockCombineFragment.this);
        }
    }

    private static void cancelCombine(HitchcockCombineFragment fragment) {
        fragment.saveAndDismiss();
    }

    /**
     * The runner is asked to stop first. The media scan runs on the IO executor so the calling
     * thread is not blocked, then the dialog closes. With an empty path, only the stop and the
     * dismiss happen.
     */
    public final void saveAndDismiss() {
        BackgroundTaskRunner.requestStop();
        if (!TextUtils.isEmpty(recordVideoPath)) {
            final Uri uri = Uri.parse(recordVideoPath);
            AppExecutors.getInstance().getIoExecutor().execute(() -> notifyMediaScan(uri));
        }
        dismissAllowingStateLoss();
    }

    private static void notifyMediaScan(Uri videoUri) {
        FileUtils.scanMedia(videoUri);
    }

    /**
     * Resets progress to 0 before observing. The view model is owned by the activity, and LiveData
     * hands its current value to a new observer, so a 100 left by an earlier run would otherwise
     * dismiss this dialog at once.
     */
    public final void observeProgress() {
        zoomViewModel.progress.setValue(0);
        zoomViewModel.progress.observe(getViewLifecycleOwner(), this::onCombineProgress);
    }

    public final void applyWindowLayout() {
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.gravity = Gravity.TOP;
        int degree;
        int orientation = getDisplayOrientation();
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            degree = -90;
        } else {
            degree = 0;
        }
        Size size = Windows.getScreenSize(requireContext());
        lp.height = size.getHeight();
        lp.width = size.getWidth() - StatusBarUtil.getStatusBarHeight(getContext());
        lp.dimAmount = 0.85f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = getView();
        if (root != null) {
            root.setRotation(degree);
            // Example for ROTATION_0: a 1080x2340 screen and an 80 px status bar give a 1000x2340
            // window, and the root is laid out 2340x1000. Rotating it -90 degrees about its centre
            // (1170, 500) and shifting it by offset -670 in x and +670 in y puts its centre at
            // (500, 1170), the window centre.
            if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
                root.getLayoutParams().width = lp.height;
                root.getLayoutParams().height = lp.width;
                root.setLayoutParams(root.getLayoutParams());
                int offset = lp.width / 2 - lp.height / 2;
                root.setTranslationX(offset);
                root.setTranslationY(-offset);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.dynamicZoomVideoCombineProgress.getLayoutParams();
                // The bar takes 0.889 of the rotated width; 2340 gives 2080.
                params.width = (int) (lp.height * 0.889);
                binding.dynamicZoomVideoCombineProgress.setLayoutParams(params);
            } else {
                // Other rotations leave the root unrotated and filling the window width, and any
                // earlier translation is cleared.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                root.getLayoutParams().width = WindowManager.LayoutParams.MATCH_PARENT;
                root.getLayoutParams().height = lp.height;
                root.setLayoutParams(root.getLayoutParams());
                root.setTranslationX(0);
                root.setTranslationY(0);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.dynamicZoomVideoCombineProgress.getLayoutParams();
                params.width = (int) (lp.width * 0.5);
                binding.dynamicZoomVideoCombineProgress.setLayoutParams(params);
            }
        }
    }

    public final BackgroundTaskRunner.ProgressListener progressListener = new BackgroundTaskRunner.ProgressListener() {
        @Override
        public void onProgress(int progress) {
            // postValue can be called from any thread and delivers on the main thread, where
            // onCombineProgress runs; several quick posts may arrive only as the last one.
            zoomViewModel.progress.postValue(progress);
        }
    };

    public void onCombineProgress(int progress) {
        binding.dynamicZoomVideoCombineProgress.setProgress(progress);
        // Any value of 100 or more counts as done, and the bar is updated first.
        if (progress >= 100) {
            // 合成成功
            ToastUtils.show(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.dynamic_zoom_combine_success), getDisplayOrientation());
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        zoomViewModel = ViewModelUtils.getViewModel(requireActivity(), DynamicZoomViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyWindowLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen mid-combine ends the work like cancelling, without the toast; once
        // the runner has finished, nothing happens here.
        if (BackgroundTaskRunner.isRunning()) {
            saveAndDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        observeProgress();
        // observeProgress runs first so its reset to 0 cannot overwrite progress the runner has
        // already posted.
        BackgroundTaskRunner.runWithProgress(progressListener);
    }
}
