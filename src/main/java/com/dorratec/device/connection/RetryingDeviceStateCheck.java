/*
 * Runs the device state check of DeviceStateCheck as an RxJava chain and reports each restriction
 * result through the base class's notify methods. startCheckWithCredentials calls checkRestricted,
 * then checkState, then checkRestriction with the credentials, and each step starts only after the
 * previous one emits. subscribeRestrictionState runs only the last step, and it is the fallback
 * when reading the activation state fails. Both paths store their subscription in checkDisposable,
 * so cancelCheck stops whichever run is current.
 */
package com.dorratec.device.connection;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import logging.Logger;

/**
 * 会重试的状态检查。<br>
 *
 * @see DeviceStateCheck
 */
public class RetryingDeviceStateCheck extends DeviceStateCheck {
  public io.reactivex.disposables.Disposable checkDisposable;

  /**
   * Unlike startCheckWithCredentials, this does not dispose a running check first; it simply
   * overwrites checkDisposable with the new subscription.
   */
  public final void subscribeRestrictionState(String userId, String token) {
    checkRestriction(userId, token)
        .toObservable()
        .subscribe(new Observer<RestrictionState>() {
          @Override
          public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {
            checkDisposable = d;
          }

          @Override
          public void onNext(@io.reactivex.annotations.NonNull RestrictionState restriction) {
            // Both no-restriction states count as unrestricted. The two restricted states differ
            // only in the isNetError flag passed on, and any other value is ignored.
            switch (restriction) {
              case RESTRICTION_STATE_NO_RESTRICT:
              case RESTRICTION_STATE_NO_RESTRICT_NET_ERROR:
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
   * checkDisposable is left set after disposing, and a later call skips it through the isDisposed
   * test.
   */
  public void cancelCheck() {
    if (checkDisposable != null && !checkDisposable.isDisposed()) {
      checkDisposable.dispose();
    }
  }

  /**
   * 开始状态检查
   */
  public void startCheck() {
    // Runs the full chain with null credentials.
    startCheckWithCredentials(null, null);
  }

  public void startCheckWithCredentials(String userId, String token) {
    // Disposes any previous run so that only one chain reports at a time.
    if (checkDisposable != null && !checkDisposable.isDisposed()) {
      checkDisposable.dispose();
    }

    // Example: checkRestricted emits true, so handleRestricted runs, the stream completes and
    // notifyComplete is sent. If it emits false, checkState runs; a false there calls
    // handleNoNetwork and completes, while true leads on to checkRestriction, whose result reaches
    // onNext.
    checkRestricted().toObservable()
      .takeWhile(this::stopOnRestrict)
      .flatMap(this::queryDeviceState)
      .takeWhile(this::resumeIfNotRestricted)
      .flatMap(net -> checkRestrictionWithCredentials(userId, token, net))
      .subscribe(new Observer<RestrictionState>() {
        @Override
        public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {
          checkDisposable = d;
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull RestrictionState restrict) {
          switch (restrict) {
            case RESTRICTION_STATE_NO_RESTRICT:
            case RESTRICTION_STATE_NO_RESTRICT_NET_ERROR:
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
          Logger.d("------onError------");
          // Only this exact message falls back. The restriction query reruns with the same
          // credentials and neither notifyError nor notifyComplete is sent, so the fallback's own
          // result ends the check.
          if (e instanceof IllegalArgumentException && e.getMessage() != null && e.getMessage().equals("get activation state fail")) {
            // 获取激活状态失败时，只重新检查限制状态
            subscribeRestrictionState(userId, token);
            return;
          }
          notifyError(e);
          notifyComplete();
        }

        @Override
        public void onComplete() {
          notifyComplete();
        }
      });
  }

  private ObservableSource<Boolean> queryDeviceState(Boolean b) throws Exception {
    return checkState().toObservable();
  }

  private ObservableSource<RestrictionState> checkRestrictionWithCredentials(String userId, String token, Boolean net) throws Exception {
    return checkRestriction(userId, token).toObservable();
  }

  /**
   * Ends the chain on a false state whether or not activation is supported.
   */
  private boolean resumeIfNotRestricted(Boolean net) throws Exception {
    if (!net) {
      handleNoNetwork();
    }
    return net;
  }

  /**
   * takeWhile keeps items while this returns true, so a true restriction calls handleRestricted
   * and ends the chain.
   */
  private boolean stopOnRestrict(Boolean restricted) throws Exception {
    if (restricted) {
      handleRestricted();
    }
    return !restricted;
  }

  /**
   * 单例持有类
   */
  public static class SingletonHolder {
    public static final RetryingDeviceStateCheck instance
      = new RetryingDeviceStateCheck();

    public static RetryingDeviceStateCheck getInstance() {
      return instance;
    }
  }

  /**
   * 单例
   */
  public static RetryingDeviceStateCheck getInstance() {
    return SingletonHolder.getInstance();
  }
}
