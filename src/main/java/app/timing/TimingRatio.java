/*
 * Derives rates from a minimum length and time: length 10 over time 2000 gives 0.005 per unit, so
 * estimateLength with a total of 6000 returns 30.
 */
package app.timing;

public interface TimingRatio {

    float getLengthMinimum();

    long getTimeMinimum();

    long getTotalTime();

    default float timePerLength() {
        return getTimeMinimum() / getLengthMinimum();
    }

    default float lengthPerTime() {
        return getLengthMinimum() / getTimeMinimum();
    }

    default int estimateLength() {
        return (int)(lengthPerTime() * getTotalTime());
    }
}
