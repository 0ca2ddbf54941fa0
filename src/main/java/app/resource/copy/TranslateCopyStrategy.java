package app.resource.copy;

import androidx.annotation.NonNull;

import com.dorratec.common.util.FileUtils;
import com.dorratec.evdemex.data.EvdeMexTye;

import app.api2.ResourceInfo;
import app.evdemex.ResPaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;

/**
 * 翻译文件拷贝策略
 */
public class TranslateCopyStrategy implements CopyStrategy {

    /**
     * The trailing separator lets getExtra be appended to tmpRoot directly.
     */
    public static final String TMP_DIR = "tmp" + File.separator;
    public static final String VALUES_DIR = "values";
    public static final String STRINGS_FILE = "strings.xml";
    /**
     * tmpRoot and translateRoot stay null until prepareTempDirs sets them.
     */
    public String tmpRoot;
    public String translateRoot;

    @Override
    public boolean copyAll(List<ResourceInfo> resourceInfoList) {
        if (resourceInfoList == null || resourceInfoList.isEmpty()) {
            return true;
        }
        List<ResourceInfo> list = resourceInfoList.stream().filter(info -> isTranslateType(info))
                .collect(Collectors.toList());
        // If none of the filtered sources exists, nothing is prepared or cleared.
        if (!hasSourceFiles(list)) {
            return true;
        }
        prepareTempDirs();
        // On the first failed item, copying stops and copyTempToTarget is never reached, so the
        // target directory is not cleared.
        if (!list.stream().allMatch(info -> copyTaskItem(info))) {
            return false;
        }
        // 将拷贝的文件copy到翻译目录下
        return copyTempToTarget();
    }

    public final boolean copyFile(@NonNull String sourcePath, @NonNull String desPath, boolean append) {
        if (!FileUtils.exists(sourcePath)) {
            return false;
        }
        FileUtils.ensureFile(desPath);
        // Without append, the whole copy is delegated to FileUtils.copyFile.
        if (!append) {
            return FileUtils.copyFile(sourcePath, desPath);
        }
        // The output stream opens in append mode, so existing bytes in desPath are kept and the
        // source is added after them.
        try (FileInputStream inputStream = new FileInputStream(sourcePath);
             FileOutputStream outputStream = new FileOutputStream(desPath, true);) {

            FileChannel inputChannel = inputStream.getChannel();
            FileChannel outputChannel = outputStream.getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);

        } catch (Exception e) {
            Logger.logThrowable(e);
            return false;
        }
        return true;
    }

    public final boolean copyValuesTree(String sourcePath, String desPath) {
        File sourceFile = new File(sourcePath);

        if (sourceFile.isDirectory()) {
            if (isValuesDirectory(sourceFile)) {

                // desPath must already end with a separator; for example, "tmp/pack/" and
                // "values-fr" give "tmp/pack/values-fr/strings.xml".
                return copyFile(sourcePath + File.separator + STRINGS_FILE, new StringBuilder(desPath)
                                .append(sourceFile.getName()).append(File.separator).append(STRINGS_FILE).toString(),
                        false);
            } else {
                // Only subdirectories are searched; plain files at levels that are not values
                // folders are ignored.
                File[] files = sourceFile.listFiles(File::isDirectory);
                // A directory with no subdirectories is skipped as success.
                if (files == null || files.length == 0) {
                    // not found value? skip
                    return true;
                }

                // 判断子目录是否为values目录
                return Arrays.stream(files).allMatch(file -> copyEntry(desPath, file));
            }
        } else {
            // A single file is copied only when its parent is a values folder holding strings.xml,
            // and it is written under the name strings.xml.
            File parentFile = sourceFile.getParentFile();
            if (parentFile == null) {
                return false;
            }
            if (isValuesDirectory(parentFile)) {
                //  file 拷贝到指定的目录
                return copyFile(sourcePath,
                        new StringBuilder(desPath).append(parentFile.getName()).append(File.separator).append(STRINGS_FILE).toString(), false);
            }
        }
        // A nonexistent path, or a file whose parent is not a values folder, returns false.
        return false;
    }

    private boolean copyEntry(String desPath, File file) {
        return copyValuesTree(file.getAbsolutePath(), desPath);
    }

    /**
     * For example, tmpRoot "/r/tmp/" and extra "pack" give "/r/tmp/pack/" as the copy target.
     */
    public final boolean copyTaskItem(ResourceInfo info) {
        // copy 到tmp
        return copyValuesTree(info.getType(), tmpRoot + info.getExtra() + File.separator);
    }

    public final void prepareTempDirs() {
        // The translate root is resolved and created each time, so later steps can rely on it.
        translateRoot = ResPaths.getResDirPath(EvdeMexTye.TRANSLATE_TYPE);
        FileUtils.ensureDir(translateRoot);
        tmpRoot = FileUtils.getDirPath(translateRoot) + File.separator + TMP_DIR;
        // Clearing before creating makes each run start from an empty temp tree.
        FileUtils.clearDir(tmpRoot);
        FileUtils.ensureDir(tmpRoot);
    }

    public final boolean isValuesDirectory(@NonNull File sourceFile) {
        // The prefix match accepts "values", "values-fr" and similar folders, but only when they
        // contain strings.xml.
        return sourceFile.getName().startsWith(VALUES_DIR)
                && FileUtils.exists(sourceFile + File.separator + STRINGS_FILE);
    }

    public final boolean hasSourceFiles(@NonNull List<ResourceInfo> resourceInfoList) {
        if (resourceInfoList.isEmpty()) {
            return false;
        }
        // True when at least one source path exists.
        return resourceInfoList.stream().anyMatch(info -> hasSourceFile(info));
    }

    public static boolean hasSourceFile(ResourceInfo info) {
        return FileUtils.exists(info.getType());
    }

    /**
     * Unlike copyValuesTree, a plain file path returns false here, because the temp tree holds
     * only directories at this stage.
     */
    public final boolean scanValuesTree(String sourcePath, String desPath) {
        File sourceFile = new File(sourcePath);
        if (sourceFile.isDirectory()) {
            if (isValuesDirectory(sourceFile)) {
                return copyValuesStrings(sourceFile, desPath);
            } else {
                File[] files = sourceFile.listFiles(File::isDirectory);
                if (files == null || files.length == 0) {
                    // not found value? skip
                    return true;
                }

                // 判断子目录是否为values目录
                return Arrays.stream(files).allMatch(file -> scanEntry(desPath, file));
            }
        }
        return false;
    }

    public final boolean copyTempToTarget() {
        String target = translateRoot;
        // The target is cleared so its output is rebuilt only from the temp tree.
        FileUtils.clearDir(target);
        // The group folders named by getExtra are not values folders, so recursion passes through
        // them down to the values-* folders.
        return scanValuesTree(tmpRoot, target);
    }

    public final boolean copyValuesStrings(File sourceFile, String desPath) {
        // lang folder <- values-**
        StringBuilder sourceBuilder = new StringBuilder().append(sourceFile).append(File.separator).append(STRINGS_FILE);

        // For example, "values-fr" gives "fr.xml", while a plain "values" folder keeps its name
        // and gives "values.xml"; the name is appended directly to desPath.
        String languageXmlName = sourceFile.getName().replace("values-", "");
        // With append set, two groups that both have values-fr end up in one fr.xml holding both
        // files' contents in scan order.
        StringBuilder desBuilder = new StringBuilder(desPath)
                .append(languageXmlName).append(".xml");
        // copy and append after file end
        return copyFile(sourceBuilder.toString(), desBuilder.toString(), true);
    }

    private boolean scanEntry(String desPath, File file) {
        return scanValuesTree(file.getAbsolutePath(), desPath);
    }

    public static boolean isTranslateType(ResourceInfo info) {
        // An item is kept when its title equals the translate type's type string.
        return EvdeMexTye.TRANSLATE_TYPE.getType().equals(info.getTitle());
    }
}
