package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.data.me.remote.UpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The update check of the settings and main screens: the server offers the newer app package. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** This build (1.5.10) is offered 1.6.0 with its download address. */
    @Test
    public void newerVersionIsOffered() throws Exception {
        TestServer.get();
        VersionInfo info = ApiCalls.answer(check());
        assertTrue(info.isValid());
        assertEquals("1.6.0", info.getVersion());
        assertEquals(TestServer.get().url() + "media/cama_1.6.0.apk", info.getFileURL());
        assertFalse(info.isForceUpdate());
    }

    /** A screen that goes away passes a null callback: the answer of the check still running is dropped. */
    @Test
    public void clearedCallerGetsNoAnswer() throws Exception {
        TestServer.get();
        CompletableFuture<VersionInfo> answer = check();
        MeSettingsHelper.getInstance().checkUpdate2(null);
        Thread.sleep(1000);
        assertFalse(answer.isDone());
    }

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
