/*
 * Process-wide singleton holding the HTTP client settings. The fields are volatile, and the
 * interceptors it hands out read them at request time, so setter calls take effect on the next
 * request without rebuilding a client. Setters return this for chaining. ChangeHostInterceptor
 * reads the named hosts back through getOtherHost.
 */
package com.dorratec.net;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Settings of the app's HTTP clients: the main host and the other named hosts, product,
 * environment and version, the signed-in user's id and token, the timeout and logging.
 */
public class NetConfiguration {

    public static final String HEADER_PRODUCTION = "production";
    public static final String HEADER_ENV = "env";
    public static final String HEADER_APP_VERSION = "appVersion";
    public static final String PARAM_USER_ID = "userId";
    public static final String PARAM_TOKEN = "token";

    private static final NetConfiguration INSTANCE = new NetConfiguration();

    /**
     * The cama.server system property overrides the build's base url when present.
     */
    private volatile String host = System.getProperty("cama.server", app.config.BuildConfig.BASE_URL);
    /**
     * The string setters map null to "", and addHeader skips empty values, so an unset value sends
     * no header.
     */
    private volatile String zyProduction = "";
    private volatile String env = "";
    private volatile String appVersion = "";
    /**
     * Only stored here and read back through isLogEnable.
     */
    private volatile boolean logEnable;
    /**
     * 15_000 ms, which is 15 seconds; setTimeout does no range check.
     */
    private volatile long timeout = 15_000L;
    /**
     * Defaults to ChangeHostInterceptor and can be replaced with setHostInterceptor.
     */
    private volatile Interceptor hostInterceptor = new ChangeHostInterceptor();
    /**
     * Concurrent maps, so the interceptors can iterate them on network threads while setters
     * change them.
     */
    private final Map<String, String> otherHosts = new ConcurrentHashMap<>();
    private final Map<String, String> commonParams = new ConcurrentHashMap<>();

    public static NetConfiguration getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return host;
    }

    /** The base url of the main server; a missing trailing slash is added. */
    public NetConfiguration setHost(String host) {
        // A null or empty host is ignored and the previous host stays. For example, "api" becomes
        // "api/".
        if (host != null && !host.isEmpty()) {
            this.host = host.endsWith("/") ? host : host + "/";
        }
        return this;
    }

    public NetConfiguration addOtherHost(String name, String url) {
        // A null name or an empty url is ignored. A duplicate name replaces the earlier url.
        if (name != null && url != null && !url.isEmpty()) {
            otherHosts.put(name, url);
        }
        return this;
    }

    public String getOtherHost(String name) {
        return otherHosts.get(name);
    }

    public String getZyProduction() {
        return zyProduction;
    }

    public NetConfiguration setZyProduction(String zyProduction) {
        this.zyProduction = zyProduction == null ? "" : zyProduction;
        return this;
    }

    public String getEnv() {
        return env;
    }

    public NetConfiguration setEnv(String env) {
        this.env = env == null ? "" : env;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public NetConfiguration setAppVersion(String appVersion) {
        this.appVersion = appVersion == null ? "" : appVersion;
        return this;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public NetConfiguration setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    /** Connect, read and write timeout in milliseconds. */
    public long getTimeout() {
        return timeout;
    }

    public NetConfiguration setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public Interceptor getHostInterceptor() {
        return hostInterceptor;
    }

    public NetConfiguration setHostInterceptor(Interceptor hostInterceptor) {
        this.hostInterceptor = hostInterceptor;
        return this;
    }

    public NetConfiguration putUserId(String userId) {
        return putParam(PARAM_USER_ID, userId);
    }

    public NetConfiguration putToken(String token) {
        return putParam(PARAM_TOKEN, token);
    }

    private NetConfiguration putParam(String key, String value) {
        // A null or empty value removes the entry, so putToken(null) stops sending the token.
        if (value == null || value.isEmpty()) {
            commonParams.remove(key);
        } else {
            commonParams.put(key, value);
        }
        return this;
    }

    /** Adds the product, environment, version and signed-in user to every request as headers. */
    public Interceptor getRequestInterceptor() {
        // A new interceptor is made per call, but every instance reads the shared fields.
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                addHeader(builder, HEADER_PRODUCTION, zyProduction);
                addHeader(builder, HEADER_ENV, env);
                addHeader(builder, HEADER_APP_VERSION, appVersion);
                // userId and token go out as headers named after their keys; header() replaces any
                // same-named header already on the request.
                for (Map.Entry<String, String> e : commonParams.entrySet()) {
                    addHeader(builder, e.getKey(), e.getValue());
                }
                return chain.proceed(builder.build());
            }
        };
    }

    private static void addHeader(Request.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.header(name, value);
        }
    }

    /** Logs each request's method and url and the response's code and time. */
    public Interceptor getLogInterceptor() {
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();
                long start = System.nanoTime();
                Logger.debug("--> %s %s", request.method(), request.url());
                Response response = chain.proceed(request);
                // Nanoseconds are divided down to milliseconds with truncation; for example,
                // 2_700_000 ns is logged as 2 ms.
                Logger.debug("<-- %d %s (%d ms)", response.code(), request.url(), (System.nanoTime() - start) / 1_000_000L);
                return response;
            }
        };
    }
}
