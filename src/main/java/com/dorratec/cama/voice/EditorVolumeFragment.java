/*
 * A panel edits clip volumes using two view models. The shared viewModel holds the real volumes
 * and lock state, and a PreviewViewModel created per fragment holds the displayed level
 * (getZoomLevel) and a snapshot (getZoomValue). onBindingCreated takes the snapshot before
 * registering observers, so cancel can restore the state from when the panel opened. Seek-bar
 * moves post a level, and the level observer applies it globally, except for the 0 shown for a
 * silent clip. Toggling the lock goes through getVoiceLockedLive, whose observer recomputes and
 * applies the volume and updates the check box and playback mode.
 */
package com.dorratec.cama.voice;

import app.viewmodel.preview.PreviewViewModel;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.R;
import com.dorratec.editorinterface.edit.MediaType;

import app.databinding.FragmentEditorVolumeBinding;

import app.livedata.LiveDataUpdater;

import wrapper.Box;

import editor.timeline.EditClip;
import editor.timeline.MediaClip;

public class EditorVolumeFragment extends EditorMainBaseFragment {
    public FragmentEditorVolumeBinding binding;
    public PreviewViewModel previewViewModel;
    /** The 0 that updateVideoVolume shows for a clip that cannot be heard, until the bar moves. */
    private Float shownVolume;

    
    /**
     * Runs when the current clip changes; a null index is ignored, otherwise the shown level is
     * recomputed for the new clip.
     */
    private void onMediaSelected(Integer index) {
        if (index == null) return;
        updateVideoVolume();
        previewViewModel.updateVideoEditable(viewModel.getMediaList().get(index));

    }

    
    private void onMuteToggled(Boolean isMuted) {
        // With globalChanged set, the lock state picks between the current and the voice volume;
        // without it, the clip's effective volume is reapplied.
        float volume = (globalChanged) ?
                (isMuted ? viewModel.getCurrentVolume() : viewModel.getVoiceVolume()) :
                viewModel.getEffectiveVolume();
        viewModel.stopEditor();
        boolean isOk=applyVolume(volume);
        if(!isOk){
            // If the view model refuses the volume, the opposite lock value is posted back, which
            // runs this observer again with the toggle reverted.
            LiveDataUpdater.postValueOnMain(viewModel.getVoiceLockedLive(),!isMuted);
        }
        updateVideoVolume();
        // The global box is checked only when locked and the volume was accepted, and continuous
        // play follows the same condition.
        binding.resetGlobalLayout.globalCheckBox.setChecked(isMuted&&isOk);
        viewModel.pauseAndRefresh();
        viewModel.setContinuousPlay(isMuted&&isOk);
    }

    @Override
    public boolean canAccess(int gestureType) {
        // Every gesture type is forwarded to the handler and accepted.
        binding.getVolumeHandler().onTypeSelected(gestureType);
        return true;
    }

    public final boolean applyVolume(float volume) {
        // The returned flag tells whether the view model accepted the volume, which onMuteToggled
        // uses to decide whether to revert.
        return viewModel.setVoiceVolumeGlobal(volume);
    }

    
    public final void observeViewModel() {
        viewModel.getCurrentIndexEvent()
                .observe(getViewLifecycleOwner(), this::onMediaSelected);

        viewModel.getVoiceLockedLive()
                .observe(getViewLifecycleOwner(), this::onMuteToggled);

        // Every posted level arrives here, whether from the seek bar or from updateVideoVolume.
        previewViewModel.getZoomLevel()
                .observe(this, volume -> {
                    // That 0, and the seek bar's echo of it, is only shown and never applied.
                    if (volume.equals(shownVolume)) return;
                    // Clearing the marker lets a later real 0 go through: shown 0, drag to 0.4
                    // applies 0.4, then dragging back to 0 applies 0.
                    shownVolume = null;
                    applyVolume(volume);
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void submitVolumes() {
        Box<Float> volumeBox = new Box<>();
        // The snapshot stores the lock state, the shared voice volume and each clip's volume by
        // index, so onCancel can restore either mode.
        volumeBox.single =
                viewModel.isVoiceLocked();
        volumeBox.singleValue =
                viewModel.getVoiceVolume();
        for (int i = 0; i < viewModel.getMediaList().size(); i++) {
            volumeBox.put(i, viewModel.getVoiceVolumeAt(i));
        }
        previewViewModel.setZoomValue(volumeBox);
        updateVideoVolume();
    }

    public final void updateVideoVolume() {
        // The current index must be valid in the media list, since get is called on it directly.
        EditClip clip = viewModel.getMediaList()
                .get(viewModel.getCurrentIndex());
        // Only an unmuted video clip shows its own volume
        if (clip.getMediaType() != MediaType.VIDEO || clip.isMuted()) {
            shownVolume = 0f;
            LiveDataUpdater.postValueOnMain(previewViewModel.getZoomLevel(),0f);
        } else {
            // An audible video shows its effective volume, which the level observer then applies
            // again.
            float videoVolume = viewModel.getEffectiveVolume();
            LiveDataUpdater.postValueOnMain(previewViewModel.getZoomLevel(), videoVolume);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_volume;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bindingParam) {
        binding = (FragmentEditorVolumeBinding) bindingParam;

        previewViewModel = new ViewModelProvider(this).get(PreviewViewModel.class);

        binding.setVolumeHandler(new VolumeEventHandler());
        binding.setVolumeState(previewViewModel);

        submitVolumes();
        observeViewModel();
    }

    public class VolumeEventHandler extends MainFragmentButtonListener {

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Seek-bar progress is scaled by 0.01, so progress 75 becomes a level of 0.75.
            float currentVolume = (float) progress * 0.01f;
            LiveDataUpdater.postValueOnMain(previewViewModel.getZoomLevel(),currentVolume);
        }

        @Override
        public void onConfirm() {
            // Confirm keeps the volumes already applied and only records the withdraw step.
            setWithdrawStep(8);
        }

        @Override
        public void onCancel() {
            Box<Float> volumeBox = previewViewModel.getZoomValue();
            // A locked snapshot restores one shared volume; otherwise each stored index gets its
            // saved volume back.
            if (volumeBox.isSingle()) {
                viewModel.setVoiceVolume(volumeBox.getSingle());
            } else {
                for (int i = 0; i < volumeBox.getMap().size(); i++) {
                    viewModel.setMediaVolume(volumeBox.getMap().keyAt(i), volumeBox.getMap().valueAt(i));
                }
            }
            // globalChanged is cleared first, so the onMuteToggled run caused by the next post
            // reapplies the effective volume.
            globalChanged = false;
            LiveDataUpdater.postValueOnMain(viewModel.getVoiceLockedLive(),volumeBox.isSingle());
        }

        @Override
        public void onReset() {
            // Reset applies a volume of 1 to all clips, then refreshes the shown level.
            applyVolume(1f);
            updateVideoVolume();
        }

        public void onResetProgress() {
            binding.volumeSeekBar.setProgress(0);
        }

        @Override
        public void onGlobalToggle() {
            // Posting the negated lock state triggers onMuteToggled, which does the actual volume
            // change.
            LiveDataUpdater.postValueOnMain(viewModel.getVoiceLockedLive(),!viewModel.isVoiceLocked());
        }
    }
}
