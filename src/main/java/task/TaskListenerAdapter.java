/*
 * Gives empty defaults for the progress, start, finish and failure callbacks. Subclasses must
 * still implement release, getTasks and onAdd.
 */
package task;

import app.filter4.FrameSize;

public abstract class TaskListenerAdapter implements TaskListener {

    @Override
    public void onProgress(FrameSize frag, long size) {
    }

    @Override
    public void onStart(FrameSize frag) {
    }

    @Override
    public void onFinish(FrameSize frag) {
    }

    @Override
    public void onFailure(FrameSize frag) {
    }
}
