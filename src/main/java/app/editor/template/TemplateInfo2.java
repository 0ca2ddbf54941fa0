/*
 * An immutable record of a template with an int progress and a fromDownload flag.
 * TemplateDownloadState starts from one holding a null template, 0 and false.
 */
package app.editor.template;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

public class TemplateInfo2 {

    public final TemplatePOJO template;
    public final int progress;
    public final boolean fromDownload;

    public TemplateInfo2(TemplatePOJO template, int progress, boolean fromDownload) {
        this.template = template;
        this.progress = progress;
        this.fromDownload = fromDownload;
    }
}
