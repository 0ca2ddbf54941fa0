package com.dorratec.cama.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.MediaPickTest;
import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.TestServer;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.publish.ComposeFragment;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.publish.PublishFragment;
import com.dorratec.cama.publish.PublishWorksService;
import com.dorratec.common.util.StorageUtils;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Hashtable;
import java.util.function.BooleanSupplier;

import account.AccountManager2;
import account.api.AccountApi;
import app.repository.MessageRepository;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Publishing a work from the editor: its export page exports the edit, the publish page saves it to the album and posts it to the server. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MediaPickTest.MediaFiles store;

    /** The application reads the upload pass at its start. */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    @Test
    public void editedWorkIsExportedWithItsProgressAndPublished() throws Exception {
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("publish-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        PublishFragment publish = exportedAndNext();

        publish.binding.introductionEdit.setText("My trip");
        assertEquals(View.VISIBLE, publish.binding.saveAndPublishText.getVisibility());
        publish.binding.saveAndPublishText.performClick();
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PublishWorksService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PublishWorksService.class, started).create().get().onStartCommand(started, 0, 1);

        LiveData<PublishWorks> row = MessageRepository.getInstance().observePublishWorks();
        row.observeForever(w -> { });
        await(() -> row.getValue() != null && "My trip".equals(row.getValue().getWorksDes())
                && row.getValue().getState() == PublishState.STATE_SUCCESS);
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(row.getValue().getFileUrl()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "clip.png").toPath()), posted.body().bytes());
        }
    }

    @Test
    public void saveOnlyPutsTheExportedVideoInTheAlbum() throws Exception {
        PublishFragment publish = exportedAndNext();
        String exported = publish.publishModel.getVideoPath();
        assertEquals(View.VISIBLE, publish.binding.saveText.getVisibility());
        publish.binding.saveText.performClick();

        await(() -> publish.requireActivity().isFinishing());
        Uri saved = Uri.parse(publish.syncModel.getUploadPath());
        assertEquals(MediaStore.AUTHORITY, saved.getAuthority());
        assertArrayEquals(Files.readAllBytes(new File(exported).toPath()), Files.readAllBytes(store.file(saved).toPath()));
    }

    /**
     * From the editor's export button: the compose page exports the edit, its progress shown, and
     * its button, now "Next", opens the publish page.
     */
    private PublishFragment exportedAndNext() throws Exception {
        store = Robolectric.setupContentProvider(MediaPickTest.MediaFiles.class, MediaStore.AUTHORITY);
        ShadowStatFs.registerStats(StorageUtils.getRootDir(), 1 << 20, 1 << 20, 1 << 20);
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        editor.binding.btnTitleRight.performClick();
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        ComposeFragment compose = (ComposeFragment) shown(activity);
        compose.binding.resolution1080Button.performClick();
        compose.binding.frameRate30Button.performClick();
        compose.binding.composeContainer.performClick();
        await(() -> Integer.valueOf(2).equals(compose.viewModel.getComposeState().getValue()));
        assertEquals(100, compose.binding.composeProgress.getProgress());
        assertEquals(1080, exported("customCompileVideoHeight"));
        assertEquals(30, ((NvsRational) ((Hashtable<?, ?>) exported("compileConfigurations")).get("fps")).num);
        assertEquals(activity.getString(R.string.next), compose.binding.composeText.getText().toString());

        compose.binding.composeContainer.performClick();
        return (PublishFragment) shown(activity);
    }

    /** What the engine stand-in was given for the export (it has no getter for it). */
    private static Object exported(String name) throws Exception {
        Field field = NvsStreamingContext.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(NvsStreamingContext.getInstance());
    }

    /** The page that the publish screen's graph shows now. */
    private static Fragment shown(PublishActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
