/*
 * Violation notices fed into the BaseListFragment hooks, like the other message pages:
 * initDataSource fetches the activity-scoped MessageViewModel and sets MESSAGE_VIOLATION, and the
 * list, state, refresh and retry hooks read its violation data. ViolationAdapter fills each row's
 * views in code from getItem rather than through binding variables. A click marks the notice as
 * read, then opens the web page for the post given by the notice's refId.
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

import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.database.model.MessageViolation;
import com.dorratec.cama.list.BaseListFragment;
import com.dorratec.cama.utils.NavigationUtils;

import adapter.BindingViewHolder;
import app.adapter.PagedLoadMoreAdapter;
import app.api.ApiUrls;
import app.databinding.MeMessageIllegalItemBinding;
import message.MessageViewModel;
import resources.ResourceUtils;

/**
 * The violation notices, page by page from the server; a notice opens the work it was given for.
 */
public class MessageViolationFragment extends BaseListFragment<MessageViolation> {

    public MessageViewModel viewModel;

    @Override
    public void initDataSource() {
        viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        // Shared with the likes and system pages, so this page type holds until another page sets
        // its own.
        viewModel.switchPageType(MessagePageType.MESSAGE_VIOLATION);
    }

    @Override
    public void initViewModel() {
        setTitle(ResourceUtils.getStringById(requireContext(), ResourceIds.StringIds.illegal_notice));
        setEmptyText(ResourceUtils.getStringById(requireContext(), ResourceIds.StringIds.me_message_empty));
        setContentVisible(true);
    }

    @Override
    public LiveData<PagedList<MessageViolation>> getPagedList() {
        return viewModel.getViolationMessages();
    }

    @Override
    public LiveData<PagingRequestHelper.RequestState> getLoadStateLiveData() {
        return viewModel.getViolationNetworkState();
    }

    @Override
    public void loadData() {
        viewModel.refreshViolationMessages();
    }

    @Override
    public void loadMore() {
        // Load-more maps to the view model's retry for violations.
        viewModel.retryViolationMessages();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No decoration is added.
        return null;
    }

    @Override
    public PagedLoadMoreAdapter<MessageViolation> createAdapter() {
        ViolationAdapter violationAdapter = new ViolationAdapter();
        violationAdapter.setOnItemClickListener(this::onNoticeClick);
        return violationAdapter;
    }

    private void onNoticeClick(View view, int position, MessageViolation notice) {
        viewModel.markMessageRead(notice.getId());
        // refId is turned into the video detail URL that the web destination loads.
        NavigationUtils.navigateToDirections(view,
                MessageViolationDirections.toWebCordova(ApiUrls.videoDetailUrl(notice.getRefId()), false));
    }

    public static class ViolationAdapter extends PagedLoadMoreAdapter<MessageViolation> {

        public static final DiffUtil.ItemCallback<MessageViolation> DIFF = new DiffUtil.ItemCallback<MessageViolation>() {
            @Override
            public boolean areItemsTheSame(@NonNull MessageViolation oldItem, @NonNull MessageViolation newItem) {
                // Id equality decides whether two rows are the same notice.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull MessageViolation oldItem, @NonNull MessageViolation newItem) {
                // Unlike the like and system adapters, contents also compare refId, so a notice
                // whose refId changes under the same id is rebound and shows the new post.
                return oldItem.getId() == newItem.getId() && oldItem.getRefId() == newItem.getRefId();
            }
        };

        public ViolationAdapter() {
            super(DIFF);
        }

        @Override
        public int getItemLayoutId(int itemType) {
            return ResourceIds.LayoutIds.me_message_illegal_item;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            MeMessageIllegalItemBinding item = (MeMessageIllegalItemBinding) holder.binding;
            // The notice is read from the paged list at bind time because the row's fields are set
            // in code.
            MessageViolation notice = getItem(position);
            // A notice carries no time, only the action taken (verb) on the post refId.
            item.messageTvTitle.setText(notice.getVerb());
            item.messageTvTime.setVisibility(View.GONE);
            // The refId is formatted into the me_message_violation_post text, so the row names the
            // post the notice is about.
            item.messageTvContent.setText(item.getRoot().getContext().getString(R.string.me_message_violation_post, notice.getRefId()));
            // The appeal label is set in code on every bind.
            item.messageTvAppeal.setText(R.string.a_appeal);
        }
    }
}
