/*
 * Builds one Retrofit instance, eagerly when the class loads, from the NetConfiguration values at
 * that moment; create hands out service proxies backed by it. Later configuration changes are not
 * picked up. No converter factory is added, so services can use only Retrofit's built-in body
 * types such as RequestBody and ResponseBody.
 */
package logupload;

import com.dorratec.net.NetConfiguration;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClient {
    private final static RetrofitClient instance = new RetrofitClient();
    private Retrofit retrofit;

    private RetrofitClient() {
        retrofit = buildRetrofit(NetConfiguration.getInstance());
    }

    public static <T> T create(Class<T> clazz) {
        return instance.retrofit.create(clazz);
    }

    private Retrofit buildRetrofit(NetConfiguration configuration) {
        // The single configured timeout, read as milliseconds, applies to connect, read and write
        // alike. NO_PROXY makes requests skip any system proxy.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(configuration.getRequestInterceptor())
                .proxy(Proxy.NO_PROXY);

        // The log flag is checked only at build time, so turning it on afterwards adds no logging
        // interceptor.
        if (NetConfiguration.getInstance().isLogEnable()) {
            builder.addInterceptor(configuration.getLogInterceptor());
        }

        OkHttpClient client = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(client)
                .baseUrl(LogUploader.BASE_URL);
        return retrofitBuilder.build();
    }

}
