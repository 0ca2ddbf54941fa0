/*
 * Runs the same restriction-check chain as the retrying variant, bounded by a timeout and gated on
 * network only for models that support activation. subscribeRestrictionState disposes any running
 * check, then runs checkRestricted, checkState and checkRestriction in turn, each starting only
 * after the previous one emits. Results go through the base class's notify methods. Errors, a
 * timeout among them, end with notifyError followed by notifyComplete.
 */
package com.dorratec.device.connection;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public class TimedDeviceStateCheck extends DeviceStateCheck {
  /**
   * Milliseconds, so 20 seconds.
   */
  public static final int DEFAULT_CHECK_TIMEOUT = 20 * 1000;

  public io.reactivex.disposables.Disposable checkDisposable;

  /**
   * 状态检查的超时时间（毫秒），见 {@link #setCheckTimeout(int)}。
   */
  public int checkTimeout = DEFAULT_CHECK_TIMEOUT;

  /**
   * Example: activation supported and net false, so handleNoNetwork runs and the chain ends. With
   * activation unsupported, the chain continues even when net is false.
   */
  private boolean filterNetState(Boolean net) throws Exception {
    if (isActivationSupported() && !net) {
      handleNoNetwork();
    }

    // 不需要激活或有网络时继续检查
    return !isActivationSupported() || net;
  }

  private ObservableSource<Boolean> queryDeviceState(Boolean net) throws Exception {
    return checkState().toObservable();
  }

  private boolean stopOnRestrict(Boolean restrict) throws Exception {
    if (restrict) {
      handleRestricted();
    }
    return !restrict;
  }

  private ObservableSource<RestrictionState> checkRestrictionWithCredentials(String userId, String token, Boolean net) throws Exception {
    return checkRestriction(userId, token).toObservable();
  }

  public static TimedDeviceStateCheck getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * 设置稳定器状态检查的超时时间。
   */
  public void setCheckTimeout(int checkStateTimeOut) {
    // Read when a check is assembled, so a new value applies to the next subscribeRestrictionState
    // and not to one already running.
    checkTimeout = checkStateTimeOut;
  }

  public void cancelCheck() {
    if (checkDisposable != null && !checkDisposable.isDisposed()) {
      checkDisposable.dispose();
    }
  }

  public void startCheck() {
    // Runs the chain with null credentials.
    subscribeRestrictionState(null, null);
  }

  public void subscribeRestrictionState(String userId, String token) {
    if (checkDisposable != null && !checkDisposable.isDisposed()) {
      checkDisposable.dispose();
    }

    // RxJava's timeout raises TimeoutException if the first result, or any gap between results,
    // exceeds checkTimeout (20000 ms by default). That exception reaches onError, which sends
    // notifyError and then notifyComplete.
    checkRestricted().toObservable()
        .takeWhile(this::stopOnRestrict)
        .flatMap(this::queryDeviceState)
        .takeWhile(this::filterNetState)
        .flatMap(net -> checkRestrictionWithCredentials(userId, token, net))
        .timeout(checkTimeout, TimeUnit.MILLISECONDS)
        .subscribe(new Observer<RestrictionState>() {
          @Override
          public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {
            checkDisposable = d;
          }

          @Override
          public void onNext(@io.reactivex.annotations.NonNull RestrictionState restrict) {
            // Both no-restriction states pass; the restricted states pass their isNetError flag
            // on; other values are ignored.
            switch (restrict) {
              case RESTRICTION_STATE_NO_RESTRICT:
              case RESTRICTION_STATE_NO_RESTRICT_NET_ERROR:
                // 检查通过
                notifyUnrestricted();
                break;
              case RESTRICTION_STATE_RESTRICT:
                notifyRestricted(false);
                break;
              case RESTRICTION_STATE_RESTRICT_NET_ERROR:
                notifyRestricted(true);
                break;
              default:
                break;
            }
          }

          @Override
          public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            notifyError(e);
            notifyComplete();
          }

          @Override
          public void onComplete() {
            notifyComplete();
          }
        });
  }

  /**
   * 单例持有类
   */
  public static class SingletonHolder {
    public static final TimedDeviceStateCheck instance
        = new TimedDeviceStateCheck();

    public static TimedDeviceStateCheck getInstance() {
      return instance;
    }
  }
}
