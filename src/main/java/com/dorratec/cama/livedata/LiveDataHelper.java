/*
 * Builds derived LiveData from several sources. The combine methods create a MediatorLiveData and
 * register every source so that any emission recomputes the result from a Supplier, then hand it
 * to setValueIfChanged. The boolean variants use a supplier that reads the sources' current
 * values. Other helpers filter early repeats, negate a boolean, or delegate to transformSticky
 * with IdentityFunction.
 */
package com.dorratec.cama.livedata;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import util.BooleanUtils;

import app.livedata.LiveDataTransforms;
import app.livedata.LiveDataUpdater;

import java.util.Arrays;
import java.util.Objects;

public class LiveDataHelper {
    @NonNull
    public static <O> LiveData<O> combine(Supplier<O> supplier, @NonNull LiveData<?>... sourceLiveData) {
        return combineWithInit(null, supplier, sourceLiveData);
    }

    @NonNull
    public static <O> LiveData<O> combineWithInit(O initValue, Supplier<O> supplier, @NonNull LiveData<?>... sourceLiveData) {
        MediatorLiveData<O> mediator = new MediatorLiveData<>();
        // A null initValue means none, so null cannot be used as an explicit starting value.
        if (initValue != null) mediator.setValue(initValue);
        addSources(mediator, supplier, sourceLiveData);
        return mediator;
    }

    public static <O> void addSources(
            MediatorLiveData<O> targetLiveData,
            Supplier<O> supplier,
            @NonNull LiveData<?>... sourceLiveData) {
        for (LiveData<?> source : sourceLiveData) {
            // The emitted value is ignored and the supplier recomputes from whatever it reads, so
            // every source triggers the same computation. With no sources, nothing ever triggers
            // it and only initValue is held.
            targetLiveData.addSource(source, given -> LiveDataUpdater.setValueIfChanged(targetLiveData, supplier.get()));
        }
    }

    public static <O> void bindSources(
            MediatorLiveData<O> targetLiveData,
            Supplier<O> supplier,
            @NonNull LiveData<?>... sourceLiveData) {
        for (LiveData<?> source : sourceLiveData) {
            // Removing first lets an already registered source be re-added with the new supplier,
            // since MediatorLiveData rejects the same source added with a different observer.
            targetLiveData.removeSource(source);
        }
        addSources(targetLiveData, supplier, sourceLiveData);
    }

    @SafeVarargs
    @NonNull
    public static LiveData<Boolean> allTrue(@NonNull LiveData<Boolean>... sourceLiveData) {
        return combineAllTrue(null, null, sourceLiveData);
    }

    @NonNull
    public static LiveData<Boolean> combineAllTrue(Boolean initValue, Supplier<Boolean> supplier, @NonNull LiveData<Boolean>... sourceLiveData) {
        // The optional supplier gates the result. Example: sources true, true, false give false,
        // and a supplier returning false forces false whatever the sources hold.
        return combineWithInit(initValue, () -> (supplier == null || supplier.get())
                        && Arrays.stream(sourceLiveData).allMatch(LiveDataHelper::isTrue),
                sourceLiveData);
    }

    @SafeVarargs
    @NonNull
    public static LiveData<Boolean> anyTrue(@NonNull LiveData<Boolean>... sourceLiveData) {
        return anyTrueWithInit(null, null, sourceLiveData);
    }

    @SafeVarargs
    @NonNull
    public static LiveData<Boolean> anyTrueWithInit(Boolean initValue, Supplier<Boolean> supplier, @NonNull LiveData<Boolean>... sourceLiveData) {
        // Example: sources false, false, true give true, provided the supplier is absent or
        // returns true.
        return combineWithInit(initValue, () -> (supplier == null || supplier.get())
                        && Arrays.stream(sourceLiveData).anyMatch(LiveDataHelper::isTrueCheck),
                sourceLiveData);
    }

    public static boolean isTrueCheck(LiveData<Boolean> l) {
        return isTrue(l);
    }

    public static boolean isTrue(LiveData<Boolean> liveData) {
        return BooleanUtils.getOrDefault(liveData.getValue(), false);
    }

    public static <T> LiveData<T> distinctUntilChanged(LiveData<T> sourceLiveData, boolean avoidInitNull) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        // Holds the source's value at call time, in an array so the anonymous observer can
        // overwrite it.
        Object[] holder = new Object[]{sourceLiveData.getValue()};

        result.addSource(sourceLiveData, new Observer<T>() {
            public boolean first = true;

            @Override
            public void onChanged(T value) {
                // Filtering applies only until the first value is forwarded. Example with
                // avoidInitNull and holder null: "a" is stored silently, a repeated "a" is
                // dropped, and "b" is forwarded and ends filtering.
                if (first) {
                    boolean equals = Objects.equals(value, holder[0]);
                    if (equals) return;
                    if (avoidInitNull && holder[0] == null) {//忽略第一笔为空的回调
                        holder[0] = value;
                        return;
                    }
                    first = false;
                }
                LiveDataUpdater.setValueIfChanged(result, value);
            }
        });
        return result;
    }

    @NonNull
    public static LiveData<Boolean> negate(@NonNull LiveData<Boolean> source) {
        // The lambda unboxes, so every source value must be non-null.
        return Transformations.map(source, b -> !b);
    }

    @NonNull
    public static <O> LiveData<O> distinct(@NonNull LiveData<O> source) {
        return LiveDataTransforms.transformSticky(source, new IdentityFunction(), true);
    }

    @NonNull
    public static <O> LiveData<O> distinctAbandonPreValue(@NonNull LiveData<O> source, boolean abandonPreValueIfExist) {
        return LiveDataTransforms.transformSticky(source, new IdentityFunction(), abandonPreValueIfExist);
    }

    @NonNull
    public static <O> LiveData<O> mergeWithInit(O initValue, Supplier<O> supplier, @NonNull LiveData<?>... sourceLiveData) {
        MediatorLiveData<O> mediator = new MediatorLiveData<>();
        if (initValue != null) mediator.setValue(initValue);
        for (LiveData<?> source : sourceLiveData) {
            // Unlike addSources, each emission is published through setValueOnMain instead of
            // setValueIfChanged.
            mediator.addSource(source, given -> LiveDataUpdater.setValueOnMain(mediator, supplier.get()));
        }
        return mediator;
    }
}
