/*
 * A bottom dialog lets the user choose music from three paged tabs or import it from local files
 * or a video. A MusicViewModel scoped to this dialog holds the tab index, the selected item and a
 * load-success flag. When an item is selected, the observer either imports it or first asks for
 * Prime. Importing adds the file to the shared viewModel's music list and records a withdraw step.
 * It then posts the result, and a true result dismisses the dialog. Dismissal makes the shared
 * viewModel clickable again.
 */
package com.dorratec.cama.voice.music;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.music.MusicListItem;
import app.music.MusicViewModel;

import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.cama.prime.dialog.BecomePrimeDialog;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment;
import com.dorratec.cama.voice.music.hot.EditorMusicHotFragment;
import com.dorratec.cama.voice.music.mine.EditorMusicMineFragment;
import com.dorratec.cama.voice.music.mine.MusicLocalImportFragment;
import com.dorratec.cama.voice.video.EditorDisplayVideoFragment;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.Windows;

import app.databinding.EditorMusicBinding;

import app.livedata.LiveDataUpdater;

import app.prime.PrimeHelper;

import app.music5.MusicInfo;

import com.dorratec.editortemplate.TemplateUtils;

import ui.ResourceUtils;

import java.util.List;

public class EditorMusicFragment extends EditorBaseDialogFragment {
    /**
     * Index 1 is the album page in pageFragments.
     */
    public static final int DEFAULT_TAB_INDEX = 1;

    public EditorMusicBinding binding;
    public MusicViewModel musicViewModel;
    
    /**
     * Index matches tab order; the pager adapter hands out these stored instances.
     */
    public final Fragment[] pageFragments = new Fragment[3];

    public static EditorMusicFragment newInstance() {
        EditorMusicFragment fragment = new EditorMusicFragment();
        return fragment;
    }

    
    private void dismissIfRequested(Boolean dismiss) {
        // Only a true value dismisses, so a failed load leaves the dialog open.
        if (dismiss) {
            dismissDialog();
        }
    }

    private void requestMusicPermission() {
        // Used as the BecomePrimeDialog callback; onActivityResult finishes the import once Prime
        // is active.
        PrimeHelper.openPrimeFromFragment(this);
    }

    
    private void onMusicInfoChanged(MusicListItem music) {
        // A Prime-only item without active Prime shows the upsell dialog instead of importing;
        // anything else imports at once.
        if (music == null) return;
        if (music.getMusicFile()
                .isRequirePrime() && !PrimeHelper.isPrimeActive()) {
            BecomePrimeDialog.newInstance(1)
                    .setCallback(this::requestMusicPermission)
                    .showDialog(getChildFragmentManager());
        } else {
            
            importMusic(music);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_music;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bindingParam) {
        binding = (EditorMusicBinding) bindingParam;
        // Labels are set before musicViewModel exists, which refresh does not need.
        refresh();
        
        musicViewModel = new ViewModelProvider(this).get(MusicViewModel.class);
        
        binding.setMusicViewModel(musicViewModel);
        
        binding.setMusicHandler(new MusicEventHandler());
        
        // The window is styled before the pager is built, and the pager setup registers the
        // observers.
        applyDialogWindow();
        setupPager();
    }

    @Override
    public void refresh() {
        Context ct = getContext();
        if (ct == null) return;

        binding.hotRadio.setText(ResourceUtils.getString(ct, R.string.edit_music_hot));
        binding.albumRadio.setText(ResourceUtils.getString(ct, R.string.edit_music_album));
        binding.mineRadio.setText(ResourceUtils.getString(ct, R.string.edit_music_mine));

        binding.importMusicText.setText(ResourceUtils.getString(ct, R.string.edit_import_music));
        binding.importLocalText.setText(ResourceUtils.getString(ct, R.string.edit_import_from_local));
        binding.extractVideoText.setText(ResourceUtils.getString(ct, R.string.edit_extract_from_video));
    }


    
    public final void applyMusicSelection(String musicFile,
                                     String musicName) {
        int index = viewModel.getMusicIndex();
        List<MusicInfo> musicList = viewModel.getMusicList();

        // The same file at the current position needs no change
        boolean shouldRefresh = TemplateUtils.isInvalidIndex(index, musicList) ||
                !musicFile.equals(musicList.get(index)
                        .getMusicPath());

        // When nothing changes, no load result is posted, so the dialog stays open.
        if (!shouldRefresh) return;

        
        // addMusic reports whether the file loaded; the withdraw step is recorded only on success.
        boolean isLoadSuccess = viewModel.addMusic(musicFile, musicName);
        if (isLoadSuccess) {
            // The step value depends on whether any music was selected before (index -1) or an
            // existing entry is being replaced.
            long step = (index == -1) ? 4194304L : 33554432L;
            viewModel.setWithdrawStepValue(step);
        }

        
        // Both outcomes are posted; dismissIfRequested closes the dialog only on true.
        musicViewModel.setLoadSuccess(isLoadSuccess);
    }

    public class MusicEventHandler {
        public void onImportVideoClick(View view) {
            EditorDisplayVideoFragment.newInstance(true,
                    2,
                    1)
                    .showDialog(getChildFragmentManager());
        }

        public void onLocalImportClick(View view) {
            MusicLocalImportFragment.newInstance()
                    .showDialog(getChildFragmentManager());
        }

        public void onTabClick(View view, int index) {
            // The pager is moved as well, and its page callback stores the same index again.
            musicViewModel.setTabIndex(index);
            binding.viewPager.setCurrentItem(index);
        }
    }


    
    public final void setupPager() {
        // Pages must exist before the adapter is attached, because createFragment reads the array.
        createPageFragments();
        initPager();
    }

    
    public final void createPageFragments() {
        pageFragments[0] = new EditorMusicHotFragment();
        pageFragments[1] = new EditorMusicAlbumFragment();
        pageFragments[2] = new EditorMusicMineFragment();
    }

    public class MusicPagerAdapter extends FragmentStateAdapter {
        public MusicPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance for position 0 to 2 rather than building a new one.
            return pageFragments[position];
        }

        @Override
        public int getItemCount() {
            return pageFragments.length;
        }
    }

    
    public final void observePager() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the model's tab index in step with the visible page.
                musicViewModel.setTabIndex(position);
            }
        });

        musicViewModel.getLoadSuccess()
                .observe(getViewLifecycleOwner(), this::dismissIfRequested);

        musicViewModel.getSelectedMusic()
                .observe(getViewLifecycleOwner(), this::onMusicInfoChanged);
    }

    
    public final void initPager() {
        // Create and set adapter
        MusicPagerAdapter adapter = new MusicPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);

        // Set initial position
        if (musicViewModel.getTabIndex()
                .getValue() == null) {
            binding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX);
            musicViewModel.setTabIndex(DEFAULT_TAB_INDEX);
        }

        // Observers are registered only after the adapter is set.
        observePager();
    }

    
    public final void applyDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.dialogBottomAnim;
        // 读取背景的绘制drawable
        window.setBackgroundDrawableResource(R.drawable.shape_editor_music_bg);
        window.getDecorView()
                .setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height: 2400 pixels gives 1600.
        lp.height = (Windows.getScreenSize(requireContext())
                .getHeight()) * 2 / 3;
        lp.gravity = Gravity.BOTTOM;
        // Unlike the choose-audio dialog, this one dims the content behind it by half.
        lp.dimAmount = 0.5f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
    }

    public final void importMusic(MusicListItem musicListItem){
        String musicFile = musicListItem.getMusicFile().getPath();
        String musicName;
        // Without a display name, the file name is used with its last extension removed:
        // "song.v2.mp3" becomes "song.v2", and a name without a dot is kept as is.
        if (musicListItem.getMusicFile().getDisplayName() != null){
            musicName = musicListItem.getMusicFile().getDisplayName();
        }else{
            musicName = FileUtils.getFileName(musicListItem.getMusicFile().getPath());
            if (musicName.contains(".")) {
                musicName = musicName.substring(0, musicName.lastIndexOf("."));
            }
        }
        applyMusicSelection(musicFile,musicName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On this request code, the still-selected item is imported only if Prime is now active;
        // otherwise nothing happens.
        if (requestCode == 4097){
            if (PrimeHelper.isPrimeActive()) {
                MusicListItem music = musicViewModel.getSelectedMusic()
                        .getValue();
                if (music == null) {
                    return;
                }
                importMusic(music);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Re-enables clicks in the shared viewModel however the dialog closed.
        LiveDataUpdater.postValueOnMain(viewModel.getClickable(), Boolean.TRUE);
    }



}
