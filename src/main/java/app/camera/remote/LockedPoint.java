/*
 * Stores a point as x and y ratios, annotated to lie from 0 to 1 but not checked at runtime, plus
 * a lock flag. Equality and hashing use all three fields, and because the fields are public and
 * mutable, changing one changes the hash of an instance already in a hash-based collection.
 */
package app.camera.remote;

import androidx.annotation.FloatRange;

import java.util.Objects;

/**
 * A normalized point together with a lock flag.
 */
public class LockedPoint {
    @FloatRange(from = 0,to = 1)
    public float ratioX;
    @FloatRange(from = 0,to = 1)
    public float ratioY;
    public boolean locked;

    public LockedPoint(float ratioX, float ratioY, boolean locked) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.locked = locked;
    }

    public float getRatioX() {
        return ratioX;
    }

    public float getRatioY() {
        return ratioY;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LockedPoint lockedPoint = (LockedPoint) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same way
        // the boxed Float values in Objects.hash behave, so equals and hashCode stay consistent.
        return Float.compare(lockedPoint.ratioX, ratioX) == 0 &&
                Float.compare(lockedPoint.ratioY, ratioY) == 0 &&
                locked == lockedPoint.locked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ratioX, ratioY, locked);
    }
}
