/*
 * Loads device file listings page by page through FileApi and narrows each page to a category
 * before handing it to a ListCallback. loadPage keeps the in-flight request in the static
 * pendingCall so that cancelLoad can abort it, and both callbacks clear that field when the
 * request finishes. When a full page filters down to nothing, the next page is requested
 * automatically, so one loadPage call may issue several requests. File details are fetched
 * separately and reported through a DetailCallback.
 */
package device.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.device.net.entities.FileList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import nj.FileDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileListing {
    public static final String TYPE_ALL = "all";
    public static final String TYPE_PHOTO = "photo";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_FILE = "file";
    public static final String TYPE_CUBE = "cube";
    public static final String EXT_3DL = "3dl";
    public static final String EXT_M3D = "m3d";

    /**
     * Holds only the latest request; a second loadPage overwrites it, so cancelLoad reaches only
     * the newest one.
     */
    public static Call<FileList> pendingCall;

    public static List filterFiles(@NonNull @LoadMarker String type, List files) {
        return filterByCategory(type, files);
    }

    public static void cancelLoad() {
        // Read once into a local so the null check and the cancel act on the same reference even
        // if a callback clears the field in between.
        Call call = pendingCall;
        if (call != null) {
            call.cancel();
        }
    }

    public static void loadFileList(int start, int count, @NonNull ListCallback callback) {
        loadPage(start, count, FileListing.TYPE_FILE, callback);
    }

    /**
     * For the file category the request also carries the cube sub-type. Each response ends in
     * exactly one of onFiles, onEmpty or onError, or else in another page request.
     */
    public static void loadPage(int start, int count, @NonNull @LoadMarker String type, @NonNull ListCallback callback) {
        String subType = "";
        if (type.equals(TYPE_FILE)) {
            subType = TYPE_CUBE;
        }
        Call<FileList> call = pendingCall = FileApi.service.listFiles(start, count, type, subType);
        call.enqueue(new Callback<FileList>() {

            @Override
            public void onResponse(@NonNull Call<FileList> call, @NonNull Response<FileList> response) {
                // Cleared first so that a later cancelLoad finds nothing left to cancel.
                pendingCall = null;
                FileList fileList = response.body();
                // Retrofit gives a null body for non-2xx responses, and that case is reported with
                // an empty message.
                if (fileList == null) {
                    callback.onError("");
                    return;
                }
                if (fileList.errcode != 0) {
                    // The message comes from the raw HTTP status line, not from anything in the
                    // body.
                    callback.onError(response.raw().message());
                    return;
                }
                List<FileList.ExFile> list = fileList.getList();
                // No raw entries means the listing is exhausted.
                if (list == null || list.size() == 0) {
                    callback.onEmpty();
                    return;
                }
                // Progress counts raw entries seen, before filtering: start 0 with 20 entries
                // reports 20.
                callback.onProgress(start + list.size());
                List<FileList.ExFile> files = filterByCategory(type, list);
                if (files.size() == 0) {
                    // A full page may be followed by more matches, so the next page is loaded:
                    // start 0 and count 20 with no matches loads start 20. A short page means the
                    // end was reached.
                    if (list.size() == count) {
                        callback.onProgress(start + count);
                        loadPage(start + count, count, type, callback);
                    } else {
                        callback.onEmpty();
                    }
                    return;
                }
                callback.onFiles(files);
            }

            @Override
            public void onFailure(@NonNull Call<FileList> call, Throwable t) {
                pendingCall = null;
                // A cancelled request ends silently, with no callback.
                if (call.isCanceled()) return;
                callback.onError(t.toString());
            }
        });
    }

    public static void loadFileDetail(@NonNull String fileId, @Nullable DetailCallback callback) {
        FileApi.service.fileDetail(fileId).enqueue(new Callback<FileDetail>() {

            @Override
            public void onFailure(Call<FileDetail> call, Throwable t) {
                if(callback != null) {
                    callback.onError(t);
                }
            }

            @Override
            public void onResponse(Call<FileDetail> call, Response<FileDetail> response) {
                // Success needs both a 2xx response and errcode 0; any other response reports
                // onError with null.
                if (response.isSuccessful() && response.body().errcode == 0) {
                    if(callback != null) {
                        callback.onDetail(response.body());
                    }
                    return;
                }
                if(callback != null) {
                    callback.onError(null);
                }
            }
        });
    }

    /**
     * Photo and video lists pass through unchanged. "all" keeps entries typed photo or video,
     * "file" keeps cube, 3dl and m3d extensions, and any other category gives an empty list.
     */
    public static List<FileList.ExFile> filterByCategory(@LoadMarker String category, List<FileList.ExFile> files) {
        switch (category) {
            case TYPE_FILE:
                files = filterCubeFiles(files);
                break;
            case TYPE_PHOTO:
            case TYPE_VIDEO:
                break;
            case TYPE_ALL:
                files = filterMedia(files);
                break;
            default:
                files = new ArrayList<>();
        }
        return files;
    }

    /**
     * Returns a new list, which is empty for null or empty input.
     */
    public static List<FileList.ExFile> filterCubeFiles(List<FileList.ExFile> files) {
        List<FileList.ExFile> oneFile = new ArrayList<>();
        if (files != null && files.size() != 0) {
            for (FileList.ExFile file : files) {
                // getExtension returns null for a name without a usable dot; such a name matches
                // none of the constants and is skipped.
                String ext = getExtension(file.getName());
                if (TYPE_CUBE.equals(ext) || EXT_3DL.equals(ext) || EXT_M3D.equals(ext)) {
                    oneFile.add(file);
                }
            }
        }
        return oneFile;
    }

    public static List<FileList.ExFile> filterMedia(List<FileList.ExFile> files) {
        List<FileList.ExFile> medias = new ArrayList<>();
        if (files != null && files.size() != 0) {
            for (FileList.ExFile file : files) {
                // Compares the entry's own type field, not its file extension.
                if (file.getType().equals(TYPE_PHOTO) || file.getType().equals(TYPE_VIDEO)) {
                    medias.add(file);
                }
            }
        }
        return medias;
    }

    /**
     * Returns the lower-cased text after the last dot, e.g. Look.CUBE gives cube. A leading dot as
     * in .cube, or no dot at all, gives null, and a trailing dot gives an empty string.
     */
    public static String getExtension(String name) {
        if (name == null) return null;
        int dot = name.lastIndexOf(".");
        if (dot > 0) {
            return name.substring(dot + 1).toLowerCase();
        }
        return null;
    }

    /**
     * Carries no values and is kept only in source, so nothing checks it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadMarker {
    }

    public interface ListCallback {
        /**
         * 过滤后的文件列表
         *
         * @param files 列表
         */
        void onFiles(List<FileList.ExFile> files);

        /**
         * 列表获取失败
         *
         * @param msg 信息
         */
        void onError(String msg);

        /**
         * 已经为空
         */
        void onEmpty();

        /**
         * 进度
         *
         * @param size 当前个数
         */
        void onProgress(int size);

    }

    /**
     * onError receives the transport Throwable on failure, or null when the device answered
     * without success.
     */
    public interface DetailCallback {
        void onDetail(@NonNull FileDetail detail);

        void onError(@Nullable Throwable err);
    }
}
