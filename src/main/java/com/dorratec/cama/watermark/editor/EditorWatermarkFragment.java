/*
 * Shows the watermark choices as a horizontal list and keeps the saved watermark path in
 * CamaSettings in step with the user's choice. Once the binding exists, the list view is set up,
 * observers are attached to the view model's position and list data, and the list load is started.
 * Each new list is shown, and the entry whose local path equals the saved path is marked selected.
 * Each position change writes that entry's path to the settings. Cancel writes back the entry
 * recorded as the selection.
 */
package com.dorratec.cama.watermark.editor;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentEditorWatermarkBinding;
import app.media2.LinearSpacingDecoration;

import com.dorratec.cama.CamaSettings;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import app.watermark.WaterMarkItem;
import app.watermark.WaterMarkViewModel;

/**
 * Editor screen for choosing a watermark; the list and current selection come from WaterMarkViewModel.
 */
public class EditorWatermarkFragment extends EditorMainBaseFragment {
    public WaterMarkViewModel viewModel;
    public FragmentEditorWatermarkBinding binding;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_watermark;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The field must be assigned here because setupRecyclerView reads this.binding, not the
        // parameter.
        FragmentEditorWatermarkBinding dataBinding =
                this.binding = (FragmentEditorWatermarkBinding) binding;
        dataBinding.setWatermarkHandler(new ClickHandler());
        // Scoped to this fragment. It must exist before setupRecyclerView binds the list to it and
        // before the observers are attached.
        this.viewModel = new ViewModelProvider(this).get(WaterMarkViewModel.class);
        setupRecyclerView();
        observeViewModel();
    }

    public final void observeViewModel() {
        // Observers use the view lifecycle, so they stop when the fragment's view is destroyed.
        // They are attached before the load is requested.
        viewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onPositionChanged);
        viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::onListChanged);
        viewModel.updateWaterMarkList();
    }


    private void onPositionChanged(Integer position) {
        // Saves the chosen entry's path first, then marks its index as selected. A null item
        // leaves the saved path unchanged, because applyEditorWatermark returns early.
        WaterMarkItem info = viewModel.getItemAt(position);
        applyEditorWatermark(info);
        viewModel.setSelectedIndex(position);
    }

    private void onListChanged(List<WaterMarkItem> editorWatermarkInfoList) {
        // An empty list is ignored, so neither the shown data nor the selection changes.
        if (TemplateUtils.isEmpty(editorWatermarkInfoList)) return;
        binding.watermarkList.setData(editorWatermarkInfoList);
        selectCurrentInfo(editorWatermarkInfoList);
    }



    /**
     * 初始化 RecyclerView 的布局管理器及间距。
     *
     * 设置水平方向的 LinearLayoutManager，并添加间距装饰器，
     * 最后绑定 ViewModel 以展示水印数据。
     */
    public final void setupRecyclerView() {
        BaseResourceListView listView = binding.watermarkList;
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false);
        listView.setLayoutManager(layoutManager);
        listView.addItemDecoration(new LinearSpacingDecoration(
                DensityUtils.dpToPx(10f),
                0,
                0,
                false));
        listView.bind(this, viewModel);
        listView.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_WATERMARK);
    }

    public final void selectCurrentInfo(List<WaterMarkItem> editorWatermarkInfoList) {
        String currentWaterMark = CamaSettings.getWatermarkPath();
        // With no match, the first entry is selected and the recorded selection stays null.
        int selected = 0;
        WaterMarkItem selectedInfo = null;
        for (int i = 0; i < editorWatermarkInfoList.size(); i++) {
            WaterMarkItem editorWatermarkInfo = editorWatermarkInfoList.get(i);
            // getLocalPath() is dereferenced, so every entry needs a non-null path.
            if(editorWatermarkInfo.getLocalPath().equals(currentWaterMark)){
                selected = i;
                selectedInfo = editorWatermarkInfo;
                break;
            }
        }
        viewModel.setSelection(selectedInfo);
        viewModel.setSelectedIndex(selected);
    }
    public final void applyEditorWatermark(WaterMarkItem editorWatermarkInfo) {
        if(editorWatermarkInfo == null) return ;
        CamaSettings.setWatermarkPath(editorWatermarkInfo.getLocalPath());
    }
    public class ClickHandler extends MainFragmentButtonListener {
        @Override
        public void onCancel() {
            // Reapplies the view model's recorded selection, which selectCurrentInfo sets whenever
            // a list arrives. A null selection leaves the saved path as it is.
            applyEditorWatermark(viewModel.getSelection()) ;
        }

        public void showLoadingState() {
            binding.statusView.showLoading();
        }

        @Override
        public void onConfirm() {
            setWithdrawStep(4294967296L);
        }
    }
}
