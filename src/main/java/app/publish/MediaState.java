/*
 * Queries MediaStore on one background thread and publishes the results through LiveData.
 * loadAlbum sets dataLoading, then on the executor runs query twice, first limited to the folders
 * from DisplayUtils.getMediaPath and then excluding them, posting each list to mediaInfos before
 * albumLoaded or albumUpdated. stopLoading and onCleared raise the shared cancelled flag, which
 * query's cursor loop and loadAlbum's checks read so a stopped load posts nothing more.
 */
package app.publish;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.editorinterface.edit.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera3.DisplayUtils;
import editor.timeline.MediaClip;

/**
 * Loads the device's media for the pickers of the publish and editor screens, newest first: the
 * camera's own folder first (albumLoaded), then everything else (albumUpdated). Each step posts
 * its items as one list that the pickers append. Type 2 picks videos, 4 photos, anything else
 * both.
 */
public class MediaState extends AndroidViewModel {
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_IMAGE = 4;

    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>(false);
    public final MutableLiveData<List<UploadCEMediaInfo>> mediaInfos = new MutableLiveData<>();
    public final MutableLiveData<Boolean> albumLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> albumUpdated = new MutableLiveData<>();
    /**
     * Single thread, so a second loadAlbum waits for the first to finish instead of running beside
     * it.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * One flag for every queued load: stopLoading stops them all, and the next loadAlbum clears it
     * for all of them. Volatile so the worker sees writes made on the main thread.
     */
    public volatile boolean cancelled;

    public MediaState(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getDataLoading() {
        return dataLoading;
    }

    public LiveData<List<UploadCEMediaInfo>> getMediaInfos() {
        return mediaInfos;
    }

    public LiveData<Boolean> getAlbumLoaded() {
        return albumLoaded;
    }

    public LiveData<Boolean> getAlbumUpdated() {
        return albumUpdated;
    }

    public void loadAlbum(int mediaType) {
        cancelled = false;
        // setValue must run on the main thread, so loadAlbum has to be called there; the worker
        // uses postValue instead.
        dataLoading.setValue(true);
        executor.execute(() -> {
            String[] cameraDirs = DisplayUtils.getMediaPath();
            List<UploadCEMediaInfo> camera = query(mediaType, cameraDirs, true);
            // A load stopped during the query drops its possibly partial list here instead of
            // posting it.
            if (cancelled) {
                return;
            }
            mediaInfos.postValue(camera);
            albumLoaded.postValue(true);
            List<UploadCEMediaInfo> others = query(mediaType, cameraDirs, false);
            if (cancelled) {
                return;
            }
            mediaInfos.postValue(others);
            albumUpdated.postValue(true);
            dataLoading.postValue(false);
        });
    }

    public void stopLoading() {
        cancelled = true;
        dataLoading.setValue(false);
    }

    /** The items inside the given folders, or with inside false the ones outside them. */
    public final List<UploadCEMediaInfo> query(int mediaType, String[] dirs, boolean inside) {
        List<UploadCEMediaInfo> result = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        where.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append(" IN (?,?)");
        args.add(String.valueOf(mediaType == TYPE_IMAGE ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        args.add(String.valueOf(mediaType == TYPE_VIDEO ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        // With inside and dirs {"/a", "/b"} the clause becomes AND (0 OR _data LIKE ? OR _data
        // LIKE ?) with args /a/% and /b/%, the leading 0 starting the OR chain as false; outside,
        // each folder adds AND _data NOT LIKE ?. An empty dirs array adds no folder clause, so
        // every item of the type matches.
        if (inside && dirs.length > 0) {
            where.append(" AND (0");
        }
        for (String dir : dirs) {
            where.append(inside ? " OR " : " AND ").append(MediaStore.Files.FileColumns.DATA).append(inside ? " LIKE ?" : " NOT LIKE ?");
            args.add(dir + "/%");
        }
        if (inside && dirs.length > 0) {
            where.append(")");
        }
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.VideoColumns.DURATION};
        // try-with-resources skips close on a null cursor, and the loop checks for null too, so a
        // null result yields an empty list.
        try (Cursor cursor = getApplication().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, where.toString(), args.toArray(new String[0]),
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && !cancelled) {
                // Column indexes follow the projection order: 0 id, 1 path, 2 media type, 3
                // duration.
                boolean video = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                Uri uri = ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                MediaClip clip = new MediaClip()
                        .setPath(cursor.getString(1))
                        .setUri(uri.toString())
                        .setMediaType(video ? MediaType.VIDEO : MediaType.IMAGE)
                        // Clip durations are in microseconds; the store gives milliseconds.
                        .setDuration(cursor.getLong(3) * 1000L);
                UploadCEMediaInfo info = new UploadCEMediaInfo(clip);
                info.uri = uri;
                result.add(info);
            }
        } catch (RuntimeException e) {
            // No storage permission: the picker shows empty.
        }
        // Items read before an exception are kept, since result is returned as it stands.
        return result;
    }

    @Override
    public void onCleared() {
        cancelled = true;
        // shutdown accepts no new tasks but lets a running one finish; the cancelled flag set just
        // before makes it stop early and post nothing.
        executor.shutdown();
    }
}
