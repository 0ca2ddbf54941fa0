/*
 * Shows album sections in a four-column grid fed by the activity-scoped PhotoAlbumViewModel; every
 * new sections list replaces the adapter's data. Item taps go to onItemClick, and header child
 * clicks go to onHeaderSelectClick. In select mode both flip check marks, keep the day header in
 * step and report the checked items to the view model; outside select mode an item tap opens the
 * detail screen. ClickProxy holds the title-bar, tab and select-mode actions. A finished delete
 * ends select mode through the same toggle.
 */
package com.dorratec.cama.album;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;

import java.util.ArrayList;
import java.util.List;

import album.EmptyView;
import album.PhotoAlbumViewModel;
import app.databinding.AlbumListBinding;

/**
 * The album grid: tabs for all, videos, photos and favorites, day headers, and a select mode in
 * which the chosen items can be made favorites or deleted. A tap outside select mode opens the
 * item in AlbumDetailFragment.
 */
public class AlbumListFragment extends BaseTranslationBindingFragment {
    /**
     * Columns per row; header rows take all of them.
     */
    public static final int SPAN_COUNT = 4;

    public AlbumListBinding binding;
    public PhotoAlbumViewModel viewModel;
    public AlbumListAdapter adapter;
    public EmptyView emptyView;
    /**
     * True while the grid is in select mode; toggleSelect mirrors it into the adapter.
     */
    public final ObservableBoolean selectable = new ObservableBoolean();
    /**
     * The current tab; also decides the empty view's category.
     */
    public final ObservableInt showType = new ObservableInt(PhotoAlbumViewModel.TYPE_ALL);
    public final ClickProxy clickProxy = new ClickProxy();

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.album_list_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (AlbumListBinding) dataBinding;
        // Activity scope: the detail page and the delete dialog work on the same list.
        viewModel = new ViewModelProvider(requireActivity()).get(PhotoAlbumViewModel.class);
        binding.setListener(clickProxy);
        binding.setMediaItem(viewModel);
        binding.setSelectable(selectable);
        binding.setSelectedCount(showType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AlbumListAdapter(new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), SPAN_COUNT);
        // Headers take the whole row.
        layoutManager.setSpanSizeLookup(new androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<AlbumSection> data = adapter.getData();
                // Positions beyond the data list, such as when only the empty view shows, count as
                // one column.
                return position < data.size() && data.get(position).isHeader() ? SPAN_COUNT : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(requireContext());
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((a, v, position) -> onItemClick(position));
        adapter.setOnItemChildClickListener((a, v, position) -> onHeaderSelectClick(position));

        // Both observers follow the view lifecycle, so they stop when the view is destroyed even
        // though the view model outlives it.
        viewModel.sections.observe(getViewLifecycleOwner(), this::showSections);
        viewModel.deleting.observe(getViewLifecycleOwner(), state -> {
            // A delete from select mode ends it; one from the detail page leaves the list as is.
            if (state != null && state == PhotoAlbumViewModel.DELETE_DONE && selectable.get()) {
                clickProxy.toggleSelect();
            }
        });
        viewModel.load();
    }

    public void showSections(List<AlbumSection> sections) {
        // The category is set before the list, so an empty result shows the empty view for the
        // current tab.
        emptyView.setCategory(showType.get());
        adapter.setList(sections);
    }

    public void onItemClick(int position) {
        // Header taps do nothing here; header checking goes through the child click handler.
        AlbumSection section = adapter.getData().get(position);
        if (section.isHeader()) {
            return;
        }
        if (selectable.get()) {
            Album album = section.getAlbum();
            // The item flips first, then the adapter brings its day header in line. The grid is
            // redrawn and the new checked set goes to the view model.
            album.isChecked.set(!album.isChecked.get());
            adapter.syncHeaderChecked(section);
            adapter.notifyDataSetChanged();
            viewModel.updateFavoriteSelected(adapter.getCheckedItems());
        } else {
            // Outside select mode the tap opens the detail screen for this section.
            AlbumActivity.showDetail(requireActivity(), section);
        }
    }

    public void onHeaderSelectClick(int position) {
        AlbumSection section = adapter.getData().get(position);
        // Child clicks count only on headers in select mode; the adapter checks or unchecks the
        // whole day group.
        if (selectable.get() && section.isHeader()) {
            adapter.toggleGroupChecked(section);
            adapter.notifyDataSetChanged();
            viewModel.updateFavoriteSelected(adapter.getCheckedItems());
        }
    }

    /** Clicks of the title bar, the tabs and the select-mode buttons. */
    public class ClickProxy {
        public void back() {
            requireActivity().onBackPressed();
        }

        public void switchType(int type) {
            // Tapping the current tab again is ignored, so setType is not called twice for the
            // same type.
            if (showType.get() == type) {
                return;
            }
            showType.set(type);
            viewModel.setType(type);
        }

        public void toggleSelect() {
            // Entering and leaving both push the adapter's current checked items to the view
            // model.
            boolean select = !selectable.get();
            selectable.set(select);
            adapter.setSelectMode(select);
            adapter.notifyDataSetChanged();
            viewModel.updateFavoriteSelected(adapter.getCheckedItems());
        }

        public void toggleFavorite() {
            viewModel.toggleFavorite(adapter.getCheckedItems());
        }

        public void delete() {
            // With nothing checked no dialog opens; otherwise the confirm dialog gets the checked
            // sections and is shown as a child fragment.
            List<AlbumSection> checked = adapter.getCheckedItems();
            if (!checked.isEmpty()) {
                AlbumDeleteConfirmDialog.newInstance(checked).showDialog(getChildFragmentManager());
            }
        }
    }
}
