/*
 * Click listener for the editor toolbar's delete-video button; each onSafeClick ignores the
 * clicked view and calls onDeleteVideo on the shared EditorToolbarActions.
 */
package app.editor.main;

public final class EditorMainDeleteVideoClick implements app.ui.SafeClickListener {
  public final com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions actions;

  public EditorMainDeleteVideoClick(com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions editorToolbarActions) {
    this.actions = editorToolbarActions;
  }

  @Override // app.ui.SafeClickListener
  public final void onSafeClick(android.view.View view) {
    this.actions.onDeleteVideo();
  }
}
