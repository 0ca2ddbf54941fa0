/*
 * Callback contract through which a dialog fragment reports an action.
 */
package app.ui;

import androidx.fragment.app.DialogFragment;

public interface DialogCallback {

    void onDialogAction(DialogFragment dialog);
}
