package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dorratec.cama.main.MainFragment;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;
import com.dorratec.permission.widget.DeniedPermissionDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A screen asks for a permission, the user answers, and the screen gets the answer: the editor tab asks for storage. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    /** The app reads where its servers are once, at its first request; they are this machine's. */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    /** Taps the editor tab and answers the system prompt that it raises. */
    private static MainFragment answerStoragePrompt(Activity activity, int answer) {
        MainFragment main = MainTabsTest.mainScreen(activity);
        MainTabsTest.tap(main, R.id.main_bottom_editor);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(Permission.STORAGE.PERMISSIONS, request.requestedPermissions);
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());

        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, answer);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void grantedStorageOpensTheEditorTab() throws Exception {
        MainFragment main = answerStoragePrompt(AppStartTest.launch(), PackageManager.PERMISSION_GRANTED);
        assertEquals(MainFragment.TAB_EDITOR, main.binding.pager.getCurrentItem());
        assertEquals(R.id.main_bottom_editor, main.binding.bottomNav.getSelectedItemId());
        MainTabsTest.assertPageShows(main, MainFragment.TAB_EDITOR);
    }

    @Test
    public void deniedStorageKeepsTheTabAndExplainsWhy() throws Exception {
        Activity activity = AppStartTest.launch();
        MainFragment main = answerStoragePrompt(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());
        EasyPermissionHelp helper = (EasyPermissionHelp) main.getChildFragmentManager()
                .findFragmentByTag(EasyPermissionHelp.FRAGMENT_TAG);
        assertNull(helper.getChildFragmentManager().findFragmentByTag("TipPermissionDialog"));
        DeniedPermissionDialog denied = (DeniedPermissionDialog) helper.getChildFragmentManager()
                .findFragmentByTag("DeniedPermissionDialog");
        assertTrue(denied.getDialog().isShowing());
        assertEquals(activity.getString(R.string.permission_storage_denied_description),
                denied.messageView.getText().toString());
    }
}
