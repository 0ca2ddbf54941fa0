/*
 * Shows the caption template grid for one text row of the editor and applies a tapped template to
 * that row. onBindingCreated wires the view models, the grid and the observers, and
 * CaptionListViewModel then drives the flow. A selected resource is applied after an optional
 * mobile-data confirmation. A position event applies the template to the row through the inherited
 * viewModel and passes it to the parent's EditorTextViewModel. List updates refresh the grid and
 * the empty state. rowIndex ties every step to the same row, and the highlighted cell is resynced
 * from that row on resume and after each list change.
 */
package com.dorratec.cama.decoration.text.template;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;

import java.util.List;

import app.api.LoadStateViewModel;
import app.databinding.EditorTextTemplateBinding;
import app.editor.text.EditorTextViewModel;
import app.media2.GridSpacingDecoration;
import app.resource3.ResourceItem;
import app.text.LocalizedStrings;
import caption3.CaptionListViewModel;
import caption3.SelviVelInfo;
import decoration.StickerDecoration;
import network.NetworkViewModel;
import ui.ResourceUtils;

/**
 * Text sticker editor, template tab: a grid of text templates; a chosen template is applied to the
 * text row and handed to the text main screen, which takes over the template's text.
 */
public class EditorTextTemplateFragment extends EditorMainBaseFragment {
    /** Bundle key for the row index, written by newInstance. */
    public static final String ARG_ROW = "row";
    public EditorTextTemplateBinding binding;
    public CaptionListViewModel templateViewModel;
    public EditorTextViewModel parentViewModel;
    public LoadStateViewModel loadingViewModel;
    public NetworkViewModel networkViewModel;
    /**
     * Stays 0 until loadInitialData reads ARG_ROW, and also when the fragment has no arguments.
     */
    public int rowIndex;

    /**
     * The row goes into the arguments bundle, so it survives the framework recreating the
     * fragment, which a constructor argument would not.
     */
    public static EditorTextTemplateFragment newInstance(int rowIndex) {
        EditorTextTemplateFragment fragment = new EditorTextTemplateFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ROW, rowIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_template;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorTextTemplateBinding) dataBinding;
        // The caption, load-state and network view models are scoped to this fragment.
        // EditorTextViewModel comes from the parent fragment, so it is shared with anything else
        // that asks the parent for it. With no parent it falls back to this fragment and is shared
        // with nothing.
        ViewModelProvider provider = new ViewModelProvider(this);
        templateViewModel = provider.get(CaptionListViewModel.class);
        Fragment parentFragment = getParentFragment() != null ? getParentFragment() : this;
        parentViewModel = new ViewModelProvider(parentFragment).get(EditorTextViewModel.class);
        loadingViewModel = provider.get(LoadStateViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);
        RetryHandler handler = new RetryHandler();
        binding.setTextTemplateHandler(handler);
        binding.setTextTemplateState(templateViewModel);
        binding.setResourceViewModel(loadingViewModel);
        binding.statusView.setOnClickErrorListener(v -> handler.onRetry());
        // The grid is bound before loading starts and before the observers are attached, so
        // incoming data always finds the adapter and layout manager in place.
        setupRecyclerView();
        loadInitialData();
        observeData();
    }

    public final void loadInitialData() {
        binding.statusView.showLoading();
        // Starts loading before rowIndex is read; that is harmless because rowIndex is only used
        // later, in observers and onResume.
        templateViewModel.observeSources();
        Bundle arguments = getArguments();
        if (arguments != null) {
            rowIndex = arguments.getInt(ARG_ROW);
        }
    }

    public final void observeData() {
        templateViewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::confirmTemplateDownload);
        templateViewModel.getCaptions().observe(getViewLifecycleOwner(), this::onTemplateListChanged);
        templateViewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onTemplateSelected);
        templateViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::onMessageChanged);
    }

    public final void setupRecyclerView() {
        // Three columns, with 10dp between cells, 6dp extra between lines and 20dp above the first
        // line. The decoration's column count must match the layout manager's span of 3.
        int itemSpacing = DensityUtils.dpToPx(10);
        int lineSpacingExtra = DensityUtils.dpToPx(6);
        int topSpacingExtra = DensityUtils.dpToPx(20);
        binding.templateList.addItemDecoration(new GridSpacingDecoration(3, itemSpacing, false, lineSpacingExtra, topSpacingExtra));
        binding.templateList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.templateList.bind(this, templateViewModel);
        binding.templateList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TEMPLATE_CAPTION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-marks the cell of the template the row now uses, since the row may have changed while
        // this fragment was not resumed.
        templateViewModel.syncSelectedIndex(viewModel.getTextAt(rowIndex));
    }

    private void confirmTemplateDownload(ResourceItem resource) {
        if (resource == null) {
            return;
        }
        if (networkViewModel.isMobileConfirmRequired()) {
            String msg = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.continue_use_mobile_network);
            // setKeepOpenOnPositive keeps the dialog up after Continue, so onNetworkDialogConfirm
            // dismisses it itself before applying. Cancel only records the refusal and applies
            // nothing.
            new ConfirmDialog.Builder(getContext())
                    .setMessage(msg)
                    .setCancelAction(this::onNetworkDialogCancel)
                    .setPositiveAction(ResourceIds.StringIds.continue_option, dialog -> onNetworkDialogConfirm(resource, dialog))
                    .setKeepOpenOnPositive()
                    .build()
                    .show(getChildFragmentManager(), getClass().getSimpleName());
        } else {
            templateViewModel.applyCaption(requireContext(), resource);
        }
    }

    private void onNetworkDialogCancel(DialogFragment fragment) {
        networkViewModel.setMobileAllowed(false);
    }

    private void onNetworkDialogConfirm(ResourceItem item, DialogFragment fragment) {
        networkViewModel.setMobileAllowed(true);
        fragment.dismiss();
        templateViewModel.applyCaption(requireContext(), item);
    }

    private void onTemplateListChanged(List<SelviVelInfo> templates) {
        if (templates == null) {
            return;
        }
        loadingViewModel.setRefreshing(false);
        binding.templateList.setData(templates);
        updateEmptyState(templates.isEmpty());
        templateViewModel.syncSelectedIndex(viewModel.getTextAt(rowIndex));
    }

    private void onTemplateSelected(Integer index) {
        // null and -1 mean no cell is selected and are ignored, as is an index for which
        // getCaption returns null.
        if (index == null || index == -1) {
            return;
        }
        SelviVelInfo info = templateViewModel.getCaption(index);
        if (info == null) {
            return;
        }
        applySelectedTemplate(info);
    }

    /**
     * Applies the template to the row, creating the row's text first when there is none, and
     * hands the template with its text to the text main screen.
     */
    public final void applySelectedTemplate(SelviVelInfo info) {
        // param is read before addText, so when the row had no text it is still null when
        // isSameCaption is asked. The row is read again after the path is set.
        StickerDecoration param = viewModel.getTextAt(rowIndex);
        if (param == null) {
            viewModel.addText(rowIndex);
        }
        if (templateViewModel.isSameCaption(param, info)) {
            return;
        }
        // After the path is set, the row's material variant picks which of its paths becomes the
        // template's text content. For example, variant 1 with two paths takes paths.get(1), while
        // variant 2 with two paths fails the bound check and leaves the text content as it was.
        viewModel.setTemplateTextPath(info.getTemplatePath(), rowIndex);
        param = viewModel.getTextAt(rowIndex);
        if (param != null && param.getMaterial() != null && param.getMaterial().getPaths() != null
                && param.getMaterial().getVariant() < param.getMaterial().getPaths().size()) {
            info.setTextContent(param.getMaterial().getPaths().get(param.getMaterial().getVariant()));
        }
        // Handed to the parent only after the text content is filled, so the main screen receives
        // the template with the row's text.
        parentViewModel.setSelviVelInfo(info);
        templateViewModel.syncSelectedIndex(param);
    }

    private void onMessageChanged(Integer msgId) {
        // Shows a toast only while resumed, so messages that arrive in the background are dropped.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ToastUtils.show(ResourceUtils.getString(this, msgId));
        }
    }

    /**
     * An empty list shows the status view's error state, whose click retries, and turns refresh
     * off. A non-empty list hides the status view and turns refresh back on.
     */
    public final void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
        }
        loadingViewModel.setRefreshEnabled(!isEmpty);
    }

    public class RetryHandler {
        public void onRetry() {
            // Refresh stays off while loading. updateEmptyState turns it back on when a non-empty
            // list arrives.
            reload();
            binding.statusView.showLoading();
            loadingViewModel.setRefreshEnabled(false);
        }

        public void reload() {
            templateViewModel.observeSources();
        }
    }
}
