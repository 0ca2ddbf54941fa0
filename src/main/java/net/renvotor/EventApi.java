/*
 * A Retrofit interface that POSTs a JSON event body to the event path, sending a base_url header
 * of host_event_api; the shared api instance is created when the interface is first used.
 */
package net.renvotor;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import io.reactivex.Single;

public interface EventApi {
    EventApi api = RetrofitService.create(EventApi.class);

    @Headers({"content-type:application/json", "base_url:host_event_api"})
    @POST("event")
    Single<BaseEntity> postEvent(@Body RequestBody body);
}
