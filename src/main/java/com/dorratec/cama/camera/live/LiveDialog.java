package com.dorratec.cama.camera.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragLiveDialogBinding;
import app.filter.LiveViewModel;

import com.dorratec.cama.ResourceIds;

/**
 * Asks before a running live stream is stopped from the camera screen; confirming ends the
 * stream.
 */
public class LiveDialog extends DialogFragment {

    public FragLiveDialogBinding binding;

    public LiveViewModel liveViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        liveViewModel = new ViewModelProvider(requireActivity()).get(LiveViewModel.class);
        binding = FragLiveDialogBinding.inflateViewAttached(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setListener(new LiveListener() {
            @Override
            public void onPositiveClick() {
                LiveDialog.this.onPositiveClick();
            }

            @Override
            public void onNegativeClick() {
                LiveDialog.this.onNegativeClick();
            }
        });
        binding.titleText.setText(ResourceIds.StringIds.live_tip_stop);
        binding.positiveButton.setText(ResourceIds.StringIds.live_stop);
        binding.negativeButton.setText(ResourceIds.StringIds.cancel);
        binding.positiveButton.setOnClickListener(v -> binding.getListener().onPositiveClick());
        binding.negativeButton.setOnClickListener(v -> binding.getListener().onNegativeClick());
        return binding.getRoot();
    }

    public void onPositiveClick() {
        liveViewModel.abortLive();
        dismiss();
    }

    public void onNegativeClick() {
        dismiss();
    }

    public interface LiveListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
