/*
 * Drives the update download service under Robolectric against the local test server. start builds
 * the service with a URL extra and runs one start command. await then polls a condition on the
 * running service every 20 ms for up to ten seconds. One test downloads a known server file and
 * checks the install intent and the saved bytes; the other asks for a missing file and checks the
 * failure notification and the status.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dorratec.cama.update.DownloadAPKService;
import com.dorratec.common.util.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The update dialog's APK download: the package is fetched and handed to the installer; a failed download says so. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void downloadedApkGoesToTheInstaller() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        DownloadAPKService service = start(TestServer.get().url() + "media/music_801.mp3");
        // The service stopping itself marks the end of the download, after which its status and
        // the started activity are read.
        await(() -> Shadows.shadowOf(service).isStoppedBySelf());
        assertEquals(DownloadAPKService.Status.SUCCESS, service.status);

        Intent install = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(BuildConfig.APPLICATION_ID + ".fileprovider", install.getData().getAuthority());
        // The saved file must equal the server's source file byte for byte, and it is looked up
        // under the name of the URL's last path segment.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/music_801.mp3")),
                Files.readAllBytes(new File(StorageUtils.getDownloadDir(), "music_801.mp3").toPath()));
    }

    @Test
    public void failedDownloadIsNotified() throws Exception {
        DownloadAPKService service = start(TestServer.get().url() + "media/missing.apk");
        String failed = app.getString(ResourceIds.StringIds.update_download_failed);
        // The notification is looked up by the service's own id, and the wait ends only once its
        // text has switched to the failure string.
        await(() -> failed.equals(Shadows.shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(service.notificationId).extras.getString(Notification.EXTRA_TEXT)));
        assertEquals(DownloadAPKService.Status.FAIL, service.status);
    }

    private DownloadAPKService start(String url) {
        Intent intent = new Intent(app, DownloadAPKService.class).putExtra(DownloadAPKService.EXTRA_DOWNLOAD_URL, url);
        // startCommand(0, 1) passes no flags and start id 1, as for a first start request.
        return Robolectric.buildService(DownloadAPKService.class, intent).create().startCommand(0, 1).get();
    }

    /**
     * Returns without failing when ten seconds pass, so a timeout shows up in the caller's next
     * assertion; it does not idle the main looper itself.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
