/*
 * Supplies a LocationManager: get() pulls the Context from its provider, and c passes it to
 * a_2.d_2.v and passes that result through Preconditions.f.
 */
package com.polidea.rxandroidble2;

import android.content.Context;
import android.location.LocationManager;
import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import bleshadow.javax.inject.Provider;

/**
 * Both metadata annotations are empty, so this binding records no qualifier and no scope; nothing
 * is cached, so each get() asks for the Context and calls a_2.d_2.v again.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class r_2 implements Factory<LocationManager> {
  public final Provider<Context> a;

  public r_2(Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public LocationManager get() {
    return c(a.get());
  }

  public static r_2 a(Provider<Context> contextProvider) {
    return new r_2(contextProvider);
  }

  public static LocationManager c(Context context) {
    return Preconditions.f(a_2.d_2.v(context));
  }
}
