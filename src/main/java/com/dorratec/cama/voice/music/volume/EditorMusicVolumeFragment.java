/*
 * Lets the user adjust the volume and fade-in and fade-out times of one editor audio track, taken
 * from either the music list or the recordings list as the navigation arguments say. onViewCreated
 * resolves the track index, then refreshVolume, loadTrack and bindListeners seed a fragment-scoped
 * MusicVolumeViewModel from the activity-scoped EditorViewModel. Seek bars post into the view
 * model's LiveData, and the observers from bindListeners write each change straight to the editor.
 * EditorVolumeHandler, bound into the layout, handles seek, scroll, confirm and cancel events.
 */
package com.dorratec.cama.voice.music.volume;

import viewmodel.ViewModelUtils;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.editor.EditorViewModel;
import app.databinding.FragmentEditorMusicVolumeBinding;
import app.livedata.LiveDataUpdater;
import app.music.MusicVolumeViewModel;
import app.music5.MusicInfo;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.common.util.DisplayUtils;

import musicvolume.MusicVolumeFragmentArgs;

import resources.ResourceUtils;

/**
 * 音量调节
 */
public class EditorMusicVolumeFragment extends EditorMainBaseFragment {
    public FragmentEditorMusicVolumeBinding binding;
    public MusicVolumeViewModel viewModel;
    public EditorViewModel editorViewModel;
    /**
     * Index into the editor's music list when isMainTrack is true, otherwise into its recordings
     * list; -1 makes the screen navigate up.
     */
    public int trackIndex;
    public boolean isMainTrack;

    private void applyFadeIn(Long time) {
        editorViewModel.setMusicFadeIn(trackIndex, time);
    }

    private void applyFadeOut(Long time) {
        editorViewModel.setMusicFadeOut(trackIndex, time);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) return;
        binding.fadeText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_fade_in_fade_out));
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_music_volume;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        editorViewModel = ViewModelUtils.getViewModel(requireActivity(), EditorViewModel.class);
        this.binding = (FragmentEditorMusicVolumeBinding) binding;
        refresh();
        viewModel = new ViewModelProvider(this).get(MusicVolumeViewModel.class);
        this.binding.setMusicVolumeViewModel(viewModel);

        this.binding.setMusicVolumeHandler(new EditorVolumeHandler());
    }

    public final void loadTrack() {
        if (trackIndex == -1) {
            navigateUp2();
            return;
        }
        // isMainTrack decides which list trackIndex refers to; a null entry also makes the screen
        // navigate up instead of loading.
        MusicInfo musicInfo = isMainTrack
                ? editorViewModel.getMusicList().get(trackIndex)
                : editorViewModel.getRecordings().get(trackIndex);

        if (musicInfo == null) {
            navigateUp2();
            return;
        }
        viewModel.setMusicInfo(musicInfo);
        viewModel.setStartTime(musicInfo.getStartTime());
        viewModel.setEndTime(musicInfo.getEndTime());
        EditorViewModel mViewModel = editorViewModel;
        mViewModel.setWorkRange(
                mViewModel.getMusicStart(trackIndex),
                editorViewModel.getMusicDuration(trackIndex));

        // The voice duration sets the total duration and is posted as the fade-in value, and the
        // fade-in seek bar gets the matching progress so the slider and the LiveData agree.
        long duration=editorViewModel.getVoiceDuration(trackIndex);

        viewModel.setTotalDuration(duration);
        LiveDataUpdater.postValueOnMain(viewModel.getFadeInLive(), duration);
        binding.seekBarVolumeFadeIn.setProgress(viewModel.timeToProgress(duration));
        // The trim value likewise seeds the view model, the fade-out LiveData and the fade-out
        // seek bar.
        long trim = editorViewModel.getVoiceTrim(trackIndex);
        viewModel.setTrim(trim);
        LiveDataUpdater.postValueOnMain(viewModel.getFadeOutLive(), trim);
        binding.seekBarVolumeFadeOut.setProgress(viewModel.timeToProgress(trim));
    }

    public final void bindListeners() {
        // Every volume change, whether from the seek bar or from refreshVolume, reaches the editor
        // through applyVolume.
        viewModel.getVolumeLive().observe(getViewLifecycleOwner(), this::applyVolume);
        binding.musicThumbView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The drawable width comes from the view's laid-out width minus 60dp, so
                        // it can only be computed after layout; the listener removes itself so
                        // this runs once.
                        int width = viewModel.calculateDrawableWidth(
                                binding.musicThumbView.getWidth() - DisplayUtils.dpToPx(60.0F));
                        binding.musicThumbView.setDrawableWidth(width);
                        viewModel.setDrawableWidth(width);
                        binding.musicThumbView.setWaveform(viewModel.getWaveform());
                        binding.musicThumbView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        // Fade observers write each new fade time to the editor for this track at once, not on
        // confirm.
        viewModel.getFadeInLive().observe(getViewLifecycleOwner(), this::applyFadeIn);
        viewModel.getFadeOutLive().observe(getViewLifecycleOwner(), this::applyFadeOut);
    }

    private void applyVolume(Float volume) {
        editorViewModel
                .setAudioVolume(trackIndex,
                        volume,
                        isMainTrack);
    }

    public final void refreshVolume() {
        // Reads the editor's current volume, stores it with setVolume (onCancel later reads
        // getVolume) and posts it so the observer and UI start from it.
        float volume = editorViewModel.getAudioVolume(trackIndex, isMainTrack);
        viewModel.setVolume(volume);
        LiveDataUpdater.postValueOnMain(viewModel.getVolumeLive(), volume);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) return;
        MusicVolumeFragmentArgs args = MusicVolumeFragmentArgs.fromBundle(getArguments());
        isMainTrack = args.isMainTrack();
        // The arguments say which list holds the track; the editor supplies the currently selected
        // index for that list.
        trackIndex = isMainTrack ? editorViewModel.getMusicIndex() : editorViewModel.getRecordIndex();
        if (trackIndex == -1) {
            navigateUp2();
            return;
        }
        // Volume is seeded first, then track data, and observers are attached last.
        refreshVolume();
        loadTrack();
        bindListeners();
    }

    @Override
    public boolean canAccess(int from) {
        // Forwards the source type to the handler and always grants access.
        binding.getMusicVolumeHandler().onTypeSelected(from);
        return true;
    }

    public class EditorVolumeHandler extends MainFragmentButtonListener {

        /**
         * On seek release the view model's selection range is applied to the editor immediately
         * with the last flag true, whereas onCancel passes false.
         */
        public void onSeekRelease() {
            long start = viewModel.getSelectionStart();
            long end = viewModel.getSelectionEnd();
            editorViewModel.updateAudioRangeNow(start, end, isMainTrack, true);
        }

        public void onIdle() {

        }

        public void onSeekProgress(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar.getId() == ResourceIds.ViewIds.seek_bar_volume) {
                // Progress maps linearly to volume: progress 100 gives 1.0 and 50 gives 0.5.
                LiveDataUpdater.postValueOnMain(viewModel.getVolumeLive(), Float.valueOf(progress * 0.01F));
            } else if (seekBar.getId() == ResourceIds.ViewIds.seek_bar_volume_fade_in) {
                // Fade seek bars turn progress into a time with the view model's toTime.
                LiveDataUpdater.postValueOnMain(viewModel.getFadeInLive(), viewModel.toTime(progress));
            } else if (seekBar.getId() == ResourceIds.ViewIds.seek_bar_volume_fade_out) {
                LiveDataUpdater.postValueOnMain(viewModel.getFadeOutLive(), viewModel.toTime(progress));
            }

        }

        public void onScrollOffset(int offset) {
            viewModel.scrollTo(offset);
        }

        public void resetProgress() {
            binding.seekBarVolume.setProgress(0);
        }

        @Override
        public void onConfirm() {
            // Records a withdraw step whose constant depends on whether a main track or a
            // recording was edited.
            setWithdrawStep(isMainTrack ? 33554432L : 536870912L);
        }

        @Override
        public void onCancel() {
            // Cancel writes the view model's stored volume back over the live edits made by the
            // observers; range and fades are rewritten only when both range ends are non-null.
            editorViewModel
                    .setAudioVolume(trackIndex,
                            viewModel.getVolume(),
                            isMainTrack);
            Long start = viewModel.getRangeStart();
            Long end = viewModel.getRangeEnd();
            if (start != null && end != null) {
                editorViewModel
                        .updateAudioRangeNow(start, end, isMainTrack, false);
                editorViewModel.setMusicFadeIn(trackIndex, viewModel.getFadeInValue());
                editorViewModel.setMusicFadeOut(trackIndex, viewModel.getFadeOutValue());
            }
        }

    }
}
