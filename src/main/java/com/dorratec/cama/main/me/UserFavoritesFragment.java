/*
 * Shows the signed-in user's favorites as a page-by-page list kept by the fragment itself, with
 * pull-to-refresh and load-more. Requests go through the shared activity-scoped view model using
 * the current page number, and replies come back through its favorites and status streams: items
 * are appended to the list the adapter wraps, and each successful status moves the page counter
 * forward. Status handling splits on whether this is a first load into an empty list, which drives
 * the full-screen status view, or a later page, which only stops the refresh header and footer.
 * Reset signals, account event codes and single-item removals reach the list through view-scoped
 * observers.
 */
package com.dorratec.cama.main.me;

import account.AccountManager2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.api.ApiUrls;
import app.databinding.UserFavoritesBinding;
import app.editor.main.MainFragmentDirections;
import app.profile.UserProfileViewModel;
import widget.RefreshFooterView;
import widget.RefreshHeaderView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.api.entity.FavoritesEntity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the user's favorites, which are either videos or collections.
 */
public class UserFavoritesFragment extends BaseTranslationBindingFragment {
    /**
     * Handler bound to the layout; reloads from the first page.
     */
    public class RetryListener {
        /**
         * Resets to page 1 before requesting, so that while the list is empty onLoadStatusChanged
         * drives the full-screen loading, empty or error view.
         */
        public void onRetry() {
            page = 1;
            requestPage();
        }
    }

    /**
     * Both view-model fields are fetched from the activity for the same class, so they are shared
     * with the activity's other fragments.
     */
    public UserProfileViewModel viewModel;
    /**
     * Owned by the fragment and outlives the view; each new adapter wraps this same instance, so
     * edits here must be paired with adapter notify calls.
     */
    public final List<FavoritesEntity> favorites = new ArrayList<>();
    public UserFavoritesAdapter adapter;
    public UserProfileViewModel activityViewModel;
    public UserFavoritesBinding binding;
    /**
     * Next page to request, starting at 1; raised only on SUCCESS in onLoadStatusChanged and set
     * back to 1 on any reload.
     */
    public int page = 1;
    private boolean loadObserversRegistered;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelUtils.getViewModel(requireActivity(), UserProfileViewModel.class);
        activityViewModel = ViewModelUtils.getViewModel(requireActivity(), UserProfileViewModel.class);
        // The first page is requested on attach, before the view exists; results reach the list
        // only once observeViewModel has registered the list observer.
        requestPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter before the binding is dropped; the favorites list stays in the
        // fragment and goes to the new adapter when the view is recreated.
        if (adapter != null) {
            binding.favoritesList.setAdapter(null);
        }
        binding = null;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_user_favorites;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (UserFavoritesBinding) binding;
        this.binding.setFavoritesHandler(new RetryListener());
        setupRecyclerView();
        observeViewModel();
    }

    private void appendItems(List<FavoritesEntity> entities) {
        favorites.addAll(entities);
        // The start index is the old size: with 20 items and 10 new ones, the size becomes 30 and
        // rows 20 to 29 are reported as inserted.
        adapter.notifyItemRangeInserted(favorites.size() - entities.size(), entities.size());
    }

    /**
     * Wired to the error view's click; it resets the page but, unlike refresh3, keeps the current
     * items.
     */
    private void retryLoad(View v) {
        page = 1;
        requestPage();
    }

    private void onResetSignal(Boolean event) {
        // On true, the list is cleared and reloaded from page 1 and scrolled to the top before
        // retryFollow is called on the view model.
        if (event) {
            refresh3();
            binding.favoritesList.scrollToPosition(0);
            viewModel.retryFollow();
        }
    }

    private void handleEventCode(Integer event) {
        // Code 395 also clears the favorites held by the view model before the reload; code 29
        // only reloads; any other code is ignored.
        if (event == 395) {
            activityViewModel.clearFavorites();
            refresh3();
        } else if (event == 29) {
            refresh3();
        }
    }

    private void onItemClick(ViewDataBinding binding, int position, FavoritesEntity item) {
        // Collections open the album collection URL and every other item opens the video detail
        // URL, both for the item's id.
        String url = item.isCollection() ? ApiUrls.albumCollectionUrl(item.getId()) : ApiUrls.videoDetailUrl(item.getId());
        NavigationUtils.navigateFragmentToDirections(this, new MainFragmentDirections.MainToWebCordovaDirections(url, false));
    }

    public final void removeFavorite(FavoritesEntity favorite) {
        // An item matches only if both its id and its cmType equal the given favorite's; only the
        // first match is removed, and nothing happens when none matches.
        if (favorites.isEmpty()) {
            return;
        }
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getId() == favorite.getId()
                    && favorites.get(i).getCmType() == favorite.getCmType()) {
                favorites.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    public final void requestPage() {
        // Uses the current page and the signed-in user's id; the result comes back through
        // getFavoritesLive and getStatus, not through a return value.
        viewModel.loadFavorites(AccountManager2.getInstance().getUserId(), page);
    }

    public final void observeViewModel() {
        // List and status are observed once per fragment instance, so a recreated view does not
        // receive the last list and status again.
        if (!loadObserversRegistered) {
            loadObserversRegistered = true;
            viewModel.getFavoritesLive().observe(this, this::appendItems);
            viewModel.getStatus().observe(this, this::onLoadStatusChanged);
        }
        // These observers are bound to the view lifecycle, so they are added again for each new
        // view and removed when it is destroyed.
        binding.statusView.setOnClickErrorListener(this::retryLoad);
        viewModel.getCanChat().observe(getViewLifecycleOwner(), this::onResetSignal);
        viewModel.getFavoriteLive().observe(getViewLifecycleOwner(), this::removeFavorite);
        AccountManager2.getInstance().getEventCode().observe(getViewLifecycleOwner(), this::handleEventCode);
    }

    public final void setupRecyclerView() {
        // A new adapter is built for each view, wrapping the fragment's existing favorites list.
        adapter = new UserFavoritesAdapter(favorites);
        adapter.setOnItemClickListener((callback.OnItemClickListener<ViewDataBinding, FavoritesEntity>) this::onItemClick);
        binding.favoritesList.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new RefreshHeaderView(RefreshHeaderView.createContext(requireActivity())));
        binding.refreshLayout.setRefreshFooter(new RefreshFooterView(RefreshFooterView.createContext(requireActivity())));
        // Load-more needs to be enabled here; an EMPTY status later turns it off through
        // setNoMoreData.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the list and reloads from page one.
                refresh3();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page, which is appended.
                requestPage();
            }
        });
    }

    public void refresh3() {
        favorites.clear();
        // The adapter is null if this runs before the first view is created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 1;
        requestPage();
    }

    public final void onLoadStatusChanged(Status current) {
        // The first branch covers any load after the first page or into a list that still has
        // items; there only the refresh header and footer react, and LOADING is ignored.
        if (!favorites.isEmpty() || page != 1) {
            switch (current) {
                case EMPTY:
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // An empty later page means the end was reached, so load-more stops offering
                    // further pages.
                    binding.refreshLayout.setNoMoreData(true);
                    break;
                case SUCCESS:
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Moves on to the next page: after page 1 succeeds, page becomes 2 and the
                    // next load-more asks for page 2.
                    page++;
                    break;
                case FAIL:
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    break;
            }
        } else {
            // First load into an empty list: the full-screen status view reflects loading, empty,
            // error or content.
            switch (current) {
                case LOADING:
                    binding.statusView.showLoading();
                    break;
                case EMPTY:
                    binding.statusView.showEmpty();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setNoMoreData(true);
                    break;
                case SUCCESS:
                    binding.statusView.hideAll();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    page++;
                    break;
                case FAIL:
                    binding.statusView.showError();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // The network toast is shown only when the device is offline; other failures
                    // show only the error view.
                    if (!NetworkUtils.isNetworkConnected(requireContext())) {
                        ToastUtils.show(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.video_kwai_net_error));
                    }
                    break;
            }
        }
    }
}
