/*
 * Shows a horizontal list of ending templates, loads them through ApplyState, and keeps the list's
 * selection in step with the ending held by TemplateEditViewModel. onBindingCreated resolves every
 * view model before it calls initViews, because the adapter, the loading call and the observers
 * all read those fields. Picking an ending first downloads it, after an optional mobile-data
 * confirmation. When its index is published, the ending is applied to the edit model and playback
 * resumes. The click callback either commits or rolls back the ending choice, and then resets the
 * bottom bar through TemplateUiViewModel.
 */
package com.dorratec.cama.template.edit;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorratec.cama.base.EditorBaseFragment;
import com.dorratec.cama.R;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.EndingTemplateEditorBinding;
import app.media2.LinearSpacingDecoration;
import app.editor.template.BottomBarState;
import app.settings.EndingAdapter;
import app.settings.EndingInfo;
import app.settings.EndingViewModel;
import app.text.LocalizedStrings;
import viewmodel.ViewModelUtils;
import logging.Logger;
import resource.Resource;
import network.NetworkViewModel;
import template.ApplyState;

import java.util.List;

public class EditorTemplateEndingFragment extends EditorBaseFragment {

    /**
     * Obtained from the host activity through ViewModelUtils, while endingViewModel and
     * downloadViewModel are scoped to this fragment by ViewModelProvider(this).
     */
    public TemplateEditViewModel editViewModel;

    public EndingViewModel endingViewModel;

    public EndingTemplateEditorBinding binding;

    public NetworkViewModel settingsViewModel;

    public TemplateUiViewModel uiViewModel;

    public ApplyState downloadViewModel;

    public EndingAdapter adapter;

    /**
     * SUCCESS and ERROR are handled the same way: whatever status.data carries is turned into
     * ending infos, stored and shown. Any other status leaves the loading indicator that
     * loadTemplates turned on.
     */
    private void onTemplateDataChanged(Resource status) {
        Logger.debug("get templateDataList, state:" + status.status + status);
        switch (status.status) {
            case SUCCESS:
            case ERROR:
                // The raw List cast passes status.data to buildEndingInfos unchecked, including on
                // ERROR.
                final List<EndingInfo> endingInfoList = endingViewModel.buildEndingInfos((List) status.data);
                endingViewModel.setEndingInfos(endingInfoList, false);
                adapter.setItems(endingInfoList);
                // Passing false hides both the loading and the error indicator.
                showResultState(false);
                break;
            default:
                break;
        }
    }

    /**
     * Only records the refusal; no download is started.
     */
    private void onMobileDataCancel(DialogFragment fragment) {
        settingsViewModel.setMobileDataAllowed(false);
    }

    /**
     * The dialog is built with setKeepOpenOnPositive, so this action must dismiss it itself after
     * recording consent and starting the download.
     */
    private void onMobileDataContinue(EndingInfo data, DialogFragment fragment) {
        settingsViewModel.setMobileDataAllowed(true);
        downloadViewModel.download(data.getPojo());
        fragment.dismiss();
    }

    /**
     * Null selections are ignored. When confirmation is required, the download starts only from
     * onMobileDataContinue; otherwise it starts at once.
     */
    private void onTemplateSelected(EndingInfo data) {
        if (data == null) return;
        if (settingsViewModel.needsMobileDataConfirm()) {
            String message = LocalizedStrings.getString(getResources(), R.string.continue_use_mobile_network);
            new ConfirmDialog.Builder(getContext())
                    .setMessage(message)
                    .setCancelAction(fragment -> onMobileDataCancel(fragment))
                    .setPositiveAction(R.string.continue_option, fragment -> onMobileDataContinue(data, fragment))
                    .setKeepOpenOnPositive().build()
                    .show(getChildFragmentManager(), getClass().getSimpleName());
            return;
        }
        downloadViewModel.download(data.getPojo());
    }

    /**
     * The list is re-synced to the edit model's ending and playback resumed only when
     * applyEndingInfo returns true. onCancel passes false as the second argument, while this path
     * passes true.
     */
    private void onSelectedIndexChanged(Integer index) {
        if (index == null) return;
        EndingInfo object = endingViewModel.getEndingInfoAt(index);
        if (editViewModel.applyEndingInfo(object, true)) {
            selectCurrentTemplate();
            editViewModel.resumePlayback();
        }
    }

    private void scrollToPosition(Integer position) {
        binding.endingList.smoothScrollToPosition(position);
    }

    /**
     * Posting defers the scroll until the RecyclerView has handled pending layout; null indexes
     * are skipped.
     */
    private void onScrollRequested(Integer position) {
        if (position == null) return;
        binding.endingList.post(() -> scrollToPosition(position));
    }

    /**
     * Forwards a secondary click on the confirm image to the bound handler, then always grants
     * access.
     */
    @Override
    public boolean canAccess(int position) {
        binding.getEndingHandler().onSecondaryClick(binding.bottomChoice.confirmImage);
        return true;
    }

    /**
     * Order matters: the layout manager and decoration go on first, then the adapter, which also
     * starts loading. Observers come last, after the selection has been synced.
     */
    public final void initViews() {
        setupRecyclerView();
        setupAdapter();
        observeViewModels();
    }

    /**
     * This adapter replaces the one built in setupRecyclerView. It is the one attached to the list
     * and fed by onTemplateDataChanged.
     */
    public final void setupAdapter() {
        syncSelectedTemplate();
        adapter = new EndingAdapter(this, endingViewModel, true);
        binding.endingList.setAdapter(adapter);
        loadTemplates();
        selectCurrentTemplate();
    }

    public final void selectCurrentTemplate() {
        EndingInfo object = editViewModel.getEndingInfo();
        endingViewModel.setSelectedEndingInfo(object);
    }

    public final void observeViewModels() {
        downloadViewModel.getTemplateList().observe(getViewLifecycleOwner(), this::onTemplateDataChanged);
        endingViewModel.getSelectedEndingInfoLive().observe(getViewLifecycleOwner(), this::onTemplateSelected);
        endingViewModel.getSelectedIndexLive().observe(getViewLifecycleOwner(), this::onSelectedIndexChanged);
        endingViewModel.getSelectedIndexDistinct().observe(getViewLifecycleOwner(), this::onScrollRequested);
    }

    /**
     * Sets a horizontal, non-reversed layout with spacing of 8dp, 20dp and 20dp converted to
     * pixels.
     */
    public final void setupRecyclerView() {
        adapter = new EndingAdapter(this, endingViewModel, true);
        binding.endingList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.endingList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dpToPx(8), DensityUtils.dpToPx(20), DensityUtils.dpToPx(20), false));
    }

    /**
     * Shows loading before the request. onTemplateDataChanged clears it once a SUCCESS or ERROR
     * result arrives.
     */
    public final void loadTemplates() {
        binding.statusView.showLoading();
        downloadViewModel.loadTemplates(-998L, 1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ending_template_editor;
    }

    public final void syncSelectedTemplate() {
        endingViewModel.postSelectEvent(editViewModel.getEndingInfo());
    }

    /**
     * true shows the error view; false hides every status indicator.
     */
    public final void showResultState(boolean state) {
        if (state) {
            binding.statusView.showError();
            return;
        }
        binding.statusView.hideAll();
    }

    /**
     * Making the root clickable consumes touches so they don't reach the views underneath.
     */
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (EndingTemplateEditorBinding) binding;
        this.binding.getRoot().setClickable(true);
        uiViewModel = ViewModelUtils.getViewModel(requireActivity(), TemplateUiViewModel.class);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        endingViewModel = viewModelProvider.get(EndingViewModel.class);
        downloadViewModel = viewModelProvider.get(ApplyState.class);
        settingsViewModel = ViewModelUtils.getViewModel(requireActivity(), NetworkViewModel.class);
        editViewModel = ViewModelUtils.getViewModel(requireActivity(), TemplateEditViewModel.class);
        this.binding.setEndingModel(endingViewModel);
        this.binding.setEndingHandler(new ClickCallback());
        initViews();
    }

    /**
     * Bound to the layout as the ending handler.
     */
    public class ClickCallback extends FragmentButtonListener {

        /**
         * If the current index is 0 and the select event holds an ending with a non-empty template
         * video list, that ending is re-applied with false and the method returns, leaving the
         * bottom bar unchanged. Otherwise the apply flag is cleared and the bar is reset.
         */
        @Override
        public void onCancel() {
            if (endingViewModel.getCurrentIndex() == 0) {
                EndingInfo endingInfo = endingViewModel.getSelectEvent();
                if (endingInfo != null && endingInfo.getPojo().getTemplateVideoList() != null && !endingInfo.getPojo().getTemplateVideoList().isEmpty()) {
                    editViewModel.applyEndingInfo(endingInfo, false);
                    return;
                }
            }
            editViewModel.setApplyEndingInfo(false);
            uiViewModel.bottomBarState.postValue(new BottomBarState());
        }

        @Override
        public void onConfirm() {
            // Marks the ending as applied. postValue lets the bottom bar reset be delivered on the
            // main thread.
            editViewModel.setApplyEndingInfo(true);
            uiViewModel.bottomBarState.postValue(new BottomBarState());
        }

        /**
         * Reloads the list, showing the loading state again.
         */
        public void onRetry() {
            loadTemplates();
        }

    }

}
