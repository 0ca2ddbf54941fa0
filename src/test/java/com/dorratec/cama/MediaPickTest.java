/*
 * Fills an in-memory media store with a PNG photo, a video and a non-media entry, then goes from
 * the main screen's editor tab through the picker to EditorMainActivity. The video file is empty,
 * and its metadata is registered with ShadowMediaMetadataRetriever. The picker must list the video
 * and the photo newest first and leave the text file out. It must also filter down to videos, with
 * the duration scaled, and hand both picks to the editor in the order they were tapped. MediaFiles
 * is registered under MediaStore's authority, so the app's media queries run as SQL over its
 * single table.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.main.EditorMainActivity;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.mediacontent.media.AddVideoFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.publish.CreationFragment;
import com.dorratec.permission.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.editor.main.MainPagerAdapter;
import editor.timeline.MediaClip;

/** A new edit from the main screen: the picker lists the phone's photos and videos, and the picked ones open in the editor. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickTest {

    @Test
    public void photoAndVideoPickedFromTheMainScreenOpenInTheEditor() throws Exception {
        // Starts the test server before the app's first request reads where its servers are.
        TestServer.get();
        // setupContentProvider registers MediaFiles under MediaStore.AUTHORITY and runs its
        // onCreate, so the table exists before add is called.
        MediaFiles store = Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File photo = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The video file is left empty; its duration, size and has-video flag come only from the
        // metadata registered below for this path.
        String video = new File(dir, "video.mp4").getPath();
        new FileOutputStream(video).close();
        DataSource source = DataSource.toDataSource(video);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        // Dates 1, 2 and 3 set the order: newest first gives the text entry, then the video, then
        // the photo. The text entry is of type MEDIA_TYPE_NONE and is expected to be dropped,
        // which leaves video then photo.
        store.add(photo.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 1, 0);
        store.add(video, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 2, 5000);
        store.add(new File(dir, "notes.txt").getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_NONE, 3, 0);
        // Grants the storage permissions up front so the picker queries the store without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.STORAGE.PERMISSIONS);

        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        MainFragment main = (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // Switches tabs directly through setSelectedItemId, then lets real time pass so the editor
        // page is created.
        main.binding.bottomNav.setSelectedItemId(R.id.main_bottom_editor);
        idle(200);
        // The creation page is read straight from the adapter's fragments array at TAB_EDITOR.
        CreationFragment creation = (CreationFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[MainFragment.TAB_EDITOR];
        creation.binding.createLayout.performClick();

        // The create button's intent is recorded by Robolectric, and the picker activity is built
        // from it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        EditorAddVideoActivity picker = Robolectric.buildActivity(EditorAddVideoActivity.class, started).setup().get();
        AddVideoFragment pick = (AddVideoFragment) picker.getSupportFragmentManager().findFragmentByTag(AddVideoFragment.class.getName());
        // Half a second of idling gives the picker's media load time to finish before its items
        // are read.
        idle(500);
        assertEquals(List.of(video, photo.getPath()), paths(pick.mediaAdapter.getItems()));
        pick.binding.videoText.performClick();
        assertEquals(List.of(video), paths(pick.mediaAdapter.getItems()));
        // The 5000 given in the store and in the metadata comes back as 5_000_000, a factor of
        // 1000.
        assertEquals(5_000_000L, pick.mediaAdapter.getItems().get(0).getDuration());
        // Row 0 is the video while the video filter is on, and after switching to photos row 0 is
        // the photo, so the video is picked first.
        tapRow(pick.binding.mediaList, 0);
        pick.binding.photoText.performClick();
        tapRow(pick.binding.mediaList, 0);
        pick.binding.goEditorLayout.performClick();

        // The editor is built from the intent the picker started when its go-to-editor layout was
        // tapped.
        EditorMainActivity editor = Robolectric.buildActivity(EditorMainActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        assertEquals(List.of(video, photo.getPath()), editor.viewModel.getMainUseCase().getItems().stream()
                .map(clip -> clip.getPath()).collect(Collectors.toList()));
    }

    /**
     * Measures and lays the list out at exactly 720 by 1280 so its holders exist; a position that
     * is not bound returns null and makes the click throw.
     */
    private static void tapRow(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static List<String> paths(List<MediaClip> clips) {
        // The copy constructor takes a snapshot of the adapter's items before they are mapped to
        // paths.
        return new ArrayList<>(clips).stream().map(MediaClip::getPath).collect(Collectors.toList());
    }

    /**
     * Each round advances the main looper's clock by 50 ms and sleeps 20 ms of real time, until ms
     * of wall-clock time have passed. The do-while runs at least once, so idle(0) still makes one
     * round. idle(200) makes at most about ten rounds and moves the looper's clock about 500 ms.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** The phone's media store: one table of files, newest first as the queries ask. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Created in onCreate and used by every other method, so the provider must be created
         * before add is called.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database that disappears with the provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, media_type INTEGER,"
                    + " date_added INTEGER, duration INTEGER, bucket_display_name TEXT)");
            return true;
        }

        /**
         * Every row gets the bucket name "Camera", so all entries fall into a single album.
         */
        void add(String path, int mediaType, long dateAdded, long duration) {
            ContentValues values = new ContentValues();
            values.put("_data", path);
            values.put("media_type", mediaType);
            values.put("date_added", dateAdded);
            values.put("duration", duration);
            values.put("bucket_display_name", "Camera");
            db.insert("files", null, values);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored, so every content uri reads the same table; projection, selection
            // and sortOrder pass through unchanged, and the ordering is whatever the caller asks
            // for.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            // Reports no MIME type for any uri.
            return null;
        }

        /** A new entry's file, as the phone's media store makes one to write into. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file goes in the cache directory under the caller's DISPLAY_NAME. The row is
            // recorded as a video whatever the values say, dated with the current time in seconds.
            // The returned uri ends with the new row's id, which openFile and file read back
            // through getLastPathSegment.
            File file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            add(file.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, System.currentTimeMillis() / 1000, 0);
            return ContentUris.withAppendedId(uri, DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Looks up _data by the uri's last path segment and opens that file with the parsed
            // mode; stringForQuery throws when no row matches.
            String path = DatabaseUtils.stringForQuery(db, "SELECT _data FROM files WHERE _id = ?",
                    new String[] {uri.getLastPathSegment()});
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
        }

        /** The file of an entry of the store. */
        public File file(Uri uri) {
            // Resolves the file the same way as openFile, without opening it.
            return new File(DatabaseUtils.stringForQuery(db, "SELECT _data FROM files WHERE _id = ?",
                    new String[] {uri.getLastPathSegment()}));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // delete changes nothing and reports zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // update changes nothing and reports zero rows.
            return 0;
        }
    }
}
