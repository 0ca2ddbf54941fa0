/*
 * Builds Retrofit services that share one OkHttpClient and use Gson conversion and RxJava2 call
 * adapters, caching the singleton ones in a map.
 */
package app.platform;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services of the platform APIs for a base URL; singleton services are built once
 * per interface and URL and then shared.
 */
public class ServiceResolver {
    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Object> services = new HashMap<>();

    /**
     * Synchronized as a whole, so two threads asking for the same singleton can't both build it.
     */
    public synchronized <T> T resolve(Class<T> cls, String baseUrl, boolean singleton) {
        // The key is the interface's full name, '@', then the URL, so one interface under two base
        // URLs gives two cached services.
        String key = cls.getName() + '@' + baseUrl;
        if (singleton) {
            Object service = services.get(key);
            if (service != null) {
                return cls.cast(service);
            }
        }
        T service = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(cls);
        // A non-singleton call never reads or writes the cache, even when a cached instance
        // exists.
        if (singleton) {
            services.put(key, service);
        }
        return service;
    }
}
