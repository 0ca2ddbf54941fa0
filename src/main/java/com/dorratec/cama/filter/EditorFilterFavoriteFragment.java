/*
 * Shows the user's favourite filters, or an empty message when there are none. The FilterViewModel
 * is scoped to the parent fragment when there is one, so this page shares it with other fragments
 * under that parent. Each change to the favourite list picks which view is visible, hands the list
 * to the list view, and writes back to the view model whether it is empty.
 */
package com.dorratec.cama.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.BaseResourceListView;

import app.filter3.FilterViewModel;

import app.databinding.EditorFilterFavoriteBinding;

import java.util.List;

import resources.ResourceUtils;

public class EditorFilterFavoriteFragment extends EditorMainBaseFragment {

    public EditorFilterFavoriteBinding binding;
    public FilterViewModel viewModel;

    public static EditorFilterFavoriteFragment newInstance() {
        return new EditorFilterFavoriteFragment();
    }


    /**
     * A full data-set refresh is used on purpose, since the whole list is replaced each time.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void observeData() {
        viewModel.getFavoriteResources().observe(getViewLifecycleOwner(), this::onDataChanged);
    }

    /**
     * The list must be non-null; an empty list hides the list, shows the empty view and flags the
     * view model.
     */
    private void onDataChanged(List filters) {
        if (filters.isEmpty()) {
            binding.filterList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            viewModel.setEmptyFavorite(true);
        } else {
            binding.filterList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            viewModel.setEmptyFavorite(false);
            // Data is set before the notify so the adapter redraws from the new list; with no
            // adapter yet the notify is skipped.
            binding.filterList.setData(filters);
            if (binding.filterList.getAdapter() != null) {
                binding.filterList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public final void setupList() {
        // Binding uses this fragment and the shared view model; the resource type is set after it.
        binding.filterList.bind(this, viewModel);
        binding.filterList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_FILTER_FAVORITE);
    }


    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_filter_favorite;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (EditorFilterFavoriteBinding) binding;
        Fragment target = this;
        // A nested page takes its parent's scope; a fragment with no parent falls back to its own.
        if (getParentFragment() != null) {
            target = getParentFragment();
        }
        viewModel = new ViewModelProvider(target).get(FilterViewModel.class);
        refresh();
        observeData();
        setupList();
    }

    @Override
    public void refresh() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        // Skipped while detached, when no context exists to read the string.
        binding.emptyView.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.editor_filter_no_favorite));
    }
}
