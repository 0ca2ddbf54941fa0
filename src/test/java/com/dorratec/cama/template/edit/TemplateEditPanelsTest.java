/*
 * Writes a small PNG into a temporary folder, launches EditorTemplateEditActivity for it through
 * its start helper, and checks which page the screen's navigation host shows before and after a
 * tap on the control bar's filter text. The start helper is called from a fragment attached to a
 * plain activity, so the Intent it fires can be taken from that activity's shadow and used to
 * build the edit activity. Before each check, shown idles the main looper, so any queued
 * navigation has been applied before the current page is read.
 */
package com.dorratec.cama.template.edit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.databinding.ActivityEditorTemplateEditBinding;
import app.databinding.EditorTemplateEditBinding2;

/** The template edit screen opens on its editor page, and its filter button opens the filter panel. */
@RunWith(RobolectricTestRunner.class)
public class TemplateEditPanelsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void editScreenOpensOnItsEditorPageAndShowsTheFilterPanel() throws Exception {
        File picture = folder.newFile("clip.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The file holds a real 64 by 36 pixel PNG, so the path handed to the screen names an
            // image that can be decoded.
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity store = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        // commitNow attaches the fragment at once, so it already has a host activity when the
        // start helper launches through it; a fragment that is not attached cannot start an
        // activity.
        store.getSupportFragmentManager().beginTransaction().add(host, "store").commitNow();
        EditorTemplateEditActivity.start(host, new String[] {picture.getPath()}, 7L);
        // The Intent fired by the start helper is read from the hosting activity's shadow, so the
        // edit activity is built with the same extras a real launch would give it.
        Intent intent = shadowOf(store).getNextStartedActivity();
        EditorTemplateEditActivity edit = Robolectric.buildActivity(EditorTemplateEditActivity.class, intent).setup().get();

        assertTrue(shown(edit) instanceof EditorTemplateEditorFragment);
        // The control bar's binding is reached through the stubControl stub on the activity's
        // generated binding, and the cast assumes the stub was inflated with
        // EditorTemplateEditBinding2's layout.
        EditorTemplateEditBinding2 bar = (EditorTemplateEditBinding2) ((ActivityEditorTemplateEditBinding) edit.binding).stubControl.getBinding();
        // a moment after the last tap, as the bar drops double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bar.filterText.performClick();
        assertTrue(shown(edit) instanceof EditorTemplateFilterFragment);
    }

    /**
     * Returns the page the edit screen's NavHostFragment marks as primary after the main looper
     * has run all queued work; if no page is primary it returns null, and the instanceof checks
     * then fail instead of throwing.
     */
    private static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.fragment_template_edit_container_view);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
