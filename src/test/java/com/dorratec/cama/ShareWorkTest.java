/*
 * Calls the share manager directly for a platform whose app the test device lacks and records each
 * callback in a list. The single expected entry is the not-installed message, with no success. An
 * activity is set up first and supplies the strings compared, and the main looper is idled so
 * callbacks posted there have run before the check.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.data.api.entity.ShareInfo;
import com.dorratec.cama.data.me.remote.SharePlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Sharing a work from the app: sharing is set up at start, and a phone without the platform's app is told so. */
@RunWith(RobolectricTestRunner.class)
public class ShareWorkTest {

    @Test
    public void sharingToAnAppThatIsNotInstalledSaysSo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> failures = new ArrayList<>();
        SharePlatformManager.getInstance().goShare(ThirdPlatform.WE_CHAT,
                new ShareInfo(1, 0, "My trip", "", "https://example.org/works/1", "", "works/1.mp4", 0),
                new SharePlatformManager.OnShareCallback() {
                    @Override
                    public void onShareSuccess() {
                        // A success is recorded as "shared", which makes the list differ from the
                        // expected one.
                        failures.add("shared");
                    }

                    @Override
                    public void onShareFailed(String msg) {
                        failures.add(msg);
                    }
                });
        // Runs callbacks the manager posted to the main thread before the list is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // List equality also fails on an extra or repeated callback, not only on a wrong message.
        assertEquals(List.of(activity.getString(R.string.share_app_uninstalled, activity.getString(R.string.share_we_chat))),
                failures);
    }
}
