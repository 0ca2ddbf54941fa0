/*
 * One undo step: a template and its step flags. getTemplate, getDraft and snapshot all return the
 * same template object, not a copy, so a change made through any of them changes the stored entry.
 */
package state;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

/**
 * One entry of the editor's undo history: the draft template as it stood after an edit, and the
 * step flags of that edit.
 */
public class WithdrawState {
    private TemplatePOJO template;
    private final long step;

    public WithdrawState(TemplatePOJO template, long step) {
        this.template = template;
        this.step = step;
    }

    public TemplatePOJO getTemplate() {
        return template;
    }

    public TemplatePOJO getDraft() {
        return template;
    }

    public long getStep() {
        return step;
    }

    public TemplatePOJO snapshot() {
        return template;
    }

    /**
     * Takes the draft row of another entry's snapshot, so that undoing to this entry saves to the
     * same draft; this entry keeps its own clips and settings.
     */
    public void restore(TemplatePOJO snapshot) {
        // A snapshot without a draft leaves this entry's draft as it was.
        if (snapshot.getDraft() != null) {
            template.setDraft(snapshot.getDraft());
        }
    }
}
