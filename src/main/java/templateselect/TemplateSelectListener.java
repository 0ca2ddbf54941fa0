/*
 * onSelected passes the picked template with its ids; onConfirm passes nothing, so the receiver
 * must keep the last selection itself.
 */
package templateselect;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

/**
 * Told which template was picked in the template list's dialog mode, and when the pick is
 * confirmed.
 */
public interface TemplateSelectListener {
    void onSelected(long templateId, long typeId, TemplatePOJO template);

    /** The picked template is confirmed and the list closes. */
    void onConfirm();
}
