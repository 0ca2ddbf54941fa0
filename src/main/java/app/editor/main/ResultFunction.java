/*
 * Function adapter that casts each input to resource3.ResourceItem, hands it to the view model's
 * handleResourceItem and always returns null.
 */
package app.editor.main;

public final class ResultFunction implements java.util.function.Function {
  public final EditorMainUIViewModel viewModel;

  public ResultFunction(EditorMainUIViewModel editorMainUIViewModel) {
    this.viewModel = editorMainUIViewModel;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    this.viewModel.handleResourceItem((resource3.ResourceItem) obj);
    return null;
  }
}
