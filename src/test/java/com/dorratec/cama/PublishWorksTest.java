package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.model.PublishWorks;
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

import account.AccountManager2;
import account.api.AccountApi;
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
        TestServer.get();
    }

    @Test
    public void workIsUploadedAndPosted() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File video = Files.write(new File(dir, "trip.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}).toFile();
        File cover = Files.write(new File(dir, "trip.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}).toFile();
        PublishWorks done = publish(video.getPath(), cover.getPath());
        assertEquals(PublishState.STATE_SUCCESS, done.getState());
        assertEquals(100, done.getPercent());
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(done.getFileUrl()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), posted.body().bytes());
        }
    }

    /** A work whose video is gone is not posted; its row ends failed. */
    @Test
    public void workWithoutItsVideoFails() throws Exception {
        File cover = Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "trip.jpg").toPath(), new byte[]{1}).toFile();
        assertEquals(PublishState.STATE_FAILED, publish("/nowhere/trip.mp4", cover.getPath()).getState());
    }

    private static PublishWorks publish(String videoPath, String coverPath) throws Exception {
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("publish-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        Application app = RuntimeEnvironment.getApplication();
        PublishWorksService.start(app, new PublishWorks(0, 77, 3, "My trip", "", null, null, videoPath, coverPath,
                "15", 0, false, PublishState.STATE_NONE));
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        Robolectric.buildService(PublishWorksService.class, started).create().get().onStartCommand(started, 0, 1);

        LiveData<PublishWorks> row = MessageRepository.getInstance().observePublishWorks();
        row.observeForever(w -> { });
        long end = System.currentTimeMillis() + 15_000;
        while ((row.getValue() == null || !videoPath.equals(row.getValue().getFilePath())
                || row.getValue().getState() == PublishState.STATE_PUBLISHING
                || row.getValue().getState() == PublishState.STATE_NONE) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return row.getValue();
    }
}
