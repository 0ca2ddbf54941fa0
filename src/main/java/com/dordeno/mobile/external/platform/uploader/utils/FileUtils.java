/*
 * Static helpers for file names and files on local disk: splitting a name into base name and
 * extension, taking the last path segment, checking that a path is an existing regular file, and
 * building an MD5 key from a file's path, size and last-modified time.
 */
package com.dordeno.mobile.external.platform.uploader.utils;

import android.text.TextUtils;

import com.dordeno.mobile.external.platform.httpcore.util.Md5Utils;

import java.io.File;

public class FileUtils {

    /**
     * 获取文件扩展名
     *
     * @param oriFileName 文件名
     */
    public static String getFileExtension(String oriFileName) {
        if (!TextUtils.isEmpty(oriFileName)) {
            int index = oriFileName.lastIndexOf('.');
            // index > 0 skips a leading dot, so ".bashrc" yields "" while "a.tar.gz" yields ".gz",
            // dot included.
            if (index > 0) {
                return oriFileName.substring(index);
            }
        }
        return "";
    }

    /**
     * 获取文件名称，确保不包含带扩展名
     *
     * @param fileName 文件名
     */
    public static String getFileNameWithoutExtension(String fileName) {
        // A null fileName throws NullPointerException from the File constructor; only the last
        // path segment is trimmed, so "dir.v2/readme" stays "readme".
        String nameNoSuffix = new File(fileName).getName();
        if (!TextUtils.isEmpty(nameNoSuffix)) {
            int index = nameNoSuffix.lastIndexOf(".");
            if (index > 0) {
                nameNoSuffix = nameNoSuffix.substring(0, index);
            }
        }
        return nameNoSuffix;
    }

    /**
     * 根据字符串路径，获取文件名称
     *
     * @param filePath 文件路径
     */
    public static String getFileName(String filePath) {
        if (filePath == null) {
            return null;
        } else if (filePath.endsWith(File.separator)) {
            return "";
        } else {
            int index = filePath.lastIndexOf(File.separator);
            // index > 0 means a path whose only separator is the first character, such as
            // "/a.txt", is returned whole.
            if (index > 0) {
                filePath = filePath.substring(index + 1);
            }
            return filePath;
        }
    }

    /**
     * 判断一个文件是否存在
     *
     * @param filePath 文件路径
     */
    public static boolean isFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 根据路径、大小和修改时间计算文件的 md5 key
     *
     * @param filePath 文件路径
     */
    public static String getFileKey(String filePath) {
        if (isFile(filePath)) {
            try {
                File file = new File(filePath);
                StringBuilder sb = new StringBuilder();
                sb.append(filePath);
                sb.append("_");
                sb.append(file.length());
                sb.append("_");
                sb.append(file.lastModified());
                // Hashes text such as "/sd/a.jpg_1024_<mtime>", so a change in size or
                // modification time gives a new key, and any failure gives an empty string.
                return Md5Utils.md5(sb.toString());
            } catch (Throwable e) {
                return "";
            }
        } else {
            return "";
        }
    }
}
