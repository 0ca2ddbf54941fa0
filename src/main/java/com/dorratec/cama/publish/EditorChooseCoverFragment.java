/*
 * Cover chooser that stacks a video fragment and a cover preview fragment in one container and
 * switches between them using binding.selected. The arguments carry the video path. onViewCreated
 * adds or restores both children, shows the cover page, and takes focus so the back key can close
 * the screen. Choosing from the album asks the activity-scoped CoverViewModel to pick a cover and
 * then removes this fragment. A returning uCrop result sets the view model's cover path,
 * re-encoding the image first when the type is 6, and then removes this fragment.
 */
package com.dorratec.cama.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.baidu.platform.comapi.map.a0_2;
import com.yalantis.ucrop.UCrop;
import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.compose.EditorCoverFragment;
import com.dorratec.cama.voice.video.EditorDisplayVideoFragment;
import com.dorratec.common.util.IoUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.image.Images;

import app.databinding.FragmentEditorChooseCoverBinding;
import app.image.blur.ResourceTarget;

import cover.CoverViewModel;

import java.io.File;
import java.io.FileOutputStream;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

/**
 * 视频编辑, 选择封面. 主界面
 * 使用 EditorDisplayVideoFragment 展示视频片段
 * 使用 EditorCoverFragment 预览封面
 */
public class EditorChooseCoverFragment extends BaseTranslationBindingFragment {
    public FragmentEditorChooseCoverBinding binding;
    public CoverViewModel viewModel;
    public EditorDisplayVideoFragment videoFragment;
    public EditorCoverFragment coverFragment;
    /**
     * Read from the arguments in setupFragments and passed on to the cover fragment.
     */
    public String videoPath;


    /**
     * Key that setupFragments reads back to get the video path.
     */
    public static final String ARG_VIDEO_PATH = "video_path";
    public static EditorChooseCoverFragment newInstance(String videoPath) {
        Bundle bundle = a0_2.a(ARG_VIDEO_PATH, videoPath);
        EditorChooseCoverFragment result = new EditorChooseCoverFragment();
        result.setArguments(bundle);
        return result;
    }

    public final void setupFragments() {
        this.viewModel = ViewModelUtils.get(requireActivity(), CoverViewModel.class);
        videoPath = getArguments().getString(ARG_VIDEO_PATH);

        Bundle coverArgs = EditorCoverFragment.newArguments(videoPath, 1);
        coverFragment = EditorCoverFragment.newInstance(coverArgs);
        videoFragment = EditorDisplayVideoFragment.newInstance(false, 4, 2);

        FragmentManager fm = getChildFragmentManager();
        // After recreation the child manager already holds the tagged fragments. Reusing them
        // avoids adding a second pair, and the fresh instances built above are discarded.
        EditorDisplayVideoFragment restoredVideo = (EditorDisplayVideoFragment) fm.findFragmentByTag("video");
        EditorCoverFragment restoredCover = (EditorCoverFragment) fm.findFragmentByTag("cover");
        if (restoredVideo != null && restoredCover != null) {
            videoFragment = restoredVideo;
            coverFragment = restoredCover;
            return;
        }
        // Both children go into the same container; showCoverPage or showVideoPage then decides
        // which one is visible.
        fm.beginTransaction()
                .add(R.id.fl_container, videoFragment, "video")
                .add(R.id.fl_container, coverFragment, "cover")
                .commit();
    }

    // called from data binding
    public class CoverChooserListeners {
        public void onVideoTabClick(View v) {
            // selected true means the cover page is already showing, so the click only switches to
            // it when it is hidden.
            if (binding.getSelected()) {
                return;
            }
            showCoverPage();
        }

        public void onChooseAvatarClick(View v) {

            CoverViewModel coverViewModel = ViewModelUtils.get(requireActivity(), CoverViewModel.class);
            // This screen is removed right after the pick starts; the choice itself is reported
            // through the view model.
            coverViewModel.pickCover(v.getContext());
            closeFragment();
        }

        public void onBackClick(View v) {
            closeFragment();
        }

        public void onNextClick(View v) {
            // Works only while the cover page is showing, and switches to the video page.
            if (!binding.getSelected()) {
                return;
            }
            showVideoPage();
        }
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of BACK is consumed, so the screen closes once per press and other keys
        // pass through.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // 退出界面
            closeFragment();
            return true;
        }
        return false;
    }

    public final void closeFragment() {
        // Removes this fragment from its parent's manager. commit is asynchronous, so the removal
        // happens on a later frame.
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .commit();
    }

    // 跳转至视屏界面
    public final void showVideoPage() {
        binding.setSelected(false);
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction()
                .show(videoFragment)
                .hide(coverFragment)
                .commit();
    }

    public final void showCoverPage() {
        binding.setSelected(true);
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction()
                .show(coverFragment)
                .hide(videoFragment)
                .commit();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_choose_cover;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (FragmentEditorChooseCoverBinding) binding;
        this.binding.setCoverHandler(new CoverChooserListeners());
        refresh();
    }


    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.tvVideo.setText(ResourceUtils.getString(context, R.string.video));
        binding.tvAlbum.setText(ResourceUtils.getString(context, R.string.me_avatar_choose));
        binding.tvConfirm.setText(ResourceUtils.getString(context, R.string.confirm));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFragments();
        showCoverPage();

        // 注册事件监听
        View root = binding.getRoot();
        // The root must be focusable and focused to receive key events; otherwise onKey never sees
        // BACK.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(this::onKey);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // back from crop we display selected file
        if (resultCode != Activity.RESULT_OK || requestCode != UCrop.REQUEST_CROP || data == null) {
            return;
        }
        Uri uri = UCrop.getOutput(data);
        if (uri == null) {
            return;
        }

        // cover type 6 gets the cropped image re-encoded into a new file
        if (viewModel.getType() != 6) {
            viewModel.setCoverPath(uri.getPath());
        } else {
            // The callback writes only to the activity-scoped viewModel, not to this fragment's
            // views.
            Images.loadBitmap(requireContext(), uri.getPath(), new ResourceTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    // save resource to file with path
                    FileOutputStream stream = null;
                    try {
                        // Named with a millisecond timestamp in the cache directory, so each pick
                        // normally gets its own file.
                        File result = new File(StorageUtils.getCacheDir(), System.currentTimeMillis() + ".png");
                        stream = new FileOutputStream(result);
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        // The path is published only after the write and flush succeed. On any
                        // exception the previous cover path stays.
                        viewModel.setCoverPath(result.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the stream on both the success and failure paths.
                        IoUtils.closeQuietly(stream);
                    }
                }

                @Override
                public void onLoadStarted() {

                }
            });
        }

        // Both branches end here, so the chooser is removed as soon as a valid crop result
        // arrives.
        closeFragment();
    }
}
