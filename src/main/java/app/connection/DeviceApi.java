package app.connection;

import androidx.annotation.IntRange;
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

import io.reactivex.Completable;
import reactive.Observable3;

import device.protocol2.StatusReport;
import device.wifi.message.CameraInfo;

import java.util.List;

/** Defines API available for operating with connected device. */
public interface DeviceApi {

  /**
   * Every call returns an Observable3, so nothing happens until a subscriber asks for it.
   */
  Observable3<Integer> getBatteryLevel();

  Observable3<Boolean> isCharging();

  Observable3<HotspotStatus> getHotspotStatus();

  Observable3<String> getDeviceNameAt(int id);

  Observable3<Boolean> isFunctionEventEnabled(FunctionEvent event);

  Observable3<Integer> getMotorValue(int id);

  Observable3<Integer> getFirmwareVersion();

  Observable3<Integer> getHardwareVersion();

  Observable3<Float> getPanOffset();

  Observable3<Float> getTiltSpeed();

  Observable3<Integer> getGimbalMode();

  Observable3<Integer> getFrameCount();

  Observable3<String> getConfigValue(int paramId, String defaultValue);

  Observable3<Boolean> setPanOffset(float offset);

  Observable3<Integer> getPowerLevel();

  Observable3<Integer> getDeadband();

  Observable3<Boolean> setPowerLevel(int level);

  Observable3<Float> getTiltLimit();

  Observable3<Boolean> setHeading(int heading);

  Observable3<Pair<Integer, Integer>> getRangeValues(int keyFrom, int keyTo);

  Observable3<Boolean> setImuControlMode(IMUControlMode mode);

  Observable3<StatusReport> getStatusReport(int id);

  /**
   * Port must fit in an unsigned 16-bit range, 0..65535.
   */
  Observable3<Boolean> setPortNumber(@IntRange(from = 0L, to = 65535L) int port);

  Observable3<Boolean> setSampleRate(int rate);

  Observable3<Integer> getMaxSpeed();

  /**
   * Mirroring flags read by GimbalController before streaming control.
   */
  Observable3<By> getMirroring();

  /**
   * Must precede position streaming; stopControl ends it.
   */
  Completable startControl();

  Observable3<Strength> getStrength();

  Observable3<int[]> getCalibrationData();

  Observable3<Integer> getRollSpeed();

  Observable3<Boolean> setLockFlag(int mask);

  Observable3<HotspotStatus> getHotspotInfo();

  Observable3<Integer> getAcceleration();

  Observable3<String> getDeviceName();

  Observable3<Boolean> isLocked();

  Observable3<ChannelMode> getBandMode();

  Observable3<Boolean> isPhotoMode();

  Observable3<Integer> getHeading();

  Observable3<Integer> getGainLevel();

  Observable3<CameraBrand> setCameraBrand(CameraBrand cameraBrand);

  Observable3<Integer> getCameraSetting(int id);

  Observable3<Integer> getVersion();

  Observable3<Boolean> isStable();

  Observable3<Boolean> setHotspotEnabled(int enable);

  Observable3<Integer> getPan();

  Observable3<List<Channel>> getChannelList();

  Observable3<Boolean> setFocusMode(int mode);

  Observable3<DeviceType> getDeviceType();

  Observable3<Boolean> isAutoFocusEnabled();

  Observable3<Boolean> setTimeout(int timeout);

  Observable3<Boolean> setTiltLimit(float limit);

  Observable3<String> getFileName(int id);

  Observable3<String> getDeviceSerial();

  Observable3<Boolean> setExposure(int exposure);

  Observable3<Boolean> setRollLimit(float limit);

  Observable3<HotspotStatus> getHotspotState();

  Observable3<Float> getRollOffset();

  Observable3<Boolean> setBrightness(int brightness);

  Observable3<Point2> getPosition();

  Observable3<Boolean> setRollSpeed(float speed);

  Observable3<CCSParams> getCcsParams(short id);

  Observable3<Boolean> isRunning();

  Observable3<Boolean> isPowerOn();

  Observable3<Boolean> setStiffness(float stiffness);

  /**
   * GimbalController reads this value to restore it once control finishes.
   */
  Observable3<WorkingMode> getWorkingMode();

  Observable3<WifiStatus> getWifiStatus();

  Observable3<Integer> getTiltAngle();

  Observable3<String> getFilePath(Direction direction, FileType fileType);

  Observable3<Integer> getRollAngle();

  Observable3<Integer> getFocusPosition();

  Observable3<HotspotStatus> getHotspotConfig();

  Observable3<Boolean> setName(String name);

  Observable3<String> getSsid();

  Observable3<DeviceInfo2> getDeviceInfo();

  Observable3<Boolean> setBoost(int boostFactor);

  Observable3<Boolean> setPowerMode(PowerMode powerMode);

  Observable3<CCSParams> getCcsParamsAt(short id);

  Observable3<UsbStatus> getUsbStatus(Flag flag);

  Observable3<DebugMode> getDebugMode();

  Observable3<Boolean> setMute(boolean isOn);

  Observable3<Boolean> setChannel(int channel);

  Observable3<Boolean> setYawOffset(float offset);

  Observable3<Boolean> isConnected();

  Observable3<Float> getYawOffset();

  Observable3<Boolean> setWorkingMode(WorkingMode workingMode);

  Observable3<Boolean> setCameraManufacturer(CameraManufacturer manufacturer);

  Observable3<Integer> getFocus();

  Observable3<Integer> getSpeed();

  Observable3<Boolean> setPairCode(int code);

  Observable3<Float> getGain();

  Observable3<Boolean> setPanLimit(float limit);

  Observable3<CameraInfo> getCameraInfo();

  Observable3<Integer> getSensitivity();

  Observable3<Boolean> setInverted(boolean yes);

  Observable3<Integer> getVoltage();

  Observable3<Integer> getIso();

  Observable3<Integer> getSampleRate();

  Observable3<Float> getOrientation();

  Observable3<ChannelMode> getChannelMode();

  Observable3<Boolean> isTracking();

  Observable3<String> getPhotoFileName(PhotoInfoNumber target);

  Observable3<Boolean> setAutoMode(int mode);

  Observable3<Boolean> setStrength(Strength strength);

  Observable3<Boolean> isCalibrated();

  Observable3<Float> getPanSpeed();

  Observable3<CCSParams> getCcsParamsByName(short cameraBrand, String name);

  Observable3<Boolean> setRollOffset(float offset);

  Observable3<DeviceType> setDeviceType(DeviceType deviceType);

  Observable3<CameraBrand> getCameraBrand();

  Observable3<Integer> getShutterSpeed();

  Observable3<Boolean> setDebugMode(DebugMode debugMode);

  Observable3<CameraManufacturer> getCameraManufacturer();

  Observable3<Boolean> setPassword(String password);

  Observable3<Boolean> setMirroring(By mirroring);

  Observable3<HotspotStatus> getHotspotSnapshot();

  /**
   * Sent by GimbalController.finish() after the previous working mode is restored.
   */
  Completable stopControl();

  Observable3<PowerMode> getPowerMode();

  Observable3<IMUControlMode> getImuControlMode();

  Observable3<Boolean> setClock(int clock);

  Observable3<Boolean> setFilter(int degree);

  Observable3<Integer> getZoom();

  Observable3<Boolean> setHotspotChannel(int key);

  Observable3<Boolean> setZoom(int zoom);

  Observable3<Integer> getCount();

  Observable3<Boolean> setIso(int iso);

  Observable3<Boolean> setCredentials(String ssid, String password);

  /**
   * Limited to 0..65535, the same range as the port.
   */
  Observable3<Boolean> setMaxFrames(@IntRange(from = 0L, to = 65535L) int maxFrames);

  Observable3<Integer> getDelay();

  Observable3<Integer> getLimit();

  Observable3<Pair<Integer, Integer>> getPairValue(int whichLimit);
}
