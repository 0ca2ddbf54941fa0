/*
 * Adds selection state to the type template list page. The selected template id is stored even
 * before the adapter exists. Each time list data arrives on the target type's page, the row whose
 * template data id matches becomes current and is scrolled into view. onTabSelected restarts
 * playback of the current row after a short delay, but only when playback is on and the adapter
 * exists.
 */
package com.dorratec.cama.template.list;

import android.os.Bundle;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.List;

/**
 * One template type's page of the AI template list: the type's templates, with the template
 * already in use marked; picking one goes through the shared TemplateUiViewModel like the type
 * list it extends.
 */
public class AiEditorTypeTemplateListFragment extends EditorTypeTemplateListFragment {
    public long selectedTemplateId;
    /** The page of the type the list was opened on; it scrolls to the selected template. */
    public boolean isTargetType;
    public boolean isLastPage;

    /** The page of the fallback type 0, showing the empty placeholder when it has no templates. */
    public static Bundle createDefaultArgs(boolean defaultEmptyView) {
        return createArgs(0L, false, defaultEmptyView, false);
    }

    public static Bundle createTypeArgs(long typeId) {
        return createArgs(typeId, false, false, false);
    }

    /** The page became the shown tab, so its current row plays again. */
    public void onTabSelected() {
        if (adapter != null && templateUiViewModel.isPlaybackEnabled()) {
            schedulePlayback(100L);
        }
    }

    public void updateSelectedTemplate(long templateId) {
        // Stored before the adapter check so that updateTemplateList can apply it once the list
        // has loaded.
        selectedTemplateId = templateId;
        if (adapter == null) {
            return;
        }
        // The list hands the id of the template's data (templateDataID), not of the template.
        List<TemplatePOJO> templates = adapter.getTemplates();
        for (int i = 0; i < templates.size(); i++) {
            // Only the first match is used; with no match, currentPosition and the scroll position
            // stay as they were.
            if (templates.get(i).getTemplateData().getId() == templateId) {
                currentPosition = i;
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public void updateTemplateList(List<TemplatePOJO> dataList) {
        super.updateTemplateList(dataList);
        if (isTargetType) {
            // Applied again after every list update, because new data can move the selected
            // template to another row.
            updateSelectedTemplate(selectedTemplateId);
        }
    }
}
