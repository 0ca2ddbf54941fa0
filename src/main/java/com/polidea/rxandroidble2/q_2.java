/*
 * Supplies a Boolean by taking a Context from its provider and passing it to a_2.d_2.u; the
 * primitive boolean that c returns is autoboxed in get().
 */
package com.polidea.rxandroidble2;

import android.content.Context;
import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import bleshadow.javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata("com.polidea.rxandroidble2.ClientScope")
@DaggerGenerated
public final class q_2 implements Factory<Boolean> {
  public final Provider<Context> a;

  public q_2(Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public Boolean get() {
    return c(a.get());
  }

  public static q_2 a(Provider<Context> contextProvider) {
    return new q_2(contextProvider);
  }

  /**
   * Unlike the object-returning factories here, the result isn't passed through Preconditions.f,
   * since a primitive boolean can't be null.
   */
  public static boolean c(Context context) {
    return a_2.d_2.u(context);
  }
}
