/*
 * A screen marks beats on the currently selected music segment. Times given to the beat view are
 * relative to musicStartTime, and seeks add it back. onAttach creates the MusicEditViewModel that
 * onBindingCreated binds. onViewCreated then sizes the beat view after layout, loads the segment,
 * registers observers and places the playhead. Scrolling the view reports a state into the view
 * model, and that state both changes the beat button and decides whether a tap adds or removes a
 * beat. Confirm saves the beat map.
 */
package com.dorratec.cama.voice.music;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.R;
import com.dorratec.cama.widget.AudioBeatView;

import app.databinding.FragmentEditorVoiceBeatBinding;

import app.music.MusicEditViewModel;

import app.music5.MusicInfo;

import java.util.HashMap;

import ui.ResourceUtils;

public class EditorAudioBeatFragment extends EditorMainBaseFragment {

    public FragmentEditorVoiceBeatBinding binding;
    public MusicEditViewModel musicEditViewModel;

    public long musicStartTime,musicEndTime;

    
    private void onPlayPositionChanged(Long dur) {
        // The offset is computed from the view model's work position, not from the value passed
        // in: position 15000 with start 5000 gives (10000 × 0.0004) = 4.
        int offset=(int)((viewModel.getWorkDuration()-musicStartTime)*0.0004);
        binding.beatView.setPlayOffset(offset);
    }

    
    private void updateBeatButton(Integer status) {
        // Any status other than 0, 1 or 2 leaves the button as it was.
        switch (status) {
            case 0: // 只能添加点
                binding.beatButton.setClickable(true);
                binding.beatButton.setBackgroundResource(R.drawable.selector_editor_music_add_beat_bg);
                break;

            case 1: // 可以清除点
                binding.beatButton.setClickable(true);
                binding.beatButton.setBackgroundResource(R.drawable.selector_editor_music_delete_beat_bg);

                break;

            case 2: // 不能处理
                binding.beatButton.setBackgroundResource(R.drawable.ic_zf_bjq_markthebeat_sign_notavailable);
                binding.beatButton.setClickable(false);
                break;
        }
    }

    @Override
    public boolean canAccess(int gestureType) {
        // The gesture type goes to the handler and every type is accepted.
        binding.getBeatHandler().onTypeSelected(gestureType);
        return true;
    }
    @Override
    public void refresh() {
        Context ct = getContext();
        // Without a Context the label lookup cannot run, so it is skipped.
        if (ct == null) return;

        binding.resetText.setText(ResourceUtils.getString(ct, R.string.edit_reset));
    }


    public class BeatEventHandler extends MainFragmentButtonListener {

        public void onBeatTap() {
            // Whatever the status, the playhead is moved afterward; status 2 only moves it.
            int status = musicEditViewModel.getCurrentPlayState();

            if (status == 0) { // 如果当前状态 0 ,可添加点
                // Beats are stored relative to the segment: work position 7000 with start 2000
                // adds a beat at 3000.
                long currentWorkTime=viewModel.getWorkDuration()-musicStartTime;
                binding.beatView.addBeat(currentWorkTime);

            }
            // 如果当前状态为 1,可删除点
            else if (status == 1) {
                long currentWorkTime=viewModel.getWorkDuration()-musicStartTime;
                binding.beatView.removeBeat(currentWorkTime);
            }

            long currentWorkTime=viewModel.getWorkDuration()-musicStartTime;
            binding.beatView.updatePlayhead(currentWorkTime);
        }

        public void onClear() {
            // After clearing, both edge buttons are disabled and the state returns to 0 so the
            // button offers adding again.
            binding.beatView.reset();
            binding.previousButton.setEnabled(false);
            binding.nextButton.setEnabled(false);
            musicEditViewModel.setPlayState(0);
        }

        @Override
        public void onConfirm() {
            // The map comes from the beat view, keyed by Float with Long values, and is saved
            // before resetCallChange runs.
            HashMap<Float, Long> beatMaps = binding.beatView.getBeatData();
            musicEditViewModel.saveBeatMaps(beatMaps);
            viewModel.resetCallChange();
        }

        @Override
        public void onCancel() {
        }

        public void onBeatOffsetChanged(int offset) {
            long currentWorkTime=viewModel.getWorkDuration();
            // The snap is taken before shifting, so the seek uses the beat's earlier position plus
            // the offset.
            long snappedOffsetDuration=binding.beatView.snapToBeat(currentWorkTime-musicStartTime);
            binding.beatView.shiftBeat(currentWorkTime-musicStartTime,offset);
            // Example: start 2000, work 5000, snapToBeat returns 2800, offset 50, so it seeks to
            // 4850.
            viewModel.seekTo(musicStartTime+ snappedOffsetDuration+offset);
        }

    }


    public final void updateBeatPosition(){
        // The playhead uses the same relative time as beat taps.
        long totalPosition=viewModel.getWorkDuration()-musicStartTime;
        binding.beatView.updatePlayhead(totalPosition);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created here so musicEditViewModel exists before onBindingCreated binds it and before
        // any observer reads it.
        musicEditViewModel = new ViewModelProvider(this).get(MusicEditViewModel.class);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout listener is registered first, but it only runs after the next layout pass.
        setupLayoutListener();
        loadMusicSegment();
        observeViewModel();
        updateBeatPosition();
    }




    
    public final void loadMusicSegment() {
        int  index = viewModel.getMusicIndex();
        // A music index of -1 leaves this screen at once, and nothing is loaded or observed after
        // it.
        if (index == -1) {
            navigateUp2();
            return;
        }

        MusicInfo music = viewModel.getMusicList().get(index);
        musicEditViewModel.setCurrentMusic(music);
        musicEditViewModel.loadWave();

        // musicEndTime holds getMusicDuration's value and is treated as an absolute end: start
        // 2000, end 12000 gives the view a range of length 10000.
        musicStartTime = viewModel.getMusicStart(index);
        musicEndTime = viewModel.getMusicDuration(index);
        // The view also gets the music item's own start time, separate from the segment start
        // above.
        binding.beatView.setMusicStartTime(music.getStartTime());
        binding.beatView.setRange(musicStartTime,musicEndTime-musicStartTime);
        binding.beatView.setMusicBeats(musicEditViewModel.getBeatMaps());

        // Limits the work range to this segment while beats are edited.
        viewModel.setWorkRange(musicStartTime, musicEndTime);
    }

    
    public final void observeViewModel() {
        viewModel.getPositionLive().observe(getViewLifecycleOwner(), this::onPlayPositionChanged);

        binding.beatView.setOnScrollListener(new AudioBeatView.ScrollListener() {
            @Override
            public void onStateChanged(int state) {
                // The reported state becomes the play state, which updateBeatButton observes and
                // onBeatTap reads.
                musicEditViewModel.setPlayState(state);
            }

            @Override
            public void onEdgeChanged(boolean isStart, boolean isEnd) {
                binding.previousButton.setEnabled(isStart);
                binding.nextButton.setEnabled(isEnd);
            }

            
            @Override
            public void onOffsetChanged(int offset, boolean fromUser) {
                // Only user scrolls seek: the offset is converted to a timestamp, shifted by the
                // start and capped at the end, so 9000 plus start 2000 with end 10000 seeks to
                // 10000.
                if (fromUser) {
                    long duration = musicEditViewModel.positionToTimestamp(offset);
                    duration = Math.min(duration + musicStartTime, musicEndTime);
                    viewModel.seekTo(duration);
                }
            }
        });
        musicEditViewModel.getPlayStateLive().observe(getViewLifecycleOwner(), this::updateBeatButton);
    }

    
    public final void setupLayoutListener() {
        binding.beatView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Half the view width, for example 1080 gives 540, is used as both the left and
                // right inset.
                int distance = binding.beatView.getWidth()>>1;
                binding.beatView.setFirstRectLeft(distance);
                binding.beatView.setLastRectRight(distance);
                binding.beatView.setDrawableWidth(musicEditViewModel.getDurationFrames());
                // The listener removes itself, so this sizing runs only on the first layout.
                binding.beatView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_voice_beat;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bindingParam) {

        binding = (FragmentEditorVoiceBeatBinding) bindingParam;
        // Labels are set before the view models and handler are attached to the binding.
        refresh();

        binding.setBeatState(musicEditViewModel);
        binding.setBeatMusic(viewModel);
        binding.setBeatHandler(new BeatEventHandler());
    }
}
