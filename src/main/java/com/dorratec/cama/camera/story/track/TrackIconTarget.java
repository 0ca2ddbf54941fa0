/*
 * Loads the timeline icon for one indexTrackMap entry. When loading starts it clears the marker at
 * the entry's key, a record index, and when the bitmap is ready it sets that bitmap there.
 */
package com.dorratec.cama.camera.story.track;

import android.graphics.Bitmap;

import app.databinding.StoryRecordBinding;

import app.image.blur.ResourceTarget;

import java.util.Map;

public class TrackIconTarget extends ResourceTarget<Bitmap> {
    public final StoryTrack storyTrack;
    public final StoryRecordBinding binding;
    public final Map.Entry entry;

    public TrackIconTarget(StoryTrack storyTrack, StoryRecordBinding binding, Map.Entry entry) {
        this.storyTrack =storyTrack;
        this.binding = binding;
        this.entry =entry;
    }

    @Override
    public void onLoadStarted() {
        binding.spbTimeline.setTrackIcon((Integer)entry.getKey(),null);
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        binding.spbTimeline.setTrackIcon((Integer)entry.getKey(),resource);
    }
}
