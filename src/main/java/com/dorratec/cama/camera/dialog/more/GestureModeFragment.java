/*
 * Lets the user pick one of two gesture modes, 0 or 1, kept in a GestureViewModel fetched from the
 * activity's view model scope. The view model is looked up in onAttach, and the binding and its
 * click handler are stored in onBindingCreated. onViewCreated then tags the two option views with
 * their mode numbers and starts observing the mode. A click reads the tag, writes it to the view
 * model and redraws at once. The observer redraws again on every mode change. Both paths end in
 * updateModeUi, which marks one option as checked and clears the other.
 */
package com.dorratec.cama.camera.dialog.more;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import app.camera.track.GestureViewModel;
import com.dorratec.cama.databinding.GestureModeFragmentBinding;
import com.dorratec.common.util.DrawableUtil;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.zylifecycle.ViewModelLookup;

public class GestureModeFragment extends BaseBindingFragment {

    /**
     * Static accessor the inner click handler uses to reach the private view model.
     */
    public static GestureViewModel getViewModel(GestureModeFragment gestureModeFragment) {
        return gestureModeFragment.viewModel;
    }

    /**
     * Maps a mode to its label text: 1 gives the only-take string, while null, 0 and any other
     * value fall back to the follow-take string.
     */
    public static int getModeTextRes(@Nullable Integer walkingMode) {
        if (walkingMode == null) {
            return R.string.video_gestures_follow_take;
        }
        switch (walkingMode) {
            case 0:
                return R.string.video_gestures_follow_take;
            case 1:
                return R.string.video_gestures_only_take;
            default:
                return R.string.video_gestures_follow_take;
        }
    }

    private GestureModeFragmentBinding binding;
    private GestureViewModel viewModel;

    /**
     * Set as the layout's handler. The option views need their Integer tags from setupTags before
     * a click, because onModeClick casts the tag and passes it on; an untagged view yields null,
     * which updateModeUi then ignores.
     */
    public class ModeClickHandler {

        public void onModeClick(View v) {
            Integer mode = (Integer) v.getTag();
            getViewModel(GestureModeFragment.this).setMode(mode);
            updateModeUi(mode);
        }
    }

    private void observeMode() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // LiveData also hands it the current value on start if one is set, which draws the initial
        // selection.
        viewModel.getMode().observe(getViewLifecycleOwner(), this::onModeChanged);
    }

    /**
     * Tag values match the mode numbers that onModeClick passes on: follow-take is 0 and only-take
     * is 1.
     */
    private void setupTags() {
        binding.followTakeOption.setTag(0);
        binding.onlyTakeOption.setTag(1);
    }

    private void onModeChanged(Integer mode) {
        updateModeUi(mode);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Looked up in onAttach so viewModel is already set when onViewCreated starts observing
        // it.
        this.viewModel = ViewModelLookup.ofActivity(requireActivity()).get(GestureViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTags();
        observeMode();
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        this.binding = (GestureModeFragmentBinding) binding;
        this.binding.setHandler(new ModeClickHandler());
    }

    /**
     * Mode 0 checks follow-take; any other non-null value checks only-take. The checked option
     * gets the checked background and an ok icon in the end slot, using the relative setter so it
     * sits at the start side in right-to-left layouts. The other option gets a transparent
     * background and all its drawables removed. A null mode leaves the UI unchanged.
     */
    public void updateModeUi(@Nullable Integer mode) {
        if (mode == null) {
            return;
        }
        Resources resource = getResources();
        if (mode == 0) {
            binding.followTakeOption.setBackgroundResource(R.drawable.shape_camera_set_option_checked);
            binding.followTakeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                                                      null,
                                                                      DrawableUtil.getDrawable(resource,
                                                                                     R.drawable.ic_zf_xj_pop_up_ok),
                                                                      null);
            binding.onlyTakeOption.setBackgroundResource(R.drawable.shape_transparent);
            binding.onlyTakeText.setCompoundDrawables(null, null, null, null);
        } else {
            binding.followTakeOption.setBackgroundResource(R.drawable.shape_transparent);
            binding.followTakeText.setCompoundDrawables(null, null, null, null);
            binding.onlyTakeOption.setBackgroundResource(R.drawable.shape_camera_set_option_checked);
            binding.onlyTakeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                                                      null,
                                                                      DrawableUtil.getDrawable(resource,
                                                                                     R.drawable.ic_zf_xj_pop_up_ok),
                                                                      null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.camera_set_gesture_mode_frag;
    }
}
