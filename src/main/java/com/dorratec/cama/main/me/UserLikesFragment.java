/*
 * Shows the user's liked videos as a two-column paged grid, using the shared list base class. This
 * subclass supplies the view model's paged list and load state, the adapter and layout manager,
 * the empty-state look, and what happens on refresh, load-more and offline failure. The view model
 * is fetched in initDataSource, and every other hook uses it afterwards. Clicking an item opens
 * its video detail page in a web view.
 */
package com.dorratec.cama.main.me;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagedLoadMoreAdapter;
import app.api.ApiUrls;
import app.editor.main.MainFragmentDirections;
import profile.UserLikesAdapter;
import app.profile.UserProfileViewModel;
import widget.RefreshFooterView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.list.BaseListFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

/**
 * Displays the videos the user likes
 */
public class UserLikesFragment extends BaseListFragment<Likes> {
    public UserProfileViewModel viewModel;

    private void onItemClick(View view, int position, Likes likes) {
        // Paged list items can be null placeholders, so clicks on them are ignored.
        if (likes == null) {
            return;
        }
        String url = ApiUrls.videoDetailUrl(likes.getId());
        // The navigation action depends on the host: the Me-fragment action is used when the
        // activity's simple class name is UserPageActivity, and the main-fragment action
        // otherwise.
        NavigationUtils.navigateFragmentToDirections(this, requireActivity().getClass().getSimpleName().equals("UserPageActivity") ?
                new MeFragmentDirections.ActionMeFragmentToWebCordovaFragment(url, false) :
                new MainFragmentDirections.MainToWebCordovaDirections(url, false));
    }

    private void onResetSignal(Boolean event) {
        // On true, the likes are reloaded, a delayed scroll to the top is scheduled, and
        // refreshBlock is called on the view model.
        if (event) {
            loadData();
            scheduleScrollToTop();
            viewModel.refreshBlock();
        }
    }

    private void scrollToTop() {
        binding.list.scrollToPosition(0);
    }

    @Override
    public LiveData<PagedList<Likes>> getPagedList() {
        return viewModel.getLikesList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createGridLayoutManager(getContext(), 1, 2);
    }

    @Override
    public LiveData<PagingRequestHelper.RequestState> getLoadStateLiveData() {
        return viewModel.getLikesLoadState();
    }

    @Override
    public void initViewModel() {
        // Uses viewModel, so initDataSource must already have run.
        setEmptyImageRes(ResourceIds.DrawableIds.pic_emptypage_wuxihuan_white);
        setEmptyText(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.me_likes_empty));
        binding.list.setPadding(DensityUtils.dpToPx(15.0F), 0, DensityUtils.dpToPx(15.0F), 0);
        // The empty or error status view is made unclickable, so it offers no tap-to-retry.
        binding.status.setViewClickable(false);
        binding.refreshLayout.setRefreshFooter(new RefreshFooterView(RefreshFooterView.createContext(requireActivity())));
        viewModel.getCanFollow().observe(getViewLifecycleOwner(), this::onResetSignal);
        // Places the status view at 10% of the vertical space.
        new ConstraintProperties(binding.status)
                .verticalBias(0.1f);
    }

    @Override
    public void initDataSource() {
        viewModel = ViewModelUtils.getViewModel(requireActivity(), UserProfileViewModel.class);
    }

    @Override
    public void onFailedExtra() {
        // Failures while online get nothing extra here; only offline failures show a toast and
        // stop the refresh header and footer.
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            ToastUtils.show(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.video_kwai_net_error));
            if (binding != null) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Null means no item decoration is added.
        return null;
    }

    @Override
    public void loadMore() {
        // Load-more goes through retryLikes, while a full reload uses refreshLikes.
        viewModel.retryLikes();
    }

    @Override
    public void loadData() {
        viewModel.refreshLikes();
    }

    @Override
    public boolean shouldNotifyLoading() {
        return false;
    }

    public final void scheduleScrollToTop() {
        // Waits 200 ms on a timer tied to the view lifecycle owner before scrolling to the first
        // row.
        LifecycleTaskRunner.startTimerWithLifecycle(200L, getViewLifecycleOwner(), this::scrollToTop);
    }

    @Override
    public PagedLoadMoreAdapter<Likes> createAdapter() {
        PagedLoadMoreAdapter<Likes> adapter = new UserLikesAdapter();
        adapter.setOnItemClickListener((view, position, likes) -> onItemClick(view, position, likes));
        return adapter;
    }
}
