/*
 * Shows the online music list for the editor and downloads the item the list view model reports as
 * selected. onBindingCreated wires everything in order: view models, the lifecycle observer, the
 * recycler, the first load, then the LiveData observers. Each list that arrives ends the refresh
 * state, fills the adapter and switches the status view between error and content. A load is
 * requested at binding, on every resume and on retry. Downloads over mobile data first go through
 * a confirmation dialog whose answer is stored in NetworkViewModel.
 */
package com.dorratec.cama.voice.music.hot;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FragmentEditorMusicHotBinding;

import java.util.List;

import app.api.LoadStateViewModel;

import app.music.MusicListAdapter;
import app.music.MusicListItem;
import app.music.MusicViewModel;

import network.NetworkViewModel;

import app.text.LocalizedStrings;

public class EditorMusicHotFragment extends EditorMainBaseFragment {
    public FragmentEditorMusicHotBinding binding;

    public MusicListViewModel musicViewModel;
    public MusicViewModel parentViewModel;
    public LoadStateViewModel hotViewModel;
    public NetworkViewModel networkViewModel;
    public MusicListAdapter adapter;

    /**
     * Runs for every selected-item emission, and a null emission is ignored. When the network view
     * model asks for confirmation, the download waits for the dialog; otherwise it starts at once.
     */
    private void playWithNetworkCheck(MusicListItem musicInfo) {
        if (musicInfo == null) {
            return;
        }
        // 判断当前网路类型
        if (networkViewModel.needsMobileDataConfirm()) {
            // The localized continue-on-mobile-network text labels the negative button, and
            // cancelling the dialog records a refusal through onMobileDataDeclined.
            String label = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.continue_use_mobile_network);
            ConfirmDialog d = new ConfirmDialog.Builder(getContext())
                    .setNegativeText(label)
                    .setCancelAction(this::onMobileDataDeclined)
                    .setPositiveAction(ResourceIds.StringIds.continue_option, (f) -> {
                        onMobileDataAccepted(musicInfo, f);
                    })
                    .setKeepOpenOnPositive()
                    .build();
            d.show(getChildFragmentManager(), getClass().getSimpleName());
        } else {
            musicViewModel.downloadMusic(requireContext(), musicInfo);
        }
    }

    /**
     * Records that mobile data is allowed, then starts the same download the direct path in
     * playWithNetworkCheck would start.
     */
    private void onMobileDataAccepted(MusicListItem info, DialogFragment f) {
        f.dismiss();
        networkViewModel.setMobileDataAllowed(true);
        musicViewModel.downloadMusic(requireContext(), info);
    }

    /**
     * Only records the refusal, so no download starts for this selection.
     */
    private void onMobileDataDeclined(DialogFragment f) {
        networkViewModel.setMobileDataAllowed(false);
    }

    /**
     * The loading state stays visible until a list reaches onMusicListChanged and updateEmptyState
     * replaces it.
     */
    public final void loadMusic() {
        binding.statusView.showLoading();
        musicViewModel.loadAllMusic();
    }

    /**
     * Must run after onBindingCreated has assigned the view models. Observers are tied to the view
     * lifecycle, so they detach when the view is destroyed.
     */
    public final void observeData() {
        // 播放在线热门音乐
        musicViewModel.getSelectedMusic().observe(getViewLifecycleOwner(), this::playWithNetworkCheck);

        // 观察音乐列表
        musicViewModel.getMusicItems().observe(getViewLifecycleOwner(), this::onMusicListChanged);

        // 观察刷新标志位以重刷刷新
        hotViewModel.getRefreshing().observe(getViewLifecycleOwner(), this::onReloadRequested);
    }

    public final void setupRecycler() {
        adapter = new MusicListAdapter(this, musicViewModel);
        adapter.setMusicViewModel(parentViewModel);
        binding.musicList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.musicList.setAdapter(adapter);
    }

    /**
     * The emptiness check reads the adapter after setItems, so it reflects what is actually shown.
     */
    private void onMusicListChanged(List<MusicListItem> items) {
        if (items == null) {
            return;
        }
        // Any arriving list ends refreshing, whether the load came from binding, resume, retry or
        // a refresh.
        hotViewModel.setRefreshing(false);
        adapter.setItems(items);
        updateEmptyState(adapter.getItems().isEmpty());
    }

    /**
     * Only a true value resets the list view model. The false value that onMusicListChanged sets
     * is ignored.
     */
    private void onReloadRequested(Boolean refreshing) {
        if (refreshing) {
            musicViewModel.reset();
        }
    }

    /**
     * For an empty list, the error view is shown and refresh is disabled. For a non-empty list,
     * the status view is hidden and refresh is enabled again.
     */
    public final void updateEmptyState(boolean empty) {
        if (empty) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
        }
        hotViewModel.setRefreshEnabled(!empty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the list view model and removes the observer added in onBindingCreated.
        musicViewModel.release();
        getLifecycle().removeObserver(musicViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        musicViewModel.loadAllMusic();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_music_hot;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (FragmentEditorMusicHotBinding) binding;
        this.binding.setMusicHotListener(new RetryHandler());

        ViewModelProvider provider = new ViewModelProvider(this);
        musicViewModel = provider.get(MusicListViewModel.class);
        // Scoped to the parent fragment, so this instance is shared with anything else that asks
        // the parent's provider for it.
        parentViewModel = new ViewModelProvider(requireParentFragment()).get(MusicViewModel.class);
        hotViewModel = provider.get(LoadStateViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);
        this.binding.setMusicListViewModel(musicViewModel);
        this.binding.setMusicHotItem(hotViewModel);

        getLifecycle().addObserver(musicViewModel);

        // 设置列表
        setupRecycler();

        // 加载音乐
        loadMusic();

        observeData();
    }

    /**
     * Bound to the layout through setMusicHotListener. onRetry keeps refresh disabled until the
     * next non-empty list re-enables it.
     */
    public class RetryHandler {
        public void onRetry() {
            refresh();
            binding.statusView.showLoading();
            hotViewModel.setRefreshEnabled(false);
        }

        public void refresh() {
            musicViewModel.loadAllMusic();
        }
    }
}
