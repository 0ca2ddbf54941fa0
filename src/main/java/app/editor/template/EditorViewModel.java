/*
 * An empty ViewModel that adds no state or methods beyond its no-argument constructor.
 */
package app.editor.template;

import androidx.lifecycle.ViewModel;

public class EditorViewModel extends ViewModel {

    public EditorViewModel() {
    }
}
