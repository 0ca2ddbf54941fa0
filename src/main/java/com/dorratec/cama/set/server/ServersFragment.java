/*
 * Shows a list of server entries from EditorTextViewModel and lets the user pick one, which
 * rewrites the global network hosts in NetConfiguration. The adapter is built with an empty list
 * in onAttach, before any view exists, and onViewCreated relies on onBindingCreated having already
 * stored the binding. observeViewModel starts a load and then subscribes to the servers, loading
 * and error values, which drive the list and the status view. Tapping a row configures the hosts,
 * records the selection in the view model and redraws every row so only the chosen server shows as
 * selected.
 */
package com.dorratec.cama.set.server;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.api.entity.ServerEntity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.NetConfiguration;

import app.databinding.BaseListFragBinding;
import app.databinding.ServerItemBinding;

import adapter.BaseListAdapter;
import adapter.BindingViewHolder;

import java.util.ArrayList;

import viewmodel.ViewModelUtils;

import app.server.EditorTextViewModel;

public class ServersFragment extends BaseTranslationBindingFragment {

    public ServerAdapter adapter;
    public BaseListFragBinding binding;
    public EditorTextViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity, not this fragment, is passed as the owner when the view model is
        // requested.
        viewModel = ViewModelUtils.get(requireActivity(), EditorTextViewModel.class);
        adapter = new ServerAdapter();
        // Starting with an empty list lets the RecyclerView bind before the first servers value
        // arrives.
        adapter.setData(new ArrayList<>());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.listContainer.setBackgroundColor(Color.WHITE);
        binding.status.setBackgroundColor(Color.WHITE);
        setupRecyclerView();
        observeViewModel();
        setListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_list_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (BaseListFragBinding) binding;
    }

    public final void setupRecyclerView() {
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.list.setAdapter(adapter);
        // Pull-to-refresh is switched off, so a reload can only come from the retry on the error
        // view.
        binding.refreshLayout.setEnabled(false);
    }

    public final void observeViewModel() {
        // load is called before the observers are attached, and again each time the view is
        // recreated.
        viewModel.load();
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed, not
        // the fragment.
        viewModel.servers.observe(getViewLifecycleOwner(), this::updateServers);
        viewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.error.observe(getViewLifecycleOwner(), this::onErrorChanged);
    }

    private void updateServers(DataListEntity<ServerEntity> entity) {
        // The whole adapter list is replaced by the list in the new result.
        adapter.setData(entity.list);
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            binding.status.showLoading();
        } else {
            binding.status.hideAll();
        }
    }

    private void onErrorChanged(Boolean error) {
        // Only true shows the error; a false value leaves the status view as it is, and it is
        // cleared only when loading next ends.
        if (error) {
            binding.status.showError();
        }
    }

    public final void setListeners() {
        // Tapping the error state starts the same load used on first display.
        binding.status.setOnClickErrorListener(this::onRetryClicked);
        binding.titlebarLeft.setOnClickListener(NavigationUtils::navigateUpView);
    }

    private void onRetryClicked(View v) {
        viewModel.load();
    }

    public class ServerAdapter extends BaseListAdapter<ServerEntity> {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.set_server_item;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            ServerItemBinding binding = (ServerItemBinding) holder.binding;
            ServerEntity entity = getItem(position);
            // The selected state is updated only when the entry has a name and the view model
            // already holds a current server; the comparison is by server_name.
            if (!TextUtils.isEmpty(entity.server_name) && getViewModel(ServersFragment.this).getCurrent() != null) {
                binding.setSelected(entity.server_name.equals(viewModel.getCurrent().server_name));
            }
            // The row label is the entity's toString text.
            binding.setLabel(entity.toString());
            binding.serverText.setOnClickListener(v -> applyServer(entity, v));
        }

        private void applyServer(ServerEntity entity, View v) {
            // The entry's api address becomes the main host, and four other hosts are registered
            // under fixed keys: service from config.service, account from config.user, api-v2 from
            // config.camiapi and purchase from config.purchase.
            NetConfiguration.getInstance()
                    .setHost(entity.config.api)
                    .setEnv(entity.env)
                    .addOtherHost("service", entity.config.service)
                    .addOtherHost("account", entity.config.user)
                    .addOtherHost("api-v2", entity.config.camiapi)
                    .addOtherHost("purchase", entity.config.purchase);

            getViewModel(ServersFragment.this).select(entity);
            // A full refresh is needed because the old selected row and the new one both change
            // their selected state.
            notifyDataSetChanged();
        }
    }

    public static EditorTextViewModel getViewModel(ServersFragment fragment) {
        return fragment.viewModel;
    }
}
