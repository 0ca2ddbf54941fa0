/*
 * Base for screens that show a paged list with pull to refresh, a status overlay for loading,
 * empty and error, and a load-more footer driven through the adapter. Subclasses supply the
 * adapter, layout manager, optional decoration, the PagedList and load-state LiveData, and the
 * load calls, and this class wires them together. Loading starts in onCreate, before any view
 * exists. The view is filled in onBindingCreated and onViewCreated, where initRecycler registers
 * observers tied to the view's lifecycle. The paged list only updates the adapter and the empty
 * flag, while load-state changes decide which overlay shows and which footer code the adapter
 * gets.
 */
package com.dorratec.cama.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.PagedLoadMoreAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.utils.NavigationUtils;

import app.databinding.BaseListBinding;

import logging.Logger;

import app.theme.ThemeResourceHelper;

import resources.ResourceUtils;

import widget.RefreshHeaderView;

/**
 * T is the item type shared by the adapter and the paged list.
 */
public abstract class BaseListFragment<T> extends BaseTranslationBindingFragment {

    /**
     * Set in onBindingCreated and cleared in onDestroyView; every method that touches views needs
     * it non-null.
     */
    public BaseListBinding binding;
    public PagedLoadMoreAdapter<T> adapter;
    /**
     * Set in onCreate and cleared by the first initRecycler, so the forced loading overlay appears
     * only for the first view of this fragment instance, not when a view is rebuilt.
     */
    public boolean initialLoad = false;
    /**
     * Starts true, so states before the first page use full-screen overlays. Both submitPagedList
     * and the SUCCESS branch recompute it.
     */
    public boolean empty = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach comes before onCreate, so whatever initDataSource builds is ready when loadData
        // runs.
        initDataSource();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadData so that the first initRecycler shows the loading overlay even though
        // loading began before the view existed.
        this.initialLoad = true;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the adapter cleared, the next initRecycler creates a fresh one for the new view.
        this.adapter = null;
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTheme(isDarkStyle());
        binding.refreshLayout.setRefreshHeader(new RefreshHeaderView(RefreshHeaderView.createContext(requireActivity())));
        // Paging goes through the scroll listener and loadMore, so the refresh layout's own
        // load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false);
        // Runs before initRecycler, which reads getPagedList and getLoadStateLiveData.
        initViewModel();
        initRecycler();
        setupListeners();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_base_list;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (BaseListBinding) dataBinding;
        refresh();
        // The content layout starts hidden until a subclass calls setContentVisible(true).
        binding.contentLayout.setVisibility(View.GONE);
    }

    public boolean isDarkStyle() {
        return false;
    }

    /**
     * Takes each value from a dark or light pair: dark gives a black background with white title
     * text, and light the reverse. Only the dark back icon is resolved through
     * ThemeResourceHelper; the light one is used as given.
     */
    public final void applyTheme(boolean isDark) {
        // Determine color based on style
        int backgroundColor = isDark ? Color.BLACK : Color.WHITE;
        int errorImageRes = isDark
                ? ResourceIds.DrawableIds.pic_emptypage_wuwangluo
                : ResourceIds.DrawableIds.pic_emptypage_wuwangluo_white;
        int titleTextColor = isDark ? Color.WHITE : Color.BLACK;
        int backIconRes = isDark
                ? ThemeResourceHelper.resolveDrawableResId(ResourceIds.DrawableIds.ic_zf_xj_back_white_shadow)
                : ResourceIds.DrawableIds.ic_zf_zhxt_return_black;

        // Set error state image
        binding.status.setErrorImage(errorImageRes);

        // Set background colors
        binding.listContainer.setBackgroundColor(backgroundColor);
        binding.status.setBackgroundColor(backgroundColor);

        // Set title color
        binding.titlebarCenterText.setTextColor(titleTextColor);

        // Set back icon
        binding.titlebarLeftIcon.setImageResource(backIconRes);
    }

    public void setEmptyImageRes(int resId) {
        binding.status.setEmptyImage(resId);
    }

    public void setEmptyText(String text) {
        binding.status.setEmptyText(text);
    }

    public void setTitle(String text) {
        binding.titlebarCenterText.setText(text);
    }

    public void makeTitleBold() {
        binding.titlebarCenterText.setTypeface(binding.titlebarCenterText.getTypeface(), Typeface.BOLD);
    }

    public void setContentVisible(boolean isVisible) {
        binding.contentLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void onErrorRetry(View v) {
        // The overlay switches to loading at once, before loadData reports any state.
        binding.status.showLoading();
        loadData();
    }

    private void onNavigationClick(View v) {
        // When navigateUpView reports that it did not navigate up, the activity finishes with its
        // exit transition.
        if(!NavigationUtils.navigateUpView(v)) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // No context means the fragment is not attached, so the method returns before reading
        // resources.
        if (context == null) return;

        binding.managerText.setText(ResourceUtils.getStringById(context, ResourceIds.StringIds.set_manage));
        binding.deleteText.setText(ResourceUtils.getStringById(context, ResourceIds.StringIds.delete));
    }

    public final void initRecycler() {
        if(initialLoad) {
            initialLoad = false;
            binding.status.showLoading();
        }
        if(this.adapter == null) {
            this.adapter = createAdapter();
        }
        binding.list.setLayoutManager(createLayoutManager());
        binding.list.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if(itemDecoration != null) {
            binding.list.addItemDecoration(itemDecoration);
        }
        // With no item animator, list changes from submitList apply without animation.
        binding.list.setItemAnimator(null);
        // Both observers use the view lifecycle owner, so they stop with the view, and a rebuilt
        // view registers fresh ones without doubling callbacks.
        getPagedList().observe(getViewLifecycleOwner(), this::submitPagedList);
        getLoadStateLiveData().observe(getViewLifecycleOwner(), this::onLoadStateChanged);
    }

    private void submitPagedList(PagedList<T> list) {
        // A null list counts as empty. For example, a list of size 0 sets empty, so a later
        // RUNNING state shows the full-screen loading overlay rather than only the footer.
        empty = list == null || list.size() <= 0;
        adapter.submitList(list);
    }

    public void onFailedExtra() {}

    /**
     * The footer gets code 101 while running, 100 on success and 102 on failure. The full-screen
     * overlay is used only while empty is true, so once items exist a failure keeps them on screen
     * and only the footer changes.
     */
    public final void onLoadStateChanged(PagingRequestHelper.RequestState state) {
        switch (state.status) {
            case RUNNING:
                // A subclass can return false here to leave the footer unchanged while a request
                // runs.
                if(shouldNotifyLoading()) {
                    adapter.setLoadMoreState(101);
                }
                if(empty) {
                    binding.status.showLoading();
                }
                break;
            case SUCCESS:
                // The first page may reach the list after the list was handed to the adapter.
                empty = adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty();
                binding.refreshLayout.finishRefresh();
                adapter.setLoadMoreState(100);
                if(empty) {
                    binding.status.showEmpty();
                } else {
                    hideAllStates();
                }
                break;
            case FAILED:
                // The code and message are logged back to back with no separator.
                Logger.logError("%s%s", state.errorCode, state.errorMessage);
                binding.refreshLayout.finishRefresh();
                adapter.setLoadMoreState(102);
                if(empty) {
                    binding.status.showError();
                } else {
                    hideAllStates();
                }
                // Runs after the overlay and footer are updated, whether or not the list is empty.
                onFailedExtra();
                break;
        }
    }

    public boolean shouldNotifyLoading() {
        return true;
    }

    public final void setupListeners() {
        // The spinner started here stops in the SUCCESS or FAILED branch of onLoadStateChanged.
        binding.refreshLayout.setOnRefreshListener(l -> loadData());
        binding.status.setOnClickErrorListener(this::onErrorRetry);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks when scrolling settles, so loadMore can run once per idle event while the
                // last item stays in view.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Also checks on each scroll step, but only while the list can still move further
                // down.
                if(recyclerView.canScrollVertically(1)) {
                    checkLoadMore(recyclerView);
                }
            }
        });
        binding.titlebarLeftIcon.setOnClickListener(this::onNavigationClick);
    }

    /**
     * Only a list scrolled away from its top can trigger loading, so a list still at offset 0
     * never calls loadMore here. A layout manager that is neither a LinearLayoutManager nor a
     * StaggeredGridLayoutManager fails the cast below. For a linear list of 20 items with position
     * 19 last visible, 19 equals 20 - 1, so loadMore runs and the method returns true.
     */
    public final boolean checkLoadMore(RecyclerView recyclerView) {
        if(recyclerView.computeVerticalScrollOffset() > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int lastPos;
            if(layoutManager instanceof LinearLayoutManager) {
                lastPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if(layoutManager instanceof GridLayoutManager) {
                lastPos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastVisiblePositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                // The highest position across all spans stands for the end. With 2 spans reporting
                // [9, 8] and 10 items, 9 equals 10 - 1, so loadMore runs.
                lastPos = -1;
                for (int pos : lastVisiblePositions) {
                    lastPos = Math.max(lastPos, pos);
                }
            }
            if(lastPos == recyclerView.getAdapter().getItemCount() - 1) {
                loadMore();
                return true;
            }
        }
        return false;
    }

    public final void hideAllStates() {
        binding.status.hideAll();
    }

    public abstract PagedLoadMoreAdapter<T> createAdapter();
    public abstract RecyclerView.LayoutManager createLayoutManager();
    @Nullable
    public abstract RecyclerView.ItemDecoration createItemDecoration();
    public abstract LiveData<PagedList<T>> getPagedList();
    public abstract LiveData<PagingRequestHelper.RequestState> getLoadStateLiveData();
    public abstract void loadData();
    public abstract void loadMore();
    public abstract void initDataSource();
    public abstract void initViewModel();
}
