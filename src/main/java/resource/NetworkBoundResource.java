package resource;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;

import java.util.Objects;

import retrofit2.Call;

/**
 * a generic class that can provide a resource backed by both a local source and the network.
 */
public abstract class NetworkBoundResource<ResultType, RequestType extends BaseEntity> {

    private static final int STATE_INITIAL = 1;

    public int mLoadLocalState = STATE_INITIAL;
    public final AppExecutors appExecutors;

    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this(appExecutors, null);
    }

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors, AbstractApiCallback<RequestType> apiCallback) {
        // loadLocal runs inside this constructor, before subclass field initializers, so
        // loadFromDb must not depend on subclass instance fields.
        this.appExecutors = appExecutors;
        final LiveData<ResultType> localSource = loadLocal();
        result.addSource(localSource, data -> onLocalLoaded(localSource,apiCallback,data));
    }

    @MainThread
    private void onLocalLoaded(final LiveData<ResultType> localSource,AbstractApiCallback<RequestType> callback,ResultType data) {
        // Detaching first means only the first local value decides between fetch and cache.
        // MediatorLiveData also rejects re-adding the same source with a different observer.
        result.removeSource(localSource);
        if (shouldFetch(data)) {
            fetchFromNetwork(localSource, callback);
        } else {
            // Without a fetch, every later local value is emitted with CACHE status.
            result.addSource(localSource, oldData -> onCacheLoaded(localSource, oldData));
        }
    }

    /**
     * dispatch the local data with the CACHE status
     */
    @MainThread
    private void onCacheLoaded(final LiveData<ResultType> source, ResultType data) {
        if (shouldRefetch()) {
            result.removeSource(source);
        }
        dispatchResult(Resource.forCache(data));
    }


    /**
     * dispatch the local data with the LOADING status
     */
    @MainThread
    private void onLoadingFromSource(final LiveData<ResultType> source,ResultType data) {
        if (shouldRefetch()) {
            result.removeSource(source);
        }
        dispatchResult(Resource.forLoading(data));
    }

    @MainThread
    public final void dispatchResult(Resource<ResultType> resource) {
        // Relies on Resource.equals, so an identical status, message and data is not emitted
        // twice.
        if(!Objects.equals(result.getValue(), resource))
            result.setValue(resource);
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }


    /**
     * create call to fetch data from remote
     *
     * @return Must not be {@code null}
     */
    @MainThread
    @NonNull
    public abstract Call<RequestType> createCall();

    /**
     * called when the fetch fails. The child classes may want to reset components
     * like rate limiter.
     */
    public void onFetchFailed(Throwable t) {

    }

    /**
     * load the resource from the local source
     *
     * @return Must not be {@code null}
     */
    @MainThread
    @NonNull
    public abstract LiveData<ResultType> loadFromDb();

    /**
     * whether the data should be fetched from the network for the given local data
     */
    @MainThread
    public abstract boolean shouldFetch(@Nullable ResultType data);

    /**
     * whether a source is detached from the result after it delivered a value
     */
    @MainThread
    public boolean shouldRefetch() {
        // Returning true makes every stage detach its source after its first value, so later local
        // changes are no longer forwarded.
        return false;
    }

    /**
     * save call result {@link RequestType} to the DB
     *
     * @param item to insert into the DB
     */
    @WorkerThread
    public abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    @NonNull
    public LiveData<ResultType> loadLocal() {
        return loadFromDb();
    }

    /**
     * While the call runs, local values are emitted as LOADING. On success the source is replaced
     * by a fresh load; on error it is re-attached with ERROR status.
     */
    public final void fetchFromNetwork(final LiveData<ResultType> source, @Nullable AbstractApiCallback<RequestType> callback) {
        NetCallback<RequestType> requestTypeNetCallback = new NetCallback<RequestType>() {

            @Override
            public void onSuccess(RequestType response) {
                result.removeSource(source);

                // The save runs on the disk executor, then hops back to the main thread because
                // addSource must be called there.
                appExecutors.diskIO().execute(() -> {
                    // store remote data to  DB
                    saveCallResult(response);
                    appExecutors.mainThread().execute(() -> {
                        // we specially request a new live data,
                        // otherwise we will get immediately last cached value,
                        // which may not be updated with latest results received from network.
                        LiveData<ResultType> newLiveData = loadFromDb();
                        result.addSource(newLiveData, newData -> onSuccessLoaded(newLiveData,newData));
                    });
                });
            }

            @Override
            public void onError(Throwable t, int errorCode, String msg) {
                // The source is removed before re-adding because it cannot be added again with a
                // different observer.
                result.removeSource(source);

                // we re-attach dbSource as a new source, it will dispatch its latest value quickly
                result.addSource(source, newData -> onErrorLoaded(source,newData));
                onFetchFailed(t);
            }

            private void onSuccessLoaded(final LiveData<ResultType> source, ResultType data){
                if (shouldRefetch()) {
                    result.removeSource(source);
                }
                dispatchResult(Resource.forSuccess(data));
            }

            private void onErrorLoaded(final LiveData<ResultType> source, ResultType data){
                if (shouldRefetch()) {
                    result.removeSource(source);
                }
                dispatchResult(Resource.forError("", data));
            }

        };

        // A null callback falls back to DefaultApiCallback. A callback that is passed in has its
        // NetCallback overwritten.
        if (callback == null) {
            callback = new DefaultApiCallback<>();
        }

        callback.setCallback(requestTypeNetCallback);
        // This is attached before enqueue, so local data is shown as LOADING before any response
        // arrives.
        result.addSource(source, newData -> onLoadingFromSource(source,newData));
        Call<RequestType> apiResponse = createCall();
        apiResponse.enqueue(callback);
    }
}
