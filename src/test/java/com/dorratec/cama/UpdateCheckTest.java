/*
 * Robolectric tests of the update check against the local server. In the first, About's check
 * shows the server's offer in a dialog, and confirming it starts the APK download service with the
 * package URL. In the second, a check whose callback is replaced by null never completes. check
 * adapts the callback interface to a CompletableFuture.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.data.me.remote.UpdateManager;
import com.dorratec.cama.set.SetAboutFragment;
import com.dorratec.cama.update.DownloadAPKService;
import com.dorratec.ui.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The update check of the settings and main screens: the server offers the newer app package. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** This build (1.5.10) is offered 1.6.0: About's "Update detection" shows it, and its download starts. */
    @Test
    public void updateDetectionOffersTheNewerVersionForDownload() throws Exception {
        // A one-element array that openAbout fills with the launched activity, read below as
        // main[0].
        Activity[] main = new Activity[1];
        SetAboutFragment about = SettingsPagesTest.openAbout(main);
        about.binding.checkUpdateText.performClick();
        ConfirmDialog offer = null;
        // Polls up to 50 times, sleeping 100 ms of real time and idling the main looper each
        // round, for About's first child fragment. If none appears within about five seconds,
        // offer stays null and the next line throws a NullPointerException.
        for (int i = 0; i < 50 && offer == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            offer = about.getChildFragmentManager().getFragments().isEmpty() ? null
                    : (ConfirmDialog) about.getChildFragmentManager().getFragments().get(0);
        }
        assertTrue(offer.getDialog().isShowing());
        assertEquals(main[0].getString(R.string.update_new_version), offer.binding.subtitle.getText().toString());

        // The binding's cancelButton is the dialog's confirm button.
        offer.binding.cancelButton.performClick();
        // The download runs as a started service. The expected URL appends media/cama_1.6.0.apk
        // directly to url(), so that url ends with a slash.
        Intent download = shadowOf(main[0].getApplication()).getNextStartedService();
        assertEquals(DownloadAPKService.class.getName(), download.getComponent().getClassName());
        assertEquals(TestServer.get().url() + "media/cama_1.6.0.apk",
                download.getStringExtra(DownloadAPKService.EXTRA_DOWNLOAD_URL));
    }

    /** A screen that goes away passes a null callback: the answer of the check still running is dropped. */
    @Test
    public void clearedCallerGetsNoAnswer() throws Exception {
        TestServer.get();
        CompletableFuture<VersionInfo> answer = check();
        // A second call with a null callback follows the first. After one second of real time, the
        // future from the first call is still not done.
        MeSettingsHelper.getInstance().checkUpdate2(null);
        Thread.sleep(1000);
        assertFalse(answer.isDone());
    }

    /**
     * onError completes the future exceptionally with an AssertionError, so a caller waiting on it
     * sees the failure; onVersionInfo completes it with the info.
     */
    private static CompletableFuture<VersionInfo> check() {
        CompletableFuture<VersionInfo> result = new CompletableFuture<>();
        MeSettingsHelper.getInstance().checkUpdate2(new UpdateManager.OnUpdateVersionCallback() {
            @Override
            public void onError() {
                result.completeExceptionally(new AssertionError("update check failed"));
            }

            @Override
            public void onVersionInfo(VersionInfo info) {
                result.complete(info);
            }
        });
        return result;
    }
}
