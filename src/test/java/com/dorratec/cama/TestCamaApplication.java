package com.dorratec.cama;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The app under test (Robolectric takes Test + the manifest's application name): the replacement
 * of the app's servers runs before the application, or any test, first reads where they are.
 */
public class TestCamaApplication extends CamaApplication {

    @Override
    public void onCreate() {
        try {
            TestServer.get();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }

    /**
     * Robolectric ends each test's application here, before it empties the main looper: the answers
     * still on their way land in this test's looper, not in the next test's.
     */
    @Override
    public void onTerminate() {
        try {
            long end = System.currentTimeMillis() + 3_000;
            while (!TestServer.get().quiet(150) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.onTerminate();
    }
}
