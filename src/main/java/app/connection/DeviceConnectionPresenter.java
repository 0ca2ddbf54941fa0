/*
 * Base presenter that tracks one stabilizer's BLE connection and runs its connect handshake. Every
 * subscription lives in one CompositeDisposable, so a DISCONNECTED state or resetSubscriptions
 * drops them all together. Device states flow through handleConnectionState into the
 * connectionStates subject and from there, on the main thread, to onStateChanged.
 * connectAndObserve separately chains version fetch, device preparation and model fetch before
 * handing the model to ModelHandler.
 */
package app.connection;

import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.internal.DeviceLog;
import com.dorratec.protocol.constants.Model;

import app.editor.main.ErrorConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

import logging.Logger;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import schedulers.AppSchedulers;

public abstract class DeviceConnectionPresenter {
  /**
   * Receives every device state except DISCONNECTED, forwarded by handleConnectionState.
   */
  public PublishSubject<RxBleConnectionState> connectionStates;
  public final CompositeDisposable disposables;
  public final Stabilizer stabilizer;

  public DeviceConnectionPresenter(Stabilizer stabilizer) {
    // Fails fast on null, since every stream below dereferences the stabilizer.
    this.stabilizer = Objects.requireNonNull(stabilizer);
    this.disposables = new CompositeDisposable();
    this.connectionStates = PublishSubject.create();
  }

  /**
   * Old subscriptions are cleared before new ones are added, so repeated calls do not stack
   * duplicate listeners on the same streams.
   */
  public void resetSubscriptions() {
    disposeSubscriptions();
    observeDisconnect();
    observeConnectedState();
  }

  public void disposeSubscriptions() {
    try {
      // clear disposes the current members but keeps the container usable, unlike dispose, which
      // is what lets subscriptions be added again afterwards.
      disposables.clear();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void observeDisconnect() {
    // Completion of the device state stream is reported as onDisconnected; each emitted state goes
    // to handleConnectionState on the main thread.
    disposables.add(stabilizer.bleDevice.observeConnectionStateChanges().observeOn(AppSchedulers.mainThread()).doOnComplete(this::onDisconnected).subscribe(this::handleConnectionState, this::onError));
  }

  public final void observeConnectedState() {
    // CONNECTED states are filtered out here, so onStateChanged receives only the other states
    // pushed into the subject.
    disposables.add(connectionStates.observeOn(AppSchedulers.mainThread()).filter(state -> state != RxBleConnectionState.CONNECTED).subscribe(this::onStateChanged, this::onError));
  }

  public final void handleConnectionState(RxBleConnectionState connectionState) {
    // DISCONNECTED tears down every subscription in the container, including this one and any
    // connectAndObserve chain, and is not forwarded to the subject.
    if (connectionState == RxBleConnectionState.DISCONNECTED) {
      disposeSubscriptions();
    } else {
      connectionStates.onNext(connectionState);
    }
  }

  /**
   * Dispatches CONNECTED and DISCONNECTED to the abstract hooks; other states such as CONNECTING
   * fall through and are ignored.
   */
  public void onStateChanged(RxBleConnectionState connectionState) {
    switch (connectionState) {
      case CONNECTED:
        onConnected();
        return;
      case DISCONNECTED:
        onDisconnected();
        return;
      default:
        return;
    }
  }

  public void onConnectionFailed(Throwable throwable) {
    // Only logs the failure with the device MAC; subclasses are not notified and subscriptions
    // stay as they are.
    Logger.error(throwable, "onConnectionFailed1: %s", stabilizer.bleDevice.getMacAddress());
  }

  public final void connectAndObserve() {
    // Order: readiness, then model fetch, then a side subscription for device info, and only then
    // the hop to the main thread for ModelHandler; an error at any step goes to
    // onConnectionFailed.
    this.disposables.add(deviceReadyStream().flatMap(this::modelStream).doOnNext(this::observeConnectedInfo).observeOn(AppSchedulers.mainThread()).subscribe(new ModelHandler(this), this::onConnectionFailed));
  }

  /**
   * The readiness flag is ignored; the model is fetched whatever value arrives.
   */
  public final Observable<Model> modelStream(boolean success) {
    return stabilizer.fetchModel();
  }

  public final Observable<Boolean> deviceReadyStream() {
    return stabilizer.fetchVersion().flatMap(this::requestReadyState).flatMap(ready -> {
      // Both outcomes report the device as ready
      if (ready) {
        return Observable.just(Boolean.TRUE);
      }
      return Observable.just(Boolean.TRUE);
    });
  }

  /**
   * The measurement is unused; the call only sequences prepareDevice after each version emission.
   */
  private ObservableSource requestReadyState(Measurement measurement) throws Exception {
    return stabilizer.prepareDevice();
  }

  public final void observeConnectedInfo(Model model) {
    // Added to the shared container, so a disconnect or reset also cancels this info fetch; each
    // result is logged before StringConsumer receives it.
    disposables.add(stabilizer.fetchInfo().doOnNext(this::logConnectedDevice).subscribe(new StringConsumer(), new ErrorConsumer()));
  }

  public final void logConnectedDevice(String info) {
    // The info argument is not used; all logged fields come from the stabilizer, with the firmware
    // version printed to two decimal places.
    DeviceLog.log(
        "已连接到 %s, MAC=%s, 固件版本=%.02f, 型号=%s, 生产序列号=%s",
        stabilizer.getDeviceName(),
        stabilizer.getMacAddress(),
        stabilizer.getFirmwareVersion(),
        stabilizer.getModel().name(),
        stabilizer.getSerialNumber());
  }

  public abstract void onConnected();

  public abstract void onError(Throwable throwable);

  /**
   * Also called when the device state stream completes, through observeDisconnect.
   */
  public abstract void onDisconnected();
}
