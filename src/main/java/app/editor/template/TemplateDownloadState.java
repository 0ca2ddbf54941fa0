/*
 * Tracks one template download. ready turns true once both newest and finished have been set true,
 * in either order, because each setter checks the other flag after writing its own. Only reset
 * turns ready back to false, so setting either flag to false later leaves it true.
 */
package app.editor.template;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * desc   : 模板下载状态
 */
public class TemplateDownloadState {

    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Starts as a placeholder with a null template, progress 0 and fromDownload false. reset
     * replaces it with null, so getInfo returns null until setInfo runs.
     */
    public TemplateInfo2 info = new TemplateInfo2(null, 0,false);
    public TemplatePOJO template;

    public volatile boolean newest = false;
    public volatile boolean finished = false;

    public TemplateDownloadState() {
    }

    public TemplateInfo2 getInfo() {
        return info;
    }

    public TemplatePOJO getTemplate() {
        return template;
    }

    /**
     * Leaves template untouched.
     */
    public void reset()
    {
        newest = false;
        finished = false;
        ready.set(false);
        this.info = null;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        if (newest && this.finished)
        {
            ready.set(true);
        }
    }

    public void setInfo(TemplateInfo2 info) {
        this.info = info;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
        if (this.newest && finished)
        {
            ready.set(true);
        }
    }

    public void setTemplate(TemplatePOJO targetTemplatePOJO) {
        this.template = targetTemplatePOJO;
    }
}
