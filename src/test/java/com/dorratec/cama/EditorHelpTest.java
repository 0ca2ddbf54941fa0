package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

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
import java.util.ArrayList;

import app.databinding.EditorMainBindingImpl;
import editor.timeline.MediaClip;

/** The editor's help pages: the title bar's help button opens them, and the nav rows and the help page follow each other. */
@RunWith(RobolectricTestRunner.class)
public class EditorHelpTest {

    @Test
    public void helpOpensFromTheEditorAndItsRowsFollowThePage() throws Exception {
        TestServer.get();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<MediaClip> media = new ArrayList<>();
        media.add(new MediaClip().setPath(picture.getPath()).setTitle("clip").setMediaType(MediaType.IMAGE));
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        EditorMainActivity.start(picker, media);
        EditorMainActivity editor = Robolectric.buildActivity(EditorMainActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();

        ((EditorMainBindingImpl) editor.binding).mboundView2.performClick();
        EditorHelpActivity help = Robolectric.buildActivity(EditorHelpActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = help.webFragment.binding.cordovaWebView;
        assertEquals("https://localhost/#/specification", shadowOf(page).getLastLoadedUrl());
        assertTrue(highlighted(help, ResourceIds.ViewIds.layout_nav0));

        help.binding.editorHelper.navLayout8.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.webSwitchEditorNav && window.webSwitchEditorNav(\"sound\")",
                shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(highlighted(help, ResourceIds.ViewIds.layout_nav8));

        ((BaseCordovaFragment.JsBridge) shadowOf(page).getJavascriptInterface(BaseCordovaFragment.JS_INTERFACE_NAME))
                .call("nativeSwitchEditorNav", "[\"transition\"]");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(highlighted(help, ResourceIds.ViewIds.layout_nav2));
        assertTrue(!highlighted(help, ResourceIds.ViewIds.layout_nav8));
    }

    private static boolean highlighted(EditorHelpActivity help, int row) {
        View view = help.findViewById(row);
        return ((ColorDrawable) view.getBackground()).getColor()
                == help.getColor(ResourceIds.ColorIds.com_edit_color_enable_false_light_alpha_33);
    }
}
