/*
 * Static helpers that decide whether a template can be used. collectLackEntries parses the
 * template's protocol JSON and walks the file items that the template provider lists for it. Each
 * enabled item is checked either among library resources, through checkLocalResource with the
 * directory and suffix from getDirectory and getSuffix, or among the template's own files. isValid
 * then requires a finished download and an empty result.
 */
package com.dorratec.editortemplate.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.database.model.FileDataItem;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import java.util.ArrayList;
import java.util.List;

import app.evdemex.ResPaths;
import app.viewmodel.SessionHelper;

/**
 * Finds the local file of a resource that a template names: under the downloaded resources of
 * its kind, or among the app's bundled resources; and lists what a template lacks.
 */
public final class CheckedEditorParamsUtil {

    private CheckedEditorParamsUtil() {
    }

    /**
     * Returns the full path of the first file found for name, or for name with the suffix, in
     * the directory (a relative prefix such as "Sticker/"); null when there is none.
     */
    @Nullable
    public static String checkLocalResource(boolean checkDownloaded, boolean checkBundled, String name,
                                            @NonNull String directory, @NonNull String suffix) {
        // An empty or null name has no file, so nothing is looked up.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // For example, name "cat" with suffix ".s" tries "cat" and then "cat.s"; name "cat.s", or
        // any name with an empty suffix, is tried only as given.
        String[] names = TextUtils.isEmpty(suffix) || name.endsWith(suffix) ? new String[]{name} : new String[]{name, name + suffix};
        for (String candidate : names) {
            // For each candidate, the downloaded copy is tried before the bundled one, so a
            // downloaded file wins when both exist.
            if (checkDownloaded) {
                String path = TemEditorConfig.getResourceDir() + directory + candidate;
                if (FileUtils.exists(path)) {
                    return path;
                }
            }
            if (checkBundled) {
                String path = ResPaths.resolveRootPath(directory + candidate);
                if (FileUtils.exists(path)) {
                    return path;
                }
            }
        }
        return null;
    }

    @NonNull
    public static String getDirectory(@Nullable EditConfig.ResourceType resourceType) {
        // A null type gives an empty directory, so names are then looked up directly under the
        // resource roots.
        return resourceType == null ? "" : TemEditorConfig.getDirPrefix(resourceType);
    }

    @NonNull
    public static String getSuffix(@Nullable EditConfig.ResourceType resourceType) {
        // Only stickers and records get a second candidate name with a suffix; every other type is
        // looked up by its name alone.
        if (resourceType == EditConfig.ResourceType.STICKER) {
            return EditConfig.EditDefaults.FileSuffix.ANIMATED_STICKER_SUFFIX;
        }
        if (resourceType == EditConfig.ResourceType.RECORD) {
            return EditConfig.EditDefaults.FileSuffix.CAF_SUFFIX;
        }
        return "";
    }

    public enum ErrorType {
        /** A library resource (filter, sticker, caption …) the resource server can supply. */
        LACK_INNER_RES,
        /** A file of the template itself; the template has to be downloaded again. */
        LACK_TEMPLATE_RES,
        /** The template's protocol cannot be read. */
        PROTOCOL_ERROR
    }

    /**
     * Something a template lacks, and of which kind.
     */
    public static class LackEntry {

        private final ErrorType errorType;

        public LackEntry(ErrorType errorType) {
            this.errorType = errorType;
        }

        public ErrorType getErrorType() {
            return errorType;
        }
    }

    /**
     * A lacking file: the resource kind it belongs to (which gives where it is fetched from) and
     * its name.
     */
    public static class LackFile extends LackEntry {

        private final EditConfig.ResourceType resourceType;

        private final String configName;

        public LackFile(ErrorType errorType, EditConfig.ResourceType resourceType, String configName) {
            super(errorType);
            this.resourceType = resourceType;
            this.configName = configName;
        }

        /**
         * Returns the resource type given to the constructor, not a URL.
         */
        public EditConfig.ResourceType getResourceUrl() {
            return resourceType;
        }

        public String getConfigName() {
            return configName;
        }

        @NonNull
        @Override
        public String toString() {
            return "LackFile{" + getErrorType() + ", " + resourceType + ", " + configName + "}";
        }
    }

    /**
     * What the template lacks to be used: its protocol, the files of its own, and the library
     * resources it names. Empty when it has everything.
     */
    @NonNull
    public static List<LackEntry> collectLackEntries(@Nullable TemplatePOJO template) {
        List<LackEntry> entries = new ArrayList<>();
        TemplateData data = template == null ? null : template.getTemplateData();
        // A missing template, missing data, empty protocol text, or a parse that yields null all
        // end in a single PROTOCOL_ERROR entry.
        EditorProtocol protocol = data == null || TextUtils.isEmpty(data.getEditorTemplate())
                ? null : GsonHelper.fromJson(EditorProtocol.class, data.getEditorTemplate());
        if (protocol == null) {
            entries.add(new LackEntry(ErrorType.PROTOCOL_ERROR));
            // Returns at once, so a protocol error is never mixed with file entries.
            return entries;
        }
        for (FileDataItem item : SessionHelper.create().getTemplateProvider().getFileDataItems(protocol)) {
            // Disabled items and items without an entity are not required.
            if (!item.enable || item.entity == null) {
                continue;
            }
            String name = item.entity.getName();
            // Library resources are searched in both the downloaded and the bundled locations,
            // using the directory and suffix of the item's type.
            if (item.entity.isLocalSource()) {
                if (checkLocalResource(true, true, name, getDirectory(item.resourceType), getSuffix(item.resourceType)) == null) {
                    entries.add(new LackFile(ErrorType.LACK_INNER_RES, item.resourceType, name));
                }
            } else {
                FileData file = item.entity.getFile();
                // A template file counts as present if it exists under the protocol's resource
                // path joined with the name, or at the path that the item's FileData records.
                boolean present = (protocol.getResPath() != null && FileUtils.exists(protocol.getResPath() + name))
                        || (file != null && FileUtils.exists(file.getPath()));
                if (!present) {
                    entries.add(new LackFile(ErrorType.LACK_TEMPLATE_RES, item.resourceType, name));
                }
            }
        }
        return entries;
    }

    /**
     * True for an empty list as well, since no entry differs; e.g. a list of only LACK_INNER_RES
     * entries checked against LACK_INNER_RES gives true, while one PROTOCOL_ERROR among them gives
     * false.
     */
    public static boolean isAllErrorType(@NonNull List<LackEntry> entries, @NonNull ErrorType errorType) {
        for (LackEntry entry : entries) {
            if (entry.getErrorType() != errorType) {
                return false;
            }
        }
        return true;
    }

    /**
     * A template is valid when it is downloaded and lacks nothing.
     */
    public static boolean isValid(@Nullable TemplatePOJO template) {
        // The download flag is checked first, so the protocol is parsed and the files looked for
        // only when the template is downloaded.
        return template != null && template.getTemplateData() != null && template.getTemplateData().isDownloadFinished()
                && collectLackEntries(template).isEmpty();
    }
}
