/*
 * Holds one AppServer for the whole run, started lazily by the first get, and publishes its
 * address and upload values as system properties. Every call also runs
 * AppStartTest.clearLastClick, even when the server already exists.
 */
package com.dorratec.cama;

import java.io.IOException;

import server.AppServer;

/**
 * One replacement of the app's servers for the whole test run, started on a free local port (by the
 * test application, TestCamaApplication, at the latest); the
 * app reads the cama.server setting once, so it is set before any test touches the network code;
 * the upload pass (cama.oss.*) is read when the application starts, so tests that upload get the
 * server before their application is created. Each test that uses it starts with a new process's
 * click time (see AppStartTest.clearLastClick).
 */
public final class TestServer {

    /**
     * Static, so it outlives each test's application; null until the first get.
     */
    private static AppServer server;

    /**
     * Synchronized, so that two threads calling at once start only one server.
     */
    public static synchronized AppServer get() throws IOException {
        AppStartTest.clearLastClick();
        if (server == null) {
            // Port 0 lets the system choose a free port; url() then reports it.
            server = new AppServer().start(0);
            System.setProperty("cama.server", server.url());
            // The key and iv are the server's pass values for the same "cama" pass that is set as
            // cama.oss.pass.
            System.setProperty("cama.oss.key", server.pass("cama", "key"));
            System.setProperty("cama.oss.iv", server.pass("cama", "iv"));
            System.setProperty("cama.oss.pass", "cama");
        }
        return server;
    }
}
