/*
 * Declares the general service's Retrofit interface and builds it once through
 * RetrofitService.create. The shared instance either enqueues a call with an app.net4.ApiCallback
 * or hands back the Call for the caller to run.
 */
package api;

import com.dorratec.cama.data.api.entity.OverSeasEntity;
import com.dorratec.cama.data.api.entity.ServerEntity;
import com.dorratec.cama.data.api.entity.SplashEntity;
import com.dorratec.cama.data.api.entity.StaCamDownloadEntity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's general service calls: the debug server list, the overseas check, splash ads and the
 * companion-app download addresses.
 */
public class ApiClient {

    public interface Api {

        /**
         * Retrofit reads "base_url:service" as a header named base_url with value service. Every
         * endpoint sends it except deleteSplash.
         */
        String BASE_URL_SERVICE = "base_url:service";

        @GET("servers")
        @Headers(BASE_URL_SERVICE)
        Call<DataListEntity<ServerEntity>> getServerList();

        @GET("overseas")
        @Headers(BASE_URL_SERVICE)
        Call<OverSeasEntity> getIsOverseas();

        @GET("splash")
        @Headers(BASE_URL_SERVICE)
        Call<SplashEntity> getSplash(@Query("lang") String lang);

        @DELETE("splash/{id}")
        Call<BaseEntity> deleteSplash(@Path("id") int id);

        @GET("stacam/download")
        @Headers(BASE_URL_SERVICE)
        Call<StaCamDownloadEntity> downloadService();
    }

    /**
     * The proxy is created once, at class initialization.
     */
    public static final Api service = RetrofitService.create(Api.class);

    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Returns this same object, not a new client.
     */
    public ApiClient getService() {
        return this;
    }

    public void getServerList(app.net4.ApiCallback<DataListEntity<ServerEntity>> callback) {
        // Enqueue is asynchronous: the request goes out in the background, and the callback later
        // receives the response or the failure.
        service.getServerList().enqueue(callback);
    }

    public void getIsOverseas(app.net4.ApiCallback<OverSeasEntity> callback) {
        service.getIsOverseas().enqueue(callback);
    }

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    public Call<StaCamDownloadEntity> downloadService() {
        return service.downloadService();
    }
}
