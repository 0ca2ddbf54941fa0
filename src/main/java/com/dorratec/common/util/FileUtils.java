/*
 * Static file helpers that mostly take a File, a path String or a Uri. A path becomes a File
 * through file, with an empty or null path giving null. They then share a few cores: createDir,
 * makeParentDirs, delete and clearDir, copyFile, getFileLength, getDirSize and getExtension. Most
 * other names are aliases for these. Content uris are handled through the application context in
 * AppContextProvider, and those branches answer false, 0 or null when it is missing or the
 * provider throws.
 */
package com.dorratec.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.dorratec.common.AppContextProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File helpers: existence checks, directories, copies, deletes, sizes, names and content uris.
 */
public class FileUtils {

    /**
     * Lower-case extensions matched exactly against getExtension, which lowers the path's
     * extension first, so "CLIP.MP4" counts as a video.
     */
    private static final String[] VIDEO_EXTENSIONS = {"mp4", "mov", "3gp", "avi", "mkv", "m4v", "webm", "ts"};
    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"};

    /**
     * Turning an empty or null path into null lets every path overload reuse the null checks of
     * its File overload.
     */
    private static File file(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    // region existence

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean exists(String path) {
        return exists(file(path));
    }

    public static boolean exists(Uri uri) {
        // For a uri, existing means the file is present or the content provider can open it.
        return isAvailable(uri);
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static boolean isFileExists(File file) {
        return exists(file);
    }

    public static boolean isFilePathExists(String path) {
        return exists(path);
    }

    public static boolean isFilePathExists(File file) {
        return exists(file);
    }

    public static boolean isExistingFile(String path) {
        File f = file(path);
        // Unlike exists, a directory answers false.
        return f != null && f.isFile();
    }

    /** True when the directory is missing or holds nothing. */
    public static boolean isEmpty(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        String[] names = dir.list();
        // A plain file gives null from list, so it also counts as empty.
        return names == null || names.length == 0;
    }

    public static boolean isEmpty(String path) {
        return isEmpty(file(path));
    }

    // endregion

    // region create

    public static boolean createDir(File dir) {
        // A directory that already exists counts as success, so repeat calls return true; a plain
        // file at the path makes mkdirs fail and the result false.
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static boolean createDir(String path) {
        return createDir(file(path));
    }

    public static boolean createDirs(File dir) {
        return createDir(dir);
    }

    public static boolean createDirs(String path) {
        return createDir(path);
    }

    public static boolean createDirectory(String path) {
        return createDir(path);
    }

    public static boolean mkdirs(File dir) {
        return createDir(dir);
    }

    public static boolean mkdirs(String path) {
        return createDir(path);
    }

    public static boolean ensureDir(String path) {
        return createDir(path);
    }

    public static boolean ensureDir(File dir) {
        return createDir(dir);
    }

    public static boolean makeParentDirs(File file) {
        // A bare name with no parent, e.g. "a.txt", needs no directory and passes.
        return file != null && (file.getParentFile() == null || createDir(file.getParentFile()));
    }

    public static boolean makeParentDirs(String path) {
        return makeParentDirs(file(path));
    }

    public static boolean createParentDirs(File file) {
        return makeParentDirs(file);
    }

    public static boolean createParentDirs(String path) {
        return makeParentDirs(path);
    }

    /** Makes the parent directories and the empty file if it is missing. */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        // An existing file is kept as it is, not truncated.
        if (file.isFile()) {
            return true;
        }
        if (!makeParentDirs(file)) {
            return false;
        }
        try {
            // createNewFile returns false when a directory already holds that name.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean createFile(String path) {
        return createFile(file(path));
    }

    public static boolean ensureFile(String path) {
        return createFile(path);
    }

    public static boolean ensureFile(File file) {
        return createFile(file);
    }

    /** Removes an old file at the path and makes its parent directories, ready to be written. */
    public static boolean prepareFile(File file) {
        if (file == null) {
            return false;
        }
        // A directory at the path is removed with its whole tree before the parents are made.
        if (file.exists() && !delete(file)) {
            return false;
        }
        return makeParentDirs(file);
    }

    public static boolean prepareFile(String path) {
        return prepareFile(file(path));
    }

    // endregion

    // region delete

    /** Deletes a file or a whole directory tree. */
    public static boolean delete(File file) {
        // A null or missing file counts as already deleted, so the result is true.
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // The contents go first because File.delete fails on a non-empty directory; a child
            // that cannot be removed makes the final delete fail too.
            clearDir(file);
        }
        return file.delete();
    }

    public static boolean delete(String path) {
        return delete(file(path));
    }

    /** Deletes the file of a file uri, or the media store entry of a content uri. */
    public static boolean delete(Uri uri) {
        if (uri == null) {
            return true;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Context context = AppContextProvider.appContext;
            try {
                // True only when the resolver reports at least one deleted row.
                return context != null && context.getContentResolver().delete(uri, null, null) > 0;
            } catch (RuntimeException e) {
                return false;
            }
        }
        // Any other scheme, including none, is taken as a file path.
        return delete(uri.getPath());
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    public static boolean deleteFile(String path) {
        return delete(path);
    }

    public static boolean deleteDir(File dir) {
        return delete(dir);
    }

    public static boolean deleteDir(String path) {
        return delete(path);
    }

    public static boolean deleteDirectory(File dir) {
        return delete(dir);
    }

    public static boolean deleteDirectory(String path) {
        return delete(path);
    }

    /** Deletes everything inside the directory and keeps the directory. */
    public static boolean clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // &= keeps going after a failure, so as much as possible is removed while the
                // result still reports false.
                ok &= delete(child);
            }
        }
        return ok;
    }

    public static boolean clearDir(String path) {
        return clearDir(file(path));
    }

    public static boolean clearDirectory(File dir) {
        return clearDir(dir);
    }

    public static boolean clearDirectory(String path) {
        return clearDir(path);
    }

    // endregion

    // region copy and write

    public static boolean copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until the end of the stream; neither stream is closed here, which
        // is left to the caller.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
        // Always true when it returns; failures surface as IOException instead.
        return true;
    }

    /** Copies a file, or a directory with all it holds. */
    public static boolean copyFile(File source, File target) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        if (source.isDirectory()) {
            if (!createDir(target)) {
                return false;
            }
            boolean ok = true;
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are copied recursively, each under its own name; one failure makes
                    // the result false, but the rest are still tried.
                    ok &= copyFile(child, new File(target, child.getName()));
                }
            }
            return ok;
        }
        if (!makeParentDirs(target)) {
            return false;
        }
        // An existing target file is overwritten, and both streams close even when the copy fails.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            return copy(in, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(String source, String target) {
        return copyFile(file(source), file(target));
    }

    public static boolean copy(File source, File target) {
        return copyFile(source, target);
    }

    public static boolean copy(String source, String target) {
        return copyFile(source, target);
    }

    /** Renames the file, or copies and deletes it where a rename is not possible. */
    public static boolean move(File source, File target) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        makeParentDirs(target);
        // A different file already at the target is removed first; comparing absolute files keeps
        // a move onto itself from deleting the source.
        if (target.exists() && !target.getAbsoluteFile().equals(source.getAbsoluteFile())) {
            delete(target);
        }
        if (source.renameTo(target)) {
            return true;
        }
        // The fallback covers cases such as moves across file systems, where renameTo fails; the
        // source is removed only after the copy succeeded.
        return copyFile(source, target) && delete(source);
    }

    public static boolean move(String source, String target) {
        return move(file(source), file(target));
    }

    public static boolean writeBytes(byte[] bytes, String path) {
        File target = file(path);
        // prepareFile removes any old file first, so the bytes replace it rather than append.
        if (bytes == null || !prepareFile(target)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File target = file(path);
        if (bitmap == null || !prepareFile(target)) {
            return false;
        }
        // Only a name ending in .png, in any case, gives PNG; every other name, including .webp,
        // is written as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(target)) {
            // Quality 100 is the highest JPEG quality; PNG is lossless and ignores the value.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    // endregion

    // region sizes

    public static long getFileLength(String path) {
        File f = file(path);
        // Directories and missing files give 0, not the size of their contents; getDirSize covers
        // trees.
        return f != null && f.isFile() ? f.length() : 0L;
    }

    public static long getFileLength(File file) {
        return file != null && file.isFile() ? file.length() : 0L;
    }

    public static long getLength(File file) {
        return getFileLength(file);
    }

    public static long getFileSize(String path) {
        return getFileLength(path);
    }

    public static long getFileSize(File file) {
        return getFileLength(file);
    }

    /** Size of a file uri or content uri, 0 when unknown. */
    public static long getFileSize(Uri uri) {
        if (uri == null) {
            return 0L;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Context context = AppContextProvider.appContext;
            if (context == null) {
                return 0L;
            }
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                // A provider may leave the size column null when it does not know the size, which
                // also gives 0.
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            } catch (RuntimeException e) {
                return 0L;
            }
            return 0L;
        }
        // A file uri, or one with no scheme, is measured by its path.
        return getFileLength(uri.getPath());
    }

    /** Total size of a directory tree. */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (dir.isFile()) {
            // A plain file passed as the root returns its own length.
            return dir.length();
        }
        long size = 0L;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    public static long getDirSize(String path) {
        return getDirSize(file(path));
    }

    public static long getTreeSize(String path) {
        return getDirSize(path);
    }

    public static long getTreeSize(File dir) {
        return getDirSize(dir);
    }

    // endregion

    // region names

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String clean = path;
        int query = clean.indexOf('?');
        // A query is cut only from strings that do not start with the separator, so "a/b.mp4?x=1"
        // gives "b.mp4", while an absolute path keeps any question mark in its name.
        if (query >= 0 && !clean.startsWith(File.separator)) {
            clean = clean.substring(0, query);
        }
        int slash = clean.lastIndexOf('/');
        return slash >= 0 ? clean.substring(slash + 1) : clean;
    }

    /** Extension of the path or url, lower case and without the dot; def when there is none. */
    public static String getExtension(String path, String def) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // A trailing dot gives def, e.g. "clip." has no extension while "clip.MOV" gives "mov"; a
        // name such as ".nomedia" gives "nomedia".
        if (dot < 0 || dot == name.length() - 1) {
            return def;
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String getExtension(String path) {
        return getExtension(path, "");
    }

    public static String getFileExtension(String path) {
        return getExtension(path, "");
    }

    public static String getDirPath(String path) {
        File f = file(path);
        if (f == null) {
            return "";
        }
        File parent = f.getParentFile();
        // A bare name with no parent gives ""; a relative path's parent is made absolute against
        // the working directory.
        return parent == null ? "" : parent.getAbsolutePath();
    }

    /** Strips the path parts of an entry name, so it cannot leave its target directory. */
    public static String sanitizeName(String name) {
        if (name == null) {
            return "";
        }
        // Backslashes become slashes first, so the same rules handle both styles, e.g. "a/../../b"
        // ends as "a/b".
        String result = name.replace('\\', '/');
        // Removal repeats until no "../" is left, because one pass can join pieces into a new one,
        // e.g. "....//" becomes "../" and then "".
        while (result.contains("../")) {
            result = result.replace("../", "");
        }
        // A final ".." with no slash after it is cut, e.g. "a/.." becomes "a/".
        if (result.equals("..") || result.endsWith("/..")) {
            result = result.substring(0, result.length() - 2);
        }
        // Leading slashes go last, so an absolute name becomes relative, e.g. "/etc/x" becomes
        // "etc/x".
        while (result.startsWith("/")) {
            result = result.substring(1);
        }
        return result;
    }

    // endregion

    // region kinds of path

    public static boolean isUri(String path) {
        // Only the content and file schemes count; any other scheme gives false.
        return path != null && (path.startsWith("content://") || path.startsWith("file://"));
    }

    public static boolean isFilePath(String path) {
        return path != null && (path.startsWith(File.separator) || path.startsWith("file://"));
    }

    public static boolean isLocalFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Absolute paths and content or file uris count as local; a relative path does not.
        return isUri(path) || path.startsWith(File.separator);
    }

    public static boolean isLocalPath(String path) {
        return isLocalFile(path);
    }

    /** True when the uri (file or content) can be opened. */
    public static boolean isAvailable(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Context context = AppContextProvider.appContext;
            if (context == null) {
                return false;
            }
            // Opening a stream is the test, so a uri the app may not read answers false; the
            // stream is closed at once.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
        return exists(uri.getPath());
    }

    private static String mimeType(Uri uri) {
        if (uri == null) {
            return null;
        }
        Context context = AppContextProvider.appContext;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && context != null) {
            // For content uris the type reported by the provider decides; for anything else the
            // type comes from the extension.
            return context.getContentResolver().getType(uri);
        }
        String ext = getExtension(uri.toString(), "");
        // MimeTypeMap gives null for an unknown extension; isVideo and isImage then fall back to
        // the extension lists.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    private static boolean hasExtension(String path, String[] extensions) {
        String ext = getExtension(path, "");
        for (String e : extensions) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideo(String path) {
        return hasExtension(path, VIDEO_EXTENSIONS);
    }

    public static boolean isVideo(Uri uri) {
        String mime = mimeType(uri);
        // A known mime type decides on its own, e.g. "video/mp4" is a video whatever the name;
        // without one the extension list decides.
        return mime != null ? mime.startsWith("video/") : uri != null && isVideo(uri.toString());
    }

    public static boolean isVideoFile(String path) {
        return isVideo(path);
    }

    public static boolean isVideoUrl(String path) {
        return isVideo(path);
    }

    public static boolean isImage(String path) {
        return hasExtension(path, IMAGE_EXTENSIONS);
    }

    public static boolean isImage(Uri uri) {
        String mime = mimeType(uri);
        return mime != null ? mime.startsWith("image/") : uri != null && isImage(uri.toString());
    }

    // endregion

    // region uris

    /** A content uri of the app's file provider for the path, or a file uri where none serves it. */
    public static Uri getUriForPath(Context context, String path) {
        File f = new File(path);
        try {
            // The authority is the package name plus ".fileprovider"; a path outside the
            // provider's configured roots, or a missing provider, throws IllegalArgumentException
            // and falls back to a file uri.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(f);
        }
    }

    public static Uri pathToUri(Context context, String path) {
        return getUriForPath(context, path);
    }

    /** A file path for the uri: its own path for a file uri, the media store's data column else. */
    public static String getRealPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri with no scheme is treated as a plain path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = AppContextProvider.appContext;
        if (context == null) {
            return null;
        }
        // getString gives null when the provider stores no path in the data column; a provider
        // that rejects the column throws, which also becomes null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    public static File getFileFromUri(Context context, Uri uri) {
        String path = getRealPath(uri);
        return path == null ? null : new File(path);
    }

    /** Tells the media scanner about a new file. */
    public static void scanMedia(Uri uri) {
        Context context = AppContextProvider.appContext;
        if (context == null || uri == null) {
            return;
        }
        // The broadcast asks the media scanner to index the file so media apps can list it; it is
        // sent without waiting for a result.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    // endregion
}
