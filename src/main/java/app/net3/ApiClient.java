/*
 * Builds one Retrofit instance, with a default OkHttp client and Gson conversion, when the class
 * loads; createService makes API interfaces from it.
 */
package app.net3;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final ApiClient shared = new ApiClient();

    public final Retrofit retrofit;

    public static <T> T createService(Class<T> service) {
        return shared.retrofit.create(service);
    }

    public ApiClient() {
        retrofit = buildRetrofit();
    }

    public final Retrofit buildRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final OkHttpClient okHttpClient = builder.build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("cama.server", "https://api-test.camera-service.example/") + "v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
