/*
 * Runs story mode. bindViewModels builds a StoryRecorder from the camera and the story, track and
 * BLE view models, plus a StoryTrack when the owner has a lifecycle. showContent places
 * StoryMainFragment. Shutter presses go to the StoryListener set through setStoryCallback, and
 * finishStory toggles the inherited recordController to end or begin a recording.
 */
package camera.mode;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.story.StoryMainFragment;
import com.dorratec.cama.camera.story.StoryRecorder;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.story.track.StoryTrack;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;

import app.gesture.StoryViewModel;

import story.StoryListener;

public class StoryMode extends CameraMode2 {
    /**
     * Both fields are replaced on each bindViewModels call, except that storyTrack keeps its
     * earlier value when the owner is not a LifecycleOwner.
     */
    public StoryRecorder story;
    public StoryTrack storyTrack;

    public StoryListener storyCallback;

    public StoryRecorder getStory() {
        return story;
    }

    public StoryTrack getStoryTrack() {
        return storyTrack;
    }

    public void setStoryCallback(StoryListener storyCallback) {
        this.storyCallback = storyCallback;
    }

    /**
     * The recorder and the track player work on the view models the story screens share.
     */
    @Override
    public void bindViewModels(@NonNull ViewModelStoreOwner owner) {
        ViewModelProvider provider = new ViewModelProvider(owner);
        StoryViewModel storyViewModel = provider.get(StoryViewModel.class);
        StoryTrackViewModel trackViewModel = provider.get(StoryTrackViewModel.class);
        BleViewModel bleViewModel = provider.get(BleViewModel.class);
        setStory(new StoryRecorder(camera, storyViewModel, trackViewModel, bleViewModel));
        if (owner instanceof LifecycleOwner) {
            // The owner must be a Fragment or itself a Context, otherwise the cast throws
            // ClassCastException.
            Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
            setStoryTrack(new StoryTrack(context, (LifecycleOwner) owner, bleViewModel, storyViewModel, trackViewModel));
        }
    }

    @Override
    public void onCapture(Fragment fragment) {
        if (!canCapture()) return;
        // Without a registered callback, an accepted press has no effect.
        if (storyCallback != null) {
            storyCallback.onShutterClick();
        }
    }

    public void finishStory() {
        // The start delay is cleared only when not recording, so a toggle from here starts at
        // once. When recording, the toggle stops it and the delay stays as set.
        if (!camera.isRecording()) {
            recordController.setStartDelay(false, 0);
        }
        recordController.toggleRecording();
    }

    @Override
    public CameraMode getName() {
        return CameraMode.story;
    }

    @Override
    public void showContent(@NonNull FragmentManager fm, @NonNull FrameLayout layoutContainer) {
        StoryMainFragment fragment = StoryMainFragment.newInstance();
        fm.beginTransaction().replace(layoutContainer.getId(), fragment).commit();
    }

    public void setStory(StoryRecorder story) {
        this.story = story;
    }

    public void setStoryTrack(StoryTrack storyTrack) {
        this.storyTrack = storyTrack;
    }
}
