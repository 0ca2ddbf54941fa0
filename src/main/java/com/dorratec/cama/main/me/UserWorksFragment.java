/*
 * Shows the user's own works as a two-column paged grid, using the shared list base class. The
 * subclass supplies the view model's works paged list and load state, the adapter and layout
 * manager, and the empty-state look, and it maps refresh and load-more onto the view model. The
 * view model is set in initDataSource, and every other hook depends on it. Clicking an item
 * navigates to the work's video detail page, and any exception thrown during navigation is logged
 * instead of passed on.
 */
package com.dorratec.cama.main.me;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagedLoadMoreAdapter;
import app.api.ApiUrls;
import app.editor.main.MainFragmentDirections;
import app.profile.UserProfileViewModel;
import profile.UserWorksAdapter;
import widget.RefreshFooterView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.cama.list.BaseListFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;

import viewmodel.ViewModelUtils;

import logging.Logger;

import resources.ResourceUtils;

/**
 * Displays the works of the user
 */
public class UserWorksFragment extends BaseListFragment<Works> {
    public UserProfileViewModel viewModel;

    private void onItemClick(View view, int position, Works works) {
        String url = ApiUrls.videoDetailUrl(works.getId());
        // The action depends on the host: it targets the Me fragment's action if the activity's
        // simple class name is UserPageActivity, and the main fragment's action otherwise.
        NavDirections directions = requireActivity().getClass().getSimpleName().equals("UserPageActivity") ?
                new MeFragmentDirections.ActionMeFragmentToWebCordovaFragment(url, false) :
                new MainFragmentDirections.MainToWebCordovaDirections(url, false);
        // Any exception thrown by navigation is caught and logged, so a failed tap does not crash
        // the screen.
        try {
            NavigationUtils.navigateFragmentToDirections(this, directions);
        } catch (Exception e) {
            Logger.e("UserWorksFragment createAdapter, exception: " + e);
        }
    }

    private void onResetSignal(Boolean event) {
        // On true, scrolls to the top at once, with no delay, and then calls refreshFavorites on
        // the view model.
        if (event) {
            binding.list.scrollToPosition(0);
            viewModel.refreshFavorites();
        }
    }

    @Override
    public LiveData<PagedList<Works>> getPagedList() {
        return viewModel.getWorksList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createGridLayoutManager(getContext(), 1, 2);
    }

    @Override
    public LiveData<PagingRequestHelper.RequestState> getLoadStateLiveData() {
        return viewModel.getWorksLoadState();
    }

    @Override
    public void initViewModel() {
        // Runs after initDataSource, which sets viewModel.
        setEmptyImageRes(ResourceIds.DrawableIds.pic_emptypage_wuzuopin_white);
        setEmptyText(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.me_works_empty));
        binding.list.setPadding(DensityUtils.dpToPx(15.0F), 0, DensityUtils.dpToPx(15.0F), 0);
        // Disables split touches, so two fingers on two different items are not dispatched as
        // separate presses.
        binding.list.setMotionEventSplittingEnabled(false);
        binding.status.setViewClickable(false);
        binding.refreshLayout.setRefreshFooter(new RefreshFooterView(RefreshFooterView.createContext(requireActivity())));
        viewModel.getCanBlock().observe(getViewLifecycleOwner(), this::onResetSignal);
        // Sets the status view's vertical bias to 0.1.
        new ConstraintProperties(binding.status)
                .verticalBias(0.1f);
    }

    @Override
    public void initDataSource() {
        viewModel = ViewModelUtils.getViewModel(requireActivity(), UserProfileViewModel.class);
    }

    @Override
    public PagedLoadMoreAdapter<Works> createAdapter() {
        UserWorksAdapter adapter = new UserWorksAdapter();
        adapter.setOnItemClickListener((view, position, works) -> onItemClick(view, position, works));
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void onFailedExtra() {
        // Only offline failures show the network toast and stop the refresh header and footer.
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            ToastUtils.show(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.video_kwai_net_error));
            if (binding != null) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void loadMore() {
        // Load-more calls retryWorks, while the full reload in loadData calls refreshWorks.
        viewModel.retryWorks();
    }

    @Override
    public void loadData() {
        viewModel.refreshWorks();

    }

    @Override
    public boolean shouldNotifyLoading() {
        return false;
    }
}
