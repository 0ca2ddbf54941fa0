/*
 * Persists template protocols through the repository's template DAO and keeps a process-wide index
 * from file hash to downloaded file, saved as JSON in the resource directory. saveTemplateProtocol
 * writes the protocol as JSON onto the template row and then writes the whole POJO.
 * getFileDataItems flattens a protocol's images, gifs, captions and filters into items, which the
 * repository checks on disk. The file index is read from disk once, on the first lookup or save,
 * and is then kept in memory; every save rewrites the whole JSON file. Both index paths lock on
 * the class, so lookups and writes from different providers never interleave. The two query
 * methods only build a filter and hand it to the repository's observer.
 */
package editor.template.follow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.api.entity.template.FileDataBaseBean;
import com.dorratec.editortemplate.data.api.entity.template.Filter;
import com.dorratec.editortemplate.data.database.model.FileDataItem;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

/**
 * The stored content of templates: their protocols, the resource files they downloaded (kept by
 * hash in an index beside the files, so a file shared by templates is fetched once) and the
 * queries over the template rows.
 */
public class TemplateProvider {

    /**
     * Joined to the resource directory by plain concatenation, so the index lands inside that
     * directory only if its path ends with a separator.
     */
    private static final String FILE_INDEX_NAME = "file_data.json";

    /**
     * Supplies the database for writes and the observing query used by both query methods; the
     * repository creates this provider and passes itself in.
     */
    private final TemplateRepository repository;

    /** Shared by every provider, so all of them see the same downloaded files. */
    private static Map<String, FileData> fileIndex;

    public TemplateProvider(TemplateRepository repository) {
        this.repository = repository;
    }

    /**
     * Stores the protocol on the template and writes the template with all its rows; a downloaded
     * template is marked finished at this moment. False when nothing could be written.
     */
    @WorkerThread
    public boolean saveTemplateProtocol(@NonNull TemplatePOJO templatePOJO, @NonNull EditorProtocol editorProtocol, boolean downloaded) {
        // A POJO without its TemplateData row has nothing to attach the protocol to, so nothing is
        // written.
        TemplateData data = templatePOJO.getTemplateData();
        if (data == null) {
            return false;
        }
        // The protocol is kept as JSON text on the row, and its type is also copied to a field of
        // its own, so it can be read without parsing that JSON.
        data.setEditorTemplate(GsonHelper.toJson(EditorProtocol.class, editorProtocol));
        data.setTemplateProtocolType(editorProtocol.getType());
        // The protocol's settings and video slots become the template's rows; a template stored
        // with its slots keeps them (and their ids) when it is downloaded again.
        if (TemplateUtils.isEmpty(templatePOJO.getTemplateVideoList())) {
            templatePOJO.setTemplateGlobal(editorProtocol.getGlobal());
            templatePOJO.setTemplateVideoList(editorProtocol.getVideos());
        }
        // The video count follows whichever list the POJO now holds; a null list leaves the
        // previous count in place.
        if (templatePOJO.getTemplateVideoList() != null) {
            data.setVideoCount(templatePOJO.getTemplateVideoList().size());
        }
        // The timestamp lets lists ordered by download time put the newest finished download
        // first.
        if (downloaded) {
            data.setDownloadFinished(true);
            data.setDownloadTimestamp(System.currentTimeMillis());
        }
        // Success is judged only on the first value of the returned pair: a null or non-positive
        // first value means the write failed.
        Pair<Long, Long> result = repository.database.templateDataDao().insertOrUpdateAll(templatePOJO, false, true);
        return result.first != null && result.first > 0;
    }

    /**
     * The resource files the protocol names, each with the kind of resource it is; a disabled
     * filter's file is listed as not enabled.
     */
    @NonNull
    public List<FileDataItem> getFileDataItems(@NonNull EditorProtocol editorProtocol) {
        List<FileDataItem> items = new ArrayList<>();
        // Images and gifs both default to sticker resources; a bean's own resource type, when set,
        // takes precedence over the default.
        addItems(items, editorProtocol.getImages(), EditConfig.ResourceType.STICKER);
        addItems(items, editorProtocol.getGifs(), EditConfig.ResourceType.STICKER);
        addItems(items, editorProtocol.getCaptions(), EditConfig.ResourceType.CAPTION);
        // Filters are added apart from the other beans because each one carries its own enable
        // flag, which the repository's resource check uses to skip disabled filters.
        if (editorProtocol.getFilters() != null) {
            for (Filter filter : editorProtocol.getFilters()) {
                items.add(new FileDataItem(filter, resourceTypeOf(filter, EditConfig.ResourceType.FILTER), filter.isEnable()));
            }
        }
        return items;
    }

    private static void addItems(List<FileDataItem> items, @Nullable List<? extends FileDataBaseBean> beans,
                                 EditConfig.ResourceType defaultType) {
        // A missing list adds nothing rather than failing.
        if (beans == null) {
            return;
        }
        for (FileDataBaseBean bean : beans) {
            items.add(new FileDataItem(bean, resourceTypeOf(bean, defaultType), true));
        }
    }

    private static EditConfig.ResourceType resourceTypeOf(FileDataBaseBean bean, EditConfig.ResourceType defaultType) {
        return bean.getResourceType() != null ? bean.getResourceType() : defaultType;
    }

    /**
     * The downloaded file with this hash, if it is still on disk.
     */
    @WorkerThread
    @Nullable
    public FileData findFileByHash(@Nullable String hash) {
        // The class lock is held only for the map read; the file-existence check runs outside it.
        if (hash == null) {
            return null;
        }
        FileData fileData;
        synchronized (TemplateProvider.class) {
            fileData = loadFileIndex().get(hash);
        }
        // An index entry whose file is gone is reported as absent, but it stays in the index until
        // a save with the same hash replaces it.
        if (fileData == null || fileData.getPath() == null || !new File(fileData.getPath()).exists()) {
            return null;
        }
        return fileData;
    }

    @WorkerThread
    public void saveFileData(@NonNull FileData fileData) {
        // Without a hash the file cannot be keyed, so it is not recorded and no error is raised.
        if (fileData.getHash() == null) {
            return;
        }
        synchronized (TemplateProvider.class) {
            writeFileData(fileData);
        }
    }

    private static void writeFileData(@NonNull FileData fileData) {
        // Each save stamps the stored entry with the current time and replaces any earlier entry
        // with the same hash.
        FileData stored = new FileData(fileData);
        stored.setDownloadTimestamp(System.currentTimeMillis());
        loadFileIndex().put(stored.getHash(), stored);
        File indexFile = getFileIndexFile();
        try {
            File parent = indexFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // The whole index is rewritten each time. On an IO error the new entry exists only in
            // memory and is gone after the process restarts, when the file is read again.
            String json = GsonHelper.toJsonMap(new TypeToken<Map<String, FileData>>() {
            }.getType(), fileIndex);
            Files.write(indexFile.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    private static Map<String, FileData> loadFileIndex() {
        // The index is loaded once per process, and later calls return the same map even if the
        // file changes on disk. A missing or unreadable file, or one that parses to null, yields
        // an empty index. Both callers hold the class lock.
        if (fileIndex == null) {
            fileIndex = new HashMap<>();
            File indexFile = getFileIndexFile();
            if (indexFile.exists()) {
                try {
                    String json = new String(Files.readAllBytes(indexFile.toPath()), StandardCharsets.UTF_8);
                    Map<String, FileData> stored = GsonHelper.fromJsonMap(new TypeToken<Map<String, FileData>>() {
                    }.getType(), json);
                    if (stored != null) {
                        fileIndex.putAll(stored);
                    }
                } catch (IOException e) {
                    Logger.logError(e);
                }
            }
        }
        return fileIndex;
    }

    private static File getFileIndexFile() {
        return new File(TemEditorConfig.getResourceDir() + FILE_INDEX_NAME);
    }

    /**
     * The templates of the given kinds (temp_type), uses and protocol types, optionally searched
     * by title; an empty array takes every value.
     */
    public LiveData<List<TemplatePOJO>> queryTemplates(int[] tempTypes, int[] useTypes, int[] protocolTypes,
                                                       @Nullable Boolean orderByDownloadTime, @Nullable String queryKey) {
        // A null or empty type array adds no condition, so three empty arrays with no search key
        // list every template, ordered by id.
        return repository.observeTemplates(
                repository.buildFilter(tempTypes, useTypes, protocolTypes, orderByDownloadTime, queryKey).toQuery());
    }

    /**
     * As queryTemplates, narrowed to one video ratio (null takes all) and, with followTemplate, to
     * the followed templates.
     */
    public LiveData<List<TemplatePOJO>> queryTemplatesByTypes(int[] tempTypes, int[] useTypes, int[] protocolTypes,
                                                              @Nullable Boolean orderByDownloadTime, @Nullable String videoRatio,
                                                              boolean followTemplate) {
        // The title search is always off here.
        return repository.observeTemplates(new TemplateRepository.TemplateFilter(tempTypes, useTypes, protocolTypes,
                orderByDownloadTime, null, videoRatio, followTemplate).toQuery());
    }
}
