/*
 * Supplies a two-dimensional String array computed by a_2.d_2.y from two ints, each read from its
 * own Integer provider and unboxed in get(), with the result passed through Preconditions.f.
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
public final class u_2 implements Factory<String[][]> {
  public final Provider<Integer> a;

  public final Provider<Integer> b;

  public u_2(Provider<Integer> firstIntProvider,
      Provider<Integer> secondIntProvider) {
    this.a = firstIntProvider;
    this.b = secondIntProvider;
  }

  @Override
  public String[][] get() {
    // Java evaluates arguments left to right, so provider a is always called before b; a null from
    // a throws on unboxing before b runs.
    return c(a.get().intValue(), b.get().intValue());
  }

  public static u_2 a(Provider<Integer> firstIntProvider,
      Provider<Integer> secondIntProvider) {
    return new u_2(firstIntProvider, secondIntProvider);
  }

  public static String[][] c(int first, int second) {
    return Preconditions.f(a_2.d_2.y(first, second));
  }
}
