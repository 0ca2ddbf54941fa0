/*
 * Starts the AI-cut flow for the chosen media. AiUseCase matches the selection to a template, and
 * TemplateLackDialog.showIfLacking is then given the match along with a continuation. That
 * continuation opens the template editor in AI-cut mode. Errors from matching go to
 * IgnoringErrorConsumer and are dropped, so a failed match leaves the screen as it was.
 */
package app.template2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.template.edit.AiUseCase;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;
import com.dorratec.cama.template.lack.TemplateLackDialog;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.ArrayList;
import java.util.List;

import editor.timeline.MediaClip;

import app.ratio.RatioUtil;

public class AiCutAction extends BaseTemplateAction {
    @Override
    public void execute(Activity activity, Fragment fragment, long templateId, MutableLiveData<Integer> toastResId) {
        AiUseCase auc = new AiUseCase(fragment, true);
        ArrayList<MediaClip> selectedMedia = getSelectedMedia();
        auc.matchTemplate(selectedMedia, ((template, list) -> showLackDialog(fragment, selectedMedia, template, list)), new IgnoringErrorConsumer());
    }

    public static void ignoreFailure(Throwable th) {
    }

    public static void showLackDialog(Fragment fragment, ArrayList arrayList, TemplatePOJO template, List list) {
        TemplateLackDialog.showIfLacking(fragment, template, (template1) -> startTemplateEdit(list, fragment, arrayList, template1));
    }

    /**
     * Paths come from the list returned by the match, while the original selection is passed along
     * unchanged. typeId falls back to -999 when the match carries no template entity.
     */
    public static void startTemplateEdit(List list, Fragment fragment, ArrayList arrayList, TemplatePOJO templatePOJO) {
        long typeId;
        String[] mediaPaths = RatioUtil.toPathArray(list);
        long templateId = templatePOJO.getTemplateData().getId();
        if (templatePOJO.getTemplate() != null) {
            typeId = templatePOJO.getTemplate().getTypeId();
        } else {
            typeId = -999;
        }
        EditorTemplateEditActivity.startAiCut(fragment, mediaPaths, arrayList, templateId, typeId);
    }

    public static void ignoreError(Throwable th) {
    }
}
