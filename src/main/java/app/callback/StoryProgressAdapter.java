/*
 * Forwards story progress bar updates to a receiver along with the integer tag set at
 * construction, passing the progress value unchanged so one receiver can follow several progress
 * bars.
 */
package app.callback;

import com.dorratec.cama.camera.widget.StoryProgressBar;

public final class StoryProgressAdapter implements StoryProgressBar.ProgressListener {

    public interface StoryProgressReceiver {
        void onStoryProgress(int sourceId, int progress);
    }

    public final StoryProgressReceiver listener;
    public final int sourceId;

    public StoryProgressAdapter(StoryProgressReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onStoryProgress(int progress) {
        listener.onStoryProgress(sourceId, progress);
    }
}
