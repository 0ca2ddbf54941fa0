/*
 * Drives the transition picker for the editor's transition slot at index. onBindingCreated gets
 * the shared editor view model and fragment-scoped view models, then reads the index, sets up the
 * horizontal list, starts loading and subscribes, in that order because the later steps use the
 * index. Picking an item may pass through a mobile-data prompt, then previews it in the editor or
 * reports it as corrupted, and the seek bar writes the duration back to the editor and mirrors it
 * into the matching list entry. Cancel restores the earlier record, while confirm saves unless a
 * prime-only item is selected.
 */
package com.dorratec.cama.transition;

import app.editor.EditorViewModel;
import viewmodel.ViewModelUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prime.PrimeHelper;

import app.event.StatusInfo;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FragmentEditorTransitionBinding;

import java.math.BigDecimal;
import java.util.List;

import app.resource3.ResourceItem;

import app.text.LocalizedStrings;

import network.NetworkViewModel;

import app.media2.LinearSpacingDecoration;

import transition3.EditorTransitionInfo;
import transition3.EditorTransitionViewModel;

public class EditorTransitionFragment extends EditorMainBaseFragment {

    public static final String ARG_INDEX = "index";

    public EditorTransitionViewModel viewModel;
    public EditorViewModel mainViewModel;
    public FragmentEditorTransitionBinding binding;
    /**
     * The editor slot this fragment edits; set by readIndexArgument before any call that reads it.
     */
    public int index;
    public NetworkViewModel networkViewModel;

    public static Bundle newArguments(int index) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        return args;
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        mainViewModel = ViewModelUtils.getViewModel(requireActivity(), EditorViewModel.class);
        binding = (FragmentEditorTransitionBinding) viewDataBinding;
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(EditorTransitionViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);
        binding.setTransitionListener(new TransitionCallbacks());
        binding.setTransitionChoice(viewModel);

        // readIndexArgument must run after mainViewModel is set, since it can fall back to the
        // editor's current position, and before loading and observing, which both use index.
        readIndexArgument();
        setupList();
        loadTransitionData();

        observeViewModel();
    }

    /**
     * The seek bar reports seconds, stored as whole millionths, e.g. 1.5 becomes 1,500,000.
     * Afterwards the list entry whose record has the same status and token as the editor's record
     * takes the editor's timestamp, so the list agrees with the slider.
     */
    private void onProgressChanged(float duration) {
        mainViewModel.addTransition(index, (int) (duration * 1e6f), true);

        List<EditorTransitionInfo> transitions = binding.transitionList.getDataList();
        StatusInfo mainStatus = mainViewModel.getTransitionInfo(index);
        for (EditorTransitionInfo editorTransitionInfo : transitions) {
            StatusInfo transitionStatus = editorTransitionInfo.getTransitionInfo();
            if (mainStatus == null || transitionStatus == null) {
                continue;
            }
            // Update the current duration
            if (mainStatus.getStatus() == transitionStatus.getStatus()
                    && mainStatus.getToken() != null) {
                if (TextUtils.equals(mainStatus.getToken(), transitionStatus.getToken())) {
                    transitionStatus.setTimestamp(mainStatus.getTimestamp());
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void observeViewModel() {
        viewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::applyTransitionChecked);

        viewModel.getSelectedIndexChanges().observe(getViewLifecycleOwner(), this::scrollWhenPosted);

        viewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onSelectedIndexChanged);

        viewModel.getDurationIndexLive().observe(getViewLifecycleOwner(), this::updateProgress);

        viewModel.getDistinctTransitions().observe(getViewLifecycleOwner(), this::onTransitionsLoaded);

        // Durations are in millionths of a second. Below 4,000,000 the slider maximum and its
        // label are cut to the duration rounded half up to one decimal, e.g. 2,345,678 gives 2.3
        // and "2.3s"; at 250,000 the rounded 0.3 also sets the minimum label to "0.0s". Longer
        // durations keep the layout's limits.
        long duration = mainViewModel.getTransitionDuration(index);
        if (duration < 4_000_000) {
            float durationMax = BigDecimal.valueOf(duration / 1000_000f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            binding.transitionDurationMax.setText(durationMax + "s");
            binding.transitionSeekBar.setMaxF(durationMax);
            if (durationMax <= 0.3F) {
                binding.transitionDurationMin.setText("0.0s");
            }
        }
        binding.transitionSeekBar.setOnProgressChangeListener(this::onProgressChanged);
    }

    /**
     * A null item is ignored. When the network view model asks for a mobile-data prompt, the item
     * is applied only if the user accepts; otherwise it is applied at once.
     */
    private void applyTransitionChecked(ResourceItem ri) {
        if (ri == null) {
            return;
        }
        if (networkViewModel.shouldPromptMobileData()) {
            String text = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.continue_use_mobile_network);
            ConfirmDialog dialog = new ConfirmDialog.Builder(getContext())
                    .setNegativeText(text)
                    .setCancelAction(this::onMobileDataDeclined)
                    .setPositiveAction(ResourceIds.StringIds.continue_option, d -> onMobileDataAccepted(ri, d))
                    .setKeepOpenOnPositive().build();
            dialog.show(getChildFragmentManager(), getClass().getSimpleName());
        } else {
            viewModel.applyTransitionResource(requireContext(), ri);
        }
    }

    /**
     * The dialog is built to stay open on its positive action, so it is dismissed here before
     * consent is recorded and the item applied.
     */
    private void onMobileDataAccepted(ResourceItem ri, DialogFragment ignoredD) {
        ignoredD.dismiss();
        networkViewModel.setMobileDataAccepted(true);
        viewModel.applyTransitionResource(requireContext(), ri);
    }

    /**
     * Declining records the refusal and leaves the item unapplied.
     */
    private void onMobileDataDeclined(DialogFragment ignoredD) {
        networkViewModel.setMobileDataAccepted(false);
    }

    /**
     * Scrolling is posted to the list so it runs after pending layout; position 0 causes no
     * scroll.
     */
    private void scrollWhenPosted(Integer pos) {
        if (pos != 0) {
            binding.transitionList.post(() -> scrollToPosition(pos));
        }
    }

    private void scrollToPosition(Integer pos) {
        binding.transitionList.smoothScrollToPosition(pos);
    }

    /**
     * Position 0 takes its own path without looking up list data: it calls setTransitionAt with
     * true on the editor and selects 0. Other positions must have a usable file before being
     * previewed, and a missing item is ignored.
     */
    private void onSelectedIndexChanged(Integer newPos) {
        if (newPos == null) {
            return;
        }
        if (newPos == 0) {
            mainViewModel.setTransitionAt(index, true);
            viewModel.setSelectedIndex(0);
            RecyclerView.Adapter<?> adapter = binding.transitionList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        EditorTransitionInfo firstInfo = viewModel.getTransitionAt(newPos);
        if (firstInfo == null) {
            return;
        }
        if (!isVideoTransition(firstInfo)) {
            showCorruptedError(firstInfo);
        } else {
            applyTransition(firstInfo, newPos);
        }
    }

    /**
     * Only when the editor accepts the preview does the fragment track the record and move the
     * selection; a rejected preview is reported as a corrupted file.
     */
    public final void applyTransition(EditorTransitionInfo firstInfo, int newPos) {
        StatusInfo status = firstInfo.getTransitionInfo();
        if (status == null) {
            return;
        }

        if (mainViewModel.addTransitionPreview(index, status, true)) {
            viewModel.observeTransitionInfo(status);
            viewModel.setSelectedIndex(newPos);
            RecyclerView.Adapter<?> adapter = binding.transitionList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            showCorruptedError(firstInfo);
        }
    }

    public final void showCorruptedError(EditorTransitionInfo firstInfo) {
        int messageTextId = ResourceIds.StringIds.edit_animation_file_corruption;
        ToastUtils.show(LocalizedStrings.getString(getResources(), messageTextId));
        viewModel.clearTransitionCache(firstInfo);
        RecyclerView.Adapter<?> adapter = binding.transitionList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
        }
    }

    /**
     * Type 1 always passes; any other type needs a non-empty real path ending in
     * ".videotransition" compared in lower case, so "A.VideoTransition" passes and a null path
     * fails.
     */
    public final boolean isVideoTransition(EditorTransitionInfo firstInfo) {
        String file = firstInfo.getRealPath();
        if (firstInfo.getTransitionType() != 1) {
            return file != null && !file.isEmpty() &&
                    file.toLowerCase().endsWith(".videotransition");
        }
        return true;
    }

    /**
     * Without arguments the index falls back to the editor's current position, so mainViewModel
     * must already be set.
     */
    public final void readIndexArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt(ARG_INDEX, 0);
        } else {
            index = mainViewModel.getCurrentPosition();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_transition;
    }

    /**
     * Reports the resource to the listener's type selection before answering; access is refused
     * only while a prime-only item is selected without an active prime status.
     */
    @Override
    public boolean canAccess(int resourceId) {
        binding.getTransitionListener().onTypeSelected(resourceId);
        return !isProLocked();
    }

    /**
     * A selected position of -1 means nothing is selected and counts as unlocked, as does a
     * missing item.
     */
    public final boolean isProLocked() {
        int position = viewModel.getSelectedPosition();
        if (position == -1) {
            return false;
        }

        ResourceItem item = viewModel.getTransitionAt(position);
        return item != null && item.isRequirePrime() && !PrimeHelper.isPrimeActive();
    }

    @Override
    public void onPrimeGranted() {
        binding.getTransitionListener().onCancel();
    }

    public final void setupList() {
        binding.transitionList.setLayoutManager(new LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ));
        binding.transitionList.bind(this, viewModel);
        binding.transitionList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_TRANSITION);
        binding.transitionList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10.0F), 0, 0, false));
    }

    /**
     * Converts millionths of a second back to slider seconds, e.g. 800,000 becomes 0.8.
     */
    private void updateProgress(Integer duration) {
        binding.transitionSeekBar.setProgressF(duration / 1e6f);
    }

    /**
     * Sets the duration limit before loading starts, then seeds the view model with the editor's
     * current record and moves the slider to its timestamp only when that is positive.
     */
    public final void loadTransitionData() {
        viewModel.updateMaxDurationIndex(this.index, this.mainViewModel.getTransitionDuration(this.index));
        binding.statusView.showLoading();
        viewModel.loadTransitions();

        StatusInfo statusInfo = mainViewModel.getTransitionInfo(this.index);
        viewModel.setTransitionInfo(statusInfo);
        if (statusInfo != null && statusInfo.getTimestamp() > 0) {
            float progress = statusInfo.getTimestamp() / 1e6f;
            binding.transitionSeekBar.setProgressF(progress);
        }
    }

    /**
     * A null list is ignored and leaves the loading state showing, and an empty list shows the
     * error state. For a non-empty list each entry gets a fresh record from toTransitionRecord,
     * and the one matching the editor's record by status and non-null token inherits its
     * timestamp.
     */
    private void onTransitionsLoaded(List<EditorTransitionInfo> transitions) {
        if (transitions == null) {
            return;
        }
        if (!TemplateUtils.isEmpty(transitions)) {
            binding.transitionList.setData(transitions);
            StatusInfo statusInfo = mainViewModel.getTransitionInfo(this.index);
            viewModel.observeTransitionInfo(statusInfo);
            for (EditorTransitionInfo editorTransitionInfo : transitions) {
                StatusInfo newStatusInfo = viewModel.toTransitionRecord(editorTransitionInfo);
                if (statusInfo != null) {
                    if (statusInfo.getStatus() == newStatusInfo.getStatus()
                            && statusInfo.getToken() != null) {
                        if (statusInfo.getToken().equals(newStatusInfo.getToken())) {
                            // Update the current duration
                            newStatusInfo.setTimestamp(statusInfo.getTimestamp());
                        }
                    }
                }
                editorTransitionInfo.setTransitionInfo(newStatusInfo);
            }
        }
        showEmptyState(transitions.isEmpty());
    }

    /**
     * Marks save-and-dismiss, sets the withdraw step and then saves and exits, unlike onConfirm,
     * which does not call saveAndExit.
     */
    @Override
    public void onGrantedResult() {
        setSaveAndDismiss(true);
        setWithdrawStep(128L);
        saveAndExit();
    }

    public class TransitionCallbacks extends MainFragmentButtonListener {

        /**
         * With no stored record, or one whose status is 0, the slot's transition is switched off
         * through setTransitionAt; otherwise the stored record is put back as the preview with
         * false as its flag.
         */
        @Override
        public void onCancel() {
            StatusInfo transitionRecord = viewModel.getTransitionInfo();
            if (transitionRecord == null || transitionRecord.getStatus() == 0) {
                mainViewModel.setTransitionAt(index, false);
            } else {
                mainViewModel.addTransitionPreview(index, transitionRecord, false);
            }
        }

        @Override
        public void onConfirm() {
            // A selected prime-only item without an active prime status opens the upgrade dialog
            // instead of saving.
            if (isProLocked()) {
                showBecomePrimeDialog();
            } else {
                setSaveAndDismiss(true);
                setWithdrawStep(128L);
            }
        }

        /**
         * Shows loading again and restarts the load; the result arrives through
         * onTransitionsLoaded.
         */
        public void reloadTransition() {
            binding.statusView.showLoading();
            viewModel.loadTransitions();
        }
    }
}
