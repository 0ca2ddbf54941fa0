/*
 * Shows the beauty panel: a horizontal list of presets, a strength seek bar and a button that
 * downloads the face bundles. onViewCreated sets things up in order: view models, recycler, then
 * observers, and initViewModels needs the binding stored by onBindingCreated. A selection travels
 * through BeautyViewModel's selectedIndex to applyBeautyIndex, which writes into
 * cameraViewModel.beautyModel, while seek-bar moves made by the user push values to the same model
 * directly. A download click checks free space, then network, then asks for confirmation on mobile
 * data before startDownload, and a failed download opens an error dialog.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BeautyDialogBinding;
import app.databinding.CameraBeautyItemBinding;
import app.text.LocalizedStrings;
import app.ui.DialogCallback;

import adapter.BaseListAdapter;
import adapter.BindingViewHolder;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.camera.data.BeautyData;
import com.dorratec.cama.camera.dialog.KeyCommandConfirmDialog;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;

import network.NetworkViewModel;

import app.camera3.CameraViewModel;
import panorama.DisplayUtils;

import resources.ResourceUtils;

import app.camera.params.TimeUtils;

import viewmodel.ViewModelUtils;

/**
 * 单个美颜界面
 */
public class BeautyDialogFragment extends BaseCloseTopHiddenDialog {

    public BeautyDialogBinding binding;
    public BeautyAdapter adapter;
    public BeautyViewModel viewModel;
    public CameraViewModel cameraViewModel;
    public BeautyListener listener;
    public NetworkViewModel networkViewModel;

    public static BeautyDialogFragment newInstance() {
        return new BeautyDialogFragment();
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // Replaces the base method without calling super, so it registers the key dispatcher
        // itself before storing the binding that later setup reads.
        registerKeyDispatcher();
        binding = (BeautyDialogBinding) dataBinding;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.camera_beaty_dialog;
    }

    @Override
    public void refresh() {
        // Without a context the titles are left unchanged.
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, StringIds.camera_beauty));
        binding.describeText.setText(ResourceUtils.getString(context, StringIds.camera_download_beauty_describe));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is re-laid out after every resume.
        applyBeautyWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModels();
        setupRecycler();
        observeViewModel();
    }

    @Override
    public void onOrientationChanged2(int displayOrientation) {
        applyBeautyWindow();
        // An orientation change re-lays out the window and updates the rotation shared by all list
        // items.
        adapter.updateRotation();
    }

    public final void initViewModels() {
        // These two view models are scoped to this dialog, while CameraViewModel is shared with
        // the activity.
        networkViewModel = new ViewModelProvider(this).get(NetworkViewModel.class);
        viewModel = new ViewModelProvider(this).get(BeautyViewModel.class);
        cameraViewModel = ViewModelUtils.get(requireActivity(), CameraViewModel.class);
        // refresh and the setters below use binding, which is set in onBindingCreated.
        refresh();
        binding.setViewModel(viewModel);
        listener = new BeautyListener();
        binding.setListener(listener);
        // Restores the saved index before observeViewModel runs; LiveData hands its current value
        // to the new observer, so the saved preset is applied at once.
        viewModel.selectIndex(cameraViewModel.beautyModel.getBeautyIndex());
    }

    public final void observeViewModel() {
        viewModel.getSelectedIndex().observe(getViewLifecycleOwner(), this::applyBeautyProgress);
        viewModel.getDownloadStateLiveData().observe(getViewLifecycleOwner(), this::onDownloadStateChanged);
    }

    public final void setupRecycler() {
        adapter = new BeautyAdapter();
        RecyclerView recyclerView = binding.beautyList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(cameraViewModel.beautyModel.getBeautyValues());
        // Scrolls the list so the restored selection is visible.
        recyclerView.scrollToPosition(viewModel.getSelectedIndexValue());
    }

    private void applyBeautyProgress(@Nullable Integer selectedIndex) {
        // The Integer is unboxed to an int for applyBeautyIndex; the LiveData starts at 0.
        viewModel.applyBeautyIndex(selectedIndex, cameraViewModel.beautyModel);
    }

    /**
     * Null is skipped since LiveData starts empty. On failure the if calls
     * showDownloadErrorDialog once and returns before the switch.
     */
    private void onDownloadStateChanged(BeautyViewModel.DownloadState state) {
        if (state == null) {
            return;
        }
        if (state == BeautyViewModel.DownloadState.DOWNLOAD_STATE_FAIL) {
            showDownloadErrorDialog();
            return;
        }
        switch (state) {
            case DOWNLOAD_STATE_FAIL:
                showDownloadErrorDialog();
                break;
            default:
        }
    }

    /**
     * Unlike applyWindowLayout, this always rotates the content by -90 degrees whatever the
     * orientation, with a window fixed at 220dp wide. At a density of 2 that is 440px; with a
     * height of 1000 the offset is 220 - 500 = -280.
     */
    public final void applyBeautyWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 左边
            lp.gravity = Gravity.START;
            lp.width = DensityUtils.dpToPx(220.0F);
            lp.height = Windows.getWindowSize(requireContext()).getHeight();
            //去掉dim效果
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = getView();
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Skips rotating when the view has no layout params yet.
                if (layoutParams == null) {
                    return;
                }
                int rotation = -90;
                view.setRotation(rotation);
                layoutParams.width = lp.height;
                layoutParams.height = lp.width;
                view.setLayoutParams(layoutParams);
                int offset = lp.width / 2 - lp.height / 2;
                view.setTranslationX(offset);
                view.setTranslationY(-offset);
            }
        }
    }

    public final void showDownloadErrorDialog() {
        final String title = LocalizedStrings.getString(getResources(), StringIds.edit_template_download_fail);
        final String content = LocalizedStrings.getString(getResources(), StringIds.story_net_error_not_download);
        // Shown through the child fragment manager, so it belongs to this dialog; BACK closes it.
        new KeyCommandConfirmDialog.Builder(getContext())
                .setDismissOnBack(true)
                .setTitle(title)
                .setMessage(content)
                .setConfirmAction(BeautyDialogFragment::onNoOpDismissed)
                .build()
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    private static void onNoOpDismissed(DialogFragment dialog) {
        // 无操作即可关闭
    }

    /**
     * Shown when the free-space check in onClick fails.
     */
    public final void showArmNotEnoughDialog() {
        final String title = LocalizedStrings.getString(getResources(), StringIds.edit_template_download_fail);
        final String content = LocalizedStrings.getString(getResources(), StringIds.template_lack_arm_not_enough);
        new KeyCommandConfirmDialog.Builder(getContext())
                .setDismissOnBack(true)
                .setTitle(title)
                .setMessage(content)
                .setConfirmAction(BeautyDialogFragment::onNoOpDismissed)
                .build()
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Cancelling records that mobile downloads are refused; the positive button records that they
     * are allowed and then runs callback if one was given.
     */
    public final void promptMobileNetwork(DialogCallback callback) {
        final String content = LocalizedStrings.getString(getResources(), StringIds.continue_use_mobile_network);
        new KeyCommandConfirmDialog.Builder(getContext())
                .setDismissOnBack(true)
                .setMessage(content)
                .setCancelAction(this::onMobileNetworkDenied)
                .setPositiveAction(StringIds.template_lack_continue_download, dialog -> onMobileNetworkAllowed(callback, dialog))
                .build()
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    private void onMobileNetworkDenied(DialogFragment dialog) {
        networkViewModel.setMobileDownloadAllowed(false);
    }

    private void onMobileNetworkAllowed(DialogCallback callback, DialogFragment dialog) {
        networkViewModel.setMobileDownloadAllowed(true);
        if (callback != null) {
            callback.onDialogAction(dialog);
        }
    }

    /**
     * 美颜列表适配器
     */
    public class BeautyAdapter extends BaseListAdapter<BeautyData> {
        /**
         * One value is shared by all item bindings, so a single set rotates every item. It is 0
         * until updateRotation first runs.
         */
        public final ObservableInt rotationDegree = new ObservableInt();

        @Override
        public int getLayoutId(int viewType) {
            return com.dorratec.cama.ResourceIds.LayoutIds.camera_beauty_item;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            CameraBeautyItemBinding binding = (CameraBeautyItemBinding) holder.binding;
            binding.setIndex(position);
            // Passes the LiveData itself; once the lifecycle owner below is set, the binding
            // follows later changes to it.
            binding.setEnabled(viewModel.getDownloadAvailable());
            binding.setBeautyData(getItem(position));
            binding.setListener(listener);
            binding.setViewModel(viewModel);
            binding.setObservableCount(rotationDegree);
            // Lets LiveData expressions in the item layout update while the view is alive.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.executePendingBindings();
        }

        public void updateRotation() {
            int degree = DisplayUtils.isLandscape(getDisplayOrientation()) ? 0 : 90;
            rotationDegree.set(degree);
        }
    }

    /**
     * 监听点击事件
     */
    public class BeautyListener {

        public void onIndexSelected(int index) {
            viewModel.selectIndex(index);
        }

        public void onClick() {
            // 剩余空间不足时不下载
            if (TimeUtils.getFreeSpace() < 300L) {
                showArmNotEnoughDialog();
                return;
            }
            if (!networkViewModel.isNetworkAvailable()) {
                showDownloadErrorDialog();
                return;
            }
            if (networkViewModel.isMobileNetwork()) {
                // On mobile data the download waits until the user confirms.
                promptMobileNetwork(dialog -> viewModel.startDownload());
                return;
            }
            viewModel.startDownload();
        }

        public void onSeek(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are pushed, so progress set through the binding is not written back.
            // The item comes from the currently selected index.
            if (fromUser) {
                BeautyData item = cameraViewModel.beautyModel.getBeautyValues().get(viewModel.getSelectedIndexValue());
                cameraViewModel.beautyModel.pushBeautyValue(item.getBeauty(), progress);
            }
        }
    }
}
