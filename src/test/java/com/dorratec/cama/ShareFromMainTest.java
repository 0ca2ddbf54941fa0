/*
 * Saves a finished PublishWorks row in the repository after the app has launched, then checks that
 * the main screen opens its share dialog for it. Tapping a platform whose app the device lacks
 * must toast the not-installed message. The main fragment has to be observing already when the row
 * lands. `await` advances the main looper's clock in 50 ms steps until its condition holds or ten
 * seconds pass.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.publish.PublishShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.repository.MessageRepository;

/** A work that has been published is offered for sharing on the main screen; sharing to an app the phone lacks says so. */
@RunWith(RobolectricTestRunner.class)
public class ShareFromMainTest {

    @Test
    public void publishedWorkIsOfferedForSharing() throws Exception {
        TestServer.get();
        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        MainFragment main = (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // A finished row: state STATE_SUCCESS and percent 100, with its page, cover and video URLs
        // set.
        MessageRepository.getInstance().savePublishWorks(new PublishWorks(1, 77, 3, "My trip", "https://example.org/works/77",
                "https://example.org/77.jpg", "https://example.org/77.mp4", "trip.mp4", "trip.jpg", "15", 100, false,
                PublishState.STATE_SUCCESS));
        // Waits for the binding as well, since the tap below reaches its view through it.
        await(() -> main.shareDialog != null && main.shareDialog.binding != null);

        PublishShareDialog share = main.shareDialog;
        // The test device has no such app installed, so the share fails and toasts.
        AccountSignInTest.tap(share.binding.tvWechat);
        assertEquals(activity.getString(R.string.share_app_uninstalled, activity.getString(R.string.share_we_chat)),
                ShadowToast.getTextOfLatestToast());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock ahead by 50 ms, so delayed posts run too, which a
            // plain idle would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a timeout fails with "timed out" rather than with a
        // null later on.
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }
}
