/*
 * Shows a three-column grid of fonts for one text row of the editor and applies the chosen font to
 * that row. The font list, load state and network state come from view models scoped to this
 * fragment. The text editor model comes from the parent fragment, so the parent shares it.
 * Observers on fontViewModel drive the flow: a list update refills the grid and marks the row's
 * current font again, and a selected resource passes an optional mobile-data prompt before
 * saveResource. A position event applies the font at that index through viewModel.
 */
package com.dorratec.cama.decoration.text.font;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.EditorTextFontBinding;

import app.livedata.LiveDataUpdater;

import app.resource3.ResourceItem;

import app.text.LocalizedStrings;

import java.util.List;

import app.editor.text.EditorTextViewModel;

import app.api.LoadStateViewModel;

import font2.FontItem;

import font2.FontListViewModel;

import ui.ResourceUtils;

import network.NetworkViewModel;

import app.media2.GridSpacingDecoration;

import decoration.StickerDecoration;

/**
 * 编辑器文本贴图，字体fragment
 */
public class EditorTextFontFragment extends EditorMainBaseFragment {
    /**
     * Bundle key that newInstance writes the row index under and loadInitialData reads it back
     * from.
     */
    public static final String ARG_ROW = "row";
    public EditorTextFontBinding binding;
    /**
     * Index of the text row this fragment edits; stays 0 if the fragment has no arguments.
     */
    public int rowIndex;
    public FontListViewModel fontViewModel;
    /**
     * Taken from the parent fragment's store, or this fragment's when there is no parent, so it is
     * shared with the parent.
     */
    public EditorTextViewModel parentViewModel;
    public LoadStateViewModel loadingViewModel;
    public NetworkViewModel networkViewModel;

    /**
     * rowIndex is only ever set from these arguments, so newInstance(2) makes every callback act
     * on text row 2.
     */
    public static EditorTextFontFragment newInstance(int rowIndex) {
        EditorTextFontFragment fragment = new EditorTextFontFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ROW, rowIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_font;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorTextFontBinding) dataBinding;
        ViewModelProvider provider = new ViewModelProvider(this);
        fontViewModel = provider.get(FontListViewModel.class);
        // 父布局的fragment
        Fragment parentFragment = getParentFragment() != null ? getParentFragment() : this;
        parentViewModel = new ViewModelProvider(parentFragment).get(EditorTextViewModel.class);
        loadingViewModel = provider.get(LoadStateViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);
        binding.setFontHandler(new FontRetryHandler());
        binding.setFontItem(fontViewModel);
        binding.setFontModel(loadingViewModel);
        // The list is bound before loading starts, and observers are attached last, after
        // loadInitialData has read rowIndex.
        setupRecyclerView();
        loadInitialData();
        observeData();
    }

    /**
     * 加载初始数据
     */
    public final void loadInitialData() {
        // Loading stays visible until onFontListChanged gets a non-null list and shows either the
        // grid or the error view.
        binding.statusView.showLoading();
        fontViewModel.loadFonts();
        Bundle arguments = getArguments();
        if (arguments != null) {
            rowIndex = arguments.getInt(ARG_ROW);
        }
    }

    /**
     * 观察数据
     */
    public final void observeData() {
        // Each observer uses the view lifecycle owner, so it is removed with the view and attached
        // again if the view is recreated.
        fontViewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::confirmFontDownload);
        fontViewModel.getDistinctItems().observe(getViewLifecycleOwner(), this::onFontListChanged);
        // viewModel is inherited from the base class; its edit request triggers the selection
        // reset below.
        viewModel.getTextEditRequest().observe(getViewLifecycleOwner(), this::onScrollToSelected);
        fontViewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onFontSelectionChanged);
        fontViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::onMessageChanged);
    }

    /**
     * 设置recycler view
     */
    public final void setupRecyclerView() {
        // 10dp between items, 6dp extra between rows and 20dp above the first row, converted to
        // pixels.
        int itemSpacing = DensityUtils.dpToPx(10);
        int lineSpacingExtra = DensityUtils.dpToPx(6);
        int topSpacingExtra = DensityUtils.dpToPx(20);
        // The decoration's span count of 3 must equal the GridLayoutManager's span count below.
        binding.fontList.addItemDecoration(new GridSpacingDecoration(3, itemSpacing, false, lineSpacingExtra, topSpacingExtra));
        binding.fontList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.fontList.bind(this, fontViewModel);
        binding.fontList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_FONT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the row's font again on every resume; param is null when the row has no text yet.
        StickerDecoration param = viewModel.getTextAt(rowIndex);
        fontViewModel.updateSelectedIndex(param);
    }

    /**
     * 确认字体下载
     * @param resource item
     */
    private void confirmFontDownload(ResourceItem resource) {
        // Null emissions are ignored, so no dialog is shown and nothing is saved.
        if (resource == null) {
            return;
        }
        // On mobile data the user must confirm before the download starts. The positive action
        // dismisses the dialog itself. Either choice is saved as the mobile-allowed flag.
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
            fontViewModel.saveResource(requireContext(), resource);
        }
    }

    /**
     * Each emission stops refreshing, swaps in the data and marks the row's current font again so
     * the highlight matches the new list.
     */
    private void onFontListChanged(List<FontItem> stringList) {
        if (stringList == null) {
            return;
        }
        loadingViewModel.setRefreshing(false);
        binding.fontList.setData(stringList);
        // An empty list is treated as a failed load: error view, refresh disabled.
        updateEmptyState(stringList.isEmpty());
        StickerDecoration item = viewModel.getTextAt(rowIndex);
        fontViewModel.updateSelectedIndex(item);
    }

    private void onScrollToSelected(Boolean flag) {
        if (!flag) {
            return;
        }
        // Posts -1 on the main thread; in this fragment -1 stands for no selection.
        LiveDataUpdater.postValueOnMain(fontViewModel.getSelectedIndexChanges(), -1);
    }

    private void onFontSelectionChanged(Integer index) {
        // -1 means nothing is selected, so nothing is applied.
        if (index == -1) {
            return;
        }
        FontItem item = fontViewModel.getItem(index);
        if (item == null) {
            // An index with no item behind it is dropped.
            return;
        }
        applySelectedFont(item);
    }

    private void onMessageChanged(Integer msgId) {
        // A message is toasted only while the fragment is resumed; in any earlier state it is not
        // shown.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ToastUtils.show(ResourceUtils.getString(this, msgId));
        }
    }

    private void onNetworkDialogCancel(DialogFragment fragment) {
        // Records the refusal; the resource is not saved.
        networkViewModel.setMobileAllowed(false);
    }

    private void onNetworkDialogConfirm(ResourceItem item, DialogFragment fragment) {
        networkViewModel.setMobileAllowed(true);
        // The dialog was built to stay open on the positive action, so it has to be dismissed
        // here.
        fragment.dismiss();
        fontViewModel.saveResource(requireContext(), item);
    }

    /**
     * 应用字体到文字
     *
     * @param item FontItem
     */
    public final void applySelectedFont(FontItem item) {
        // param keeps its value from before addText, so for a new row it is still null in
        // isSameFont and in the index choice below.
        StickerDecoration param = viewModel.getTextAt(rowIndex);
        if (param == null) {
            viewModel.addText(rowIndex);
        }
        if (fontViewModel.isSameFont(param, item)) {
            return;
        }
        // Keeps the text's existing index, or AppConfig.DEFAULT_INDEX when the row had no text
        // before this call.
        viewModel.setTextFont(rowIndex, item.getFontPath(), param == null ? AppConfig.DEFAULT_INDEX : param.getIndex());
        // Fetched again because the earlier value may be null; from here on param is the text that
        // now carries the font.
        param = viewModel.getTextAt(rowIndex);
        param.setResourceId(null);
        param.setMaterial(null);
        // The parent model gets the font info only when the text's subtitle now equals the font
        // path.
        if (param.getSubtitle().equals(item.getFontPath())) {
            parentViewModel.setFontInfo(item);
        }
        fontViewModel.updateSelectedIndex(viewModel.getTextAt(rowIndex));
    }

    /**
     * Empty shows the error view and turns pull-to-refresh off; non-empty hides every status view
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
     * Passed to the layout binding as the font handler; onRetry restarts loading from the error
     * view.
     */
    public class FontRetryHandler {
        public void onRetry() {
            reload();
            binding.statusView.showLoading();
            // Refresh stays off until onFontListChanged turns it on again through updateEmptyState
            // for a non-empty list.
            loadingViewModel.setRefreshEnabled(false);
        }

        /**
         * Only asks for the list again; the status view and refresh state are left as they are.
         */
        public void reload() {
            fontViewModel.loadFonts();
        }
    }
}
