/*
 * Runs the album screen end to end under Robolectric against a fake media store. It starts the
 * album activity from another activity, checks the listed items, switches to the video tab, clicks
 * an item and checks which item the detail page shows.
 */
package album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.dorratec.cama.album.AlbumActivity;
import com.dorratec.cama.album.AlbumDetailFragment;
import com.dorratec.cama.album.AlbumListFragment;
import com.dorratec.cama.album.AlbumSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.camera3.DisplayUtils;

/** The album screen, as the camera's album button opens it: the camera's media by day, the video tab, and one item's page. */
@RunWith(RobolectricTestRunner.class)
public class AlbumBrowseTest {

    @Test
    public void albumListsTheCameraMediaAndOpensAnItem() throws Exception {
        // Registers the fake store under the media store authority, so the album's queries read
        // these rows.
        PhotoAlbumViewModelTest.MediaStoreTable store =
                Robolectric.setupContentProvider(PhotoAlbumViewModelTest.MediaStoreTable.class, MediaStore.AUTHORITY);
        String dir = DisplayUtils.getMediaPath()[0];
        // Both files sit in the camera folder, 60 seconds apart, so they fall under one day
        // header.
        store.add(1, dir + "/a.mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 1_780_000_000L, "");
        store.add(2, dir + "/b.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 1_780_000_060L, "");

        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumActivity.start(camera);
        // Builds the activity from the intent that start sent, so it gets the same extras as a
        // real launch.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(camera).getNextStartedActivity())
                .setup().get();
        AlbumListFragment list = (AlbumListFragment) album.getSupportFragmentManager()
                .findFragmentByTag(AlbumListFragment.class.getName());
        // Newest first: b.jpg (2), then a.mp4 (1).
        assertEquals("[day, 2, 1]", shown(list));
        list.binding.videoTab.performClick();
        assertEquals("[day, 1]", shown(list));

        // Measuring and laying out the list at 720×1280 creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.binding.recyclerView.layout(0, 0, 720, 1280);
        // Position 0 is the day header, so position 1 is item 1, the only video.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the posted work, including the fragment transaction, so the detail fragment can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        AlbumDetailFragment detail = (AlbumDetailFragment) album.getSupportFragmentManager()
                .findFragmentByTag(AlbumDetailFragment.class.getName());
        assertEquals(1, detail.current.get().getAlbum().id);
    }

    private static String shown(AlbumListFragment list) throws InterruptedException {
        // Loading finishes on another thread, so the loop sleeps and runs the main looper until
        // executing turns false.
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (list.viewModel.executing.getValue());
        List<String> items = new ArrayList<>();
        for (AlbumSection section : list.adapter.getData()) {
            items.add(section.isHeader() ? "day" : String.valueOf(section.getAlbum().id));
        }
        return items.toString();
    }
}
