/*
 * Loads the local templates of type -2 once at construction, resolves their URLs and caches the
 * full list. It then publishes either that list or only the items supported by the connected
 * stabilizer's model and version. setStabilizer re-runs the filter over the cached list without
 * re-querying. The class also exposes the personal cover and video paths, a loading flag and one
 * empty TemplatePOJO.
 */
package app.story;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.device.Stabilizer;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import app.gesture.TemplateUtils;
import util.BooleanUtils;
import app.viewmodel.SessionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class TemplateListViewModel extends ViewModel {
    public String dirPath;
    public String rootPath;
    public List<TemplatePOJO> templates = new ArrayList<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MediatorLiveData<List<TemplatePOJO>> filteredTemplates = new MediatorLiveData<>();
    /**
     * A single template with empty TemplateData and Template; getTemplate always returns this same
     * instance.
     */
    public final TemplatePOJO template = new TemplatePOJO();

    public Stabilizer stabilizer;


    public TemplateListViewModel() {
        template.setTemplateData(new TemplateData());
        template.setTemplate(new Template());
        dirPath = ResourceUrls.getPersonalCover();
        rootPath = ResourceUrls.getPersonalVideo();
        // The source stays attached for the view model's lifetime, so each database emission
        // replaces the cached list and re-filters it.
        filteredTemplates.addSource(
                SessionHelper.create().getTemplateProvider().queryTemplatesByTypes(new int[]{-2}, new int[]{1}, new int[]{0}, true, EditConfig.EditDefaults.ASPECT_RATIO_LABELS[3], false),
                this::onTemplatesLoaded);
    }

    private void onTemplatesLoaded(List templates) {
        // URLs are resolved in place before caching, so filtered lists share the resolved items.
        templates.forEach((Consumer<TemplatePOJO>) ResourceUrls::resolveTemplateUrls);
        this.templates = templates;
        refreshFilteredList();
    }

    public final void refreshFilteredList() {
        List<TemplatePOJO> result;
        if (stabilizer != null) {
            result = this.templates.stream()
                    .filter(item -> TemplateUtils.isSupportedByStabilizer(item.getScriptTrackPOJOList(), stabilizer.getDeviceModel(), stabilizer.getVersion2()))
                    .collect(Collectors.toList());
        } else
            result = this.templates;
        filteredTemplates.setValue(result);
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getRootPath() {
        return rootPath;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public boolean isLoading() {
        // An unset loading state counts as false.
        return BooleanUtils.getOrDefault(loadingState.getValue(), false);
    }

    public LiveData<List<TemplatePOJO>> getFilteredTemplates() {
        return filteredTemplates;
    }

    public TemplatePOJO getTemplate() {
        return template;
    }

    public void setStabilizer(Stabilizer stabilizer) {
        this.stabilizer = stabilizer;
        refreshFilteredList();
    }
}
