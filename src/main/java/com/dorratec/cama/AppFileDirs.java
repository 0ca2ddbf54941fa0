/*
 * Resolves app folders under the root directory from StorageUtils, passing each one through
 * FileUtils.createDirs before returning it. Top-level folders go through getOrCreateDir, the Res
 * folder holds per-resource-type and named subfolders, and new fixed-image paths join Res/fixed
 * with a timestamped .jpg name.
 */
package com.dorratec.cama;

import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.editorinterface.EditConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppFileDirs {

    public static File getComposeCacheDir() {
        return getOrCreateDir("composeCache");
    }

    public static File getResourceTypeDir(EditConfig.ResourceType resType) {
        // A null type returns the Res root itself rather than a subfolder.
        if (resType == null) {
            return getResRootDir();
        }
        File dir = new File(getResRootDir(), resType.getDirName());
        FileUtils.createDirs(dir);
        return dir;
    }

    public static File getNamedResDir(String dirName) {
        File dir = new File(getResRootDir(), dirName);
        FileUtils.createDirs(dir);
        return dir;
    }

    public static File getResRootDir() {
        return getOrCreateDir("Res");
    }

    public static File getOrCreateDir(String dirName) {
        File dir = new File(StorageUtils.getRootDir(), dirName);
        FileUtils.createDirs(dir);
        return dir;
    }

    public static String getFixedDirPath() {
        return getNamedResDir("fixed").getAbsolutePath();
    }

    public static String createFixedImagePath() {
        // The file name holds the date and the time down to milliseconds, so each capture gets its
        // own path.
        String name = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.getDefault()).format(new Date()) + ".jpg";
        // The fixed folder goes through createDirs, but no file is created at the returned path.
        return getFixedDirPath() + File.separator + name;
    }

}
