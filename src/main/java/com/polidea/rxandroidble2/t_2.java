/*
 * Supplies a DeviceSource by passing an int and three source providers, primary, secondary and
 * tertiary, to a_2.d_2.x, whose result goes through Preconditions.f. Only the int is resolved in
 * get(); the three providers go through as Provider objects, so whether and which of them get
 * instantiated rests with a_2.d_2.x. The static a and c let generated code build the factory or
 * compute the value without an instance.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import bleshadow.javax.inject.Provider;
import source.DeviceSource;
import source.PrimaryDeviceSource;
import source.SecondaryDeviceSource;
import source.TertiaryDeviceSource;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class t_2 implements Factory<DeviceSource> {
  public final Provider<Integer> a;

  public final Provider<PrimaryDeviceSource> b;

  public final Provider<SecondaryDeviceSource> c;

  public final Provider<TertiaryDeviceSource> d;

  public t_2(Provider<Integer> integerProvider, Provider<PrimaryDeviceSource> firstProvider,
      Provider<SecondaryDeviceSource> secondProvider,
      Provider<TertiaryDeviceSource> thirdProvider) {
    this.a = integerProvider;
    this.b = firstProvider;
    this.c = secondProvider;
    this.d = thirdProvider;
  }

  @Override
  public DeviceSource get() {
    // The int is read and unboxed on every get(); a null from that provider throws
    // NullPointerException before any source provider is touched.
    return c(a.get().intValue(), b, c,
        d);
  }

  public static t_2 a(Provider<Integer> integerProvider,
      Provider<PrimaryDeviceSource> firstProvider,
      Provider<SecondaryDeviceSource> secondProvider,
      Provider<TertiaryDeviceSource> thirdProvider) {
    return new t_2(integerProvider, firstProvider, secondProvider, thirdProvider);
  }

  public static DeviceSource c(int applicationContext,
      Provider<PrimaryDeviceSource> first, Provider<SecondaryDeviceSource> second,
      Provider<TertiaryDeviceSource> third) {
    return Preconditions.f(a_2.d_2.x(applicationContext, first, second, third));
  }
}
