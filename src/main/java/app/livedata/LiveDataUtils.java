/*
 * Builds derived LiveData by registering each input as a source of a MediatorLiveData. Every
 * source change reruns one function or supplier over the current state and writes the result, by
 * default only when it differs from the mediator's value. The Boolean helpers build AND and OR on
 * top of this, reading each flag's latest value with null treated as false, and an optional
 * supplier must also return true.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.livedata.IdentityFunction;

import util.BooleanUtils;

import java.util.Arrays;

/**
 * Helpers for combining and transforming {@link LiveData} sources.
 *
 * @see LiveDataTransforms
 */
public class LiveDataUtils {
    public LiveDataUtils() {
    }

    public static <D> LiveData<D> withSticky(@NonNull LiveData<D> data) {
        return mapWithSticky(data, true);
    }

    /**
     * Passing true drops the value the source already holds at registration when it is non-null,
     * so only later changes reach the result.
     */
    public static <D> LiveData<D> mapWithSticky(@NonNull LiveData<D> data, boolean sticky) {
        return LiveDataTransforms.transformSticky(data, new IdentityFunction(), sticky);
    }

    /**
     * Source values must be non-null, because negate unboxes its argument.
     */
    public static LiveData<Boolean> invert(@NonNull LiveData<Boolean> data) {
        return Transformations.map(data, LiveDataUtils::negate);
    }

    public static Boolean negate(Boolean val) {
        return !val ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * and-combine all
     */
    public static LiveData<Boolean> combineAllWith(
            Boolean def,
            Supplier<Boolean> postSupplier,
            LiveData<Boolean>... pendingFlags
    ) {
        // Any flag change re-evaluates every flag. For example, flags true and false give false,
        // and once the second flag turns true the result becomes true, provided postSupplier is
        // null or returns true.
        return combineSupplier(def,
                () -> allSourcesTrue(postSupplier, pendingFlags),
                pendingFlags);
    }

    /**
     * With no default the result holds no value until some flag first emits.
     */
    public static LiveData<Boolean> combineAll(LiveData<Boolean>... sources) {
        return combineAllWith(null, null, sources);
    }

    public static <O> LiveData<O> combineSupplied(
            Supplier<O> supplier,
            LiveData<?>... datas
    ) {
        return combineSupplier(null, supplier, datas);
    }

    public static <O> LiveData<O> combineWith(
            O defValue,
            Function<Object, O> function,
            LiveData<?>... datas
    ) {
        return combineFunction(true, defValue, function, datas);
    }

    public static <O> LiveData<O> combineSupplier(
            O defValue,
            Supplier<O> supplier,
            LiveData<?>... datas
    ) {
        // The supplier ignores which source changed and whose value arrived, so it must read the
        // state it needs by itself.
        return combineFunction(true, defValue,
                new SupplierFunction(supplier), datas);
    }

    public static <O> LiveData<O> combineFunction(
            boolean ignoreIfUnchanged,
            O defValue,
            Function<Object, O> function,
            LiveData<?>... datas
    ) {
        // If defValue is null the mediator starts empty and observers receive nothing until a
        // source emits.
        MediatorLiveData<O> res = new MediatorLiveData<>();
        if (defValue != null) {
            res.setValue(defValue);
        }
        addFunctionSources(ignoreIfUnchanged, res, function, datas);
        return res;
    }

    /**
     * OR-operating Boolean LiveData s.
     * Emits true when the supplier (if any) returns true and any source holds true.
     *
     * @param def           initial emitted value.
     * @param afterDelegate additional condition, skipped when null.
     */
    public static LiveData<Boolean> combineAnyWith(
            Boolean def,
            Supplier<Boolean> afterDelegate,
            LiveData<Boolean>... pendingFlags
    ) {
        return combineSupplier(def,
                () -> anySourceTrue(afterDelegate, pendingFlags),
                pendingFlags);
    }

    public static LiveData<Boolean> combineAny(LiveData<Boolean>... sources) {
        return combineAnyWith(null, null, sources);
    }

    public static <O> void addFunctionSources(boolean setIfNotMatches,
                                              @NonNull MediatorLiveData<O> finalResult,
                                              @NonNull Function<Object, O> fun,
                                              @NonNull LiveData<?>... sources) {
        // Each source gets its own observer, and every observer runs the same function on that
        // source's value.
        for (LiveData<?> src : sources) {
            finalResult.addSource(src, it -> {
                O result = fun.apply(it);
                if (setIfNotMatches) {
                    // Suppresses duplicates, so equal consecutive results produce only one
                    // notification.
                    LiveDataUpdater.setValueIfChanged(finalResult, result);
                } else {
                    LiveDataUpdater.setValueOnMain(finalResult, result);
                }
            });
        }
    }

    public static <O> void addConsumerSources(
            @NonNull MediatorLiveData<O> finalResult,
            @NonNull Consumer<MediatorLiveData<O>> con,
            @NonNull LiveData<?>... sources) {
        for (LiveData<?> src : sources) {
            finalResult.addSource(src, new ConsumerObserver(con, finalResult));
        }
    }

    public static Object identityValue(Object it) {
        return it;
    }

    public static boolean isSourceTrue(LiveData<Boolean> it) {
        return isDataTrue(it);
    }

    /**
     * A source that holds no value counts as false.
     */
    public static boolean isDataTrue(LiveData<Boolean> it) {
        return (BooleanUtils.getOrDefault(it.getValue(), false));
    }

    /**
     * Mirrors whichever source changed most recently, skipping a value equal to the current one.
     */
    public static <O> LiveData<O> combineLatest(@NonNull LiveData<? extends O>... sources) {
        return combineFunction(true, null, new IdentityFunction(), sources);
    }

    public static Boolean allSourcesTrue(Supplier<Boolean> call, LiveData<Boolean>... pendingFlags) {
        // With zero flags allMatch is true, but no source is registered, so combineAll then never
        // emits.
        return ((call == null || call.get()) && Arrays.stream(pendingFlags).allMatch(LiveDataUtils::isTrue)) ? Boolean.TRUE : Boolean.FALSE;
    }

    public static Boolean combineAllOf(Supplier<Boolean> call, LiveData<Boolean>[] pendingFlags) {
        return allSourcesTrue(call, pendingFlags);
    }

    public static boolean isTrue(LiveData<Boolean> it) {
        return BooleanUtils.getOrDefault(it.getValue(), false);
    }

    public static Boolean anySourceTrue(Supplier<Boolean> call, LiveData<Boolean>... pendingFlags) {
        // Both conditions must hold: the supplier passes, or is null, and at least one flag is
        // true; with zero flags the result is always false.
        return ((call == null || call.get()) && Arrays.stream(pendingFlags).anyMatch(LiveDataUtils::isDataTrue)) ? Boolean.TRUE : Boolean.FALSE;
    }

    public static Object supplyValue(@SuppressWarnings("rawtypes") Supplier it, Object ignored) {
        return it.get();
    }
}
