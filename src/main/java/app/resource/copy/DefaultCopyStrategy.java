/*
 * Copies each resource's source path, taken from getType, to the destination in getDirName,
 * recursing through directories. copyAll succeeds only if every item copies; a null list or a
 * missing source counts as success. A single file is placed either inside a directory or at an
 * explicit file path, depending on isDirectoryPath.
 */
package app.resource.copy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorratec.common.util.FileUtils;

import app.api2.ResourceInfo;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import logging.Logger;

/**
 * 默认文件拷贝策略,文件拷贝到指定目录集合下
 */
public class DefaultCopyStrategy implements CopyStrategy {

    @Override
    public boolean copyAll(List<ResourceInfo> resourceInfoList) {
        if (resourceInfoList == null) {
            return true;
        }

        // allMatch short-circuits, so the items after the first failure are never copied.
        return resourceInfoList.stream().allMatch(resourceInfo -> copyItem(resourceInfo));
    }

    private boolean copyIntoDirectory(String desPath, File file) {
        String sourcePath = file.getAbsolutePath();
        // The child destination is desPath, a separator and the child's name, so the source tree
        // is mirrored level by level.
        StringBuilder desBuilder = new StringBuilder(desPath).append(File.separator).append(file.getName());
        return copyPath(sourcePath, desBuilder.toString());
    }

    public final boolean copyPath(String sourcePath, String desPath) {
        File sourceFile = new File(sourcePath);
        boolean result = false;
        if (sourceFile.isDirectory()) {
            File[] files = sourceFile.listFiles();
            // A null listing, such as for an unreadable directory, is treated as success.
            if (files == null) {
                return true;
            }
            FileUtils.ensureDir(desPath);
            String dirPath = desPath;
            // An effectively final copy is needed for the lambda; an empty directory makes
            // allMatch return true after only creating desPath.
            result = Arrays.stream(files).allMatch(file -> copyIntoDirectory(dirPath, file));
        } else {
            // 文件,直接拷贝到指定目标
            if (isDirectoryPath(desPath)) {
                FileUtils.ensureDir(desPath);
                desPath += File.separator + FileUtils.getFileName(sourcePath);
            } else {
                FileUtils.ensureFile(desPath);
            }
            result = FileUtils.copyFile(sourcePath, desPath);
            if (!result) {
                Logger.logFormat("default copy file unsuccessfully,sourcePath:%s", sourcePath);
            }
        }
        return result;
    }

    public final boolean copyItem(ResourceInfo info) {
        String sourcePath = info.getType();
        // A source that does not exist is skipped as success, so it never fails copyAll.
        if (!FileUtils.exists(sourcePath)) {
            return true;
        }
        String desPath = info.getDirName();
        boolean result = copyPath(sourcePath, desPath);
        if (!result) {
            Logger.logFormat("file copy failure,sourcePath:%s,desPath:%s", sourcePath, desPath);
        }

        return result;
    }

    public final boolean isDirectoryPath(@NonNull String desPath) {
        if (TextUtils.isEmpty(desPath)) {
            throw new IllegalArgumentException("desPath must not be null");
        }
        // split drops trailing empty strings, so "/a/b/" ends in "b", and a path made only of
        // separators yields an empty array.
        String[] split = desPath.split(File.separator);
        if (split.length < 1) {
            throw new IllegalArgumentException("desPath must be absolute path : " + desPath);
        }
        // A last segment without a dot is taken to be a directory.
        return !split[split.length - 1].contains(".");
    }
}
