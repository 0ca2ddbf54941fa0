/*
 * An RxJava Action that, when run, calls CameraViewModel2.dismissProgress on the view model it was
 * built with.
 */
package app.camera3;

import io.reactivex.functions.Action;

/**
 * First remote-guide timer: hides the progress that startPreviewMode showed.
 */
public class CameraStopRunnable implements Action {
    public final CameraViewModel2 viewModel;

    public CameraStopRunnable(CameraViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        CameraViewModel2.dismissProgress(viewModel);
    }
}
