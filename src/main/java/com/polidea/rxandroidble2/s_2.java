/*
 * Supplies an Observable<Boolean> built by a_2.d_2.w from an int and a Settings object. Both
 * providers are read eagerly in get(), the Integer unboxed and the Settings fetched before the
 * call, so neither is left for a_2.d_2.w to fetch later.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import bleshadow.javax.inject.Provider;
import io.reactivex.Observable;
import source.Settings;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class s_2 implements Factory<Observable<Boolean>> {
  public final Provider<Integer> a;

  public final Provider<Settings> b;

  public s_2(Provider<Integer> integerProvider, Provider<Settings> settingsProvider) {
    this.a = integerProvider;
    this.b = settingsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The Integer provider is called first; if it yields null, unboxing throws
    // NullPointerException and the Settings provider is never called.
    return c(a.get().intValue(), b.get());
  }

  public static s_2 a(Provider<Integer> integerProvider,
      Provider<Settings> settingsProvider) {
    return new s_2(integerProvider, settingsProvider);
  }

  public static Observable<Boolean> c(int applicationContext,
      Settings settings) {
    return Preconditions.f(a_2.d_2.w(applicationContext, settings));
  }
}
