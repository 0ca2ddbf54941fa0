/*
 * Builds SplashViewModel directly with an empty SavedStateHandle and records the latest value of
 * its splash ad LiveData. It then requests an ad and polls the main looper until one arrives or
 * ten seconds pass. The checks pin the server's ad id 1, a picture file present on disk and the
 * auto-disappear flag.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.cama.data.database.model.SplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import splash.SplashViewModel;

/** The splash screen's ad: fetched from the server, its picture downloaded, then offered to the screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void fetchedAdIsOfferedOnceDownloaded() throws Exception {
        TestServer.get();
        SplashViewModel model = new SplashViewModel(new SavedStateHandle());
        AtomicReference<SplashAd> shown = new AtomicReference<>();
        // Observing before the request means no emitted value is missed; observeForever needs no
        // lifecycle owner.
        model.getSplashAd().observeForever(shown::set);
        model.requestSplashAd();
        long end = System.currentTimeMillis() + 10_000;
        while (shown.get() == null && System.currentTimeMillis() < end) {
            // Idling delivers values posted from background work to the observer on the main
            // thread.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no ad offered", shown.get());
        assertEquals(1, shown.get().getId());
        // A real file at the ad's path shows the picture was downloaded before the ad was offered.
        assertTrue(new File(shown.get().getFilePath()).isFile());
        assertTrue(shown.get().isAutoDisappear());
    }
}
