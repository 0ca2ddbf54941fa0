/*
 * Callback contract for tasks identified by FrameSize, covering add, start, progress, finish and
 * failure, plus release and listing the tasks.
 */
package task;

import java.util.List;

import app.filter4.FrameSize;

public interface TaskListener {
    void release();
    List<FrameSize> getTasks();
    void onProgress(FrameSize frag, long s);
    void onAdd(FrameSize frag);
    void onStart(FrameSize frag);
    void onFinish(FrameSize frag);
    void onFailure(FrameSize frag);
}
