package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.DeviceStateCheck;
import com.dorratec.device.connection.TimedDeviceStateCheck;
import com.dorratec.device.data.local.entity.RegionalRestrictionsInfo;
import com.dorratec.device.internal.TimeoutConfig;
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

import device.ble.DeviceConnection;
import device.data.DeviceDatabaseManager;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import message2.ExtendedPacketCodec;
import message2.MessageContract;
import message2.PacketCodec;

/**
 * The check a connected stabilizer goes through (as the connect screens start it), with the
 * server replacement answering device/use/check from its restriction list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStateCheckTest {

    private final TimedDeviceStateCheck check = TimedDeviceStateCheck.getInstance();
    private final Recorder recorder = new Recorder();

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    @After
    public void disconnect() {
        check.removeCallback(recorder);
        check.removeStateListener(recorder.listener);
        DeviceManager.getInstance().stabilizer = null;
    }

    /** A device without a remembered restriction and off the server's list passes. */
    @Test
    public void unknownDevicePasses() throws Exception {
        run("SN-NEW");
        assertEquals(List.of("normal", "complete"), recorder.events);
    }

    /** A restriction remembered for the serial stops the check before the device is queried. */
    @Test
    public void rememberedRestrictionStaysInForce() throws Exception {
        CompletableFuture.runAsync(() -> DeviceDatabaseManager.Holder.getInstance().getDatabase()
                .regionalRestrictionDao().insertRestriction(new RegionalRestrictionsInfo("gimbal", "SN-BLOCKED", true))).get();
        run("SN-BLOCKED");
        assertEquals(List.of("restricted net=false", "listener restricted", "complete"), recorder.events);
    }

    /** The server's restriction answer is remembered for the serial number. */
    @Test
    public void serverRestrictionIsRemembered() throws Exception {
        run("RX-0042");
        assertEquals(List.of("restricted net=false", "listener restricted", "complete"), recorder.events);
        assertTrue(CompletableFuture.supplyAsync(() -> DeviceDatabaseManager.Holder.getInstance().getDatabase()
                .regionalRestrictionDao().getRestrictionBySn("RX-0042").isRestrictions()).get());
    }

    private void run(String serial) throws InterruptedException {
        Stabilizer stabilizer = new Stabilizer(Model.SMOOTH5, "gimbal", serial, true, 0);
        stabilizer.secondaryConnection = new SilentLink();
        DeviceManager.getInstance().stabilizer = stabilizer;
        check.addCallback(recorder);
        check.addStateListener(recorder.listener);
        check.startCheck();
        long end = System.currentTimeMillis() + 10_000;
        while (!recorder.events.contains("complete") && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The gimbal's link, which answers nothing: the serial number is already known. */
    private static class SilentLink implements DeviceConnection {
        @Override
        public Observable<byte[]> observeNotifications() {
            return Observable.never();
        }

        @Override
        public void setNotifyEnabled(boolean enabled) {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> Completable sendCommand(T command, TimeoutConfig timeoutConfig) {
            return Completable.never();
        }

        @Override
        public void connect() {
        }

        @Override
        public void setListener(DeviceListener listener) {
        }

        @Override
        public <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> Single<T> writeCommand(T command, TimeoutConfig timeoutConfig) {
            return Single.never();
        }
    }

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
