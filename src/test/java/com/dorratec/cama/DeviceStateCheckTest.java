/*
 * Drives the device state check against a connected gimbal and records every callback and listener
 * event it raises, in order, so each test can compare the whole sequence. The check is one shared
 * instance. `run` therefore connects the gimbal before registering the recorder and starting the
 * check, and the `@After` step unregisters the recorder and drops the device so nothing carries
 * into the next test. Restrictions are written and read through the device database on another
 * thread, while the check's main-thread work runs only when the test idles the looper.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dorratec.device.DeviceManager;
import com.dorratec.device.connection.DeviceStateCheck;
import com.dorratec.device.connection.TimedDeviceStateCheck;
import com.dorratec.device.data.local.entity.RegionalRestrictionsInfo;
import com.dorratec.protocol.constants.Model;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import device.data.DeviceDatabaseManager;
import gimbal.Gimbal;

/**
 * The check a connected stabilizer (the stand-in gimbal) goes through, as the connect screens start
 * it, with the server replacement answering device/use/check from its restriction list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStateCheckTest {

    /**
     * Process-wide instance shared by every test; only the recorder registered on it belongs to
     * one test.
     */
    private final TimedDeviceStateCheck check = TimedDeviceStateCheck.getInstance();
    private final Recorder recorder = new Recorder();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, before any check runs, since the check asks the server about
        // the device.
        TestServer.get();
    }

    @After
    public void disconnect() {
        check.removeCallback(recorder);
        check.removeStateListener(recorder.listener);
        // Besides disconnecting, the stabilizer field is cleared so the next test begins with no
        // device from this one.
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
    }

    /** A device whose model lists no activation, without a remembered restriction and off the server's list, passes. */
    @Test
    public void unknownDevicePasses() throws Exception {
        run(new Gimbal(Model.SMOOTH4, "C4:7F:51:00:00:01", new int[] {0x5335, 0x2024, 0x0001, 0x0001}, 1.20));
        // No restriction, force-update or active event: just the callback's normal verdict, then
        // the listener's completion.
        assertEquals(List.of("normal", "complete"), recorder.events);
    }

    /** A restriction remembered for the serial stops the check before the device is queried. */
    @Test
    public void rememberedRestrictionStaysInForce() throws Exception {
        // The insert runs off the main thread and `get()` blocks until it is done, so the row
        // exists before the check starts. Its serial is the four words of the gimbal below,
        // written out as hex.
        CompletableFuture.runAsync(() -> DeviceDatabaseManager.Holder.getInstance().getDatabase()
                .regionalRestrictionDao().insertRestriction(new RegionalRestrictionsInfo("gimbal", "5335202400010002", true))).get();
        run(new Gimbal(Model.SMOOTH5S, "C4:7F:51:00:00:02", new int[] {0x5335, 0x2024, 0x0001, 0x0002}, 1.20));
        // The callback reports the restriction first, as no network error, then the listener hears
        // it, then completion, with nothing in between.
        assertEquals(List.of("restricted net=false", "listener restricted", "complete"), recorder.events);
    }

    /** The server's restriction answer is remembered for the serial number (a model that lists no activation, as the server is asked after it). */
    @Test
    public void serverRestrictionIsRemembered() throws Exception {
        // Nothing is stored for this serial beforehand, so the restriction can only come from the
        // server's answer.
        run(new Gimbal(Model.SMOOTH4, "C4:7F:51:00:00:42", new int[] {0x0BAD, 0x2024, 0x0001, 0x0042}, 1.20));
        assertEquals(List.of("restricted net=false", "listener restricted", "complete"), recorder.events);
        // The lookup serial is this gimbal's four words in hex, so a true flag shows the server's
        // verdict was stored under it.
        assertTrue(CompletableFuture.supplyAsync(() -> DeviceDatabaseManager.Holder.getInstance().getDatabase()
                .regionalRestrictionDao().getRestrictionBySn("0BAD202400010042").isRestrictions()).get());
    }

    /**
     * Connects, registers the recorder on both the callback and the listener side, starts the
     * check, then waits for completion for up to ten seconds. If the deadline passes, it returns
     * anyway and the caller's assertion shows how far the events got.
     */
    private void run(Gimbal gimbal) throws InterruptedException {
        DeviceConnectTest.connect(Gimbal.start(gimbal));
        check.addCallback(recorder);
        check.addStateListener(recorder.listener);
        check.startCheck();
        long end = System.currentTimeMillis() + 10_000;
        while (!recorder.events.contains("complete") && System.currentTimeMillis() < end) {
            // Posted main-thread callbacks run only when the looper is idled; the sleep leaves
            // time for the check's other threads.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The callback and the listener append to one list, so their relative order is kept. A
     * copy-on-write list lets the polling loop read it while events are being added.
     */
    private static class Recorder implements DeviceStateCheck.StateCheckCallback {
        final List<String> events = new CopyOnWriteArrayList<>();

        final DeviceStateCheck.StateListener listener = new DeviceStateCheck.StateListener() {
            @Override
            public void onRestricted(boolean isNetError) {
                events.add("listener restricted");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }

            @Override
            public void onError(Throwable err) {
                events.add("error " + err);
            }
        };

        @Override
        public void onForceUpdate() {
            events.add("force update");
        }

        @Override
        public void onRestricted(boolean netError) {
            events.add("restricted net=" + netError);
        }

        @Override
        public void onNormal() {
            events.add("normal");
        }

        @Override
        public void onActive() {
            events.add("active");
        }
    }
}
