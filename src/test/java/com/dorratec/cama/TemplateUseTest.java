/*
 * Robolectric tests that carry a template from the local test server through the video picker and
 * into the template editor. downloadedTemplate loads the template list through ApplyState and
 * downloads its first entry only when it is not yet usable. video adds an empty file to the test
 * content provider and registers metadata for it with Robolectric's metadata retriever. The first
 * test fills both picker slots by tapping the media list, then follows the started intent into the
 * editor. The second test starts the editor directly and replaces its second clip through the
 * row's buttons and a returned picker result; both tests wait through await, which pumps the main
 * looper.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.mediacontent.media.AddVideoFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.permission.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.databinding.ActivityEditorTemplateEditBinding;
import app.databinding.TemplateEditMediaBinding;
import editor.timeline.EditClip;
import editor.timeline.MediaClip;
import resource.Resource;
import template.ApplyState;

/** Using a downloaded template: its video slots are filled in the picker, the template editor plays the clips in them, and a clip is replaced there. */
@RunWith(RobolectricTestRunner.class)
public class TemplateUseTest {

    /**
     * The slots come from the downloaded template. Both start with an empty path, and the button
     * that opens the editor stays disabled until every slot holds one.
     */
    @Test
    public void downloadedTemplatesSlotsAreFilledInThePickerAndOpenTheTemplateEditor() throws Exception {
        // Called before anything touches the network, so the app's server setting already points
        // at the local server when the template list is requested.
        TestServer.get();
        // The provider is registered under the media store authority, so the picker's media query
        // reads the videos that video() adds below.
        MediaPickTest.MediaFiles store = Robolectric.setupContentProvider(MediaPickTest.MediaFiles.class, MediaStore.AUTHORITY);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The third argument orders the store rows. The clicks and assertion below expect
        // first.mp4 at position 1 and second.mp4 at position 0 of the media list.
        String first = video(store, new File(dir, "first.mp4"), 1);
        String second = video(store, new File(dir, "second.mp4"), 2);
        // The storage permission is granted up front so the picker can read the media store
        // without raising the permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.STORAGE.PERMISSIONS);
        // Only the id is passed on to the picker and the editor. A download made by an earlier
        // test in the same run is reused, because the server lives for the whole run.
        long id = downloadedTemplate().getTemplateData().getId();

        // What the template detail's use button starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start only records the intent on the host's shadow; the picker is then built from that
        // intent, so it receives the same extras.
        EditorAddVideoActivity.start(host, id);
        EditorAddVideoActivity picker = Robolectric.buildActivity(EditorAddVideoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The fragment is found by the tag equal to its class name. A null here would fail on the
        // first use of pick.
        AddVideoFragment pick = (AddVideoFragment) picker.getSupportFragmentManager()
                .findFragmentByTag(AddVideoFragment.class.getName());
        // Both lists fill asynchronously. chooseAdapter has one entry per template slot and
        // mediaAdapter one per stored video, which is two of each here.
        await(() -> pick.chooseAdapter.getItemCount() == 2 && pick.mediaAdapter.getItemCount() == 2);
        // The durations come from the template's slots, not from the videos, which all report 5000
        // in their metadata.
        assertEquals(List.of(5_000_000L, 7_000_000L), pick.chooseAdapter.getItems().stream()
                .map(MediaClip::getDuration).collect(Collectors.toList()));
        assertEquals(List.of("", ""), paths(pick.chooseAdapter.getItems()));
        // The editor button stays disabled while any slot has an empty path.
        assertFalse(pick.binding.goEditorLayout.isEnabled());

        // Each tap fills the next empty slot in turn. Tapping position 1 (first.mp4) and then
        // position 0 (second.mp4) therefore yields first then second.
        pick.binding.mediaList.findViewHolderForAdapterPosition(1).itemView.performClick();
        pick.binding.mediaList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of(first, second), paths(pick.chooseAdapter.getItems()));
        // Enabled once the second slot is filled.
        assertTrue(pick.binding.goEditorLayout.isEnabled());
        pick.binding.goEditorLayout.performClick();

        // The picker starts the template editor with the slot paths in slot order and the template
        // id as extras.
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(EditorTemplateEditActivity.class.getName(), edit.getComponent().getClassName());
        assertArrayEquals(new String[] {first, second}, edit.getStringArrayExtra(EditorTemplateEditActivity.EXTRA_MEDIA_PATHS));
        // The default of 0 makes a missing extra fail against any real id.
        assertEquals(id, edit.getLongExtra(EditorTemplateEditActivity.EXTRA_TEMPLATE_ID, 0));

        // The editor is built from the picker's own intent. getReady becomes true asynchronously,
        // after which its clips carry the paths in slot order.
        EditorTemplateEditActivity editor = Robolectric.buildActivity(EditorTemplateEditActivity.class, edit).setup().get();
        await(() -> Boolean.TRUE.equals(editor.editViewModel.getReady().getValue()));
        assertEquals(List.of(first, second), editor.editViewModel.getMediaClips().stream()
                .map(EditClip::getPath).collect(Collectors.toList()));
    }

    /**
     * Starts the editor without the picker, opens the second row's replace flow, answers the
     * picker request with a result, then taps done twice.
     */
    @Test
    public void templateClipIsReplacedFromItsEditAndReplaceButtons() throws Exception {
        TestServer.get();
        // Unlike the first test, no permission is granted here; the editor is opened directly with
        // paths.
        MediaPickTest.MediaFiles store = Robolectric.setupContentProvider(MediaPickTest.MediaFiles.class, MediaStore.AUTHORITY);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        String first = video(store, new File(dir, "first.mp4"), 1);
        String second = video(store, new File(dir, "second.mp4"), 2);
        // The third video is never put in a slot. It only comes back as the picker's answer.
        String third = video(store, new File(dir, "third.mp4"), 3);
        long id = downloadedTemplate().getTemplateData().getId();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The editor's start takes a fragment, so an empty one is attached to a host with
        // commitNow, which attaches it at once; the started intent is then read from the host's
        // shadow.
        Fragment from = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(from, "picker").commitNow();
        EditorTemplateEditActivity.start(from, new String[] {first, second}, id);
        EditorTemplateEditActivity editor = Robolectric.buildActivity(EditorTemplateEditActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for the editor's list to show the two clips passed in.
        await(() -> editor.mediaAdapter.getItemCount() == 2);

        // The second clip is tapped, then its edit button, then its replace button.
        RecyclerView list = ((ActivityEditorTemplateEditBinding) editor.binding).rcMedia;
        // A list that has not been measured and laid out has no rows, so it is given a 1000x200
        // size by hand before a view holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The edit button shows asynchronously after the row is selected. row() lays the list out
        // on every poll, so it always reads the current binding.
        await(() -> row(list, 1).editButton.getVisibility() == View.VISIBLE);
        row(list, 1).editButton.performClick();
        await(() -> row(list, 1).replaceButton.getVisibility() == View.VISIBLE);
        row(list, 1).replaceButton.performClick();

        // The replace button starts the picker for a result. The picker is never built; the result
        // is delivered straight to the editor through its shadow.
        ShadowActivity.IntentForResult picking = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EditorAddVideoActivity.class.getName(), picking.intent.getComponent().getClassName());
        // The picker hands back the chosen clip.
        shadowOf(editor).receiveResult(picking.intent, Activity.RESULT_OK,
                new Intent().putExtra("templateMediaArray", new String[] {third}));
        // Only the tapped row changes. The second slot now holds third in both the view model and
        // the adapter, while the first keeps its path.
        assertEquals(List.of(first, third), editor.editViewModel.getMediaClips().stream()
                .map(EditClip::getPath).collect(Collectors.toList()));
        assertEquals(List.of(first, third), paths(editor.mediaAdapter.getItems()));

        // Done keeps the clip editor's change, then saves the edit and closes the screen.
        View done = ((ActivityEditorTemplateEditBinding) editor.binding).titleBar.rightText;
        // A second of looper time passes before each tap on done. After the first tap the row
        // still shows its edit button, and only after the second is the activity finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        done.performClick();
        assertEquals(View.VISIBLE, row(list, 1).editButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        done.performClick();
        assertTrue(editor.isFinishing());
    }

    /**
     * Lays the list out again before every lookup and returns the data binding attached to the
     * row's view. A binding held from an earlier pass may belong to a rebound row.
     */
    private static TemplateEditMediaBinding row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The template of the second type (the first type's is left to the template store's tests), downloaded as its detail does unless an earlier test of the run did. */
    public static TemplatePOJO downloadedTemplate() {
        // A new ApplyState is made on every call. Its list is kept observed by an empty observer,
        // never removed, so values keep reaching it while getValue is polled.
        ApplyState state = new ApplyState();
        LiveData<Resource<List<TemplatePOJO>>> list = state.getTemplateList();
        list.observeForever(r -> { });
        // Loads templates of type 2, then waits for a successful, non-empty answer; await fails
        // with "timed out" after ten seconds.
        state.loadTemplates(2, 0);
        await(() -> list.getValue() != null && list.getValue().status == Status.SUCCESS && !list.getValue().data.isEmpty());
        // Always the first template of the answer.
        TemplatePOJO pojo = list.getValue().data.get(0);
        // The download is skipped when isUsable already holds, which is the case once an earlier
        // call in the run has downloaded this template.
        if (!state.isUsable(pojo)) {
            // The download events are kept observed in the same way. The wait only checks the
            // event half of the pair for DOWNLOAD_SUCCESSFUL, not which template it belongs to.
            LiveData<Pair<Long, DownloadEvent>> events = state.getDownloadEvents();
            events.observeForever(e -> { });
            state.download(pojo);
            await(() -> events.getValue() != null && events.getValue().second.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL);
        }
        return pojo;
    }

    /** A video of five seconds in the phone's media store. */
    private static String video(MediaPickTest.MediaFiles store, File file, long added) throws Exception {
        // Creates an empty file. The retriever shadow answers from the metadata registered below
        // for this path, not from the file's content.
        new FileOutputStream(file).close();
        DataSource source = DataSource.toDataSource(file.getPath());
        // A duration of 5000, has-video of "yes" and a size of 1920x1080 are registered for this
        // path.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        // The store row gets the path, the video media type, the ordering value and the same
        // duration of 5000.
        store.add(file.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, added, 5000);
        return file.getPath();
    }

    /**
     * Copies the clip list before streaming, so the paths are taken from a snapshot of the
     * adapter's list.
     */
    private static List<String> paths(List<MediaClip> clips) {
        return new ArrayList<>(clips).stream().map(MediaClip::getPath).collect(Collectors.toList());
    }

    /**
     * Each round advances the main looper by 50 ms and sleeps 20 ms of real time, so that
     * background threads can post their answers. The deadline is ten seconds of real time;
     * afterwards the condition is checked once more and fails with "timed out". For example, a
     * condition that turns true after three rounds returns after about 60 ms.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
