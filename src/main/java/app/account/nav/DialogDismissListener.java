package app.account.nav;

import androidx.fragment.app.DialogFragment;

import app.ui.DialogCallback;

/**
 * Dialog callback that ignores the action.
 */
public final class DialogDismissListener implements DialogCallback {

	/**
	 * Intentionally does nothing, so a dialog button can close the dialog with no side effect.
	 */
	@Override
	public final void onDialogAction(DialogFragment dialogFragment) {
	}
}
