/*
 * Builds its own Retrofit client on the editor resource base URL, with the shared HTTP client from
 * RetrofitService and a Gson converter. Callers get the proxy through any of three static names
 * and run the returned Calls themselves. Most endpoints are GETs taking query maps, or page and
 * pageSize. The statistics and favorite updates are POSTs.
 */
package api;

import com.dorratec.cama.ServerUrls;
import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.api.entity.EditorResourceTypeListBean;
import com.dorratec.cama.data.api.entity.FavoriteResourceListBean;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.data.api.entity.background.BackgroundListBean;
import com.dorratec.cama.data.api.entity.filter.FilterInfoBean;
import com.dorratec.cama.data.api.entity.font.CaptionStyleListBean;
import com.dorratec.cama.data.api.entity.font.FontListBean;
import com.dorratec.cama.data.api.entity.music.AlbumListBean;
import com.dorratec.cama.data.api.entity.music.MusicListBean;
import com.dorratec.cama.data.api.entity.transition.TransitionListBean;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The editor's resource server (ServerUrls.CAMI_V2_API_URL): resource lists and types, download
 * addresses, filters, fonts, music albums, usage counts and favorites.
 */
public class ApiClient2 {

    public interface Api {

        /**
         * This and getEditorResources map to the same endpoint and the same parameters.
         */
        @GET("editor/resources")
        Call<EditorResourceListBean> getEditorResourceList(@QueryMap Map<String, String> params);

        @GET("editor/resources")
        Call<EditorResourceListBean> getEditorResources(@QueryMap Map<String, String> params);

        /**
         * Each map entry becomes one query parameter. Retrofit rejects null keys or values.
         */
        @GET("editor/resource/types")
        Call<EditorResourceTypeListBean> getEditorResourceTypeList(@QueryMap Map<String, String> params);

        /**
         * The id is sent as a query parameter.
         */
        @GET("editor/resource/url")
        Call<FileResourceUrlBean> requestFileResourceUrl(@Query("id") long id);

        @GET("editor/filters")
        Call<FilterInfoBean> getFilterInfo();

        /**
         * page and pageSize page through the list, and the caption-style and transition lists take
         * the same pair.
         */
        @GET("editor/fonts")
        Call<FontListBean> getFontList(@Query("page") int page, @Query("pageSize") int pageSize);

        @GET("editor/caption/styles")
        Call<CaptionStyleListBean> getCaptionStyleList(@Query("page") int page, @Query("pageSize") int pageSize);

        @GET("editor/music/albums")
        Call<AlbumListBean> getAlbumList();

        @GET("editor/music")
        Call<MusicListBean> getMusicList(@QueryMap Map<String, String> params);

        @GET("editor/music/search")
        Call<MusicListBean> searchMusicList(@QueryMap Map<String, String> params);

        @GET("editor/transitions")
        Call<TransitionListBean> getTransitions(@Query("page") int page, @Query("pageSize") int pageSize);

        @GET("editor/backgrounds")
        Call<BackgroundListBean> getBackgroundList(@Query("type") String type);

        /**
         * The body is serialized to JSON by the Gson converter.
         */
        @POST("editor/stat")
        Call<BaseEntity> postStat(@Body StatBean stat);

        @GET("editor/favorites")
        Call<FavoriteResourceListBean> getFavorites(@Query("token") String token, @Query("type") String type);

        /**
         * The fields are sent as a form-encoded body rather than as query parameters.
         */
        @FormUrlEncoded
        @POST("editor/favorite")
        Call<BaseEntity> updateFavorite(@Field("userId") int userId, @Field("token") String token,
                                        @Field("type") String type, @Field("id") long id,
                                        @Field("favorite") int favorite);
    }

    /**
     * Built during class initialization. Retrofit requires the base URL to end with "/", and a
     * failure here surfaces as ExceptionInInitializerError.
     */
    public static final Api service = new Retrofit.Builder()
            .baseUrl(ServerUrls.CAMI_V2_API_URL)
            .client(RetrofitService.buildClient(NetConfiguration.getInstance()))
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
            .build()
            .create(Api.class);

    /**
     * This and INSTANCE are aliases of one proxy object.
     */
    public static final Api SERVICE = service;

    public static final Api INSTANCE = service;
}
