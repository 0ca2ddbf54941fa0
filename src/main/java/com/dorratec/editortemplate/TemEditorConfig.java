/*
 * Builds local and relative paths for downloaded editor resources. Each enum implements StorageDir
 * by returning its one directory name from both getType and getDirName. The path methods join the
 * resource root, that name and a file name. resolvePath and resolveResPath build a path only when
 * the name is not empty, not an http link and not an existing file.
 */
package com.dorratec.editortemplate;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorratec.common.util.StorageUtils;

import java.io.File;

import app.api2.StorageDir;
import app.evdemex.ResPaths;

/**
 * Where the editor's downloaded resources and templates lie: each kind (StorageDir) has its own
 * directory under the resource root. A name that is already a full path, or a link, is left as it
 * is.
 */
public final class TemEditorConfig {

    /** Factor between an effect slot value (0 to 1) and its slider value (0 to 100). */
    public static final float VALUE_SCALE = 100f;

    private TemEditorConfig() {
    }

    public enum TemplateType implements StorageDir {
        TEMPLATE("editor_template");

        private final String dirName;

        TemplateType(String dirName) {
            this.dirName = dirName;
        }

        @NonNull
        @Override
        public String getType() {
            return dirName;
        }

        @NonNull
        @Override
        public String getDirName() {
            return dirName;
        }
    }

    public enum SmartType implements StorageDir {
        SMART_LOCAL("smart_script"),
        SMART_DIY_TRACK("track");

        private final String dirName;

        SmartType(String dirName) {
            this.dirName = dirName;
        }

        @NonNull
        @Override
        public String getType() {
            return dirName;
        }

        @NonNull
        @Override
        public String getDirName() {
            return dirName;
        }
    }

    public enum FilterType implements StorageDir {
        FILTER_LUT("filter");

        private final String dirName;

        FilterType(String dirName) {
            this.dirName = dirName;
        }

        @NonNull
        @Override
        public String getType() {
            return dirName;
        }

        @NonNull
        @Override
        public String getDirName() {
            return dirName;
        }
    }

    public enum BackgroundType implements StorageDir {
        BACKGROUND_IMAGE("background");

        private final String dirName;

        BackgroundType(String dirName) {
            this.dirName = dirName;
        }

        @NonNull
        @Override
        public String getType() {
            return dirName;
        }

        @NonNull
        @Override
        public String getDirName() {
            return dirName;
        }
    }

    /** The root directory of downloaded resources, ending with a separator. */
    public static String getResourceDir() {
        // The root comes from StorageUtils and gets File.separator appended, so callers can join
        // names without adding one.
        return StorageUtils.getResourceDir().getAbsolutePath() + File.separator;
    }

    /** The directory name of a kind, for remote paths. */
    public static String getResourceDirName(@NonNull StorageDir type) {
        // Uses "/" rather than File.separator, so it suits remote and relative paths whatever
        // separator the device uses. It gives the same string as getDirPrefix.
        return type.getDirName() + "/";
    }

    /** The relative path prefix of a kind, such as "Filter/". */
    public static String getDirPrefix(@NonNull StorageDir type) {
        return type.getDirName() + "/";
    }

    /** The local directory of a kind, ending with a separator. */
    public static String getTemplateDir(@NonNull StorageDir type) {
        return getResourceDir() + type.getDirName() + File.separator;
    }

    /** The local file of name in the directory of its kind. */
    public static String getFullPath(@NonNull StorageDir type, String name) {
        // For example, FILTER_LUT and "a.cube" give the root, then "filter", a separator and
        // "a.cube".
        return getTemplateDir(type) + name;
    }

    public static String getFilePath(@NonNull StorageDir type, String name) {
        // Gives the same result as resolvePath; getResourcePath below is another such alias.
        return resolvePath(type, name);
    }

    /**
     * Full local path of name; empty names, links and paths that already exist are returned as
     * they are.
     */
    public static String resolvePath(@NonNull StorageDir type, String name) {
        // new File(name).exists() also tests a relative name against the process's working
        // directory, so only names that are not a file there get the kind's directory.
        if (TextUtils.isEmpty(name) || ResPaths.isHttpUrl(name) || new File(name).exists()) {
            return name;
        }
        return getFullPath(type, name);
    }

    public static String getResourcePath(@NonNull StorageDir type, String name) {
        return resolvePath(type, name);
    }

    /**
     * Like resolvePath, but a file missing under the resource root is looked for under the
     * app's bundled resources.
     */
    public static String resolveResPath(@NonNull StorageDir type, String name) {
        String path = resolvePath(type, name);
        // Empty results, links and files present under the resource root are returned unchanged
        // from resolvePath's answer.
        if (TextUtils.isEmpty(path) || new File(path).exists() || ResPaths.isHttpUrl(path)) {
            return path;
        }
        // Falls back using the original name, not the built path, when the file under the resource
        // root is missing.
        return ResPaths.resolveResPath(type, name);
    }
}
