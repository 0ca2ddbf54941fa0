package gimbal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.Log;

import com.dorratec.device.DeviceManager;
import com.dorratec.protocol.constants.InteractCode;
import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import device.ble.BleUuids;
import media.packet.SyncedPacketParser;
import message2.Command;
import message2.KeyFunctionRemapMessage;
import message2.MessageChannel;
import message.EventMessage;
import messages.ActiveInfoBody;
import messages.ActiveInfoMessage;
import messages.BlMessage;
import protocol.FramePacket;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a gimbal's side of the Bluetooth LE link, under Robolectric (tests and the start
 * command); no device is rebuilt. It advertises one stabilizer through Robolectric's Bluetooth
 * shadows, accepts the app's GATT connection, offers the write, notify and control
 * characteristics that device.ble.BleUuids names, reads the frames that the app writes with the
 * app's own parser and message classes, and answers them with notifications from its own state:
 * its registers (model, firmware version, factory serial, working mode, axis positions, settings),
 * written values kept and read back, the M key's function, kept, and firmware packets, kept and
 * acknowledged; asked for its activation record, it answers an opaque sealed block; its keys
 * report their camera events. It is not activated and holds no activation code.
 */
public class Gimbal {
    private static final String TAG = "Gimbal";
    /** The service that holds the characteristics; the app looks them up by their own UUIDs. */
    public static final UUID SERVICE_UUID = UUID.fromString("D44BC439-ABFD-45A2-B575-925416129000");
    public static final UUID CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
    /** A device answers a moment after it hears a frame. */
    public static final long ANSWER_DELAY_MS = 20;

    private static Gimbal current;

    public final Model model;
    public final String mac;
    public final String name;
    /** The factory information the app reads as the serial number: four 16-bit words. */
    public final int[] makeInfo;
    /** Register values by their group and index (the code without its access byte). */
    public final Map<Integer, Integer> registers = new ConcurrentHashMap<>();
    /** Every frame the app wrote, in order. */
    public final List<byte[]> received = new ArrayList<>();
    public final boolean activated = false;
    /** The function the app gave its M key (key function messages), DEFAULT until then. */
    public volatile KeyFunc keyFunc = KeyFunc.DEFAULT;
    /** Firmware packets the app transferred, by index. */
    public final Map<Integer, byte[]> firmware = new ConcurrentSkipListMap<>();

    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "gimbal");
        thread.setDaemon(true);
        return thread;
    });
    private final SyncedPacketParser parser = new SyncedPacketParser();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    public Gimbal(Model model, String mac, int[] makeInfo, double firmware) {
        this.model = model;
        this.mac = mac;
        this.makeInfo = makeInfo;
        this.name = model.name() + "_" + String.format("%04X", makeInfo[3] & 0xffff);
        registers.put(key(InteractCode.DEVICE_CATEGORY_R), model.getCode());
        registers.put(key(InteractCode.VERSION_R), (int) Math.round(firmware * 100));
        registers.put(key(InteractCode.MAKE_INFO_A), makeInfo[0]);
        registers.put(key(InteractCode.MAKE_INFO_B), makeInfo[1]);
        registers.put(key(InteractCode.MAKE_INFO_C), makeInfo[2]);
        registers.put(key(InteractCode.MAKE_INFO_D), makeInfo[3]);
        registers.put(key(InteractCode.WORKING_STATE_R), 1);
        registers.put(key(InteractCode.GET_BATTERY_VOLTAGE), 80);
        registers.put(key(InteractCode.PITCH_CONTROL), 2048);
        registers.put(key(InteractCode.ROLL_CONTROL), 2048);
        registers.put(key(InteractCode.YAW_CONTROL), 2048);
        parser.setDownstream(this::onFrame);
    }

    /** A SMOOTH5S with firmware 1.20 advertises, powered on and in reach of the phone. */
    public static Gimbal start() {
        return start(new Gimbal(Model.SMOOTH5S, "C4:7F:51:00:3C:4D", new int[] {0x5335, 0x2024, 0x0001, 0x3C4D}, 1.20));
    }

    public static synchronized Gimbal start(Gimbal gimbal) {
        current = gimbal;
        // Each test has a Bluetooth adapter of its own: a client made in an earlier one holds
        // the old adapter.
        DeviceManager.getInstance().client = null;
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(gimbal.mac);
        shadowOf(device).setName(gimbal.name);
        shadowOf(device).setGattConnectionInterceptor(gimbal::onConnection);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, gimbal.advertisement(), -50, System.nanoTime()));
        return gimbal;
    }

    public static Gimbal get() {
        return current;
    }

    public int register(int code) {
        Integer value = registers.get(key(code));
        return value == null ? 0 : value;
    }

    public String serial() {
        StringBuilder text = new StringBuilder();
        for (int word : makeInfo) {
            text.append(String.format("%04X", word & 0xffff));
        }
        return text.toString();
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    private ScanRecord advertisement() {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(text.length + 1);
        out.write(0x09);
        out.write(text, 0, text.length);
        return ScanRecord.parseFromBytes(out.toByteArray());
    }

    private void onConnection(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleUuids.WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = notifying(BleUuids.NOTIFY_CHARACTERISTIC_UUID);
        BluetoothGattCharacteristic control = notifying(BleUuids.CONTROL_CHARACTERISTIC_UUID);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        service.addCharacteristic(control);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.allowCharacteristicNotification(control);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Relay());
        radio.schedule(() -> shadow.notifyConnection(mac), ANSWER_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCC_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** One whole frame from the app. */
    private void onFrame(byte[] frame) {
        synchronized (received) {
            received.add(frame);
        }
        BlMessage register = new BlMessage();
        if (register.isValid(frame)) {
            onRegister(register);
            return;
        }
        MessageChannel<Command> packets = new MessageChannel<>();
        if (packets.isValid(frame)) {
            onFirmwarePackets(packets);
            return;
        }
        KeyFunctionRemapMessage remap = new KeyFunctionRemapMessage();
        if (remap.isValid(frame)) {
            keyFunc = remap.getKeyFunc();
            remap.getHeader().setHeader(FramePacket.HEADER_RESPONSE);
            send(remap.getBytes());
            return;
        }
        if (Arrays.equals(frame, new ActiveInfoMessage().getBytes())) {
            onActiveInfo();
            return;
        }
        Log.i(TAG, "no answer to frame " + toHex(frame));
    }

    /** A register access: a write (access byte 0x80, 0xC0 or a control code) is kept, and the value read back. */
    private void onRegister(BlMessage request) {
        int code = request.getCode();
        int access = code >> 16;
        if ((access & 0x80) != 0 || access == 0x10) {
            registers.put(key(code), request.getValue());
        }
        BlMessage answer = new BlMessage();
        answer.getHeader().setHeader(FramePacket.HEADER_RESPONSE);
        answer.setSequence(request.getSequence());
        answer.setCode(code);
        answer.setValue(register(code));
        send(answer.getBytes());
    }

    /**
     * The activation record is asked for: the gimbal answers with its sealed block, which only
     * its cipher opens. It seals nothing here, so the block is opaque (zeros).
     */
    private void onActiveInfo() {
        ActiveInfoMessage answer = new ActiveInfoMessage();
        answer.setBody(new ActiveInfoBody() {
            @Override
            public byte[] encode() {
                byte[] sealed = new byte[17];
                sealed[0] = CODE;
                return sealed;
            }
        });
        answer.getHeader().setHeader(FramePacket.HEADER_RESPONSE);
        send(answer.getBytes());
    }

    /** Firmware packets are kept by their index, and each is acknowledged. */
    private void onFirmwarePackets(MessageChannel<Command> packets) {
        MessageChannel<Command> ack = new MessageChannel<>();
        ack.getHeader().setHeader(FramePacket.HEADER_RESPONSE);
        ack.setTimestamp(packets.getTimestamp());
        for (Command packet : packets.getCommands()) {
            firmware.put((int) packet.getIndex(), packet.getPayload());
            Command taken = new Command();
            taken.setIndex(packet.getIndex());
            ack.add(taken);
        }
        // Acknowledgements wait for no request: they go out at once.
        notify(ack.getBytes());
    }

    /** The firmware the app has transferred so far, its packets in order. */
    public byte[] firmware() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] packet : firmware.values()) {
            out.write(packet, 0, packet.length);
        }
        return out.toByteArray();
    }

    /**
     * A key pressed on the gimbal: it reports the camera event the key stands for (its type in
     * the high byte, its value in the low byte, as CameraEventCodes name them).
     */
    public void press(int cameraEvent) {
        EventMessage event = new EventMessage();
        event.getHeader().setHeader(FramePacket.HEADER_RESPONSE);
        event.getEvent().type = cameraEvent >> 8;
        event.getEvent().value = cameraEvent & 0xFF;
        send(event.getBytes());
    }

    /** Sends bytes to the app as a notification of the notify characteristic. */
    public void send(byte[] bytes) {
        radio.schedule(() -> notify(bytes), ANSWER_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private void notify(byte[] bytes) {
        if (!isConnected()) {
            return;
        }
        notify.setValue(bytes);
        app.onCharacteristicChanged(gatt, notify, bytes);
    }

    private static int key(int code) {
        return code & 0xFFFF;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02X", b & 0xff));
        }
        return text.toString();
    }

    /** Passes the link's events on to the app's callback, and hears what the app writes. */
    private class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            app.onCharacteristicRead(gatt, characteristic, value, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] bytes = characteristic.getValue().clone();
            app.onCharacteristicWrite(gatt, characteristic, status);
            if (BleUuids.WRITE_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
                radio.execute(() -> parser.feed(bytes));
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            app.onDescriptorRead(gatt, descriptor, status, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            app.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            app.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            app.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            app.onServiceChanged(gatt);
        }
    }
}
