/*
 * Click listener for the editor toolbar's add action; each onSafeClick ignores the clicked view
 * and calls onAddClick on the shared EditorToolbarActions.
 */
package app.editor.main;

public final class EditorMainAddClick implements app.ui.SafeClickListener {
  public final com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions actions;

  public EditorMainAddClick(com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions editorToolbarActions) {
    this.actions = editorToolbarActions;
  }

  @Override // app.ui.SafeClickListener
  public final void onSafeClick(android.view.View view) {
    this.actions.onAddClick();
  }
}
