/*
 * Declares the account service's HTTP endpoints for Retrofit. They cover login by password,
 * verification code, device imei or third-party platform, and visitor creation and registration.
 * They also cover sending and checking codes, password reset, profile and ad-notification updates,
 * binding and unbinding email, phone and third-party accounts, logout and account deletion. Most
 * methods post form-encoded fields, the GET methods use query parameters, and bindOauth posts a
 * JSON body. Several paths are shared by two methods that differ only in the fields they send:
 * register and resetpassword take either vcode or vtoken, and unbind_email_or_mobile is sent with
 * or without a vcode. The code-sending methods sendVcode, requestPasswordReset and sendUnbindVcode
 * carry the three geetest fields next to the target, while registerGeetest returns the raw
 * JsonElement from gt/register.
 */
package account.api;

import com.google.gson.JsonElement;
import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.cama.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

/**
 * Calling a method here sends nothing: Retrofit builds a request description, and the returned
 * Call must be executed or enqueued by the caller. A Retrofit Call can run only once, so a retry
 * needs clone() instead of reusing the same object. Bodies are turned into the declared types,
 * such as UserInfo, BaseEntity, GetCodeEntity or DataListEntity, by the converter configured on
 * the Retrofit instance behind service.
 */
public interface AccountApi {

    String BASE_URL_ACCOUNT = "base_url:account";
    String ACCOUNT = "account";

    /**
     * Implicitly public static final, so the proxy is built once, when AccountApi is first
     * initialized, and every caller shares it through calls such as
     * AccountApi.service.login(username, password).
     */
    AccountApi service = RetrofitService.create(AccountApi.class);

    /**
     * 获取极验验证参数
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @GET("gt/register")
    Call<JsonElement> registerGeetest();

    /**
     * 获取用户个人信息
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @GET("profile")
    Call<UserInfo> getProfile(@Query("userId") int userId, @Query("token") String token);

    /**
     * 游客账号
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("create/visitor")
    Call<VisitorAccountEntity> createVisitor(@Field("imei") String imei,
                                             @Field("isLogin") int isLogin,
                                             @Field("withInfo") int withInfo,
                                             @Field("fromOrigin") String fromOrigin);

    /**
     * 使用验证码登录
     * 验证码 + 电话号码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("quick/login")
    Call<UserInfo> quickLogin(@Field("phone") String phone,
                              @Field("vcode") String vcode);


    /**
     * 注册新用户
     * 验证码 + 用户名 + 密码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("register")
    Call<BaseEntity> registerWithVcode(@Field("username") String username,
                                       @Field("password") String password,
                                       @Field("vcode") String vcode,
                                       @Field("adnotification") int adnotification);

    /**
     * 注册新用户
     * vtoken + 用户名 + 密码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("register")
    Call<BaseEntity> registerWithVtoken(@Field("username") String username,
                                        @Field("password") String password,
                                        @Field("vtoken") String vtoken,
                                        @Field("adnotification") int adnotification);

    /**
     * 发送验证码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("sendvcode")
    Call<BaseEntity> sendVcode(@Field("to") String username,
                               @Field("lang") String lang,
                               @Field("geetest_challenge") String geetestChallenge,
                               @Field("geetest_validate") String geetestValidate,
                               @Field("geetest_seccode") String geetestSeccode,
                               @Field("checkExist") String checkExist,
                               @Field("sendExists") String sendExists);


    /**
     * 验证验证码是否正确
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("verifyvcode_inner")
    Call<GetCodeEntity> verifyVcodeInner(@Field("to") String to,
                                         @Field("vcode") String vcode,
                                         @Field("checkExist") String checkExist);

    /**
     * 登录
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("login")
    Call<UserInfo> login(@Field("username") String username,
                         @Field("password") String password);

    /**
     * 初始化密码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("initpassword")
    Call<BaseEntity> initPassword(@Field("password") String password,
                                  @Field("token") String token);


    /**
     * 请求重置密码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("requestPasswordReset")
    Call<BaseEntity> requestPasswordReset(@Field("to") String to,
                                          @Field("lang") String lang,
                                          @Field("geetest_challenge") String geetestChallenge,
                                          @Field("geetest_validate") String geetestValidate,
                                          @Field("geetest_seccode") String geetestSeccode);

    /**
     * 重置密码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("resetpassword")
    Call<BaseEntity> resetPasswordWithVtoken(@Field("username") String username,
                                             @Field("password") String password,
                                             @Field("vtoken") String vtoken);

    /**
     * 重置密码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("resetpassword")
    Call<BaseEntity> resetPasswordWithVcode(@Field("username") String username,
                                            @Field("password") String password,
                                            @Field("vcode") String vcode);

    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("profile/update")
    Call<BaseEntity> updateProfile(@Field("token") String token,
                                   @Field("avatar") String avatarId,// 头像
                                   @Field("nickname") String nickname,// 昵称
                                   @Field("country") String country,// 国家
                                   @Field("introduction") String introduction,// 简介
                                   @Field("sex") String sex// 性别
    );

    /**
     * 更新广告推送设置
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("profile/update")
    Call<BaseEntity> updateAdNotification(@Field("token") String token,
                                          @Field("adnotification") int adnotification);

    /**
     * 第三方授权绑定
     */
    @Headers({"content-type:application/json", BASE_URL_ACCOUNT})
    @POST("bind/oauth")
    Call<BaseEntity> bindOauth(@Body AccountManager.ThirdBindData data);

    /**
     * 按类型解绑邮箱或手机号
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("unbind_email_or_mobile")
    Call<BaseEntity> unbindEmailOrMobileByType(@Field("unbindType") String unbindType,
                                               @Field("token") String token);

    /**
     * 解绑邮箱或手机号
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("unbind_email_or_mobile")
    Call<BaseEntity> unbindEmailOrMobile(@Field("token") String token,
                                         @Field("unbindType") String unbindType,
                                         @Field("vcode") String vcode);

    /**
     * 发送解绑邮箱或手机号的验证码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("unbind_sendvcode")
    Call<BaseEntity> sendUnbindVcode(@Field("token") String token,
                                     @Field("unbindType") String unbindType,
                                     @Field("lang") String lang,
                                     @Field("geetest_challenge") String geetestChallenge,
                                     @Field("geetest_validate") String geetestValidate,
                                     @Field("geetest_seccode") String geetestSeccode);

    /**
     * 校验解绑邮箱或手机号的验证码
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("unbind_verifyvcode")
    Call<BaseEntity> unbindVerifyVcode(@Field("to") String to,
                                       @Field("vcode") String vcode);

    /**
     * 查询已经绑定的第三方
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @GET("bind/oauth/list")
    Call<DataListEntity<BindThirdEntity>> listBindOauth(@Query("token") String token);

    /**
     * 解绑已绑定第三方
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("unbind/oauth")
    Call<BaseEntity> unbindOauth(@Field("bindId") int bindId, @Field("token") String token);

    /**
     * 第三方登录
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("sforeignlogin")
    Call<UserInfo> foreignLogin(@Field("platform") String platform,
                                @Field("authData") String authData);

    /**
     * 使用imei登录
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("login_by_imei")
    Call<UserInfo> loginByImei(@Field("imei") String imei);


    /**
     * 绑定账号
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("bind")
    Call<BaseEntity> bindAccount(@Field("to") String to,
                                 @Field("vcode") String vcode,
                                 @Field("token") String token);

    /**
     * 发送登出消息
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("logout")
    Call<BaseEntity> logout(@Field("token") String token);

    /**
     * 注销申请
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("user/deletion/req")
    Call<AccountCancellationEntity> requestAccountDeletion(@Field("token") String token,
                                                           @Field("lang") String lang);

    /**
     * 取消注销
     */
    @FormUrlEncoded
    @POST("user/deletion/concel")
    Call<BaseEntity> cancelAccountDeletion(@Field("ticket") String ticket);

    /**
     * 站点登录
     */
    @Headers(AccountApi.BASE_URL_ACCOUNT)
    @FormUrlEncoded
    @POST("site/smlogin")
    Call<BaseEntity> siteLogin(@Field("token") String uuid,
                               @Field("sid") String token);

}
