/*
 * Shows the album catalogue as a two-column grid and opens EditorAlbumListFragment as a dialog for
 * the tapped album. AlbumViewModel is scoped to the parent fragment when there is one, otherwise
 * to this fragment. Album results fill the adapter and set the loading or empty state, while
 * LOADING emissions are skipped.
 */
package com.dorratec.cama.voice.music.album;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.LoadStateViewModel;
import app.databinding.FragmentEditorMusicAlbumBinding;
import app.media2.GridSpacingDecoration;
import app.music2.AlbumAdapter;
import app.music2.AlbumViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.data.database.model.music.AlbumData;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.editortemplate.data.resource.Status;

import resource.Resource;

import java.util.List;

public class EditorMusicAlbumFragment extends EditorMainBaseFragment {
    public FragmentEditorMusicAlbumBinding binding;
    public AlbumViewModel albumListViewModel;
    public AlbumAdapter albumAdapter;
    public LoadStateViewModel loadingViewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_music_album;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (FragmentEditorMusicAlbumBinding) binding;

        // With a parent, the album data survives this fragment and is shared with anything else
        // that asks that parent for AlbumViewModel.
        Fragment albumSharedFragment = getParentFragment() == null ? this : getParentFragment();
        albumListViewModel = new ViewModelProvider(albumSharedFragment).get(AlbumViewModel.class);
        loadingViewModel = new ViewModelProvider(this).get(LoadStateViewModel.class);

        this.binding.setAlbumSelection(albumListViewModel);
        this.binding.setMusicItem(loadingViewModel);
        this.binding.setAlbumHandler(new MusicAlbumActions());

        setupGrid();
        loadAlbums();
        observeAlbums();
    }

    public final void observeAlbums() {
        albumListViewModel.getAlbums().observe(getViewLifecycleOwner(), this::onAlbumsChanged);
    }

    public final void loadAlbums() {
        binding.statusView.showLoading();
        albumListViewModel.loadAlbums();
    }

    public final void setupGrid() {
        albumAdapter = new AlbumAdapter(this, albumListViewModel);
        // The decoration's column count of 2 matches the span of the grid layout manager.
        binding.albumList.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dpToPx(16.0F), false));
        binding.albumList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.albumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this::onAlbumClick);
    }

    private void onAlbumsChanged(Resource<List<AlbumData>> data) {
        // LOADING is ignored, so the loading view shown by loadAlbums stays until a final result
        // arrives.
        if (data.status == Status.LOADING) {
            return;
        }

        albumAdapter.setItems(data.data);
        loadingViewModel.setRefreshing(false);
        // Null data, as an error result may carry, counts as empty and shows the error view.
        updateEmptyState(data.data == null || data.data.isEmpty());
    }

    public final void updateEmptyState(boolean empty) {
        if (empty) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
        }
        loadingViewModel.setRefreshEnabled(!empty);
    }

    private void onAlbumClick(View v, int position, AlbumData albumData) {
        if (albumData != null) {
            EditorAlbumListFragment fragment = EditorAlbumListFragment.newInstance(albumData.showLabel(), albumData.getResId());
            // Shown on the child fragment manager, which gives the dialog the parent chain that
            // EditorAlbumListFragment walks two levels up.
            fragment.showDialog(getChildFragmentManager());

            // The album id is narrowed to int for the stat report.
            StatBean statBean = new StatBean("music_class", (int) albumData.getResId(), 3);
            ResourceApi.reportStat(statBean);
        }
    }

    public class MusicAlbumActions {
        public void onRetryClick() {
            // Retry reloads, shows the loading view and disables refresh until updateEmptyState
            // sees a non-empty result.
            onReloadClick();
            binding.statusView.showLoading();
            loadingViewModel.setRefreshEnabled(false);
        }

        public void onReloadClick() {
            albumListViewModel.loadAlbums();
        }
    }
}
