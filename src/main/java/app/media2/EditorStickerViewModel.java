package app.media2;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.editorinterface.edit.MediaType;

import app.livedata.LiveDataUpdater;

import editor.timeline.MediaClip;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Loads the phone's pictures from the media store for the media lists: each clip is posted to
 * mediaData as it is read and kept in mediaList; the albums and folders met are posted at the end.
 */
public class EditorStickerViewModel extends AndroidViewModel {
    public final MutableLiveData<MediaClip> mediaData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> albumData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> folderData = new MutableLiveData<>();
    public final List<MediaClip> mediaList = new ArrayList<>();
    /** True while media are chosen for a template rather than for the editor. */
    public final MutableLiveData<Boolean> videoModelTypeTemplate = new MutableLiveData<>(false);
    public Future<?> loading;
    public volatile boolean released;
    /** The editor's picker lists the videos too; the sticker picker only the pictures. */
    public boolean withVideos;

    public EditorStickerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MediaClip> getMediaData() {
        return mediaData;
    }

    public MutableLiveData<List<String>> getAlbumData() {
        return albumData;
    }

    public MutableLiveData<List<String>> getFolderData() {
        return folderData;
    }

    public MutableLiveData<Boolean> getVideoModelTypeTemplate() {
        return videoModelTypeTemplate;
    }

    public List<MediaClip> getMediaList() {
        return mediaList;
    }

    public void loadMedia() {
        if (loading != null && !loading.isDone()) {
            return;
        }
        released = false;
        synchronized (mediaList) {
            mediaList.clear();
        }
        loading = AppExecutors.getInstance().diskIO().submit(this::queryImages);
    }

    public final void queryImages() {
        Uri uri = withVideos ? MediaStore.Files.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = withVideos ? new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DURATION}
                : new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = withVideos ? MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")" : null;
        List<String> albums = new ArrayList<>();
        List<String> folders = new ArrayList<>();
        try (Cursor cursor = getApplication().getContentResolver().query(uri, projection, selection, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext() && !released) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                boolean video = withVideos && cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                // The store gives milliseconds; clips count microseconds.
                MediaClip clip = new MediaClip().setPath(path).setTitle(path).setDuration(video ? cursor.getLong(3) * 1000 : 0)
                        .setMediaType(video ? MediaType.VIDEO : path.endsWith(".gif") ? MediaType.GIF : MediaType.IMAGE);
                synchronized (mediaList) {
                    // A cancelled load stops here, even if a newer load has reset released.
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }
                    mediaList.add(clip);
                }
                // Each clip reaches the lists in turn; posted values would merge.
                LiveDataUpdater.setValueOnMain(mediaData, clip);
                String album = cursor.getString(1);
                if (album != null && !albums.contains(album)) {
                    albums.add(album);
                }
                String folder = new File(path).getParent();
                if (folder != null && !folders.contains(folder)) {
                    folders.add(folder);
                }
            }
        }
        if (!released && !Thread.currentThread().isInterrupted()) {
            albumData.postValue(albums);
            folderData.postValue(folders);
        }
    }

    public void release() {
        released = true;
        if (loading != null) {
            loading.cancel(true);
            loading = null;
        }
    }

    @Override
    protected void onCleared() {
        release();
        super.onCleared();
    }
}
