/*
 * Observable list of detected faces, each an id paired with a bounding Rect. The holder starts
 * empty and inactive. set copies incoming faces into the one list it owns and then notifies
 * listeners, and setActive forwards only real state changes. MODE_SINGLE and MODE_MULTI are flag
 * values that sit beside an empty, source-only FaceMode annotation.
 */
package app.feature;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.Log2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A publisher for face list
 */
public class FaceList extends ObservableValue<List<FaceList.Face2>> {

    public static final int MODE_SINGLE = 0x01;
    public static final int MODE_MULTI = 0x02;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public FaceList() {
        // This list is kept for the object's whole life, because set refills it rather than
        // replacing it, so any holder of the reference sees later updates.
        value = new ArrayList<>();
        // This goes through the overridden setActive, which skips the call when the object already
        // reports inactive.
        setActive(false);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void setActive(boolean active) {
        if (active == isActive())
            return;
        Log2.logVerbose("set face trigger =" + active);
        super.setActive(active);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(List<Face2> value) {
        // Passing the held list itself skips the clear-and-copy, which would otherwise empty the
        // list before reading from it and lose every face; listeners are notified in both cases.
        if (value != this.value) {
            // A null argument throws at addAll only after clear has already emptied the list.
            this.value.clear();
            this.value.addAll(value);
        }
        notifyListeners();
    }

    public static class Face2 {
        public final Rect rect;
        public final int faceId;


        public Face2(int faceId, Rect rect) {
            this.faceId = faceId;
            this.rect = rect;
        }

        public int getId() {
            return faceId;
        }

        public Rect getRect() {
            return rect;
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) return true;
            if (another == null || getClass() != another.getClass()) return false;
            Face2 appFaceId = (Face2) another;
            // Equality and hashCode both use faceId and rect, which keeps them consistent for
            // hash-based collections; this.rect must be non-null here.
            return faceId == appFaceId.faceId &&
                    this.rect.equals(appFaceId.rect);
        }

        @Override
        public int hashCode() {
            return Objects.hash(faceId, rect);
        }

        @NonNull
        @Override
        public String toString() {
            return "Face{" +
                    "id=" + faceId +
                    ", rect=" + rect +
                    '}';
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface FaceMode {
    }
}
