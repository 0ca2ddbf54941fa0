/*
 * Owns the editor template database and a TemplateProvider built around it, and turns list
 * criteria into SQL over the TemplateData table. Server entries become POJOs in createTemplatePojo
 * and are written through insertTemplate, which may merge the entry with a stored followed
 * template and checks local resources before the provider saves it. List paging is recorded as
 * SortResult rows keyed by page type plus the filter's key; buildPageInfo builds them and
 * savePageInfo stores them. Observing methods use Room's invalidation tracker, so the returned
 * LiveData re-runs its query when the listed tables change.
 */
package editor.template.follow;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.database.AppDatabaseTemplate;
import com.dorratec.editortemplate.data.database.DatabaseHelperTemplate;
import com.dorratec.editortemplate.data.database.model.FileDataItem;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.SortResult;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateRetention;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The template tables of the editor template database: builds template rows from the server's
 * entries, writes them with their protocol, and keeps which rows each list page showed.
 */
public class TemplateRepository {

    /** Every table a TemplatePOJO is read from, for observing queries. */
    public static final String[] POJO_TABLES = {"Template", "script", "draft", "withdraw", "FollowTemplate",
            "TemplateGlobal", "TemplateGuide", "TemplateVideo", "TemplateSticker", "TemplateMusic",
            "template_recording", "script_track_point", "script_metadata", "script_track", "TemplateData"};

    /**
     * Obtained from the shared helper instance; the provider reaches it through this field to
     * write templates.
     */
    public final AppDatabaseTemplate database;

    private final TemplateProvider templateProvider;

    public TemplateRepository() {
        database = DatabaseHelperTemplate.getInstance().getDataBase();
        // Receives this repository before its constructor finishes; the provider's constructor
        // only stores the reference.
        templateProvider = new TemplateProvider(this);
    }

    public TemplateProvider getTemplateProvider() {
        return templateProvider;
    }

    /**
     * Which templates a list holds: the kinds (temp_type), uses and protocol types it takes (an
     * empty or null array takes all), an optional title search, and whether the newest download
     * comes first.
     */
    public static class TemplateFilter {
        public final int[] tempTypes;
        public final int[] useTypes;
        public final int[] protocolTypes;
        @Nullable
        public final Boolean orderByDownloadTime;
        @Nullable
        public final String queryKey;
        /** Only templates of this video ratio ("w:h"); null takes all. */
        @Nullable
        public final String videoRatio;
        /** Only the followed templates. */
        public final boolean followTemplate;

        public TemplateFilter(int[] tempTypes, int[] useTypes, int[] protocolTypes,
                              @Nullable Boolean orderByDownloadTime, @Nullable String queryKey) {
            this(tempTypes, useTypes, protocolTypes, orderByDownloadTime, queryKey, null, false);
        }

        public TemplateFilter(int[] tempTypes, int[] useTypes, int[] protocolTypes, @Nullable Boolean orderByDownloadTime,
                              @Nullable String queryKey, @Nullable String videoRatio, boolean followTemplate) {
            this.tempTypes = tempTypes;
            this.useTypes = useTypes;
            this.protocolTypes = protocolTypes;
            this.orderByDownloadTime = orderByDownloadTime;
            this.queryKey = queryKey;
            this.videoRatio = videoRatio;
            this.followTemplate = followTemplate;
        }

        /** Names the filter in a page type, so each filter keeps its own pages. */
        public String getKey() {
            // Example: types [1], [2] and [] with order true, no key, ratio "9:16" and no follow
            // give "[1][2][]true9:16". A null array prints "null", so null and empty arrays make
            // different keys even though both take every value.
            return Arrays.toString(tempTypes) + Arrays.toString(useTypes) + Arrays.toString(protocolTypes)
                    + orderByDownloadTime + (queryKey == null ? "" : queryKey)
                    + (videoRatio == null ? "" : videoRatio) + (followTemplate ? "follow" : "");
        }

        public SupportSQLiteQuery toQuery() {
            // WHERE 1 = 1 lets every condition be appended the same way, as AND plus a clause;
            // each value is a bound argument, added in the same order as its placeholder.
            StringBuilder sql = new StringBuilder("SELECT * FROM TemplateData WHERE 1 = 1");
            List<Object> args = new ArrayList<>();
            appendIn(sql, args, "temp_type", tempTypes);
            appendIn(sql, args, "template_use_type", useTypes);
            appendIn(sql, args, "template_proto_type", protocolTypes);
            if (!TextUtils.isEmpty(queryKey)) {
                // The search text is bound rather than inlined, but any % or _ it contains still
                // acts as a LIKE wildcard.
                String like = "%" + queryKey + "%";
                sql.append(" AND (title_zh LIKE ? OR title_tw LIKE ? OR title_en LIKE ?)");
                args.add(like);
                args.add(like);
                args.add(like);
            }
            if (videoRatio != null) {
                sql.append(" AND video_ratio = ?");
                args.add(videoRatio);
            }
            if (followTemplate) {
                // Followed templates are those whose row id appears as temp_id in FollowTemplate.
                sql.append(" AND id IN (SELECT temp_id FROM FollowTemplate)");
            }
            // Only an explicit TRUE sorts by download; null and FALSE both sort by id ascending.
            // In download order, finished downloads come first, newest first, and id breaks ties.
            sql.append(Boolean.TRUE.equals(orderByDownloadTime)
                    ? " ORDER BY download_finished DESC, download_timestamp DESC, id DESC"
                    : " ORDER BY id ASC");
            return new SimpleSQLiteQuery(sql.toString(), args.toArray());
        }

        private static void appendIn(StringBuilder sql, List<Object> args, String column, int[] values) {
            // A null or empty array adds no clause, so it matches every value rather than none.
            if (values == null || values.length == 0) {
                return;
            }
            sql.append(" AND ").append(column).append(" IN (");
            for (int i = 0; i < values.length; i++) {
                // Example: values {3, 5} for temp_type append " AND temp_type IN (?,?)" and add
                // the arguments 3 and 5.
                sql.append(i == 0 ? "?" : ",?");
                args.add(values[i]);
            }
            sql.append(")");
        }
    }

    public TemplateFilter buildFilter(int[] tempTypes, int[] useTypes, int[] protocolTypes,
                                      @Nullable Boolean orderByDownloadTime, @Nullable String queryKey) {
        return new TemplateFilter(tempTypes, useTypes, protocolTypes, orderByDownloadTime, queryKey);
    }

    /**
     * A new template row for a server entry. With a type id the template also gets its Template
     * row (type and server id); without one the caller attaches its own relation.
     */
    public TemplatePOJO createTemplatePojo(@NonNull TemplateInfoData info, int tempType, boolean downloadFinished,
                                           int templateUseType, int templateProtocolType, @Nullable Long typeId) {
        TemplateData data = new TemplateData();
        data.setTemplateId(info.getId());
        data.setTempType(tempType);
        data.setDownloadFinished(downloadFinished);
        data.setTemplateUseType(templateUseType);
        data.setTemplateProtocolType(templateProtocolType);
        data.setEditorTemplate(info.getEditorNameJson());
        data.setTrackEditorConfigData(info.getTrackChainNameJson());
        // The one name goes into all three title columns, so the title search finds it whichever
        // column matches.
        data.setTextZh(info.getName());
        data.setTextZhTw(info.getName());
        data.setTextEn(info.getName());
        data.setCoverUrl(info.getCover());
        data.setVideoUrl(info.getPreview());
        data.setVideoRatio(info.getRatio());
        // The duration is divided by 1000.0: 15500 becomes 15.5.
        data.setVideoTime(info.getDuration() / 1000.0);
        // The template takes a clip for each video slot of its protocol.
        EditorProtocol protocol = GsonHelper.fromJson(EditorProtocol.class, info.getEditorNameJson());
        // A null protocol, or one with no video list, gives a count of 0.
        data.setVideoCount(protocol == null || protocol.getVideos() == null ? 0 : protocol.getVideos().size());
        TemplatePOJO pojo = new TemplatePOJO();
        pojo.setTemplateData(data);
        if (typeId != null) {
            Template template = new Template();
            template.setTypeId(typeId);
            template.setReferenceId(info.getId());
            pojo.setTemplate(template);
        }
        return pojo;
    }

    /**
     * Writes a template with its protocol. Without the resource check it counts as downloaded
     * (its files ship with the app); with it, only when every file it uses is found locally.
     */
    @WorkerThread
    public boolean insertTemplate(@NonNull TemplatePOJO pojo, @NonNull EditorProtocol editorProtocol, boolean needCheckAssertResource) {
        // A followed template already stored under its server id is written over, not added again.
        FollowTemplate follow = pojo.getFollowTemplate();
        // A reference id of -1 skips the lookup. A stored row matches only if it has the same
        // reference id and the same protocol type.
        if (follow != null && follow.getReferenceId() != -1) {
            TemplatePOJO stored = database.followTemplateDao().getFollowTemplateFromReferenceId(follow.getReferenceId(),
                    pojo.getTemplateData().getTemplateProtocolType());
            if (stored != null) {
                // Copying the stored row ids onto the new POJO points the write at the stored
                // rows.
                pojo.getTemplateData().setId(stored.getTemplateData().getId());
                follow.setId(stored.getFollowTemplate().getId());
                follow.setTempId(stored.getFollowTemplate().getTempId());
            }
        }
        // The check sets only the download flag; the template is written either way.
        boolean complete = !needCheckAssertResource || hasLocalResources(editorProtocol);
        return templateProvider.saveTemplateProtocol(pojo, editorProtocol, complete);
    }

    private boolean hasLocalResources(@NonNull EditorProtocol editorProtocol) {
        for (FileDataItem item : templateProvider.getFileDataItems(editorProtocol)) {
            // Disabled filters and items without an entity are skipped, so they never make a
            // template incomplete.
            if (!item.enable || item.entity == null) {
                continue;
            }
            String name = item.entity.getName();
            // The first resource that checkLocalResource cannot resolve (it returns null) ends the
            // scan.
            if (CheckedEditorParamsUtil.checkLocalResource(true, true, name, CheckedEditorParamsUtil.getDirectory(item.resourceType),
                    CheckedEditorParamsUtil.getSuffix(item.resourceType)) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The stored page of a list: one row per page type and filter, holding the ids shown so far.
     * A later page adds its ids to those of the previous one.
     */
    public SortResult buildPageInfo(@NonNull String pageType, @NonNull TemplateFilter filter, @NonNull List<Long> ids,
                                    @Nullable SortResult previous, int page, int pageSize, int count) {
        List<Long> idList = new ArrayList<>();
        // Earlier ids carry over only for a page after the first, so a reload of page 1 starts the
        // list again.
        if (previous != null && page > 1 && previous.getIdList() != null) {
            idList.addAll(previous.getIdList());
        }
        idList.addAll(ids);
        // A short page means the end was reached, so the same page number is kept for the next
        // request. Example: page 2 returning 20 ids with pageSize 20 gives next page 3; returning
        // 7 ids, it stays 2.
        int nextPage = ids.size() < pageSize ? page : page + 1;
        // This key is the one getPageInfo looks up, so a page saved here is found again with the
        // same page type and filter.
        return new SortResult(pageType + filter.getKey(), nextPage, count, idList);
    }

    @WorkerThread
    public void savePageInfo(@NonNull SortResult sortResult) {
        database.sortResultDao().replace(sortResult);
    }

    @WorkerThread
    @Nullable
    public SortResult getPageInfo(@NonNull String pageType, @NonNull TemplateFilter filter) {
        return database.sortResultDao().getSortResult(pageType + filter.getKey());
    }

    @WorkerThread
    public List<TemplatePOJO> queryTemplates(@NonNull SupportSQLiteQuery query) {
        return database.followTemplateDao().getTemplates(query);
    }

    /**
     * The server id of the newest network template stored here, kept up to date as templates are
     * written; 0 when there is none.
     */
    public LiveData<Long> getLocalLastTemplateId() {
        // Only network templates count. MAX over no rows still returns one row, holding NULL.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT MAX(templateId) FROM TemplateData WHERE temp_type = ?",
                new Object[]{TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE});
        // Runs outside a transaction (false) and again whenever TemplateData changes.
        return database.getInvalidationTracker().createLiveData(new String[]{"TemplateData"}, false, () -> {
            try (Cursor cursor = database.query(query)) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            }
        });
    }

    /** Marks the stored template with this id downloaded or not. */
    @WorkerThread
    public void setDownloaded(long id, boolean downloaded) {
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE TemplateData SET download_finished = ? WHERE id = ?",
                new Object[]{downloaded ? 1 : 0, id});
        // Raw execSQL bypasses Room's change tracking, so the tracker is told to recheck table
        // versions; without this, observing LiveData would not refresh.
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    /** Sets or clears the "new" mark (first_loaded) of the stored template with this id. */
    @WorkerThread
    public void markTemplate(long id, boolean isNew) {
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE TemplateData SET first_loaded = ? WHERE id = ?",
                new Object[]{isNew ? 1 : 0, id});
        // Same tracker refresh as in setDownloaded, needed for the same reason.
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    /** The rows of the query, read again whenever a template table changes. */
    public LiveData<List<TemplatePOJO>> observeTemplates(@NonNull SupportSQLiteQuery query) {
        // The true argument runs each read in a transaction, so all the tables behind a POJO are
        // read from one consistent state.
        return database.getInvalidationTracker().createLiveData(POJO_TABLES, true, () -> queryTemplates(query));
    }
}
