/*
 * Supplies a String[][] from a_2.d_2.z, which takes two ints and a boolean. get() calls the three
 * providers in field order a, b, c, unboxes each value, and passes the result of a_2.d_2.z through
 * Preconditions.f.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import bleshadow.javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class v_2 implements Factory<String[][]> {
  public final Provider<Integer> a;

  public final Provider<Integer> b;

  /**
   * Unboxed with booleanValue() in get(); a null here throws NullPointerException after both
   * Integer providers have already been called.
   */
  public final Provider<Boolean> c;

  public v_2(Provider<Integer> firstIntProvider,
      Provider<Integer> secondIntProvider, Provider<Boolean> flagProvider) {
    this.a = firstIntProvider;
    this.b = secondIntProvider;
    this.c = flagProvider;
  }

  @Override
  public String[][] get() {
    return c(a.get().intValue(), b.get().intValue(), c.get().booleanValue());
  }

  public static v_2 a(Provider<Integer> firstIntProvider,
      Provider<Integer> secondIntProvider, Provider<Boolean> flagProvider) {
    return new v_2(firstIntProvider, secondIntProvider, flagProvider);
  }

  public static String[][] c(int first, int second, boolean flag) {
    return Preconditions.f(a_2.d_2.z(first, second, flag));
  }
}
