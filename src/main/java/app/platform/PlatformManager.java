/*
 * Lazily created process-wide singleton that stores the context, the request parameters and the
 * HTTP factory, and forwards type lookups to a ServiceResolver. init must run before resolve,
 * because the resolver is created only there; setHttpConfig does not depend on init.
 */
package app.platform;

import android.content.Context;

import com.dordeno.mobile.external.platform.httpcore.provider.RequestFactory;
import com.dordeno.mobile.external.platform.httpcore.provider.RequestParams;

public class PlatformManager {
  public volatile boolean initialized = false;
  public static boolean debugMode;
  public static volatile PlatformManager instance;
  public RequestParams provider;
  public Context context;
  public ServiceResolver delegate;
  public RequestFactory httpConfig;

  /**
   * Double-checked locking; the volatile field makes other threads see a fully constructed
   * instance.
   */
  public static PlatformManager getInstance() {
    if (instance == null) {
      synchronized (PlatformManager.class) {
        if (instance == null) {
          instance = new PlatformManager();
        }
      }
    }
    return instance;
  }

  public RequestFactory getHttpConfig() {
    return httpConfig;
  }

  public <T> T resolve(Class<T> cls, String flavor, boolean singleton) {
    return delegate.resolve(cls, flavor, singleton);
  }

  public void init(Context context, RequestParams provider) {
    // Once initialized is set, later calls return without changing anything, even when their
    // arguments differ.
    if (!initialized) {
      initialized = true;
      this.context = context;
      debugMode = provider.enabled;
      this.provider = provider;
      delegate = new ServiceResolver();
    }
  }

  public void setHttpConfig(RequestFactory httpConfig) {
    this.httpConfig = httpConfig;
  }

  public RequestParams getProvider() {
    return provider;
  }

  public Context getContext() {
    return context;
  }
}
