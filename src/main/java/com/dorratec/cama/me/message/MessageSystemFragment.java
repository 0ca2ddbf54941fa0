/*
 * System notices fed into the BaseListFragment hooks, in the same way as the likes page:
 * initDataSource fetches the activity-scoped MessageViewModel and sets the MESSAGE_SYSTEM type,
 * and the other hooks pass the base class the system PagedList, its network state, and the refresh
 * and retry calls. SystemAdapter draws the rows. A click marks the notice as read in the view
 * model, then navigates by action id to the full-text page.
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
import com.dorratec.cama.data.database.model.MessageSystem;
import com.dorratec.cama.list.BaseListFragment;
import com.dorratec.cama.utils.NavigationUtils;

import adapter.BindingViewHolder;
import app.adapter.PagedLoadMoreAdapter;
import app.databinding.MeMessageSystemItemBinding;
import message.MessageViewModel;
import resources.ResourceUtils;

/**
 * The system notices, page by page from the server; a notice opens in full (MessageTextFragment)
 * and counts as read.
 */
public class MessageSystemFragment extends BaseListFragment<MessageSystem> {

    public MessageViewModel viewModel;

    @Override
    public void initDataSource() {
        viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        // The likes and violation pages share this view model, so the type set last wins.
        viewModel.switchPageType(MessagePageType.MESSAGE_SYSTEM);
    }

    @Override
    public void initViewModel() {
        setTitle(ResourceUtils.getStringById(requireContext(), ResourceIds.StringIds.me_message_system));
        setEmptyText(ResourceUtils.getStringById(requireContext(), ResourceIds.StringIds.me_message_empty));
        setContentVisible(true);
    }

    @Override
    public LiveData<PagedList<MessageSystem>> getPagedList() {
        return viewModel.getSystemMessages();
    }

    @Override
    public LiveData<PagingRequestHelper.RequestState> getLoadStateLiveData() {
        return viewModel.getSystemNetworkState();
    }

    @Override
    public void loadData() {
        viewModel.refreshSystemMessages();
    }

    @Override
    public void loadMore() {
        // The base class's load-more goes to the view model's retry for system messages.
        viewModel.retrySystemMessages();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No decoration is added; dividers, if any, come from the row layout.
        return null;
    }

    @Override
    public PagedLoadMoreAdapter<MessageSystem> createAdapter() {
        SystemAdapter systemAdapter = new SystemAdapter();
        systemAdapter.setOnItemClickListener(this::onNoticeClick);
        return systemAdapter;
    }

    private void onNoticeClick(View view, int position, MessageSystem notice) {
        // Marking as read comes before navigating and goes through the activity-scoped view model,
        // so the change outlives this fragment's view.
        viewModel.markMessageRead(notice.getId());
        // Navigation uses the action id only and passes no arguments.
        NavigationUtils.navigateToId(view, ResourceIds.ViewIds.action_messageSystemFragment_to_messageTextFragment);
    }

    public static class SystemAdapter extends PagedLoadMoreAdapter<MessageSystem> {

        /**
         * Items and contents are both judged by id alone, so an edited notice with an unchanged id
         * keeps its old row.
         */
        public static final DiffUtil.ItemCallback<MessageSystem> DIFF = new DiffUtil.ItemCallback<MessageSystem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MessageSystem oldItem, @NonNull MessageSystem newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull MessageSystem oldItem, @NonNull MessageSystem newItem) {
                return oldItem.getId() == newItem.getId();
            }
        };

        public SystemAdapter() {
            super(DIFF);
        }

        @Override
        public int getItemLayoutId(int itemType) {
            return ResourceIds.LayoutIds.me_message_system_item;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            MeMessageSystemItemBinding item = (MeMessageSystemItemBinding) holder.binding;
            // The row position is handed to the layout through a binding variable.
            item.setPosition(position);
            // Every row is flagged as openable, in line with every notice opening on click.
            item.setCanGoNext(true);
        }
    }
}
