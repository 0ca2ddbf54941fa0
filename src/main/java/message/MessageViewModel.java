/*
 * Backs the message screens with three paged lists (likes, system messages and violation messages)
 * plus an unread count. For each list, a Boolean trigger maps to a repository CacheEntry, and
 * switchMap exposes that entry's paged list and network state. Retry and refresh act on the
 * current entry. The unread count loads only after requestUnreadCount, and the punished flag is
 * derived from it. A successful batch delete reports its size through selectedCount.
 */
package message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.CacheEntry;
import com.dorratec.cama.data.database.model.MessageLike;
import com.dorratec.cama.data.database.model.MessageSystem;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.MessageViolation;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.net.BaseEntity;

import app.livedata.OneShotLiveData;

import java.util.List;

import app.api.RepositoryFactory;

import resource.Resource;

import util.BooleanUtils;

import app.net4.ApiCallback;

public class MessageViewModel extends ViewModel {
    /**
     * Shared repository behind every load, delete and read-marking call.
     */
    public FeedbackRepository repository = RepositoryFactory.createMeRepository();

    /**
     * Setting any value asks the repository for a new like-message cache entry; the value itself
     * is ignored.
     */
    public final MutableLiveData<Boolean> likeLoadTrigger = new MutableLiveData<>();
    public final LiveData<CacheEntry<MessageLike>> likeSource;
    public final LiveData<PagedList<MessageLike>> likeList;
    public final LiveData<PagingRequestHelper.RequestState> likeNetworkState;

    public final MutableLiveData<Boolean> systemLoadTrigger = new MutableLiveData<>();
    public final MutableLiveData<Boolean> violationLoadTrigger = new MutableLiveData<>();
    public final LiveData<CacheEntry<MessageSystem>> systemSource;
    public final LiveData<CacheEntry<MessageViolation>> violationSource;

    public final LiveData<PagedList<MessageSystem>> systemList;
    public final LiveData<PagedList<MessageViolation>> violationList;
    public final LiveData<PagingRequestHelper.RequestState> systemNetworkState;
    public final LiveData<PagingRequestHelper.RequestState> violationNetworkState;

    public final MutableLiveData<Boolean> unreadTrigger = new MutableLiveData<>();
    public final LiveData<Resource<MessageUnReadCount>> unreadCount;
    public final LiveData<Boolean> punished;
    /**
     * Number of messages removed by the last successful batch delete.
     */
    public final OneShotLiveData<Integer> selectedCount = new OneShotLiveData<>();

    public MessageViewModel() {
        // map runs its function only while the result, or something derived from it, is observed,
        // so the repository call waits for the first observer.
        likeSource = Transformations.map(likeLoadTrigger, this::loadLikes);
        likeList = Transformations.switchMap(likeSource, MessageViewModel::likeListOf);
        likeNetworkState = Transformations.switchMap(likeSource, MessageViewModel::likeStateOf);
        // Set after the chain exists, so the first observer gets an entry at once; the system and
        // violation triggers below work the same way.
        likeLoadTrigger.setValue(true);

        systemSource = Transformations.map(systemLoadTrigger, this::loadSystemMessages);
        violationSource = Transformations.map(violationLoadTrigger, this::loadViolationMessages);
        systemList = Transformations.switchMap(systemSource, MessageViewModel::systemListOf);
        violationList = Transformations.switchMap(violationSource, MessageViewModel::violationListOf);
        systemNetworkState = Transformations.switchMap(systemSource, MessageViewModel::systemStateOf);
        violationNetworkState = Transformations.switchMap(violationSource, MessageViewModel::violationStateOf);
        systemLoadTrigger.setValue(true);
        violationLoadTrigger.setValue(true);

        // No initial value is set, so nothing loads until requestUnreadCount.
        unreadCount = Transformations.switchMap(unreadTrigger, this::loadUnreadCount);
        // Recomputed on every unread-count emission.
        punished = Transformations.map(unreadCount, MessageViewModel::isPunished);
    }

    private CacheEntry<MessageLike> loadLikes(Boolean trigger) {
        return repository.loadMessageLike();
    }

    private CacheEntry<MessageSystem> loadSystemMessages(Boolean trigger) {
        return repository.loadMessageSystem();
    }

    private CacheEntry<MessageViolation> loadViolationMessages(Boolean trigger) {
        return repository.loadMessageViolation();
    }

    private LiveData<Resource<MessageUnReadCount>> loadUnreadCount(Boolean trigger) {
        return repository.loadUnreadCount();
    }

    /**
     * A null success counts as failure; only a success posts the number of ids, so deleting ids
     * [3, 8, 9] posts 3.
     */
    private void onDeleted(List<Integer> ids, Boolean success) {
        if (BooleanUtils.orDefault(success, false)) {
            selectedCount.postValue(ids.size());
        }
    }

    /**
     * False when the resource or its data is absent, so a count without data reads as not
     * punished.
     */
    public static Boolean isPunished(Resource<MessageUnReadCount> input) {
        return input != null && input.data != null && input.data.getPunished();
    }

    public static Boolean checkPunished(Resource<MessageUnReadCount> input) {
        return isPunished(input);
    }

    /**
     * Selectors for the switchMap calls: each returns the entry's paged list or network state. Raw
     * types let one shape serve every entry type.
     */
    public static LiveData likeListOf(CacheEntry entry) {
        return entry.pagedList;
    }

    public static LiveData likeSourceOf(CacheEntry entry) {
        return entry.pagedList;
    }

    public static LiveData likeStateOf(CacheEntry entry) {
        return entry.networkState;
    }

    public static LiveData systemSourceOf(CacheEntry entry) {
        return entry.pagedList;
    }

    public static LiveData systemListOf(CacheEntry entry) {
        return entry.pagedList;
    }

    public static LiveData systemStateOf(CacheEntry entry) {
        return entry.networkState;
    }

    public static LiveData systemRetryOf(CacheEntry entry) {
        return entry.networkState;
    }

    public static LiveData violationSourceOf(CacheEntry entry) {
        return entry.pagedList;
    }

    public static LiveData violationListOf(CacheEntry entry) {
        return entry.pagedList;
    }

    public static LiveData violationStateOf(CacheEntry entry) {
        return entry.networkState;
    }

    public static LiveData violationRetryOf(CacheEntry entry) {
        return entry.networkState;
    }

    public static LiveData unreadRetryOf(CacheEntry entry) {
        return entry.networkState;
    }

    public LiveData<PagingRequestHelper.RequestState> getLikeNetworkState() {
        return likeNetworkState;
    }

    public LiveData<PagedList<MessageLike>> getLikes() {
        return likeList;
    }

    public LiveData<PagedList<MessageSystem>> getSystemMessages() {
        return systemList;
    }

    public LiveData<Resource<MessageUnReadCount>> getUnreadCount() {
        return unreadCount;
    }

    public LiveData<PagedList<MessageViolation>> getViolationMessages() {
        return violationList;
    }

    public LiveData<Boolean> getPunished2() {
        return punished;
    }

    public LiveData<PagingRequestHelper.RequestState> getSystemNetworkState() {
        return systemNetworkState;
    }

    public LiveData<PagingRequestHelper.RequestState> getViolationNetworkState() {
        return violationNetworkState;
    }

    /**
     * Does nothing until a like entry exists, which needs the like list or state to have been
     * observed; otherwise the entry retries.
     */
    public void retryLikes() {
        if (likeSource.getValue() == null) {
            return;
        }
        likeSource.getValue().retry.load();
    }

    public void retrySystemMessages() {
        if (systemSource.getValue() == null) {
            return;
        }
        systemSource.getValue().retry.load();
    }

    public void retryViolationMessages() {
        if (violationSource.getValue() == null) {
            return;
        }
        violationSource.getValue().retry.load();
    }

    /**
     * Reloads through the current entry's refresh hook; nothing happens before an entry exists.
     */
    public void refreshLikes() {
        if (likeSource.getValue() == null) {
            return;
        }
        likeSource.getValue().refresh.load();
    }

    public void refreshSystemMessages() {
        if (systemSource.getValue() == null) {
            return;
        }
        systemSource.getValue().refresh.load();
    }

    /**
     * Each call makes switchMap fetch a fresh repository LiveData, which replaces the previous
     * source.
     */
    public void requestUnreadCount() {
        unreadTrigger.setValue(true);
    }

    public void refreshViolationMessages() {
        if (violationSource.getValue() == null) {
            return;
        }
        violationSource.getValue().refresh.load();
    }

    /**
     * Forwards read-marking to the repository; nothing is returned.
     */
    public void markMessageRead(int id) {
        repository.markMessageRead(id);
    }

    /**
     * A single delete reports only to the caller's callback and leaves selectedCount untouched.
     */
    public void deleteMessage(MessagePageType type, int messageId, ApiCallback<BaseEntity> callback) {
        repository.deleteMessage(type, messageId, callback);
    }

    public void deleteMessages(MessagePageType type, List<Integer> ids) {
        // The lambda keeps ids so their count can be posted on success.
        repository.deleteMessages(type, ids, successful -> onDeleted(ids, successful));
    }

    public void switchPageType(MessagePageType type) {
        repository.switchPageType(type);
    }

    public LiveData<Integer> getSelectedCount() {
        return selectedCount;
    }
}
