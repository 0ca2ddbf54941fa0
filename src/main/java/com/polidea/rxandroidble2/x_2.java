/*
 * Supplies a Filter from a_2.d_2.C, which receives an int plus providers for BasicFilter,
 * FloatRounder and ExtendedFilter. get() resolves only the Integer; the other three providers are
 * passed as they are, leaving which of them to call to a_2.d_2.C. The ClientScope metadata marks
 * the binding as scoped, yet this class stores no result: each get() calls a_2.d_2.C again.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import component.BasicFilter;
import component.ExtendedFilter;
import component.Filter;
import component.FloatRounder;
import bleshadow.javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata("com.polidea.rxandroidble2.ClientScope")
@DaggerGenerated
public final class x_2 implements Factory<Filter> {
  public final Provider<Integer> a;

  public final Provider<BasicFilter> b;

  public final Provider<FloatRounder> c;

  public final Provider<ExtendedFilter> d;

  public x_2(Provider<Integer> integerProvider, Provider<BasicFilter> firstProvider,
      Provider<FloatRounder> secondProvider, Provider<ExtendedFilter> thirdProvider) {
    this.a = integerProvider;
    this.b = firstProvider;
    this.c = secondProvider;
    this.d = thirdProvider;
  }

  @Override
  public Filter get() {
    // A null from the Integer provider throws NullPointerException on unboxing before a_2.d_2.C
    // runs.
    return c(a.get().intValue(), b, c, d);
  }

  public static x_2 a(Provider<Integer> integerProvider, Provider<BasicFilter> firstProvider,
      Provider<FloatRounder> secondProvider, Provider<ExtendedFilter> thirdProvider) {
    return new x_2(integerProvider, firstProvider, secondProvider, thirdProvider);
  }

  public static Filter c(int applicationContext, Provider<BasicFilter> first,
      Provider<FloatRounder> second, Provider<ExtendedFilter> third) {
    return Preconditions.f(a_2.d_2.C(applicationContext, first, second, third));
  }
}
