/*
 * Pairs a template with a selected flag that starts false. The template comes from the
 * constructor, but as a public non-final field it can be reassigned directly.
 */
package app.editor.template;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

public class TemplateSelection {

    public TemplatePOJO template;
    public boolean selected = false;

    public TemplateSelection(TemplatePOJO template) {
        this.template = template;
    }

    public TemplatePOJO getTemplate() {
        return template;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean select) {
        this.selected = select;
    }
}
