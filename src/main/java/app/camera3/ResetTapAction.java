/*
 * An RxJava Action whose run passes the held CameraViewModel2 to its static hideLoadingOf, so it
 * can be scheduled as a timer completion.
 */
package app.camera3;

import io.reactivex.functions.Action;

/**
 * Second remote-guide timer: clears the loading state that startPreviewMode set.
 */
public class ResetTapAction implements Action {
    public final CameraViewModel2 viewModel;

    public ResetTapAction(CameraViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        CameraViewModel2.hideLoadingOf(viewModel);
    }
}
