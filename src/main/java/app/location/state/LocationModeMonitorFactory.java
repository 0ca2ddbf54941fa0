/*
 * Dagger factory for LocationModeMonitor. It holds providers for a Context and a LocationState,
 * and each get() pulls one value from each and constructs a new monitor. The static create builds
 * the factory, and the static newInstance builds a monitor directly from plain values.
 */
package app.location.state;

import android.content.Context;

@bleshadow.dagger.internal.ScopeMetadata
@bleshadow.dagger.internal.QualifierMetadata
@bleshadow.dagger.internal.DaggerGenerated
public final class LocationModeMonitorFactory implements bleshadow.dagger.internal.Factory<LocationModeMonitor> {
  public final bleshadow.javax.inject.Provider<Context> contextProvider;

  public final bleshadow.javax.inject.Provider<LocationState> locationStateProvider;

  public LocationModeMonitorFactory(bleshadow.javax.inject.Provider<Context> contextProvider,
      bleshadow.javax.inject.Provider<LocationState> locationStateProvider) {
    this.contextProvider = contextProvider;
    this.locationStateProvider = locationStateProvider;
  }

  @Override
  public LocationModeMonitor get() {
    // Calls both providers on every get(), so this factory caches nothing; whether the Context or
    // LocationState is shared depends on the providers' own scope.
    return newInstance(contextProvider.get(), locationStateProvider.get());
  }

  public static LocationModeMonitorFactory create(bleshadow.javax.inject.Provider<Context> contextProvider,
      bleshadow.javax.inject.Provider<LocationState> locationStateProvider) {
    return new LocationModeMonitorFactory(contextProvider, locationStateProvider);
  }

  /**
   * Builds a monitor from values that are already resolved, with no providers involved.
   */
  public static LocationModeMonitor newInstance(Context context, LocationState locationState) {
    return new LocationModeMonitor(context, locationState);
  }
}
