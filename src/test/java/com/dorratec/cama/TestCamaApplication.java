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
}
