/*
 * Timer observer that, on each tick, turns the owner's playback position into 0–100 progress for
 * its bar and keeps playback looping inside the owner's current guide range.
 */
package com.dorratec.cama.camera.story.video;

import com.dorratec.common.util.LifecycleTaskRunner;

public class ProgressTicker implements LifecycleTaskRunner.EmptyTimerObserver {

    private final StoryTutorialVideoView owner;

    public ProgressTicker(StoryTutorialVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onTick(Long i) {
        long currentPosition = StoryTutorialVideoView.getPlayer(owner).getCurrentPosition();
        long[] guideRange = owner.guideRange;
        // For range [2000, 6000] at position 3000: 1000 / 4000 * 100 rounds to 25.
        int progress = Math.round((float) (currentPosition - guideRange[0]) / (float) (guideRange[1] - guideRange[0]) * 100);
        StoryTutorialVideoView.getBinding(owner).playProgress.setProgress(progress);
        // Jumps back to the range start once playback nears the end or drifts before the start.
        if (currentPosition >= guideRange[1] - 200 || currentPosition < guideRange[0]) {
            owner.player.seekTo((int) guideRange[0]);
        }
    }
}
