/*
 * Static helpers for choosing values from option lists: picking the item whose numeric projection
 * is nearest a target, stepping forward or backward with wrap-around, enabling or disabling
 * (value, enabled) pairs, and building pairs or numeric steps from ranges. The enabled-list
 * variants first reduce pairs to their enabled values through enabledValues, then delegate to the
 * plain list routines. Index, pair and disable lookups compare with == rather than equals, so
 * callers must pass the very instances held in the list; findByKey is the exception and uses
 * Objects.equals. The index and pair lookups return null for a null list instead of throwing.
 */
package com.dorratec.cama.utils;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import com.dorratec.cama.livedata.IdentityFunction;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class RangeSelectUtils {

    /**
     * Reduces pairwise, keeping whichever element's mapped value is nearer data; the <= keeps the
     * earlier one on ties. Example: list [1,4,6] with data 5 compares 1 against 4 and keeps 4
     * (distance 1 versus 4), then 4 against 6 ties at 1 and keeps 4. An empty list gives null.
     */
    public static <I,O extends Number> I closestValue(@NonNull List<I> supportList, @NonNull O data, @NonNull Function<I, O> fnMapValue) {
        return supportList.stream()
                .reduce((interval1, interval2) -> Math.abs(data.doubleValue() - fnMapValue.apply(interval1).doubleValue()) <= Math.abs(data.doubleValue() - fnMapValue.apply(interval2).doubleValue()) ? interval1 : interval2)
                .orElse(null);
    }
    /**
     * Same nearest-match reduction, but the target is found by mapping data through fnMapValue as
     * well, so data only needs a projection and need not appear in the list.
     */
    public static <I,O extends Number> I closestItem(@NonNull List<I> supportList, @NonNull I data, @NonNull Function<I, O> fnMapValue) {
        return supportList.stream()
                .reduce((interval1, interval2) -> Math.abs(fnMapValue.apply(data).doubleValue() - fnMapValue.apply(interval1).doubleValue()) <= Math.abs(fnMapValue.apply(data).doubleValue() - fnMapValue.apply(interval2).doubleValue()) ? interval1 : interval2)
                .orElse(null);
    }



    /**
     * Only enabled entries take part, so a disabled entry is never returned; with no enabled
     * entries the result is null.
     */
    public static <I,O extends Number> I closestEnabledItem(@NonNull List<Pair<I,Boolean>> supportList, @NonNull I data, @NonNull Function<I, O> fnMapValue) {
        return closestItem(enabledValues(supportList), data, fnMapValue);
    }


    /**
     * An empty collection gives true; a null result from fnResult fails when it is unboxed.
     */
    public static <T> Boolean allMatch2(Collection<T> values, Function<T, Boolean> fnResult) {
        return values.stream().allMatch(fnResult::apply);
    }

    /**
     * An empty collection gives false.
     */
    public static <T> Boolean anyMatch2(Collection<T> values, Function<T, Boolean> fnResult) {
        return values.stream().anyMatch(fnResult::apply);
    }

    /**
     * Index of the element identical (==) to data, or null if there is none.
     */
    @Nullable
    public static <T> Integer indexOfIdentity(T data, List<T> strings) {
        if (strings != null) {
            for (int i = 0; i < strings.size(); i++) {
                if (data == strings.get(i)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Array counterpart of indexOfIdentity, also matching by ==, so an equal but distinct object
     * is not found.
     */
    @Nullable
    public static <T> Integer indexOfIdentityInArray(T data, T[] strings) {
        if (strings != null) {
            for (int i = 0; i < strings.length; i++) {
                if (data == strings[i]) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Wraps from the last index to 0; with size 3, index 2 gives (2+1)%3 = 0. Gives null when data
     * is not one of the elements.
     */
    @Nullable
    public static <T> Integer nextIndexInList(T data, List<T> strings) {
        Integer index = indexOfIdentity(data, strings);
        if (index != null) {
            return (index + 1) % strings.size();
        }
        return index;
    }

    @Nullable
    public static <T> Integer nextIndexInArray(T data, T[] strings) {
        Integer index = indexOfIdentityInArray(data, strings);
        if (index != null) {
            return (index + 1) % strings.length;
        }
        return index;
    }

    /**
     * Steps among enabled values only; if data is itself disabled it is absent from the filtered
     * list, so null is returned.
     */
    @Nullable
    public static <T> T nextEnabledValue(T data, List<Pair<T, Boolean>> strings) {
        return nextValueInList(data, enabledValues(strings));
    }

    /**
     * Returns the element after data, or the first element when data is the last one.
     */
    @Nullable
    public static <T> T nextValueInList(T data, List<T> strings) {
        Integer index = nextIndexInList(data, strings);
        if (index != null) {
            return strings.get(index);
        }
        return null;
    }

    @Nullable
    public static <T> T nextValueInArray(T data, T[] strings) {
        Integer index = nextIndexInArray(data, strings);
        if (index != null) {
            return strings[index];
        }
        return null;
    }

    /**
     * Takes data as Object so any value can be matched against first by identity; otherwise it
     * works like findPairByFirst.
     */
    @Nullable
    public static <T, S> Pair<T, S> pairWithFirst(Object data, List<Pair<T, S>> strings) {
        return Optional.ofNullable(strings).map(s -> s.stream().filter(p -> p.first == data).findFirst().orElse(null)).orElse(null);
    }

    @Nullable
    public static <T, S> Pair<T, S> findPairByFirst(T data, List<Pair<T, S>> strings) {
        return Optional.ofNullable(strings).map(s -> s.stream().filter(p -> p.first == data).findFirst().orElse(null)).orElse(null);
    }

    /**
     * Adds size before subtracting 1 because Java's % keeps a negative sign; with size 3, index 0
     * gives (0+3-1)%3 = 2, not -1.
     */
    @Nullable
    public static <T> Integer previousIndexInList(T data, List<T> strings) {
        Integer index = indexOfIdentity(data, strings);
        if (index != null) {
            return (index + strings.size() - 1) % strings.size();
        }
        return index;
    }

    @Nullable
    public static <T> Integer previousIndexInArray(T data, T[] strings) {
        Integer index = indexOfIdentityInArray(data, strings);
        if (index != null) {
            return (index + strings.length - 1) % strings.length;
        }
        return index;
    }

    /**
     * Steps backward among enabled values only; a disabled data value yields null.
     */
    @Nullable
    public static <T> T previousEnabledValue(T data, List<Pair<T, Boolean>> strings) {
        return previousValueInList(data, enabledValues(strings));
    }

    @Nullable
    public static <T> T previousValueInList(T data, List<T> strings) {
        Integer index = previousIndexInList(data, strings);
        if (index != null) {
            return strings.get(index);
        }
        return null;
    }

    @Nullable
    public static <T> T previousValueInArray(T data, T[] strings) {
        Integer index = previousIndexInArray(data, strings);
        if (index != null) {
            return strings[index];
        }
        return null;

    }

    /**
     * Keeps pairs whose second is true; a null second fails when unboxed.
     */
    @Nullable
    public static <T> List<Pair<T, Boolean>> enabledPairs(List<Pair<T, Boolean>> strings) {
        return Optional.ofNullable(strings).map(s -> s.stream()
                .filter(item -> item.second)
                .collect(Collectors.toList())).orElse(null);
    }
    @Nullable
    public static <T> List<T> enabledValues(List<Pair<T, Boolean>> strings) {
        return Optional.ofNullable(strings).map(s -> s.stream()
                .filter(item -> item.second)
                .map(item -> item.first).collect(Collectors.toList())).orElse(null);
    }

    /**
     * Returns options itself when valid is false or no values are given. Otherwise it builds a new
     * list in which each pair whose first is identical to a listed value becomes (value, false),
     * while the other pairs are kept as the same objects, so an entry can only be disabled here,
     * never re-enabled.
     */
    public static <T> List<Pair<T, Boolean>> disableValues(List<Pair<T,Boolean>> options, boolean valid, T... disabledValue) {
        if (!valid || disabledValue == null || disabledValue.length <= 0) {
            return options;
        }

        List<Pair<T, Boolean>> pairs = Optional.ofNullable(options).map(s -> s.stream().map(item -> {
            T data = item.first;
            if (Arrays.stream(disabledValue).anyMatch(d -> d == data)) {
                return Pair.create(data, false);
            }
            return item;
        }).collect(Collectors.toList())).orElse(null);
        return pairs;
    }

    /**
     * Null elements are dropped before filtering and mapping, so neither function ever sees null;
     * a null fnFilter keeps every non-null element.
     */
    public static <T, O> List<O> mapFilteredValues(@Nullable List<T> values, @Nullable Function<T, Boolean> fnFilter, @NonNull Function<T, O> fnMapValue) {
        return Optional.ofNullable(values).map(
                s -> (fnFilter != null ? s.stream().filter(Objects::nonNull).filter(fnFilter::apply) : s.stream().filter(Objects::nonNull))
                        .map(fnMapValue::apply)
                        .collect(Collectors.toList()))
                .orElse(null);
    }

    /**
     * Builds both halves of each pair from the same element after the shared null-dropping and
     * filtering.
     */
    public static <T, O1, O2> List<Pair<O1, O2>> pairValues(List<T> values, Function<T, Boolean> fnFilter, @NonNull Function<T, O1> fnMapValue1, @NonNull Function<T, O2> fnMapValue2) {
        return mapFilteredValues(values, fnFilter, s -> Pair.create(fnMapValue1.apply(s), fnMapValue2.apply(s)));
    }

    public static <O1, O2> List<Pair<O1, O2>> pairArrayValues(O1[] values, Function<O1, Boolean> fnFilter, @NonNull Function<O1, O2> fnMapValue2) {
        return pairValues(Arrays.asList(values), fnFilter, new IdentityFunction(), fnMapValue2);
    }

    /**
     * Each step is rounded HALF_UP to scale decimals, or to 20 when scale is 0 or less, and
     * returned as a Double.
     */
    public static Number[] rangeSteps(Range<? extends  Number> range, Number step, int scale) {
        // Count is floor((upper-lower)/step)+1. For example, 0..1 with step 0.3 gives 4 steps: 0,
        // 0.3, 0.6, 0.9. A zero step throws ArithmeticException.
        return IntStream.range(0, BigDecimal.valueOf(range.getUpper().doubleValue()).subtract(BigDecimal.valueOf(range.getLower().doubleValue())).divide(BigDecimal.valueOf(step.doubleValue()), 0, BigDecimal.ROUND_FLOOR).intValue() + 1)
                .mapToObj(i -> {
                    // Each value is computed from lower plus i*step rather than by adding step
                    // repeatedly, so rounding error does not build up; for example 3*0.1 gives
                    // 0.30000000000000004, which scale 2 rounds to 0.3.
                    double num = range.getLower().doubleValue() + i * step.doubleValue();
                    return new BigDecimal(num).setScale(scale > 0 ? scale : 20, BigDecimal.ROUND_HALF_UP).doubleValue();
                })
                .collect(Collectors.toList()).stream().toArray(Number[]::new);
    }



    /**
     * The supplier is called once per lookup; the first value whose mapped key equals key wins,
     * else null.
     */
    public static <I, O> O findByKey(I key, Supplier<O[]> arraySupplier, Function<O, I> fnMapper) {
        O[] values = arraySupplier.get();
        return Arrays.stream(values)
                .filter(v -> Objects.equals(fnMapper.apply(v), key))
                .findFirst().orElse(null);
    }

    /**
     * Both bounds are inclusive; a NaN value gives false.
     */
    public static boolean isInDoubleRange(double lower, double upper, double value) {
        return value <= upper && value >= lower;
    }

    public static boolean isInIntRange(int lower, int upper, int value) {
        return value <= upper && value >= lower;
    }

    /**
     * Any null argument gives false; bounds and value are compared as doubles.
     */
    public static boolean isInNumberRange(Number lower, Number upper, Number value) {
        return lower != null && upper != null && value != null && isInDoubleRange(lower.doubleValue(), upper.doubleValue(), value.doubleValue());
    }

    /**
     * Inclusive on both ends like isInNumberRange, but a null range or value yields false rather
     * than an exception.
     */
    public static boolean isInRange(Range<? extends Number> range, Number data) {
        return range == null || data == null ? false : isInNumberRange(range.getLower(), range.getUpper(), data);
    }



    /**
     * Pairs each array value with whether its mapped number lies inside range, inclusive; null
     * values are dropped. Example: values A and B mapping to 5 and 12 with range 0..10 give
     * (A,true) and (B,false).
     */
    public static <T> List<Pair<T,Boolean>> pairsInRange(T[] values, @NonNull Range<? extends  Number> range, @NonNull Function<T, Number> fnMapData) {
        return pairArrayValues(values, null, s -> isInRange(range, fnMapData.apply(s)));
    }

}
