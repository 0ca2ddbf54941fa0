/*
 * Reaches the settings page by navigating the main screen's controller straight to its
 * destination, without the Me tab. It then taps guide reset and follows the app's ConfirmDialog to
 * its toast. openSettings idles the main looper so the navigation has committed before the nav
 * host's primary fragment is read. The test checks the dialog's texts and confirms through the
 * binding's cancelButton. It then expects the completion toast and no child fragment left.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.set.SetFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.ui.ConfirmDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's shared confirm dialog and toast, as the settings' guide reset shows them. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogTest {

    /** The app reads where its servers are once, at its first request; they are this machine's. */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    /** Opens the settings from the main screen, as the Me page's settings button does. */
    static SetFragment openSettings(Activity activity) {
        MainFragment main = MainTabsTest.mainScreen(activity);
        // navigateToId works from any view inside the nav host, here the main fragment's root
        // view.
        NavigationUtils.navigateToId(main.requireView(), R.id.setFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        return (SetFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void guideResetAsksForConfirmationThenToastsThatItIsDone() throws Exception {
        Activity activity = AppStartTest.launch();
        SetFragment settings = openSettings(activity);
        settings.binding.tvGuideReset.performClick();
        // The dialog is added by a fragment transaction; idling commits it so that it can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the dialog as the settings page's first child fragment.
        ConfirmDialog dialog = (ConfirmDialog) settings.getChildFragmentManager().getFragments().get(0);
        // Checks that the Android dialog is showing, not only that its fragment was added.
        assertTrue(dialog.getDialog().isShowing());
        // The binding's subtitle is the dialog's title and its cancelButton the confirm button.
        assertEquals(activity.getString(R.string.set_reset_guide_confirm), dialog.binding.subtitle.getText().toString());
        assertEquals(activity.getString(R.string.confirm), dialog.binding.cancelButton.getText().toString());

        dialog.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowToast keeps the text of the latest toast shown.
        assertEquals(activity.getString(R.string.set_completed), ShadowToast.getTextOfLatestToast());
        // An empty list shows that the dialog was dismissed and removed after the confirm.
        assertTrue(settings.getChildFragmentManager().getFragments().isEmpty());
    }
}
