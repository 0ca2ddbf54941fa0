package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class LiveDataTransforms {

    /**
     * Returns a {@code OneShotMediatorLiveData} mapped from the input {@code source}
     * by applying {@code mapFunction} to each value set on {@code source}.
     *
     * @param source      the {@code LiveData} to map from
     * @param mapFunction a function to apply to each value set on {@code source} in order to set
     *                    it
     *                    on the output {@code OneShotMediatorLiveData}
     * @param <X>         the generic type parameter of {@code source}
     * @param <Y>         the generic type parameter of the returned {@code OneShotMediatorLiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by applying
     * {@code mapFunction} to each value set.
     */
    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> transform(
            @NonNull LiveData<X> source,
            @NonNull Function<X, Y> mapFunction
    ) {
        // Each source value is mapped and set, so only one pending delivery survives per set.
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                result.setValue(mapFunction.apply(x));
            }
        });
        return result;
    }

    /**
     * Like {@link #transform}, but may skip the value {@code source} already holds.
     *
     * @param source      the {@code LiveData} to map from
     * @param mapFunction a function to apply to each value set on {@code source} in order to set
     *                    it
     *                    on the output {@code OneShotMediatorLiveData}
     * @param forceValue  when true and {@code source} already holds a non-null value, that
     *                    current value is not forwarded on registration.
     * @param <X>         the generic type parameter of {@code source}
     * @param <Y>         the generic type parameter of the returned {@code OneShotMediatorLiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by applying
     * {@code mapFunction} to each value set.
     * @see #transform
     */
    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> transformSticky(
            @NonNull LiveData<X> source,
            @NonNull Function<X, Y> mapFunction,
            boolean forceValue
    ) {
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        // With forceValue, the source's current non-null value is not forwarded; later changes
        // are.
        result.addSourceSkipFirst(source, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                result.setValue(mapFunction.apply(x));
            }
        }, forceValue);
        return result;
    }

    /**
     * Returns a {@code OneShotMediatorLiveData} that follows the {@code LiveData} created by
     * {@code switchMapFunction} from the latest value set on {@code source}.
     *
     * @param source            the {@code LiveData} to map from
     * @param switchMapFunction a function to apply to each value set on {@code source} to create a
     *                          new delegate {@code LiveData} for the returned
     *                          {@code OneShotMediatorLiveData}
     * @param <X>               the generic type parameter of {@code source}
     * @param <Y>               the generic type parameter of the returned {@code OneShotMediatorLiveData}
     * @return a LiveData mapped from {@code source} to type {@code <Y>} by delegating
     * to the LiveData returned by {@code switchMapFunction}
     * applied to the latest value set on {@code source}
     * @see #transform
     */
    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> switchMap(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, LiveData<Y>> switchMapFunction
    ) {
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            LiveData<Y> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                // The same LiveData returned again keeps the existing subscription and avoids
                // re-adding it.
                if (mSource == newLiveData) {
                    return;
                }
                // The old inner source is detached before the new one, so stale values stop
                // reaching result.
                if (mSource != null) {
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                // A null result leaves result following no inner source until the next change.
                if (mSource != null) {
                    result.addSource(mSource, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }

    /**
     * Like {@link #switchMap}; when {@code forceValue} is true and {@code source} already holds
     * a non-null value, that current value is not forwarded on registration.
     */
    @MainThread
    @NonNull
    public static <X, Y> OneShotMediatorLiveData<Y> switchMapSticky(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, LiveData<Y>> switchMapFunction,
            boolean forceValue
    ) {
        final OneShotMediatorLiveData<Y> result = new OneShotMediatorLiveData<>();
        // Same as switchMap, except that the initial replay of source may be skipped.
        result.addSourceSkipFirst(source, new Observer<X>() {
            LiveData<Y> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                if (mSource == newLiveData) {
                    return;
                }
                if (mSource != null) {
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                if (mSource != null) {
                    result.addSource(mSource, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        }, forceValue);
        return result;
    }
}
