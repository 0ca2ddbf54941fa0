/*
 * Declares the device's operations as RxJava types. Queries return an Observable of the value
 * read, and most setters return an Observable<Boolean>. startControl and stopControl return a
 * Completable, which signals only completion or failure. Some setters, setCameraBrand and
 * setDeviceType among them, instead emit a value of the type they were given. Parameters are plain
 * ids, enums from the protocol constants and messages, or ints whose bounds are declared with
 * @IntRange.
 */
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
import io.reactivex.Observable;

import device.protocol2.StatusReport;
import device.wifi.message.CameraInfo;

import java.util.List;

/** Defines API available for operating with connected device. */
public interface DeviceApi {

  /**
   * Every call returns an Observable, so nothing happens until a subscriber asks for it.
   */
  Observable<Integer> getBatteryLevel();

  Observable<Boolean> isCharging();

  /**
   * Five getters here emit the same HotspotStatus type: getHotspotStatus, getHotspotInfo,
   * getHotspotState, getHotspotConfig and getHotspotSnapshot.
   */
  Observable<HotspotStatus> getHotspotStatus();

  /**
   * Unlike getDeviceName, this takes an int id that selects which name is read.
   */
  Observable<String> getDeviceNameAt(int id);

  Observable<Boolean> isFunctionEventEnabled(FunctionEvent event);

  Observable<Integer> getMotorValue(int id);

  Observable<Integer> getFirmwareVersion();

  Observable<Integer> getHardwareVersion();

  Observable<Float> getPanOffset();

  Observable<Float> getTiltSpeed();

  Observable<Integer> getGimbalMode();

  Observable<Integer> getFrameCount();

  /**
   * The caller passes a default string together with the parameter id.
   */
  Observable<String> getConfigValue(int paramId, String defaultValue);

  Observable<Boolean> setPanOffset(float offset);

  Observable<Integer> getPowerLevel();

  Observable<Integer> getDeadband();

  Observable<Boolean> setPowerLevel(int level);

  Observable<Float> getTiltLimit();

  Observable<Boolean> setHeading(int heading);

  /**
   * A single emission holds both ints as an androidx Pair, and the request is keyed by keyFrom and
   * keyTo.
   */
  Observable<Pair<Integer, Integer>> getRangeValues(int keyFrom, int keyTo);

  Observable<Boolean> setImuControlMode(IMUControlMode mode);

  Observable<StatusReport> getStatusReport(int id);

  Observable<Boolean> setPortNumber(@IntRange(from = 0L, to = 65535L) int port);

  Observable<Boolean> setSampleRate(int rate);

  Observable<Integer> getMaxSpeed();

  /**
   * Emits the same By type that setMirroring accepts and that GimbalController reads the pitch and
   * yaw flags from.
   */
  Observable<By> getMirroring();

  /**
   * A Completable, so the subscriber learns only whether the call finished or failed, never a
   * value.
   */
  Completable startControl();

  Observable<Strength> getStrength();

  /**
   * The calibration values arrive together as one int array per emission.
   */
  Observable<int[]> getCalibrationData();

  Observable<Integer> getRollSpeed();

  Observable<Boolean> setLockFlag(int mask);

  Observable<HotspotStatus> getHotspotInfo();

  Observable<Integer> getAcceleration();

  Observable<String> getDeviceName();

  Observable<Boolean> isLocked();

  /**
   * getBandMode and getChannelMode both emit ChannelMode.
   */
  Observable<ChannelMode> getBandMode();

  Observable<Boolean> isPhotoMode();

  Observable<Integer> getHeading();

  Observable<Integer> getGainLevel();

  /**
   * Returns the CameraBrand type rather than a Boolean, so a subscriber gets a brand value instead
   * of a success flag.
   */
  Observable<CameraBrand> setCameraBrand(CameraBrand cameraBrand);

  Observable<Integer> getCameraSetting(int id);

  Observable<Integer> getVersion();

  Observable<Boolean> isStable();

  /**
   * enable is an int, not a boolean, so the type also admits values other than 0 and 1.
   */
  Observable<Boolean> setHotspotEnabled(int enable);

  Observable<Integer> getPan();

  Observable<List<Channel>> getChannelList();

  Observable<Boolean> setFocusMode(int mode);

  Observable<DeviceType> getDeviceType();

  Observable<Boolean> isAutoFocusEnabled();

  Observable<Boolean> setTimeout(int timeout);

  Observable<Boolean> setTiltLimit(float limit);

  Observable<String> getFileName(int id);

  Observable<String> getDeviceSerial();

  Observable<Boolean> setExposure(int exposure);

  Observable<Boolean> setRollLimit(float limit);

  Observable<HotspotStatus> getHotspotState();

  Observable<Float> getRollOffset();

  Observable<Boolean> setBrightness(int brightness);

  /**
   * Point2 is the orientation type whose pitch, yaw and roll MotionUtils measures.
   */
  Observable<Point2> getPosition();

  Observable<Boolean> setRollSpeed(float speed);

  /**
   * Three lookups yield CCSParams: this one and getCcsParamsAt take a short id, and
   * getCcsParamsByName takes a short camera brand plus a name.
   */
  Observable<CCSParams> getCcsParams(short id);

  Observable<Boolean> isRunning();

  Observable<Boolean> isPowerOn();

  Observable<Boolean> setStiffness(float stiffness);

  Observable<WorkingMode> getWorkingMode();

  Observable<WifiStatus> getWifiStatus();

  Observable<Integer> getTiltAngle();

  /**
   * The file is chosen by two protocol enums, a transfer Direction and a FileType.
   */
  Observable<String> getFilePath(Direction direction, FileType fileType);

  Observable<Integer> getRollAngle();

  Observable<Integer> getFocusPosition();

  Observable<HotspotStatus> getHotspotConfig();

  Observable<Boolean> setName(String name);

  Observable<String> getSsid();

  Observable<DeviceInfo2> getDeviceInfo();

  Observable<Boolean> setBoost(int boostFactor);

  Observable<Boolean> setPowerMode(PowerMode powerMode);

  Observable<CCSParams> getCcsParamsAt(short id);

  /**
   * Takes a USB command Flag and emits a UsbStatus.
   */
  Observable<UsbStatus> getUsbStatus(Flag flag);

  Observable<DebugMode> getDebugMode();

  Observable<Boolean> setMute(boolean isOn);

  Observable<Boolean> setChannel(int channel);

  Observable<Boolean> setYawOffset(float offset);

  Observable<Boolean> isConnected();

  Observable<Float> getYawOffset();

  Observable<Boolean> setWorkingMode(WorkingMode workingMode);

  Observable<Boolean> setCameraManufacturer(CameraManufacturer manufacturer);

  Observable<Integer> getFocus();

  Observable<Integer> getSpeed();

  Observable<Boolean> setPairCode(int code);

  Observable<Float> getGain();

  Observable<Boolean> setPanLimit(float limit);

  Observable<CameraInfo> getCameraInfo();

  Observable<Integer> getSensitivity();

  Observable<Boolean> setInverted(boolean yes);

  Observable<Integer> getVoltage();

  Observable<Integer> getIso();

  Observable<Integer> getSampleRate();

  Observable<Float> getOrientation();

  Observable<ChannelMode> getChannelMode();

  Observable<Boolean> isTracking();

  Observable<String> getPhotoFileName(PhotoInfoNumber target);

  Observable<Boolean> setAutoMode(int mode);

  Observable<Boolean> setStrength(Strength strength);

  Observable<Boolean> isCalibrated();

  Observable<Float> getPanSpeed();

  Observable<CCSParams> getCcsParamsByName(short cameraBrand, String name);

  Observable<Boolean> setRollOffset(float offset);

  /**
   * Like setCameraBrand, this emits the enum type it was given rather than a Boolean.
   */
  Observable<DeviceType> setDeviceType(DeviceType deviceType);

  Observable<CameraBrand> getCameraBrand();

  Observable<Integer> getShutterSpeed();

  Observable<Boolean> setDebugMode(DebugMode debugMode);

  Observable<CameraManufacturer> getCameraManufacturer();

  Observable<Boolean> setPassword(String password);

  Observable<Boolean> setMirroring(By mirroring);

  Observable<HotspotStatus> getHotspotSnapshot();

  /**
   * A Completable, like startControl, that carries no value.
   */
  Completable stopControl();

  Observable<PowerMode> getPowerMode();

  Observable<IMUControlMode> getImuControlMode();

  Observable<Boolean> setClock(int clock);

  Observable<Boolean> setFilter(int degree);

  Observable<Integer> getZoom();

  Observable<Boolean> setHotspotChannel(int key);

  Observable<Boolean> setZoom(int zoom);

  Observable<Integer> getCount();

  Observable<Boolean> setIso(int iso);

  /**
   * Sends the SSID and the password in one call, while setPassword sends only the password.
   */
  Observable<Boolean> setCredentials(String ssid, String password);

  Observable<Boolean> setMaxFrames(@IntRange(from = 0L, to = 65535L) int maxFrames);

  Observable<Integer> getDelay();

  Observable<Integer> getLimit();

  /**
   * Emits a Pair of ints for the chosen whichLimit, the same shape that getRangeValues returns.
   */
  Observable<Pair<Integer, Integer>> getPairValue(int whichLimit);
}
