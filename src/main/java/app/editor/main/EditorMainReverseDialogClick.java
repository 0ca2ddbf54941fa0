/*
 * Click listener that opens the reverse dialog; each onSafeClick ignores the clicked view and
 * calls onReverseDialogOpen on the shared EditorToolbarActions.
 */
package app.editor.main;

public final class EditorMainReverseDialogClick implements app.ui.SafeClickListener {
  public final com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions actions;

  public EditorMainReverseDialogClick(com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions editorToolbarActions) {
    this.actions = editorToolbarActions;
  }

  @Override // app.ui.SafeClickListener
  public final void onSafeClick(android.view.View view) {
    this.actions.onReverseDialogOpen();
  }
}
