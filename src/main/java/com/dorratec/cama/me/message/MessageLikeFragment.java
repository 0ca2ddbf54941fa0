/*
 * Like messages fed into the BaseListFragment hooks: initDataSource fetches the activity-scoped
 * MessageViewModel and sets its page type, and the other overrides pass the base class the likes
 * PagedList, their load state, and the refresh and retry calls. Each hook reads the view model
 * field, so initDataSource must have run first. Rows come from LikeAdapter, and a click only marks
 * the like as read, with no navigation.
 */
package com.dorratec.cama.me.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.database.model.MessageLike;
import com.dorratec.cama.list.BaseListFragment;

import adapter.BindingViewHolder;
import app.adapter.PagedLoadMoreAdapter;
import app.databinding.MeMessageLikeItemBinding;
import message.MessageViewModel;
import resources.ResourceUtils;

/**
 * The likes that the user's works got, page by page from the server; opening one marks it read.
 */
public class MessageLikeFragment extends BaseListFragment<MessageLike> {

    public MessageViewModel viewModel;

    @Override
    public void initDataSource() {
        // Shared with the message screen, whose unread counts this page reads down.
        viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        // The system and violation pages set their own type on this same shared instance, so the
        // page opened last decides which type it holds.
        viewModel.switchPageType(MessagePageType.MESSAGE_LIKE);
    }

    @Override
    public void initViewModel() {
        setTitle(ResourceUtils.getStringById(requireContext(), ResourceIds.StringIds.me_message_like));
        setEmptyText(ResourceUtils.getStringById(requireContext(), ResourceIds.StringIds.me_message_empty));
        setContentVisible(true);
    }

    @Override
    public LiveData<PagedList<MessageLike>> getPagedList() {
        return viewModel.getLikes();
    }

    @Override
    public LiveData<PagingRequestHelper.RequestState> getLoadStateLiveData() {
        return viewModel.getLikeNetworkState();
    }

    @Override
    public void loadData() {
        viewModel.refreshLikes();
    }

    @Override
    public void loadMore() {
        // Load-more is served by the view model's retry for likes, not by a separate next-page
        // call.
        viewModel.retryLikes();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The adapter field belongs to the base class and already exists when the layout manager
        // is built.
        return adapter.createLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No decoration is added; dividers come from the item layout.
        return null;
    }

    @Override
    public PagedLoadMoreAdapter<MessageLike> createAdapter() {
        LikeAdapter likeAdapter = new LikeAdapter();
        likeAdapter.setOnItemClickListener(this::onLikeClick);
        return likeAdapter;
    }

    private void onLikeClick(View view, int position, MessageLike like) {
        // The id goes to the shared view model, which the message centre also reads for its unread
        // counts.
        viewModel.markMessageRead(like.getId());
    }

    public static class LikeAdapter extends PagedLoadMoreAdapter<MessageLike> {

        /**
         * Both checks compare ids only, so a like whose other fields change under the same id is
         * not rebound by DiffUtil.
         */
        public static final DiffUtil.ItemCallback<MessageLike> DIFF = new DiffUtil.ItemCallback<MessageLike>() {
            @Override
            public boolean areItemsTheSame(@NonNull MessageLike oldItem, @NonNull MessageLike newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull MessageLike oldItem, @NonNull MessageLike newItem) {
                return oldItem.getId() == newItem.getId();
            }
        };

        public LikeAdapter() {
            super(DIFF);
        }

        @Override
        public int getItemLayoutId(int itemType) {
            // One layout serves every item type.
            return ResourceIds.LayoutIds.me_message_like_item;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            // The item layout hides the first row's divider by the row's position.
            ((MeMessageLikeItemBinding) holder.binding).setLikeCount(position);
        }
    }
}
