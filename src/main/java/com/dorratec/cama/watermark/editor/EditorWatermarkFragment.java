package com.dorratec.cama.watermark.editor;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentEditorWatermarkBinding;
import app.media2.LinearSpacingDecoration;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import editing.PopupParams;
import editing.PrimeViewModel;

/**
 * Editor screen for choosing a watermark; the list and current selection come from PrimeViewModel.
 */
public class EditorWatermarkFragment extends EditorMainBaseFragment {
    public PrimeViewModel viewModel;
    public FragmentEditorWatermarkBinding binding;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_watermark;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        FragmentEditorWatermarkBinding dataBinding =
                this.binding = (FragmentEditorWatermarkBinding) binding;
        dataBinding.setWatermarkHandler(new ClickHandler());
        // setupRecyclerView binds the list to viewModel, so the view model must be created first.
        this.viewModel = new ViewModelProvider(this).get(PrimeViewModel.class);
        setupRecyclerView();
        observeViewModel();
    }

    public final void observeViewModel() {
        viewModel.getPositionLiveData().observe(getViewLifecycleOwner(), this::onPositionChanged);
        viewModel.getInfoListLiveData().observe(getViewLifecycleOwner(), this::onListChanged);
        // Observers are registered before loading so the first list and position updates are
        // received.
        viewModel.loadData();
    }


    /**
     * Each position change applies that watermark to EditorSettings right away, before confirm.
     */
    private void onPositionChanged(Integer position) {
        PopupParams info = viewModel.getInfoAt(position);
        applyEditorWatermark(info);
        viewModel.setSelectedPosition(position);
    }

    private void onListChanged(List<PopupParams> editorWatermarkInfoList) {
        // An empty or null list leaves the previous data and selection unchanged.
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

    /**
     * Selects the entry whose file path matches the saved watermark path; with no match, position
     * 0 is selected and the selected info becomes null.
     */
    public final void selectCurrentInfo(List<PopupParams> editorWatermarkInfoList) {
        String currentWaterMark = EditorSettings.getInstance().getWatermarkPath();
        int selected = 0;
        PopupParams selectedInfo = null;
        for (int i = 0; i < editorWatermarkInfoList.size(); i++) {
            PopupParams editorWatermarkInfo = editorWatermarkInfoList.get(i);
            // getFilePath() is dereferenced, so every entry needs a non-null file path.
            if(editorWatermarkInfo.getFilePath().equals(currentWaterMark)){
                selected = i;
                selectedInfo = editorWatermarkInfo;
                break;
            }
        }
        viewModel.setSelectedInfo(selectedInfo);
        viewModel.setSelectedPosition(selected);
    }
    public final void applyEditorWatermark(PopupParams editorWatermarkInfo) {
        if(editorWatermarkInfo == null) return ;
        EditorSettings.getInstance().setWatermarkPath(true , editorWatermarkInfo.getFilePath() ) ;
    }
    public class ClickHandler extends MainFragmentButtonListener {
        @Override
        public void onCancel() {
            // Cancel reapplies the info stored by selectCurrentInfo; when that was null,
            // applyEditorWatermark does nothing.
            applyEditorWatermark(viewModel.getSelectedInfo()) ;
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
