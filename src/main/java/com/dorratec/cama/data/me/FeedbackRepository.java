/*
 * Declares the data calls of the profile, message, feedback and publish screens; MeRepository in
 * this package implements them. Most calls send one request and report the answer through an
 * ApiCallback. Paged lists come back as a CacheEntry, and stored data comes back as LiveData that
 * keeps emitting while the store changes. Three Boolean LiveData act as reload signals that one
 * set of calls raises and another lowers. getLastLabel and getLastDevice return a picker choice
 * that is kept until release clears it, and markMessageRead acts on whichever page switchPageType
 * last chose.
 */
package com.dorratec.cama.data.me;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.data.CacheEntry;
import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.api.entity.AppealDetailEntity;
import com.dorratec.cama.data.api.entity.BlacklistEntity;
import com.dorratec.cama.data.api.entity.BlockStateEntity;
import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.data.api.entity.FavoritesEntity;
import com.dorratec.cama.data.api.entity.HotTag;
import com.dorratec.cama.data.api.entity.IntegerEntity;
import com.dorratec.cama.data.api.entity.LabelCategoryEntity;
import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.data.api.entity.ProductEntity;
import com.dorratec.cama.data.api.entity.ProductVersionEntity;
import com.dorratec.cama.data.api.entity.ShareInfo;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.MessageLike;
import com.dorratec.cama.data.database.model.MessageSystem;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.MessageViolation;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.cama.data.me.remote.SharePlatformManager;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import java.util.List;

import app.net4.ApiCallback;
import resource.Resource;
import retrofit2.Callback;

/**
 * The "me" data the screens read: a user's profile, works, likes and favorites, blocking, the
 * message lists, feedback, appeals, and the publish screen's tags, devices and sharing.
 */
public interface FeedbackRepository {

    /** Reload signals of the profile's likes, works and favorites tabs; each tab resets its own. */
    LiveData<Boolean> getCanFollow();

    /**
     * In MeRepository this signal is raised when a works is deleted elsewhere and is lowered by
     * refreshFavorites.
     */
    LiveData<Boolean> getCanBlock();

    /**
     * In MeRepository this signal is raised by removeFavorite and is lowered by retryFollow.
     */
    LiveData<Boolean> getCanChat();

    /** A favorite that was taken back elsewhere (the web pages), to drop from the favorites list. */
    LiveData<FavoritesEntity> getFavoriteLive();

    /**
     * Lowers the getCanChat signal, not getCanFollow; the name and the signal do not match.
     */
    void retryFollow();

    /**
     * Lowers the getCanFollow signal.
     */
    void refreshBlock();

    /**
     * Lowers the getCanBlock signal.
     */
    void refreshFavorites();

    void updateUserInfo(UserInfo userInfo, ApiCallback<UserInfo> callback);

    /**
     * When refresh is false, only the stored profile is emitted and the callback is never called.
     */
    LiveData<Resource<UserInfo>> getUserDetail(int userId, boolean refresh, ApiCallback<UserInfo> callback);

    /**
     * The list is paged from page 1 in pages of 20, and refresh and retry both go through the
     * returned entry.
     */
    CacheEntry<Works> getWorksListing(int userId);

    CacheEntry<Likes> getLikesListing(int userId);

    /**
     * Unlike works and likes, this list is not paged by the repository, so the caller chooses the
     * page and its size.
     */
    void loadFavoriteList(int userId, int page, int pageSize, ApiCallback<DataListEntity<FavoritesEntity>> callback);

    void blockUser(int userId, ApiCallback<BaseEntity> callback);

    void unblockUser(int userId, ApiCallback<BaseEntity> callback);

    void getBlockState(int userId, ApiCallback<BlockStateEntity> callback);

    void fetchBlacklist(ApiCallback<DataListEntity<BlacklistEntity>> callback);

    CacheEntry<MessageLike> loadMessageLike();

    CacheEntry<MessageSystem> loadMessageSystem();

    CacheEntry<MessageViolation> loadMessageViolation();

    LiveData<Resource<MessageUnReadCount>> loadUnreadCount();

    /**
     * Sends the page type chosen by the last switchPageType, so switchPageType must be called
     * first; nothing reports the outcome.
     */
    void markMessageRead(int id);

    void deleteMessage(MessagePageType type, int messageId, ApiCallback<BaseEntity> callback);

    /**
     * The callback gets only true or false, with no error code or message.
     */
    void deleteMessages(MessagePageType type, List<Integer> ids, Consumer<Boolean> callback);

    void switchPageType(MessagePageType type);

    CacheEntry<Feedback> loadFeedbackList();

    /**
     * Asks for the first page holding a single item.
     */
    void loadFeedbackCount(ApiCallback<DataListEntity<Feedback>> callback);

    void loadFeedbackDetail(int id, Callback<Feedback> callback);

    void replyFeedback(String feedbackId, String content, String images, ApiCallback<BaseEntity> callback);

    /**
     * feedback may be null, in which case it is sent as id 0.
     */
    void submitFeedback(Feedback feedback, String contact, String title, String content, String deviceModel,
                        String type, String images, String firmwareVersion, String frequency, String adviceTarget,
                        String appVersion, ApiCallback<BaseEntity> callback);

    void resolveFeedback(String feedbackId, ApiCallback<BaseEntity> callback);

    void reopenFeedback(String feedbackId, ApiCallback<BaseEntity> callback);

    void loadProducts(ApiCallback<DataListEntity<ProductEntity>> callback);

    void loadProductVersions(String productCode, ApiCallback<DataListEntity<ProductVersionEntity>> callback);

    void getAppealDetail(String appealId, ApiCallback<AppealDetailEntity> callback);

    LiveData<PublishWorks> getPublishWorks();

    /**
     * After this call, getLastLabel and getLastDevice return null until a new choice is made.
     */
    void release();

    void share(ThirdPlatform platform, ShareInfo shareInfo, SharePlatformManager.OnShareCallback callback);

    void getDeviceList(ApiCallback<DataListEntity<DeviceEntity>> callback);

    void getHotTags(ApiCallback<DataListEntity<HotTag>> callback);

    void requestIntegerEntity(ApiCallback<IntegerEntity> callback);

    /**
     * Returns null until a label is chosen, and again after release.
     */
    Pair<LabelCategoryEntity.Data, LabelEntity.Data.ListBean> getLastLabel();

    void searchLabels(String keyword, int categoryId, int page, int pageSize, ApiCallback<LabelEntity> callback);

    void createLabel(String name, ApiCallback<BaseEntity> callback);

    void loadLabelCategories(int page, int pageSize, ApiCallback<LabelCategoryEntity> callback);

    DeviceEntity getLastDevice();

    void searchDevices(String keyword, ApiCallback<DataListEntity<DeviceEntity>> callback);
}
