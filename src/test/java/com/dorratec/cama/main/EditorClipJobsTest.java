package com.dorratec.cama.main;

import static com.dorratec.cama.main.EditorJobsTest.confirm;
import static com.dorratec.cama.main.EditorJobsTest.openEditor;
import static com.dorratec.cama.main.EditorJobsTest.openPanel;
import static com.dorratec.cama.main.EditorJobsTest.shownPanel;
import static com.dorratec.cama.main.EditorJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.TestServer;
import com.dorratec.cama.background.BackgroundFragment;
import com.dorratec.cama.effect.EditorFrameFragment;
import com.dorratec.cama.filter.EditorFilterAndFrameFragment;
import com.dorratec.cama.mask.EditorMaskFragment;
import com.dorratec.cama.ratio.EditorRatioFragment;
import com.dorratec.cama.rotate.EditorRotateFragment;
import com.dorratec.cama.sort.EditorSortFragment;
import com.dorratec.cama.transition.EditorTransitionFragment;
import com.dorratec.cama.voice.EditorVolumeFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.zoom.EditorZoomFragment;
import com.dorratec.ui.ConfirmDialog;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.editor3.PlayerBridge;
import app.databinding.FilterItemBinding;
import app.databinding.ItemTransitionBinding;
import app.filter3.FilterViewModel;
import app.resource3.ResourceItem;
import editor.timeline.EditClip;

/** The editor's clip jobs: cut, order, frame, look and background of the clips on its timeline. */
@RunWith(RobolectricTestRunner.class)
public class EditorClipJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static NvsTimeline timeline(EditorMainActivity editor) {
        return ((PlayerBridge) editor.viewModel.getMainUseCase().editor).core.getTimeline();
    }

    private static NvsVideoTrack track(EditorMainActivity editor) {
        return timeline(editor).getVideoTrackByIndex(0);
    }

    /** Scrolls the timeline until the time is under the playhead. */
    private static void scrollTimeline(EditorMainActivity editor, long time) {
        EditorMainFragment main = (EditorMainFragment) shownPanel(editor);
        main.binding.editorHomeSvg.scrollTo(main.uiViewModel.timeToScrollX(time), 0);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 2000, 300);
    }

    /** Waits, idling the main looper, to which the app's network answers and downloads report. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static FilterItemBinding row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        layOut(list);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(pos).itemView);
    }

    /** Taps the go-ahead of the panel's mobile-data dialog, where the panel asks before a download. */
    private static void goAhead(Fragment panel) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (Fragment child : panel.getChildFragmentManager().getFragments()) {
            if (child instanceof ConfirmDialog) {
                // its button that reads "continue" (the cancelButton view)
                ((ConfirmDialog) child).binding.cancelButton.performClick();
            }
        }
    }

    /** Downloads the server's filter 601 in the open filter panel and taps it; its row's position. */
    private static int pickServersFilter(EditorFilterAndFrameFragment panel) throws Exception {
        layOut(panel.getView());
        RecyclerView list = panel.filterFragment.binding101.rcFilter;
        FilterViewModel filters = panel.filterFragment.viewModel21;
        await(() -> filters.findById(601) != null);
        int pos = filters.getItems().indexOf(filters.findById(601));
        ResourceItem filter = row(list, pos).filterItem;
        assertEquals(601, filter.getId());

        row(list, pos).downloadProgress.performClick();
        goAhead(panel.filterFragment);
        await(() -> filter.isDownloadFinished() && new File(filter.getDisplayName()).isFile());
        row(list, pos).getRoot().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return pos;
    }

    /** The clip's look-up-table filter effect, or null. */
    private static NvsVideoFx lut(NvsVideoClip clip) {
        for (int i = 0; i < clip.getFxCount(); i++) {
            if ("Lut".equals(clip.getFxByIndex(i).getBuiltinVideoFxName())) {
                return clip.getFxByIndex(i);
            }
        }
        return null;
    }

    @Test
    public void filterPanelDownloadsTheServersFilterAndPutsItOnTheClip() throws Exception {
        TestServer.get();
        EditorMainActivity editor = openEditor(folder);
        EditorFilterAndFrameFragment panel = openPanel(editor, main -> main.tvFilter);
        int pos = pickServersFilter(panel);
        ResourceItem filter = panel.filterFragment.viewModel21.getItemAt(pos);
        confirm(editor, panel.filterFragment.binding101.bottomChoiceLayout);
        String path = editor.viewModel.getMediaList().get(0).getFilter().getPath();
        assertEquals(filter.getDisplayName(), path);
        assertTrue(new File(path).isFile());
    }

    @Test
    public void pickedFilterShowsOnTheClipAtOnce() throws Exception {
        TestServer.get();
        EditorMainActivity editor = openEditor(folder);
        EditorFilterAndFrameFragment panel = openPanel(editor, main -> main.tvFilter);
        int pos = pickServersFilter(panel);
        NvsVideoClip clip = track(editor).getClipByIndex(0);
        assertEquals(panel.filterFragment.viewModel21.getItemAt(pos).getDisplayName(), lut(clip).getStringVal("Data File Path"));
        assertEquals(1f, lut(clip).getFilterIntensity(), 0.001);

        // the list's first row takes the filter off again
        row(panel.filterFragment.binding101.rcFilter, 0).getRoot().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(lut(clip));
    }

    @Test
    public void filterStrengthBarShowsAndSetsTheFiltersStrength() throws Exception {
        TestServer.get();
        EditorMainActivity editor = openEditor(folder);
        EditorFilterAndFrameFragment panel = openPanel(editor, main -> main.tvFilter);
        pickServersFilter(panel);
        DoubleSeekBar bar = panel.filterFragment.binding101.seekBarFilterPercent;
        assertEquals(100, bar.getProgress());

        // dragged from its end to four tenths of its length
        drag(bar, bar.barRight, bar.getHeight() / 2f, bar.barLeft + (bar.barRight - bar.barLeft) * 0.4f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, bar.getProgress());
        assertEquals(40, editor.viewModel.getMediaList().get(0).getFilter().getPercent());
        assertEquals(0.4f, lut(track(editor).getClipByIndex(0)).getFilterIntensity(), 0.001);
    }

    /** A strength bar at its lowest value shows its thumb on the bar's start, where that value lies. */
    @Test
    public void seekBarAtItsMinimumShowsItsThumbOnTheBarsStart() {
        DoubleSeekBar bar = new DoubleSeekBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.seek_bar_max, "100").build());
        layOut(bar);
        bar.setProgress(0);
        bar.draw(new Canvas(Bitmap.createBitmap(2000, 300, Bitmap.Config.ARGB_8888)));
        assertEquals(bar.barLeft, bar.thumbDrawable.getBounds().centerX());
    }

    @Test
    public void filterPanelOpenedOnTheSecondClipPutsThePickedFilterOnIt() throws Exception {
        TestServer.get();
        EditorMainActivity editor = openEditor(folder, "first", "second", "third");
        scrollTimeline(editor, track(editor).getClipByIndex(1).getInPoint() + 100_000);
        EditorFilterAndFrameFragment panel = openPanel(editor, main -> main.tvFilter);
        int pos = pickServersFilter(panel);
        String picked = panel.filterFragment.viewModel21.getItemAt(pos).getDisplayName();
        confirm(editor, panel.filterFragment.binding101.bottomChoiceLayout);
        assertEquals(picked, editor.viewModel.getMediaList().get(1).getFilter().getPath());
        assertEquals(picked, lut(track(editor).getClipByIndex(1)).getStringVal("Data File Path"));
        assertNull(lut(track(editor).getClipByIndex(0)));
    }

    @Test
    public void filterPanelListsEachServedFilterOnceHoweverOftenItOpens() throws Exception {
        TestServer.get();
        EditorMainActivity editor = openEditor(folder);
        for (int i = 0; i < 3; i++) {
            EditorFilterAndFrameFragment panel = openPanel(editor, main -> main.tvFilter);
            layOut(panel.getView());
            FilterViewModel filters = panel.filterFragment.viewModel21;
            await(() -> filters.findById(601) != null);
            assertEquals(1, filters.getItems().stream().filter(item -> item.getId() == 601).count());
            confirm(editor, panel.filterFragment.binding101.bottomChoiceLayout);
        }
    }

    @Test
    public void ratioPanelSetsTheProjectRatio() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorRatioFragment ratio = openPanel(editor, main -> main.editBottomBtnTextInput);

        ratio.binding.checkBox11Rect.performClick();
        confirm(editor, ratio.binding.bottomChoiceLayout);
        assertEquals(EditorRatioFragment.RATIO_1_1, editor.viewModel.getFrameRotation());
        NvsVideoResolution size = timeline(editor).getVideoRes();
        assertEquals(size.imageWidth, size.imageHeight);
    }

    @Test
    public void splitEntryCutsTheClipAtThePlayhead() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        long cut = track(editor).getClipByIndex(0).getOutPoint() / 2;
        scrollTimeline(editor, cut);

        tap(((EditorMainFragment) shownPanel(editor)).binding.tvCut);
        List<EditClip> clips = editor.viewModel.getMediaList();
        assertEquals(2, clips.size());
        assertEquals(cut, clips.get(0).getTrimOut());
        assertEquals(cut, clips.get(1).getTrimIn());
        assertEquals(track(editor).getClipByIndex(1).getTrimOut(), clips.get(1).getTrimOut());
        assertEquals(2, track(editor).getClipCount());
        assertEquals(cut, track(editor).getClipByIndex(0).getOutPoint());
        assertEquals(cut, track(editor).getClipByIndex(1).getInPoint());
    }

    @Test
    public void splitPartsKeepTheirTrimWhenSorted() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        long end = track(editor).getClipByIndex(0).getTrimOut();
        long cut = track(editor).getClipByIndex(0).getOutPoint() / 2;
        scrollTimeline(editor, cut);
        tap(((EditorMainFragment) shownPanel(editor)).binding.tvCut);

        EditorSortFragment sort = openPanel(editor, main -> main.tvSort);
        sort.sortHandler.recordDragStart(0);
        sort.sortHandler.recordDragEnd(1);
        confirm(editor, sort.binding.bottomChoiceLayout);
        assertEquals(cut, track(editor).getClipByIndex(0).getTrimIn());
        assertEquals(end, track(editor).getClipByIndex(0).getTrimOut());
        assertEquals(0, track(editor).getClipByIndex(1).getTrimIn());
        assertEquals(cut, track(editor).getClipByIndex(1).getTrimOut());
        assertEquals(end, track(editor).getDuration());
    }

    @Test
    public void copyEntryPutsACopyOfTheClipAtThePlayheadAfterIt() throws Exception {
        // A phone with 4 GB free, more than the editor asks for.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        EditorMainActivity editor = openEditor(folder, "first", "second");

        tap(((EditorMainFragment) shownPanel(editor)).binding.tvCopy);
        assertEquals(3, editor.viewModel.getMediaList().size());
        assertEquals(3, track(editor).getClipCount());
        assertTrue(track(editor).getClipByIndex(1).getFilePath().endsWith("first.png"));
        assertTrue(track(editor).getClipByIndex(2).getFilePath().endsWith("second.png"));
    }

    @Test
    public void deleteEntryTakesTheClipAtThePlayheadOffTheTimeline() throws Exception {
        EditorMainActivity editor = openEditor(folder, "first", "second");
        scrollTimeline(editor, track(editor).getClipByIndex(1).getInPoint() + 100_000);

        tap(((EditorMainFragment) shownPanel(editor)).binding.tvDelete);
        assertEquals(1, editor.viewModel.getMediaList().size());
        assertEquals(1, track(editor).getClipCount());
        assertTrue(track(editor).getClipByIndex(0).getFilePath().endsWith("first.png"));
    }

    @Test
    public void sortPanelMovesTheDraggedClip() throws Exception {
        EditorMainActivity editor = openEditor(folder, "first", "second");
        EditorSortFragment sort = openPanel(editor, main -> main.tvSort);

        sort.sortHandler.recordDragStart(0);
        sort.sortHandler.recordDragEnd(1);
        confirm(editor, sort.binding.bottomChoiceLayout);
        assertTrue(editor.viewModel.getMediaList().get(0).getPath().endsWith("second.png"));
        assertTrue(track(editor).getClipByIndex(0).getFilePath().endsWith("second.png"));
        assertTrue(track(editor).getClipByIndex(1).getFilePath().endsWith("first.png"));
    }

    @Test
    public void rotateRulerTurnsTheClip() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorRotateFragment rotate = openPanel(editor, main -> main.tvRotate);

        View ruler = rotate.binding.horizontalScroll;
        layOut(ruler);
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1000, 10, 0));
        float step = ruler.getResources().getDisplayMetrics().density * 8;
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1000 - 30 * step, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1000 - 30 * step, 10, 0));
        confirm(editor, rotate.binding.bottomChoiceLayout);

        float turned = editor.viewModel.getMediaList().get(0).getBrightness();
        assertEquals(-30, turned, 0.001);
        assertEquals(turned, track(editor).getClipByIndex(0).getPropertyVideoFx().getFloatVal("Rotation"), 0.001);
    }

    @Test
    public void zoomPanelSetsTheClipsZoomMode() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorZoomFragment zoom = openPanel(editor, main -> main.tvZoom);

        tap(zoom.binding.zoomInButton);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(zoom.binding.zoomInButton.isSelected());
        confirm(editor, zoom.binding.bottomChoiceLayout);
        assertEquals(2, editor.viewModel.getMediaList().get(0).getZoomMode());
        assertEquals(NvsVideoClip.CLIP_MOTIONMODE_LETTERBOX_ZOOMIN, track(editor).getClipByIndex(0).getImageMotionMode());
        assertTrue(track(editor).getClipByIndex(0).getImageMotionAnimationEnabled());
    }

    @Test
    public void zoomPanelsCancelPutsTheModeBack() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorZoomFragment zoom = openPanel(editor, main -> main.tvZoom);

        tap(zoom.binding.zoomOutButton);
        tap(zoom.binding.bottomChoiceLayout.cancelImage);
        assertTrue(shownPanel(editor) instanceof EditorMainFragment);
        assertEquals(0, editor.viewModel.getMediaList().get(0).getZoomMode());
        assertFalse(track(editor).getClipByIndex(0).getImageMotionAnimationEnabled());
    }

    @Test
    public void zoomPanelShowsTheModeOfTheClipThePlayheadMovesTo() throws Exception {
        EditorMainActivity editor = openEditor(folder, "first", "second");
        editor.viewModel.applyZoomMode(1, 2);
        EditorZoomFragment zoom = openPanel(editor, main -> main.tvZoom);
        assertFalse(zoom.binding.zoomInButton.isSelected());

        editor.viewModel.seekTo(track(editor).getClipByIndex(1).getInPoint() + 100_000);
        shownPanel(editor);
        assertTrue(zoom.binding.zoomInButton.isSelected());
    }

    @Test
    public void maskPanelPutsTheChosenMaskOnTheClip() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorMaskFragment mask = openPanel(editor, main -> main.tvMask);

        RecyclerView list = mask.binding.maskList;
        list.scrollToPosition(3);
        layOut(list);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        confirm(editor, mask.binding.bottomChoiceLayout);
        assertEquals(3, editor.viewModel.getMaskInfo(0).getMaskType());
        assertEquals("Mask Generator", track(editor).getClipByIndex(0).getRawFxByIndex(0).getBuiltinVideoFxName());
    }

    @Test
    public void backgroundPanelPaintsTheClipsBackground() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        BackgroundFragment background = openPanel(editor, main -> main.tvBg);

        layOut(background.getView());
        shownPanel(editor);
        RecyclerView colors = background.colorFragment.colorBinding.colorSelectView.recyclerView;
        int pos = 2;
        colors.scrollToPosition(pos);
        layOut(colors);
        String color = background.colorFragment.colorBinding.colorSelectView.getColorList().get(pos).getColorValue();
        colors.findViewHolderForAdapterPosition(pos).itemView.performClick();
        confirm(editor, background.binding.bottomChoiceLayout);
        EditClip clip = editor.viewModel.getMediaList().get(0);
        assertNotNull(clip.getTransition());
        assertEquals(1, clip.getTransition().getBackgroundType());
        assertEquals(color, clip.getTransition().getBackgroundColor());
        assertEquals("Color Solid", track(editor).getClipByIndex(0).getPropertyVideoFx().getMenuVal("Background Mode"));
    }

    @Test
    public void backgroundPanelsCancelPutsTheClipsBackgroundBack() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        String kept = null;
        // a colour confirmed, then the panel twice more with the global switch off: another colour and cancel
        for (int pos : new int[]{2, 4, 4}) {
            BackgroundFragment background = openPanel(editor, main -> main.tvBg);
            assertFalse(background.binding.resetLayout.globalCheckBox.isChecked());
            layOut(background.getView());
            shownPanel(editor);
            RecyclerView colors = background.colorFragment.colorBinding.colorSelectView.recyclerView;
            layOut(colors);
            colors.findViewHolderForAdapterPosition(pos).itemView.performClick();
            if (kept == null) {
                kept = background.colorFragment.colorBinding.colorSelectView.getColorList().get(pos).getColorValue();
                confirm(editor, background.binding.bottomChoiceLayout);
                continue;
            }
            assertNotEquals(kept, editor.viewModel.getMediaList().get(0).getTransition().getBackgroundColor());
            tap(background.binding.bottomChoiceLayout.cancelImage);
            assertTrue(shownPanel(editor) instanceof EditorMainFragment);
            assertEquals(kept, editor.viewModel.getMediaList().get(0).getTransition().getBackgroundColor());
        }
    }

    @Test
    public void backgroundPanelOpensOnAPictureSmallerThanTheBlurTabsThumbnail() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        // the clip's picture becomes 40x30, smaller than the blur tab's 74dp thumbnail
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "clip.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BackgroundFragment background = openPanel(editor, main -> main.tvBg);

        layOut(background.getView());
        shownPanel(editor);
        Bitmap preview = background.blurFragment.blurAdapter.previewBitmap;
        assertEquals(40, preview.getWidth());
        assertEquals(30, preview.getHeight());
    }

    @Test
    public void trimHandlesOfThePickedClipSetItsInAndOutPoints() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditClip clip = editor.viewModel.getMediaList().get(0);
        long length = track(editor).getClipByIndex(0).getOutPoint();
        View bar = ((EditorMainFragment) shownPanel(editor)).binding.editorHomeVideoBar;
        float y = bar.getHeight() / 2f;
        drag(bar, bar.getWidth() / 2f, y, bar.getWidth() / 2f);
        // the end handle dragged back by a third of the clip
        drag(bar, bar.getWidth() - 1, y, bar.getWidth() * 2 / 3f);
        shownPanel(editor);

        long out = length * 2 / 3;
        assertEquals(0, clip.getTrimIn());
        assertEquals(out, clip.getTrimOut(), length / 50);
        NvsVideoClip engineClip = track(editor).getClipByIndex(0);
        assertEquals(clip.getTrimOut(), engineClip.getTrimOut());
        assertEquals(clip.getTrimOut(), engineClip.getOutPoint());
    }

    /** A touch that goes down at one x and lifts at another. */
    private static void drag(View view, float fromX, float y, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void framePanelAdjustsTheClipsPicture() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorFrameFragment frame = openPanel(editor, main -> main.tvEdit);

        // the bar of -100..100 dragged from its middle to nine tenths of its length: 80
        DoubleSeekBar bar = frame.binding.stretchSeekBar;
        layOut(bar);
        drag(bar, (bar.barLeft + bar.barRight) / 2f, bar.getHeight() / 2f, bar.barLeft + (bar.barRight - bar.barLeft) * 0.9f);
        confirm(editor, frame.binding.bottomChoiceLayout);
        int slot = frame.adjustViewModel.getSelectedIndex();
        assertEquals(80, bar.getProgress());
        assertEquals(0.8f, editor.viewModel.getMediaList().get(0).getFilter().getSlots().get(slot), 0.001);
        assertTrue(track(editor).getClipByIndex(0).getFxCount() > 0);
    }

    @Test
    public void volumePanelsMuteBoxSetsTheClipsVolumeToNothing() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorVolumeFragment volume = openPanel(editor, main -> main.tvVolume);
        volume.binding.volumeSeekBar.setProgress(40);

        tap(volume.binding.volumeCheck);
        assertEquals(0, volume.binding.volumeSeekBar.getProgress());
        confirm(editor, volume.binding.bottomChoiceLayout);
        assertEquals(0f, editor.viewModel.getVoiceVolumeAt(0), 0.001);
    }

    /** Taps the transition mark between the first two clips on the video track. */
    private static EditorTransitionFragment tapTransitionMark(EditorMainActivity editor) {
        View bar = ((EditorMainFragment) shownPanel(editor)).binding.editorHomeVideoBar;
        float x = bar.getWidth() * track(editor).getClipByIndex(0).getOutPoint() / (float) track(editor).getDuration();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        return (EditorTransitionFragment) shownPanel(editor);
    }

    @Test
    public void transitionPanelAppliesTheServersTransition() throws Exception {
        TestServer.get();
        EditorMainActivity editor = openEditor(folder, "first", "second");
        EditorTransitionFragment transition = tapTransitionMark(editor);
        RecyclerView list = transition.binding.transitionList;
        await(() -> list.getAdapter().getItemCount() > 1);
        layOut(list);
        ItemTransitionBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Fade", row.tvTransition.getText().toString());

        row.viewDownload.performClick();
        goAhead(transition);
        await(() -> new File(transition.viewModel.getTransitionAt(1).getRealPath()).isFile());
        row.getRoot().performClick();
        // the duration bar, 0.3 s up to the shorter clip's 3 s, tapped at its middle
        DoubleSeekBar bar = transition.binding.transitionSeekBar;
        layOut(bar);
        drag(bar, (bar.barLeft + bar.barRight) / 2f, bar.getHeight() / 2f, (bar.barLeft + bar.barRight) / 2f);
        confirm(editor, transition.binding.bottomChoiceLayout);
        String fade = transition.viewModel.getTransitionAt(1).getRealPath();
        String id = track(editor).getTransitionBySourceClipIndex(0).getVideoTransitionPackageId();
        assertTrue(fade.endsWith(id + ".videotransition"));
        assertTrue(new File(fade).isFile());
        assertEquals(1_650_000, track(editor).getTransitionBySourceClipIndex(0).getVideoTransitionDuration(), 100_000);
    }
}
