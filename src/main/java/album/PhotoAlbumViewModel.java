/*
 * Runs media-store queries and edits on one background thread and publishes the results through
 * LiveData. Because the executor is single-threaded, loads, favorite toggles and deletes run one
 * at a time, in the order they were submitted. executing tracks loads and toggles, while deleting
 * tracks deletes. Each change that can alter the list re-queries and re-groups it into sections.
 * onCleared shuts the executor down, so nothing may be submitted after it.
 */
package album;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.album.Album;
import com.dorratec.cama.album.AlbumSection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera3.DisplayUtils;

/**
 * The camera album: the photos and videos in the camera's folders from the media store, grouped
 * by day (a header section, then the day's items), newest first. Type 0 is all, 1 videos, 2
 * photos, 3 favorites, as AlbumQueryBuilder reads them.
 */
public class PhotoAlbumViewModel extends AndroidViewModel {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_FAVORITE = 3;

    /** Values of deleting: nothing running, a delete running, the last delete finished. */
    public static final int DELETE_IDLE = 0;
    public static final int DELETE_RUNNING = 1;
    public static final int DELETE_DONE = 2;

    public final MutableLiveData<Boolean> executing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> favoriteSelected = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> deleting = new MutableLiveData<>(DELETE_IDLE);
    public final MutableLiveData<List<AlbumSection>> sections = new MutableLiveData<>(new ArrayList<>());

    public int type = TYPE_ALL;
    public final AlbumQueryBuilder queryBuilder = new AlbumQueryBuilder();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PhotoAlbumViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(int type) {
        this.type = type;
        // Every type change triggers a fresh load.
        load();
    }

    public void load() {
        // setValue requires the main thread, so load must be called from there. The background
        // task reports back with postValue.
        executing.setValue(true);
        // The type is copied so that a later setType cannot change the query of a task already
        // queued.
        final int queryType = type;
        executor.execute(() -> {
            List<AlbumSection> result = groupByDay(query(queryType));
            sections.postValue(result);
            executing.postValue(false);
        });
    }

    public final List<Album> query(int queryType) {
        List<Album> albums = new ArrayList<>();
        ContentResolver resolver = getApplication().getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.TAGS};
        String where = queryBuilder.buildWhereClause(queryType, DisplayUtils.getMediaPath());
        // Rows arrive newest first, which groupByDay depends on. The column indexes read below
        // follow the projection order.
        try (Cursor cursor = resolver.query(uri, projection, where, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return albums;
            }
            while (cursor.moveToNext()) {
                Album album = new Album();
                album.id = cursor.getLong(0);
                album.path = cursor.getString(1);
                album.isVideo = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                // DATE_ADDED is in seconds and is scaled to milliseconds. For example, 1500
                // becomes 1,500,000.
                album.addDate = cursor.getLong(3) * 1000L;
                // DURATION is in milliseconds and is turned into seconds. For example, 2500
                // becomes 2.5f.
                album.durationSec = cursor.getLong(4) / 1000f;
                // An item counts as a favorite only when TAGS exactly equals the marker. A null
                // tag gives false.
                album.favorite.set(AlbumQueryBuilder.TAG_FAVORITE.equals(cursor.getString(5)));
                // The uri targets the video or the image table, so the later update and delete
                // calls reach the right table.
                album.uri = ContentUris.withAppendedId(album.isVideo
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.id);
                album.addTimeDay.set(formatDay(album.addDate));
                albums.add(album);
            }
        } catch (RuntimeException e) {
            // No storage permission or no media store: the album shows empty.
            return albums;
        }
        return albums;
    }

    public static String formatDay(long millis) {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe. Day
        // boundaries follow the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** The albums come sorted by date; each new day starts with a header carrying that day. */
    public static List<AlbumSection> groupByDay(List<Album> albums) {
        // Example: items on days A, A, B give header A, A, A, header B, B, which is five sections.
        // Input that is not sorted by day repeats headers. An empty input gives an empty list.
        List<AlbumSection> result = new ArrayList<>();
        String day = null;
        for (Album album : albums) {
            String current = album.addTimeDay.get();
            if (day == null || !day.equals(current)) {
                day = current;
                // The header is a bare Album carrying only the date and the day text.
                Album header = new Album();
                header.addDate = album.addDate;
                header.addTimeDay.set(current);
                result.add(new AlbumSection(true, header));
            }
            result.add(new AlbumSection(false, album));
        }
        return result;
    }

    /** The favorite button shows selected when every chosen item already is a favorite. */
    public void updateFavoriteSelected(List<AlbumSection> selected) {
        // An empty selection gives false. Example: favorites [true, false] give false.
        boolean all = !selected.isEmpty();
        for (AlbumSection section : selected) {
            all &= section.getAlbum().favorite.get();
        }
        favoriteSelected.setValue(all);
    }

    /** Marks the items as favorites, or unmarks them when all of them already are. */
    public void toggleFavorite(List<AlbumSection> selected) {
        if (selected.isEmpty()) {
            return;
        }
        // Each item gets the opposite of the button's current state. A null state counts as not
        // selected, so items get marked.
        final boolean favorite = !Boolean.TRUE.equals(favoriteSelected.getValue());
        executing.setValue(true);
        executor.execute(() -> {
            ContentResolver resolver = getApplication().getContentResolver();
            for (AlbumSection section : selected) {
                Album album = section.getAlbum();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.VideoColumns.TAGS, favorite ? AlbumQueryBuilder.TAG_FAVORITE : "");
                try {
                    resolver.update(album.uri, values, null, null);
                    // The in-memory flag changes only when the store update succeeded.
                    album.favorite.set(favorite);
                } catch (RuntimeException e) {
                    // An item the app may not change keeps its state.
                }
            }
            favoriteSelected.postValue(favorite);
            // In the favorites view, unmarked items have to drop out, so the list is re-queried.
            if (type == TYPE_FAVORITE) {
                sections.postValue(groupByDay(query(type)));
            }
            executing.postValue(false);
        });
    }

    /** Deletes the items from the media store and their files, then reloads the list. */
    public void delete(List<AlbumSection> selected) {
        deleting.setValue(DELETE_RUNNING);
        executor.execute(() -> {
            ContentResolver resolver = getApplication().getContentResolver();
            for (AlbumSection section : selected) {
                Album album = section.getAlbum();
                try {
                    // The store row is removed first. The file on disk is removed whether or not
                    // the row removal succeeded.
                    resolver.delete(album.uri, null, null);
                } catch (RuntimeException e) {
                    // Left in the store; the file below may still go.
                }
                if (album.path != null) {
                    File file = new File(album.path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            sections.postValue(groupByDay(query(type)));
            deleting.postValue(DELETE_DONE);
        });
    }

    @Override
    public void onCleared() {
        // shutdown lets tasks already queued finish. It does not interrupt them.
        executor.shutdown();
    }
}
