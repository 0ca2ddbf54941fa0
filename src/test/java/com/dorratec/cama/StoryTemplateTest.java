/*
 * Drives the camera's story mode end to end. applyLibraryTemplate switches to story mode and picks
 * the 9:16 library. It waits for the server's template to list and its row to appear, downloads it
 * through the detail dialog when needed and applies it, leaving a StoryRecordFragment with three
 * slot lengths. recordEverySlot presses the shutter for each slot and makes Robolectric's media
 * shadows read the recorder's output as a video of that slot's length. It then advances the looper
 * by that length and taps Next on each review. tapAt sends real touch events to a view's on-screen
 * centre, and find searches the fragment tree.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.dialog.BeautyDialogFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.story.draft.StoryDraftFragment;
import com.dorratec.cama.camera.story.list.StoryDetailDialog;
import com.dorratec.cama.camera.story.list.StoryLibraryFragment;
import com.dorratec.cama.camera.story.list.StoryTemplateFragment;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.save.StorySaveInputDialog;
import com.dorratec.cama.camera.story.video.StoryRecordFragment;
import com.dorratec.cama.camera.story.video.StoryTutorialVideoDialog;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.editorsdk.ComposeUseCase;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import adapter.BindingViewHolder;
import app.databinding.StoryLibraryItemBinding;
import app.databinding.StoryRecordBinding;
import app.databinding.StoryReviewFragmentBinding;
import app.gesture.StoryViewModel;
import gimbal.Gimbal;
import resource.Resource;

/** A story template of the camera's story library: downloaded on its first tap, then used on the next, which opens the recording of its clips into its slots. */
@RunWith(RobolectricTestRunner.class)
public class StoryTemplateTest {

    @After
    public void closeCamera() {
        // Disconnects and clears the stabilizer field so that the next test starts with no gimbal,
        // then closes the camera as CameraModesTest does.
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
        new CameraModesTest().closeCamera();
    }

    @Test
    public void aLibraryStoryTemplateIsDownloadedThenUsedForItsSlots() throws Exception {
        TestServer.get();
        // No gimbal is connected in this test.
        CameraFragment camera = CameraModesTest.openCamera();
        StoryRecordFragment page = applyLibraryTemplate(camera);

        StoryViewModel story = page.storyViewModel;
        assertEquals(StoryState.STORY_RECORD, story.getStoryStateValue());
        // The template's three slots, in ms: 3, 4 and 3 seconds, 10 s in all.
        assertArrayEquals(new long[] {3000, 4000, 3000}, story.getVideoDurations());
        // Its shots carry gimbal tracks: without a gimbal the shutter records none and says so.
        CameraModesTest.shutter(camera);
        assertFalse(camera.cameraViewModel.isRecording());
        // The message is looked for by its string among the views shown.
        assertTrue(CameraFollowGuideTest.findOnScreen(page.requireActivity(), ResourceIds.StringIds.story_template_device_not_support));
    }

    /** The story record page shows its tutorial, icons, track list and slot timeline, and each takes its tap. */
    @Test
    public void theStoryRecordPageShowsItsViewsAndTakesTheirTaps() throws Exception {
        TestServer.get();
        CameraFragment camera = CameraModesTest.openCamera();
        StoryRecordFragment page = applyLibraryTemplate(camera);
        StoryRecordBinding shown = page.binding;
        Activity activity = page.requireActivity();
        // Each tutorial view must be drawn on screen with a size, not only attached.
        for (View view : new View[] {shown.ivTutorialTitle, shown.sampleVideoView, shown.guideVideoView}) {
            assertOnScreen(view);
        }

        // The tap at the timeline's centre is expected to select index 1, the middle of the three
        // slots.
        tapAt(activity, shown.spbTimeline);
        assertEquals(1, page.storyViewModel.getRecordIndex());
        tapAt(activity, shown.rvTrack.getChildAt(0));
        // The first row of the track list leaves the description reading story_track_none.
        assertEquals(activity.getString(ResourceIds.StringIds.story_track_none), shown.tvTrackDes.getText().toString());
        tapAt(activity, shown.ivTutorialFold);
        // Folding hides the tutorial container, and the big icon below brings it back.
        assertFalse(shown.flTutorialContainer.isShown());
        tapAt(activity, shown.ivTutorialBig);
        assertTrue(shown.flTutorialContainer.isShown());
        tapAt(activity, shown.ivTutorialFull);
        // The full-screen tutorial dialog is added to the camera fragment's child manager, not the
        // page's.
        assertNotNull(find(camera.getChildFragmentManager(), StoryTutorialVideoDialog.class));
        // Each dialog hides the page's top icons until it closes.
        tapAt(activity, shown.ivStoryBeauty);
        // Each dialog is dismissed and the looper idled, so the top icons are back before the next
        // tap lands on them.
        find(page.getChildFragmentManager(), BeautyDialogFragment.class).dismiss();
        ShadowLooper.idleMainLooper();
        tapAt(activity, shown.ivStorySetting);
        find(page.getChildFragmentManager(), MoreSetDialogFragment.class).dismiss();
        ShadowLooper.idleMainLooper();
        tapAt(activity, shown.ivStoryScript);
        // The script icon turns the story back to its list state.
        assertEquals(StoryState.STORY_LIST, page.storyViewModel.getStoryStateValue());
    }

    /** Behind the activation check with the gimbal connected, the shutter records the template's slots in turn: each take ends after its slot's length and opens its review, whose Next opens the next slot. */
    @Test
    public void theShutterRecordsTheSlotsWithTheGimbalConnected() throws Exception {
        StoryReviewFragment review = recordEverySlot();
        // With every slot taken, the review turns to the settings of the whole story.
        assertEquals(3, review.storyViewModel.getClips().size());
        assertOnScreen(review.binding53.settingView.tvWaterMark);
    }

    /** After the last slot, the whole story's settings page saves the story's video by its button, and the video opens for publishing. */
    @Test
    public void theStorySettingsPageSavesTheWholeStorysVideo() throws Exception {
        StoryReviewFragment review = recordEverySlot();
        Activity activity = review.requireActivity();
        tapAt(activity, review.binding53.settingView.tvSaveAllVideo);
        Intent publish = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        File video = new File(publish.getStringExtra(PublishActivity.EXTRA_FILE_PATH));
        // The video's length is then read through ComposeUseCase in microseconds: 3000 + 4000 +
        // 3000 ms = 10,000,000 µs.
        assertTrue(video.isFile());
        // The video written is the story's player's: its three takes, 10 s.
        assertEquals(10_000_000L, new ComposeUseCase().getDuration());
    }

    /** With the gimbal connected behind the activation check, records each slot of the library's story template by the shutter and its review's Next; gives the review, turned to the whole story's settings. */
    static StoryReviewFragment recordEverySlot() throws Exception {
        // The gimbal is connected and its version read first, since the template's shots record
        // nothing without a gimbal.
        CameraFragment camera = cameraPastTheCheck();
        StoryViewModel story = applyLibraryTemplate(camera).storyViewModel;
        Activity activity = camera.requireActivity();

        // The slot lengths in ms set how far simulated time advances for each take.
        long[] lengths = story.getVideoDurations();
        // A one-element array lets the lambda below store the review it finds.
        StoryReviewFragment[] review = new StoryReviewFragment[1];
        for (int slot = 0; slot < lengths.length; slot++) {
            // Looked up on each pass rather than kept, as the previous review's Next leads back to
            // recording for the following slot.
            StoryRecordFragment page = find(camera.getChildFragmentManager(), StoryRecordFragment.class);
            // The record index must match the loop's slot, showing that Next moved to the
            // following slot.
            assertEquals(slot, story.getRecordIndex());
            CameraModesTest.shutter(camera);
            assertTrue(page.isStoryRecording() && camera.cameraViewModel.isRecording());
            // Registers the recorder's output path as a video of this length before the take ends,
            // so whatever reads the file afterwards sees that duration.
            takeIsAVideo(camera, lengths[slot]);
            // Advancing the looper by the slot's length lets the take's timer stop the recording.
            ShadowLooper.idleMainLooper(lengths[slot], TimeUnit.MILLISECONDS);
            assertFalse(camera.cameraViewModel.isRecording());
            // The review appears asynchronously; the lambda stores each found fragment in the
            // array until one is there.
            TemplateUseTest.await(() -> (review[0] = find(camera.getChildFragmentManager(), StoryReviewFragment.class)) != null);
            // On the last pass, Next turns the same review to the whole story's settings, which
            // the caller then checks.
            tapAt(activity, review[0].binding53.tvNext);
        }
        return review[0];
    }

    /** The review of a take plays it whole, over and over, its bar and time running from 0 to the take's length (the first slot's 3 s, then the second slot's 4 s); a tap on a recorded slot of its timeline selects the slot and plays its take. */
    @Test
    public void theReviewShowsItsTakesProgressAndPlaysATappedSlot() throws Exception {
        CameraFragment camera = cameraPastTheCheck();
        StoryViewModel story = applyLibraryTemplate(camera).storyViewModel;
        Activity activity = camera.requireActivity();

        // Two takes, each a video of its slot's length (the stand-in camera's empty file read as no picture): each one's review plays it, and the first one's Next opens the second slot.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        long[] lengths = story.getVideoDurations();
        StoryReviewFragment[] review = new StoryReviewFragment[1];
        for (int slot = 0; slot < 2; slot++) {
            CameraModesTest.shutter(camera);
            DataSource take = takeIsAVideo(camera, lengths[slot]);
            // A 1920x1080 AVC track with 16 bytes of data, registered for the same file, lets the
            // review's player read the take.
            MediaFormat video = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
            // MediaFormat's duration is in microseconds, so a 3000 ms slot becomes 3,000,000.
            video.setLong(MediaFormat.KEY_DURATION, lengths[slot] * 1000);
            ShadowMediaExtractor.addTrack(take, video, new byte[16]);
            ShadowLooper.idleMainLooper(lengths[slot], TimeUnit.MILLISECONDS);
            TemplateUseTest.await(() -> (review[0] = find(camera.getChildFragmentManager(), StoryReviewFragment.class)) != null);
            // Each review must play its own take: 3000 ms for the first slot, 4000 ms for the
            // second.
            assertPlaysTake(review[0].binding53, lengths[slot]);
            // Only the first review's Next is tapped; the second review stays open for the
            // timeline tap below.
            if (slot == 0) {
                tapAt(activity, review[0].binding53.tvNext);
            }
        }
        // On the second take's review, a tap on the first slot, at the timeline's start.
        StoryReviewFragmentBinding shown = review[0].binding53;
        Rect timeline = assertOnScreen(shown.spbTimeline);
        // 10 px in from the timeline's left edge falls within the first slot.
        tapAt(shown.spbTimeline, timeline.left + 10, timeline.exactCenterY());
        assertPlaysTake(shown, lengths[0]);
        assertEquals(0, shown.spbTimeline.getSelectedIndex());
        // The player's first item is the first clip's file, so the tapped slot's take is what
        // plays.
        assertEquals(story.getClips().get(0).getPath(), review[0].templateEditViewModel.mainUseCase.getItems().get(0).getPath());

        // Back, then OK in the exit dialog, leaves the review for the story list.
        tapAt(activity, shown.ivBack);
        // The exit dialog is taken as the review's first child fragment.
        ConfirmDialog exit = (ConfirmDialog) review[0].getChildFragmentManager().getFragments().get(0);
        // The text "OK" on cancelButton shows that this button is the one that confirms.
        assertEquals("OK", exit.binding.cancelButton.getText().toString());
        exit.binding.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        // After the confirm and the idle, the story's state is read straight from its LiveData.
        assertEquals(StoryState.STORY_LIST, story.storyStateLiveData.getValue());
    }

    /** The stand-in camera's file being recorded reads as a video of the phone's camera, of this length (ms). */
    private static DataSource takeIsAVideo(CameraFragment camera, long length) {
        // Keyed by the recorder's output path, so the metadata applies to the file of the current
        // take.
        DataSource take = DataSource.toDataSource(camera.cameraViewModel.recorder.getOutputPath());
        // The shadow answers each key with these strings: a video is present, the duration in ms,
        // and a 1920 by 1080 size.
        ShadowMediaMetadataRetriever.addMetadata(take, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(take, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(length));
        ShadowMediaMetadataRetriever.addMetadata(take, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(take, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        return take;
    }

    /** The review plays its take of this length (ms) over and over: its bar runs from 0 to the end and starts again, and its time counts the take's seconds up to its last one before the bar's end. */
    private static void assertPlaysTake(StoryReviewFragmentBinding shown, long length) {
        // most holds the highest progress seen, again whether progress fell back after reaching
        // the end, and times the distinct time texts.
        int most = 0;
        boolean again = false;
        TreeSet<String> times = new TreeSet<>();
        // Samples every 20 ms over the take's length plus one extra second, so at least one
        // restart falls inside the window.
        for (int ms = 0; ms < length + 1000; ms += 20) {
            int progress = shown.retProgress.getProgress();
            // Only texts read while the bar is under 90 are kept, leaving out those shown near the
            // take's end.
            if (progress < 90) {
                times.add(shown.tvCurrentTime.getText().toString());
            }
            most = Math.max(most, progress);
            // A restart counts once the bar has reached 95 and then reads below 50.
            again |= most >= 95 && progress < 50;
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(most >= 95 && again);
        // The TreeSet sorts the texts, so last() is the highest; a 3000 ms take must end at
        // "00:02", from 3000 / 1000 - 1 = 2, and a 4000 ms take at "00:03".
        assertTrue(times.containsAll(Arrays.asList("00:00", "00:01")) && ("00:0" + (length / 1000 - 1)).equals(times.last()));
    }

    /** The camera screen with the gimbal connected behind the activation check. */
    static CameraFragment cameraPastTheCheck() throws Exception {
        TestServer.get();
        // The gimbal is started before the camera opens and connected after it.
        Gimbal gimbal = Gimbal.start();
        CameraFragment camera = CameraModesTest.openCamera();
        Stabilizer stabilizer = DeviceConnectTest.connect(gimbal);
        // The check reads the firmware version as it begins; begun past it, the test reads it.
        stabilizer.getFirmwareVersion().subscribe();
        // Waits until the stabilizer reports version 1.20, read by the subscribe call above.
        DeviceConnectTest.await(() -> "1.20".equals(String.valueOf(stabilizer.getVersion2())));
        return camera;
    }

    /** Opens the story mode's library and applies its story template (downloading it first), which opens the story record page. */
    static StoryRecordFragment applyLibraryTemplate(CameraFragment camera) throws Exception {
        // Room on the phone for the download (its size and 300 MB).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        // Switching to story mode shows the template fragment that holds the library.
        CameraModesTest.switchMode(camera, CameraMode.story);
        // The library lists the templates of the chosen ratio: 9:16 here, the ratio of the server's story template.
        find(camera.getChildFragmentManager(), StoryTemplateFragment.class).binding.ratioButton.performClick();
        StoryLibraryFragment library = find(camera.getChildFragmentManager(), StoryLibraryFragment.class);
        LiveData<Resource<List<TemplatePOJO>>> listed = library.libraryViewModel.getTemplateResult();
        // Waits until the result holds a non-empty list of templates.
        TemplateUseTest.await(() -> listed.getValue() != null && listed.getValue().data != null && !listed.getValue().data.isEmpty());
        TemplatePOJO template = listed.getValue().data.get(0);
        // The server's story template is named "Three Shots" in English.
        assertEquals("Three Shots", template.getTemplateData().getTextEn());

        // A tap on the item opens its detail; the detail's button downloads it, then applies it.
        // The list shows the row once its diff has landed, a moment after the list arrives (under load, later).
        TemplateUseTest.await(() -> firstRow(library) != null && firstRow(library).getTemplate().getId() == template.getTemplateData().getId());
        Activity activity = camera.requireActivity();
        // The tap hits the row's cover as it is drawn on screen.
        tapAt(activity, firstRow(library).cover);
        StoryTemplateFragment list = find(camera.getChildFragmentManager(), StoryTemplateFragment.class);
        // The detail dialog is set on the list fragment and must be showing before its button is
        // tapped.
        TemplateUseTest.await(() -> list.detailDialog != null && list.detailDialog.isDialogShowing());
        StoryDetailDialog detail = list.detailDialog;
        // The template store may keep the template downloaded by an earlier test of the run.
        if (!detail.storyViewModel.getTemplateLiveData().getValue().getTemplateData().isDownloadFinished()) {
            // The first tap on the apply button downloads; waiting for the finished flag keeps the
            // second tap from landing mid-download.
            tapAt(activity, detail.binding.applyContainer);
            TemplateUseTest.await(() -> detail.storyViewModel.getTemplateLiveData().getValue().getTemplateData().isDownloadFinished());
        }
        // With the template downloaded, this tap applies it.
        tapAt(activity, detail.binding.applyContainer);
        TemplateUseTest.await(() -> find(camera.getChildFragmentManager(), StoryRecordFragment.class) != null);
        StoryRecordFragment page = find(camera.getChildFragmentManager(), StoryRecordFragment.class);
        // The page's three slot lengths arrive after it opens, so the test waits for them.
        TemplateUseTest.await(() -> page.storyViewModel.getVideoDurations().length == 3);
        return page;
    }

    /** A story take kept as a draft is saved to the gallery, then deleted, by the draft page's buttons. */
    @Test
    public void aStoryDraftIsSavedThenDeletedFromTheDraftPage() throws Exception {
        TestServer.get();
        // A take of the template's first slot, kept as a draft (theme, template, time).
        File draft = new File(StorageUtils.getDefaultDirectory(), "0_101_1700000000000");
        // An empty 0.mp4 inside the folder serves as the first slot's take.
        draft.mkdirs();
        new File(draft, "0.mp4").createNewFile();
        CameraFragment camera = CameraModesTest.openCamera();
        CameraModesTest.switchMode(camera, CameraMode.story);
        StoryTemplateFragment story = find(camera.getChildFragmentManager(), StoryTemplateFragment.class);
        ((ViewGroup) story.binding.titleTabs.getChildAt(0)).getChildAt(2).performClick();
        // The pager scrolls to the draft page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The draft page is added only after the pager settles, so the test waits for it.
        TemplateUseTest.await(() -> find(camera.getChildFragmentManager(), StoryDraftFragment.class) != null);
        StoryDraftFragment page = find(camera.getChildFragmentManager(), StoryDraftFragment.class);
        // The draft's row is at adapter position 1, which the taps below use.
        TemplateUseTest.await(() -> page.binding.draftRecyclerView.findViewHolderForAdapterPosition(1) != null);
        Activity activity = camera.requireActivity();

        // Select mode is turned on first, so the tap on the row selects it.
        tapAt(activity, page.binding.selectText);
        tapAt(activity, page.binding.draftRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        tapAt(activity, page.binding.saveButton);
        // Confirms the save through the dialog's OK text.
        CameraFollowGuideTest.tapText(activity, ResourceIds.StringIds.ok);
        // The done tip shows once the save to the gallery has finished.
        TemplateUseTest.await(() -> CameraFollowGuideTest.findOnScreen(activity, ResourceIds.StringIds.story_save_draft__done_tip));
        CameraFollowGuideTest.tapText(activity, ResourceIds.StringIds.ok);

        // Selects the same row again, this time for deletion.
        tapAt(activity, page.binding.draftRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        tapAt(activity, page.binding.deleteButton);
        CameraFollowGuideTest.tapText(activity, ResourceIds.StringIds.ok);
        // Both the folder on disk and its row must be gone.
        TemplateUseTest.await(() -> !draft.exists() && page.binding.draftRecyclerView.findViewHolderForAdapterPosition(1) == null);
    }

    /** A stored name longer than the name input's 10 characters opens in the input, cut to its first 10. */
    @Test
    public void aLongStoredNameOpensInTheNameInput() throws Exception {
        TestServer.get();
        CameraFragment camera = CameraModesTest.openCamera();
        StorySaveInputDialog input = new StorySaveInputDialog();
        // The limit is set before the content, so "My first story" is cut to its first 10
        // characters, "My first s".
        input.setMaxLength(10);
        input.setContent("My first story");
        input.showDialog(camera.getChildFragmentManager());
        ShadowLooper.idleMainLooper();
        assertEquals("My first s", input.binding.inputEditText.getText().toString());
    }

    /** A finger's tap on the screen at the middle of the view (as drawn, turned or not): it reaches whatever shows there. */
    private static void tapAt(Activity activity, View view) {
        // The view must be on screen; the centre of its visible rectangle is the tap point.
        Rect shown = assertOnScreen(view);
        tapAt(view, shown.exactCenterX(), shown.exactCenterY());
    }

    /** A finger's tap on the screen at this point. */
    private static void tapAt(View view, float x, float y) {
        // Events go to the root view, so they reach whatever is drawn at that point, as a finger's
        // would.
        View screen = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the same point read as a tap, not a long press.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handler and anything it posts.
        ShadowLooper.idleMainLooper();
    }

    /** The part of the view that shows on the screen, with a size. */
    private static Rect assertOnScreen(View view) {
        Rect shown = new Rect();
        View screen = view.getRootView();
        // The visible rectangle must be non-empty and lie within the root view's width and height.
        assertTrue("not on screen", view.getGlobalVisibleRect(shown) && view.isShown() && !shown.isEmpty()
                && shown.bottom <= screen.getHeight() && shown.right <= screen.getWidth());
        return shown;
    }

    /** The library's first row as shown, while it is a template's row (not the load-more footer). */
    private static StoryLibraryItemBinding firstRow(StoryLibraryFragment library) {
        RecyclerView.ViewHolder row = library.binding.list.findViewHolderForAdapterPosition(0);
        // Returns null while position 0 has no holder yet or holds a binding of another layout.
        return row instanceof BindingViewHolder && ((BindingViewHolder) row).binding instanceof StoryLibraryItemBinding
                ? (StoryLibraryItemBinding) ((BindingViewHolder) row).binding : null;
    }

    /**
     * Searches depth-first through each manager's fragments and their child managers, returning
     * the first match in that order, or null if there is none.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
