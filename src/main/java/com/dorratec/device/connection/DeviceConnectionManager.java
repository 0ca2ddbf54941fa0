/*
 * Wraps DeviceManager for the app. The constructor registers one StabilizerListener on
 * DeviceManager, and its events update the connecting, initiated and lost flags before being
 * passed on to the listeners in callbacks. A connection starts with connectWithCheck. The
 * onConnected event then saves the MAC and runs checkDeviceState on the shared
 * TimedDeviceStateCheck. Once that check completes, loadDeviceInfo builds an AppDeviceInfo and
 * starts a timer that keeps stamping its end time into storage, and onStop stamps it a last time,
 * inserts it and clears it.
 */
package com.dorratec.device.connection;

import android.text.TextUtils;
import android.util.Base64;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.Devices;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.data.local.entity.AppDeviceInfo;
import com.dorratec.device.data.local.entity.RecentConnectedDevice;
import com.dorratec.protocol.message.bl.active.ActiveState;

import app.AppContextHolder;

import app.callback4.StabilizerListener;
import app.connection.DeviceInfo2;
import app.editor.main.ErrorConsumer;

import recent.RecentDeviceStore;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Observable;

import util.BooleanUtils;

import storage.DeviceInfoStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 「稳定器连接管理器」，对 {@link DeviceManager} 连接稳定器的封装，
 * 统一管理连接回调、设备状态检查和设备信息记录。
 */
public class DeviceConnectionManager {
  // 已经连接
  public boolean initiated;
  // 正连接状态
  public boolean connecting;
  // 是否丢失
  public boolean lost = false;
  // 回调列表
  public final List<StabilizerListener> callbacks = new ArrayList<>();
  // 检查设备状态
  public boolean checkDeviceState = true;
  // 稳定器设备信息
  public AppDeviceInfo deviceInfo;

  // 检查设备状态
  public final TimedDeviceStateCheck stateCheck = TimedDeviceStateCheck.SingletonHolder.getInstance();
  // 设备信息的持久化访问
  public final DeviceInfoStorage storage = DeviceInfoStorage.SingletonHolder.getInstance();

  // 用户id
  public String userId;

  // 用户token
  public String token;

  /**
   * 实例
   */
  public static DeviceConnectionManager getInstance() {
    // The holder class is initialised on first access, so the instance, and with it the
    // DeviceManager listener, is created on the first call here or the first use of
    // SingletonHolder.
    return DeviceConnectionManager.SingletonHolder.INSTANCE;
  }

  public static final int MAX_SIZE = 50;

  /**
   * Kept so cancelTimer can stop the refresh ticks; it is null whenever no timer is running.
   */
  public io.reactivex.disposables.Disposable timerDisposable;

  @SuppressWarnings("RedundantThrows")
  private AppDeviceInfo buildDeviceInfo(Boolean hasNet, Boolean hasLocationGranted) throws Exception {
    // Returns null and writes nothing when there is no network or the checker has no device info.
    // Otherwise it builds the record and, as a side effect, also saves the device to the
    // recent-device store.
    final DeviceInfo2 mi = stateCheck.getDeviceInfo();
    AppDeviceInfo info = null;
    if (hasNet && mi != null) {
      String androidId = Devices.getDeviceId(AppContextHolder.getInstance().getContext());
      String osVersion = mi.name;
      String osBuild = mi.makeInfo;
      // Only the start time is set here; the end time (ets) is filled in later by the timer and by
      // persistDeviceInfo.
      String ts = TimeUtils.format(System.currentTimeMillis());
      info = new AppDeviceInfo(userId, androidId,
          mi.model, osVersion, ts, osBuild);
      if (hasLocationGranted) {
        // 写入经纬度
        info.setLatitude(stateCheck.getLatitude());
        info.setLongitude(stateCheck.getLongitude());
      }
      // 写入稳定器信息的持久化属性
      info.setSerialCode(mi.serialCode);
      info.setDeviceName(mi.name);
      info.setDeviceVersion(String.valueOf(mi.version));

      // Stays null when the checker has no activation info, so the recent record then carries no
      // code; when present, the code bytes are stored as Base64 text.
      String activatedDeviceCode = null;
      if (stateCheck.getActiveInfo() != null) {
        // 写入激活码
        activatedDeviceCode = Base64.encodeToString(stateCheck.getActiveInfo().activeCode, Base64.DEFAULT);
      }

      // Example: a model without activation support is recorded as activated. A model that
      // supports activation counts only if its active info exists and its state is ACTIVATED, so
      // missing info gives false.
      boolean isActivated = true;
      if (stateCheck.isActivationSupported()) {
        // 设备可以激活，则获取当前激活状态
        isActivated = stateCheck.getActiveInfo() != null
          && stateCheck.getActiveInfo().state == ActiveState.ACTIVATED;
      }

      // 写入最近连接的设备列表
      RecentConnectedDevice device = new RecentConnectedDevice(mi.name, mi.model,
        mi.serialCode, mi.makeInfo, activatedDeviceCode, mi.version, isActivated);
      RecentDeviceStore.SingletonHolder.getInstance().save(device);
    }
    return info;
  }

  @SuppressWarnings("RedundantThrows")
  private void refreshDeviceInfoEts(Long time) throws Exception {
    // Runs on each timer tick on an io thread, ignoring the tick count. The field is read once
    // into a local, so a release that clears it between the check and the use cannot make it null
    // here.
    AppDeviceInfo info = deviceInfo;
    if (info != null) {
      info.setEts(TimeUtils.format(System.currentTimeMillis()));
      storage.update(info);
    }
  }

  @SuppressWarnings("unused")
  public static void ignoreError(Throwable err) throws Exception {

  }

  @SuppressWarnings("unused")
  public static void ignoreErrorSilently(Throwable err) {

  }

  /**
   * Queued on a background executor by clearStorageAsync, both when a new record is built and when
   * one is persisted.
   */
  private void clearStorage() {
    storage.flush();
    storage.trim();
  }

  /**
   * 连接稳定器，连接成功后检查设备状态。
   */
  public void connect(Stabilizer stabilizer, String userId, String token) {
    connectWithCheck(stabilizer, userId, token, true);
  }

  /**
   * The flag saved here decides whether onConnected runs the server check or goes straight to
   * loading device info. lost is cleared so that the next onStop is handled again, and the
   * credentials are kept for the later check.
   */
  public void connectWithCheck(Stabilizer stabilizer, String userId, String token, boolean checkDeviceState) {
    this.checkDeviceState = checkDeviceState;
    this.userId = userId;
    this.token = token;
    connecting = true;
    lost = false;
    if (DeviceManager.isConnected()) {
      // 已连接情况下，重新连接前，先断开之前设备
      DeviceManager.getInstance().disconnect();
    }
    // 重置状态检查
    stateCheck.reset();
    // 连接稳定器
    DeviceManager.getInstance().connect(stabilizer);
  }


  /**
   * 断开连接。
   */
  public void disconnect() {
    DeviceManager.getInstance().disconnect();
  }

  /**
   * 获取当前连接的稳定器。
   */
  public Stabilizer getConnectedStabilizer() {
    return DeviceManager.getInstance().getStabilizer();
  }


  /**
   * Called last from onConnected. With checking off, it loads device info and fires the
   * unrestricted and complete notifications itself, so the checker's listeners see the same ending
   * as a passing check.
   */
  public final void checkDeviceState() {
    if (!checkDeviceState) {
      loadDeviceInfo();
      stateCheck.notifyUnrestricted();
      stateCheck.notifyComplete();
      return;
    }

    // 连接上稳定器之后的检查
    stateCheck.addStateListener(new com.dorratec.device.connection.DeviceStateCheck.StateListener() {
      @Override
      public void onRestricted(boolean isNetError) {
        // 权限受限回调
        removeCurrentDevice();
      }

      @Override
      public void onComplete() {
        // 成功检查回调
        loadDeviceInfo();

        // 移除监听器
        stateCheck.removeStateListener(this);
      }

      @Override
      public void onError(Throwable err) {
        // 未成功检查的回调
        disconnect();
      }
    });
    // 进行状态检查
    stateCheck.subscribeRestrictionState(userId, token);
  }

  /**
   * 是否已连接上稳定器
   */
  public boolean isConnected() {
    return DeviceManager.isConnected();
  }

  /**
   * 是否正在连接中
   */
  public boolean isConnecting() {
    return connecting;
  }

  /**
   * 判断是否已经连接
   */
  public boolean isInitiated() {
    return initiated;
  }

  /**
   * 记录上次连接上的设备
   * @param activeCode 激活码
   */
  public void recordRecentDevice(String activeCode) {
    // Writes only when hasNetwork reports true, and errors are dropped. The record is always
    // marked activated and uses the given code instead of the checker's active info.
    stateCheck.hasNetwork().subscribe(new SingleObserver<Boolean>() {
      @Override
      public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

      }

      @Override
      public void onSuccess(@io.reactivex.annotations.NonNull Boolean aBoolean) {
        if (BooleanUtils.isTrue(aBoolean, false)) {
          // 写入最近连接的设备列表
          DeviceInfo2 mi = stateCheck.getDeviceInfo();
          RecentConnectedDevice device = new RecentConnectedDevice(mi.name, mi.model,
            mi.serialCode, mi.makeInfo, activeCode, mi.version,
            true);
          RecentDeviceStore.SingletonHolder.getInstance().save(device);
        }
      }

      @Override
      public void onError(@io.reactivex.annotations.NonNull Throwable e) {

      }
    });
  }

  /**
   * Called when the check reports a restriction, so that a restricted device drops out of the
   * saved MAC list.
   */
  public final void removeCurrentDevice() {
      Stabilizer currentStabilizer = DeviceManager.getInstance().getStabilizer();
      // 当前稳定器为空则直接跳过本次操作
      if (currentStabilizer != null) {
        removeDeviceMac(currentStabilizer.getMac());
      }
  }

  /**
   * 移除最近使用的稳定器的某个记录
   * @param mac 稳定器的mac
   */
  public void removeDeviceMac(String mac) {
    // Null or empty MACs are ignored. List.remove drops only the first match, so a MAC stored
    // twice keeps one copy; the whole list is then saved back.
    if (!TextUtils.isEmpty(mac)) {
      List<String> macs = RecentDeviceStore.SingletonHolder.getInstance().getMacs();
      macs.remove(mac);
      RecentDeviceStore.SingletonHolder.getInstance().saveMacs(macs);
    }
  }


  /**
   * 移除之前增加的回调监听
   */
  public void removeCallback(StabilizerListener deviceStatusCallback) {
    callbacks.remove(deviceStatusCallback);
  }

  public final void saveRecentDevice(Stabilizer s) {
    // Runs on every onConnected, before the flags change and before any callback is told.
    RecentDeviceStore.SingletonHolder.getInstance().add(s.getMac());
  }

  public final void loadDeviceInfo() {
    // Builds only while no record exists, and releaseDeviceInfo clears the field on disconnect so
    // the next connection builds anew. If buildDeviceInfo returns null, RxJava 2's zip turns that
    // into an error, which the empty onError drops. deviceInfo then stays null and no timer
    // starts.
    if (deviceInfo == null) {
      Single.zip(
        stateCheck.hasNetwork(), stateCheck.hasLocationPermission(),
        this::buildDeviceInfo // 生成设备信息
      ).subscribe(new SingleObserver<AppDeviceInfo>() {
        @Override
        public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

        }

        @Override
        public void onSuccess(@io.reactivex.annotations.NonNull AppDeviceInfo info) {
          // 生成设备信息成功，开始跟踪
          deviceInfo = info;
          clearStorageAsync();
          startTimer();
        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {

        }
      });
    }
  }

  public final void notifyReady(Stabilizer stabilizer) {
    for (StabilizerListener callback : callbacks) {
      callback.onStart(stabilizer);
    }
  }

  public final void notifyError(Throwable err, Stabilizer s) {
    for (StabilizerListener callback : callbacks) {
      callback.onFailure(err, s);
    }
  }

  public final void notifyLost(Stabilizer stabilizer) {
    for (StabilizerListener callback : callbacks) {
      callback.onStop(stabilizer);
    }
  }

  public final void notifyConnected(Stabilizer s) {
    for (StabilizerListener callback : callbacks) {
      callback.onConnected(s);
    }
  }

  public void setInitiated(boolean initiativeConnect) {
    initiated = initiativeConnect;
  }

  /**
   * Cancels any earlier timer first so only one refresh subscription runs; tick errors go to
   * ErrorConsumer.
   */
  public final void startTimer() {
    // 定时刷新设备信息
    cancelTimer();
    // The first tick comes after 10 ms, then one every 10,000 ms, on the scheduler from io.reactivex.schedulers.Schedulers.
    timerDisposable = Observable.interval(10L, 10 * 1000L, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(this::refreshDeviceInfoEts, new ErrorConsumer());
  }

  public final void clearStorageAsync() {
    AppExecutors.getInstance().background().execute(this::clearStorage);
  }

  /**
   * 新增一个回调监听
   */
  public void addCallback(StabilizerListener connectionCallback) {
    // A callback that is already present is not added twice, but re-adding it still sends it
    // onStart when a stabilizer is connected. Late subscribers therefore see the current device at
    // once.
    if (connectionCallback == null) return;
    // 避免重复
    if (!callbacks.contains(connectionCallback)) {
      callbacks.add(connectionCallback);
    }
    // 已连接时立即回调
    if (DeviceManager.isConnected() && getConnectedStabilizer() != null) {
      connectionCallback.onStart(getConnectedStabilizer());
    }
  }

  /**
   * Called from onStop. It stamps the end time on the calling thread, then queues the insert and
   * the storage compaction as two background tasks, whose order is up to the executor.
   */
  public final synchronized void persistDeviceInfo() {
    // 持久化信息
    AppDeviceInfo info = deviceInfo;
    if (info != null) {
      info.setEts(TimeUtils.format(System.currentTimeMillis()));
      AppExecutors.getInstance().background().execute(this::releaseDeviceInfo);
      clearStorageAsync();
    }
  }

  /**
   * Inserts the record, then clears the field so the next loadDeviceInfo builds a fresh one.
   */
  private void releaseDeviceInfo() {
    AppDeviceInfo info = deviceInfo;
    if (info != null) {
      storage.insert(info);
      deviceInfo = null;
    }
  }

  public final void cancelTimer() {
    // Works when no timer exists; the field is set to null either way.
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
    }
    timerDisposable = null;
  }

  /**
   * 单例持有类
   */
  public static class SingletonHolder {
    public static final DeviceConnectionManager INSTANCE = new DeviceConnectionManager();
  }

  /**
   * The listener registered here lives as long as the singleton and is never removed.
   */
  public DeviceConnectionManager() {
    StabilizerListener deviceStatusCallback = new StabilizerListener() {
      @Override
      public void onStart(Stabilizer stabilizer) {
        notifyReady(stabilizer);
      }

      @Override
      public void onConnected(Stabilizer s) {
        // The flags are set before notifyConnected, so callbacks already see isConnecting false
        // and isInitiated true; the check runs last.
        saveRecentDevice(s);
        // 标记连接完成
        connecting = false;
        // 标记连接过程完成
        initiated = true;
        // 重置丢失标记
        lost = false;
        // 连接上之后回调
        notifyConnected(s);
        // 进行权限和状态的自动检查
        checkDeviceState();
      }

      @Override
      public void onStop(Stabilizer s) {
        // The lost flag makes this run once per connection: repeated stop events are ignored until
        // connectWithCheck or onConnected clears it. The timer is cancelled before persisting, so
        // refreshes stop before the final stamp.
        if (!lost) {
          connecting = false;
          lost = true;
          cancelTimer();
          // 持久化信息
          persistDeviceInfo();
          stateCheck.reset();
          notifyLost(s);
        }
      }

      @Override
      public void onFailure(Throwable err, Stabilizer stabilizer) {
        // 标记连接完成
        connecting = false;
        // 错误回调
        notifyError(err, stabilizer);
      }
    };
    DeviceManager.getInstance().addListener(deviceStatusCallback);
  }
}
