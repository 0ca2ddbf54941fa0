/*
 * Represents one stabilizer device on the app side. It keeps the device's identity, model and
 * cached firmware state, owns its BLE links, and turns each feature call into a protocol message
 * whose reply is mapped to a plain value. Every outgoing call goes through request or send. These
 * pick the BL or raw register encoding from the model. They route the message over the main
 * BleConnection, or, while the instance is active, wrapped over the shared secondary link.
 * Incoming traffic arrives through the DeviceListener callbacks, which record state such as the
 * last error code and robot status, then post notifications onto taskQueue for
 * StabilizerListenerHub. connect2 must run before anything that uses the main connection, because
 * mainConnection returns null until then.
 */
package com.dorratec.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.dorratec.device.entities.ActiveInfo;
import com.dorratec.device.entities.Modules;
import com.dorratec.device.entities.PathShot;
import com.dorratec.device.exception.UnsupportedException;
import com.dorratec.device.internal.DeviceLog;
import com.dorratec.device.internal.TimeoutConfig;
import com.dorratec.hw.HWAes;
import com.dorratec.protocol.constants.Active;
import com.dorratec.protocol.constants.BoxWorkingMode;
import com.dorratec.protocol.constants.CameraManufacturer;
import com.dorratec.protocol.constants.ConnectionMethod;
import com.dorratec.protocol.constants.DebugMode;
import com.dorratec.protocol.constants.FunctionEvent;
import com.dorratec.protocol.constants.IMUControlMode;
import com.dorratec.protocol.constants.InteractCode;
import com.dorratec.protocol.constants.JoystickSpeed;
import com.dorratec.protocol.constants.KeyRedefine;
import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.constants.PhoneControlMode;

import app.connection.By;
import com.dorratec.protocol.constants.PowerMode;
import com.dorratec.protocol.constants.SceneMode;
import com.dorratec.protocol.constants.Strength;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.protocol.core.entities.ErrorStatus;
import com.dorratec.protocol.core.entities.Functions;
import com.dorratec.protocol.core.entities.MoveLimit;
import com.dorratec.protocol.core.entities.MoveLine;
import com.dorratec.protocol.core.entities.Preset;
import com.dorratec.protocol.core.entities.PresetLimit;
import com.dorratec.protocol.core.entities.StoryAttribute;
import com.dorratec.protocol.core.entities.StrengthLimit;
import com.dorratec.protocol.message.bl.active.ActiveState;
import com.dorratec.protocol.message.bl.ccs.CCSParams;
import com.dorratec.protocol.message.bl.file.Direction;
import com.dorratec.protocol.message.bl.file.FileType;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;
import com.dorratec.protocol.message.bl.other.OtherStatus;
import com.dorratec.protocol.message.bl.other.Status;
import com.dorratec.protocol.message.bl.other.UpgradeLink;
import com.dorratec.protocol.message.bl.otherevent.DeviceType;
import com.dorratec.protocol.message.bl.otherevent.MoveLineStatus;
import com.dorratec.protocol.message.bl.wifi.device.CameraBrand;
import com.dorratec.protocol.message.bl.wifi.device.PhotoInfoNumber;
import com.dorratec.protocol.message.bl.wifi.device.WifiStatus;
import com.dorratec.protocol.message.bl.wifi.hotspot.Channel;
import com.dorratec.protocol.message.bl.wifi.hotspot.ChannelMode;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;
import com.dorratec.protocol.message.usb.command.Flag;
import com.dorratec.protocol.message.usb.command.UsbStatus;
import com.dorratec.protocol.utils.Axis;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.Observable;

import messages.AccessoryMessage;
import messages.AccessoryStateMessage;
import messages.ActivateMessage;
import messages.ActiveInfoMessage;
import message2.StoryPointMessage;
import message2.StorySpeedMessage;
import message2.BaseMessage;
import messages.BlMessage;
import messages.CameraBrandMessage;
import message2.HotspotChannelListMessage;
import message2.HotspotChannelMessage;
import messages.CcsQueryMessage;
import messages.CcsReadMessage;
import messages.CcsWriteMessage;
import message2.ExtendedPacketCodec;
import messages.CoordinateMessage;
import message2.WifiCountMessage;
import message2.DeviceTypeMessage;
import message2.DeviceEvent;
import message2.DeviceStatus2;
import messages.EventMessage;
import message2.FileTransferMessage;
import message2.WifiEnabledMessage;
import messages.HidReportMessage;
import messages.HotspotCheckMessage;
import messages.HotspotConnectMessage;
import messages.HotspotResetMessage;
import messages.HotspotStartMessage;
import message2.HotspotStateMessage;
import messages.HotspotStopMessage;
import messages.InfoMessage;
import messages.KeepAliveMessage;
import message2.KeyFunctionQueryMessage;
import message2.KeyFunctionRemapMessage;
import messages.MotionFlagMessage;
import message2.OfflineMoveStatusMessage;
import message2.Md5CheckMessage;
import messages.PairStatusMessage;
import message2.WifiPhotoNumberMessage;
import messages.PowerFlagMessage;
import message2.WifiNumericMessage;
import messages.RawMessage;
import messages.RawWrapperMessage;
import message2.WifiFlagMessage;
import messages.ReportMessage;
import message2.PacketCodec;
import message2.SyncDataMessage;
import message2.HotspotSsidMessage;
import messages.StatusMessage;
import messages.StatusPacketMessage;
import messages.StatusQueryMessage;
import message2.WifiSwitchMessage;
import messages.TextMessage;
import messages.TicksMessage;
import message2.MessageContract;
import messages.UsbCommandMessage;
import message2.WifiCounterMessage;
import messages.WifiClearMessage;
import messages.WifiConfigMessage;
import message2.WifiCredentialMessage;
import message2.WifiInfoMessage;
import message2.WifiStatusMessage;
import messages.WrapperMessage;

import io.reactivex.subjects.PublishSubject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Year;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import device.ble.BleConnection;
import device.ble.DeviceConnection;
import device.ble.SharedLink;

import app.connection.ConnectionCallback;
import app.connection.DeviceControl;
import app.connection.MotionUtils;
import app.connection.FirmwareVersion;
import app.connection.MakeInfoBuilder;
import app.connection.Point2;
import app.connection.Command;
import app.connection.RockerDirection;
import app.connection.TaskQueue;

import app.codec.CodecEvent;
import app.codec.RecordEvent;
import app.codec.ShutterEvent;

import camera.CameraEvent;
import common.Range;
import common.Sequences;
import common.Strings;
import common.UpgradeLinks;
import functions.ReturnValue;
import helpers.RegisterValues;
import helpers.Versions;
import keys.ButtonEvents;
import keys.KeyCode;
import media.packet.BufferedPacketParser;
import media.packet.SevenBytePacketParser;
import media.packet.SyncedPacketParser;
import report.DeviceReport;
import device.protocol2.StatusReport;
import rdis.RdisParams;
import status.StatusDetail;

public class Stabilizer implements DeviceControl, DeviceConnection.DeviceListener {

    /**
     * Sentinel for lastErrorCode meaning no command result has arrived yet. hasLastErrorCode
     * compares against it, and once any other code is stored, readBatteryLevel answers with that
     * code instead of querying the device.
     */
    public static final int UNSET = 255;

    /**
     * Model reported by the device through fetchModel, null until one arrives. getModel prefers it
     * over model, so every getRawFunctions-based feature query follows the reported model once it
     * is known. The copy constructor does not carry it over.
     */
    public Model cachedModel;
    /**
     * Sequence stamped on each periodic HID report built by sendFileAsync; a later setSequence
     * affects only reports built after it.
     */
    public int sequence;
    /**
     * Receives the event lists of type-1 event messages, delivered on taskQueue; while it is null
     * those messages are not dispatched.
     */
    public Consumer<List<CodecEvent>> statusConsumer;
    /**
     * Main firmware version, 0.0 from defaultVersion until readVersion stores a reply, and set
     * back to 0.0 by the error and disconnect callbacks so stale versions do not survive a
     * session.
     */
    public FirmwareVersion version = defaultVersion();
    /**
     * Version taken from the parsed modules file by readModules.
     */
    public FirmwareVersion moduleVersion = defaultVersion();
    public int lastErrorCode = UNSET;
    /**
     * Receives robot status reports through dispatchRobotStatus and raises box events to the
     * listener installed in initCallbacks; copies share the same instance.
     */
    public StatusManager connectionManager = new StatusManager();
    /**
     * Runs listener notifications posted from connection callbacks; it is cleared on connection
     * error or disconnect, which drops notifications that have not run yet.
     */
    public final TaskQueue taskQueue = new TaskQueue();
    /**
     * Carries the values of type-0 event messages into streamState; as a PublishSubject it keeps
     * nothing, so values emitted before anyone subscribes are lost.
     */
    public final PublishSubject<Integer> notifySubject = PublishSubject.create();
    public RxBleDevice bleDevice;
    public Model model;
    /**
     * When true, send wraps every message and sends it through the secondary link, and
     * isActiveOrConnected reports true even without a BLE connection.
     */
    public boolean active;
    public int connectMode;
    public String deviceName;
    /**
     * Default timeout policy for send and request, derived once from the model at construction;
     * later changes to model do not replace it.
     */
    public final TimeoutConfig retryPolicy;
    public String hardwareId;
    public int counter;
    public BleConnection connection;
    /**
     * Shared link taken from SharedLink by obtainSecondaryConnection, created lazily on the first
     * accessory send while the instance is active or connected.
     */
    public DeviceConnection secondaryConnection;
    /**
     * Set by connect2 and read by the connectionCallback created in initCallbacks, which forwards
     * connected, error and disconnected notices to it.
     */
    public ConnectionListener listener;
    public ConnectionCallback connectionCallback;
    /**
     * Last status report, stored by onDeviceInfo or readRobotStatus; once set, readRobotStatus and
     * isCalibrating answer from it.
     */
    public StatusReport robotStatus;

    /**
     * Creates an inactive instance for a scanned BLE device, taking its name from the device.
     */
    public Stabilizer(RxBleDevice bleDevice, Model deviceModel, int connectMode) {
        this(bleDevice, deviceModel, false, connectMode);
    }

    /**
     * Creates an instance with no BLE device, so deviceName starts empty, getMac returns an empty
     * string and getState reports DISCONNECTED until setBleDevice attaches one.
     */
    public Stabilizer(Model deviceModel, boolean active, int connectMode) {
        this(null, deviceModel, active, connectMode);
    }

    /**
     * Like the device-less constructor, but seeds deviceName and hardwareId, so readHardwareId can
     * answer from the stored id without reading the factory information.
     */
    public Stabilizer(Model deviceModel, String name, String hardwareId, boolean active, int connectMode) {
        this(null, deviceModel, active, connectMode);
        this.deviceName = name;
        this.hardwareId = hardwareId;
    }

    /**
     * Every other constructor except the copy constructor ends here. retryPolicy is final and
     * derived from the model here, and initCallbacks must run so that connectionCallback exists
     * before connect2, disconnect or onDisconnected use it.
     */
    public Stabilizer(RxBleDevice bleDevice, Model deviceModel, boolean active, int connectMode) {
        this.bleDevice = bleDevice;
        this.model = deviceModel;
        this.active = active;
        this.connectMode = connectMode;
        this.deviceName = bleDevice == null ? "" : bleDevice.getName();
        this.retryPolicy = MotionUtils.filterForModel(getModel2());
        initCallbacks();
    }

    /**
     * Copies identity, versions, connection objects and listeners, but not cachedModel, sequence,
     * statusConsumer or lastErrorCode, and the copy gets its own new taskQueue and notifySubject.
     * It does not call initCallbacks, so the shared connectionCallback and the connectionManager
     * listener still belong to the source instance and act on that object's fields.
     */
    public Stabilizer(Stabilizer stabilizer) {
        bleDevice = stabilizer.bleDevice;
        deviceName = stabilizer.deviceName;
        model = stabilizer.model;
        connectMode = stabilizer.connectMode;
        version = stabilizer.version;
        moduleVersion = stabilizer.moduleVersion;
        hardwareId = stabilizer.hardwareId;
        counter = stabilizer.counter;
        active = stabilizer.active;
        connection = stabilizer.connection;
        secondaryConnection = stabilizer.secondaryConnection;
        listener = stabilizer.listener;
        connectionCallback = stabilizer.connectionCallback;
        robotStatus = stabilizer.robotStatus;
        connectionManager = stabilizer.connectionManager;
        retryPolicy = stabilizer.retryPolicy;
    }

    /**
     * Installed by connect2 as the connection's ready hook; it reports readiness by moving
     * connectionCallback to CONNECTED.
     */
    private void notifyConnectedInternal() throws Exception {
        connectionCallback.setState(RxBleConnection.RxBleConnectionState.CONNECTED);
    }

    /**
     * Builds the connection callback bound to this instance and the StatusManager listener; each
     * box callback forwards its value to the StabilizerListenerHub singleton, so hub subscribers
     * see box events regardless of which Stabilizer raised them.
     */
    public final void initCallbacks() {
        connectionCallback = new ConnectionCallback(this) {

            @Override
            public void onConnected() {
                ConnectionListener listener = Stabilizer.this.listener;
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Pending notifications are dropped and the version goes back to 0.0 before
                // anything else, so getFirmwareVersion will not reuse the previous session's
                // version. The link is torn down only while the instance still counts as active or
                // connected, and the listener hears the error last.
                Stabilizer.this.taskQueue.clear();
                Stabilizer.this.version = Stabilizer.this.defaultVersion();
                if (Stabilizer.this.isActiveOrConnected()) {
                    Stabilizer.this.disconnect();
                }
                ConnectionListener listener = Stabilizer.this.listener;
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onDisconnected() {
                // Same reset as onError, but without calling disconnect.
                Stabilizer.this.taskQueue.clear();
                Stabilizer.this.version = Stabilizer.this.defaultVersion();
                ConnectionListener listener = Stabilizer.this.listener;
                if (listener != null) {
                    listener.onDisconnected();
                }
            }
        };
        connectionManager.setListener(new StatusManager.Listener() {

            @Override
            public void onBoxConnected() {
                StabilizerListenerHub.getInstance().notifyStateFlag(true);
            }

            @Override
            public void onBoxWorkingModeChanged(BoxWorkingMode mode) {
                // A change of box working mode forces fetchModel even when a model is already
                // cached, before the hub is told of the new mode.
                Stabilizer.this.setRefresh(true);
                StabilizerListenerHub.getInstance().notifyBoxMode(mode);
            }

            @Override
            public void onBoxStatus(Integer value) {
                StabilizerListenerHub.getInstance().notifyStateValue(value);
            }

            @Override
            public void onBoxDisconnected() {
                StabilizerListenerHub.getInstance().notifyStateFlag(false);
            }

            @Override
            public void onBoxError(Integer value) {
                StabilizerListenerHub.getInstance().notifyFrameValue(value);
            }

            @Override
            public void onBoxMode(int value) {
                StabilizerListenerHub.getInstance().notifyIndexValue(value);
            }

            @Override
            public void onBoxProgress(Integer value) {
                StabilizerListenerHub.getInstance().notifyLevelValue(value);
            }

            @Override
            public void onWorkingModeChanged(WorkingMode mode) {
                StabilizerListenerHub.getInstance().notifyWorkingMode(mode);
            }

            @Override
            public void onBoxCount(Integer value) {
                StabilizerListenerHub.getInstance().notifyCountValue(value);
            }

            @Override
            public void onBoxValues(int first, int second) {
            }
        });
    }

    /**
     * Runs on taskQueue after onDeviceInfo. It reads robotStatus when it runs, so if a newer
     * report was stored in between, that newer report is the one handed to connectionManager.
     */
    private void dispatchRobotStatus() {
        connectionManager.update(robotStatus);
    }

    /**
     * Each call replaces the listener and the connection field with a new BleConnection. BL models
     * get SyncedPacketParser and others SevenBytePacketParser. The ready hook, the model's AES
     * key, the parser and this as listener are all set before connect(), so the first packets and
     * the ready event already reach this instance.
     */
    public synchronized void connect2(Context context, ConnectionListener listener) {
        this.listener = listener;
        connectionCallback.reset();
        BufferedPacketParser parser = model.isBl() ? new SyncedPacketParser() : new SevenBytePacketParser();
        this.connection = new BleConnection(this.bleDevice, false);
        this.connection.setOnReady(this::notifyConnectedInternal);
        this.connection.setKey(this.activateKey());
        this.connection.setProtocolHandler(parser);
        this.connection.setListener(this);
        this.connection.connect();
    }

    /**
     * Disconnects the main link only if connect2 has created one, then releases
     * connectionCallback; the secondary link is not touched.
     */
    public synchronized void disconnect() {
        BleConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
        connectionCallback.release();
    }

    /**
     * Turns the secondary link's notifications on; before obtainSecondaryConnection has created
     * the link this does nothing.
     */
    public synchronized void startSecondaryConnection() {
        DeviceConnection link = this.secondaryConnection;
        if (link != null) {
            link.setNotifyEnabled(true);
        }
    }

    /**
     * Counterpart of startSecondaryConnection, called by setActive(false); also does nothing while
     * no secondary link exists.
     */
    public synchronized void stopSecondaryConnection() {
        DeviceConnection link = this.secondaryConnection;
        if (link != null) {
            link.setNotifyEnabled(false);
        }
    }

    /**
     * The first call takes the SharedLink singleton, registers this as its listener and connects
     * it; later calls return the same link without reconnecting.
     */
    public final DeviceConnection obtainSecondaryConnection() {
        if (this.secondaryConnection == null) {
            this.secondaryConnection = SharedLink.getInstance();
            this.secondaryConnection.setListener(this);
            this.secondaryConnection.connect();
        }
        return this.secondaryConnection;
    }

    /**
     * Null until connect2 runs; send, request and streamState go through it whenever the instance
     * is not active, so they need connect2 first.
     */
    public final DeviceConnection mainConnection() {
        return connection;
    }

    /**
     * True only when a BLE device is attached and reports CONNECTED, so a copy detached by
     * copyWithName is never connected.
     */
    public boolean isConnected2() {
        RxBleDevice device = bleDevice;
        return device != null && device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    /**
     * Maps the RxAndroidBle state onto State; with no device, or for any state not listed, the
     * result is DISCONNECTED.
     */
    public State getState() {
        RxBleDevice device = bleDevice;
        RxBleConnection.RxBleConnectionState state = device == null
                ? RxBleConnection.RxBleConnectionState.DISCONNECTED : device.getConnectionState();
        switch (state) {
            case CONNECTING:
                return State.CONNECTING;
            case CONNECTED:
                return State.CONNECTED;
            case DISCONNECTING:
                return State.DISCONNECTING;
            default:
                return State.DISCONNECTED;
        }
    }

    /**
     * Prefers the live BLE name and falls back to deviceName when there is no device or its name
     * is null or empty; this is how detached copies keep a name.
     */
    public String getName() {
        RxBleDevice device = bleDevice;
        String name = device != null ? device.getName() : null;
        if (TextUtils.isEmpty(name)) {
            name = deviceName;
        }
        return name;
    }

    public String getMac() {
        RxBleDevice device = bleDevice;
        return device == null ? "" : device.getMacAddress();
    }

    /**
     * Divisor applied to the raw voltage register in toBatteryPercent, taken from the functions of
     * the reported model.
     */
    public int getBatteryFactor() {
        return getModel().getFunctions().battery;
    }

    /**
     * Key used both for the connection set up in connect2 and for encrypting and decrypting
     * activation messages.
     */
    public byte[] activateKey() {
        return getRawFunctions().activateKey;
    }

    public int getConnectMode() {
        return connectMode;
    }

    public int getIdentifier() {
        return getRawFunctions().identifier;
    }

    public void setStatusConsumer(Consumer<List<CodecEvent>> consumer) {
        this.statusConsumer = consumer;
    }

    /**
     * Identity rests on the BLE device alone, so two instances with no device compare equal;
     * hashCode hashes the same single field to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Stabilizer that = (Stabilizer) o;
        return Objects.equals(bleDevice, that.bleDevice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bleDevice);
    }

    public Stabilizer copy() {
        return new Stabilizer(this);
    }

    /**
     * Keeps the current BLE name in the copy's deviceName and then detaches the device, so the
     * copy still has a name but reports an empty MAC, DISCONNECTED state, and equals any other
     * detached instance.
     */
    public Stabilizer copyWithName() {
        Stabilizer stabilizer = this.copy();
        RxBleDevice device = this.bleDevice;
        if (device != null) {
            stabilizer.deviceName = device.getName();
        }
        stabilizer.setBleDevice(null);
        return stabilizer;
    }

    public final void setBleDevice(RxBleDevice device) {
        bleDevice = device;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Besides storing the flag, this starts or stops notifications on the secondary link, if one
     * exists.
     */
    public void setActive(boolean active1) {
        this.active = active1;
        if (active1) {
            startSecondaryConnection();
        } else {
            stopSecondaryConnection();
        }
    }

    /**
     * Gates teardown in onError, the choice of link in sendAccessory, and model refreshes in
     * setRefresh.
     */
    public boolean isActiveOrConnected() {
        return active || isConnected2();
    }

    private void setHardwareId(String hardwareId) throws Exception {
        this.hardwareId = hardwareId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    /**
     * Returns the stored id when it is non-null and non-empty. Otherwise it returns the four-part
     * factory read, which also stores its result through setHardwareId. Both candidates are
     * assembled before the choice is made.
     */
    @Override
    public Observable<String> readHardwareId() {
        Observable<String> deviceReadByCode = Observable.just("" + this.hardwareId);
        Observable<String> readMakeInfo = readMakeInfo();
        String hardwareId = this.hardwareId;
        return hardwareId == null || "".equals(hardwareId) ? readMakeInfo : deviceReadByCode;
    }

    /** 依次读取 A/B/C/D 四段出厂信息并拼接. */
    public final Observable<String> readMakeInfo() {
        // One builder per call collects the parts. Each concatMap waits for the previous reply
        // before asking for the next part, so the parts are appended in A, B, C, D order, and the
        // built string is emitted only after the D reply.
        MakeInfoBuilder builder = new MakeInfoBuilder();
        return request(new Command(InteractCode.MAKE_INFO_A, 0)).doOnNext(builder::append).concatMap(this::readInfoB)
                .doOnNext(builder::append).concatMap(this::readInfoC).doOnNext(builder::append).concatMap(this::readInfoD)
                .doOnNext(builder::append).map(register -> builder.build()).doOnNext(this::setHardwareId);
    }

    /**
     * The previous reply is not used; its arrival only orders the next read. The same holds for
     * readInfoC and readInfoD.
     */
    private ObservableSource<Command> readInfoB(Command register) throws Exception {
        return request(new Command(InteractCode.MAKE_INFO_B, 0));
    }

    private ObservableSource<Command> readInfoC(Command register) throws Exception {
        return request(new Command(InteractCode.MAKE_INFO_C, 0));
    }

    private ObservableSource<Command> readInfoD(Command register) throws Exception {
        return request(new Command(InteractCode.MAKE_INFO_D, 0));
    }

    public FirmwareVersion getVersion2() {
        return version;
    }

    private void setVersion(FirmwareVersion version) throws Exception {
        this.version = version;
    }

    public FirmwareVersion getModuleVersion() {
        return moduleVersion;
    }

    /**
     * Used by readModules to adopt the version found in the parsed modules file.
     */
    private void applyVersionInternal(Modules modules) throws Exception {
        this.moduleVersion = modules.getVersion();
    }

    /**
     * Stamps the configured model, not the reported one, onto the parsed modules.
     */
    private void applyModelInternal(Modules modules) throws Exception {
        modules.setModel(model);
    }

    /**
     * Combiner for readModules: it puts the SSID read from the device into the modules and also
     * adopts it as deviceName, which getName falls back to.
     */
    private Modules applySsid(Modules modules, String name) throws Exception {
        modules.setSsid(name);
        deviceName = name;
        return modules;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter1) {
        this.counter = counter1;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getBleMtu() {
        return getRawFunctions().bleMtu;
    }

    public int getBleHid() {
        return getRawFunctions().bleHid;
    }

    /**
     * bleHid values 1 and 2 both enable HID reporting; startHidReport reports every 500 ms for 1
     * and every 1000 ms for 2.
     */
    public boolean isBleHidActive() {
        return getBleHid() == 1 || getBleHid() == 2;
    }

    public boolean isBleHidOnly() {
        return getBleHid() == 1;
    }

    public boolean isAccessory() {
        return getRawFunctions().accessory == 1;
    }

    public boolean isShowMode() {
        return getRawFunctions().showmode == 1;
    }

    public boolean isHvSwitch() {
        return getRawFunctions().hvSwitch == 1;
    }

    public boolean isBhTest() {
        return getRawFunctions().bhTest == 1;
    }

    public boolean isDigitalZoom() {
        return getRawFunctions().digitalZoom == 1;
    }

    public boolean isJsonData() {
        return getRawFunctions().jsonData == 1;
    }

    public boolean isVideo() {
        return getRawFunctions().video == 1;
    }

    public boolean isPhoto() {
        return getRawFunctions().photo == 1;
    }

    /**
     * Unlike most feature checks, this reads the configured model's functions through
     * getFunctions, not those of the reported model; isUpdate and getCameraList do the same.
     */
    public boolean isCcs() {
        return getFunctions().ccs == 1;
    }

    public boolean isAutoTune() {
        return getRawFunctions().autoTune == 1;
    }

    public boolean isOem() {
        return getRawFunctions().oem == 1;
    }

    /**
     * Gives 0 for non-OEM devices, otherwise the reported model's OEM serial.
     */
    public int getOemSerial2() {
        return isOem() ? getModel().getOemSerial() : 0;
    }

    /**
     * Functions of the configured model field, ignoring any cached reported model.
     */
    public Functions getFunctions() {
        return getModel2().getFunctions();
    }

    /**
     * Functions of getModel, which is the reported model once fetchModel has cached one, and the
     * configured model before that.
     */
    public Functions getRawFunctions() {
        return getModel().getFunctions();
    }

    public boolean isStoryMode() {
        return getRawFunctions().storyMode == 1;
    }

    public boolean isUpdate() {
        return getFunctions().update == 1;
    }

    public StrengthLimit getStrengthLimit() {
        return getRawFunctions().strengthLimit;
    }

    public PresetLimit getPresetLimit() {
        return getRawFunctions().presetLimit;
    }

    public MoveLimit getMoveLimit() {
        return getRawFunctions().moveLimit;
    }

    public List<Preset> getPresets() {
        return getRawFunctions().preset;
    }

    public List<KeyRedefine> getKeyRedefines() {
        return getRawFunctions().keyRedefine;
    }

    public List<WorkingMode> getWorkingModes() {
        return getRawFunctions().workingModes;
    }

    public List<SceneMode> getSceneModes() {
        return getRawFunctions().sceneModes;
    }

    public List<JoystickSpeed> getJoystickSpeeds() {
        return getRawFunctions().joystickSpeed;
    }

    public StoryAttribute getStoryAttribute() {
        return getRawFunctions().storyAttribute;
    }

    /**
     * Lists the strengths without the two calibration entries; whether those entries are present
     * is what hasStrengthAdjust reports.
     */
    public List<Strength> getMotorStrengths() {
        return getRawFunctions().motorStrength
                .stream()
                .filter(strength -> strength != Strength.N_CALIBRATION && strength != Strength.N_CALIBRATED)
                .collect(Collectors.toList());
    }

    public boolean hasStrengthAdjust() {
        return getRawFunctions().motorStrength
                .stream()
                .anyMatch(strength -> strength == Strength.N_CALIBRATION || strength == Strength.N_CALIBRATED);
    }

    public boolean isMotorStrengthNotify() {
        return getRawFunctions().motorStrengthAdjustNotify == 1;
    }

    public Active getActivate() {
        return getRawFunctions().activate;
    }

    public List<CameraManufacturer> getCameraList() {
        return getFunctions().cameraList;
    }

    public int getWifiModel() {
        return getRawFunctions().wifiModel;
    }

    public ConnectionMethod getLinks() {
        return getRawFunctions().links;
    }

    public int getCalibration() {
        return getRawFunctions().calibration;
    }

    public boolean isMotionControl() {
        return getRawFunctions().motionControl == 1;
    }

    public boolean isCarry() {
        return getRawFunctions().carry == 1;
    }

    /**
     * forceVersion is stored in hundredths, so 125 gives 1.25.
     */
    public float getForceScale() {
        return getRawFunctions().forceVersion * 1.0F / 100.0F;
    }

    public boolean isWifiChannel() {
        return getRawFunctions().wifiChannel == 1;
    }

    public int getResetMethod() {
        return getRawFunctions().resetMethod;
    }

    public int getTracking() {
        return getRawFunctions().tracking;
    }

    /**
     * Reads the device's support file instead of the cached functions. The result is false when
     * moveline.move is off; otherwise it is true if either the Wi-Fi or the BLE flag is set.
     */
    public Observable<Boolean> hasFunctionSupport() {
        return readFunctions().map(functions -> functions.moveline).map(line -> {
            if (!line.move) {
                return Boolean.FALSE;
            }
            return line.wifi || line.ble;
        });
    }

    /**
     * False while no status report has arrived.
     */
    public boolean isCalibrating() {
        StatusReport status = robotStatus;
        return status != null && status.isCalibrating();
    }

    public MoveLine getMoveLine() {
        return getRawFunctions().moveline;
    }

    @Override
    public String toString() {
        return "Stabilizer{" +
                "name=" + getName() +
                "mac=" + getMac() +
                "model=" + model.toString() +
                '}';
    }

    public Observable<Status> readStatus() {
        return send(new StatusMessage()).map(StatusMessage::getStatus);
    }

    @Override
    public Observable<DeviceType> readDeviceType() {
        // Setting the device-type flag makes this a query; writeDeviceType sets a type instead.
        DeviceTypeMessage request = new DeviceTypeMessage();
        request.setDeviceTypeFlag(true);
        return send(request).map(DeviceTypeMessage::getDeviceType);
    }

    @Override
    public Observable<DeviceType> writeDeviceType(DeviceType type) {
        // Only CRANE_M2 accepts a device type; for every other configured model the requested type
        // is echoed back without sending anything.
        if (this.model != Model.CRANE_M2) {
            return Observable.just(type);
        }
        DeviceTypeMessage request = new DeviceTypeMessage();
        request.setDeviceType(type);
        return send(request).map(DeviceTypeMessage::getDeviceType);
    }

    @Override
    public Observable<ChannelMode> readChannelMode() {
        // A channel message with enabled false is a query. The setters below enable it and supply
        // a mode, and for manual mode a channel number.
        HotspotChannelMessage request = new HotspotChannelMessage();
        request.setEnabled(false);
        return send(request).map(HotspotChannelMessage::getChannelMode);
    }

    @Override
    public Observable<ChannelMode> setAutoChannel() {
        HotspotChannelMessage request = new HotspotChannelMessage();
        request.setEnabled(true);
        request.setChannelMode(ChannelMode.AUTO);
        return send(request).map(HotspotChannelMessage::getChannelMode);
    }

    @Override
    public Observable<Integer> setManualChannel(int channel) {
        HotspotChannelMessage request = new HotspotChannelMessage();
        request.setEnabled(true);
        request.setChannelMode(ChannelMode.MANUAL);
        request.setChannel(channel);
        return send(request).map(HotspotChannelMessage::getChannel);
    }

    @Override
    public Observable<Integer> readWifiChannel() {
        HotspotChannelMessage request = new HotspotChannelMessage();
        request.setEnabled(false);
        return send(request).map(HotspotChannelMessage::getChannel);
    }

    @Override
    public Observable<HotspotStatus> readHotspotState() {
        return send(new HotspotStateMessage()).map(HotspotStateMessage::getStatus);
    }

    @Override
    public Observable<List<Channel>> readChannels() {
        HotspotChannelListMessage request = new HotspotChannelListMessage();
        // With the flag off, the reply's channel list is returned; refreshChannels sets it on and
        // reports only whether the result is available.
        request.setOn(false);
        return send(request).map(HotspotChannelListMessage::getChannels);
    }

    @Override
    public Observable<Boolean> refreshChannels() {
        HotspotChannelListMessage request = new HotspotChannelListMessage();
        request.setOn(true);
        return send(request).map(HotspotChannelListMessage::isAvailable);
    }

    @Override
    public Observable<Boolean> save() {
        // Sends the save code with a fixed parameter; the reply's value is not checked, so any
        // reply yields TRUE.
        return request(new Command(InteractCode.Save, 41297)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> connectHotspot(String ssid) {
        HotspotConnectMessage request = new HotspotConnectMessage();
        request.setSsid(ssid);
        // Any reply status except ERROR counts as success.
        return send(request).map(HotspotConnectMessage::getStatus).map(status -> status != HotspotStatus.ERROR);
    }

    @Override
    public Observable<HotspotStatus> startHotspot() {
        return send(new HotspotStartMessage()).map(HotspotStartMessage::getStatus);
    }

    @Override
    public Observable<HotspotStatus> stopHotspot() {
        return send(new HotspotStopMessage()).map(HotspotStopMessage::getStatus);
    }

    @Override
    public Observable<HotspotStatus> resetHotspot() {
        return send(new HotspotResetMessage()).map(HotspotResetMessage::getStatus);
    }

    @Override
    public Observable<HotspotStatus> checkHotspot() {
        return send(new HotspotCheckMessage()).map(HotspotCheckMessage::getStatus);
    }

    @Override
    public Observable<Boolean> setPowerMode(PowerMode power) {
        // The power write is followed by confirmPowerOff. For ON, TRUE is emitted after one reply;
        // any other mode needs a second exchange first.
        return request(new Command(InteractCode.Power_W, PowerMode.to(power)))
                .concatMap(register -> confirmPowerOff(power, register)).map(result -> Boolean.TRUE);
    }

    @Override
    public Observable<PowerMode> readPowerMode() {
        return request(new Command(InteractCode.Power_R, 0)).map(register -> PowerMode.from(register.getParam()));
    }

    /** 关机时需要额外发送一次确认命令. */
    public final Observable<Boolean> confirmPowerOff(PowerMode mode, Command register) {
        // The incoming reply is not examined; the decision depends on the mode alone.
        if (mode == PowerMode.ON) {
            return Observable.just(Boolean.TRUE);
        }
        return request(new Command(InteractCode.PowerOff, 21930)).map(result -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readZoomPosition() {
        return request(new Command(InteractCode.ZOOM_VIRTUAL_POS, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Integer> readFocusPosition() {
        return request(new Command(InteractCode.FF_VIRTUAL_POS, 0)).map(Command::getParam);
    }

    @Override
    public Observable<String> sendFileChunk(int position, String value) {
        // Chunk offsets start at 1. Offset 0 is used to exchange the total length and -1 to start
        // a transfer, as in readFileLength, sendFileLength and startFileTransfer.
        FileTransferMessage request = new FileTransferMessage();
        request.setDirection(Direction.SEND);
        request.setOffset(position);
        request.setName(value);
        return send(request).map(FileTransferMessage::getName);
    }

    @Override
    public Observable<String> readFileChunk(int position) {
        FileTransferMessage request = new FileTransferMessage();
        request.setDirection(Direction.RECV);
        request.setOffset(position);
        return send(request).map(FileTransferMessage::getName);
    }

    @Override
    public Observable<Integer> readFileLength() {
        FileTransferMessage request = new FileTransferMessage();
        request.setDirection(Direction.RECV);
        request.setOffset(0);
        return send(request).map(FileTransferMessage::getSize);
    }

    @Override
    public Observable<Integer> sendFileLength(int length) {
        FileTransferMessage request = new FileTransferMessage();
        request.setDirection(Direction.SEND);
        request.setOffset(0);
        request.setSize(length);
        return send(request).map(FileTransferMessage::getSize);
    }

    @Override
    public Observable<String> startFileTransfer(Direction direction, FileType type) {
        FileTransferMessage request = new FileTransferMessage();
        request.setDirection(direction);
        request.setOffset(-1);
        request.setFileType(type);
        return send(request).map(FileTransferMessage::getName);
    }

    /**
     * The type selects which info text the device returns; readInfoValue uses type 0 and reads the
     * numeric value instead.
     */
    @Override
    public Observable<String> readInfoText(int type) {
        return send(new InfoMessage().setType(type)).map(InfoMessage::getText);
    }

    @Override
    public Observable<Integer> readInfoValue() {
        return send(new InfoMessage().setType(0)).map(InfoMessage::getValue);
    }

    @Override
    public Observable<String> readSsid() {
        return send(new HotspotSsidMessage()).map(HotspotSsidMessage::getSsid).doOnNext(DeviceLog::json);
    }

    @Override
    public Observable<String> readWifiInfo() {
        // The reply bytes are decoded as UTF-8 before logging.
        return send(new WifiInfoMessage()).map(WifiInfoMessage::getInfo)
                .map(info -> new String(info.getData(), StandardCharsets.UTF_8)).doOnNext(DeviceLog::json);
    }

    /** 分段读取整个文件: 每段 10 个单位, 段号从 1 开始. */
    public final Observable<String> readFile(FileType type) {
        // The builder is created once per readFile call and shared by every subscription of the
        // returned Observable. The length reply becomes a chunk count rounded up, so 25 gives 2
        // rest 5, that is 3 chunks read at offsets 1 to 3. takeLast(1) waits for the last chunk,
        // and the final map then emits the whole text. A length of 0 gives no chunks, so nothing
        // is emitted.
        StringBuilder fullLog = new StringBuilder();
        return startFileTransfer(Direction.RECV, type)
                .concatMap(result -> readFileLength())
                .map(length -> {
                    int rest = length % 10;
                    int count = length / 10;
                    return rest != 0 ? count + 1 : count;
                })
                .concatMap(this::readChunks)
                .doOnNext(fullLog::append)
                .takeLast(1)
                .map(result -> fullLog.toString());
    }

    /**
     * range plus concatMap reads one chunk at a time in offset order, each request sent only after
     * the previous reply.
     */
    private ObservableSource<String> readChunks(Integer count) throws Exception {
        return Observable.range(1, count).concatMap(this::readFileChunk);
    }

    /**
     * Parses the file as a JSON int array and makes every entry non-negative, so [-5, 3] becomes
     * [5, 3]; Math.abs leaves Integer.MIN_VALUE negative.
     */
    public Observable<int[]> readPathPoints() {
        return readFile(FileType.PATHPOINT)
                .map(result -> new Gson().fromJson(result, int[].class))
                .map(ints -> {
                    for (int i = 0; i < ints.length; i++) {
                        ints[i] = Math.abs(ints[i]);
                    }
                    return ints;
                });
    }

    public Observable<Functions> readFunctions() {
        // A new Gson per reply; the JSON must match the Functions field layout.
        return readFile(FileType.SUPPORT).map(result -> new Gson().fromJson(result, Functions.class));
    }

    /**
     * defer moves the model check to subscription time. The parsed modules receive the configured
     * model and set moduleVersion, then flatMap's combiner joins each modules object with an SSID
     * read, which also updates deviceName.
     */
    public Observable<Modules> readModules() {
        return Observable.defer(this::getModelIfSupported).map(Modules::fromJson).doOnNext(this::applyModelInternal)
                .doOnNext(this::applyVersionInternal).flatMap(modules -> readSsid(), this::applySsid);
    }

    private ObservableSource<String> getModelIfSupported() throws Exception {
        // Only models for which MotionUtils.isOtherModel holds have a modules file; others fail
        // with UnsupportedException instead of sending a read.
        if (MotionUtils.isOtherModel(model)) {
            return readFile(FileType.MODULES);
        }
        return Observable.error(new UnsupportedException(model));
    }

    /**
     * Builds a deactivation request with an 11-byte code buffer and today's year and day of year,
     * encrypted with activateKey. The message is built when this is called, and sending is
     * subscribed on the io scheduler.
     */
    public Observable<ActiveState> deactivate() {
        ActivateMessage request = new ActivateMessage();
        request.setEncryptor(this::encryptData);
        request.setCode(new byte[11]);
        request.setState(ActiveState.INACTIVATED);
        LocalDate date = LocalDate.now();
        request.setYear(date.getYear());
        request.setDay(date.getDayOfYear());
        return send(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(ActivateMessage::getState);
    }

    /**
     * Same layout as deactivate, but with the caller's code and the ACTIVATED state.
     */
    public Observable<ActiveState> activateWith(byte[] code) {
        ActivateMessage request = new ActivateMessage();
        request.setEncryptor(this::encryptPayload);
        request.setCode(code);
        request.setState(ActiveState.ACTIVATED);
        LocalDate date = LocalDate.now();
        request.setYear(date.getYear());
        request.setDay(date.getDayOfYear());
        return send(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(ActivateMessage::getState);
    }

    /**
     * Replies are decrypted with activateKey. The day is capped at 365 before Year.atDay, so a
     * reported 366 is read as day 365. A year below 2000, or a day of 0 or less, yields the
     * placeholder text instead of a date.
     */
    public Observable<ActiveInfo> readActiveInfo() {
        ActiveInfoMessage request = new ActiveInfoMessage();
        request.setDecryptor(this::decrypt);
        return send(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(response -> {
            ActiveState state = response.getState();
            int day = Math.min(response.getDay(), 365);
            String date = response.getYear() >= 2000 && response.getDay() > 0
                    ? Year.of(response.getYear()).atDay(day).toString() : "0000-00-00";
            byte[] data = response.getData();
            return new ActiveInfo(state, date, data);
        });
    }

    private byte[] decrypt(byte[] bytes) {
        return HWAes.decrypt(activateKey(), bytes);
    }

    private byte[] encryptData(byte[] bytes) {
        return HWAes.encrypt(activateKey(), bytes);
    }

    private byte[] encryptPayload(byte[] bytes) {
        return HWAes.encrypt(activateKey(), bytes);
    }

    @Override
    public io.reactivex.Completable endPhoneControl() {
        return setPhoneControlMode(PhoneControlMode.END);
    }

    @Override
    public io.reactivex.Completable beginPhoneControl() {
        return setPhoneControlMode(PhoneControlMode.BEGIN);
    }

    /**
     * Only SMOOTH4 gets the command; for any other configured model the filter drops the item and
     * the Completable completes without sending. The model is captured when the Completable is
     * built, not when it runs.
     */
    public final io.reactivex.Completable setPhoneControlMode(PhoneControlMode mode) {
        return Observable.just(getModel2())
                .filter(deviceModel -> deviceModel == Model.SMOOTH4)
                .map(deviceModel -> PhoneControlMode.to(mode))
                .map(phoneMode -> new Command(InteractCode.PHONE_CONTROL_MODE, phoneMode))
                .flatMap(this::request)
                .ignoreElements();
    }

    @Override
    public Observable<WifiStatus> readWifiStatus() {
        return send(new WifiStatusMessage()).map(WifiStatusMessage::getStatus);
    }

    /**
     * The status result is lifted through ReturnValue with NONE_ERROR.
     */
    public Observable<OtherStatus> readOtherStatus(String id) {
        Md5CheckMessage request = new Md5CheckMessage();
        request.setMd5(id);
        return send(request).map(Md5CheckMessage::getStatus)
                .lift(new ReturnValue<>(OtherStatus.NONE_ERROR));
    }

    @Override
    public Observable<Boolean> setSyncEnabled(boolean enabled) {
        // Any reply counts as success; its contents are not checked.
        return send(new WifiSwitchMessage().setSwitchEnabled(enabled)).map(response -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> setRemoteEnabled(boolean enabled) {
        return send(new WifiFlagMessage().setModeEnabled(enabled)).map(response -> Boolean.TRUE);
    }

    /**
     * Only an active instance asks the device, through the wrapped path; otherwise FALSE is
     * emitted without sending.
     */
    public Observable<Boolean> readFlagState() {
        return isActive()
                ? send(new WifiEnabledMessage(), true).map(WifiEnabledMessage::isWifiEnabled).lift(new ReturnValue<>(Boolean.FALSE))
                : Observable.just(Boolean.FALSE);
    }

    /**
     * The second encode argument picks the button, 1 or 2. The up methods pass 8 as the last
     * argument and the down methods pass 7.
     */
    @Override
    public Observable<Boolean> buttonOneUp() {
        return sendButtonEvent(ButtonEvents.encode(0, 1, 8));
    }

    @Override
    public Observable<Boolean> buttonOneDown() {
        return sendButtonEvent(ButtonEvents.encode(0, 1, 7));
    }

    @Override
    public Observable<Boolean> buttonTwoDown() {
        return sendButtonEvent(ButtonEvents.encode(0, 2, 7));
    }

    @Override
    public Observable<Boolean> buttonTwoUp() {
        return sendButtonEvent(ButtonEvents.encode(0, 2, 8));
    }

    /**
     * Three cases. Models for which MotionUtils.isCovModel holds send a ShutterEvent codec event.
     * Models listed in usesLabButtonCodes send encode(1, 3, 8). All others send encode(0, 3, x),
     * with x 12 on firmware 1.7 or later and 6 before.
     */
    @Override
    public Observable<Boolean> takePhoto() {
        if (MotionUtils.isCovModel(model)) {
            return sendCodecEvent(new ShutterEvent());
        }
        return sendButtonEvent(usesLabButtonCodes(model)
                ? ButtonEvents.encode(1, 3, 8)
                : ButtonEvents.encode(0, 3, isVersion17OrLater() ? 12 : 6));
    }

    @Override
    public Observable<Boolean> toggleRecording() {
        if (MotionUtils.isCovModel(model)) {
            return sendCodecEvent(new RecordEvent());
        }
        int eventCode;
        if (usesLabButtonCodes(model)) {
            eventCode = ButtonEvents.encode(1, 3, 5);
        } else {
            eventCode = ButtonEvents.encode(0, 3, isVersion17OrLater() ? 13 : 6);
        }
        // From 1.7 one event suffices. Otherwise zip subscribes to both sends and emits one
        // combined result after both, true only if both are.
        if (isVersion17OrLater()) {
            return sendButtonEvent(eventCode);
        }
        // 旧固件需要连续发送两次
        return Observable.zip(sendButtonEvent(eventCode), sendButtonEvent(eventCode), (first, second) -> first & second);
    }

    /**
     * Compares the cached version field, which holds 0.0 until readVersion stores a reply, so the
     * outcome depends on whether the version was read in this session.
     */
    public final boolean isVersion17OrLater() {
        return Versions.isAtLeast(version, new FirmwareVersion(1.7));
    }

    /**
     * Models listed here use the alternative button codes in takePhoto and toggleRecording;
     * everything else falls to the default branch.
     */
    public final boolean usesLabButtonCodes(Model model) {
        switch (model) {
            case WEEBILL_LAB:
            case CRANE3_LAB:
            case CRANE3:
            case COV_01:
            case COV_03:
            case COV_03_AI:
            case COV_05:
                return true;
            default:
                return false;
        }
    }

    /**
     * Sent without waiting for a reply, so TRUE only means the send completed, not that the device
     * acted.
     */
    public final Observable<Boolean> sendButtonEvent(int event) {
        return request(new Command(InteractCode.SET_BUTTON_EVENT, event), false).map(register -> Boolean.TRUE);
    }

    /**
     * Builds a type-0, category-16 event message carrying exactly one event, with its own event
     * sequence, and sends it without waiting for a reply.
     */
    public final Observable<Boolean> sendCodecEvent(CodecEvent event) {
        EventMessage request = new EventMessage();
        request.setType(0);
        request.setCategory(16);
        request.setCount(1);
        request.setSequence(Sequences.nextEvent());
        request.addEvent(event);
        return send(request, false).map(response -> Boolean.TRUE);
    }

    /**
     * Each axis is first folded into that axis's range from the reported model's move limits, then
     * sent in hundredths by sendRotation.
     */
    @Override
    public Observable<Boolean> rotateRoll(float angle) {
        float limited = applyLimit(angle, getRawFunctions().moveLimit.roll);
        return sendRotation(InteractCode.ROLL_ROTATE_ANGLE_CONTROL, limited);
    }

    @Override
    public Observable<Boolean> rotatePitch(float angle) {
        float limited = applyLimit(angle, getRawFunctions().moveLimit.pitch);
        return sendRotation(InteractCode.PITCH_ROTATE_ANGLE_CONTROL, limited);
    }

    @Override
    public Observable<Boolean> rotateYaw(float angle) {
        float limited = applyLimit(angle, getRawFunctions().moveLimit.yaw);
        return sendRotation(InteractCode.YAW_ROTATE_ANGLE_CONTROL, limited);
    }

    /** 超出范围的角度按首尾相接的方式折回范围内; 65535 原样返回. */
    public final float applyLimit(float angle, Range<Integer> range) {
        if (angle == 65535.0F) {
            return angle;
        }
        // With a range of -90 to 90, 100 wraps to 100 - 90 - 90 = -80, and -100 wraps to 90 - 10 =
        // 80. Only one wrap is applied, so 300 becomes 120, which is still above the upper bound.
        float lower = range.lower.floatValue();
        float upper = range.upper.floatValue();
        if (angle > upper) {
            return angle - upper + lower;
        }
        if (angle < lower) {
            return upper - Math.abs(angle - lower);
        }
        return angle;
    }

    public final Observable<Boolean> sendRotation(int code, float angle) {
        if (!Point2.isSet(angle)) {
            return Observable.just(Boolean.TRUE);
        }
        // Angles are sent in hundredths, rounded. For example, 12.345 becomes 1234.5, which rounds
        // to 1235. An unset angle (Point2.isSet false) sends nothing and still reports TRUE.
        return request(new Command(code, Math.round(angle * 100.0F))).map(register -> Boolean.TRUE);
    }

    /**
     * The reply parameter is turned into a JoystickSpeed through valueOf; the request is
     * subscribed on the io scheduler.
     */
    public Observable<JoystickSpeed> getJoystickSpeed() {
        return request(new Command(InteractCode.JOYSTICK_SPEED_R, 0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(Command::getParam)
                .map(JoystickSpeed::valueOf);
    }

    /**
     * Success means the device echoed back the requested code; a different echo gives false rather
     * than an error.
     */
    public Observable<Boolean> setJoystickSpeed(JoystickSpeed speed) {
        return request(new Command(InteractCode.JOYSTICK_SPEED_W, speed.code))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(register -> register.getParam() == speed.code);
    }

    public Observable<SceneMode> readSceneMode() {
        return request(new Command(InteractCode.SCENE_MODE_R, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(Command::getParam)
                .map(SceneMode::valueOf);
    }

    /**
     * As with setJoystickSpeed, the result compares the echoed parameter with the requested value.
     */
    public Observable<Boolean> setSceneMode(SceneMode mode) {
        return request(new Command(InteractCode.SCENE_MODE_W, mode.value)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(register -> register.getParam() == mode.value);
    }

    public io.reactivex.Completable setTrackSensitivity(@IntRange(from = 0L, to = 5L) int sensitivity) {
        return request(new Command(InteractCode.TRACK_SENSITIVITY, sensitivity)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).ignoreElements();
    }

    /**
     * Sends yaw first and pitch only after the yaw send completes; neither waits for a device
     * reply, and both are limited to 0 to 1000.
     */
    public Observable<Boolean> setTracking(@IntRange(from = 0L, to = 1000L) int yaw, @IntRange(from = 0L, to = 1000L) int pitch) {
        return request(new Command(InteractCode.TRACKING_YAW, yaw), false)
                .flatMap(register -> trackPitch(pitch, register)).map(register -> Boolean.TRUE);
    }

    private ObservableSource<Command> trackPitch(int pitch, Command register) throws Exception {
        return request(new Command(InteractCode.TRACKING_PITCH, pitch), false);
    }

    /**
     * The axes whose control runs mirrored. The stabilizers of this build have no mirroring
     * register, so none is mirrored.
     */
    public Observable<By> getMirroring() {
        return Observable.just(new By());
    }

    public io.reactivex.Completable setCameraZoom(float zoom) {
        // Zoom is sent only when the reported model's tracking value is 2; otherwise the
        // Completable completes at once. The value goes out in hundredths, so 1.5 becomes 150.
        if (getTracking() != 2) {
            return io.reactivex.Completable.complete();
        }
        int round = Math.round(zoom * 100.0F);
        return request(new Command(InteractCode.CAMERA_ZOOM, round), false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).ignoreElements();
    }

    public Observable<Boolean> switchOrientation(boolean enable) {
        // The two fixed values act as the on and off codes, and setQuickCalibration uses the same
        // pair in the opposite roles.
        return request(new Command(InteractCode.SWITCH_ORIENTATION, enable ? 42405 : 21930)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(register -> Boolean.TRUE);
    }

    public Observable<Boolean> setQuickCalibration(boolean enable) {
        return request(new Command(InteractCode.CALIBRATION_QUICK, enable ? 21930 : 42405)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(register -> Boolean.TRUE);
    }

    public Observable<Integer> resetSystem() {
        return request(new Command(InteractCode.SysReset, 41299)).map(Command::getParam);
    }

    @Override
    public Observable<Integer> readGyroStandardDeviation() {
        return request(new Command(InteractCode.GyroStandardDeviation_R, 0)).map(RegisterValues::toSigned);
    }

    /**
     * The two type checks are independent. Type-0 values are pushed into notifySubject for
     * streamState, type-1 event lists go to statusConsumer via taskQueue, and any other type is
     * ignored.
     */
    public void onEventMessage(EventMessage rsp) {
        if (rsp.getType() == 0) {
            rsp.getValues().stream().forEach(notifySubject::onNext);
        }
        if (rsp.getType() == 1 && statusConsumer != null) {
            taskQueue.post(() -> dispatchStatus(rsp));
        }
    }

    /**
     * Hands the consumer a read-only view of the message's event list.
     */
    private void dispatchStatus(EventMessage message) {
        statusConsumer.accept(Collections.unmodifiableList(message.getEvents()));
    }

    public void onRawMessage(RawMessage message) {
    }

    /**
     * Raised directly by onStatus; the hub notice runs later on taskQueue.
     */
    public void onAction() {
        taskQueue.post(() -> StabilizerListenerHub.getInstance().notifyAction());
    }

    public void onCameraEvent(CameraEvent event) {
        // Refreshes the model only if none is cached yet, since force is false here, then queues
        // the camera event for the hub.
        setRefresh(false);
        taskQueue.post(() -> StabilizerListenerHub.getInstance().notifyCameraEvent(event));
    }

    @Override
    public void onCcsRequest(CCSParams params) {
    }

    @Override
    public void onCcsReply(CCSParams cmd) {
        taskQueue.post(() -> StabilizerListenerHub.getInstance().notifyParams(cmd));
    }

    @Override
    public void onCcsUpdate(CCSParams cmd) {
        taskQueue.post(() -> StabilizerListenerHub.getInstance().notifyCcsParams(cmd));
    }

    @Override
    public void onProgress(int first, int second) {
        taskQueue.post(() -> StabilizerListenerHub.getInstance().notifyAxis(first, second));
    }

    /**
     * Stores the code before queueing the hub notice; from then on readBatteryLevel returns this
     * code until a result with code 255 arrives.
     */
    @Override
    public void onCommandResult(boolean active, int code, ErrorStatus opsEvent) {
        lastErrorCode = code;
        taskQueue.post(() -> StabilizerListenerHub.getInstance().notifyError(active, code, opsEvent));
    }

    @Override
    public void onStatus(DeviceStatus2 status) {
        // Status messages only raise the generic action notice; their contents are not read here.
        onAction();
    }

    /** A device event's type is the high byte of the camera event code, its value the low byte. */
    @Override
    public void onEvent(DeviceEvent event) {
        // For example, type 0x12 and value 0x34 give 0x1234. A value above 0xFF would overlap the
        // type bits.
        onCameraEvent(new CameraEvent((event.getType() << 8) | event.getValue()));
    }

    @Override
    public void onMessage(RdisParams params) {
        taskQueue.post(() -> StabilizerListenerHub.getInstance().notifyMessage(params));
    }

    /**
     * The main link's disconnect is passed on as a state change of connectionCallback.
     */
    @Override
    public void onDisconnected() {
        connectionCallback.setState(RxBleConnection.RxBleConnectionState.DISCONNECTED);
    }

    public final boolean hasLastErrorCode() {
        return lastErrorCode != UNSET;
    }

    /**
     * While a command result code is stored, that code is returned instead of a battery reading,
     * and no request is sent.
     */
    @Override
    public Observable<Integer> readBatteryLevel() {
        if (hasLastErrorCode()) {
            return Observable.just(lastErrorCode);
        }
        return request(new Command(InteractCode.GET_BATTERY_VOLTAGE, 0)).map(this::toBatteryPercent);
    }

    /** 电压按 325 ~ 400 线性换算为 0 ~ 100 的电量百分比. */
    public final int toBatteryPercent(Command register) {
        // The raw register is divided by getBatteryFactor in integer arithmetic first. With factor
        // 10, a reading of 3609 gives 360, and (360 - 325) / 75 * 100 = 46.67, which rounds to 47.
        // A factor of 0 makes this division throw ArithmeticException.
        int factor = getBatteryFactor();
        int x = register.getParam() / factor;
        return Math.round(x <= 325 ? 0.0F : x >= 400 ? 100.0F : (x - 325) * 1.0F / 75.0F * 100.0F);
    }

    /**
     * Both numbers are sent in one message, and the reply's pair is returned as a Pair.
     */
    @Override
    public Observable<Pair<Integer, Integer>> readRange(int first, int second) {
        return send(new WifiNumericMessage().setFirst(first).setSecond(second))
                .map(response -> Pair.create(response.getFirst(), response.getSecond()));
    }

    @Override
    public Observable<CCSParams> getCcsParams(short cmdId) {
        CcsQueryMessage request = new CcsQueryMessage();
        request.setId(cmdId);
        return send(request).map(CcsQueryMessage::getParams);
    }

    @Override
    public Observable<CCSParams> readCcsParams(short cmdId) {
        CcsReadMessage request = new CcsReadMessage();
        request.setId(cmdId);
        return send(request).map(CcsReadMessage::getParams);
    }

    @Override
    public Observable<CCSParams> writeCcsParams(short cmdId, String value) {
        CcsWriteMessage request = new CcsWriteMessage();
        request.setParam(cmdId, value);
        return send(request).map(CcsWriteMessage::getParams);
    }

    /**
     * CCS ids 256, 257 and 258 take their value as decimal text, for example "2".
     */
    public Observable<Boolean> setCcsValue257(@IntRange(from = 0L, to = 2L) int value) {
        return writeCcsParams((short) 257, "" + value).map(params -> Boolean.TRUE);
    }

    public Observable<Boolean> setCcsValue258(@IntRange(from = 0L, to = 2L) int value) {
        return writeCcsParams((short) 258, "" + value).map(params -> Boolean.TRUE);
    }

    public Observable<Boolean> setCcsValue256(@IntRange(from = 0L, to = 2L) int value) {
        return writeCcsParams((short) 256, "" + value).map(params -> Boolean.TRUE);
    }

    /**
     * Sent without waiting for a reply, so it only fails if the send itself fails.
     */
    public Observable<Boolean> sendKeepAlive() {
        return send(new KeepAliveMessage(), false).map(response -> Boolean.TRUE);
    }

    @Override
    public Observable<int[]> readTicks() {
        return send(new TicksMessage()).map(TicksMessage::getTicks);
    }

    @Override
    public Observable<Point2> readAngles() {
        // The three reads are collected in yaw, roll, pitch order and passed to Point2 in that
        // order.
        return Observable.concat(readYawAngle(), readRollAngle(), readPitchAngle())
                .buffer(3)
                .map(floats -> new Point2(floats.get(0), floats.get(1), floats.get(2), 0));
    }

    /**
     * The register is read as a signed 16-bit value in hundredths, so 65436 casts to -100 and
     * gives -1.0.
     */
    public final Observable<Float> readAngle(int code) {
        return request(new Command(code, 0)).map(register -> (short) register.getParam() * 1.0F / 100.0F);
    }

    @Override
    public Observable<Float> readPitchAngle() {
        return readAngle(InteractCode.PITCH_ANGLE_R);
    }

    @Override
    public Observable<Float> readYawAngle() {
        return readAngle(InteractCode.YAW_ANGLE_R);
    }

    @Override
    public Observable<Float> readRollAngle() {
        return readAngle(InteractCode.ROLL_ANGLE_R);
    }

    /**
     * Needs connect2 first, because it subscribes to the main connection directly. Notification
     * packets are parsed, only event packets are kept, their parameters are merged with the type-0
     * event values, and each value becomes a KeyCode.
     */
    public Observable<KeyCode> streamState() {
        return Observable.merge(connection.observeNotifications().flatMap(this::parsePacket).filter(this::isEventPacket).map(Command::getParam),
                notifySubject).map(KeyCode::new);
    }

    /**
     * Packets that do not parse are skipped instead of ending the stream.
     */
    private ObservableSource<Command> parsePacket(byte[] bytes) throws Exception {
        Command register = parseCoordinatesRaw(bytes);
        if (register == null) {
            return Observable.empty();
        }
        return Observable.just(register);
    }

    /**
     * An event packet is one whose code has 32 in its low byte.
     */
    public final boolean isEventPacket(Command register) {
        return (register.getCode() & 0xff) == 32;
    }

    /**
     * Models for which isFuncEvent holds never yield a Command here. Otherwise the packet is
     * parsed as a BlMessage for BL models or a RawMessage for others, and null is returned when
     * parsing fails.
     */
    public final Command parseCoordinatesRaw(byte[] bytes) {
        if (model.isFuncEvent()) {
            return null;
        }
        if (model.isBl()) {
            BlMessage request = new BlMessage();
            if (request.parse(bytes)) {
                return new Command(request.getCode(), request.getValue());
            }
        }
        if (!model.isBl()) {
            RawMessage request = new RawMessage();
            if (request.parse(bytes)) {
                return new Command(request.getCode(), request.getValue());
            }
        }
        return null;
    }

    /**
     * Only BL models carry coordinate packets; every other model, or a packet that fails to parse,
     * gives null.
     */
    public final Pair<Integer, Integer> parseCoordinates(byte[] bytes) {
        if (model.isBl()) {
            CoordinateMessage request = new CoordinateMessage();
            if (request.parse(bytes)) {
                return Pair.create(request.getFirst(), request.getSecond());
            }
        }
        return null;
    }

    /**
     * Goes straight to sendAccessory, so it uses the accessory path and sequence even when send
     * would go direct; the request status is preset to CONNECTED.
     */
    @Override
    public Observable<UsbStatus> setUsbFlag(Flag flag) {
        UsbCommandMessage request = new UsbCommandMessage();
        request.setFlag(flag);
        request.setStatus(UsbStatus.CONNECTED);
        return sendAccessory(request, false).map(UsbCommandMessage::getStatus);
    }

    /**
     * Wraps a message for the accessory path; send unwraps the payload from the reply again.
     */
    public final <T extends BaseMessage> WrapperMessage<T> wrap(T request) {
        WrapperMessage<T> wrapper = new WrapperMessage<>();
        wrapper.setPayload(request);
        return wrapper;
    }

    public final <T extends RawMessage> RawWrapperMessage<T> wrapRaw(T request) {
        RawWrapperMessage<T> wrapper = new RawWrapperMessage<>();
        wrapper.setPayload(request);
        return wrapper;
    }

    /**
     * Default send: waits for a reply and uses retryPolicy.
     */
    public final <T extends BaseMessage> Observable<T> send(T request) {
        return send(request, true);
    }

    public final <T extends BaseMessage> Observable<T> send(T request, boolean needReply) {
        return send(request, needReply, retryPolicy);
    }

    /**
     * Active instances wrap the message and send it as an accessory message, which then goes over
     * the secondary link. Otherwise it is sent directly on the main connection.
     */
    public final <T extends BaseMessage> Observable<T> send(T request, boolean needReply, TimeoutConfig policy) {
        if (isActive()) {
            return sendAccessory(wrap(request), needReply, policy).map(WrapperMessage::getPayload);
        }
        return sendDirect(request, needReply, policy);
    }

    /**
     * The raw counterpart of send, used for non-BL registers with the same routing rule.
     */
    public final <T extends RawMessage> Observable<T> sendRaw(T request, boolean needReply, TimeoutConfig policy) {
        if (isActive()) {
            return sendAccessory(wrapRaw(request), needReply, policy).map(RawWrapperMessage::getPayload);
        }
        return sendDirect(request, needReply, policy).map(response -> response);
    }

    /**
     * With needReply the reply from writeCommand is emitted. Without it, the request object itself
     * is emitted once sendCommand completes, so mapping that result reads back the caller's own
     * request.
     */
    public <T extends MessageContract<? extends ExtendedPacketCodec, ? extends PacketCodec>> Observable<T> sendDirect(T request, boolean needReply,
            TimeoutConfig policy) {
        if (needReply) {
            return mainConnection().writeCommand(request, policy).toObservable();
        }
        return mainConnection().sendCommand(request, policy).andThen(Observable.just(request));
    }

    public final <T extends AccessoryMessage> Observable<T> sendAccessory(T request, boolean needReply) {
        return sendAccessory(request, needReply, retryPolicy);
    }

    /**
     * Uses the secondary link whenever the instance is active or connected, and the main
     * connection only when neither holds. The accessory sequence is taken when this Observable is
     * built, not when it is subscribed.
     */
    public final <T extends AccessoryMessage> Observable<T> sendAccessory(T request, boolean needReply, TimeoutConfig policy) {
        DeviceConnection link;
        if (isActiveOrConnected()) {
            link = obtainSecondaryConnection();
        } else {
            link = mainConnection();
        }
        request.setSequence(Sequences.nextAccessory());
        if (needReply) {
            return link.writeCommand(request, policy).toObservable();
        }
        return link.sendCommand(request, policy).andThen(Observable.just(request));
    }

    /**
     * Register access with a reply and the default policy; most setters and getters below go
     * through it.
     */
    public final Observable<Command> request(Command request) {
        return request(request, true);
    }

    public final Observable<Command> request(Command request, boolean needReply) {
        return request(request, needReply, retryPolicy);
    }

    public final Observable<Command> requestWith(Command request, TimeoutConfig policy) {
        return request(request, true, policy);
    }

    /**
     * BL models send a sequenced BlMessage through send, others a RawMessage through sendRaw.
     * Either reply is turned back into a Command of code and value, so callers need not know the
     * encoding.
     */
    public final Observable<Command> request(Command request, boolean needReply, TimeoutConfig policy) {
        if (model.isBl()) {
            return send(toRequest(request), needReply, policy)
                    .map(response -> new Command(response.getCode(), response.getValue()));
        }
        return sendRaw(toRequestY(request), needReply, policy)
                .map(response -> new Command(response.getCode(), response.getValue()));
    }

    /**
     * Takes a new global sequence number for each request at build time.
     */
    public final BlMessage toRequest(Command request) {
        BlMessage rawRequest = new BlMessage();
        rawRequest.setSequence(Sequences.next());
        rawRequest.setCode(request.getCode());
        rawRequest.setValue(request.getParam());
        return rawRequest;
    }

    /**
     * Raw messages carry only code and value, with no sequence.
     */
    public final RawMessage toRequestY(Command request) {
        RawMessage rawRequest = new RawMessage();
        rawRequest.setCode(request.getCode());
        rawRequest.setValue(request.getParam());
        return rawRequest;
    }

    /**
     * Sent without a reply on the io scheduler. The delay holds back only the TRUE result by
     * stopTimeout milliseconds, not the send itself; setAxisDirection works the same way.
     */
    public Observable<Boolean> setAxisWheel(Axis axis, long stopTimeout) {
        StorySpeedMessage request = new StorySpeedMessage();
        request.setSpeed(axis);
        return send(request, false).map(response -> Boolean.TRUE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .delay(stopTimeout, TimeUnit.MILLISECONDS);
    }

    public Observable<Boolean> setAxisDirection(Axis axis, long stopTimeout) {
        StoryPointMessage request = new StoryPointMessage();
        request.setPoint(axis);
        return send(request, false).map(response -> Boolean.TRUE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .delay(stopTimeout, TimeUnit.MILLISECONDS);
    }

    public Observable<MoveLineStatus> readMoveLineStatus() {
        return send(new OfflineMoveStatusMessage()).map(OfflineMoveStatusMessage::getStatus);
    }

    public Observable<Boolean> setMoveLineStatus(MoveLineStatus status) {
        OfflineMoveStatusMessage request = new OfflineMoveStatusMessage();
        request.setStatus(status);
        return send(request).map(response -> Boolean.TRUE);
    }

    @Override
    public Observable<CameraBrand> readCameraBrand() {
        CameraBrandMessage request = new CameraBrandMessage();
        request.setQuery(true);
        return send(request).map(CameraBrandMessage::getBrand);
    }

    @Override
    public Observable<CameraBrand> setCameraBrand(CameraBrand brand) {
        CameraBrandMessage request = new CameraBrandMessage();
        request.setBrand(brand);
        return send(request).map(CameraBrandMessage::getBrand);
    }

    /**
     * Unlike the other Wi-Fi setters, this returns the device's own result flag from the reply.
     */
    public Observable<Boolean> setWifi(String ssid, String password, boolean wpa, boolean reboot) {
        WifiConfigMessage request = new WifiConfigMessage();
        request.setPassword(password);
        request.setSsid(ssid);
        request.setWpa(wpa);
        request.setReboot(reboot);
        return send(request).map(WifiConfigMessage::getResult);
    }

    @Override
    public Observable<Boolean> connectWifi(String ssid, String password) {
        return send(new WifiCredentialMessage().setSsid(ssid).setPassword(password)).map(response -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> clearWifi() {
        return send(new WifiClearMessage()).map(response -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> sendText(String text) {
        return send(new TextMessage().setText(text)).map(response -> Boolean.TRUE);
    }

    /**
     * Emits upload progress percentages from uploadFile.
     */
    public Observable<Integer> sendPathShot(@NonNull PathShot pathShot) {
        return uploadFile(FileType.PATHSHOT, pathShot.toJsonString());
    }

    /**
     * Uploads the same way as sendPathShot but waits for the last progress value and emits only
     * TRUE.
     */
    public Observable<Boolean> sendStory(@NonNull PathShot pathShot) {
        return uploadFile(FileType.PATHSHOT, pathShot.toJsonString()).takeLast(1).map(progress -> Boolean.TRUE);
    }

    /** 上传文件: 先发送长度, 再按 10 个字符一段逐段发送, 输出进度百分比. */
    public final Observable<Integer> uploadFile(FileType type, String data) {
        // The transfer is started, the length sent, and the data handed to Strings.split with size
        // 10 and the '\0' character. The joined chunks are logged before the chunks are sent one
        // by one.
        int length = data.length();
        return startFileTransfer(Direction.SEND, type).concatMap(result -> sendFileLength(length))
                .map(result -> Strings.split(data, 10, '\0'))
                .doOnNext(chunks -> {
                    StringBuilder builder = new StringBuilder();
                    for (String chunk : chunks) {
                        builder.append(chunk);
                    }
                    DeviceLog.debug("#uploadJsonFile# %s", builder);
                })
                .concatMap(this::sendChunks);
    }

    private ObservableSource<Integer> sendChunks(String[] chunks) throws Exception {
        // Indexes run from 0, while writeChunk sends each chunk at offset index + 1, matching the
        // 1-based offsets of readFile.
        return Observable.range(0, chunks.length).concatMap(index -> writeChunk(chunks, index));
    }

    private ObservableSource<Integer> writeChunk(String[] chunks, Integer index) throws Exception {
        // Progress is (index + 1) / count * 100, truncated: three chunks give 33, 66 and 100.
        return sendFileChunk(index.intValue() + 1, chunks[index.intValue()])
                .map(result -> (int) ((float) (index.intValue() + 1) / chunks.length * 100.0F));
    }

    public io.reactivex.Completable setDemoMode(boolean enable) {
        return request(new Command(InteractCode.DEMO_MODE_W, enable ? 1 : 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).ignoreElements();
    }

    /**
     * singleOrError fails if the request emits no reply or more than one; the value 1 means on.
     */
    public Single<Boolean> readDemoMode() {
        return request(new Command(InteractCode.DEMO_MODE_R, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).singleOrError().map(Command::getParam)
                .map(value -> value.intValue() == 1);
    }

    public void setDeviceModel(Model model) {
        this.model = model;
    }

    /** The model the device answers to, as getModel gives it. */
    @NonNull
    public Model getDeviceModel() {
        return getModel();
    }

    /**
     * Returns the model reported by the device once fetchModel has cached it, and the configured
     * model otherwise.
     */
    @NonNull
    public Model getModel() {
        Model cached = this.cachedModel;
        return cached == null ? getModel2() : cached;
    }

    @NonNull
    public Model getModel2() {
        return model;
    }

    /**
     * For models where MotionUtils.isOtherModel holds, the configured model is kept and the
     * reported one is cached; for all others, the reported model replaces model itself.
     */
    private void setCachedModel(Model cachedModel1) throws Exception {
        if (MotionUtils.isOtherModel(model)) {
            cachedModel = cachedModel1;
        } else {
            model = cachedModel1;
        }
    }

    /**
     * Model.from maps the category register. UNKNOWN is filtered out, so an unrecognized category
     * emits nothing and changes no state.
     */
    public Observable<Model> fetchModel() {
        return request(new Command(InteractCode.DEVICE_CATEGORY_R, 0))
                .map(register -> Model.from(register.getParam()))
                .filter(deviceModel -> deviceModel != Model.UNKNOWN)
                .doOnNext(this::setCachedModel);
    }

    /**
     * Nothing is fetched unless the instance is active or connected. Otherwise it fetches when no
     * model is cached or when forced. The subscriber also writes cachedModel, so it ends up set
     * even for models whose setCachedModel branch replaced model. Errors are only printed.
     */
    public final void setRefresh(boolean force) {
        if (!isActiveOrConnected()) {
            return;
        }
        if (cachedModel == null || force) {
            fetchModel().subscribe(deviceModel -> cachedModel = deviceModel, Throwable::printStackTrace);
        }
    }

    /**
     * The reply is in hundredths, so 215 gives 2.15.
     */
    public Observable<Float> readUpgradeVersion(@IntRange(from = 0L, to = 16L) int moduleId) {
        return request(new Command(InteractCode.UPGRADABLE_VERSION, moduleId))
                .map(register -> register.getParam() / 100.0F);
    }

    public Observable<Integer> readUpgradableModuleCount() {
        return request(new Command(InteractCode.UPGRADABLE_MODULE_COUNT, 0)).map(Command::getParam);
    }

    /**
     * The whole parameter goes to UpgradeLinks.from, and its bits above the low byte become the
     * second value, so 0x0305 gives 3.
     */
    public Observable<Pair<UpgradeLink, Integer>> readUpgradeLink(@IntRange(from = 0L, to = 16L) int moduleId) {
        return request(new Command(InteractCode.UPGRADABLE_DEVICE_ID, moduleId))
                .map(new io.reactivex.functions.Function<Command, Pair<UpgradeLink, Integer>>() {
                    @Override
                    public Pair<UpgradeLink, Integer> apply(Command register) throws Exception {
                        return Pair.create(UpgradeLinks.from(register.getParam()), register.getParam() >> 8);
                    }
                });
    }

    /**
     * Emits nothing unless HID reporting is enabled. The interval is 500 ms for bleHid 1 and 1000
     * ms for 2, and concatMap sends each report only after the previous one finishes.
     */
    public Observable<Boolean> startHidReport() {
        if (!isBleHidActive()) {
            return Observable.empty();
        }
        int period = isBleHidOnly() ? 500 : 1000;
        return Observable.interval(period, TimeUnit.MILLISECONDS).concatMap(this::sendFileAsync).map(report -> Boolean.TRUE);
    }

    /**
     * A failed report is replaced by the report itself, so one error does not end the interval
     * stream.
     */
    private ObservableSource<HidReportMessage> sendFileAsync(Long tick) throws Exception {
        HidReportMessage report = new HidReportMessage();
        report.setSequence(this.sequence);
        return send(report).onErrorReturnItem(report);
    }

    /**
     * defer builds a new message and picks the timeout at each subscription, not at call time.
     */
    public Observable<Pair<Status, Short>> sendStatusPacket(short type, byte[] data) {
        return Observable.defer(() -> readStatusPacket(type, data));
    }

    private ObservableSource<Pair<Status, Short>> readStatusPacket(short type, byte[] data) throws Exception {
        StatusPacketMessage request = new StatusPacketMessage();
        request.setType(type);
        request.setData(data);
        // The reply wait is 2 s on API 26 and above and 3 s below. The third TimeoutConfig argument
        // is passed through unchanged.
        int timeout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 2 : 3;
        return send(request, true, new TimeoutConfig(timeout, TimeUnit.SECONDS, 2))
                .map(response -> Pair.create(response.getStatus(), response.getValue()));
    }

    @Override
    public Observable<Integer> readLocationPointState() {
        return request(new Command(InteractCode.LOCATION_POINT_STATE_REGISTER, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Boolean> setLocationPointPowered(int stateBits) {
        return request(new Command(InteractCode.LOCATION_SET_POINT_POWERED, stateBits)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> setLocationPointController(int control) {
        return request(new Command(InteractCode.LOCATION_POINT_CONTROLLER, control)).map(register -> Boolean.TRUE);
    }

    /**
     * The 32-bit time is split into two 16-bit registers, low half first: 70000 sends 4464 and
     * then 1. buffer(2) waits for both replies before emitting TRUE.
     */
    @Override
    public Observable<Boolean> setPointMotionTime(int time) {
        return Observable.concat(
                request(new Command(InteractCode.POINT_MOTION_TIME_LOW_BIT, time & 0xffff)),
                request(new Command(InteractCode.POINT_MOTION_TIME_HIGH_BIT, time >>> 16)))
                .buffer(2)
                .map(list -> Boolean.TRUE);
    }

    /**
     * Sent without a reply; the result is lifted through ReturnValue with TRUE. readMotionFlag
     * works the same way.
     */
    public Observable<Boolean> readPowerFlag() {
        return send(new PowerFlagMessage(), false).map(response -> Boolean.TRUE)
                .lift(new ReturnValue<>(Boolean.TRUE));
    }

    public Observable<Boolean> readMotionFlag() {
        return send(new MotionFlagMessage(), false).map(response -> Boolean.TRUE)
                .lift(new ReturnValue<>(Boolean.TRUE));
    }

    public Observable<Boolean> readAccessoryState() {
        return send(new AccessoryStateMessage()).map(AccessoryStateMessage::getState);
    }

    /**
     * KeyCode takes index third and y fourth, the reverse of this method's parameter order;
     * readKeyFunc builds its key the same way.
     */
    public Observable<Boolean> setKeyFunc(int z, int y, int index, KeyFunc func) {
        KeyCode key = new KeyCode(0, z, index, y);
        KeyFunctionRemapMessage request = new KeyFunctionRemapMessage();
        request.setFunction(key);
        request.setKeyFunc(func);
        return send(request).map(response -> Boolean.TRUE);
    }

    public Observable<Pair<KeyFunc, KeyFunc[]>> readKeyFunc(int z, int y, int index) {
        KeyCode key = new KeyCode(0, z, index, y);
        KeyFunctionQueryMessage request = new KeyFunctionQueryMessage();
        request.setFunction(key);
        return send(request).map(response -> Pair.create(response.getKeyFunc(), response.getKeyFuncs()));
    }

    private void setRobotStatus(StatusReport robotStatus1) throws Exception {
        this.robotStatus = robotStatus1;
    }

    /**
     * The field is updated immediately, and connectionManager is updated later on taskQueue.
     */
    @Override
    public void onDeviceInfo(StatusReport status) {
        this.robotStatus = status;
        taskQueue.post(this::dispatchRobotStatus);
    }

    /**
     * Once any status is cached it is returned for every key without a request. Otherwise a sync
     * request asks for the key with an empty value, and the reply is cached. The id is the next
     * sequence cut to a byte, so 300 becomes 44.
     */
    @Override
    public Observable<StatusReport> readRobotStatus(int key) {
        StatusReport status = this.robotStatus;
        if (status != null) {
            return Observable.just(status);
        }
        HashMap<Integer, String> keys = new HashMap<>();
        keys.put(key, "");
        SyncDataMessage request = new SyncDataMessage();
        request.setId((Byte) (byte) Sequences.next());
        request.setMap(keys);
        return send(request).map(SyncDataMessage::getSyncData).doOnNext(this::setRobotStatus);
    }

    /**
     * Axis, zoom and focus control values are sent without waiting for a reply.
     */
    @Override
    public Observable<Boolean> rollControl(int value) {
        return request(new Command(InteractCode.ROLL_CONTROL, value), false).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> yawControl(int value) {
        return request(new Command(InteractCode.YAW_CONTROL, value), false).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> pitchControl(int value) {
        return request(new Command(InteractCode.PITCH_CONTROL, value), false).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> zoomControl(int value) {
        return request(new Command(InteractCode.ZOOM_CONTROL, value), false).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> focusControl(int value) {
        return request(new Command(InteractCode.FOCUS_CONTROL, value), false).map(register -> Boolean.TRUE);
    }

    /**
     * After the reply, TRUE is held back for 1.5 seconds before being emitted.
     */
    @Override
    public Observable<Boolean> sendFunctionEvent(FunctionEvent event) {
        return request(new Command(InteractCode.FUNCTION_EVENT, FunctionEvent.to(event)))
                .delay(1500L, TimeUnit.MILLISECONDS)
                .map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readYawMotorStrength() {
        return request(new Command(InteractCode.MOTOR_YAW_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Integer> readRollMotorStrength() {
        return request(new Command(InteractCode.MOTOR_ROLL_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Integer> readPitchMotorStrength() {
        return request(new Command(InteractCode.MOTOR_PITCH_R, 0)).map(Command::getParam);
    }

    /**
     * When the reported model has no yaw strength limit, nothing is sent and TRUE is returned.
     * Otherwise the value is converted through the limit before writing; the roll and pitch
     * setters follow the same rule.
     */
    @Override
    public Observable<Boolean> setYawMotorStrength(int value) {
        if (getStrengthLimit().yaw == null) {
            return Observable.just(Boolean.TRUE);
        }
        Integer convertedValue = getStrengthLimit().yaw.convert(value);
        return request(new Command(InteractCode.MOTOR_YAW_W, convertedValue.intValue())).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> setRollMotorStrength(int value) {
        if (getStrengthLimit().roll == null) {
            return Observable.just(Boolean.TRUE);
        }
        Integer convertedValue = getStrengthLimit().roll.convert(value);
        return request(new Command(InteractCode.MOTOR_ROLL_W, convertedValue.intValue())).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> setPitchMotorStrength(int value) {
        if (getStrengthLimit().pitch == null) {
            return Observable.just(Boolean.TRUE);
        }
        Integer convertedValue = getStrengthLimit().pitch.convert(value);
        return request(new Command(InteractCode.MOTOR_PITCH_W, convertedValue.intValue())).map(register -> Boolean.TRUE);
    }

    /**
     * Overall motor strength is exchanged as a Strength code, unlike the per-axis registers above.
     */
    @Override
    public Observable<Strength> readMotorStrength() {
        return request(new Command(InteractCode.GET_MOTOR_FORCE, 0)).map(register -> Strength.from(register.getParam()));
    }

    @Override
    public Observable<Boolean> setMotorStrength(Strength strength) {
        return request(new Command(InteractCode.SET_MOTOR_FORCE, strength.value)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readYawSmoothness() {
        return request(new Command(InteractCode.YAW_SMOOTHNESS_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Boolean> setYawSmoothness(int value) {
        return request(new Command(InteractCode.YAW_SMOOTHNESS_W, value)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readRollSmoothness() {
        return request(new Command(InteractCode.ROLL_SMOOTHNESS_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Boolean> setRollSmoothness(int value) {
        return request(new Command(InteractCode.ROLL_SMOOTHNESS_W, value)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readPitchSmoothness() {
        return request(new Command(InteractCode.PITCH_SMOOTHNESS_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Boolean> setPitchSmoothness(int value) {
        return request(new Command(InteractCode.PITCH_SMOOTHNESS_W, value)).map(register -> Boolean.TRUE);
    }

    /**
     * Deadbands are exchanged in hundredths without a sign cast, so 250 reads as 2.5, and writing
     * 2.5 sends 250.
     */
    @Override
    public Observable<Float> readRollDeadband() {
        return request(new Command(InteractCode.ROLL_DEADBAND_R, 0)).map(register -> register.getParam() / 100.0F);
    }

    @Override
    public Observable<Boolean> setRollDeadband(float rollDeadZone) {
        return request(new Command(InteractCode.ROLL_DEADBAND_W, Math.round(rollDeadZone * 100.0F)))
                .map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Float> readPitchDeadband() {
        return request(new Command(InteractCode.PITCH_DEADBAND_R, 0)).map(register -> register.getParam() / 100.0F);
    }

    @Override
    public Observable<Boolean> setPitchDeadband(float value) {
        return request(new Command(InteractCode.PITCH_DEADBAND_W, Math.round(value * 100.0F)))
                .map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Float> readYawDeadband() {
        return request(new Command(InteractCode.YAW_DEADBAND_R, 0)).map(register -> register.getParam() / 100.0F);
    }

    @Override
    public Observable<Boolean> setYawDeadband(float value) {
        return request(new Command(InteractCode.YAW_DEADBAND_W, Math.round(value * 100.0F)))
                .map(register -> Boolean.TRUE);
    }

    /**
     * Fine tune values are signed: the register is cast to short, so 65486 reads as -0.5.
     */
    @Override
    public Observable<Float> readPitchFineTune() {
        return request(new Command(InteractCode.PITCH_FINE_TUNE_R, 0))
                .map(register -> (short) register.getParam() / 100.0F);
    }

    @Override
    public Observable<Boolean> setPitchFineTune(float pitchValue) {
        return request(new Command(InteractCode.PITCH_FINE_TUNE_W, Math.round(pitchValue * 100.0F)))
                .map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Float> readRollFineTune() {
        return request(new Command(InteractCode.ROLL_FINE_TUNE_R, 0))
                .map(register -> (short) register.getParam() / 100.0F);
    }

    @Override
    public Observable<Boolean> setRollFineTune(float value) {
        return request(new Command(InteractCode.ROLL_FINE_TUNE_W, Math.round(value * 100.0F)))
                .map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readImuState() {
        return request(new Command(InteractCode.IMUStateRegister_R, 0)).map(Command::getParam);
    }

    /**
     * The acceleration reads pass through RegisterValues.toSigned, while the gyro reads below
     * return the raw parameter.
     */
    @Override
    public Observable<Integer> readImuAccelX() {
        return request(new Command(InteractCode.IMUAX_R, 0)).map(RegisterValues::toSigned);
    }

    @Override
    public Observable<Integer> readImuAccelY() {
        return request(new Command(InteractCode.IMUAY_R, 0)).map(RegisterValues::toSigned);
    }

    @Override
    public Observable<Integer> readImuAccelZ() {
        return request(new Command(InteractCode.IMUAZ_R, 0)).map(RegisterValues::toSigned);
    }

    @Override
    public Observable<Integer> readImuGyroX() {
        return request(new Command(InteractCode.IMUGX_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Integer> readImuGyroY() {
        return request(new Command(InteractCode.IMUGY_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<Integer> readImuGyroZ() {
        return request(new Command(InteractCode.IMUGZ_R, 0)).map(Command::getParam);
    }

    @Override
    public Observable<IMUControlMode> readImuControlMode() {
        return request(new Command(InteractCode.IMUControlRegister_R, 0))
                .map(register -> IMUControlMode.from(register.getParam()));
    }

    @Override
    public Observable<Boolean> setImuControlMode(IMUControlMode mode) {
        return request(new Command(InteractCode.IMUControlRegister_W, IMUControlMode.to(mode)))
                .map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<DebugMode> readDebugMode() {
        return request(new Command(InteractCode.Debug_R, 0)).map(register -> DebugMode.from(register.getParam()));
    }

    @Override
    public Observable<Boolean> setDebugMode(DebugMode mode) {
        return request(new Command(InteractCode.Debug_W, DebugMode.to(mode))).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<WorkingMode> readWorkingMode() {
        return request(new Command(InteractCode.WORK_MODE_CODE_R, 0))
                .map(register -> WorkingMode.from(register.getParam()));
    }

    @Override
    public Observable<Boolean> setWorkingMode(WorkingMode mode) {
        return request(new Command(InteractCode.WORK_MODE_CODE_W, mode.code)).map(register -> Boolean.TRUE);
    }

    /**
     * Any positive register value counts as working.
     */
    @Override
    public Observable<Boolean> readWorkingState() {
        return request(new Command(InteractCode.WORKING_STATE_R, 0)).map(register -> register.getParam() > 0);
    }

    @Override
    public Observable<CameraManufacturer> readCameraManufacturer() {
        return request(new Command(InteractCode.GET_CAMERA_MANUFACTURER, 0))
                .map(register -> CameraManufacturer.from(register.getParam()));
    }

    @Override
    public Observable<Boolean> setCameraManufacturer(CameraManufacturer manufacturer) {
        return request(new Command(InteractCode.SET_CAMERA_MANUFACTURER, manufacturer.value))
                .map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<RockerDirection> readRockerDirection() {
        return request(new Command(InteractCode.ROCKER_DIRECTION_CONFIG_R, 0))
                .map(register -> RockerDirection.from(register.getParam()));
    }

    @Override
    public Observable<Boolean> setRockerDirection(RockerDirection direction) {
        return request(new Command(InteractCode.ROCKER_DIRECTION_CONFIG_W, RockerDirection.toCode(direction)))
                .map(register -> Boolean.TRUE);
    }

    /**
     * Rates are exchanged as whole values times 100: writing 35 sends 3500, and reading uses
     * integer division, so 3599 comes back as 35.
     */
    @Override
    public Observable<Integer> readPitchFollowMaxRate() {
        return request(new Command(InteractCode.PITCH_FOLLOW_MAX_RATE_R, 0)).map(register -> register.getParam() / 100);
    }

    @Override
    public Observable<Boolean> setPitchFollowMaxRate(int value) {
        return request(new Command(InteractCode.PITCH_FOLLOW_MAX_RATE_W, value * 100)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readYawFollowMaxRate() {
        return request(new Command(InteractCode.YAW_FOLLOW_MAX_RATE_R, 0)).map(register -> register.getParam() / 100);
    }

    @Override
    public Observable<Boolean> setYawFollowMaxRate(int value) {
        return request(new Command(InteractCode.YAW_FOLLOW_MAX_RATE_W, value * 100)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readRollFollowMaxRate() {
        return request(new Command(InteractCode.ROLL_FOLLOW_MAX_RATE_R, 0)).map(register -> register.getParam() / 100);
    }

    @Override
    public Observable<Boolean> setRollFollowMaxRate(int value) {
        return request(new Command(InteractCode.ROLL_FOLLOW_MAX_RATE_W, value * 100)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readPitchControlMaxRate() {
        return request(new Command(InteractCode.PITCH_CONTROL_MAX_RATE_R, 0)).map(register -> register.getParam() / 100);
    }

    @Override
    public Observable<Boolean> setPitchControlMaxRate(int value) {
        return request(new Command(InteractCode.PITCH_CONTROL_MAX_RATE_W, value * 100)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readYawControlMaxRate() {
        return request(new Command(InteractCode.YAW_CONTROL_MAX_RATE_R, 0)).map(register -> register.getParam() / 100);
    }

    @Override
    public Observable<Boolean> setYawControlMaxRate(int value) {
        return request(new Command(InteractCode.YAW_CONTROL_MAX_RATE_W, value * 100)).map(register -> Boolean.TRUE);
    }

    @Override
    public Observable<Integer> readRollControlMaxRate() {
        return request(new Command(InteractCode.ROLL_CONTROL_MAX_RATE_R, 0)).map(register -> register.getParam() / 100);
    }

    @Override
    public Observable<Boolean> setRollControlMaxRate(int value) {
        return request(new Command(InteractCode.ROLL_CONTROL_MAX_RATE_W, value * 100)).map(register -> Boolean.TRUE);
    }

    /**
     * The register is split into a pair by MotionUtils.splitBytes, the counterpart of the packing
     * in the range setters.
     */
    public Observable<Pair<Integer, Integer>> readMscPitch() {
        return request(new Command(InteractCode.MSC_PITCH_R, 0)).map(MotionUtils::splitBytes);
    }

    public Observable<Pair<Integer, Integer>> readMscRoll() {
        return request(new Command(InteractCode.MSC_ROLL_R, 0)).map(MotionUtils::splitBytes);
    }

    public Observable<Pair<Integer, Integer>> readMscYaw() {
        return request(new Command(InteractCode.MSC_YAW_R, 0)).map(MotionUtils::splitBytes);
    }

    /**
     * The angle is clamped to -90 to 90 and sent in hundredths without a reply, so 30.456 becomes
     * 3046. Roll clamps to -45 to 45 and yaw to -180 to 180.
     */
    public Observable<Boolean> setMscPitchAngle(float angle) {
        int round = Math.round(MotionUtils.clampFloat(angle, -90.0F, 90.0F) * 100.0F);
        return request(new Command(InteractCode.MSC_PITCH_C, round), false).map(register -> Boolean.TRUE);
    }

    public Observable<Boolean> setMscRollAngle(float angle) {
        int round = Math.round(MotionUtils.clampFloat(angle, -45.0F, 45.0F) * 100.0F);
        return request(new Command(InteractCode.MSC_ROLL_C, round), false).map(register -> Boolean.TRUE);
    }

    public Observable<Boolean> setMscYawAngle(float angle) {
        int round = Math.round(MotionUtils.clampFloat(angle, -180.0F, 180.0F) * 100.0F);
        return request(new Command(InteractCode.MSC_YAW_C, round), false).map(register -> Boolean.TRUE);
    }

    /**
     * The high byte is clamped to 0 to 50 and the low byte to 0 to 100, then packed: 20 and 60
     * give 20 << 8 | 60 = 5180, and a high value of 70 is sent as 50.
     */
    public Observable<Boolean> setMscPitchRange(int highByte, int lowByte) {
        int data = MotionUtils.clampInt(highByte, 0, 50) << 8 & 0xff00 | MotionUtils.clampInt(lowByte, 0, 100) & 0xff;
        return request(new Command(InteractCode.MSC_PITCH_W, data)).map(register -> Boolean.TRUE);
    }

    public Observable<Boolean> setMscRollRange(int highByte, int lowByte) {
        int data = MotionUtils.clampInt(highByte, 0, 50) << 8 & 0xff00 | MotionUtils.clampInt(lowByte, 0, 100) & 0xff;
        return request(new Command(InteractCode.MSC_ROLL_W, data)).map(register -> Boolean.TRUE);
    }

    public Observable<Boolean> setMscYawRange(int highByte, int lowByte) {
        int data = MotionUtils.clampInt(highByte, 0, 50) << 8 & 0xff00 | MotionUtils.clampInt(lowByte, 0, 100) & 0xff;
        return request(new Command(InteractCode.MSC_YAW_W, data)).map(register -> Boolean.TRUE);
    }

    public Observable<Pair<Status, Short>> readPairStatus(int code) {
        PairStatusMessage request = new PairStatusMessage();
        request.setCode(code);
        return send(request).map(response -> Pair.create(response.getStatus(), response.getValue()));
    }

    public Observable<Pair<Status, StatusDetail>> readStatusFor(byte type) {
        StatusQueryMessage request = new StatusQueryMessage();
        request.setType(type);
        return send(request, true).map(response -> Pair.create(response.getStatus(), response.getDetail()));
    }

    @Override
    public Observable<String> readPhotoInfo(PhotoInfoNumber type) {
        return send(new WifiPhotoNumberMessage().setNumber(type)).map(WifiPhotoNumberMessage::getNumber);
    }

    @Override
    public Observable<Pair<Integer, Integer>> readValueRange(int type) {
        return send(new WifiCounterMessage().setFirst(type))
                .map(response -> Pair.create(response.getFirst(), response.getSecond()));
    }

    @Override
    public Observable<Integer> readCount() {
        return send(new WifiCountMessage()).map(WifiCountMessage::getCount);
    }

    @Override
    public Observable<DeviceReport> readDeviceReport() {
        return send(new ReportMessage()).map(ReportMessage::getReport);
    }

    /**
     * Uses the cached version unless Versions.isUnset reports it unset, in which case the device
     * is asked. Both candidates are assembled before the choice.
     */
    @Override
    public Observable<FirmwareVersion> getFirmwareVersion() {
        Observable<FirmwareVersion> cached = Observable.just(version);
        Observable<FirmwareVersion> readVersion = readVersion();
        return Versions.isUnset(version) ? readVersion : cached;
    }

    /**
     * The register holds the version in hundredths, so 172 becomes 1.72; it is stored for
     * isVersion17OrLater and later getFirmwareVersion calls.
     */
    public Observable<FirmwareVersion> readVersion() {
        return request(new Command(InteractCode.VERSION_R, 0)).map(register -> register.getParam() / 100.0)
                .map(FirmwareVersion::new).doOnNext(this::setVersion);
    }

    /**
     * Returns a new 0.0 version each time; it is used as the reset value after errors and
     * disconnects.
     */
    public final FirmwareVersion defaultVersion() {
        return new FirmwareVersion(0.0);
    }

    /**
     * Receives the connection notices that connectionCallback forwards; onError arrives after the
     * internal reset and any disconnect.
     */
    public interface ConnectionListener {
        void onError(Throwable error);

        void onDisconnected();

        void onConnected();
    }

    /**
     * Simplified connection state returned by getState.
     */
    public enum State {
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED
    }

    public interface IntPairListener {
        void onAxisChanged(int gear, int axis);
    }

    /**
     * Adapter with empty default handlers; subclasses override only the events they need.
     */
    public static class EventAdapter {
        public static final int CODE_100 = 100;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_103 = 103;

        public void onStateFlagSet() {}

        public void onStateFlagCleared() {}

        /**
         * Final and empty, so box value pairs cannot be handled through this adapter.
         */
        public final void onBoxValues(int first, int second) {}

        public void onStateValueChanged(int value) {}

        public void onBoxWorkingModeChanged(BoxWorkingMode mode) {}

        public void onFrameValueChanged(int value) {}

        public void onIndexValueChanged(int value) {}

        public void onLevelValueChanged(int value) {}

        public void onCountValueChanged(int value) {}

        public void onWorkingModeChanged(WorkingMode mode) {}
    }

    public interface StatusListener {
        void onStatusChanged(boolean active, int level, ErrorStatus status);
    }

    public interface VoidCallback {
        void onAction();
    }

    public interface ParamsListener {
        void onParams(CCSParams params);
    }

    public interface CameraListener {
        void onCameraEvent(CameraEvent event);
    }

    public interface ResultListener {
        void onMessage(RdisParams params);
    }
}
