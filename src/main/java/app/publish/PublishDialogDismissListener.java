package app.publish;

import androidx.fragment.app.DialogFragment;

import com.dorratec.cama.publish.PublishFragment;

import app.ui.DialogCallback;

/**
 * Forwards the dialog callback to the publish fragment's callbacks, which handle the event.
 */
public final class PublishDialogDismissListener implements DialogCallback {

    /**
     * Every dialog action is passed to this host; the listener keeps no state of its own.
     */
    public final PublishFragment.PublishFragmentCallbacks host;

    public PublishDialogDismissListener(PublishFragment.PublishFragmentCallbacks host) {
        this.host = host;
    }

    @Override
    public final void onDialogAction(DialogFragment dialog) {
        // The dialog argument is ignored, so all dialogs sharing this listener trigger the same
        // host action.
        host.handleDialogAction();
    }
}
