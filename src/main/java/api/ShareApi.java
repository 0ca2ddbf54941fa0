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

import mw.a_2;
import mw.c;
import mw.e_2;
import mw.f_2;
import mw.k_2;
import mw.o_2;
import mw.t_2;

import retrofit2.Call;

public interface ShareApi {

    /**
     * 用于选择 API Server 的 Tag，配合 Retrofit 注解使用
     */
    String baseUrlTag = "base_url:api-v2";


    ShareApi service = RetrofitService.create(ShareApi.class);

    /**
     * 获取标签分类列表
     */
    @f_2("classification")
    @k_2(baseUrlTag)
    Call<LabelCategoryEntity> getCategories(@t_2("page_num") int pageNo,
                                                             @t_2("page_size") int pageSize,
                                                             @t_2("q") String q,
                                                             @t_2("lang") String lang);

    @f_2("share/devices/tags")
    @Deprecated
    Call<DataListEntity<DeviceEntity>> getDeviceTags();

    /**
     * 获取热门tag接口
     */
    @f_2("classification/classificationGetList")
    Call<DataListEntity<HotTag>> getHotTags(@t_2("pageSize") int pageSize, @t_2("lang") String lang);

    @f_2("share/devices/tags")
    Call<DataListEntity<DeviceEntity>> searchDeviceTags(@t_2("q") String q);

    @f_2("tag/check")
    @k_2(baseUrlTag)
    Call<BaseEntity> checkTitle(@t_2("title") String title);

    @f_2("like/list")
    @k_2(baseUrlTag)
    Call<DataListEntity<Likes>> getLikes(@t_2("userid") int userid,
                                                             @t_2("page_num") int pageNo,
                                                             @t_2("page_size") int pageSize,
                                                             @t_2("lang") String lang);

    @f_2("fav/list")
    @k_2(baseUrlTag)
    Call<DataListEntity<FavoritesEntity>> getFavorites(@t_2("userid") int userid,
                                                      @t_2("page_num") int pageNo,
                                                      @t_2("page_size") int pageSize,
                                                      @t_2("lang") String lang);

    @f_2("tag/list")
    @k_2(baseUrlTag)
    Call<LabelEntity> searchTags(@t_2("keyword") String keyword,
                                                      @t_2("classId") int cateId,
                                                      @t_2("page_num") int pageNo,
                                                      @t_2("page_size") int pageSize,
                                                      @t_2("lang") String lang);

    @o_2("sharepost/publish")
    @e_2
    @k_2(baseUrlTag)
    Observable<BaseEntity> publishPost(
                                            @c("postId") String postId,
                                            @c("coverUrl") String coverUrl,
                                            @c("videoUrl") String videoUrl,
                                            @c("des") String des,
                                            @c("title") String title,
                                            @c("mail") String mail,
                                            @c("deviceTags") String deviceTags,
                                            @c("address") String address,
                                            @c("shareToKuaiShou") int shareToKuaiShou,
                                            @c("kuaiShouStr") String kuaiShouStr,
                                            @c("archive") String archive,
                                            @c("camitags") String camitags,
                                            @c("camitagsnew") String camitagsnew,
                                            @c("camicatid") int camicatid,
                                            @c("duration") String duration,
                                            @c("") String lang,
                                            @c("platform") String platform,
                                            @t_2("lang") String lang2

    );

    /**
     * 更新分享次数
     */

    @o_2("album/incrshare")
    @e_2
    @k_2(baseUrlTag)
    Call<BaseEntity> incrementAlbumShare(@c("albumId") int postId);
    /**
     * 请求统计增加分享次数
     */
    @o_2("share/post/incrshare")
    @e_2
    Call<BaseEntity> incrementShare(@c("postId") int postId,
                                                        @c("circleId") String userId,
                                                        @c("token") String token);

    /**
     * 获取用户个人分享的作品列表
     */
    @f_2("share/get_user_posts")
    Call<DataListEntity<Works>> getUserPosts(@t_2("userId") int userId,
                                                                  @t_2("token") String token,
                                                                  @t_2("page") int page,
                                                                  @t_2("pageSize") int pageSize);

    /**
     * 创建作品
     */
    @o_2("share/post/create")
    @e_2
    Call<IntegerEntity> createPost(@c("token") String token);


    /**
     * 保存分享的模板
     */
    @o_2("templates/save")
    @e_2
    Call<BaseEntity> saveTemplate(@c("token") String token,
                                                       @c("share_id") String shareId,
                                                       @c("config") String config);

    /**
     * 提交发布记录
     */
    @k_2("content-type:application/json")
    @o_2("add_app_share_post_publish_log")
    Call<BaseEntity> addPublishLog(@a_2 PublishLogList publishLog);

}
