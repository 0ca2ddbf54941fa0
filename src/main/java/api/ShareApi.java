/*
 * Declares the Retrofit endpoints for tag categories, hot tags, device tags, likes, favorites,
 * user posts, post creation and publishing, share counters, templates and publish logs, all
 * reached through the single proxy in the service field. Methods annotated with
 * @Headers(baseUrlTag) send that fixed header line with the request, and the other methods send
 * none. Most methods return a Call that the caller must execute or enqueue, but publishPost
 * returns an RxJava Observable. Paging parameters differ by endpoint: page_num with page_size,
 * page with pageSize, or a lone pageSize.
 */
package api;

import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.data.api.entity.FavoritesEntity;
import com.dorratec.cama.data.api.entity.HotTag;
import com.dorratec.cama.data.api.entity.IntegerEntity;
import com.dorratec.cama.data.api.entity.LabelCategoryEntity;
import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.data.api.entity.PublishLogList;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.RetrofitService;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

/**
 * Every member of an interface is implicitly public, and fields such as baseUrlTag and service are
 * implicitly static final constants.
 */
public interface ShareApi {

    /**
     * 用于选择 API Server 的 Tag，配合 Retrofit 注解使用
     */
    String baseUrlTag = "base_url:api-v2";


    /**
     * This is built once, when the interface is initialized, and every caller of ShareApi.service
     * then shares the same proxy.
     */
    ShareApi service = RetrofitService.create(ShareApi.class);

    /**
     * 获取标签分类列表
     */
    @GET("classification")
    @Headers(baseUrlTag)
    Call<LabelCategoryEntity> getCategories(@Query("page_num") int pageNo,
                                                             @Query("page_size") int pageSize,
                                                             @Query("q") String q,
                                                             @Query("lang") String lang);

    /**
     * This uses the same path as searchDeviceTags but sends no q parameter, and the deprecated
     * mark makes the compiler warn at each use.
     */
    @GET("share/devices/tags")
    @Deprecated
    Call<DataListEntity<DeviceEntity>> getDeviceTags();

    /**
     * 获取热门tag接口
     */
    @GET("classification/classificationGetList")
    Call<DataListEntity<HotTag>> getHotTags(@Query("pageSize") int pageSize, @Query("lang") String lang);

    @GET("share/devices/tags")
    Call<DataListEntity<DeviceEntity>> searchDeviceTags(@Query("q") String q);

    /**
     * Only the plain base response comes back, with no typed payload, so the caller reads the
     * outcome from the BaseEntity itself.
     */
    @GET("tag/check")
    @Headers(baseUrlTag)
    Call<BaseEntity> checkTitle(@Query("title") String title);

    /**
     * The user is sent as lowercase userid, and paging uses page_num and page_size; getFavorites
     * below uses the same parameter shape.
     */
    @GET("like/list")
    @Headers(baseUrlTag)
    Call<DataListEntity<Likes>> getLikes(@Query("userid") int userid,
                                                             @Query("page_num") int pageNo,
                                                             @Query("page_size") int pageSize,
                                                             @Query("lang") String lang);

    @GET("fav/list")
    @Headers(baseUrlTag)
    Call<DataListEntity<FavoritesEntity>> getFavorites(@Query("userid") int userid,
                                                      @Query("page_num") int pageNo,
                                                      @Query("page_size") int pageSize,
                                                      @Query("lang") String lang);

    /**
     * The Java parameter cateId goes out under the name classId, and keyword and lang are sent as
     * plain query strings.
     */
    @GET("tag/list")
    @Headers(baseUrlTag)
    Call<LabelEntity> searchTags(@Query("keyword") String keyword,
                                                      @Query("classId") int cateId,
                                                      @Query("page_num") int pageNo,
                                                      @Query("page_size") int pageSize,
                                                      @Query("lang") String lang);

    @POST("sharepost/publish")
    @FormUrlEncoded
    @Headers(baseUrlTag)
    Observable<BaseEntity> publishPost(
                                            @Field("postId") String postId,
                                            @Field("coverUrl") String coverUrl,
                                            @Field("videoUrl") String videoUrl,
                                            @Field("des") String des,
                                            @Field("title") String title,
                                            @Field("mail") String mail,
                                            @Field("deviceTags") String deviceTags,
                                            @Field("address") String address,
                                            @Field("shareToKuaiShou") int shareToKuaiShou,
                                            @Field("kuaiShouStr") String kuaiShouStr,
                                            @Field("archive") String archive,
                                            @Field("camitags") String camitags,
                                            @Field("camitagsnew") String camitagsnew,
                                            @Field("camicatid") int camicatid,
                                            @Field("duration") String duration,
                                            @Field("") String lang,
                                            @Field("platform") String platform,
                                            @Query("lang") String lang2

    );

    /**
     * 更新分享次数
     */

    @POST("album/incrshare")
    @FormUrlEncoded
    @Headers(baseUrlTag)
    Call<BaseEntity> incrementAlbumShare(@Field("albumId") int postId);
    /**
     * 请求统计增加分享次数
     */
    @POST("share/post/incrshare")
    @FormUrlEncoded
    Call<BaseEntity> incrementShare(@Field("postId") int postId,
                                                        @Field("circleId") String userId,
                                                        @Field("token") String token);

    /**
     * 获取用户个人分享的作品列表
     */
    @GET("share/get_user_posts")
    Call<DataListEntity<Works>> getUserPosts(@Query("userId") int userId,
                                                                  @Query("token") String token,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    /**
     * 创建作品
     */
    @POST("share/post/create")
    @FormUrlEncoded
    Call<IntegerEntity> createPost(@Field("token") String token);


    /**
     * 保存分享的模板
     */
    @POST("templates/save")
    @FormUrlEncoded
    Call<BaseEntity> saveTemplate(@Field("token") String token,
                                                       @Field("share_id") String shareId,
                                                       @Field("config") String config);

    /**
     * 提交发布记录
     */
    @Headers("content-type:application/json")
    @POST("add_app_share_post_publish_log")
    Call<BaseEntity> addPublishLog(@Body PublishLogList publishLog);

}
