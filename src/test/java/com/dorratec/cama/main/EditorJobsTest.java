/*
 * Opens EditorMainActivity the way the media picker does and checks that the panels in its
 * navigation graph act on the clips. It also supplies static helpers the other editor tests build
 * on. openEditor writes real PNG files and hands them to the editor's start method. shownPanel
 * reads the nav host's current destination, tap and openPanel drive the main screen's toolbar
 * entries, and confirm closes a panel. Every helper idles the main looper before reading the UI,
 * so pending navigation and clicks have taken effect.
 */
package com.dorratec.cama.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.speed.EditorSpeedFragment;

import com.dorratec.editorinterface.edit.MediaType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Function;

import app.databinding.BottomChoiceLayoutBinding;
import app.databinding.FragmentEditorMainBinding;

import speed.vm.SpeedItem;

import editor.timeline.MediaClip;

/** The editor's screen jobs, from the media list handed in to the panels of its graph. */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
    /**
     * JUnit gives each test a fresh folder; the clip files are written here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the editor as the media picker does, with one picture as its clip. */
    static EditorMainActivity openEditor(TemporaryFolder folder) throws Exception {
        return openEditor(folder, "clip");
    }

    /** Opens the editor with one picture clip per title, in that order. */
    static EditorMainActivity openEditor(TemporaryFolder folder, String... titles) throws Exception {
        ArrayList<MediaClip> media = new ArrayList<>();
        for (String title : titles) {
            // Each title becomes a file named after it in the folder. TemporaryFolder.newFile
            // throws if that file already exists, so the same title twice in one test fails here.
            File picture = folder.newFile(title + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // A blank 320 by 180 bitmap compressed to PNG, so each clip is a readable image
                // file.
                Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            media.add(new MediaClip().setPath(picture.getPath()).setTitle(title).setMediaType(MediaType.IMAGE));
        }
        // A plain activity acts as the caller. Under Robolectric, start only records the intent it
        // would launch; getNextStartedActivity returns that intent, and the editor is built from
        // it and taken through setup.
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        EditorMainActivity.start(picker, media);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        return Robolectric.buildActivity(EditorMainActivity.class, intent).setup().get();
    }

    @Test
    public void editorOpensWithTheChosenClipOnItsTimeline() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        assertEquals(1, editor.viewModel.getMainUseCase().getItems().size());
        // The single item's path is the one openEditor wrote for the default title.
        assertEquals(new File(folder.getRoot(), "clip.png").getPath(),
                editor.viewModel.getMainUseCase().getItems().get(0).getPath());
    }

    /** The panel that the editor's graph shows now. */
    static Fragment shownPanel(EditorMainActivity editor) {
        // Idling first lets a pending navigation finish, so the fragment read is the one now
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) editor.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.editor_main_nav_host_fragment);
        // The nav host's primary navigation fragment is its current destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the view a moment after the last tap, as the editor's buttons drop double taps. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Opens the panel behind the main screen's toolbar entry by tapping the entry. */
    static <T> T openPanel(EditorMainActivity editor, Function<FragmentEditorMainBinding, View> entry) {
        tap(entry.apply(((EditorMainFragment) shownPanel(editor)).binding));
        // The cast is unchecked: a panel of another type only fails, with ClassCastException,
        // where the caller assigns the result.
        @SuppressWarnings("unchecked")
        T panel = (T) shownPanel(editor);
        return panel;
    }

    /** Taps the panel's confirm and checks that the panel closed back to the main screen. */
    static void confirm(EditorMainActivity editor, BottomChoiceLayoutBinding bar) {
        tap(bar.confirmImage);
        // A confirmed panel must pop back to the main screen.
        assertTrue(shownPanel(editor) instanceof EditorMainFragment);
    }

    @Test
    public void speedPanelSetsTheChosenSpeedOnTheClip() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorSpeedFragment speed = openPanel(editor, main -> main.tvSpeed);

        RecyclerView list = speed.binding.rcSpeed;
        // A 2000 pixel wide layout gives the list room to bind the row at pos, so its view holder
        // is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        int pos = 0;
        SpeedItem chosen = speed.segmentAdapter.getItems().get(pos);
        // The chosen speed must differ exactly from the clip's current one; otherwise the final
        // check would pass without the click changing anything.
        assertNotEquals(chosen.getSpeed(), editor.viewModel.getMediaList().get(0).getSpeed(), 0);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        confirm(editor, speed.binding.bottomChoiceLayout);
        assertEquals(chosen.getSpeed(), editor.viewModel.getMediaList().get(0).getSpeed(), 0.001);
    }

    @Test
    public void backOnAPanelReturnsToTheMainScreenAndKeepsTheEditorOpen() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        assertTrue(openPanel(editor, main -> main.tvSpeed) instanceof EditorSpeedFragment);
        // Back pops the open panel; the checks below expect the main screen to show and the
        // activity not to be finishing.
        editor.onBackPressed();
        assertTrue(shownPanel(editor) instanceof EditorMainFragment);
        assertFalse(editor.isFinishing());
    }
}
