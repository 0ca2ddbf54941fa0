/*
 * Tests the album view model against an in-memory SQLite table that stands in for the media store
 * and is registered as a content provider. Rows go straight into the table, the model is loaded
 * and switched between type filters, and the sections are flattened to header and id strings for
 * comparison. The favorite step goes through the provider's update, which writes by the id at the
 * end of the URI.
 */
package album;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.dorratec.cama.album.AlbumSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.camera3.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumViewModelTest {

    /**
     * Seconds in a day, since date_added is stored in seconds.
     */
    private static final long DAY = 24 * 3600;

    /** The album lists the camera folder's media newest first under day headers, by type, and unmarks favorites. */
    @Test
    public void listsCameraMediaByDayAndType() throws Exception {
        MediaStoreTable store = Robolectric.setupContentProvider(MediaStoreTable.class, MediaStore.AUTHORITY);
        String dir = DisplayUtils.getMediaPath()[0];
        long day1 = 1_780_000_000L;
        store.add(1, dir + "/a.mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, day1, "");
        // Item 2 is one day after item 1 and carries the favorite tag.
        store.add(2, dir + "/b.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, day1 + DAY, AlbumQueryBuilder.TAG_FAVORITE);
        // Item 3 is 60 seconds after item 2, so it shares item 2's day and is listed before it.
        store.add(3, dir + "/c.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, day1 + DAY + 60, "");
        // Outside the camera folder, so it never appears.
        store.add(4, "/sdcard/Download/d.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, day1 + DAY, "");
        // Neither image nor video, so it never appears either.
        store.add(5, dir + "/e.txt", MediaStore.Files.FileColumns.MEDIA_TYPE_NONE, day1, "");

        PhotoAlbumViewModel model = new PhotoAlbumViewModel(RuntimeEnvironment.getApplication());
        model.load();
        // Two days, newest first: 3 and 2 on the later day, 1 on the earlier.
        assertEquals("[day, 3, 2, day, 1]", shown(model));
        model.setType(PhotoAlbumViewModel.TYPE_VIDEO);
        assertEquals("[day, 1]", shown(model));
        model.setType(PhotoAlbumViewModel.TYPE_FAVORITE);
        assertEquals("[day, 2]", shown(model));

        // Index 0 is the day header, so this picks item 2 alone.
        List<AlbumSection> chosen = model.sections.getValue().subList(1, 2);
        model.updateFavoriteSelected(chosen);
        model.toggleFavorite(chosen);
        // With its tag cleared, item 2 drops out of the favorite view, and not even a header is
        // left.
        assertEquals("[]", shown(model));
    }

    private static String shown(PhotoAlbumViewModel model) throws InterruptedException {
        do {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } while (model.executing.getValue());
        List<String> items = new ArrayList<>();
        for (AlbumSection section : model.sections.getValue()) {
            items.add(section.isHeader() ? "day" : String.valueOf(section.getAlbum().id));
        }
        return items.toString();
    }

    /** The device's media store, as one table of files that the queries run against. */
    public static class MediaStoreTable extends ContentProvider {
        /**
         * In-memory database from create(null), built in onCreate and gone with the provider.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, media_type INTEGER,"
                    + " date_added INTEGER, duration INTEGER, tags TEXT)");
            return true;
        }

        void add(long id, String path, int mediaType, long dateAdded, String tags) {
            ContentValues values = new ContentValues();
            values.put("_id", id);
            values.put("_data", path);
            values.put("media_type", mediaType);
            values.put("date_added", dateAdded);
            values.put("duration", 0);
            values.put("tags", tags);
            db.insert("files", null, values);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Passes projection, selection and sort straight to the table, so the model's own SQL
            // runs unchanged.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Ignores the selection and updates the row whose _id is the URI's last path segment,
            // so an update only reaches a row when the URI ends with its id.
            return db.update("files", values, "_id = ?", new String[] {uri.getLastPathSegment()});
        }

        @Override
        public String getType(Uri uri) {
            // getType, insert and delete are not backed by the table: they return null or 0 and
            // change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
