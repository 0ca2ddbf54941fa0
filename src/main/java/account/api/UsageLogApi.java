package account.api;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Call;

/**
 * Retrofit endpoint for reporting app usage sessions. Unlike AccountApi, it declares no base_url
 * header, so its requests are not tagged for the account service.
 */
public interface UsageLogApi {

    /**
     * 添加使用时长日志
     *
     * @param userId     用户id
     * @param startAt    开始时间
     * @param endAt      结束时间
     * @param platform   平台
     * @param production 产品
     * @return 是否成功
     */
    @FormUrlEncoded
    @POST("app/add_usage_log")
    Call<BaseEntity> addUsageLog(@Field("userId") int userId,
                                 @Field("startAt") String startAt,
                                 @Field("endAt") String endAt,
                                 @Field("platform") String platform,
                                 @Field("production") String production);


    /**
     * Built once, when UsageLogApi is first initialised, and shared by all callers. The interface
     * field is implicitly public static final.
     */
    UsageLogApi service = RetrofitService.create(UsageLogApi.class);
}
