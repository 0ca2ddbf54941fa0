/*
 * Shows a three-column grid of caption styles for one text row and applies the chosen style to
 * that row. The style list, load state and network state come from view models scoped to this
 * fragment. The text editor model comes from the parent fragment, so the parent shares it.
 * Observers on styleViewModel drive the flow: a list update refills the grid and marks the row's
 * style again, and a selected resource passes an optional mobile-data prompt before
 * applyCaptionStyle. A position event clears the style at index 0 or applies the style at any
 * other index.
 */
package com.dorratec.cama.decoration.text.style;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FragmentEditorTextStyleBinding;

import app.livedata.LiveDataUpdater;

import app.resource3.ResourceItem;

import app.text.LocalizedStrings;

import java.util.List;

import app.editor.text.EditorTextViewModel;

import app.api.LoadStateViewModel;

import caption2.CaptionStyleInfo;

import caption2.CaptionStyleViewModel;

import network.NetworkViewModel;

import app.media2.GridSpacingDecoration;

import decoration.StickerDecoration;

import ui.ResourceUtils;

/**
 * 编辑器文本贴纸，样式fragment
 */
public class EditorTextStyleFragment extends EditorMainBaseFragment {
    /**
     * Key under which newInstance stores the row index and loadInitialData reads it.
     */
    public static final String ARG_ROW = "row";
    public FragmentEditorTextStyleBinding binding;
    public CaptionStyleViewModel styleViewModel;
    /**
     * From the parent fragment's store, or this fragment's without a parent, so a style applied
     * here reaches the parent.
     */
    public EditorTextViewModel parentViewModel;
    public LoadStateViewModel loadingViewModel;
    public NetworkViewModel networkViewModel;
    /**
     * Stays 0 when no arguments were set.
     */
    public int rowIndex;

    /**
     * The only place the row index enters the arguments; newInstance(1) makes every style edit
     * target text row 1.
     */
    public static EditorTextStyleFragment newInstance(int rowIndex) {
        EditorTextStyleFragment fragment = new EditorTextStyleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ROW, rowIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_style;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorTextStyleBinding) dataBinding;
        ViewModelProvider provider = new ViewModelProvider(this);
        styleViewModel = provider.get(CaptionStyleViewModel.class);
        // 父布局的fragment
        Fragment parentFragment = getParentFragment() != null ? getParentFragment() : this;
        parentViewModel = new ViewModelProvider(parentFragment).get(EditorTextViewModel.class);
        loadingViewModel = provider.get(LoadStateViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);
        // Only the retry handler and the load-state model are layout variables; the list gets its
        // data through setupRecyclerView and onStyleListChanged.
        binding.setStyleHandler(new StyleRetryHandler());
        binding.setStyleItem(loadingViewModel);
        // The list is bound before loading, and observers are attached last, once rowIndex is
        // known.
        setupRecyclerView();
        loadInitialData();
        observeData();
    }

    /**
     * 加载初始数据
     */
    public final void loadInitialData() {
        // Loading stays visible until a non-null style list arrives.
        binding.statusView.showLoading();
        styleViewModel.loadStyles();
        Bundle arguments = getArguments();
        if (arguments != null) {
            rowIndex = arguments.getInt(ARG_ROW);
        }
    }

    /**
     * 观察数据
     */
    public final void observeData() {
        // Observers follow the view lifecycle, so they go away with the view and are added again
        // when it is recreated.
        styleViewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::confirmStyleDownload);
        styleViewModel.getStyleListLiveData().observe(getViewLifecycleOwner(), this::onStyleListChanged);
        viewModel.getTextEditRequest().observe(getViewLifecycleOwner(), this::onScrollToSelected);
        styleViewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onStyleSelectionChanged);
        styleViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::onMessageChanged);
    }

    /**
     * 设置recycler view
     */
    public final void setupRecyclerView() {
        // Gaps of 10dp between items, 6dp extra between rows and 20dp above the first row, in
        // pixels.
        int itemSpacing = DensityUtils.dpToPx(10);
        int lineSpacingExtra = DensityUtils.dpToPx(6);
        int topSpacingExtra = DensityUtils.dpToPx(20);
        // Span count 3 here must match the GridLayoutManager's span count below.
        binding.styleList.addItemDecoration(new GridSpacingDecoration(3, itemSpacing, false, lineSpacingExtra, topSpacingExtra));
        binding.styleList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.styleList.bind(this, styleViewModel);
        binding.styleList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_CAPTION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the row's style again on every resume; param is null if the row has no text yet.
        StickerDecoration param = viewModel.getTextAt(rowIndex);
        styleViewModel.selectCurrentStyle(param);
    }

    /**
     * 确认样式下载
     * @param resource item
     */
    private void confirmStyleDownload(ResourceItem resource) {
        // Null emissions are ignored.
        if (resource == null) {
            return;
        }
        // A mobile-data confirmation comes first. The positive action dismisses the dialog itself.
        // Cancel and confirm each store the user's choice.
        if (networkViewModel.isMobileConfirmRequired()) {
            String msg = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.continue_use_mobile_network);
            new ConfirmDialog.Builder(getContext())
                    .setMessage(msg)
                    .setCancelAction(this::onNetworkDialogCancel)
                    .setPositiveAction(ResourceIds.StringIds.continue_option, dialog -> onNetworkDialogConfirm(resource, dialog))
                    .setKeepOpenOnPositive()
                    .build()
                    .show(getChildFragmentManager(), getClass().getSimpleName());
        } else {
            // With no prompt needed, the style resource is applied at once.
            styleViewModel.applyCaptionStyle(requireContext(), resource);
        }
    }

    /**
     * Each list emission stops refreshing, refills the grid and marks the row's current style
     * again so the highlight matches after a reload.
     */
    private void onStyleListChanged(List<CaptionStyleInfo> stringList) {
        if (stringList == null) {
            return;
        }
        loadingViewModel.setRefreshing(false);
        binding.styleList.setData(stringList);
        // An empty list shows the error view with refresh off.
        updateEmptyState(stringList.isEmpty());
        StickerDecoration item = viewModel.getTextAt(rowIndex);
        styleViewModel.selectCurrentStyle(item);
    }

    private void onScrollToSelected(Boolean flag) {
        // A false request is ignored.
        if (!flag) {
            return;
        }
        // Posts -1 through the main thread; here -1 stands for no selection.
        LiveDataUpdater.postValueOnMain(styleViewModel.getSelectedIndexChanges(), -1);
    }

    private void onStyleSelectionChanged(Integer index) {
        // -1 means nothing is selected.
        if (index == -1) {
            return;
        }
        // Index 0 clears the row's style instead of applying one, then marks the grid again; no
        // CaptionStyleInfo is looked up for it.
        if (index == 0) {
            viewModel.clearTextStyle(rowIndex);
            styleViewModel.selectCurrentStyle(viewModel.getTextAt(rowIndex));
            return;
        }
        CaptionStyleInfo styleInfo = styleViewModel.getStyleAt(index);
        // An index with no style behind it is dropped.
        if (styleInfo == null) {
            return;
        }
        applySelectedStyle(styleInfo);
    }

    private void onMessageChanged(Integer msgId) {
        // Toasts only while resumed; a message in any earlier state is not shown.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ToastUtils.show(ResourceUtils.getString(this, msgId));
        }
    }

    private void onNetworkDialogCancel(DialogFragment fragment) {
        // Records the refusal; the style is not applied.
        networkViewModel.setMobileAllowed(false);
    }

    private void onNetworkDialogConfirm(ResourceItem item, DialogFragment fragment) {
        networkViewModel.setMobileAllowed(true);
        // Needed because the dialog stays open after the positive action.
        fragment.dismiss();
        styleViewModel.applyCaptionStyle(requireContext(), item);
    }

    /**
     * 应用样式到字幕
     * @param styleInfo CaptionStyleInfo
     */
    public final void applySelectedStyle(CaptionStyleInfo styleInfo) {
        // param keeps its value from before addText, so for a new row isSameStyle is asked with
        // null.
        StickerDecoration param = viewModel.getTextAt(rowIndex);
        if (param == null) {
            viewModel.addText(rowIndex);
        }
        if (styleViewModel.isSameStyle(param, styleInfo)) {
            return;
        }

        // Only the style's path is written to the text.
        viewModel.setTextStylePath(rowIndex, styleInfo.getPath());
        // Read again so param reflects the change; the null checks below cover a row that still
        // has no text.
        param = viewModel.getTextAt(rowIndex);
        if (param != null) {
            // Resource id and material are cleared whenever a different style is applied.
            param.setResourceId(null);
            param.setMaterial(null);
        }
        // The parent model is updated only when the text's caption path now equals the chosen
        // style path.
        if (param != null && param.getCaption().getPath().equals(styleInfo.getPath())) {
            parentViewModel.setCaptionStyleInfo(styleInfo);
        }
        // Marks the grid again from the updated text.
        styleViewModel.selectCurrentStyle(viewModel.getTextAt(rowIndex));
    }

    /**
     * Empty shows the error view and turns pull-to-refresh off; non-empty hides all status views
     * and turns it on.
     */
    public final void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
        }
        loadingViewModel.setRefreshEnabled(!isEmpty);
    }

    /**
     * Given to the layout binding as the style handler; onRetry restarts loading from the error
     * view.
     */
    public class StyleRetryHandler {
        public void onRetry() {
            reload();
            binding.statusView.showLoading();
            // Refresh stays off until onStyleListChanged turns it on again for a non-empty list.
            loadingViewModel.setRefreshEnabled(false);
        }

        /**
         * Requests the styles again without touching the status view or refresh state.
         */
        public void reload() {
            styleViewModel.loadStyles();
        }
    }
}
