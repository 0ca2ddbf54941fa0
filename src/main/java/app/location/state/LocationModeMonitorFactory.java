package app.location.state;

import android.content.Context;

/**
 * Each get() builds a new LocationModeMonitor from whatever the two providers return at that
 * moment.
 */
@bleshadow.dagger.internal.e_2
@bleshadow.dagger.internal.q_2
@bleshadow.dagger.internal.r_2
public final class LocationModeMonitorFactory implements bleshadow.dagger.internal.h_2<LocationModeMonitor> {
  public final h.c<Context> contextProvider;

  public final h.c<LocationState> locationStateProvider;

  public LocationModeMonitorFactory(h.c<Context> contextProvider,
      h.c<LocationState> locationStateProvider) {
    this.contextProvider = contextProvider;
    this.locationStateProvider = locationStateProvider;
  }

  @Override
  public LocationModeMonitor get() {
    return newInstance(contextProvider.get(), locationStateProvider.get());
  }

  public static LocationModeMonitorFactory create(h.c<Context> contextProvider,
      h.c<LocationState> locationStateProvider) {
    return new LocationModeMonitorFactory(contextProvider, locationStateProvider);
  }

  /**
   * Static path that bypasses the providers when the context and state are already at hand.
   */
  public static LocationModeMonitor newInstance(Context context, LocationState locationState) {
    return new LocationModeMonitor(context, locationState);
  }
}
