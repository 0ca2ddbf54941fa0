/*
 * Builds a Client: get() reads and unboxes the Integer provider, then hands that int together with
 * the ClientConfig and ClientOptions providers themselves to a_2.d_2.t, and returns its result
 * after Preconditions.f. The two object providers are passed unopened, so whether and when either
 * one is called rests with a_2.d_2.t. The static a and c let generated code create the factory or
 * compute a Client without an instance.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.Factory;
import bleshadow.dagger.internal.Preconditions;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;
import component.Client;
import component.ClientConfig;
import component.ClientOptions;
import bleshadow.javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata("com.polidea.rxandroidble2.ClientScope")
@DaggerGenerated
public final class p_2 implements Factory<Client> {
  public final Provider<Integer> a;

  public final Provider<ClientConfig> b;

  public final Provider<ClientOptions> c;

  public p_2(Provider<Integer> integerProvider, Provider<ClientConfig> configProvider,
      Provider<ClientOptions> optionsProvider) {
    this.a = integerProvider;
    this.b = configProvider;
    this.c = optionsProvider;
  }

  @Override
  public Client get() {
    // A null from the Integer provider throws NullPointerException on unboxing before a_2.d_2.t
    // runs; no instance is kept, so every get() call runs the whole step again.
    return c(a.get().intValue(), b, c);
  }

  public static p_2 a(Provider<Integer> integerProvider,
      Provider<ClientConfig> configProvider, Provider<ClientOptions> optionsProvider) {
    return new p_2(integerProvider, configProvider, optionsProvider);
  }

  public static Client c(int applicationContext, Provider<ClientConfig> config,
      Provider<ClientOptions> options) {
    return Preconditions.f(a_2.d_2.t(applicationContext, config, options));
  }
}
