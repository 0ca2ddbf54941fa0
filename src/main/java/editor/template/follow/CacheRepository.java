/*
 * Serves template lists to screens as LiveData of Resource by pairing a live query on the template
 * tables with an optional server fetch. fetchThenObserve runs the fetch on the network executor
 * while the query keeps emitting, so rows the fetch saves show up without further calls. Server
 * entries are stored once each, found again by their server id through the Template or script
 * table, and paged lists keep their page state in SortResult rows. Every server request goes
 * through call, which throws IOException on a failed reply.
 */
package editor.template.follow;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.api.entity.LastTemplateId;
import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.api.entity.template.FollowTemplateInfoList;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoList;
import com.dorratec.editortemplate.data.api.entity.template.TemplateTypeListBean;
import com.dorratec.editortemplate.data.api.entity.track.ScriptInfoData;
import com.dorratec.editortemplate.data.api.entity.track.ScriptInfoList;
import com.dorratec.editortemplate.data.database.dao.template.TemplateDao;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.SortResult;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateRetention;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;
import com.dorratec.editortemplate.data.database.model.track.Script;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.net.BaseEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import logging.Logger;
import resource.Resource;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * The editor templates: the lists the template server serves, kept in the template database,
 * the stored templates and their files. Also measures (on the disk executor, whenever someone
 * starts observing it) and clears the downloaded template files' cache.
 */
public class CacheRepository extends TemplateRepository implements TemplateManager {

    /**
     * Page size of the all-templates list and the follow list.
     */
    private static final int PAGE_SIZE = 20;

    /** Enough for every template of one type in a single request. */
    private static final int TYPE_PAGE_SIZE = 100;

    /**
     * Key the all-templates page state is stored under when no serial number is given.
     */
    private static final String PAGE_TYPE_ALL = "templates";

    /**
     * Key of the follow list's page state; the all-templates list also reads its next page from
     * here when it reuses follow paging.
     */
    private static final String PAGE_TYPE_FOLLOW = "follow";

    /**
     * volatile so that double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile CacheRepository instance;

    /**
     * Network, disk and main-thread executors used by every asynchronous step here.
     */
    private final AppExecutors executors;

    private final TemplateSettings templateSettings = new TemplateSettings();

    private final TemplateStorage templateStorage = new TemplateStorage();

    /**
     * Lets only one syncTemplates run at a time; isUpdating reports it.
     */
    private final AtomicBoolean updating = new AtomicBoolean(false);

    /**
     * The last type list read from the server, replaced as a whole; it stays empty until the first
     * types fetch.
     */
    private volatile List<TemplateType> templateTypes = new ArrayList<>();

    /**
     * Created on first use, under the lock of getFollowTemplateRepository.
     */
    private FollowTemplateRepository followTemplateRepository;

    private final MutableLiveData<Long> cacheSize = new MutableLiveData<Long>() {
        @Override
        protected void onActive() {
            // Each time the LiveData gains an active observer the size is measured again, so a
            // screen that comes back sees a fresh value.
            refreshCacheSize();
        }
    };

    private CacheRepository(AppExecutors executors) {
        this.executors = executors;
    }

    /**
     * The executors of the first call are kept; arguments of later calls are ignored.
     */
    public static CacheRepository getInstance(AppExecutors executors) {
        if (instance == null) {
            synchronized (CacheRepository.class) {
                if (instance == null) {
                    instance = new CacheRepository(executors);
                }
            }
        }
        return instance;
    }

    /** The template tables' side of the store: this repository itself. */
    public TemplateRepository templateRepository() {
        return this;
    }

    public LiveData<Long> getCacheSizeLiveData() {
        return cacheSize;
    }

    public void refreshCacheSize() {
        // Measured on the disk executor and posted, so callers on the main thread don't block.
        executors.getDiskExecutor().execute(() -> cacheSize.postValue(FileUtils.getDirSize(getCacheDir())));
    }

    /**
     * Deletes every file under the template directory (the directory itself stays) and posts the
     * size left afterwards.
     */
    @WorkerThread
    public void cleanCache() {
        String dir = getCacheDir();
        // Runs on the caller's worker thread; the remaining size is posted, so observers hear it
        // on the main thread.
        FileUtils.clearDirectory(dir);
        cacheSize.postValue(FileUtils.getDirSize(dir));
    }

    private static String getCacheDir() {
        // The same directory under which getTemplateFilePath builds each template's path.
        return TemEditorConfig.getTemplateDir(TemEditorConfig.TemplateType.TEMPLATE);
    }

    /**
     * Brings the templates that ship with the app into the database; true once they are there.
     */
    @WorkerThread
    public boolean isReady() {
        return getFollowTemplateRepository().resetAndReimportTemplates();
    }

    /**
     * The server ids of the followed templates stored under this type.
     */
    @WorkerThread
    public List<Long> getReferenceIds(int typeId) {
        return getFollowTemplateRepository().getFollowTemplateReferenceIds(typeId);
    }

    //---Dao db操作---

    @Override
    public LiveData<Resource<List<TemplatePOJO>>> getTemplatesByFilter(String queryKey, int templateSource, boolean followTemplate,
                                                                       int typeId, String templateStatus,
                                                                       int minEditorTemplateProtoType,
                                                                       boolean limitNetworkTemplateNum) {
        // Each filter appends its SQL and its bound arguments together, so arguments stay in the
        // order of their placeholders.
        StringBuilder sql = new StringBuilder("SELECT * FROM TemplateData WHERE temp_type = ? AND template_proto_type >= ?");
        List<Object> args = new ArrayList<>();
        args.add(templateSource);
        args.add(minEditorTemplateProtoType);
        if (followTemplate) {
            // The follow filter takes precedence over typeId, and typeId 0 means no type filter.
            sql.append(" AND id IN (SELECT temp_id FROM FollowTemplate)");
        } else if (typeId != 0) {
            sql.append(" AND id IN (SELECT temp_id FROM Template WHERE type_id = ?)");
            args.add(typeId);
        }
        if (!TextUtils.isEmpty(templateStatus)) {
            sql.append(" AND download_finished = ?");
            // templateStatus is read as a boolean: "true" keeps finished downloads (1), any other
            // text keeps unfinished ones (0).
            args.add(Boolean.parseBoolean(templateStatus) ? 1 : 0);
        }
        appendTitleSearch(sql, args, queryKey);
        sql.append(" ORDER BY id ASC");
        // Only network templates are capped, at TYPE_PAGE_SIZE rows.
        if (limitNetworkTemplateNum && templateSource == TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE) {
            sql.append(" LIMIT ").append(TYPE_PAGE_SIZE);
        }
        // With no fetch the Resource is success from the first local answer on.
        return fetchThenObserve(null, observeTemplates(new SimpleSQLiteQuery(sql.toString(), args.toArray())));
    }

    @Override
    public LiveData<Resource<List<TemplatePOJO>>> getTemplates(boolean showCloudTreasure, String templateSerialNo, int page,
                                                               boolean reuseFollowTemplateSerialNo) {
        // Page state is stored per serial number, or under PAGE_TYPE_ALL when there is none.
        String pageType = TextUtils.isEmpty(templateSerialNo) ? PAGE_TYPE_ALL : templateSerialNo;
        // Network editor templates only; both the page state and the query are tied to this
        // filter.
        TemplateFilter filter = buildFilter(new int[]{TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE},
                new int[]{TemplateRetention.TemplateUseType.TEMPLATE_EDITOR}, null, false, null);
        Callable<Object> fetch = showCloudTreasure ? () -> {
            // Reusing follow paging only changes where the next page is read from; the result is
            // still stored under pageType.
            String key = reuseFollowTemplateSerialNo ? PAGE_TYPE_FOLLOW : pageType;
            // The larger of the requested page and the stored next page: page 1 with a stored next
            // page of 3 requests page 3.
            int requestPage = nextPage(key, filter, page);
            TemplateInfoList list = call(templateStorage.getApi().listTemplates(requestPage, PAGE_SIZE));
            // Saved with type id 0, since this list is not per type.
            List<Long> ids = saveNetworkTemplates(list.getList(), 0L);
            // Records this page's ids together with the page state stored before, the page number
            // and the server's total count.
            savePageInfo(buildPageInfo(pageType, filter, ids, getPageInfo(pageType, filter), requestPage, PAGE_SIZE, list.getCount()));
            return ids;
        } : null;
        return fetchThenObserve(fetch, observeTemplates(filter.toQuery()));
    }

    @Override
    public LiveData<Resource<List<TemplatePOJO>>> getTemplatesPage(String queryKey, int templateSource, boolean loadNetworkSearchList,
                                                                   int typeId, String encodeGroupPlaceResId, boolean orderByDownloadTime) {
        StringBuilder sql = new StringBuilder("SELECT * FROM TemplateData WHERE temp_type = ?");
        List<Object> args = new ArrayList<>();
        args.add(templateSource);
        if (typeId != 0) {
            sql.append(" AND id IN (SELECT temp_id FROM Template WHERE type_id = ?)");
            args.add(typeId);
        }
        appendTitleSearch(sql, args, queryKey);
        // Download order puts finished downloads first, then the newest download, then the highest
        // id.
        sql.append(orderByDownloadTime ? " ORDER BY download_finished DESC, download_timestamp DESC, id DESC" : " ORDER BY id ASC");
        // The fetch reads every page of typeId; new templates it saves then appear in the query.
        Callable<Object> fetch = loadNetworkSearchList ? () -> fetchTemplatesOfType(typeId) : null;
        return fetchThenObserve(fetch, observeTemplates(new SimpleSQLiteQuery(sql.toString(), args.toArray())));
    }

    /**
     * Fetches the template types, then every page of templates of each type, into the database.
     */
    @WorkerThread
    @Override
    public void syncTemplates() {
        // A call made while a sync is running returns at once instead of waiting for it.
        if (!updating.compareAndSet(false, true)) {
            return;
        }
        try {
            for (TemplateType type : fetchTemplateTypes()) {
                fetchTemplatesOfType(type.getId());
            }
        } catch (IOException e) {
            Logger.logError(e);
        } finally {
            // Cleared in finally, so a runtime failure doesn't leave later syncs refused.
            updating.set(false);
        }
    }

    @Override
    public LiveData<Resource<List<TemplatePOJO>>> getTemplatesByType(boolean showCloudTreasure, long typeId, boolean containNoLabel,
                                                                     int minEditorTemplateProtoType,
                                                                     boolean containDownloadCompleted) {
        StringBuilder sql = new StringBuilder("SELECT * FROM TemplateData WHERE template_proto_type >= ? AND template_use_type = ?");
        List<Object> args = new ArrayList<>();
        args.add(minEditorTemplateProtoType);
        args.add(TemplateRetention.TemplateUseType.TEMPLATE_EDITOR);
        // With containNoLabel, templates that have no Template row at all are listed too.
        sql.append(containNoLabel
                ? " AND (id IN (SELECT temp_id FROM Template WHERE type_id = ?) OR id NOT IN (SELECT temp_id FROM Template))"
                : " AND id IN (SELECT temp_id FROM Template WHERE type_id = ?)");
        args.add(typeId);
        if (!containDownloadCompleted) {
            // Without containDownloadCompleted, only templates not yet downloaded are listed.
            sql.append(" AND download_finished = 0");
        }
        sql.append(" ORDER BY id ASC");
        Callable<Object> fetch = showCloudTreasure ? () -> fetchTemplatesOfType(typeId) : null;
        return fetchThenObserve(fetch, observeTemplates(new SimpleSQLiteQuery(sql.toString(), args.toArray())));
    }

    /**
     * The followed templates: with showCloudTreasure the next page of the server's follow list is
     * fetched first (page pageIndex + 1, or the stored next page when reuseFollowTemplateSerialNo
     * is set). A positive limit bounds how many are returned.
     */
    @Override
    public LiveData<Resource<List<TemplatePOJO>>> getPagedTemplates(boolean showCloudTreasure, int pageIndex, boolean reuseFollowTemplateSerialNo, int limit) {
        FollowTemplateRepository follow = getFollowTemplateRepository();
        int protocolType = TemplateRetention.TemplateProtocolType.TYPE_EDITOR_TEMPLATE;
        TemplateFilter filter = buildFilter(new int[]{0}, new int[]{4}, new int[]{protocolType}, true, null);
        Callable<Object> fetch = showCloudTreasure ? () -> {
            // pageIndex counts from 0, so 0 asks for server page 1; reuse may move the page on to
            // the stored next page.
            int page = reuseFollowTemplateSerialNo ? nextPage(PAGE_TYPE_FOLLOW, filter, pageIndex + 1) : pageIndex + 1;
            FollowTemplateInfoList list = call(templateStorage.getApi().listFollowTemplates(page, PAGE_SIZE, LocaleUtils.getLanguage(), 0));
            follow.saveNetworkFollowTemplates(list, PAGE_TYPE_FOLLOW, PAGE_SIZE, page, protocolType, true);
            return list;
        } : null;
        LiveData<List<TemplatePOJO>> local = Transformations.map(follow.getAllFollowTemplates(true),
                list -> list == null || limit <= 0 || list.size() <= limit ? list : new ArrayList<>(list.subList(0, limit)));
        return fetchThenObserve(fetch, local);
    }

    /**
     * The smart (story) templates the server lists for a product and screen orientation, kept a
     * page at a time under pageType: a refresh starts again at the first page, otherwise the next
     * page is added. The stored rows of every page so far come back, in the server's order.
     */
    public LiveData<Resource<List<TemplatePOJO>>> getNetTemplates(String pageType, int pageSize, boolean isRefresh,
                                                                  int minProtocolType, String product, boolean landscape) {
        // Each orientation keeps its own pages, so an answer for the other one never replaces them.
        TemplateFilter filter = new TemplateFilter(new int[]{TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE},
                new int[]{TemplateRetention.TemplateUseType.TEMPLATE_SMART}, null, false, null,
                EditConfig.EditDefaults.ASPECT_RATIO_LABELS[landscape ? 3 : 0], false);
        Callable<Object> fetch = () -> {
            // A refresh always asks for page 1; otherwise the stored next page, at least 1.
            int page = isRefresh ? 1 : nextPage(pageType, filter, 1);
            ScriptInfoList list = call(templateStorage.getApi().listScripts(page, pageSize, product, landscape ? 2 : 1));
            List<Long> ids = saveNetworkScripts(list.getList());
            // Stores this page's ids with the earlier page state, so the query below shows every
            // page read so far.
            savePageInfo(buildPageInfo(pageType, filter, ids, getPageInfo(pageType, filter), page, pageSize, list.getCount()));
            return ids;
        };
        // The query reruns when any template table or SortResult changes, so new rows and new page
        // state both refresh it.
        String[] tables = Arrays.copyOf(POJO_TABLES, POJO_TABLES.length + 1);
        tables[POJO_TABLES.length] = "SortResult";
        // Computed inside a transaction, so the page state and the rows are read together.
        LiveData<List<TemplatePOJO>> local = database.getInvalidationTracker().createLiveData(tables, true, () -> {
            SortResult stored = getPageInfo(pageType, filter);
            // Without stored page state the result is an empty list and no query runs.
            List<Long> ids = stored == null || stored.getIdList() == null ? new ArrayList<>() : stored.getIdList();
            if (ids.isEmpty()) {
                return new ArrayList<TemplatePOJO>();
            }
            StringBuilder sql = new StringBuilder("SELECT * FROM TemplateData WHERE template_proto_type >= ? AND id IN (");
            List<Object> args = new ArrayList<>();
            args.add(minProtocolType);
            // One placeholder per id: three ids give id IN (?,?,?).
            for (int i = 0; i < ids.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
                args.add(ids.get(i));
            }
            sql.append(")");
            List<TemplatePOJO> rows = queryTemplates(new SimpleSQLiteQuery(sql.toString(), args.toArray()));
            // IN gives no particular order, so rows are put back into the id order recorded in the
            // page state; rows below minProtocolType are simply absent.
            rows.sort(Comparator.comparingInt(pojo -> ids.indexOf(pojo.getTemplateData().getId())));
            return rows;
        });
        return fetchThenObserve(fetch, local);
    }

    /**
     * Stores each server script once, as a smart template with its script row; one already stored
     * keeps its row, and with it its download.
     */
    @WorkerThread
    private List<Long> saveNetworkScripts(@Nullable List<ScriptInfoData> entries) {
        List<Long> ids = new ArrayList<>();
        if (entries == null) {
            return ids;
        }
        for (ScriptInfoData info : entries) {
            // The script is looked up by its server id, so a script listed again keeps its first
            // row.
            List<TemplatePOJO> stored = queryTemplates(new SimpleSQLiteQuery(
                    "SELECT * FROM TemplateData WHERE id IN (SELECT script_id FROM script WHERE reference_id = ?)",
                    new Object[]{info.getId()}));
            // Its id is still added, so the page keeps that template in its place.
            if (!stored.isEmpty()) {
                ids.add(stored.get(0).getTemplateData().getId());
                continue;
            }
            TemplatePOJO pojo = createTemplatePojo(info, TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE, false,
                    TemplateRetention.TemplateUseType.TEMPLATE_SMART, TemplateRetention.TemplateProtocolType.TYPE_EDITOR_TEMPLATE, null);
            // The script row carries the server id that the lookup above matches.
            Script script = new Script();
            script.setReferenceId(info.getId());
            pojo.setScript(script);
            // The first value of insertOrUpdateAll's result is taken as the row id.
            ids.add(database.templateDataDao().insertOrUpdateAll(pojo, false, false).first);
        }
        return ids;
    }

    @Override
    public TemplateProvider getTemplateProvider() {
        return super.getTemplateProvider();
    }

    //--Store 文件仓库本地地址---

    @Override
    public TemplateSettings getTemplateSettings() {
        return templateSettings;
    }

    @NonNull
    @Override
    public String getLocalPath(String fileName, int templateSource, boolean followTemplate) {
        // Every source and the follow flag share one template directory; only the file name
        // decides the path.
        return TemEditorConfig.getFullPath(TemEditorConfig.TemplateType.TEMPLATE, fileName);
    }

    @Override
    public TemplateStorage getTemplateStorage() {
        return templateStorage;
    }

    @Override
    public TemplateDao getTemplateDao() {
        return database.templateDao();
    }

    @Override
    public synchronized FollowTemplateRepository getFollowTemplateRepository() {
        // synchronized, so concurrent first calls share one instance.
        if (followTemplateRepository == null) {
            followTemplateRepository = new FollowTemplateRepository();
        }
        return followTemplateRepository;
    }

    /**
     * The id of the template the user used last, as the server keeps it; 0 when there is none.
     */
    @Override
    public LiveData<Long> getLatestTemplateId() {
        MutableLiveData<Long> result = new MutableLiveData<>();
        executors.networkIO().execute(() -> {
            try {
                LastTemplateId last = call(templateStorage.getApi().getLastTemplateId());
                // Posted only on success; after a failure the LiveData never gets a value.
                result.postValue((long) last.getLastId());
            } catch (IOException e) {
                Logger.logError(e);
            }
        });
        return result;
    }

    @WorkerThread
    @Override
    public void updateTemplate(TemplateData pojo) {
        database.templateDataDao().update(pojo);
    }

    @WorkerThread
    @Override
    public void saveTemplate(TemplateData pojo) {
        // replace returns the row id, which is written back so the object matches its stored row.
        pojo.setId(database.templateDataDao().replace(pojo));
    }

    /**
     * The template server takes no deletions, so the stored copy of the template is removed and
     * the callback hears that the server kept its own.
     */
    @Override
    public void deleteRemoteTemplate(long templateId, @NonNull Callback<BaseEntity> callback) {
        executors.getDiskExecutor().execute(() -> {
            // templateId is a server id, matched through the Template table's reference_id, so
            // every local copy of it is removed.
            for (TemplatePOJO pojo : queryTemplates(new SimpleSQLiteQuery(
                    "SELECT * FROM TemplateData WHERE id IN (SELECT temp_id FROM Template WHERE reference_id = ?)", new Object[]{templateId}))) {
                removeTemplate(pojo.getTemplateData());
            }
            // Always reported as a failure after the local delete, with a null Call.
            callback.onFailure(null, new IOException("the template server does not delete templates"));
        });
    }

    @WorkerThread
    @Override
    public boolean isUpdating() {
        return updating.get();
    }

    @NonNull
    @Override
    public String getTypeName(int templateType) {
        // Reads the cached type list, so every type gives "" until a types fetch has run.
        for (TemplateType type : templateTypes) {
            if (type.getId() == templateType) {
                String name = type.getDisplayName();
                return name == null ? "" : name;
            }
        }
        return "";
    }

    @Override
    public LiveData<List<TemplateData>> getTemplateDataList(int templateType) {
        // Follows the query live and keeps only the TemplateData part of each row.
        return Transformations.map(observeTemplates(new SimpleSQLiteQuery(
                        "SELECT * FROM TemplateData WHERE id IN (SELECT temp_id FROM Template WHERE type_id = ?) ORDER BY id ASC",
                        new Object[]{templateType})),
                list -> list.stream().map(TemplatePOJO::getTemplateData).collect(Collectors.toList()));
    }

    /**
     * The template types of this kind from the server, in their sort order.
     */
    @Override
    public LiveData<Resource<List<TemplateType>>> getTemplateTypes(int templateType) {
        MutableLiveData<Resource<List<TemplateType>>> result = new MutableLiveData<>();
        // Starts as loading with the cached types of every kind, before any filtering.
        result.setValue(Resource.forLoading(templateTypes));
        executors.networkIO().execute(() -> {
            try {
                List<TemplateType> types = fetchTemplateTypes().stream()
                        .filter(type -> type.getType() == templateType)
                        .collect(Collectors.toList());
                result.postValue(Resource.forSuccess(types));
            } catch (IOException e) {
                // On failure the data is null, not the cached list.
                result.postValue(Resource.forError(e.getMessage(), null));
            }
        });
        return result;
    }

    /**
     * The first track of the smart template downloaded last, or null when there is none.
     */
    @WorkerThread
    @Override
    public ScriptTrackPOJO getScriptTrack() {
        // The most recently downloaded smart template, chosen by download_timestamp.
        List<TemplatePOJO> list = queryTemplates(new SimpleSQLiteQuery(
                "SELECT * FROM TemplateData WHERE template_use_type = ? AND download_finished = 1 ORDER BY download_timestamp DESC LIMIT 1",
                new Object[]{TemplateRetention.TemplateUseType.TEMPLATE_SMART}));
        // Null when nothing is downloaded yet or that template has no tracks.
        if (list.isEmpty() || list.get(0).getScriptTrackPOJOList() == null || list.get(0).getScriptTrackPOJOList().isEmpty()) {
            return null;
        }
        return list.get(0).getScriptTrackPOJOList().get(0);
    }

    @NonNull
    @Override
    public String getTemplateFilePath(long templateId, int templateSource) {
        // The path ends with a separator, so id 42 gives the template directory followed by 42/;
        // templateSource plays no part.
        return TemEditorConfig.getTemplateDir(TemEditorConfig.TemplateType.TEMPLATE) + templateId + File.separator;
    }

    @WorkerThread
    @Override
    public void removeTemplate(TemplateData template) {
        database.templateDataDao().delete(template);
    }

    /**
     * Reads the types from the server and keeps them for getTypeName.
     */
    @WorkerThread
    private List<TemplateType> fetchTemplateTypes() throws IOException {
        TemplateTypeListBean bean = call(templateStorage.getApi().listTemplateTypes());
        // A missing list becomes empty; a copy is sorted, not the list in the reply.
        List<TemplateType> types = bean.getList() == null ? new ArrayList<>() : new ArrayList<>(bean.getList());
        types.sort(Comparator.comparingInt(TemplateType::getSort));
        // Replaced only after a successful reply, so a failed fetch keeps the previous types.
        templateTypes = types;
        return types;
    }

    @WorkerThread
    private List<Long> fetchTemplatesOfType(long typeId) throws IOException {
        List<Long> ids = new ArrayList<>();
        int page = 1;
        while (true) {
            TemplateInfoList list = call(templateStorage.getApi().listTemplatesByType(page, TYPE_PAGE_SIZE, typeId));
            List<TemplateInfoData> entries = list.getList();
            ids.addAll(saveNetworkTemplates(entries, typeId));
            // Stops on a missing or short page, or once page × TYPE_PAGE_SIZE reaches the server
            // count: with a count of 250, pages 1 to 3 are read.
            if (entries == null || entries.size() < TYPE_PAGE_SIZE || page * TYPE_PAGE_SIZE >= list.getCount()) {
                return ids;
            }
            page++;
        }
    }

    /**
     * Stores each server template once, under its type; one already stored keeps its row, and
     * with it its download.
     */
    @WorkerThread
    private List<Long> saveNetworkTemplates(@Nullable List<TemplateInfoData> entries, long typeId) {
        List<Long> ids = new ArrayList<>();
        if (entries == null) {
            return ids;
        }
        for (TemplateInfoData info : entries) {
            List<TemplatePOJO> stored = queryTemplates(new SimpleSQLiteQuery(
                    "SELECT * FROM TemplateData WHERE id IN (SELECT temp_id FROM Template WHERE reference_id = ?)",
                    new Object[]{info.getId()}));
            if (!stored.isEmpty()) {
                ids.add(stored.get(0).getTemplateData().getId());
                continue;
            }
            // The protocol type comes from the entry's editor JSON; a null parse result falls back
            // to TYPE_EDITOR_TEMPLATE.
            EditorProtocol protocol = GsonHelper.fromJson(EditorProtocol.class, info.getEditorNameJson());
            int protocolType = protocol == null ? TemplateRetention.TemplateProtocolType.TYPE_EDITOR_TEMPLATE : protocol.getType();
            TemplatePOJO pojo = createTemplatePojo(info, TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE, false,
                    TemplateRetention.TemplateUseType.TEMPLATE_EDITOR, protocolType, typeId);
            ids.add(database.templateDataDao().insertOrUpdateAll(pojo, false, false).first);
        }
        return ids;
    }

    @WorkerThread
    private int nextPage(String pageType, TemplateFilter filter, int page) {
        SortResult stored = getPageInfo(pageType, filter);
        // Paging never goes back: the stored next page wins when it is further along.
        return stored == null ? page : Math.max(page, stored.getNextPage());
    }

    private static void appendTitleSearch(StringBuilder sql, List<Object> args, @Nullable String queryKey) {
        if (!TextUtils.isEmpty(queryKey)) {
            // One pattern is matched against all three title columns; % and _ in the key act as
            // LIKE wildcards.
            String like = "%" + queryKey + "%";
            sql.append(" AND (title_zh LIKE ? OR title_tw LIKE ? OR title_en LIKE ?)");
            args.add(like);
            args.add(like);
            args.add(like);
        }
    }

    /**
     * Runs a server request on the calling thread; a failed or empty reply throws.
     */
    @WorkerThread
    private static <T> T call(Call<T> call) throws IOException {
        // Blocks the calling thread until the reply arrives; network errors come out of execute as
        // IOException.
        Response<T> response = call.execute();
        // A non-2xx status and an empty body both become an IOException carrying the status code.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("template server replied " + response.code());
        }
        return response.body();
    }

    /**
     * The local rows as a Resource: loading while the fetch (if any) runs on the network executor,
     * then success, or error with the rows there are when the fetch failed. Rows the fetch writes
     * show up as the local source changes.
     */
    private <T> LiveData<Resource<T>> fetchThenObserve(@Nullable Callable<?> fetch, LiveData<T> local) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        AtomicReference<String> error = new AtomicReference<>();
        // Starts as loading only when there is a fetch; every answer of the local source carries
        // this state.
        AtomicBoolean loading = new AtomicBoolean(fetch != null);
        // Each local change is re-emitted with the current loading and error state.
        result.addSource(local, data -> result.setValue(toResource(loading.get(), error.get(), data)));
        if (fetch != null) {
            executors.networkIO().execute(() -> {
                try {
                    fetch.call();
                } catch (Exception e) {
                    Logger.logError(e);
                    // Any exception counts as a failure; its message, or its text when it has no
                    // message, becomes the error.
                    error.set(e.getMessage() == null ? e.toString() : e.getMessage());
                }
                // Cleared before the main-thread post, so local answers after this point also
                // report the final state.
                loading.set(false);
                // Until the local query has answered, its first answer carries the final state.
                executors.mainThread().execute(() -> {
                    if (local.getValue() != null) {
                        // Re-emits the current rows so observers leave the loading state even when
                        // the fetch changed nothing.
                        result.setValue(toResource(false, error.get(), local.getValue()));
                    }
                });
            });
        }
        return result;
    }

    private static <T> Resource<T> toResource(boolean loading, @Nullable String error, @Nullable T data) {
        if (loading) {
            return Resource.forLoading(data);
        }
        // An error still carries the data, so screens can show the stored rows.
        return error != null ? Resource.forError(error, data) : Resource.forSuccess(data);
    }
}
