/*
 * Names the layout resource for the template edit screen's start page through the getLayoutResId
 * hook that EditorBaseFragment declares.
 */
package com.dorratec.cama.template.edit;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorBaseFragment;

/**
 * Start page of the template edit screen's panel area (editor_template_edit_nav_graph): the
 * screen's own controls show, and the filter, ending and template panels open from here.
 */
public class EditorTemplateEditorFragment extends EditorBaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_template_editor;
    }
}
