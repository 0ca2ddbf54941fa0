package com.dorratec.device.connection;

import app.callback4.TrackingCallback;

import com.dorratec.device.DeviceManager;

import java.util.Date;
import java.util.Objects;

/**
 * 「设备扫描器」，是对设备扫描工作的简单封装。
 * <p>
 * 扫描过程的回调参照 {@link TrackingCallback}。
 */

public final class DeviceScanner {
  // 扫描的型号过滤器
  public ModelFilter filter = new ModelFilter.Builder().build();

  /**
   * 实例
   */
  public static DeviceScanner getInstance() {
    return DeviceScanner.SingletonHolder.instance;
  }

  /**
   * 配置扫描器的型号过滤器
   * @return 返回该扫描器
   */
  public DeviceScanner withFilter(ModelFilter filter) {
    // A null filter is rejected here, not later when a scan starts.
    Objects.requireNonNull(filter);
    this.filter = filter;
    return this;
  }

  /**
   * 开始扫描。<br>
   *
   * @param timeout 表示扫描时长。
   * @param callback 扫描过程回调，参照 {@link TrackingCallback}
   */
  public void startScan(long timeout, ScanCallback callback) {
    // 进行扫描
    DeviceManager.getInstance()
        .startScan(callback, timeout, false, filter.getModels());
  }

  /**
   * 停止扫描。
   */
  public void stopScan() {
    // 停止扫描
    DeviceManager.getInstance().stopScan();
  }

  /**
   * 单例持有类
   */
  public static class SingletonHolder {
    public static final DeviceScanner instance = new DeviceScanner();
  }

  /**
   * 扫描过程的回调。
   */
  public static abstract class ScanCallback implements TrackingCallback {
    /**
     * @param disconnectTime 断开时间
     */
    @Override
    public void onTime(Date disconnectTime) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable err) {
    }

    @Override
    public void onFinish() {
    }

    /** Bluetooth is off or missing. */
    public void onBluetoothUnable() {
    }

    /** Location services are off. */
    public void onLocationUnable() {
    }

    /** The location permission that scanning needs is not granted. */
    public void onLocationPermission() {
    }
  }
}
