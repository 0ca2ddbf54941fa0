/*
 * Provides static helpers for numeric range checks, nearest-value search, cyclic next and previous
 * stepping over lists and arrays, and lists of (value, enabled) pairs. The enabled-pair variants
 * first reduce a pair list to its enabled values with extractEnabledValuesOrNull, then hand that
 * plain list to the ordinary lookup. Cyclic stepping finds the target with indexOfIdentity or
 * indexOfIdentityArray and wraps the found index with modulo, so a target that is absent yields
 * null rather than an index. rangeSteps builds evenly spaced values across a Range, and
 * computeRangeValue rounds each one. No state is kept between calls.
 */
package com.dorratec.common.util;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import com.dorratec.cama.livedata.IdentityFunction;
import com.dorratec.cama.utils.IdentityPredicate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Helpers for ranges, cyclic stepping and lists of (value, enabled) pairs. Lookups here compare
 * with == (identity), except findByMappedValue, which uses equals().
 */
public class PairCollectionUtils {

    /**
     * A null range or value gives false; otherwise both bounds are inclusive.
     */
    public static boolean isInRange(Range<? extends Number> range, Number value) {
        if (range != null && value != null) {
            return isNumberBetween(range.getLower(), range.getUpper(), value);
        }
        return false;
    }

    /**
     * Any null argument gives false. Otherwise all three are widened to double, so for example
     * value 5 in [5, 10] gives true.
     */
    public static boolean isNumberBetween(Number min, Number max, Number value) {
        if (min != null && max != null && value != null) {
            return isBetween(min.doubleValue(), max.doubleValue(), value.doubleValue());
        }
        return false;
    }

    /**
     * When min is greater than max, no value can meet both tests, so the result is false.
     */
    public static boolean isBetween(double min, double max, double value) {
        return value <= max && value >= min;
    }

    public static boolean isBetween(int min, int max, int value) {
        return value <= max && value >= min;
    }

    /**
     * An empty collection gives true, as Stream.allMatch does.
     */
    public static <T> Boolean allSatisfy(Collection<T> collection, Function<T, Boolean> predicate){
        return collection.stream().allMatch(predicate::apply);
    }

    /**
     * The reduce keeps current when distances tie (<=), so the earliest of equally close items
     * wins. For [1, 4, 6] with target 5, 4 beats 1, then ties with 6 at distance 1 and is kept. An
     * empty list gives null.
     */
    public static <I, O extends Number> I findClosestToNumber(@NonNull List<I> list, @NonNull O targetNumber, @NonNull Function<I, O> mapF){
        return list.stream().reduce((current, next) -> Math.abs(targetNumber.doubleValue() - mapF.apply(current).doubleValue()) <= Math.abs(targetNumber.doubleValue() - mapF.apply(next).doubleValue()) ? current : next).orElse(null);
    }

    /**
     * Same tie rule as findClosestToNumber, but the target is passed through mapF so it is
     * compared on the same scale as the list items.
     */
    public static <I, O extends Number> I findClosestToElement(@NonNull List<I> list, @NonNull I targetElement, @NonNull Function<I, O> mapF){
        return list.stream().reduce((current, next) -> Math.abs(mapF.apply(targetElement).doubleValue() - mapF.apply(current).doubleValue()) <= Math.abs(mapF.apply(targetElement).doubleValue() - mapF.apply(next).doubleValue()) ? current : next).orElse(null);
    }

    /**
     * Only enabled values compete. If none are enabled, the filtered list is empty and the result
     * is null.
     */
    public static <I, O extends Number> I findClosestToElementEnabled(@NonNull List<Pair<I, Boolean>> list, @NonNull I targetElement, @NonNull Function<I, O> mapF) {
        return findClosestToElement(extractEnabledValuesOrNull(list), targetElement, mapF);
    }

    /**
     * Returns the first index holding the very same reference. A null list or no match gives null,
     * not -1. A null target matches the first null element.
     */
    @Nullable
    public static <T> Integer indexOfIdentity(T target, List<T> list) {
        if (list != null)
            for (int i = 0; i < list.size(); i++)
                if (target == list.get(i)) return i;
        return null;
    }

    /**
     * Array form of indexOfIdentity, with the same null rules.
     */
    @Nullable
    public static <T> Integer indexOfIdentityArray(T target, T[] array) {
        if(array != null)
            for (int i = 0; i < array.length; i++)
                if (target == array[i]) return i;
        return null;
    }

    @Nullable
    public static <T> Integer nextIndexCyclic(T target, List<T> list) {
        Integer index = indexOfIdentity(target, list);
        // Wraps the last index back to 0; for example, index 2 in a list of size 3 becomes 0. Size
        // is nonzero here because the target was found.
        if (index != null) index = (index + 1) % list.size();
        return index;
    }

    @Nullable
    public static <T> Integer nextIndexCyclicArray(T target, T[] array) {
        Integer index = indexOfIdentityArray(target, array);
        // Same wrap as nextIndexCyclic, using the array length.
        if (index != null) index = (index + 1) % array.length;
        return index;
    }

    @Nullable
    public static <T> T nextEnabledCyclic(T target, List<Pair<T, Boolean>> list) {
        // Stepping runs over enabled values only, so disabled entries are skipped. A target that
        // is itself disabled is not in the filtered list and gives null.
        return nextCyclic(target, extractEnabledValuesOrNull(list));
    }

    @Nullable
    public static <T> T nextCyclic(T target, List<T> list) {
        Integer nextIndex = nextIndexCyclic(target, list);
        if (nextIndex != null) {
            return list.get(nextIndex);
        }
        return null;
    }

    @Nullable
    public static <T> T nextCyclicArray(T target, T[] array) {
        Integer nextIndex = nextIndexCyclicArray(target, array);
        if (nextIndex != null) {
            return array[nextIndex];
        }
        return null;
    }

    /**
     * An empty collection gives false, as Stream.anyMatch does.
     */
    public static <T> Boolean anySatisfy(Collection<T> collection, Function<T, Boolean> predicate){
        return collection.stream().anyMatch(predicate::apply);
    }

    /**
     * Returns the first pair whose first is the same reference as the argument. A null list gives
     * null.
     */
    @Nullable
    public static <T, S> Pair<T, S> findPairByFirstInOptional(Object first, List<Pair<T, S>> list) {
        return Optional.ofNullable(list)
                .map(l -> l.stream().filter(p -> p.first == first).findFirst().orElse(null))
                .orElse(null);
    }

    /**
     * Same lookup as findPairByFirstInOptional, with the key typed as T.
     */
    @Nullable
    public static <T, S> Pair<T, S> findPairByFirstNullable(T first, List<Pair<T, S>> list) {
        return Optional.ofNullable(list)
                .map(l -> l.stream().filter(p -> p.first == first).findFirst().orElse(null))
                .orElse(null);
    }

    @Nullable
    public static <T> Integer previousIndexCyclic(T target, List<T> list) {
        Integer index = indexOfIdentity(target, list);
        // Adding size before subtracting 1 keeps the operand non-negative, because Java's % would
        // return -1 for index 0. With size 3, index 0 gives (0 + 3 - 1) % 3 = 2.
        if (index != null) index = (index + list.size() - 1) % list.size();
        return index;
    }

    @Nullable
    public static <T> Integer previousIndexCyclicArray(T target, T[] array) {
        Integer index = indexOfIdentityArray(target, array);
        // Same wrap as previousIndexCyclic, using the array length.
        if (index != null) index = (index + array.length - 1) % array.length;
        return index;
    }

    @Nullable
    public static <T> T previousEnabledCyclic(T target, List<Pair<T, Boolean>> list) {
        // As in nextEnabledCyclic, disabled entries are skipped, and a disabled target gives null.
        return previousCyclic(target, extractEnabledValuesOrNull(list));
    }

    @Nullable
    public static <T> T previousCyclic(T target, List<T> list) {
        Integer prevIndex = previousIndexCyclic(target, list);
        if (prevIndex != null) {
            return list.get(prevIndex);
        }
        return null;
    }

    @Nullable
    public static <T> T previousCyclicArray(T target, T[] array) {
        Integer prevIndex = previousIndexCyclicArray(target, array);
        if (prevIndex != null) {
            return array[prevIndex];
        }
        return null;
    }

    @Nullable
    public static <T> List<Pair<T, Boolean>> filterEnabledPairs(List<Pair<T, Boolean>> list) {
        // Builds a new list of the pairs whose second is true, in their original order. A null
        // list gives null.
        return Optional.ofNullable(list).map(l -> l.stream().filter(p -> p.second).collect(Collectors.toList())).orElse(null);
    }

    @Nullable
    public static <T> List<T> extractEnabledValuesOrNull(List<Pair<T, Boolean>> list) {
        // Keeps the order of the enabled values. A null list gives null.
        return Optional.ofNullable(list).map(l -> l.stream().filter(p -> p.second).map(p -> p.first).collect(Collectors.toList())).orElse(null);
    }

    /**
     * The list is rebuilt only when shouldDisable is true and at least one value is given. Each
     * pair whose first matches any toDisable entry under IdentityPredicate is replaced by a new
     * (first, false) pair. Other pairs are carried over as they are.
     */
    public static <T> List<Pair<T, Boolean>> disableValues(List<Pair<T, Boolean>> list, boolean shouldDisable, T... toDisable) {
        if(shouldDisable && toDisable != null && toDisable.length > 0) {
            return Optional.ofNullable(list).map(l ->
                    l.stream().map(perhapsDisabledPair ->
                            Arrays.stream(toDisable).anyMatch(new IdentityPredicate(perhapsDisabledPair.first)) ? Pair.create(perhapsDisabledPair.first, false) : perhapsDisabledPair
                    ).collect(Collectors.toList())
            ).orElse(null);
        }
        // When nothing is to be disabled, the caller's own list object is returned, not a copy.
        return list;
    }

    public static <T, O1, O2> List<Pair<O1, O2>> mapToPairs(List<T> list, Function<T, Boolean> filterF, @NonNull Function<T, O1> map1F, @NonNull Function<T, O2> map2F) {
        // Both mappers run on the same surviving element to form one pair.
        return mapFiltered(list, filterF, t -> Pair.create(map1F.apply(t), map2F.apply(t)));
    }

    public static <T, O> List<O> mapFiltered(@Nullable List<T> list, @Nullable Function<T, Boolean> filterF, @NonNull Function<T, O> mapF) {
        return Optional.ofNullable(list)
                .map(l -> {
                    // Null elements are dropped before filterF and mapF run, so neither sees null.
                    // A null filterF keeps every non-null element, and a null list gives null.
                    Stream<T> stream = l.stream().filter(Objects::nonNull);
                    return (filterF != null ? stream.filter(filterF::apply) : stream).map(mapF::apply).collect(Collectors.toList());
                }).orElse(null);
    }

    public static <O1, O2> List<Pair<O1, O2>> arrayToPairs(O1[] array, Function<O1, Boolean> filterF, @NonNull Function<O1, O2> map2F) {
        // Each pair's first comes from IdentityFunction applied to the element, and its second
        // comes from map2F.
        return mapToPairs(Arrays.asList(array), filterF, new IdentityFunction(), map2F);
    }

    public static <T> List<Pair<T, Boolean>> arrayToRangeFlags(T[] array, @NonNull Range<? extends Number> range, @NonNull Function<T, Number> mapF) {
        // No filter is applied, so every non-null element gets a flag. The flag tells whether its
        // mapped number lies inside the inclusive range, and a null mapped number gives false.
        return arrayToPairs(array, null, t -> isInRange(range, mapF.apply(t)));
    }

    /**
     * valuesSupplier is called once per lookup. The first match is returned, and null is returned
     * when there is none.
     */
    public static <I, O> O findByMappedValue(I value, Supplier<O[]> valuesSupplier, Function<O, I> mapF) {
        // Matching uses Objects.equals on the mapped value, so equal boxed results match.
        return Arrays.stream(valuesSupplier.get()).filter(item -> Objects.equals(mapF.apply(item), value)).findFirst()
                .orElse(null);
    }

    public static Number[] rangeSteps(Range<? extends Number> range, Number steps, int decimals) {
        // count is the whole number of steps that fit, plus one for the lower bound. For [0, 1]
        // with step 0.25, that is 4 + 1 = 5 values: 0, 0.25, 0.5, 0.75 and 1.0. With step 0.3, the
        // division truncates to 3, giving 0, 0.3, 0.6 and 0.9. A zero step makes BigDecimal throw
        // ArithmeticException.
        int count = BigDecimal.valueOf(range.getUpper().doubleValue()).subtract(BigDecimal.valueOf(range.getLower().doubleValue()))
                .divideToIntegralValue(BigDecimal.valueOf(steps.doubleValue())).intValue() + 1;
        return IntStream.range(0, count).mapToObj(i -> computeRangeValue(range, steps, decimals, i))
                .collect(Collectors.toList()).stream().toArray(Number[]::new);
    }

    private static Number computeRangeValue(Range<? extends Number> range, Number steps, int decimals, int index) {
        // The value is computed in double and then rounded. For example, 0.1 * 3 gives
        // 0.30000000000000004, and rounding to 1 decimal turns it into 0.3.
        double value = steps.doubleValue() * index + range.getLower().doubleValue();
        // a non-positive decimal count falls back to 20 decimal places
        return new BigDecimal(value).setScale(decimals <= 0 ? 20 : decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
