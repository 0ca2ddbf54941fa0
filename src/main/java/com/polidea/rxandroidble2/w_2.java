/*
 * Supplies a Config by handing an int and providers for PrimaryConfig and SecondaryConfig to
 * a_2.d_2.A. Only the Integer provider is read in get(); the two config providers pass through
 * unopened, so when either config is created, if at all, is decided inside a_2.d_2.A. No instance
 * is cached, so each get() runs the whole step again.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import component.Config;
import component.PrimaryConfig;
import component.SecondaryConfig;
import bleshadow.javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class w_2 implements Factory<Config> {
  public final Provider<Integer> a;

  public final Provider<PrimaryConfig> b;

  public final Provider<SecondaryConfig> c;

  public w_2(Provider<Integer> integerProvider, Provider<PrimaryConfig> firstProvider,
      Provider<SecondaryConfig> secondProvider) {
    this.a = integerProvider;
    this.b = firstProvider;
    this.c = secondProvider;
  }

  @Override
  public Config get() {
    // A null from the Integer provider throws NullPointerException on unboxing before a_2.d_2.A is
    // reached.
    return c(a.get().intValue(), b, c);
  }

  public static w_2 a(Provider<Integer> integerProvider,
      Provider<PrimaryConfig> firstProvider, Provider<SecondaryConfig> secondProvider) {
    return new w_2(integerProvider, firstProvider, secondProvider);
  }

  public static Config c(int applicationContext,
      Provider<PrimaryConfig> first, Provider<SecondaryConfig> second) {
    return Preconditions.f(a_2.d_2.A(applicationContext, first, second));
  }
}
