package templateselect;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

/**
 * Told which template was picked in the template list's dialog mode.
 */
public interface TemplateSelectListener {
    void onSelected(long templateId, long typeId, TemplatePOJO template);
}
