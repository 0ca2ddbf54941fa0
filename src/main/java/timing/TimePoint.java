/*
 * The interface has a single method, so a lambda can serve as a time point.
 */
package timing;

/** A point on a time line, in the caller's time unit. */
public interface TimePoint {
    long getTime();
}
