/*
 * Makes the layout's storyEnabled variable follow the track switch, whether it changes by a tap,
 * by a swipe, or by StoryTrack calling setChecked.
 */
package com.dorratec.cama.camera.story.track;

import android.widget.CompoundButton;

import app.databinding.StoryRecordBinding;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StoryRecordBinding binding;

    public SwitchCheckListener(StoryRecordBinding binding) {
        this.binding = binding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        binding.setStoryEnabled(z);
    }
}
