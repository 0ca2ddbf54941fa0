/*
 * Opens the editor's help screen through a real editor launch and checks that the nav rows, the
 * drawer of topics and the web page stay in step. A tapped row or topic makes the help screen
 * evaluate a switch script on the page. A switch call coming back through the page's bridge moves
 * the row highlight. `openHelp` builds the chain of picker, editor and help, each activity from
 * the intent the previous one started. `touch`, `settle` and `drawFrame` deliver real touch events
 * and advance time and draw passes so the drawer finishes sliding.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.dorratec.cama.cordova.BaseCordovaFragment;
import com.dorratec.cama.help.EditorHelpActivity;
import com.dorratec.cama.main.EditorMainActivity;
import com.dorratec.editorinterface.edit.MediaType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.databinding.EditorMainBindingImpl;
import editor.timeline.MediaClip;

/** The editor's help pages: the title bar's help button opens them, and the nav rows and the help page follow each other. */
@RunWith(RobolectricTestRunner.class)
public class EditorHelpTest {

    /** Opens the editor with one picture, then its help from the title bar's help button. */
    private static EditorHelpActivity openHelp() throws Exception {
        // The server must be up before the editor starts.
        TestServer.get();
        // A real 64×36 PNG is written to disk, so the editor gets a picture it can decode.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<MediaClip> media = new ArrayList<>();
        media.add(new MediaClip().setPath(picture.getPath()).setTitle("clip").setMediaType(MediaType.IMAGE));
        // A bare activity launches the editor, so the editor's intent can be captured and built
        // into a real activity.
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        EditorMainActivity.start(picker, media);
        EditorMainActivity editor = Robolectric.buildActivity(EditorMainActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();

        ((EditorMainBindingImpl) editor.binding).mboundView2.performClick();
        // The help button's click only starts an intent; the help activity is built from the
        // editor's next started intent.
        EditorHelpActivity help = Robolectric.buildActivity(EditorHelpActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        // Runs the main-thread work left pending by setup, so the caller's first assertions see
        // the loaded page.
        shadowOf(Looper.getMainLooper()).idle();
        return help;
    }

    @Test
    public void helpOpensFromTheEditorAndItsRowsFollowThePage() throws Exception {
        EditorHelpActivity help = openHelp();
        WebView page = help.webFragment.binding.cordovaWebView;
        // The page opens on the specification topic, with the first row highlighted to match.
        assertEquals("https://localhost/#/specification", shadowOf(page).getLastLoadedUrl());
        assertTrue(highlighted(help, ResourceIds.ViewIds.layout_nav0));

        // Row 8 maps to the "sound" topic in the script that follows.
        help.binding.editorHelper.navLayout8.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.webSwitchEditorNav && window.webSwitchEditorNav(\"sound\")",
                shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(highlighted(help, ResourceIds.ViewIds.layout_nav8));

        ((BaseCordovaFragment.JsBridge) shadowOf(page).getJavascriptInterface(BaseCordovaFragment.JS_INTERFACE_NAME))
                .call("nativeSwitchEditorNav", "[\"transition\"]");
        // The bridge call above is what the page itself would make. Once the looper runs, the
        // highlight moves to row 2 and leaves row 8.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(highlighted(help, ResourceIds.ViewIds.layout_nav2));
        assertTrue(!highlighted(help, ResourceIds.ViewIds.layout_nav8));
    }

    @Test
    public void menuButtonOpensTheDrawerWhereATappedTopicGoesToItsPage() throws Exception {
        EditorHelpActivity help = openHelp();
        ImageView menu = help.binding.titleBar.rightButton;
        assertNotNull(menu.getDrawable());
        menu.performClick();
        // The drawer opens over draw passes, so the frame is drawn before asking whether it is
        // open.
        drawFrame(help);
        assertTrue(help.binding.drawerLayout.isDrawerOpen(GravityCompat.END));
        assertNotNull(help.binding.editorHelper.getRoot().getBackground());

        // a tap on the topic's text, where the user sees it in the drawer
        TextView topic = help.binding.editorHelper.voiceText;
        assertEquals("Voice", topic.getText().toString());
        int[] at = new int[2];
        topic.getLocationInWindow(at);
        // Centre of the text in window coordinates, so the activity routes the events down the
        // view tree like a finger would, through the drawer, rather than calling the click
        // directly.
        float x = at[0] + topic.getWidth() / 2f;
        float y = at[1] + topic.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        help.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point: a tap, not a drag or a long press.
        help.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        drawFrame(help);
        assertEquals("window.webSwitchEditorNav && window.webSwitchEditorNav(\"sound\")",
                shadowOf(help.webFragment.binding.cordovaWebView).getLastEvaluatedJavascript());
        assertTrue(highlighted(help, ResourceIds.ViewIds.layout_nav8));
        // Choosing a topic also closes the drawer.
        assertFalse(help.binding.drawerLayout.isDrawerOpen(GravityCompat.END));
    }

    @Test
    public void settledDrawerSendsEachTappedTopicToThePageAndTheTitleBarTakesItsTaps() throws Exception {
        EditorHelpActivity help = openHelp();
        WebView page = help.webFragment.binding.cordovaWebView;
        TextView[] topics = {help.binding.editorHelper.voiceText, help.binding.editorHelper.transitionText};
        String[] types = {"sound", "transition"};
        int[] rows = {ResourceIds.ViewIds.layout_nav8, ResourceIds.ViewIds.layout_nav2};
        // Each round reopens the drawer, since the previous pick closed it. Pairs are taken by
        // index: voice goes with "sound" and row 8, transition with "transition" and row 2.
        for (int i = 0; i < topics.length; i++) {
            touch(help, help.binding.titleBar.rightButton);
            settle(help);
            assertTrue(help.binding.drawerLayout.isDrawerOpen(GravityCompat.END));
            touch(help, topics[i]);
            settle(help);
            assertEquals("window.webSwitchEditorNav && window.webSwitchEditorNav(\"" + types[i] + "\")",
                    shadowOf(page).getLastEvaluatedJavascript());
            assertTrue(highlighted(help, rows[i]));
        }
        // The title bar's left image finishes the help activity.
        touch(help, help.binding.titleBar.leftImage);
        assertTrue(help.isFinishing());
    }

    /** Draws two frames: the drawer slides on the first and its scrim follows it on the second. */
    private static void settle(Activity activity) {
        // One frame slides the drawer; the second lets its scrim catch up before touches are
        // delivered.
        drawFrame(activity);
        drawFrame(activity);
    }

    /** A finger's tap on the middle of the view, where the user sees it; the view's click runs after it. */
    private static void touch(Activity activity, View view) {
        // Tap point is the middle of the view in window coordinates, e.g. a view at (100, 40)
        // sized 60×20 is tapped at (130, 50).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click and anything it posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the screen a second on, as the drawer slides in its draw passes. */
    private static void drawFrame(Activity activity) {
        // One second of looper time runs any posted animation steps. The decor view is then drawn
        // onto a bitmap of its own size, since the drawer moves during its draw passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // Runs what the draw pass posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean highlighted(EditorHelpActivity help, int row) {
        View view = help.findViewById(row);
        // The row's background is taken as a plain colour; a highlighted row has the given colour,
        // and any other drawable would make the cast throw.
        return ((ColorDrawable) view.getBackground()).getColor()
                == help.getColor(ResourceIds.ColorIds.com_edit_color_enable_false_light_alpha_33);
    }
}
