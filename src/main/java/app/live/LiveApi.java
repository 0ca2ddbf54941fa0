/*
 * Declares the live-streaming endpoints. Some calls go to relative paths on the configured service
 * for publishing, stopping and third-party login tokens. Others go to external platforms for user
 * info, live creation and channel management. Relative paths carry the "base_url:service" header,
 * while absolute or caller-supplied URLs carry "static:host". Every method returns a Retrofit Call
 * from one shared proxy, so the caller chooses synchronous or asynchronous execution.
 */
package app.live;

import com.dorratec.live.data.api.entity.BaseReStreamInfo;
import com.dorratec.live.data.api.entity.LiveChannelActive;
import com.dorratec.live.data.api.entity.LiveInfo;
import com.dorratec.live.data.api.entity.LiveKwaiUserInfo;
import com.dorratec.live.data.api.entity.LiveRestreamUserInfo;
import com.dorratec.live.data.api.entity.ReStreamChannel;
import com.dorratec.live.data.api.entity.ReStreamPlatform;
import com.dorratec.live.data.api.entity.ThirdpartyAccessTokenInfo;
import com.dorratec.live.data.api.entity.ThirdpartyInfo;
import com.dorratec.live.data.api.entity.ThirdpartyPollInfo;
import com.dorratec.live.data.api.entity.WeiBoLiveInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public interface LiveApi {

    String SERVICE_NAME = "service";
    String BASE_URL_SERVICE_KEY = "base_url" + ":" + SERVICE_NAME;

    LiveApi api = RetrofitService.create(LiveApi.class);

    @FormUrlEncoded
    @POST
    @Headers("static:host")
    Call<WeiBoLiveInfo> updateWeiboLive(
            @Url String url,
            @Field("access_token") String accessToken,
            @Field("title") String title);

    /**
     * Uses the same URL handling as updateWeiboLive, and width and height are sent as text form
     * fields.
     */
    @FormUrlEncoded
    @POST
    @Headers("static:host")
    Call<WeiBoLiveInfo> createWeiboLive(
            @Url String url,
            @Field("access_token") String accessToken,
            @Field("title") String title,
            @Field("width") String width,
            @Field("height") String height);

    @POST("v1/livevideo/stop")
    @FormUrlEncoded
    @Headers("base_url:service")
    Call<BaseEntity> stopLive(
            @Field("live_video_id") String liveVideoId,
            @Field("platform") String platform,
            @Field("access_token") String accessToken,
            @Field("userid") String userid,
            @Field("user_token") String userToken,
            @Field("appid") String appid,
            @Field("bizId") String bizId);

    /**
     * In this multipart request, each RequestBody argument becomes a part named by its annotation,
     * so callers must wrap plain strings in RequestBody first. The final MultipartBody.Part is
     * added unnamed because it carries its own part headers.
     */
    @Multipart
    @POST("v1/livevideo/publish")
    @Headers("base_url:service")
    Call<LiveInfo> publishLive(
            @Part("access_token") RequestBody accessToken,
            @Part("platform") RequestBody platform,
            @Part("userid") RequestBody userid,
            @Part("user_token") RequestBody userToken,
            @Part("deviceId") RequestBody deviceId,
            @Part("others") RequestBody others,
            @Part MultipartBody.Part body);

    @GET("https://open.kuaishou.com/openapi/user_info")
    @Headers("static:host")
    Call<LiveKwaiUserInfo> getKuaishouUserInfo(
            @Query("app_id") String appId,
            @Query("access_token") String accessToken);

    /**
     * getLoginUrl, getAccessToken and refreshAccessToken each send platform, deviceId and appid.
     * The two token calls add either a code or an openid.
     */
    @GET("v1/login/url")
    @Headers("base_url:service")
    Call<ThirdpartyInfo> getLoginUrl(
            @Query("platform") String paltform,
            @Query(value = "deviceId") String deviceId,
            @Query("appid") String appid);

    @GET("v1/token/access_token")
    @Headers("base_url:service")
    Call<ThirdpartyAccessTokenInfo> getAccessToken(
            @Query("platform") String paltform,
            @Query(value = "deviceId") String deviceId,
            @Query("code") String code,
            @Query("appid") String appid);

    @GET("v1/token/refresh")
    @Headers("base_url:service")
    Call<ThirdpartyAccessTokenInfo> refreshAccessToken(
            @Query("platform") String paltform,
            @Query(value = "deviceId") String deviceId,
            @Query("openid") String openid,
            @Query("appid") String appid);

    @GET("v1/login/status")
    @Headers("base_url:service")
    Call<ThirdpartyPollInfo> getLoginStatus(@Query("sessionid") int sessionid);

    /**
     * The Authorization value is sent verbatim, so the caller supplies the complete header,
     * including any scheme prefix. The response body is decoded into an array.
     */
    @GET("https://api.restream.io/v2/user/channel/all")
    @Headers("static:host")
    Call<ReStreamChannel[]> getRestreamChannels(
            @Header("Authorization") String token);

    @GET("https://api.restream.io/v2/platform/all")
    @Headers("static:host")
    Call<ReStreamPlatform[]> getRestreamPlatforms();

    /**
     * Retrofit replaces {id} with the URL-encoded id argument, and the Content-Type header is
     * passed per call alongside the channelActive body.
     */
    @PATCH("https://api.restream.io/v2/user/channel/{id}")
    @Headers("static:host")
    Call<BaseReStreamInfo> updateRestreamChannel(
            @Header("Authorization") String token,
            @Header("Content-Type") String type,
            @Path("id") String id,
            @Body LiveChannelActive channelActive);

    @GET("https://api.restream.io/v2/user/profile")
    @Headers("static:host")
    Call<LiveRestreamUserInfo> getRestreamUserProfile(
            @Header("Authorization") String token);
}
