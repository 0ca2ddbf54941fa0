/*
 * Backs a user profile screen from one user-id LiveData, which drives the user info, works listing
 * and likes listing through transformations. Setting the id, or re-setting the same one through
 * refreshUserId, rebuilds all three. Works and likes each yield a CacheEntry; the paged list and
 * load state are followed through switchMap, and retry and refresh go through the entry currently
 * held. Favorites, blocking and follow, block and chat permissions go through the feedback
 * repository. Its callbacks post results into the LiveData fields here.
 */
package app.profile;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.CacheEntry;
import com.dorratec.cama.data.api.entity.BlockStateEntity;
import com.dorratec.cama.data.api.entity.FavoritesEntity;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import app.AppContextHolder;
import app.api.RepositoryFactory;
import app.livedata.OneShotLiveData;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import resource.Resource;

import resources.ResourceUtils;

import app.net4.ApiCallback;

public class UserProfileViewModel extends ViewModel {

    private final MutableLiveData<Integer> userIdLive = new MutableLiveData<>();
    /**
     * Filled by UserDetailCallback with an error code, or 225 for a user whose status is "0".
     */
    private final OneShotLiveData<Integer> statusCodeLive = new OneShotLiveData<>();
    /**
     * A plain field, not LiveData, so changing it notifies no observer.
     */
    private Uri avatarUri = null;
    private final MutableLiveData<String> countryText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> blockState = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Receives only non-empty favorites pages from loadFavorites, plus the empty list written by
     * clearFavorites.
     */
    private final OneShotLiveData<List<FavoritesEntity>> favoritesLive = new OneShotLiveData<>();
    private final MutableLiveData<Status> statusLive = new MutableLiveData<>();
    /**
     * Each view model creates its own repository, and every network call and permission LiveData
     * below goes through it.
     */
    private final FeedbackRepository repository = RepositoryFactory.createMeRepository();
    private final LiveData<Resource<UserInfo>> userInfoLive;
    private final LiveData<CacheEntry<Works>> worksPage;
    private final LiveData<PagedList<Works>> worksList;
    private final LiveData<PagingRequestHelper.RequestState> worksLoadState;
    private final LiveData<CacheEntry<Likes>> likesPage;
    private final LiveData<PagedList<Likes>> likesList;
    private final LiveData<PagingRequestHelper.RequestState> likesLoadState;
    private final LiveData<Boolean> canFollow;
    private final LiveData<Boolean> canBlock;
    private final LiveData<Boolean> canChat;
    private final LiveData<FavoritesEntity> favoriteLive;
    private int appBarOffset;
    private int sex;

    public UserProfileViewModel() {
        // map runs fetchWorks once per emitted user id and creates a new CacheEntry each time. The
        // switchMaps then follow the newest entry's paged list and state and drop the old ones.
        // These only compute while something observes the derived LiveData.
        worksPage = Transformations.map(userIdLive, this::fetchWorks);
        worksList = Transformations.switchMap(worksPage, entry -> entry.pagedList);
        worksLoadState = Transformations.switchMap(worksPage, entry -> entry.networkState);
        likesPage = Transformations.map(userIdLive, this::fetchLikes);
        likesList = Transformations.switchMap(likesPage, entry -> entry.pagedList);
        likesLoadState = Transformations.switchMap(likesPage, entry -> entry.networkState);
        // fetchUserInfo returns null for a null id; switchMap then attaches no source, and
        // userInfoLive keeps its last value.
        userInfoLive = Transformations.switchMap(userIdLive,this::fetchUserInfo);
        // These four come straight from the repository and are not keyed by user id, so changing
        // the id does not swap them.
        canFollow = repository.getCanFollow();
        canBlock = repository.getCanBlock();
        canChat = repository.getCanChat();
        favoriteLive = repository.getFavoriteLive();
    }

    public LiveData<Resource<UserInfo>> getUserInfoLive() {
        return userInfoLive;
    }

    public LiveData<Boolean> getCanFollow() {
        return canFollow;
    }

    public LiveData<Boolean> getCanChat() {
        return canChat;
    }

    public LiveData<Boolean> getCanBlock() {
        return canBlock;
    }

    public int getSex() {
        return sex;
    }

    public int getAppBarOffset() {
        return appBarOffset;
    }

    public LiveData<PagedList<Works>> getWorksList() {
        return worksList;
    }

    public LiveData<PagingRequestHelper.RequestState> getWorksLoadState() {
        return worksLoadState;
    }


    public LiveData<PagedList<Likes>> getLikesList() {
        return likesList;
    }

    public LiveData<PagingRequestHelper.RequestState> getLikesLoadState() {
        return likesLoadState;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<List<FavoritesEntity>> getFavoritesLive() {
        return favoritesLive;
    }

    public MutableLiveData<Status> getStatus() {
        return statusLive;
    }

    public MutableLiveData<Boolean> getBlockState() {
        return blockState;
    }

    // MeFragment and the me_page binding read the block state and the user info under these names.
    public LiveData<Boolean> getBlockedLive() {
        return blockState;
    }

    public LiveData<Boolean> getLiveIsBlocked() {
        return blockState;
    }

    public LiveData<Resource<UserInfo>> getUserInfo() {
        return userInfoLive;
    }

    public MutableLiveData<Integer> getStatusCodeLive() {
        return statusCodeLive;
    }

    public void updateUserInfo(UserInfo userInfo, ApiCallback<UserInfo> callback) {
        repository.updateUserInfo(userInfo, callback);
    }

    public LiveData<FavoritesEntity> getFavoriteLive() {
        return favoriteLive;
    }

    public void loadFavorites(int userId, int page) {
        // setValue marks LOADING at once and requires the main thread. The callback then reports
        // with postValue, since it may run elsewhere.
        statusLive.setValue(Status.LOADING);
        ApiCallback<DataListEntity<FavoritesEntity>> callback = new ApiCallback<DataListEntity<FavoritesEntity>>() {
            @Override
            public void onSuccess(DataListEntity<FavoritesEntity> data) {
                Logger.log("getFavoriteList,page=%s,list=%s", page, data.list);
                // An empty or null page posts only EMPTY and leaves favoritesLive holding the
                // previous list. For example, page 3 with 0 items gives EMPTY, while page 2 with
                // 10 items gives SUCCESS plus those 10.
                if (data.list == null || data.list.isEmpty()) {
                    statusLive.postValue(Status.EMPTY);
                } else {
                    statusLive.postValue(Status.SUCCESS);
                    favoritesLive.postValue(data.list);
                }
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                statusLive.postValue(Status.FAIL);
            }
        };
        // The page size is fixed at 10 items per request.
        repository.loadFavoriteList(userId, page, 10, callback);
    }

    private LiveData<Resource<UserInfo>> fetchUserInfo(Integer userId) {
        if (userId != null) {
            // The callback is bound to this view model, so detail errors and the status-"0" case
            // land in getStatusCodeLive.
            return repository.getUserDetail(userId, true, new UserDetailCallback(this));
        }
        return null;
    }
    private CacheEntry<Works> fetchWorks(Integer userId) {
        return repository.getWorksListing(userId);
    }

    private CacheEntry<Likes> fetchLikes(Integer userId) {
        return repository.getLikesListing(userId);
    }

    public void setUserId(int userId) {
        // Ignores the id already held, so repeated calls don't rebuild the listings or request the
        // user again. For example, setUserId(5) twice triggers one load. Both sides unbox to int,
        // so the comparison is numeric.
        if (userIdLive.getValue() != null && userIdLive.getValue() == userId) return;
        userIdLive.setValue(userId);
    }

    public int getUserIdValue() {
        // 0 stands for "no id set yet".
        return userIdLive.getValue() == null ? 0 : userIdLive.getValue();
    }

    public LiveData<Integer> getUserIdLive() {
        return userIdLive;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Uri getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(Uri avatarUri) {
        this.avatarUri = avatarUri;
    }

    public MutableLiveData<String> getCountryText() {
        return countryText;
    }

    public void setCountryText(String countryText) {
        this.countryText.setValue(countryText);
    }

    public void setAppBarOffset(int appBarOffset) {
        this.appBarOffset = appBarOffset;
    }

    public void refreshUserId() {
        if (userIdLive.getValue() == null) return;
        // Re-setting the current value makes LiveData dispatch again, forcing fresh works, likes
        // and user-info loads. Before any id is set it does nothing.
        userIdLive.setValue(userIdLive.getValue());
    }

    public void retryWorks() {
        // worksPage has a value only once its transformation has run, which needs an active
        // observer on the works list or its load state. Otherwise the call does nothing.
        if (worksPage.getValue() != null) {
            worksPage.getValue().retry.load();
        }
    }

    public void refreshWorks() {
        if (worksPage.getValue() != null) {
            worksPage.getValue().refresh.load();
        }
    }

    public void refreshLikes() {
        if (likesPage.getValue() != null) {
            likesPage.getValue().refresh.load();
        }
    }

    public void retryLikes() {
        if (likesPage.getValue() != null) {
            likesPage.getValue().retry.load();
        }
    }

    public void toggleBlock(boolean isBlock, int userId) {
        // With no connection, a localized network error is shown through errorMessage and no
        // request is made; setValue here needs the main thread.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            String message = ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.video_kwai_net_error);
            errorMessage.setValue(message);
            return;
        }
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                errorMessage.postValue(message);
            }

            @Override
            public void onSuccess(BaseEntity data) {
                // After a block or unblock succeeds, the state is fetched again from the server
                // instead of being set from isBlock.
                checkBlockState(userId);
            }
        };
        if (isBlock) {
            repository.blockUser(userId, callback);
        } else {
            repository.unblockUser(userId, callback);
        }

    }

    public void retryFollow() {
        repository.retryFollow();
    }

    public void refreshBlock() {
        repository.refreshBlock();
    }

    public void refreshFavorites() {
        repository.refreshFavorites();
    }

    public void clearFavorites() {
        // Replaces the list with an empty one rather than null, so observers can iterate it;
        // setValue needs the main thread.
        favoritesLive.setValue(new ArrayList<>());
    }

    public void checkBlockState(int userId){
        repository.getBlockState(userId, new ApiCallback<BlockStateEntity>() {
            @Override
            public void onSuccess(BlockStateEntity data) {
                blockState.postValue(data.isBlock());
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                // On failure null is posted, so observers can tell "unknown" apart from true and
                // false.
                blockState.postValue(null);
            }
        });
    }
}
