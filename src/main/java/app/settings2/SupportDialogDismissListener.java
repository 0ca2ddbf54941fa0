/*
 * Adapts the dialog callback interface to the support screen's click handler: any dialog action is
 * forwarded to the owner's handleDialogAction, and the dialog argument is ignored.
 */
package app.settings2;

import androidx.fragment.app.DialogFragment;

import com.dorratec.cama.set.SetSupportFragment.SetClickHandler;

import app.ui.DialogCallback;

public final class SupportDialogDismissListener implements DialogCallback {
  public final SetClickHandler owner;
  public SupportDialogDismissListener(SetClickHandler owner) {
    this.owner = owner;
  }

  @Override
  public final void onDialogAction(DialogFragment dialogFragment) {
    owner.handleDialogAction();
  }
}
