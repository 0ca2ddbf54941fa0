/*
 * Implements FeedbackRepository as one shared instance that hands each call to the community
 * server client, the share API, the account manager or the local message and user stores. All
 * remote lists take one path: listing wraps a per-page request in a Paging data source, numbers
 * pages from 1, and returns the list, its request state and refresh and retry actions as a
 * CacheEntry. getUserDetail and loadUnreadCount merge stored data with a server refresh into one
 * LiveData. Events from the web pages arrive through public methods outside the interface, which
 * raise the three reload signals; the screens lower them again.
 */
package com.dorratec.cama.data.me;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.data.CacheEntry;
import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.PagingRequestHelper;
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
import com.dorratec.cama.data.api.entity.UnReadMessageEntity;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.MessageLike;
import com.dorratec.cama.data.database.model.MessageSystem;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.MessageViolation;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.cama.data.me.remote.CommunityManager;
import com.dorratec.cama.data.me.remote.SharePlatformManager;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import account.AccountManager2;
import api.ShareApi;
import app.net4.ApiCallback;
import app.repository.MessageRepository;
import app.repository.UserRepository;
import resource.Resource;
import retrofit2.Callback;

/**
 * The "me" pages' repository: remote lists come from the community and share servers page by
 * page, local copies (profile, unread counts, works, messages) from the app's databases.
 */
public class MeRepository implements FeedbackRepository {

    /**
     * Sets the page size of every paged listing and of its first load, and the tag count sent by
     * getHotTags. A page shorter than this ends a list.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The field is volatile so that the double-checked lock in getInstance never hands out a
     * half-built instance.
     */
    private static volatile MeRepository instance;

    private final AppExecutors executors;
    private final CommunityManager communityManager;
    private final MessageRepository messageRepository;
    private final UserRepository userRepository;

    /**
     * Reload signal of the likes tab. addWorksFavorite and removeWorksFavorite raise it, and
     * refreshBlock lowers it. It has no initial value, so observers see nothing until the first
     * post.
     */
    private final MutableLiveData<Boolean> canFollow = new MutableLiveData<>();
    /**
     * Reload signal of the works tab. deleteWorks raises it, and refreshFavorites lowers it.
     */
    private final MutableLiveData<Boolean> canBlock = new MutableLiveData<>();
    /**
     * Reload signal of the favorites tab. removeFavorite raises it, and retryFollow lowers it.
     */
    private final MutableLiveData<Boolean> canChat = new MutableLiveData<>();
    /**
     * Carries the favorite given to addFavorite. postValue keeps only the latest value, so if two
     * posts arrive before an observer runs, the observer sees only the second.
     */
    private final MutableLiveData<FavoritesEntity> favoriteLive = new MutableLiveData<>();

    /**
     * The page type that markMessageRead sends. It starts as MESSAGE_LIKE and only switchPageType
     * changes it.
     */
    private MessagePageType pageType = MessagePageType.MESSAGE_LIKE;
    /**
     * The picker choices stored by addLabel. They are held only in memory, shared by every caller
     * of the single instance, and set back to null by release.
     */
    private Pair<LabelCategoryEntity.Data, LabelEntity.Data.ListBean> lastLabel;
    private DeviceEntity lastDevice;

    /**
     * The arguments matter only on the first call; later calls return the existing instance and
     * ignore them.
     */
    public static MeRepository getInstance(AppExecutors executors, CommunityManager communityManager,
                                           MessageRepository messageRepository, UserRepository userRepository) {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (MeRepository.class) {
                if (instance == null) {
                    instance = new MeRepository(executors, communityManager, messageRepository, userRepository);
                }
            }
        }
        return instance;
    }

    private MeRepository(AppExecutors executors, CommunityManager communityManager,
                         MessageRepository messageRepository, UserRepository userRepository) {
        this.executors = executors;
        this.communityManager = communityManager;
        this.messageRepository = messageRepository;
        this.userRepository = userRepository;
    }

    /** One page request of a remote list. */
    private interface PageRequest<T> {
        void request(int page, int pageSize, ApiCallback<DataListEntity<T>> callback);
    }

    /** Pages numbered from 1; a page shorter than the page size is the last one. */
    private static class RemoteDataSource<T> extends PageKeyedDataSource<Integer, T> {
        private final PageRequest<T> pageRequest;
        /**
         * Every data source that one listing creates shares this state, so observers keep the same
         * LiveData across a refresh.
         */
        private final MutableLiveData<PagingRequestHelper.RequestState> state;
        /**
         * Holds the load to repeat after a failure. onError sets it, and a success or retryFailed
         * clears it. It is volatile so that a retry run on another thread sees the latest value.
         */
        private volatile Runnable retry;

        RemoteDataSource(PageRequest<T> pageRequest, MutableLiveData<PagingRequestHelper.RequestState> state) {
            this.pageRequest = pageRequest;
            this.state = state;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                @NonNull LoadInitialCallback<Integer, T> callback) {
            // The first load always asks for page 1 and gives no previous key. Its retry reruns
            // the whole loadInitial with the same params and callback.
            load(1, params.requestedLoadSize, () -> loadInitial(params, callback),
                    (items, next) -> callback.onResult(items, null, next));
        }

        /**
         * loadInitial gives a null previous key, so Paging never asks for earlier pages and this
         * method can stay empty.
         */
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
            // params.key is the next page number returned by the previous load, and the Paging
            // callback takes the items and the next key directly.
            load(params.key, params.requestedLoadSize, () -> loadAfter(params, callback), callback::onResult);
        }

        private interface PageResult<T> {
            void deliver(List<T> items, Integer nextPage);
        }

        private void load(int page, int pageSize, Runnable again, PageResult<T> result) {
            state.postValue(new PagingRequestHelper.RequestState(PagingRequestHelper.Status.RUNNING));
            pageRequest.request(page, pageSize, new ApiCallback<DataListEntity<T>>() {
                @Override
                public void onSuccess(DataListEntity<T> data) {
                    // A success clears any stored retry, so an earlier failure cannot be replayed
                    // over newer data.
                    retry = null;
                    // A missing list counts as empty, which also makes the next key null and ends
                    // the list.
                    List<T> items = data.list == null ? new ArrayList<>() : data.list;
                    // For example, with a page size of 20, page 3 returning 20 items gives next
                    // key 4, while 7 items give null and no further loads. When the last page is
                    // exactly full, one more request is made and returns nothing.
                    result.deliver(items, items.size() < pageSize ? null : page + 1);
                    state.postValue(new PagingRequestHelper.RequestState(PagingRequestHelper.Status.SUCCESS));
                }

                @Override
                public void onError(Throwable e, int code, String message) {
                    // Nothing is delivered to the Paging callback, so the list waits at this page
                    // until retryFailed runs again.
                    retry = again;
                    state.postValue(new PagingRequestHelper.RequestState(PagingRequestHelper.Status.FAILED, code, message));
                }
            });
        }

        /**
         * The retry is cleared before it runs, so a second call while the retried load is pending
         * does nothing. If the retry fails again, onError stores it again.
         */
        void retryFailed() {
            Runnable r = retry;
            retry = null;
            if (r != null) {
                r.run();
            }
        }
    }

    /**
     * Builds a paged list over any page request. Each invalidation makes Paging call the factory
     * for a fresh data source, which starts again at page 1 and becomes the current source.
     */
    private <T> CacheEntry<T> listing(PageRequest<T> pageRequest) {
        MutableLiveData<PagingRequestHelper.RequestState> state = new MutableLiveData<>();
        // Holds the newest source so that refresh and retry act on the list now shown, not on one
        // already invalidated.
        AtomicReference<RemoteDataSource<T>> current = new AtomicReference<>();
        DataSource.Factory<Integer, T> factory = new DataSource.Factory<Integer, T>() {
            @NonNull
            @Override
            public DataSource<Integer, T> create() {
                RemoteDataSource<T> source = new RemoteDataSource<>(pageRequest, state);
                current.set(source);
                return source;
            }
        };
        // Placeholders are off because the total size is unknown; the list grows one page at a
        // time.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build();
        // Page loads start on the networkIO executor.
        LiveData<PagedList<T>> pagedList = new LivePagedListBuilder<>(factory, config)
                .setFetchExecutor(executors.networkIO())
                .build();
        // The first runnable refreshes by invalidating the current source, and the second runs the
        // failed load again on networkIO. Before the first source exists, both do nothing.
        return new CacheEntry<>(pagedList, state,
                () -> {
                    RemoteDataSource<T> source = current.get();
                    if (source != null) {
                        source.invalidate();
                    }
                },
                () -> {
                    RemoteDataSource<T> source = current.get();
                    if (source != null) {
                        executors.networkIO().execute(source::retryFailed);
                    }
                });
    }

    /**
     * The token is read on every call, so each request uses the account's token at the moment it
     * is sent.
     */
    private static String token() {
        return AccountManager2.getInstance().getToken();
    }

    /**
     * Maps a page type to the type name the server expects. MESSAGE_LIKE, and any type not listed,
     * falls through to "like".
     */
    private static String typeName(MessagePageType type) {
        switch (type) {
            case MESSAGE_SYSTEM:
                return "notice";
            case MESSAGE_PERSONAL:
                return "personal";
            case MESSAGE_VIOLATION:
                return "violation";
            default:
                return "like";
        }
    }

    @Override
    public LiveData<Boolean> getCanFollow() {
        return canFollow;
    }

    @Override
    public LiveData<Boolean> getCanBlock() {
        return canBlock;
    }

    @Override
    public LiveData<Boolean> getCanChat() {
        return canChat;
    }

    @Override
    public LiveData<FavoritesEntity> getFavoriteLive() {
        return favoriteLive;
    }

    // Each tab resets the signal it reloaded on: likes (canFollow), favorites (canChat), works (canBlock).
    @Override
    public void refreshBlock() {
        canFollow.postValue(false);
    }

    @Override
    public void retryFollow() {
        canChat.postValue(false);
    }

    @Override
    public void refreshFavorites() {
        canBlock.postValue(false);
    }

    /** A collection was taken back on a web page: the favorites list drops it. */
    public void addFavorite(FavoritesEntity favorite) {
        favoriteLive.postValue(favorite);
    }

    /** A collection was added on a web page: the favorites list reloads. */
    public void removeFavorite() {
        canChat.postValue(true);
    }

    /** A works was liked on a web page: the likes list reloads. */
    public void removeWorksFavorite() {
        canFollow.postValue(true);
    }

    /** A like was taken back on a web page: the stored like goes and the likes list reloads. */
    public void addWorksFavorite(int worksId) {
        // The stored likes are deleted on the disk thread before the signal is raised, so anything
        // that reads the store on reload already sees them gone.
        executors.diskIO().execute(() -> {
            messageRepository.deleteLikesByWorks(worksId);
            canFollow.postValue(true);
        });
    }

    /** The user's own works was deleted on a web page. */
    public void deleteWorks(int worksId) {
        // The works is deleted in a transaction first, and only then is the works tab signal
        // raised.
        executors.diskIO().execute(() -> {
            messageRepository.deleteWorksInTransaction(worksId);
            canBlock.postValue(true);
        });
    }

    /** Remembers the label (or device) picked for a new creation, so the publish pickers show it. */
    public void addLabel(int categoryId, String categoryName, int labelId, String labelName, boolean isDeviceLabel) {
        // A device label replaces only lastDevice and ignores the category; any other label
        // replaces only lastLabel.
        if (isDeviceLabel) {
            lastDevice = new DeviceEntity(labelId, labelName);
        } else {
            lastLabel = new Pair<>(new LabelCategoryEntity.Data(categoryId, categoryName),
                    new LabelEntity.Data.ListBean(labelId, labelName));
        }
    }

    public void clearCache() {
        // Deletes the stored publish works on the disk thread; observers of getPublishWorks see
        // the change.
        executors.diskIO().execute(messageRepository::cleanPublishWorks);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo, ApiCallback<UserInfo> callback) {
        AccountManager.updateUserInfo(userInfo, callback);
    }

    /**
     * The stored profile first (when there is one), then the server's answer, then each change of
     * the stored profile (the account store's for the signed-in user); the callback gets the
     * server's answer too.
     */
    @Override
    public LiveData<Resource<UserInfo>> getUserDetail(int userId, boolean refresh, ApiCallback<UserInfo> callback) {
        MediatorLiveData<Resource<UserInfo>> result = new MediatorLiveData<>();
        // The signed-in user is read from the account store, and any other user from the user
        // repository.
        LiveData<UserInfo> local = userId == AccountManager2.getInstance().getUserId()
                ? AccountManager2.getInstance().getUserInfoData() : userRepository.observeUser(userId);
        result.addSource(local, user -> {
            // A null stored user is skipped, so the first emission is never an empty cache result.
            if (user != null) {
                result.setValue(Resource.forCache(user));
            }
        });
        // Without a refresh, the callback is never used and the result follows the store alone.
        if (!refresh) {
            return result;
        }
        AccountManager.refreshUserInfo(userId, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // The server's answer is shown, but a later change in the store replaces it with a
                // cache result.
                result.setValue(Resource.forSuccess(data));
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                // Removing the store stops later store changes from overwriting the error. The
                // error carries the last stored profile, or null if there was none.
                result.removeSource(local);
                result.setValue(Resource.forError(message, local.getValue()));
                callback.onError(e, code, message);
            }
        });
        return result;
    }

    @Override
    public CacheEntry<Works> getWorksListing(int userId) {
        // The works request sends the account token; the likes and favorites requests send the app
        // language instead.
        return listing((page, pageSize, callback) ->
                ShareApi.service.getUserPosts(userId, token(), page, pageSize).enqueue(callback));
    }

    @Override
    public CacheEntry<Likes> getLikesListing(int userId) {
        return listing((page, pageSize, callback) ->
                ShareApi.service.getLikes(userId, page, pageSize, LocaleUtils.getLanguage()).enqueue(callback));
    }

    @Override
    public void loadFavoriteList(int userId, int page, int pageSize,
                                 ApiCallback<DataListEntity<FavoritesEntity>> callback) {
        ShareApi.service.getFavorites(userId, page, pageSize, LocaleUtils.getLanguage()).enqueue(callback);
    }

    @Override
    public void blockUser(int userId, ApiCallback<BaseEntity> callback) {
        communityManager.blockUser(userId, callback);
    }

    @Override
    public void unblockUser(int userId, ApiCallback<BaseEntity> callback) {
        communityManager.unblockUser(userId, callback);
    }

    @Override
    public void getBlockState(int userId, ApiCallback<BlockStateEntity> callback) {
        communityManager.getBlockState(userId, callback);
    }

    @Override
    public void fetchBlacklist(ApiCallback<DataListEntity<BlacklistEntity>> callback) {
        communityManager.getBlacklist(callback);
    }

    @Override
    public CacheEntry<MessageLike> loadMessageLike() {
        // These community client methods already match the page request shape (page, size,
        // callback), so method references are enough.
        return listing(communityManager::getLikeMessages);
    }

    @Override
    public CacheEntry<MessageSystem> loadMessageSystem() {
        return listing(communityManager::getSystemMessages);
    }

    @Override
    public CacheEntry<MessageViolation> loadMessageViolation() {
        // Wraps the callback so that each violation message fetched is also stored locally.
        return listing((page, pageSize, callback) -> communityManager.getViolationMessages(page, pageSize,
                new ApiCallback<DataListEntity<MessageViolation>>() {
                    @Override
                    public void onSuccess(DataListEntity<MessageViolation> data) {
                        if (data.list != null) {
                            // The save runs on the disk thread while the callback is called at
                            // once, so a page can show before it is stored. A null list skips the
                            // save but is still passed on, and the data source treats it as empty.
                            executors.diskIO().execute(() -> {
                                for (MessageViolation violation : data.list) {
                                    messageRepository.saveMessageViolation(violation);
                                }
                            });
                        }
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e, int code, String message) {
                        callback.onError(e, code, message);
                    }
                }));
    }

    /** The stored counts, refreshed from the server; they are saved and read back from the database. */
    @Override
    public LiveData<Resource<MessageUnReadCount>> loadUnreadCount() {
        MediatorLiveData<Resource<MessageUnReadCount>> result = new MediatorLiveData<>();
        LiveData<MessageUnReadCount> local = messageRepository.observeUnreadCount();
        // The flag is set on success, so the store emission that follows the save is marked as
        // success; before then, emissions are marked as cache.
        AtomicBoolean fetched = new AtomicBoolean();
        result.addSource(local, count -> result.setValue(fetched.get()
                ? Resource.forSuccess(count) : Resource.forCache(count)));
        communityManager.getUnreadCount(new ApiCallback<UnReadMessageEntity>() {
            @Override
            public void onSuccess(UnReadMessageEntity data) {
                fetched.set(true);
                // The server's counts never go into the result directly; they reach it only after
                // being saved and read back through the store.
                executors.diskIO().execute(() -> messageRepository.saveUnreadCount(data));
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                // The error carries the last stored counts. The store stays a source, so a later
                // store change replaces the error.
                result.setValue(Resource.forError(message, local.getValue()));
            }
        });
        return result;
    }

    @Override
    public void switchPageType(MessagePageType type) {
        // Only markMessageRead reads this value.
        pageType = type;
    }

    @Override
    public void markMessageRead(int id) {
        // Both outcomes are ignored, and the local store is not changed.
        communityManager.markMessageRead(typeName(pageType), id, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
            }

            @Override
            public void onError(Throwable e, int code, String message) {
            }
        });
    }

    @Override
    public void deleteMessage(MessagePageType type, int messageId, ApiCallback<BaseEntity> callback) {
        communityManager.deleteMessages(typeName(type), String.valueOf(messageId), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                // The local copy is deleted only after the server succeeds, and the caller is told
                // without waiting for the disk work.
                executors.diskIO().execute(() -> messageRepository.deleteMessage(type, messageId));
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                callback.onError(e, code, message);
            }
        });
    }

    @Override
    public void deleteMessages(MessagePageType type, List<Integer> ids, Consumer<Boolean> callback) {
        // Joins the ids with commas; for example, [3, 8, 15] becomes "3,8,15".
        StringBuilder joined = new StringBuilder();
        for (Integer id : ids) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(id);
        }
        communityManager.deleteMessages(typeName(type), joined.toString(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                executors.diskIO().execute(() -> {
                    // Stored violation messages are removed by the whole id list, and then each id
                    // is also deleted through deleteMessage.
                    messageRepository.deleteViolationMessages(type, ids);
                    for (Integer id : ids) {
                        messageRepository.deleteMessage(type, id);
                    }
                });
                // true is reported as soon as the deletion is scheduled, before it runs. On
                // failure, only false is reported.
                callback.accept(true);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                callback.accept(false);
            }
        });
    }

    @Override
    public CacheEntry<Feedback> loadFeedbackList() {
        return listing(communityManager::getFeedbackList);
    }

    @Override
    public void loadFeedbackCount(ApiCallback<DataListEntity<Feedback>> callback) {
        // The request asks for the first page of one item, whatever the caller goes on to read
        // from that answer.
        communityManager.getFeedbackList(1, 1, callback);
    }

    @Override
    public void loadFeedbackDetail(int id, Callback<Feedback> callback) {
        communityManager.getFeedbackDetail(id, callback);
    }

    @Override
    public void replyFeedback(String feedbackId, String content, String images, ApiCallback<BaseEntity> callback) {
        communityManager.replyFeedback(feedbackId, content, images, callback);
    }

    @Override
    public void submitFeedback(Feedback feedback, String contact, String title, String content, String deviceModel,
                               String type, String images, String firmwareVersion, String frequency,
                               String adviceTarget, String appVersion, ApiCallback<BaseEntity> callback) {
        // A null feedback is sent as id 0.
        communityManager.submitFeedback(feedback == null ? 0 : feedback.getId(), contact, title, content, deviceModel,
                type, images, firmwareVersion, frequency, adviceTarget, appVersion, callback);
    }

    @Override
    public void resolveFeedback(String feedbackId, ApiCallback<BaseEntity> callback) {
        communityManager.resolveFeedback(feedbackId, callback);
    }

    @Override
    public void reopenFeedback(String feedbackId, ApiCallback<BaseEntity> callback) {
        communityManager.reopenFeedback(feedbackId, callback);
    }

    @Override
    public void loadProducts(ApiCallback<DataListEntity<ProductEntity>> callback) {
        communityManager.getProducts(callback);
    }

    @Override
    public void loadProductVersions(String productCode, ApiCallback<DataListEntity<ProductVersionEntity>> callback) {
        communityManager.getProductVersions(productCode, callback);
    }

    @Override
    public void getAppealDetail(String appealId, ApiCallback<AppealDetailEntity> callback) {
        communityManager.getAppealDetail(appealId, callback);
    }

    @Override
    public LiveData<PublishWorks> getPublishWorks() {
        return messageRepository.observePublishWorks();
    }

    /** The publish screen is done: forget the label and device it was given. */
    @Override
    public void release() {
        lastLabel = null;
        lastDevice = null;
    }

    @Override
    public void share(ThirdPlatform platform, ShareInfo shareInfo, SharePlatformManager.OnShareCallback callback) {
        SharePlatformManager.getInstance().goShare(platform, shareInfo, callback);
    }

    @Override
    public void getDeviceList(ApiCallback<DataListEntity<DeviceEntity>> callback) {
        ShareApi.service.getDeviceTags().enqueue(callback);
    }

    @Override
    public void getHotTags(ApiCallback<DataListEntity<HotTag>> callback) {
        // Asks for PAGE_SIZE (20) hot tags in the app language.
        ShareApi.service.getHotTags(PAGE_SIZE, LocaleUtils.getLanguage()).enqueue(callback);
    }

    @Override
    public void requestIntegerEntity(ApiCallback<IntegerEntity> callback) {
        // The only argument sent is the account token, and the answer comes back as an
        // IntegerEntity.
        ShareApi.service.createPost(token()).enqueue(callback);
    }

    @Override
    public Pair<LabelCategoryEntity.Data, LabelEntity.Data.ListBean> getLastLabel() {
        // Returns null until addLabel receives a label that is not a device label, and again after
        // release.
        return lastLabel;
    }

    @Override
    public void searchLabels(String keyword, int categoryId, int page, int pageSize, ApiCallback<LabelEntity> callback) {
        ShareApi.service.searchTags(keyword, categoryId, page, pageSize, LocaleUtils.getLanguage()).enqueue(callback);
    }

    @Override
    public void createLabel(String name, ApiCallback<BaseEntity> callback) {
        communityManager.createLabel(name, callback);
    }

    @Override
    public void loadLabelCategories(int page, int pageSize, ApiCallback<LabelCategoryEntity> callback) {
        ShareApi.service.getCategories(page, pageSize, null, LocaleUtils.getLanguage()).enqueue(callback);
    }

    @Override
    public DeviceEntity getLastDevice() {
        // Returns null until addLabel receives a device label, and again after release.
        return lastDevice;
    }

    @Override
    public void searchDevices(String keyword, ApiCallback<DataListEntity<DeviceEntity>> callback) {
        // Sends only the keyword, with no language or paging.
        ShareApi.service.searchDeviceTags(keyword).enqueue(callback);
    }
}
