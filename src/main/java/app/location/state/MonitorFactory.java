/*
 * Factory that builds a ColorUtils from five values, each taken from its own h.c provider field.
 * get() reads every provider once per call and passes the values positionally to newInstance,
 * which calls the ColorUtils constructor. create wraps five providers in a new factory.
 */
package app.location.state;

@bleshadow.dagger.internal.e_2
@bleshadow.dagger.internal.q_2("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.r_2
public final class MonitorFactory implements bleshadow.dagger.internal.h_2<ColorUtils> {
  /**
   * Provider fields are filled only by the constructor, and each is read once per get() call.
   */
  public final h.c<FocusPoint> rxBleClientProvider;

  /**
   * Supplies an Observable of com.polidea.rxandroidble2.a0_2.b_2 items, passed on as the
   * stateObservable argument.
   */
  public final h.c<io.reactivex.Observable<com.polidea.rxandroidble2.a0_2.b_2>> stateObservableProvider;

  public final h.c<io.reactivex.Observable<Boolean>> locationEnabledProvider;

  public final h.c<LocationState> locationStateProvider;

  public final h.c<io.reactivex.Scheduler> schedulerProvider;

  public MonitorFactory(
      h.c<FocusPoint> rxBleClientProvider,
      h.c<io.reactivex.Observable<com.polidea.rxandroidble2.a0_2.b_2>> stateObservableProvider,
      h.c<io.reactivex.Observable<Boolean>> locationEnabledProvider,
      h.c<LocationState> locationStateProvider,
      h.c<io.reactivex.Scheduler> schedulerProvider) {
    this.rxBleClientProvider = rxBleClientProvider;
    this.stateObservableProvider = stateObservableProvider;
    this.locationEnabledProvider = locationEnabledProvider;
    this.locationStateProvider = locationStateProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ColorUtils get() {
    // The argument order must match the newInstance and ColorUtils parameter order: FocusPoint,
    // state observable, location-enabled observable, LocationState, scheduler.
    return newInstance(rxBleClientProvider.get(), stateObservableProvider.get(), locationEnabledProvider.get(), locationStateProvider.get(), schedulerProvider.get());
  }

  public static MonitorFactory create(
      h.c<FocusPoint> rxBleClientProvider,
      h.c<io.reactivex.Observable<com.polidea.rxandroidble2.a0_2.b_2>> stateObservableProvider,
      h.c<io.reactivex.Observable<Boolean>> locationEnabledProvider,
      h.c<LocationState> locationStateProvider,
      h.c<io.reactivex.Scheduler> schedulerProvider) {
    // Builds the factory only; nothing is read from the providers until get() is called.
    return new MonitorFactory(rxBleClientProvider, stateObservableProvider, locationEnabledProvider, locationStateProvider, schedulerProvider);
  }

  public static ColorUtils newInstance(FocusPoint rxBleClient,
      io.reactivex.Observable<com.polidea.rxandroidble2.a0_2.b_2> stateObservable,
      io.reactivex.Observable<Boolean> locationEnabled, LocationState locationState,
      io.reactivex.Scheduler scheduler) {
    // Creates a new ColorUtils on every call, with no caching.
    return new ColorUtils(rxBleClient, stateObservable, locationEnabled, locationState, scheduler);
  }
}
