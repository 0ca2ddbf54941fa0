/*
 * Base for list screens fed by one LiveData of Resource<List<T>>, where each emission carries the
 * whole list plus a status. onDataChanged replaces the adapter's data, then onStatusChanged picks
 * the overlay and the adapter's load-more code from that status and from whether the list is
 * empty. Subclasses build their dependencies in onAttach. The first load starts in onCreate, and
 * the theme, views, recycler and listeners are set up in onViewCreated using the binding that
 * onBindingCreated stores. Reaching the last item after scrolling calls loadMore, and pull to
 * refresh calls loadData.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.LoadMoreAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.album.GridLayoutManager;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.editortemplate.data.resource.Status;

import app.databinding.BaseListFragBinding;

import resource.Resource;

import app.theme.ThemeResourceHelper;

import resources.ResourceUtils;

import java.util.List;

public abstract class BaseLoadListFragment<T> extends BaseCameraFragment {

    /**
     * Set in onBindingCreated; every view method here needs it non-null.
     */
    public BaseListFragBinding binding;
    public LoadMoreAdapter<T> adapter;
    /**
     * initialLoad makes only the first initRecycler after onCreate show the loading overlay. empty
     * starts true and is recomputed on each non-null emission before onStatusChanged reads it.
     */
    public boolean initialLoad = false, empty = true;
    /**
     * When set, this listener replaces the back action of the title-bar left icon. Error retries
     * always go through onErrorRetry.
     */
    public View.OnClickListener errorClickListener = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach comes before onCreate, so anything loadData needs can be built here.
        initDependencies();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initialLoad = true;
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTheme(isDarkStyle());
        initViews();
        initRecycler();
        setupListeners();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.base_list_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        binding = (BaseListFragBinding) dataBinding;
        // refresh fills the title, and the title bar then starts hidden until
        // setContentVisible(true) is called.
        refresh();
        binding.titlebar.setVisibility(View.GONE);
    }

    public boolean isDarkStyle() {
        return false;
    }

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
        binding.titleText.setTextColor(titleTextColor);

        // Set back icon
        binding.titlebarLeft.setImageResource(backIconRes);
    }

    public abstract void initViews();
    public abstract void initDependencies();

    public void setEmptyImageRes(int resId) {
        binding.status.setEmptyImage(resId);
    }

    public void setEmptyText(String text) {
        binding.status.setEmptyText(text);
    }

    /**
     * Takes over the left-icon click handled in onNavigationClick; pass null to restore the
     * default up navigation.
     */
    public void setErrorClickListener(View.OnClickListener listener) {
        this.errorClickListener = listener;
    }

    public void setTitle(String text) {
        binding.titleText.setText(text);
    }

    public void makeTitleBold() {
        binding.titleText.setTypeface(binding.titleText.getTypeface(), Typeface.BOLD);
    }

    /**
     * Shows or hides the title bar, the same view that onBindingCreated hides.
     */
    public void setContentVisible(boolean isVisible) {
        binding.titlebar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void onErrorRetry(View v) {
        binding.status.showLoading();
        loadData();
    }

    private void onNavigationClick(View v) {
        if(errorClickListener != null) {
            errorClickListener.onClick(v);
        } else if (!NavigationUtils.navigateUpView(v)) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) return;
        // A later call overwrites any title set through setTitle.
        binding.titleText.setText(ResourceUtils.getStringById(context, ResourceIds.StringIds.me_message));
    }

    public final void initRecycler() {
        if(initialLoad) {
            initialLoad = false;
            binding.status.showLoading();
        }

        // All recycler setup and the data observer run while no adapter exists or the current
        // list has none attached, so this block runs once per fragment view.
        if(this.adapter == null || binding.list.getAdapter() == null) {
            this.adapter = createAdapter();
            binding.list.setLayoutManager(createLayoutManager());
            binding.list.setAdapter(adapter);
            RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
            if(itemDecoration != null) {
                binding.list.addItemDecoration(itemDecoration);
            }
            binding.list.setItemAnimator(null);
            getDataLiveData().observe(getViewLifecycleOwner(), this::onDataChanged);
        }
    }

    /**
     * A null resource is ignored, leaving data and overlays as they were. empty is computed before
     * onStatusChanged because every branch there reads it. For example, three items with status
     * CACHE set empty to false, go to the adapter, give it code 103 and hide the overlays.
     */
    public final void onDataChanged(Resource<List<T>> res) {
        if(res == null) {
            return;
        }
        empty = res.data == null || res.data.size() <= 0;
        adapter.setData(res.data);
        onStatusChanged(res.status);
    }

    /**
     * An empty list always gets footer code 100 together with a full-screen overlay. A list with
     * items keeps them visible and gets 101 while loading, 103 after CACHE or SUCCESS, and 102
     * after an error. A null status throws from the enum switch.
     */
    public final void onStatusChanged(Status status) {
        switch (status) {
            case LOADING:
                if(empty) {
                    adapter.setLoadMoreState(100);
                    binding.status.showLoading();
                } else {
                    binding.status.hideAll();
                    adapter.setLoadMoreState(101);
                }
                break;
            case CACHE:
            // CACHE is handled exactly like SUCCESS.
            case SUCCESS:
                binding.refreshLayout.setRefreshing(false);
                if(empty) {
                    adapter.setLoadMoreState(100);
                    binding.status.showEmpty();
                } else {
                    adapter.setLoadMoreState(103);
                    hideAllStates();
                }
                break;
            case ERROR:
                binding.refreshLayout.setRefreshing(false);
                if(empty) {
                    adapter.setLoadMoreState(100);
                    binding.status.showError();
                } else {
                    adapter.setLoadMoreState(102);
                    hideAllStates();
                }
                break;
        }
    }

    public final void setupListeners() {
        // The spinner stops once the resulting status is CACHE, SUCCESS or ERROR.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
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
        binding.titlebarLeft.setOnClickListener(this::onNavigationClick);
    }

    /**
     * Returns whether loadMore was called; the end test itself is in isScrolledToEnd.
     */
    public final boolean checkLoadMore(RecyclerView recyclerView) {
        if(isScrolledToEnd(recyclerView)) {
            loadMore();
            return true;
        }
        return false;
    }
    /**
     * Needs an offset above zero, so a list still at its top is never at its end. The
     * GridLayoutManager tested here is the one imported from the album package, checked after
     * LinearLayoutManager. A manager that fits neither branch must be a
     * StaggeredGridLayoutManager, or the cast fails. For example, a linear list of 12 items whose
     * last visible position is 11 counts as the end.
     */
    private boolean isScrolledToEnd(RecyclerView recyclerView) {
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
                // The largest entry of any span decides the position. For example, positions [9, 8]
                // with 10 items count as the end.
                lastPos = -1;
                for(int pos : lastVisiblePositions) {
                    lastPos = Math.max(lastPos, pos);
                }
            }
            // getAdapter must be non-null here; initRecycler sets it before the scroll listener is
            // added.
            if(lastPos == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    public final void hideAllStates() {
        binding.status.hideAll();
    }

    public abstract LoadMoreAdapter<T> createAdapter();
    public abstract RecyclerView.LayoutManager createLayoutManager();
    @Nullable
    public abstract RecyclerView.ItemDecoration createItemDecoration();
    public abstract LiveData<Resource<List<T>>> getDataLiveData();
    public abstract void loadData();
    public abstract void loadMore();
}
