/*
 * Reads emit the value read, and most writes emit a Boolean; some writes instead emit the value or
 * status the device sends back, such as writeDeviceType, setManualChannel, setUsbFlag and
 * setCameraBrand. endPhoneControl and beginPhoneControl return a Completable that carries no
 * value. Many settings come as read and set pairs, some once per axis.
 */
package app.connection;

import androidx.core.util.Pair;
import com.dorratec.protocol.constants.CameraManufacturer;
import com.dorratec.protocol.constants.DebugMode;
import com.dorratec.protocol.constants.FunctionEvent;
import com.dorratec.protocol.constants.IMUControlMode;
import com.dorratec.protocol.constants.PowerMode;
import com.dorratec.protocol.constants.Strength;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.protocol.message.bl.ccs.CCSParams;
import com.dorratec.protocol.message.bl.file.Direction;
import com.dorratec.protocol.message.bl.file.FileType;
import com.dorratec.protocol.message.bl.otherevent.DeviceType;
import com.dorratec.protocol.message.bl.wifi.device.CameraBrand;
import com.dorratec.protocol.message.bl.wifi.device.PhotoInfoNumber;
import com.dorratec.protocol.message.bl.wifi.device.WifiStatus;
import com.dorratec.protocol.message.bl.wifi.hotspot.Channel;
import com.dorratec.protocol.message.bl.wifi.hotspot.ChannelMode;
import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;
import com.dorratec.protocol.message.usb.command.Flag;
import com.dorratec.protocol.message.usb.command.UsbStatus;
import device.protocol2.StatusReport;
import io.reactivex.Observable;
import java.util.List;
import report.DeviceReport;

/**
 * What the app asks of a connected stabilizer: reads and writes of its registers and messages,
 * each answered as a stream with one result.
 */
public interface DeviceControl {

    Observable<String> readHardwareId();

    Observable<DeviceType> readDeviceType();

    /**
     * Emits a DeviceType, the same type readDeviceType emits, rather than a success flag.
     */
    Observable<DeviceType> writeDeviceType(DeviceType type);

    Observable<ChannelMode> readChannelMode();

    /**
     * setAutoChannel emits a ChannelMode, while setManualChannel takes the channel as an int and
     * emits an Integer.
     */
    Observable<ChannelMode> setAutoChannel();

    Observable<Integer> setManualChannel(int channel);

    Observable<Integer> readWifiChannel();

    Observable<HotspotStatus> readHotspotState();

    Observable<List<Channel>> readChannels();

    Observable<Boolean> refreshChannels();

    Observable<Boolean> save();

    Observable<Boolean> connectHotspot(String ssid);

    /**
     * The four hotspot calls all emit a HotspotStatus, the same type readHotspotState emits.
     */
    Observable<HotspotStatus> startHotspot();

    Observable<HotspotStatus> stopHotspot();

    Observable<HotspotStatus> resetHotspot();

    Observable<HotspotStatus> checkHotspot();

    Observable<Boolean> setPowerMode(PowerMode power);

    Observable<PowerMode> readPowerMode();

    Observable<Integer> readZoomPosition();

    Observable<Integer> readFocusPosition();

    /**
     * A chunk goes as a String with its position, and readFileChunk takes a position the same way.
     */
    Observable<String> sendFileChunk(int position, String value);

    Observable<String> readFileChunk(int position);

    Observable<Integer> readFileLength();

    Observable<Integer> sendFileLength(int length);

    /**
     * Takes the transfer's Direction and FileType and emits a String.
     */
    Observable<String> startFileTransfer(Direction direction, FileType type);

    Observable<String> readInfoText(int type);

    Observable<Integer> readInfoValue();

    Observable<String> readSsid();

    Observable<String> readWifiInfo();

    /**
     * Completable: it only completes or fails, with no value.
     */
    io.reactivex.Completable endPhoneControl();

    io.reactivex.Completable beginPhoneControl();

    Observable<WifiStatus> readWifiStatus();

    Observable<Boolean> setSyncEnabled(boolean enabled);

    Observable<Boolean> setRemoteEnabled(boolean enabled);

    /**
     * Each of the two buttons has separate down and up calls.
     */
    Observable<Boolean> buttonOneUp();

    Observable<Boolean> buttonOneDown();

    Observable<Boolean> buttonTwoDown();

    Observable<Boolean> buttonTwoUp();

    Observable<Boolean> takePhoto();

    Observable<Boolean> toggleRecording();

    /**
     * The three rotate calls take a float angle, unlike the int value of rollControl, yawControl
     * and pitchControl.
     */
    Observable<Boolean> rotateRoll(float angle);

    Observable<Boolean> rotatePitch(float angle);

    Observable<Boolean> rotateYaw(float angle);

    Observable<Integer> readGyroStandardDeviation();

    Observable<Integer> readBatteryLevel();

    /**
     * Two int arguments, answered with a Pair of Integers.
     */
    Observable<Pair<Integer, Integer>> readRange(int first, int second);

    /**
     * getCcsParams and readCcsParams take the same short cmdId and emit CCSParams; writeCcsParams
     * adds the value as a String.
     */
    Observable<CCSParams> getCcsParams(short cmdId);

    Observable<CCSParams> readCcsParams(short cmdId);

    Observable<CCSParams> writeCcsParams(short cmdId, String value);

    /**
     * The ticks come back as an int array, so its length is up to the implementation.
     */
    Observable<int[]> readTicks();

    /**
     * All angles in one Point2; the three calls below read each axis on its own as a Float.
     */
    Observable<Point2> readAngles();

    Observable<Float> readPitchAngle();

    Observable<Float> readYawAngle();

    Observable<Float> readRollAngle();

    Observable<UsbStatus> setUsbFlag(Flag flag);

    Observable<CameraBrand> readCameraBrand();

    Observable<CameraBrand> setCameraBrand(CameraBrand brand);

    Observable<Boolean> connectWifi(String ssid, String password);

    Observable<Boolean> clearWifi();

    Observable<Boolean> sendText(String text);

    Observable<Integer> readLocationPointState();

    /**
     * Takes its state as int bits, like the Integer readLocationPointState emits.
     */
    Observable<Boolean> setLocationPointPowered(int stateBits);

    Observable<Boolean> setLocationPointController(int control);

    Observable<Boolean> setPointMotionTime(int time);

    Observable<StatusReport> readRobotStatus(int key);

    Observable<Boolean> rollControl(int value);

    Observable<Boolean> yawControl(int value);

    Observable<Boolean> pitchControl(int value);

    Observable<Boolean> zoomControl(int value);

    Observable<Boolean> focusControl(int value);

    Observable<Boolean> sendFunctionEvent(FunctionEvent event);

    /**
     * Motor strength per axis as an int, next to readMotorStrength and setMotorStrength for one
     * Strength value.
     */
    Observable<Integer> readYawMotorStrength();

    Observable<Integer> readRollMotorStrength();

    Observable<Integer> readPitchMotorStrength();

    Observable<Boolean> setYawMotorStrength(int value);

    Observable<Boolean> setRollMotorStrength(int value);

    Observable<Boolean> setPitchMotorStrength(int value);

    Observable<Strength> readMotorStrength();

    Observable<Boolean> setMotorStrength(Strength strength);

    /**
     * Smoothness is an int per axis, while deadband below is a float per axis.
     */
    Observable<Integer> readYawSmoothness();

    Observable<Boolean> setYawSmoothness(int value);

    Observable<Integer> readRollSmoothness();

    Observable<Boolean> setRollSmoothness(int value);

    Observable<Integer> readPitchSmoothness();

    Observable<Boolean> setPitchSmoothness(int value);

    Observable<Float> readRollDeadband();

    Observable<Boolean> setRollDeadband(float rollDeadZone);

    Observable<Float> readPitchDeadband();

    Observable<Boolean> setPitchDeadband(float value);

    Observable<Float> readYawDeadband();

    Observable<Boolean> setYawDeadband(float value);

    /**
     * Fine tune exists for pitch and roll only; there is no yaw call.
     */
    Observable<Float> readPitchFineTune();

    Observable<Boolean> setPitchFineTune(float pitchValue);

    Observable<Float> readRollFineTune();

    Observable<Boolean> setRollFineTune(float value);

    Observable<Integer> readImuState();

    /**
     * The accelerometer and gyro readings are one Integer per axis.
     */
    Observable<Integer> readImuAccelX();

    Observable<Integer> readImuAccelY();

    Observable<Integer> readImuAccelZ();

    Observable<Integer> readImuGyroX();

    Observable<Integer> readImuGyroY();

    Observable<Integer> readImuGyroZ();

    Observable<IMUControlMode> readImuControlMode();

    Observable<Boolean> setImuControlMode(IMUControlMode mode);

    Observable<DebugMode> readDebugMode();

    Observable<Boolean> setDebugMode(DebugMode mode);

    Observable<WorkingMode> readWorkingMode();

    Observable<Boolean> setWorkingMode(WorkingMode mode);

    Observable<Boolean> readWorkingState();

    Observable<CameraManufacturer> readCameraManufacturer();

    Observable<Boolean> setCameraManufacturer(CameraManufacturer manufacturer);

    Observable<RockerDirection> readRockerDirection();

    Observable<Boolean> setRockerDirection(RockerDirection direction);

    /**
     * Follow and control maximum rates are separate int settings, each with a read and set pair
     * per axis.
     */
    Observable<Integer> readPitchFollowMaxRate();

    Observable<Boolean> setPitchFollowMaxRate(int value);

    Observable<Integer> readYawFollowMaxRate();

    Observable<Boolean> setYawFollowMaxRate(int value);

    Observable<Integer> readRollFollowMaxRate();

    Observable<Boolean> setRollFollowMaxRate(int value);

    Observable<Integer> readPitchControlMaxRate();

    Observable<Boolean> setPitchControlMaxRate(int value);

    Observable<Integer> readYawControlMaxRate();

    Observable<Boolean> setYawControlMaxRate(int value);

    Observable<Integer> readRollControlMaxRate();

    Observable<Boolean> setRollControlMaxRate(int value);

    Observable<String> readPhotoInfo(PhotoInfoNumber type);

    /**
     * Takes an int type and emits a Pair of Integers, like readRange.
     */
    Observable<Pair<Integer, Integer>> readValueRange(int type);

    Observable<Integer> readCount();

    Observable<DeviceReport> readDeviceReport();

    Observable<FirmwareVersion> getFirmwareVersion();
}
