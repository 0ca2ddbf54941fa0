/*
 * Mutable pair of public bounds; either may be null and nothing enforces that lower is at most
 * upper.
 */
package common;

/**
 * A closed range from lower to upper, as the function list gives an axis's angles.
 */
public class Range<T extends Number> {
    public T lower;
    public T upper;
}
