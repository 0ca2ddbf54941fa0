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

import mw.a_2;
import mw.c;
import mw.e_2;
import mw.f_2;
import mw.i_2;
import mw.k_2;
import mw.l_2;
import mw.n_2;
import mw.o_2;
import mw.q_2;
import mw.s_2;
import mw.t_2;
import mw.y_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public interface LiveApi {

    String SERVICE_NAME = "service";
    String BASE_URL_SERVICE_KEY = "base_url" + ":" + SERVICE_NAME;

    LiveApi api = RetrofitService.create(LiveApi.class);

    @e_2
    @o_2
    @k_2("static:host")
    Call<WeiBoLiveInfo> updateWeiboLive(
            @y_2 String url,
            @c("access_token") String accessToken,
            @c("title") String title);

    @e_2
    @o_2
    @k_2("static:host")
    Call<WeiBoLiveInfo> createWeiboLive(
            @y_2 String url,
            @c("access_token") String accessToken,
            @c("title") String title,
            @c("width") String width,
            @c("height") String height);

    @o_2("v1/livevideo/stop")
    @e_2
    @k_2("base_url:service")
    Call<BaseEntity> stopLive(
            @c("live_video_id") String liveVideoId,
            @c("platform") String platform,
            @c("access_token") String accessToken,
            @c("userid") String userid,
            @c("user_token") String userToken,
            @c("appid") String appid,
            @c("bizId") String bizId);

    /**
     * Multipart upload. Every text field must be wrapped as a RequestBody, and the file goes in as
     * a part.
     */
    @l_2
    @o_2("v1/livevideo/publish")
    @k_2("base_url:service")
    Call<LiveInfo> publishLive(
            @q_2("access_token") RequestBody accessToken,
            @q_2("platform") RequestBody platform,
            @q_2("userid") RequestBody userid,
            @q_2("user_token") RequestBody userToken,
            @q_2("deviceId") RequestBody deviceId,
            @q_2("others") RequestBody others,
            @q_2 MultipartBody.Part body);

    @f_2("https://open.kuaishou.com/openapi/user_info")
    @k_2("static:host")
    Call<LiveKwaiUserInfo> getKuaishouUserInfo(
            @t_2("app_id") String appId,
            @t_2("access_token") String accessToken);

    @f_2("v1/login/url")
    @k_2("base_url:service")
    Call<ThirdpartyInfo> getLoginUrl(
            @t_2("platform") String paltform,
            @t_2(value = "deviceId") String deviceId,
            @t_2("appid") String appid);

    @f_2("v1/token/access_token")
    @k_2("base_url:service")
    Call<ThirdpartyAccessTokenInfo> getAccessToken(
            @t_2("platform") String paltform,
            @t_2(value = "deviceId") String deviceId,
            @t_2("code") String code,
            @t_2("appid") String appid);

    @f_2("v1/token/refresh")
    @k_2("base_url:service")
    Call<ThirdpartyAccessTokenInfo> refreshAccessToken(
            @t_2("platform") String paltform,
            @t_2(value = "deviceId") String deviceId,
            @t_2("openid") String openid,
            @t_2("appid") String appid);

    /**
     * Polled with the session id from the login flow to learn whether the third-party login has
     * finished.
     */
    @f_2("v1/login/status")
    @k_2("base_url:service")
    Call<ThirdpartyPollInfo> getLoginStatus(@t_2("sessionid") int sessionid);

    /**
     * Absolute third-party URL. The Authorization header value is passed through exactly as the
     * caller gives it.
     */
    @f_2("https://api.restream.io/v2/user/channel/all")
    @k_2("static:host")
    Call<ReStreamChannel[]> getRestreamChannels(
            @i_2("Authorization") String token);

    @f_2("https://api.restream.io/v2/platform/all")
    @k_2("static:host")
    Call<ReStreamPlatform[]> getRestreamPlatforms();

    @n_2("https://api.restream.io/v2/user/channel/{id}")
    @k_2("static:host")
    Call<BaseReStreamInfo> updateRestreamChannel(
            @i_2("Authorization") String token,
            @i_2("Content-Type") String type,
            @s_2("id") String id,
            @a_2 LiveChannelActive channelActive);

    @f_2("https://api.restream.io/v2/user/profile")
    @k_2("static:host")
    Call<LiveRestreamUserInfo> getRestreamUserProfile(
            @i_2("Authorization") String token);
}
