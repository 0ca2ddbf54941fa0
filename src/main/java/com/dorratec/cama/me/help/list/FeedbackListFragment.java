/*
 * Shows the user's feedback entries as a paged vertical list inside the shared list screen. The
 * paged data and the load state both come from a FeedbackViewModel obtained through the host
 * activity. Tapping an entry stores its id on that view model and then navigates to the detail
 * destination. The nested adapter binds each entry's title and a deal status derived from its
 * status value.
 */
package com.dorratec.cama.me.help.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.list.BaseListFragment;
import com.dorratec.cama.me.help.data.FeedbackSet;
import com.dorratec.cama.utils.NavigationUtils;

import adapter.BindingViewHolder;

import app.adapter.PagedLoadMoreAdapter;

import app.databinding.FeedbackItemBinding2;

import viewmodel.ViewModelUtils;

import app.feedback.FeedbackViewModel;

import resources.ResourceUtils;

public class FeedbackListFragment extends BaseListFragment<Feedback> {

    /**
     * Assigned in initDataSource, and every method here that reads it depends on that call having
     * come first; otherwise it throws a NullPointerException.
     */
    public FeedbackViewModel viewModel;

    @Override
    public LiveData<PagedList<Feedback>> getPagedList() {
        return viewModel.getFeedbackList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public LiveData<PagingRequestHelper.RequestState> getLoadStateLiveData() {
        return viewModel.getNetworkState();
    }

    @Override
    public void initViewModel() {
        setTitle(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.help_my_feedback));
        setContentVisible(true);
    }

    @Override
    public void initDataSource() {
        // requireActivity() throws IllegalStateException if the fragment is not attached when this
        // runs.
        viewModel = ViewModelUtils.getViewModel(requireActivity(), FeedbackViewModel.class);
    }

    @Override
    public void loadMore() {
        viewModel.refreshFeedbacks();
    }

    @Override
    public void loadData() {
        viewModel.loadMoreFeedbacks();
    }

    @Override
    public PagedLoadMoreAdapter<Feedback> createAdapter() {
        PagedLoadMoreAdapter<Feedback> feedbackAdapter = new FeedbackAdapter();
        feedbackAdapter.clickListener = this::openFeedbackDetail;
        return feedbackAdapter;
    }

    private void openFeedbackDetail(View v, int position, Feedback feedback) {
        // The id is written to the view model before navigation starts. setValue delivers
        // synchronously and must run on the main thread, which a click callback does.
        viewModel.retryTrigger.setValue(feedback.getId());
        NavigationUtils.navigateToId(v, ResourceIds.ViewIds.feedbackDetailFragment);
    }

    public static class FeedbackAdapter extends PagedLoadMoreAdapter<Feedback> {

        public static DiffUtil.ItemCallback<Feedback> diffCallback = new DiffUtil.ItemCallback<Feedback>() {
            @Override
            public boolean areItemsTheSame(@NonNull Feedback oldItem, @NonNull Feedback newItem) {
                // Row identity is the id alone, so an entry whose other fields changed is rebound
                // in place rather than removed and reinserted.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Feedback oldItem, @NonNull Feedback newItem) {
                // Full equality decides whether a row with the same id needs rebinding after a
                // list update.
                return oldItem.equals(newItem);
            }
        };

        public FeedbackAdapter() {
            super(diffCallback);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return ResourceIds.LayoutIds.me_feedback_item;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            FeedbackItemBinding2 itemBinding = (FeedbackItemBinding2) holder.binding;
            Feedback feedback = getItem(position);
            // A null item leaves the binding untouched, so a recycled row keeps the title and
            // status it showed before.
            if (feedback != null) {
                itemBinding.setFeedbackText(feedback.getTitle());
                // String concatenation turns the status value into text, so 2 becomes "2", before
                // DealStatus.from maps it.
                itemBinding.setDealStatus(FeedbackSet.DealStatus.from("" + feedback.getDealStatus()));
            }
        }
    }
}
