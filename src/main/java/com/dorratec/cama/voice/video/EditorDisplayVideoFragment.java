/*
 * A full-screen dialog that lists album media of one type in a three-column grid and hands the
 * tapped item on. Its arguments choose whether the back button shows, which media type the
 * MediaState model loads, and where a tap goes. An album source opens EditorExtractAudioFragment
 * for the item's URI, and a camera source starts CropImageActivity with an aspect taken from the
 * activity's CoverViewModel ratio. onViewCreated reads the arguments and builds the adapter before
 * observing the model, because the observers feed that adapter and loadAlbum uses the media type.
 * An empty view appears whenever a load or update leaves the adapter with no items.
 */
package com.dorratec.cama.voice.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.FragmentEditorDisplayVideoBinding;

import app.publish.MediaState;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.cama.device.connect.help.SingleBindingAdapter;
import com.dorratec.cama.publish.CropImageActivity;
import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.common.util.DensityUtils;

import album.EmptyView;
import album.GapItemDecoration;

import cover.CoverViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import viewmodel.ViewModelUtils;

public class EditorDisplayVideoFragment extends EditorBaseDialogFragment {
    /**
     * Bundle keys written by newInstance and read back in readArguments.
     */
    public static final String ARG_SHOW_BACK = "show_back";
    public static final String ARG_MEDIA_TYPE = "media_type";
    public static final String ARG_SOURCE = "source";
    public EmptyView emptyView;
    public FragmentEditorDisplayVideoBinding binding;
    public SingleBindingAdapter<UploadCEMediaInfo> adapter;
    public MediaState viewModel;
    public CoverViewModel activityViewModel;
    // 显示返回按钮
    public boolean showBack;
    // 视频 or 音频
    public int mediaType;
    // 相册 or 相机
    public int source;

    /**
     * The annotation is kept only in source, for checks on newInstance's argument; its constants
     * are the values setupList switches on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {
        int TYPE_ALBUM = 1;
        int TYPE_CAMERA = 2;
    }

    public static EditorDisplayVideoFragment newInstance(boolean showBack, int mediaType, @SourceType int source) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOW_BACK, showBack);
        bundle.putInt(ARG_MEDIA_TYPE, mediaType);
        bundle.putInt(ARG_SOURCE, source);
        EditorDisplayVideoFragment fragment = new EditorDisplayVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_display_video;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorDisplayVideoBinding) dataBinding;
        binding.setHandler(new DismissListener());
        setupDialogWindow();
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // A missing show_back entry defaults to showing the back button. Missing ints read as 0,
        // which neither source case matches, so taps then do nothing.
        showBack = arguments.getBoolean(ARG_SHOW_BACK, true);
        mediaType = arguments.getInt(ARG_MEDIA_TYPE);
        source = arguments.getInt(ARG_SOURCE);
        binding.backButton.setVisibility(showBack ? View.VISIBLE : View.GONE);
    }

    public final void setupList() {
        adapter = new SingleBindingAdapter<>(R.layout.item_ce_media_add_album);
        binding.mediaList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.mediaList.addItemDecoration(new GapItemDecoration(DensityUtils.dpToPx(2f)));
        binding.mediaList.setHasFixedSize(true);
        binding.mediaList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.getData();
            if (position < 0 || position > adapter1.getData().size()) {
                return;
            }
            Uri uri = adapter.getData().get(position).getUri();
            switch (source) {
                // Album picks go to audio extraction as a URI string, shown with the parent
                // fragment manager.
                case SourceType.TYPE_ALBUM:
                    EditorExtractAudioFragment.newInstance(uri.toString())
                            .showDialog(getParentFragmentManager());
                    break;
                case SourceType.TYPE_CAMERA:
                    cropMedia(uri);
                    break;
                default:
                    break;
            }

        });
    }

    public final void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(MediaState.class);
        activityViewModel = ViewModelUtils.get(requireActivity(), CoverViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.getMediaInfos().observe(getViewLifecycleOwner(), adapter::addData);
        viewModel.getAlbumLoaded().observe(getViewLifecycleOwner(), this::onAlbumLoaded);
        viewModel.getAlbumUpdated().observe(getViewLifecycleOwner(), this::onAlbumUpdated);
        // Loading starts only after all three observers are attached.
        viewModel.loadAlbum(mediaType);
    }

    public final void setupDialogWindow() {
        if (Objects.isNull(getDialog()) || Objects.isNull(getDialog().getWindow())) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.com_color_black);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1);
    }

    public final void showEmptyView() {
        // The empty view is created and attached on first need only; later calls just set its
        // category again.
        if (Objects.isNull(emptyView)) {
            emptyView = new EmptyView(getContext());
            adapter.setEmptyView(emptyView);
        }
        emptyView.setCategory(1);
    }

    private void onAlbumLoaded(Boolean result) {
        // Only an empty adapter shows the empty view; a non-empty one leaves things as they are.
        if (adapter.getData().isEmpty()) {
            showEmptyView();
        }
    }

    private void onAlbumUpdated(Boolean result) {
        if (adapter.getData().isEmpty()) {
            showEmptyView();
        }
    }

    public final void cropMedia(Uri uri) {
        int ratio = activityViewModel.getRatio();
        int w = 1, h = 1;
        boolean fixed = false;
        // maps the cover ratio to the crop aspect width and height
        switch (ratio) {
            case 1:
                w = 1;
                h = 1;
                break;
            case 0:
                w = 9;
                h = 16;
                break;
            case 5:
                w = 3;
                h = 4;
                break;
            case 2:
                w = 4;
                h = 3;
                break;
            case 3:
                w = 16;
                h = 9;
                break;
            case 6:
                // Ratio 6 keeps the 1:1 defaults and sets fixed instead of an aspect; ratio 0, for
                // example, asks for a 9 by 16 crop.
                fixed = true;
                break;
            default:
                // Any other ratio returns without starting a crop.
                return;
        }
        // The parent fragment, not this dialog, is passed as the caller.
        CropImageActivity.startCropFromFragment(getParentFragment(), uri, w, h, fixed);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Album loading is stopped once the dialog stops.
        viewModel.stopLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        setupList();
        observeViewModel();
    }

    public class DismissListener {
        public void onCloseClick(View v) {
            dismissAllowingStateLoss();
        }
    }
}
