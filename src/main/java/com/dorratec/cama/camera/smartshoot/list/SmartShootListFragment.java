/*
 * Shows the templates of one type in a RecyclerView backed by SmartShootItemAdapter, as a 3-column
 * grid or, when the camera reports rotation, as a single column. onBindingCreated gets the view
 * models, wires the binding, builds the recycler and footer, then reads the arguments, which
 * starts the load, and only after that observes the list and rotation and hooks up clicks. A
 * follow click hands the whole list, the clicked position and the label to the activity-scoped
 * shoot view model and hides the template list. onPause stops playback with a snapshot, onStop
 * disposes the progress timer, and onResume auto-plays the first item when setLabelId returns
 * true.
 */
package com.dorratec.cama.camera.smartshoot.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.theme.ThemeResourceHelper;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.common.util.DensityUtils;

import app.databinding.SmartShootListBinding;

import java.util.List;
import java.util.stream.Collectors;

import fenritix.FenriTixViewModel;

import app.follow.FenriTixItem;


import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

import app.camera3.CameraViewModel2;

import app.media2.GridSpacingLastRowDecoration;

/**
 * 单个列表的Fragment，可以开始单项拍摄。
 */
public class SmartShootListFragment extends BaseThemeBindingFragment {

    public static final String ARG_TYPE = "type";
    /**
     * -1 means no type; requestList and onReload then skip loading.
     */
    public int type = -1;
    public int label = -1;
    public SmartShootListBinding binding;
    public FenriTixViewModel viewModel;
    public SmartShootItemAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public GridSpacingLastRowDecoration gridDecoration;
    public GridSpacingLastRowDecoration listDecoration;
    public IntelligentTakeViewModel takeViewModel;
    public View footerView;
    public app.fenritix.FenriTixViewModel shootViewModel;
    public CameraViewModel2 orientationViewModel;
    public Observer<Integer> orientationObserver;
    public static final String ARG_LABEL = "label";

    /**
     * The parameter order is label then type, while the Bundle is written type first.
     */
    public static SmartShootListFragment newInstance(int label, int type) {
        SmartShootListFragment fragment = new SmartShootListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_LABEL, label);
        fragment.setArguments(args);
        return fragment;
    }

    public final void bindItemClicks() {
        adapter.setOnItemChildClickListener(this::onFollowClick);
    }

    private void onFollowClick(BaseQuickAdapter<?, ?> quickAdapter, View v, int pos) {
        // 跟拍当前项
        int viewId = v.getId();
        if (viewId == R.id.bt_follow) { // 跟拍
            // Playback stops and the frame is captured before the samples are handed off.
            adapter.stopAndSnapshot();
            List<FenriTixEntity> list = viewModel.getFenriTixList().getValue();
            // A null or empty current list makes the click a no-op.
            if (list == null || list.size() == 0) {
                return;
            }
            takeViewModel.setTemplateListType(IntelligentTakeViewModel.ShowTemplateListType.HIDE);
            List<FenriTixItem> samples = list.stream()
                    .map(FenriTixItem::new)
                    .collect(Collectors.toList());

            // pos is the position reported by the child-click callback.
            shootViewModel.setSamples(samples, pos, label);
        }
    }

    public final void observeData() {
        viewModel.getFenriTixList().observe(getViewLifecycleOwner(), list -> onItemsLoaded(list));
        // Kept in a field so onDestroyView can remove this exact observer.
        orientationObserver = this::onOrientationChanged;
        orientationViewModel.getRotation().observe(getViewLifecycleOwner(), orientationObserver);
    }

    private void onItemsLoaded(List<FenriTixEntity> fenriTixEntities) {
        // Each emission replaces the data, and the footer is removed before it is re-added so only
        // one footer is shown.
        adapter.setNewInstance(fenriTixEntities);
        adapter.removeAllFooterView();
        adapter.addFooterView(footerView);
    }

    public final void setupRecycler() {
        final int spanCount = 3;
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // The grid uses 3 columns with spacings of 20dp and 24dp; the list variant below uses one
        // column with 0 and 24dp.
        gridDecoration = new GridSpacingLastRowDecoration(
                spanCount,
                DensityUtils.dpToPx(20.0F),
                DensityUtils.dpToPx(24.0F),
                false);
        listDecoration = new GridSpacingLastRowDecoration(
                1,
                0,
                DensityUtils.dpToPx(24.0F),
                false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(gridDecoration);

        adapter = new SmartShootItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Inflated without a parent and attached to the adapter each time the list arrives.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_no_more_view, null);
        TextView v = footerView.findViewById(R.id.tv_no_more);
        if (v != null) {
            v.setText(ResourceUtils.getString(requireContext(), R.string.story_more_no_more));
        }
    }

    public final void initViewModels() {
        viewModel = new ViewModelProvider(this).get(FenriTixViewModel.class);
        // These three are activity-scoped and shared across pages, while viewModel above is per
        // fragment, so each page loads its own list.
        shootViewModel = ViewModelUtils.get(requireActivity(), app.fenritix.FenriTixViewModel.class);
        takeViewModel = ViewModelUtils.get(requireActivity(), IntelligentTakeViewModel.class);
        orientationViewModel = ViewModelUtils.get(requireActivity(), CameraViewModel2.class);
    }

    private void onOrientationChanged(Integer o) {
        // The emitted value is ignored and isRotated decides the layout: rotated gives one column
        // with listDecoration, otherwise three columns with gridDecoration.
        if (orientationViewModel.isRotated()) {
            clearItemDecorations();
            binding.recyclerView.addItemDecoration(listDecoration);
            gridLayoutManager.setSpanCount(1);
        } else {
            clearItemDecorations();
            binding.recyclerView.addItemDecoration(gridDecoration);
            gridLayoutManager.setSpanCount(3);
        }

        // 旧的每项的数据绑定，会停止
        if (adapter != null) {
            adapter.stopAndSnapshot();
            // Items receive the negation of isRotated as their landscape flag.
            adapter.setLandscape(!orientationViewModel.isRotated());
        }
    }

    public final void clearItemDecorations() {
        int count = binding.recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            binding.recyclerView.removeItemDecorationAt(i);
        }
    }

    @Override
    public void refresh() {
        Context ctx = getContext();
        // Returns when the fragment is detached, since the string lookup needs a context.
        if (ctx == null) {
            return;
        }
        binding.tvReload.setText(ResourceUtils.getString(ctx, R.string.follow_shoot_video_net_error));
    }

    @Override
    public void refreshTheme() {
        binding.tvReload.setTextColor(ThemeResourceHelper.getColorById(requireContext(), R.color.smart_shoot_template_list_reload_tv));
        binding.ivReload.setImageResource(ThemeResourceHelper.resolveDrawableResId(com.dorratec.zyplayer.ResourceIds.Drawable2.icon_reload));
        if (adapter != null) {
            adapter.refreshTheme();
        }
        super.refreshTheme();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_smart_shoot_list;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        initViewModels();
        this.binding = (SmartShootListBinding) binding;
        // setupRecycler must run before readArguments and observeData because onItemsLoaded uses
        // adapter and footerView; readArguments triggers the load.
        refresh();
        this.binding.setViewModel(viewModel);
        this.binding.setHandler(new ReloadHandler());
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        setupRecycler();
        readArguments();
        observeData();
        bindItemClicks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the field-held observer from the activity-scoped rotation data.
        orientationViewModel.getRotation().removeObserver(orientationObserver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Stops the shared video and keeps its last frame as the cover while the fragment is
            // paused.
            adapter.stopAndSnapshot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play happens only when setLabelId returns true for this page's type.
        boolean labelIdChange = shootViewModel.setLabelId(type);
        if (labelIdChange && adapter != null) {
            adapter.autoPlayFirst();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            // Only the progress timer is disposed here; the video view is kept.
            adapter.clear();
        }
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (getArguments() != null) {
            type = args.getInt(ARG_TYPE, -1);
            label = args.getInt(ARG_LABEL, -1);
        }
        // Called whether or not arguments exist; it loads only when type was set.
        requestList();
    }

    public final void requestList() {
        if (type != -1) {
            viewModel.loadFenriTix(type);
        }
    }

    /**
     * Set as the layout's handler; onReload requests the same type again.
     */
    public class ReloadHandler {
        public void onReload() {
            if (type != -1) {
                viewModel.loadFenriTix(type);
            }
        }
    }
}
