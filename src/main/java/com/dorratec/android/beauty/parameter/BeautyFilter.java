/*
 * Holds the currently chosen color filter as an observable value, starting at the original look. A
 * filter is identified in three matching ways: an int index constant, the FilterType enum with its
 * Value number, and a position in the filterTypes list, all running 0 to 11 in the same order.
 * filterTypeOf turns an index into an enum, and isFiltered compares the held value with the
 * original.
 */
package com.dorratec.android.beauty.parameter;

import app.observable.ObservableValue;

import java.util.ArrayList;
import java.util.List;

public class BeautyFilter extends ObservableValue<BeautyFilter.FilterType>  {

    /**
     * Each index equals the Value of the enum constant of the same name and its position in
     * filterTypes.
     */
    public static final int ORIGINAL_INDEX = 0;
    public static final int GREEN_INDEX = 1;
    public static final int TIME_INDEX = 2;
    public static final int TWILIGHT_INDEX = 3;
    public static final int LEMON_INDEX = 4;
    public static final int DAWN_INDEX = 5;
    public static final int AUTUMN_INDEX = 6;
    public static final int FEAST_INDEX = 7;
    public static final int TONAL_INDEX = 8;
    public static final int LIGHT_INDEX = 9;
    public static final int LUSH_INDEX = 10;
    public static final int ELAPSE_INDEX = 11;

    public final List<FilterType> filterTypes;

    /**
     * Out-of-range input falls to the default branch, so filterTypeOf(12) and filterTypeOf(-1)
     * both give FILTER_ORIGINAL and a bad index silently means no filter.
     */
    public static FilterType filterTypeOf(int i) {
        switch (i) {
            case GREEN_INDEX:
                return FilterType.FILTER_GREEN;
            case TIME_INDEX:
                return FilterType.FILTER_TIME;
            case TWILIGHT_INDEX:
                return FilterType.FILTER_TWILIGHT;
            case LEMON_INDEX:
                return FilterType.FILTER_LEMON;
            case DAWN_INDEX:
                return FilterType.FILTER_DAWN;
            case AUTUMN_INDEX:
                return FilterType.FILTER_AUTUMN;
            case FEAST_INDEX:
                return FilterType.FILTER_FEAST;
            case TONAL_INDEX:
                return FilterType.FILTER_TONAL;
            case LIGHT_INDEX:
                return FilterType.FILTER_LIGHT;
            case LUSH_INDEX:
                return FilterType.FILTER_LUSH;
            case ELAPSE_INDEX:
                return FilterType.FILTER_ELAPSE;
            case ORIGINAL_INDEX:
            default:
                return FilterType.FILTER_ORIGINAL;
        }
    }

    public enum FilterType {
        FILTER_ORIGINAL(0),
        FILTER_GREEN(1),
        FILTER_TIME(2),
        FILTER_TWILIGHT(3),
        FILTER_LEMON(4),
        FILTER_DAWN(5),
        FILTER_AUTUMN(6),
        FILTER_FEAST(7),
        FILTER_TONAL(8),
        FILTER_LIGHT(9),
        FILTER_LUSH(10),
        FILTER_ELAPSE(11);

        public int Value;

        private FilterType(int loc) {
            this.Value = loc;
        }

        /**
         * Builds a new array on every call, so a caller can change it without affecting anyone
         * else.
         */
        public static FilterType[] allTypes() {
            return new FilterType[]{
                    FILTER_ORIGINAL,
                    FILTER_GREEN,
                    FILTER_TIME,
                    FILTER_TWILIGHT,
                    FILTER_LEMON,
                    FILTER_DAWN,
                    FILTER_AUTUMN,
                    FILTER_FEAST,
                    FILTER_TONAL,
                    FILTER_LIGHT,
                    FILTER_LUSH,
                    FILTER_ELAPSE,
            };
        }
    }

    /**
     * Adding in index order keeps filterTypes.get(i) equal to filterTypeOf(i) for i from 0 to 11.
     */
    public BeautyFilter() {
        filterTypes = new ArrayList<>();
        filterTypes.add(FilterType.FILTER_ORIGINAL);
        filterTypes.add(FilterType.FILTER_GREEN);
        filterTypes.add(FilterType.FILTER_TIME);
        filterTypes.add(FilterType.FILTER_TWILIGHT);
        filterTypes.add(FilterType.FILTER_LEMON);
        filterTypes.add(FilterType.FILTER_DAWN);
        filterTypes.add(FilterType.FILTER_AUTUMN);
        filterTypes.add(FilterType.FILTER_FEAST);
        filterTypes.add(FilterType.FILTER_TONAL);
        filterTypes.add(FilterType.FILTER_LIGHT);
        filterTypes.add(FilterType.FILTER_LUSH);
        filterTypes.add(FilterType.FILTER_ELAPSE);

        // Writes the inherited field directly, so a new instance starts unfiltered.
        value = FilterType.FILTER_ORIGINAL;
    }

    /**
     * Returns the list itself, not a copy, so a change made by one caller alters the list every
     * other caller sees.
     */
    public List<FilterType> getFilterTypes() {
        return filterTypes;
    }

    /**
     * True for any filter but the original; for example, FILTER_GREEN gives true.
     */
    public boolean isFiltered() {
        return value != FilterType.FILTER_ORIGINAL;
    }

}
