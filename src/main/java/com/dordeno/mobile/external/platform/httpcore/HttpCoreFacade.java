/*
 * Static entry points that hand setup, request-factory configuration, service lookup and context
 * access to the PlatformManager singleton. CountryManager.init reads its context through
 * getContext here, so init should run before it.
 */
package com.dordeno.mobile.external.platform.httpcore;

import android.content.Context;

import app.platform.PlatformManager;
import com.dordeno.mobile.external.platform.httpcore.provider.RequestFactory;
import com.dordeno.mobile.external.platform.httpcore.provider.RequestParams;

public class HttpCoreFacade {

    public static void init(Context appContext, RequestParams requestParams) {
        PlatformManager.getInstance().init(appContext, requestParams);
    }

    public static void setRequestFactory(RequestFactory requestFactory) {
        PlatformManager.getInstance().setHttpConfig(requestFactory);
    }

    /**
     * Synchronized on the class, so concurrent lookups run one at a time; true is always passed as
     * the third argument to resolve.
     */
    public static synchronized <T> T getService(Class<T> type, String url) {
        return PlatformManager.getInstance().resolve(type, url, true);
    }

    public static Context getContext() {
        return PlatformManager.getInstance().getContext();
    }
}
