/*
 * Loads the smart templates of one template type. Setting typeIdLiveData makes templatesLiveData
 * run a fresh observed query. filterTemplates narrows a loaded list to the templates that can be
 * shown, and selectedIndexLiveData keeps the chosen position.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateRetention;

import java.util.List;
import java.util.stream.Collectors;

import app.gesture.TemplateUtils;
import app.viewmodel.SessionHelper;

/**
 * One page of the personal story screen: the stored smart templates of one template type and the
 * selected position in the page's list.
 */
public class StoryListViewModel extends ViewModel {
    public final MutableLiveData<String> typeStrLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> typeIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndexLiveData = new MutableLiveData<>();
    /**
     * switchMap drops the previous query's source each time typeIdLiveData changes, so only the
     * latest type's rows are emitted; nothing loads until a type id is set.
     */
    public final LiveData<List<TemplatePOJO>> templatesLiveData = Transformations.switchMap(typeIdLiveData, this::queryTemplates);

    private LiveData<List<TemplatePOJO>> queryTemplates(Long typeId) {
        // Rows must have the smart use type and an id listed as a temp_id under the given type_id
        // in Template; the two ? placeholders bind in array order, use type first, and rows come
        // back in ascending id order.
        return SessionHelper.create().observeTemplates(new SimpleSQLiteQuery(
                "SELECT * FROM TemplateData WHERE template_use_type = ? AND id IN (SELECT temp_id FROM Template WHERE type_id = ?) ORDER BY id ASC",
                new Object[]{TemplateRetention.TemplateUseType.TEMPLATE_SMART, typeId}));
    }

    /** 0 until a position is selected. */
    public int getSelectedIndex() {
        Integer index = selectedIndexLiveData.getValue();
        return index == null ? 0 : index;
    }

    /** Only the templates whose sample video can be shown. */
    public List<TemplatePOJO> filterTemplates(List<TemplatePOJO> templates) {
        // Builds a new list rather than changing the input, keeps the input order, and gives an
        // empty list for empty input.
        return templates.stream()
                .filter(template -> TemplateUtils.isValidTemplate(template.getTemplateData()))
                .collect(Collectors.toList());
    }
}
