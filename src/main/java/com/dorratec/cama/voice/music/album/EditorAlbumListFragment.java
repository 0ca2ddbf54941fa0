/*
 * Shows one album's tracks in a bottom dialog two thirds of the window tall, and downloads a track
 * when it is selected. The album title and id come from the arguments set by newInstance.
 * onBindingCreated creates the view models, then sets up the window and the list, starts the load
 * and adds the observers. Lists from MusicListViewModel.musicItems fill the adapter and the empty
 * or error state. A selection posted to selectedMusic either downloads at once or first asks
 * whether to go on using mobile data. The list's view models are scoped to this dialog, while
 * MusicViewModel is shared through the grandparent fragment.
 */
package com.dorratec.cama.voice.music.album;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LoadStateViewModel;
import app.databinding.FragmentAlbumListBinding;
import app.music.MusicListAdapter;
import app.music.MusicListItem;
import app.music.MusicViewModel;
import app.text.LocalizedStrings;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.common.util.Windows;
import com.dorratec.ui.ConfirmDialog;

import resources.ResourceUtils;

import network.NetworkViewModel;

import java.util.List;

public class EditorAlbumListFragment extends EditorBaseDialogFragment {
    /**
     * Keys written by newInstance and read back in loadAlbum.
     */
    public static final String ARG_ALBUM_TITLE = "albumTitle";
    public static final String ARG_ALBUM_ID = "albumId";
    public FragmentAlbumListBinding binding;
    public MusicViewModel albumSharedViewModel;
    public MusicListViewModel musicViewModel;
    public LoadStateViewModel loadingViewModel;
    public NetworkViewModel networkViewModel;
    public MusicListAdapter adapter;
    /**
     * Filled from the arguments and reused by reload. It stays 0 when there are no arguments.
     */
    public long albumId;

    public static EditorAlbumListFragment newInstance(String albumTitle, long albumId) {
        EditorAlbumListFragment fragment = new EditorAlbumListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ALBUM_TITLE, albumTitle);
        args.putLong(ARG_ALBUM_ID, albumId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_album_list;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (FragmentAlbumListBinding) binding;
        // Sets a generic album title first; loadAlbum replaces it with the argument title when
        // arguments exist.
        refresh();

        // requireParentFragment throws if either parent is missing. EditorMusicAlbumFragment shows
        // this dialog on its child fragment manager, so the second parent is that fragment's own
        // parent.
        Fragment parentFragment = requireParentFragment().requireParentFragment();
        albumSharedViewModel = new ViewModelProvider(parentFragment).get(MusicViewModel.class);

        ViewModelProvider provider = new ViewModelProvider(this);
        musicViewModel = provider.get(MusicListViewModel.class);
        loadingViewModel = provider.get(LoadStateViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);

        this.binding.setClickProxy(new AlbumListActions());
        this.binding.setViewModel(musicViewModel);
        this.binding.setListHandler(loadingViewModel);
        // Lets ON_PAUSE pause or release the player; it is paired with the removeObserver call in
        // onDestroyView.
        getLifecycle().addObserver(musicViewModel);
        setCancelableOutside(true);

        // Runs after the view models exist, because setupList hands both music view models to the
        // adapter.
        setupWindow();
        setupList();
        loadAlbum();
        observeViewModels();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleView.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_music_album));
    }

    public final void loadAlbum() {
        Bundle args = getArguments();
        if (args != null) {
            binding.titleView.setText(args.getString(ARG_ALBUM_TITLE));
            albumId = args.getLong(ARG_ALBUM_ID, 0);
        }
        // The loading view stays until musicItems delivers a non-null list.
        binding.statusView.showLoading();
        musicViewModel.loadAlbumMusic(albumId);
    }

    public final void observeViewModels() {
        musicViewModel.getSelectedMusic().observe(getViewLifecycleOwner(), this::onMusicClicked);
        musicViewModel.getMusicItems().observe(getViewLifecycleOwner(), this::onMusicListChanged);
    }

    public final void setupList() {
        adapter = new MusicListAdapter(this, musicViewModel);
        adapter.setMusicViewModel(albumSharedViewModel);
        binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.albumRecyclerView.setAdapter(adapter);
    }

    public final void setupWindow() {
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window setup
        // is skipped.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_editor_gallery_bg);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math: a window 2400 pixels tall gives 4800 / 3 = 1600.
        attributes.height = Windows.getWindowSize(requireContext()).getHeight() * 2 / 3;
        // Plain assignment replaces every existing flag with FLAG_NOT_TOUCH_MODAL, so touches
        // outside the window reach the windows behind it.
        attributes.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    private void onMusicListChanged(List<MusicListItem> musicItems) {
        // Null means no remote result yet (see publishMusicList), so the loading view is left as
        // it is.
        if (musicItems == null) {
            return;
        }

        loadingViewModel.setRefreshing(false);
        adapter.setItems(musicItems);
        binding.albumRecyclerView.scrollBy(0, 1);
        updateEmptyState(musicItems.isEmpty());
    }

    public final void updateEmptyState(boolean empty) {
        // An empty list shows the error view and disables refresh; a non-empty list hides the
        // status views and enables refresh.
        if (empty) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
        }
        loadingViewModel.setRefreshEnabled(!empty);
    }

    private void onMusicClicked(MusicListItem musicItem) {
        // selectedMusic starts out with no value, so a null value is ignored.
        if (musicItem == null) {
            return;
        }

        // The prompt's positive action downloads and then closes the prompt after the user accepts mobile
        // data. Declining only records the choice and downloads nothing.
        if (networkViewModel.shouldPromptMobileData()) {
            String negativeText = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.continue_use_mobile_network);
            new ConfirmDialog.Builder(getContext())
                    .setNegativeText(negativeText)
                    .setCancelAction(this::onMobileDataDeclined)
                    .setPositiveAction(ResourceIds.StringIds.continue_option, dialog -> onMobileDataAccepted(musicItem, dialog))
                    .setKeepOpenOnPositive()
                    .build()
                    .show(getChildFragmentManager(), getClass().getSimpleName());
        } else {
            musicViewModel.downloadMusic(requireContext(), musicItem);
        }
    }

    /**
     * Only records the refusal; nothing is downloaded.
     */
    private void onMobileDataDeclined(DialogFragment dialog) {
        networkViewModel.setMobileDataAccepted(false);
    }

    private void onMobileDataAccepted(MusicListItem musicItem, DialogFragment dialog) {
        networkViewModel.setMobileDataAccepted(true);
        musicViewModel.downloadMusic(requireContext(), musicItem);
        // The prompt is built with setKeepOpenOnPositive, so it has to be dismissed here.
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears pending downloads and stops lifecycle events from reaching the view model.
        musicViewModel.release();
        getLifecycle().removeObserver(musicViewModel);
    }

    public class AlbumListActions {
        public void onCloseClick(View v) {
            dismissDialog();
            // Closing also pauses the track, or releases the player if it was not playing.
            if (musicViewModel != null) {
                musicViewModel.pauseOrStop();
            }
        }

        public void onRetryClick() {
            // Retry reloads, shows the loading view and disables refresh; updateEmptyState enables
            // refresh again once a non-empty list arrives.
            onReloadClick();
            binding.statusView.showLoading();
            loadingViewModel.setRefreshEnabled(false);
        }

        public void onReloadClick() {
            musicViewModel.loadAlbumMusic(albumId);
        }
    }
}
