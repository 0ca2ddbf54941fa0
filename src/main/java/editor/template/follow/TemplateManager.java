/*
 * Declares the editor template manager's contract: observable template queries (filtered, by type,
 * paged or searched), synchronisation, local file path lookup, and saving, updating and removing
 * TemplateData. It also covers remote deletion through a Retrofit callback and exposes the
 * collaborators behind it: provider, settings, storage, DAO and the follow repository. Methods
 * marked @WorkerThread must be called off the main thread, while queries return LiveData for
 * callers to observe.
 */
package editor.template.follow;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.dorratec.editortemplate.data.database.dao.template.TemplateDao;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.net.BaseEntity;

import java.util.List;

import resource.Resource;

import retrofit2.Callback;

/**
 * 编辑器模板管理类的功能接口定义
 */
public interface TemplateManager {

    //---Dao db操作---

    /**
     * @param templateSource 模板来源
     * @param queryKey       按模板名称搜索
     * @param typeId         模板类型
     * 按类型查询模板
     */
    LiveData<Resource<List<TemplatePOJO>>> getTemplatesByFilter(String queryKey, int templateSource,
                                                                boolean followTemplate,
                                                                int typeId, String templateStatus,
                                                                int minEditorTemplateProtoType,
                                                                boolean limitNetworkTemplateNum);

    /**
     * Like the other list queries, the result arrives through LiveData with the list wrapped in
     * Resource.
     */
    LiveData<Resource<List<TemplatePOJO>>> getTemplates(boolean showCloudTreasure, String templateSerialNo, int page,
                                                        boolean reuseFollowTemplateSerialNo);

    /**
     * Combines a search key, source and type id with flags controlling whether a network search
     * list is loaded and whether results are ordered by download time.
     */
    LiveData<Resource<List<TemplatePOJO>>> getTemplatesPage(String queryKey, int templateSource,
                                                            boolean loadNetworkSearchList,
                                                            int typeId, String encodeGroupPlaceResId, boolean orderByDownloadTime);

    @WorkerThread
    void syncTemplates();

    /**
     * The type id here is a long, unlike the int used by getTemplatesByFilter and
     * getTemplatesPage.
     */
    LiveData<Resource<List<TemplatePOJO>>> getTemplatesByType(boolean showCloudTreasure, long typeId, boolean containNoLabel,
                                                              int minEditorTemplateProtoType,
                                                              boolean containDownloadCompleted);

    /**
     * Paged variant of getTemplates that takes a page index and a limit instead of a serial
     * number.
     */
    LiveData<Resource<List<TemplatePOJO>>> getPagedTemplates(boolean showCloudTreasure, int pageIndex, boolean reuseFollowTemplateSerialNo, int limit);

    /**
     * Accessors from here on give callers the manager's collaborators directly, through this
     * single interface.
     */
    TemplateProvider getTemplateProvider();

    //--Store 文件仓库本地地址---

    TemplateSettings getTemplateSettings();

    /**
     * @param fileName 文件名称
     * 获取模板的本地文件路径
     */
    @NonNull
    String getLocalPath(String fileName, int templateSource, boolean followTemplate);

    /**
     * Exposes the storage collaborator alongside the path helpers declared here.
     */
    TemplateStorage getTemplateStorage();

    /**
     * Returns the DAO itself, so callers can query the template tables directly instead of going
     * through the LiveData methods.
     */
    TemplateDao getTemplateDao();

    /**
     * Gives access to followed-template import, reset and network saving.
     */
    FollowTemplateRepository getFollowTemplateRepository();

    /**
     * 获取最新的模板ID
     */
    LiveData<Long> getLatestTemplateId();

    /**
     * 更新模板信息
     */
    @WorkerThread
    void updateTemplate(TemplateData pojo);

    /**
     * 保存模板
     */
    @WorkerThread
    void saveTemplate(TemplateData pojo);

    /**
     * 删除服务器端的模板
     */
    void deleteRemoteTemplate(long templateId, @NonNull Callback<BaseEntity> callback);

    /**
     * 是否正在更新
     */
    @WorkerThread
    boolean isUpdating();

    /**
     * 获取分类名称
     */
    @NonNull
    String getTypeName(int templateType);

    /**
     * 根据分类获取分类的模板
     */
    LiveData<List<TemplateData>> getTemplateDataList(int templateType);


    /**
     * Unlike getTemplateDataList, which returns a bare list, the types come wrapped in Resource.
     */
    LiveData<Resource<List<TemplateType>>> getTemplateTypes(int templateType);

    /**
     * 获取脚本模板
     */
    ScriptTrackPOJO getScriptTrack();

    /**
     * 获取模板文件路径
     *
     * @param templateId 模板ID
     */
    @NonNull
    String getTemplateFilePath(long templateId, int templateSource);

    /**
     * @param template 模板信息
     * 删除模板
     */
    @WorkerThread
    void removeTemplate(TemplateData template);
}
