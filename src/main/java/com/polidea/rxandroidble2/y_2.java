/*
 * Supplies an Integer by passing the Context from its provider to a_2.d_2.D; the int that c
 * returns is autoboxed in get().
 */
package com.polidea.rxandroidble2;

import android.content.Context;
import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import bleshadow.javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class y_2 implements Factory<Integer> {
  public final Provider<Context> a;

  public y_2(Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public Integer get() {
    return c(a.get());
  }

  public static y_2 a(Provider<Context> contextProvider) {
    return new y_2(contextProvider);
  }

  /**
   * Returns a primitive int, so unlike most factories here no Preconditions.f step follows the
   * call.
   */
  public static int c(Context context) {
    return a_2.d_2.D(context);
  }
}
