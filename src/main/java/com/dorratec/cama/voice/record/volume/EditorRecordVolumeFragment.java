/*
 * Lets the user set the volume of the record at the editor's current record index through a seek
 * bar. The shared editor viewModel holds the record volumes, and a VolumeModel scoped to this
 * fragment holds the live value. Seek bar progress is posted to that model, and its observer
 * writes every change back to the record. Cancel writes back the volume saved when the fragment
 * was bound, and confirm records a withdraw step.
 */
package com.dorratec.cama.voice.record.volume;

import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;

import app.databinding.EditorRecordVolumeBinding;

import app.livedata.LiveDataUpdater;

import volume.VolumeModel;

public class EditorRecordVolumeFragment extends EditorMainBaseFragment {

    public VolumeModel volumeModel;
    public EditorRecordVolumeBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_record_volume;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorRecordVolumeBinding) dataBinding;
        volumeModel = new ViewModelProvider(this).get(VolumeModel.class);
        binding.setVolumeModel(volumeModel);
        binding.setVolumeHandler(new VolumeSeekListener());
        setVolume();
        observeVolume();
    }

    public final void observeVolume() {
        volumeModel.getVolume().observe(getViewLifecycleOwner(), this::onVolumeChanged);
    }

    public final void setVolume() {
        // The starting volume of the record is kept as the original so cancel can restore it.
        float volume = viewModel.getRecordVolume(viewModel.getRecordIndex());
        volumeModel.setOriginalVolume(volume);
        LiveDataUpdater.postValueOnMain(volumeModel.getVolume(), volume);
    }

    private void onVolumeChanged(Float volume) {
        viewModel.setRecordVolume(viewModel.getRecordIndex(), volume);
    }

    @Override
    public boolean canAccess(int mainId) {
        // Forwards the id to the handler and grants access in every case.
        binding.getVolumeHandler().onTypeSelected(mainId);
        return true;
    }

    public class VolumeSeekListener extends MainFragmentButtonListener {

        public void resetProgress() {
            binding.volumeSeekBar.setProgress(0);
        }

        @Override
        public void onCancel() {
            viewModel.setRecordVolume(viewModel.getRecordIndex(), volumeModel.getOriginalVolume());
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is read as hundredths, so a seek bar at 75 posts a volume of 0.75f, which
            // the observer then stores on the current record.
            LiveDataUpdater.postValueOnMain(volumeModel.getVolume(), progress * 0.01f);
        }

        @Override
        public void onConfirm() {
            EditorRecordVolumeFragment.this.setWithdrawStep(536870912L);
        }
    }
}
