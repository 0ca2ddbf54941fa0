/*
 * Wraps the community server's endpoints in one lazily created singleton. Each public method reads
 * the current account token through token(), builds the matching call from the Api interface and
 * enqueues it, so every result arrives later on the caller's Callback. Apart from the shared Api
 * proxy, no state is kept between calls, so the methods can be called in any order. The token is
 * read when each call is built, so a sign-out or account switch affects the next request but not
 * one already enqueued. The three message list methods share one endpoint and differ only in the
 * type string and the entity Gson parses.
 */
package com.dorratec.cama.data.me.remote;

import com.dorratec.cama.ServerUrls;
import com.dorratec.cama.data.api.entity.AppealDetailEntity;
import com.dorratec.cama.data.api.entity.BlacklistEntity;
import com.dorratec.cama.data.api.entity.BlockStateEntity;
import com.dorratec.cama.data.api.entity.IntegerEntity;
import com.dorratec.cama.data.api.entity.ProductEntity;
import com.dorratec.cama.data.api.entity.ProductVersionEntity;
import com.dorratec.cama.data.api.entity.UnReadMessageEntity;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.data.database.model.MessageLike;
import com.dorratec.cama.data.database.model.MessageSystem;
import com.dorratec.cama.data.database.model.MessageViolation;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;

import account.AccountManager2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The community server's calls for the "me" pages: blocking, messages, feedback, appeals and
 * labels. Each request carries the signed-in user's token.
 */
public class CommunityManager {

    interface Api {
        @FormUrlEncoded
        @POST("user/block")
        Call<BaseEntity> block(@Field("token") String token, @Field("userId") int userId);

        @FormUrlEncoded
        @POST("user/unblock")
        Call<BaseEntity> unblock(@Field("token") String token, @Field("userId") int userId);

        @GET("user/block/state")
        Call<BlockStateEntity> blockState(@Query("token") String token, @Query("userId") int userId);

        @GET("user/blacklist")
        Call<DataListEntity<BlacklistEntity>> blacklist(@Query("token") String token);

        /**
         * likeMessages, systemMessages and violationMessages all hit message/list. The type value
         * chooses the list on the server, while the return type only tells Gson which model to
         * fill, so the two must match or items parse with wrong or empty fields.
         */
        @GET("message/list")
        Call<DataListEntity<MessageLike>> likeMessages(@Query("token") String token, @Query("type") String type,
                                                       @Query("page") int page, @Query("pageSize") int pageSize);

        @GET("message/list")
        Call<DataListEntity<MessageSystem>> systemMessages(@Query("token") String token, @Query("type") String type,
                                                           @Query("page") int page, @Query("pageSize") int pageSize);

        @GET("message/list")
        Call<DataListEntity<MessageViolation>> violationMessages(@Query("token") String token, @Query("type") String type,
                                                                 @Query("page") int page, @Query("pageSize") int pageSize);

        @GET("message/unread")
        Call<UnReadMessageEntity> unreadCount(@Query("token") String token);

        @FormUrlEncoded
        @POST("message/read")
        Call<BaseEntity> markRead(@Field("token") String token, @Field("type") String type, @Field("id") int id);

        /**
         * ids is a single form field, so several ids travel as one string rather than as repeated
         * fields.
         */
        @FormUrlEncoded
        @POST("message/delete")
        Call<BaseEntity> deleteMessages(@Field("token") String token, @Field("type") String type,
                                        @Field("ids") String ids);

        @GET("feedback/list")
        Call<DataListEntity<Feedback>> feedbackList(@Query("token") String token, @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

        @GET("feedback/detail")
        Call<Feedback> feedbackDetail(@Query("token") String token, @Query("id") int id);

        /**
         * The feedback id is a String here and in resolve and reopen, but an int in feedbackDetail
         * and submitFeedback; all of them are sent under the same name "id".
         */
        @FormUrlEncoded
        @POST("feedback/reply")
        Call<BaseEntity> replyFeedback(@Field("token") String token, @Field("id") String feedbackId,
                                       @Field("content") String content, @Field("images") String images);

        /**
         * The form names must match the server exactly, including advice_target, which is snake
         * case unlike its neighbours. lang is filled by the public wrapper, not by its callers.
         */
        @FormUrlEncoded
        @POST("feedback/submit")
        Call<BaseEntity> submitFeedback(@Field("token") String token, @Field("id") int feedbackId,
                                        @Field("contact") String contact, @Field("title") String title,
                                        @Field("content") String content, @Field("deviceModel") String deviceModel,
                                        @Field("type") String type, @Field("images") String images,
                                        @Field("firmwareVersion") String firmwareVersion,
                                        @Field("frequency") String frequency,
                                        @Field("advice_target") String adviceTarget,
                                        @Field("appVersion") String appVersion, @Field("lang") String lang);

        @FormUrlEncoded
        @POST("feedback/resolve")
        Call<BaseEntity> resolveFeedback(@Field("token") String token, @Field("id") String feedbackId);

        @FormUrlEncoded
        @POST("feedback/reopen")
        Call<BaseEntity> reopenFeedback(@Field("token") String token, @Field("id") String feedbackId);

        /**
         * products and productVersions send no token, unlike every other request here.
         */
        @GET("feedback/products")
        Call<DataListEntity<ProductEntity>> products(@Query("lang") String lang);

        @GET("feedback/product/versions")
        Call<DataListEntity<ProductVersionEntity>> productVersions(@Query("code") String productCode);

        @FormUrlEncoded
        @POST("appeal/submit")
        Call<IntegerEntity> submitAppeal(@Field("token") String token, @Field("approvalId") int approvalId,
                                         @Field("type") String type, @Field("appeal_reason") String reason,
                                         @Field("sourceUrls") String sourceUrls);

        @GET("appeal/detail")
        Call<AppealDetailEntity> appealDetail(@Query("token") String token, @Query("id") String appealId);

        @FormUrlEncoded
        @POST("tag/create")
        Call<BaseEntity> createLabel(@Field("token") String token, @Field("name") String name,
                                     @Field("lang") String lang);
    }

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile CommunityManager instance;

    /**
     * Built once, when the singleton is constructed. The client comes from the shared
     * NetConfiguration and Gson from GsonHelper, the same way PrimeManager and UpdateManager build
     * theirs, so all these calls share network settings and JSON rules.
     */
    private final Api api = new Retrofit.Builder()
            .baseUrl(ServerUrls.CAMI_API_URL)
            .client(RetrofitService.buildClient(NetConfiguration.getInstance()))
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
            .build()
            .create(Api.class);

    /**
     * Double-checked locking. The unlocked first check keeps later calls free of the lock, and the
     * second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static CommunityManager getInstance() {
        if (instance == null) {
            synchronized (CommunityManager.class) {
                if (instance == null) {
                    instance = new CommunityManager();
                }
            }
        }
        return instance;
    }

    private CommunityManager() {
    }

    /**
     * Read fresh for every request instead of cached. If it returns null, Retrofit leaves the
     * token query or form field out of the request entirely.
     */
    private static String token() {
        return AccountManager2.getInstance().getToken();
    }

    public void blockUser(int userId, Callback<BaseEntity> callback) {
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers the
        // callback on the main thread by default.
        api.block(token(), userId).enqueue(callback);
    }

    public void unblockUser(int userId, Callback<BaseEntity> callback) {
        api.unblock(token(), userId).enqueue(callback);
    }

    public void getBlockState(int userId, Callback<BlockStateEntity> callback) {
        api.blockState(token(), userId).enqueue(callback);
    }

    public void getBlacklist(Callback<DataListEntity<BlacklistEntity>> callback) {
        api.blacklist(token()).enqueue(callback);
    }

    public void getLikeMessages(int page, int pageSize, Callback<DataListEntity<MessageLike>> callback) {
        // The literals "like", "notice" and "violation" must stay paired with the method whose
        // entity matches that list.
        api.likeMessages(token(), "like", page, pageSize).enqueue(callback);
    }

    public void getSystemMessages(int page, int pageSize, Callback<DataListEntity<MessageSystem>> callback) {
        api.systemMessages(token(), "notice", page, pageSize).enqueue(callback);
    }

    public void getViolationMessages(int page, int pageSize, Callback<DataListEntity<MessageViolation>> callback) {
        api.violationMessages(token(), "violation", page, pageSize).enqueue(callback);
    }

    public void getUnreadCount(Callback<UnReadMessageEntity> callback) {
        api.unreadCount(token()).enqueue(callback);
    }

    public void markMessageRead(String type, int id, Callback<BaseEntity> callback) {
        api.markRead(token(), type, id).enqueue(callback);
    }

    /** ids are sent comma-separated. */
    public void deleteMessages(String type, String ids, Callback<BaseEntity> callback) {
        // ids goes out exactly as given, with no splitting or checking here, so an empty string
        // reaches the server unchanged.
        api.deleteMessages(token(), type, ids).enqueue(callback);
    }

    public void getFeedbackList(int page, int pageSize, Callback<DataListEntity<Feedback>> callback) {
        api.feedbackList(token(), page, pageSize).enqueue(callback);
    }

    public void getFeedbackDetail(int id, Callback<Feedback> callback) {
        // The reply is parsed straight into Feedback rather than into a DataListEntity wrapper.
        api.feedbackDetail(token(), id).enqueue(callback);
    }

    public void replyFeedback(String feedbackId, String content, String images, Callback<BaseEntity> callback) {
        api.replyFeedback(token(), feedbackId, content, images).enqueue(callback);
    }

    public void submitFeedback(int feedbackId, String contact, String title, String content, String deviceModel,
                               String type, String images, String firmwareVersion, String frequency,
                               String adviceTarget, String appVersion, Callback<BaseEntity> callback) {
        // The language is taken from LocaleUtils.getLanguage() at send time, so the server sees
        // the app's current language. The other arguments map one to one, in order, onto the form
        // fields of Api.submitFeedback.
        api.submitFeedback(token(), feedbackId, contact, title, content, deviceModel, type, images, firmwareVersion,
                frequency, adviceTarget, appVersion, LocaleUtils.getLanguage()).enqueue(callback);
    }

    public void resolveFeedback(String feedbackId, Callback<BaseEntity> callback) {
        api.resolveFeedback(token(), feedbackId).enqueue(callback);
    }

    public void reopenFeedback(String feedbackId, Callback<BaseEntity> callback) {
        api.reopenFeedback(token(), feedbackId).enqueue(callback);
    }

    public void getProducts(Callback<DataListEntity<ProductEntity>> callback) {
        // Only the current language is sent, so the product list can be fetched without a
        // signed-in user's token.
        api.products(LocaleUtils.getLanguage()).enqueue(callback);
    }

    public void getProductVersions(String productCode, Callback<DataListEntity<ProductVersionEntity>> callback) {
        // productCode is sent under the query name "code". No token or language goes with it.
        api.productVersions(productCode).enqueue(callback);
    }

    /** sourceUrls: the uploaded pictures, comma-separated; the reply carries the new appeal's id. */
    public void submitAppeal(int approvalId, String type, String reason, String sourceUrls,
                             Callback<IntegerEntity> callback) {
        api.submitAppeal(token(), approvalId, type, reason, sourceUrls).enqueue(callback);
    }

    public void getAppealDetail(String appealId, Callback<AppealDetailEntity> callback) {
        api.appealDetail(token(), appealId).enqueue(callback);
    }

    public void createLabel(String name, Callback<BaseEntity> callback) {
        // The label is created in the app's current language, read at call time like
        // submitFeedback.
        api.createLabel(token(), name, LocaleUtils.getLanguage()).enqueue(callback);
    }
}
