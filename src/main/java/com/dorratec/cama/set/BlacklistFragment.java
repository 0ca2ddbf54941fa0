/*
 * Shows the user's blacklist. On binding it sets the title, attaches a BlacklistAdapter, observes
 * the activity-scoped BlacklistViewModel and then requests a load while the status view shows
 * loading. The list LiveData drives the status view: null shows the error state, an empty list
 * shows the empty state, and anything else fills the rows. A remove tap calls blockUser with the
 * row position, and the result LiveData then removes that row or shows a network error toast.
 */
package com.dorratec.cama.set;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.BlacklistItemBinding;
import app.databinding.FragmentBlacklistBinding;
import app.settings2.BlacklistViewModel;
import app.text.LocalizedStrings;

import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.api.entity.BlacklistEntity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ToastUtils;

import java.util.List;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class BlacklistFragment extends BaseTranslationBindingFragment {

    public FragmentBlacklistBinding binding;
    public BlacklistViewModel viewModel;
    public BlacklistAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched in onAttach so it is ready before onBindingCreated uses it.
        viewModel = ViewModelUtils.getViewModel(requireActivity(), BlacklistViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_blacklist;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentBlacklistBinding) dataBinding;
        binding.setBlacklistHandler(new BlacklistActions());
        refresh();
        setupList();
        observeData();
        // Loading comes last, so the adapter and the observers already exist when a result
        // arrives.
        loadBlacklist();
    }

    @Override
    public void refresh() {
        final Context context = getContext();
        if (context == null) return;

        binding.tvBar.setText(
                ResourceUtils.getString(context, ResourceIds.StringIds.blacklist)
        );
    }

    public final void observeData() {
        viewModel.getBlacklist().observe(getViewLifecycleOwner(), this::showBlacklist);
        viewModel.getBlockResultLiveData().observe(getViewLifecycleOwner(), this::onItemRemoved);
    }

    public final void setupList() {
        adapter = new BlacklistAdapter();
        binding.rvList.setAdapter(adapter);
        // The lambda's binding parameter shadows the field; the row position goes to blockUser so
        // that the result can name the row to drop.
        adapter.setOnItemClickListener((BlacklistItemBinding binding, int position, BlacklistEntity data) -> viewModel.blockUser(position, data.getTo()));
        // Tapping the error state retries the load.
        binding.svStatus.setOnClickErrorListener(this::onRetryClick);
    }

    private void showBlacklist(List<BlacklistEntity> list) {
        // A null list counts as a failed load, unlike an empty list, which shows the empty state.
        if (list == null) {
            binding.svStatus.showError();
        } else if (list.isEmpty()) {
            binding.svStatus.showEmpty();
        } else {
            // The status view is hidden and cleared before the rows are shown; onItemRemoved makes
            // it visible again once the last row is gone.
            binding.svStatus.setVisibility(View.GONE);
            binding.svStatus.hideAll();
            adapter.setList(list);
        }
    }

    public final void loadBlacklist() {
        binding.svStatus.showLoading();
        viewModel.loadBlacklist();
    }

    private void onRetryClick(View view) {
        loadBlacklist();
    }

    private void onItemRemoved(Integer integer) {
        // The result is the removed row's position, or a negative value on failure; for example, 2
        // removes the third row, and removing the only row switches to the empty state.
        if (integer >= 0) {
            adapter.removeAt(integer);
            if (adapter.getData().isEmpty()) {
                binding.svStatus.setVisibility(View.VISIBLE);
                binding.svStatus.showEmpty();
            }
        } else {
            showNetworkError();
        }
    }

    public final void showNetworkError() {
        ToastUtils.showToast(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.video_kwai_net_error));
    }

    public class BlacklistActions {
        public void onBackClick(View view) {
            NavigationUtils.navigateUpView(view);
        }
    }
}
