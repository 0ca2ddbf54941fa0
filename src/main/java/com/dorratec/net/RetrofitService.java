/*
 * Hands out Retrofit service proxies built from one shared Retrofit instance, which is rebuilt
 * whenever NetConfiguration's host no longer matches the host it was built with. create goes
 * through retrofit(), and retrofit() is synchronized so that two threads cannot build an instance
 * at the same time. buildClient sets up OkHttp with one timeout in milliseconds for connect, read
 * and write, then adds the request interceptor, the optional host interceptor and the optional log
 * interceptor, in that order.
 */
package com.dorratec.net;

import com.dorratec.common.util.gson.GsonHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services against NetConfiguration's main host, with its headers, named
 * hosts, timeout and logging; bodies go through GsonHelper's Gson.
 */
public class RetrofitService {

    /**
     * Paired with retrofitHost, and both are written only inside the synchronized retrofit().
     */
    private static volatile Retrofit retrofit;
    private static String retrofitHost;

    /**
     * A service proxy stays bound to the Retrofit it came from, so a proxy created before a host
     * change keeps using the old base URL.
     */
    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /** The shared Retrofit, built again when the main host has changed. */
    public static synchronized Retrofit retrofit() {
        NetConfiguration configuration = NetConfiguration.getInstance();
        // The match is an exact string comparison, so any textual difference in the host, even a
        // trailing slash, causes a full rebuild with a new client.
        if (retrofit == null || !configuration.getHost().equals(retrofitHost)) {
            retrofitHost = configuration.getHost();
            retrofit = new Retrofit.Builder()
                    .baseUrl(retrofitHost)
                    .client(buildClient(configuration))
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static OkHttpClient buildClient(NetConfiguration configuration) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(configuration.getRequestInterceptor());
        // OkHttp runs application interceptors in the order they were added, so the host
        // interceptor sees the request after the request interceptor has changed it.
        if (configuration.getHostInterceptor() != null) {
            builder.addInterceptor(configuration.getHostInterceptor());
        }
        // Added last, so the log interceptor records the request as the earlier interceptors left
        // it.
        if (configuration.isLogEnable()) {
            builder.addInterceptor(configuration.getLogInterceptor());
        }
        return builder.build();
    }
}
