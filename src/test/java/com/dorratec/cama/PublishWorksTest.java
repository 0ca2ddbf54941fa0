/*
 * Drives the publish service end to end against the test server. Each test writes a small video
 * and cover into the app's files directory and starts PublishWorksService with a PublishWorks row.
 * `published` then takes the recorded start intent, runs the service's onStartCommand by hand, and
 * polls the repository's LiveData until the row for that video path reaches an end state. A
 * visitor account is saved before `publish` starts the service. The retry test instead signs out
 * to make the first try fail, then restores the saved UserInfo and taps the retry.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.publish.PublishWorksService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import account.AccountManager2;
import account.api.AccountApi;
import app.databinding.MePageBinding;
import app.repository.MessageRepository;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Publishing a work as the publishing screen starts it: the video and cover are uploaded with the
 * server's upload credentials, the work is posted, and the stored publish row ends in its state.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishWorksTest {

    /** The application reads the upload pass at its start. */
    @BeforeClass
    public static void server() throws Exception {
        // Only the side effect matters here; the retry test reads the server's recorded posts
        // through the same call later.
        TestServer.get();
    }

    @Test
    public void workIsUploadedAndPosted() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Only a few bytes are written; they are compared byte for byte with what the server
        // serves back, so they need not form a playable video.
        File video = Files.write(new File(dir, "trip.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}).toFile();
        File cover = Files.write(new File(dir, "trip.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}).toFile();
        PublishWorks done = publish(video.getPath(), cover.getPath());
        assertEquals(PublishState.STATE_SUCCESS, done.getState());
        assertEquals(100, done.getPercent());
        // Fetches the file URL stored on the finished row and checks that it serves exactly the
        // uploaded video bytes, so the upload itself is proven and not only the state flag.
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(done.getFileUrl()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), posted.body().bytes());
        }
    }

    /** A work whose video is gone is not posted; its row ends failed. */
    @Test
    public void workWithoutItsVideoFails() throws Exception {
        // The cover exists but the video path names no file, so the service has nothing to upload.
        File cover = Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "trip.jpg").toPath(), new byte[]{1}).toFile();
        assertEquals(PublishState.STATE_FAILED, publish("/nowhere/trip.mp4", cover.getPath()).getState());
    }

    /**
     * On the Me page, a work posted while signed out fails and shows its retry; signed in again, the
     * retry posts it from its stored row with the title, devices, tags, category and place of the
     * first try.
     */
    @Test
    public void failedWorkIsRetriedWithItsPost() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File video = Files.write(new File(dir, "retry.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}).toFile();
        File cover = Files.write(new File(dir, "retry.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}).toFile();
        // openMe signs in with this address and opens the Me page; the one-element array receives
        // the started activity, which is not used here.
        MeFragment me = AccountSettingsTest.openMe(new FragmentActivity[1], "retry@example.com");
        // Keeps the signed-in user so it can be restored after the logout below.
        UserInfo user = AccountManager2.getInstance().getUserInfo();
        AccountManager2.getInstance().logout();
        // setPost carries the fields the retry must reuse from the stored row; by the assertions
        // below, title "Lisbon sunset", device tags "SMOOTH 5S", address "PortugalLisbon", tag ids
        // "11", tag names "Sunset" and category 1.
        PublishWorksService.start(RuntimeEnvironment.getApplication(), new PublishWorks(0, 0, 0, "Lisbon sunset", null, null, null,
                video.getPath(), cover.getPath(), "15", 0, false, PublishState.STATE_NONE)
                .setPost("Lisbon sunset", "SMOOTH 5S", "PortugalLisbon", "11", "Sunset", 1));
        // Waiting for the failed state alone keeps the loop from stopping on any other state.
        assertEquals(PublishState.STATE_FAILED, published(video.getPath(), PublishState.STATE_FAILED).getState());
        // The Me page reacts to the failed row in the repository, which can take some looper
        // turns.
        AccountSignInTest.await(() -> me.binding.publishFailedLayout.isShown());

        AccountManager2.getInstance().saveUserInfo(user);
        // mboundView28 is the generated binding view tapped as the retry; the tap starts the
        // publish service again, which the next `published` call runs.
        AccountSignInTest.tap(((MePageBinding) me.binding).mboundView28);
        assertEquals(PublishState.STATE_SUCCESS, published(video.getPath(), PublishState.STATE_SUCCESS).getState());
        // The server keeps each post's form fields in order, so the last entry is the retry's
        // post.
        Map<String, String> post = TestServer.get().published.get(TestServer.get().published.size() - 1);
        assertEquals("Lisbon sunset", post.get("title"));
        assertEquals("SMOOTH 5S", post.get("deviceTags"));
        assertEquals("PortugalLisbon", post.get("address"));
        assertEquals("11", post.get("camitags"));
        assertEquals("Sunset", post.get("camitagsnew"));
        assertEquals("1", post.get("camicatid"));
    }

    private static PublishWorks publish(String videoPath, String coverPath) throws Exception {
        // A fresh visitor account from the test server supplies the signed-in user for the upload.
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("publish-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        Application app = RuntimeEnvironment.getApplication();
        // This only sends the start intent; nothing runs until `published` executes the service.
        PublishWorksService.start(app, new PublishWorks(0, 77, 3, "My trip", "", null, null, videoPath, coverPath,
                "15", 0, false, PublishState.STATE_NONE));
        // Either end state stops the wait, so each caller asserts which one it got.
        return published(videoPath, PublishState.STATE_SUCCESS, PublishState.STATE_FAILED);
    }

    /** Runs the publish service that the app started last, until the stored row of the video ends in one of the states. */
    private static PublishWorks published(String videoPath, PublishState... ends) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records started services instead of running them; this takes the next
        // recorded start intent, so each start has to be consumed by exactly one call here or a
        // later call would run a stale one.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        // Builds and creates the service with that intent, then delivers onStartCommand by hand
        // with start id 1.
        Robolectric.buildService(PublishWorksService.class, started).create().get().onStartCommand(started, 0, 1);

        LiveData<PublishWorks> row = MessageRepository.getInstance().observePublishWorks();
        // An empty observer keeps the LiveData active so that getValue follows the stored row.
        row.observeForever(w -> { });
        // A 15-second budget; on timeout the loop just ends, and the caller's assertion fails on
        // whatever value is left.
        long end = System.currentTimeMillis() + 15_000;
        // Keeps waiting while there is no row, the row belongs to another video path, or its state
        // is not one of the wanted end states.
        while ((row.getValue() == null || !videoPath.equals(row.getValue().getFilePath())
                || !Arrays.asList(ends).contains(row.getValue().getState())) && System.currentTimeMillis() < end) {
            // Running the main looper delivers posted LiveData updates, and the sleep gives the
            // service's background work time to advance.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // May be null, or in a state other than the wanted ones, if the time ran out.
        return row.getValue();
    }
}
