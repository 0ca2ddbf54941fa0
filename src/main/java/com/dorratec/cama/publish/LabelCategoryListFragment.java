/*
 * A paged grid of label categories, shown as a screen inside LabelBottomDialogFragment's
 * navigation host. Page 1 loads when the fragment is created, and load-more fetches later pages.
 * Each page delivered through the view model is appended to one list that the adapter shares. The
 * view model's status drives a full-page status view until data exists, and the adapter's
 * load-more footer after that. Tapping a category saves the scroll position, hides the parent's
 * search and navigates to the label list for that category.
 */
package com.dorratec.cama.publish;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.CategoryListBinding;
import app.databinding.LabelCategoryItemBinding;
import app.picker.LabelViewModel;
import app.widget2.CustomLoadMoreView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.api.entity.LabelCategoryEntity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.image.Images;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelUtils;

public class LabelCategoryListFragment extends BaseTranslationBindingFragment {
    public static final String TAG = "LabelCategoryListFragment";
    /**
     * Owned by this fragment and handed to each new adapter, so pages appended in place survive
     * view recreation.
     */
    public final List<LabelCategoryEntity.Data> categories = new ArrayList<>();
    public CategoryAdapter adapter;
    public LabelViewModel viewModel;
    public CategoryListBinding binding;
    public LabelBottomDialogFragment parentDialog;
    public GridLayoutManager layoutManager;
    /**
     * Last requested page, starting at 1.
     */
    public int page = 1;

    /**
     * First visible item and its top offset, saved on tap and restored when the view is rebuilt.
     */
    public int scrollPosition;
    public int scrollOffset;

    public final void loadPage() {
        viewModel.loadCategories(page);
    }

    /**
     * Advances only when the last load did not fail, so after page 3 fails the next load-more asks
     * for page 3 again.
     */
    private void loadNextPage() {
        if (viewModel.getCategoryStatus().getValue() != Status.FAIL) {
            page++;
        }
        loadPage();
    }

    /**
     * Expects the chain dialog, then NavHostFragment, then this fragment; any other nesting
     * returns null, which callers check for.
     */
    public final LabelBottomDialogFragment findParentDialog() {
        if (getParentFragment() instanceof NavHostFragment) {
            Fragment fragment = getParentFragment().getParentFragment();
            if (fragment instanceof LabelBottomDialogFragment) {
                return (LabelBottomDialogFragment) fragment;
            }
        }
        return null;
    }

    private void onCategoryClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        if (layoutManager != null) {
            scrollPosition = layoutManager.findFirstVisibleItemPosition();
            View firstView = layoutManager.findViewByPosition(scrollPosition);
            if (firstView != null) {
                scrollOffset = firstView.getTop();
            }
        }

        if (parentDialog != null) {
            parentDialog.setSearchVisible(false);
        }

        // The bounds and type checks skip taps whose position no longer matches a loaded category.
        List<?> data = adapter.getData();
        if (position < data.size()) {
            Object obj = data.get(position);
            if (obj instanceof LabelCategoryEntity.Data) {
                openCategory((LabelCategoryEntity.Data) obj);
            }
        }
    }

    /**
     * Appends instead of replacing, so each emission is treated as one more page.
     */
    private void onCategoriesLoaded(List<LabelCategoryEntity.Data> data) {
        categories.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Navigates first. The checked labels are reset to the view model's set for the new id only
     * when no category is chosen or the name differs, so reopening the same category keeps the
     * current selection.
     */
    public final void openCategory(LabelCategoryEntity.Data category) {
        Bundle arguments = new Bundle();
        arguments.putInt("param_category_id", category.getId());
        NavigationUtils.navigateFragmentToIdWithArgs(this, R.id.labelListFragment, arguments);

        LabelCategoryEntity.Data cat = viewModel.getChosenCategory().getValue();
        if (cat == null || !category.getName().equals(cat.getName())) {
            viewModel.setCheckedLabels(viewModel.getLabelsFor(category.getId()));
            viewModel.setChosenCategory(category);
        }
    }

    public final void observeViewModel() {
        adapter.setOnItemClickListener(this::onCategoryClick);
        viewModel.getCategories().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
        viewModel.getCategoryStatus().observe(getViewLifecycleOwner(), this::onStatusChanged);
        // Tapping the error text retries the current page without advancing it.
        binding.statusView.setOnClickErrorTextListener(v -> loadPage());
    }

    public final void onStatusChanged(Status status) {
        // With no categories yet, the full-page status view reports the result and the footer is
        // ended and hidden. Once data exists, statuses only drive the footer: EMPTY ends paging,
        // and FAIL shows a failed footer.
        if (viewModel.getCategories().getValue() == null || viewModel.getCategories().getValue().isEmpty()) {
            switch (status) {
                case LOADING:
                    binding.statusView.showLoading();
                    break;
                case EMPTY:
                    binding.statusView.showEmpty();
                    break;
                case SUCCESS:
                    binding.statusView.hideAll();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                case FAIL:
                    binding.statusView.showError();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
            adapter.getLoadMoreModule().loadMoreEnd(true);
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            switch (status) {
                case LOADING:
                    adapter.getLoadMoreModule().loadMoreToLoading();
                    break;
                case EMPTY:
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    break;
                case SUCCESS:
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                case FAIL:
                    adapter.getLoadMoreModule().loadMoreFail();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        }
    }

    /**
     * Loads page 1 once per fragment instance, not per view, so returning from the label list does
     * not reload.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentDialog = findParentDialog();
        viewModel = ViewModelUtils.getViewModel(requireActivity(), LabelViewModel.class);
        loadPage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_label_category_list;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (CategoryListBinding) dataBinding;
        binding.setCategoryViewModel(viewModel);
        adapter = new CategoryAdapter(categories);
        binding.rvContent.setAdapter(adapter);
        layoutManager = (GridLayoutManager) binding.rvContent.getLayoutManager();
        // Posted so the restore runs after the list has laid out with the new adapter.
        binding.rvContent.post(this::restoreScrollPosition);

        setupLoadMore();
        observeViewModel();

        // When a category is already chosen, the screen jumps straight to its labels, unless the
        // user got here by navigating back, which would otherwise reopen the screen they just
        // left.
        LabelCategoryEntity.Data chosenCategory = viewModel.getChosenCategory().getValue();
        if (chosenCategory != null) {
            if (parentDialog != null) {
                if (parentDialog.isNavigatedBack()) {
                    return;
                }
                parentDialog.setSearchVisible(false);
            }
            openCategory(chosenCategory);
        }
    }

    private void restoreScrollPosition() {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset);
        }
    }

    /**
     * Load-more stays off until the first SUCCESS or FAIL, then fires automatically when the list
     * is within 4 items of the end.
     */
    public final void setupLoadMore() {
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        module.setEnableLoadMore(false);
        module.setLoadMoreView(new CustomLoadMoreView());
        module.setPreLoadNumber(4);
        module.setAutoLoadMore(true);
        module.setOnLoadMoreListener(this::loadNextPage);
    }

    public static class CategoryAdapter extends BaseQuickAdapter<LabelCategoryEntity.Data,
            BaseDataBindingHolder<LabelCategoryItemBinding>> implements LoadMoreModule {

        public CategoryAdapter(List<LabelCategoryEntity.Data> dataList) {
            super(R.layout.item_label_category, dataList);
        }

        @Override
        public void convert(@NonNull BaseDataBindingHolder<LabelCategoryItemBinding> holder,
                               LabelCategoryEntity.Data data) {
            // A holder without a data binding is left unfilled.
            LabelCategoryItemBinding itemBinding = holder.getDataBinding();
            if (itemBinding == null) {
                return;
            }
            itemBinding.title.setText(data.getName());
            Images.load(itemBinding.cover, data.getCoverUrl());
        }
    }
}
