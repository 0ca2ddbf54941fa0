/*
 * Immutable point with an optional text label that can be passed between Android components as a
 * Parcelable. It writes label, x and y in that order, and the Parcel constructor reads them back
 * in the same order.
 */
package app.image.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class LabeledPoint implements Parcelable {
    /**
     * Nullable label. Parcel.writeString and readString carry null through, so a null label
     * survives parcelling.
     */
    @Nullable
    public final String label;
    public final float x;
    public final float y;

    public LabeledPoint(@Nullable final String label, final float x, final float y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in LabeledPoint(Parcel); swapping x and y in
        // only one place would silently swap the coordinates.
        dest.writeString(this.label);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }

    public LabeledPoint(Parcel in) {
        this.label = in.readString();
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this field
     * cannot be renamed.
     */
    public static final Parcelable.Creator<LabeledPoint> CREATOR = new Parcelable.Creator<LabeledPoint>() {
        @Override
        public LabeledPoint createFromParcel(Parcel source) {
            return new LabeledPoint(source);
        }

        @Override
        public LabeledPoint[] newArray(int size) {
            return new LabeledPoint[size];
        }
    };
}
