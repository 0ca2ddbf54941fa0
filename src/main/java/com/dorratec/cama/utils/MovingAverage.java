/*
 * Moving average over the last window.length pushed values, updated incrementally in a circular
 * buffer. After a reset, the first push fills the whole window with that value, so the average
 * starts there instead of climbing up from zero.
 */
package com.dorratec.cama.utils;

public class MovingAverage {

    public final float[] window;
    public int count;
    public int index;
    public float average;
    public boolean initialized;

    public MovingAverage(int size) {
        window = new float[size];
        reset();
    }

    public long getCount() {
        return count;
    }

    public void reset() {
        count = 0;
        initialized = true;
        index = 0;
        average = 0;
    }

    public float getAverage() {
        return average;
    }

    public final int nextIndex(int index) {
        index += 1;
        return index >= window.length ? 0 : index;
    }

    public final void fill(float value) {
        for (int i = 0; i < window.length; i++) {
            window[i] = value;
        }
        average = value;
    }

    public void push(float value) {
        if (initialized) {
            fill(value);
            initialized = false;
        }
        count++;
        final float oldValue = window[index];
        // Example with size 4: pushing 8 fills the window and sets the average to 8; pushing 4
        // then gives 8 + (4 - 8) / 4 = 7.
        average += (value - oldValue) / window.length;
        window[index] = value;
        index = nextIndex(index);
    }
}
