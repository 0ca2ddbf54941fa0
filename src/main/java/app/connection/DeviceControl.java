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
import ds.z_2;
import java.util.List;
import report.DeviceReport;

/**
 * What the app asks of a connected stabilizer: reads and writes of its registers and messages,
 * each answered as a stream with one result.
 */
public interface DeviceControl {

    z_2<String> readHardwareId();

    z_2<DeviceType> readDeviceType();

    z_2<DeviceType> writeDeviceType(DeviceType type);

    z_2<ChannelMode> readChannelMode();

    z_2<ChannelMode> setAutoChannel();

    z_2<Integer> setManualChannel(int channel);

    z_2<Integer> readWifiChannel();

    z_2<HotspotStatus> readHotspotState();

    z_2<List<Channel>> readChannels();

    z_2<Boolean> refreshChannels();

    z_2<Boolean> save();

    z_2<Boolean> connectHotspot(String ssid);

    z_2<HotspotStatus> startHotspot();

    z_2<HotspotStatus> stopHotspot();

    z_2<HotspotStatus> resetHotspot();

    z_2<HotspotStatus> checkHotspot();

    z_2<Boolean> setPowerMode(PowerMode power);

    z_2<PowerMode> readPowerMode();

    z_2<Integer> readZoomPosition();

    z_2<Integer> readFocusPosition();

    z_2<String> sendFileChunk(int position, String value);

    z_2<String> readFileChunk(int position);

    z_2<Integer> readFileLength();

    z_2<Integer> sendFileLength(int length);

    z_2<String> startFileTransfer(Direction direction, FileType type);

    z_2<String> readInfoText(int type);

    z_2<Integer> readInfoValue();

    z_2<String> readSsid();

    z_2<String> readWifiInfo();

    ds.a_2 endPhoneControl();

    ds.a_2 beginPhoneControl();

    z_2<WifiStatus> readWifiStatus();

    z_2<Boolean> setSyncEnabled(boolean enabled);

    z_2<Boolean> setRemoteEnabled(boolean enabled);

    z_2<Boolean> buttonOneUp();

    z_2<Boolean> buttonOneDown();

    z_2<Boolean> buttonTwoDown();

    z_2<Boolean> buttonTwoUp();

    z_2<Boolean> takePhoto();

    z_2<Boolean> toggleRecording();

    z_2<Boolean> rotateRoll(float angle);

    z_2<Boolean> rotatePitch(float angle);

    z_2<Boolean> rotateYaw(float angle);

    z_2<Integer> readGyroStandardDeviation();

    z_2<Integer> readBatteryLevel();

    z_2<Pair<Integer, Integer>> readRange(int first, int second);

    z_2<CCSParams> getCcsParams(short cmdId);

    z_2<CCSParams> readCcsParams(short cmdId);

    z_2<CCSParams> writeCcsParams(short cmdId, String value);

    z_2<int[]> readTicks();

    z_2<Point2> readAngles();

    z_2<Float> readPitchAngle();

    z_2<Float> readYawAngle();

    z_2<Float> readRollAngle();

    z_2<UsbStatus> setUsbFlag(Flag flag);

    z_2<CameraBrand> readCameraBrand();

    z_2<CameraBrand> setCameraBrand(CameraBrand brand);

    z_2<Boolean> connectWifi(String ssid, String password);

    z_2<Boolean> clearWifi();

    z_2<Boolean> sendText(String text);

    z_2<Integer> readLocationPointState();

    z_2<Boolean> setLocationPointPowered(int stateBits);

    z_2<Boolean> setLocationPointController(int control);

    z_2<Boolean> setPointMotionTime(int time);

    z_2<StatusReport> readRobotStatus(int key);

    z_2<Boolean> rollControl(int value);

    z_2<Boolean> yawControl(int value);

    z_2<Boolean> pitchControl(int value);

    z_2<Boolean> zoomControl(int value);

    z_2<Boolean> focusControl(int value);

    z_2<Boolean> sendFunctionEvent(FunctionEvent event);

    z_2<Integer> readYawMotorStrength();

    z_2<Integer> readRollMotorStrength();

    z_2<Integer> readPitchMotorStrength();

    z_2<Boolean> setYawMotorStrength(int value);

    z_2<Boolean> setRollMotorStrength(int value);

    z_2<Boolean> setPitchMotorStrength(int value);

    z_2<Strength> readMotorStrength();

    z_2<Boolean> setMotorStrength(Strength strength);

    z_2<Integer> readYawSmoothness();

    z_2<Boolean> setYawSmoothness(int value);

    z_2<Integer> readRollSmoothness();

    z_2<Boolean> setRollSmoothness(int value);

    z_2<Integer> readPitchSmoothness();

    z_2<Boolean> setPitchSmoothness(int value);

    z_2<Float> readRollDeadband();

    z_2<Boolean> setRollDeadband(float rollDeadZone);

    z_2<Float> readPitchDeadband();

    z_2<Boolean> setPitchDeadband(float value);

    z_2<Float> readYawDeadband();

    z_2<Boolean> setYawDeadband(float value);

    z_2<Float> readPitchFineTune();

    z_2<Boolean> setPitchFineTune(float pitchValue);

    z_2<Float> readRollFineTune();

    z_2<Boolean> setRollFineTune(float value);

    z_2<Integer> readImuState();

    z_2<Integer> readImuAccelX();

    z_2<Integer> readImuAccelY();

    z_2<Integer> readImuAccelZ();

    z_2<Integer> readImuGyroX();

    z_2<Integer> readImuGyroY();

    z_2<Integer> readImuGyroZ();

    z_2<IMUControlMode> readImuControlMode();

    z_2<Boolean> setImuControlMode(IMUControlMode mode);

    z_2<DebugMode> readDebugMode();

    z_2<Boolean> setDebugMode(DebugMode mode);

    z_2<WorkingMode> readWorkingMode();

    z_2<Boolean> setWorkingMode(WorkingMode mode);

    z_2<Boolean> readWorkingState();

    z_2<CameraManufacturer> readCameraManufacturer();

    z_2<Boolean> setCameraManufacturer(CameraManufacturer manufacturer);

    z_2<RockerDirection> readRockerDirection();

    z_2<Boolean> setRockerDirection(RockerDirection direction);

    z_2<Integer> readPitchFollowMaxRate();

    z_2<Boolean> setPitchFollowMaxRate(int value);

    z_2<Integer> readYawFollowMaxRate();

    z_2<Boolean> setYawFollowMaxRate(int value);

    z_2<Integer> readRollFollowMaxRate();

    z_2<Boolean> setRollFollowMaxRate(int value);

    z_2<Integer> readPitchControlMaxRate();

    z_2<Boolean> setPitchControlMaxRate(int value);

    z_2<Integer> readYawControlMaxRate();

    z_2<Boolean> setYawControlMaxRate(int value);

    z_2<Integer> readRollControlMaxRate();

    z_2<Boolean> setRollControlMaxRate(int value);

    z_2<String> readPhotoInfo(PhotoInfoNumber type);

    z_2<Pair<Integer, Integer>> readValueRange(int type);

    z_2<Integer> readCount();

    z_2<DeviceReport> readDeviceReport();

    z_2<FirmwareVersion> getFirmwareVersion();
}
