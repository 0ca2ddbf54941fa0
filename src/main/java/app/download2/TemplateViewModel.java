/*
 * Reports template usage stats and marks a template in the repository, running the repository
 * write off the calling thread.
 */
package app.download2;

import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import app.viewmodel.SessionHelper;

public class TemplateViewModel extends ViewModel {

    public void reportTemplateStat(TemplateData item, int category) {
        if (null == item) {
            return;
        }
        // The long template id is narrowed to int, so ids beyond int range wrap.
        ResourceApi.reportStat(new StatBean("template", (int) item.getTemplateId(), category));
    }

    static void applyTemplateState(long id) {
        SessionHelper.create().templateRepository().markTemplate(id, false);
    }

    public void made(long templateId) {
        // The write runs on the IO executor, so made returns before markTemplate finishes. Calling
        // applyTemplateState directly runs it on the caller's thread.
        AppExecutors.getInstance().ioExecutor().execute(() -> applyTemplateState(templateId));
    }
}
