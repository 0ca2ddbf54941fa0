/*
 * Stores available lens sizes as long values grouped by lens type and lets a caller pick one lens,
 * whose list becomes the current one. Each size is sorted into TYPE_SHORT, TYPE_MEDIUM or
 * TYPE_LONG by fixed value sets. putSizes fills the per-lens map, and selectLens copies the chosen
 * list reference into sizes and updates the active flag. findSizeOfType and typesOf then read only
 * that current list.
 */
package app.camera.params;

import android.util.ArrayMap;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import app.observable.ListValue;

import com.dorratec.camera.parameter.preview.PreviewId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 镜头类型设置
 */
public class LensControl extends ListValue<Long> {

    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SHORT = 2;
    public static final int TYPE_MEDIUM = 3;
    public static final int TYPE_LONG = 4;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @IntDef({TYPE_DEFAULT, TYPE_SHORT, TYPE_MEDIUM, TYPE_LONG})
    public @interface LensValue {}

    public List<Long> sizes;
    /**
     * Holds one list per lens type; a later putSizes for the same type replaces the earlier list.
     */
    public final ArrayMap<PreviewId.LensType, List<Long>> sizesByLens;

    public boolean enabled;

    public LensControl(){
        value = 0L;
        sizes = new ArrayList<>();
        sizesByLens = new ArrayMap<>(10);
        enabled = false;
    }

    public List<Long> getList() {
        return sizes;
    }


    public void putSizes(List<Long> s, PreviewId.LensType type) {
        if (s == null || type == null) {
            return;
        }
        sizesByLens.put(type, s);
    }


    /**
     * Returns the first size in the current list whose class equals type; for TYPE_MEDIUM and the
     * list [2, 8, 4] it returns 8. If the list is null or nothing matches, it returns
     * TYPE_DEFAULT, the long 1.
     */
    public long findSizeOfType(int type) {
        List<Long> sizes = getList();
        if (sizes != null) {
            for (Long size : sizes) {
                if (type == sizeTypeOf(size)) {
                    return size;
                }
            }
        }
        return TYPE_DEFAULT;
    }

    /**
     * The three size classes are disjoint, so each size adds at most one type, and a size such as
     * 3 adds none.
     */
    public Set<Integer> typesOf() {
        Set<Integer> typeSet = new HashSet<>();
        List<Long> sizes = this.getList();
        if (null != sizes) {
            for (Long size : sizes) {
                if (isSmallSize(size)) {
                    typeSet.add(TYPE_SHORT);
                }
                if (isMediumSize(size)) {
                    typeSet.add(TYPE_MEDIUM);
                }
                if (isLargeSize(size)) {
                    typeSet.add(TYPE_LONG);
                }

            }
        }
        return typeSet;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void selectLens(PreviewId.LensType type) {
        // This is null when nothing was stored for the type; getList then returns null, which
        // findSizeOfType and typesOf both accept.
        sizes = sizesByLens.get(type);
        setActive(sizes != null && !sizes.isEmpty());
    }

    public static boolean isLargeSize(long size) {
        return size == 16 || size == 32 || size == 64
                || size == 128 || size == 256 || size == 512
                || size == 1024 || size == 2048;
    }

    public static boolean isMediumSize(long size) {
        return size == 4 || size == 8;
    }

    public static boolean isSmallSize(long size) {
        // Only the exact size 2 counts as small, because TYPE_SHORT equals 2.
        return size == TYPE_SHORT;
    }

    /**
     * Maps 2 to TYPE_SHORT, 8 to TYPE_MEDIUM, 64 to TYPE_LONG and anything else to 0.
     */
    public static int sizeTypeOf(long size) {
        if (isSmallSize(size)) {
            return TYPE_SHORT;
        }
        if (isMediumSize(size)) {
            return TYPE_MEDIUM;
        }
        if (isLargeSize(size)) {
            return TYPE_LONG;
        }
        return 0;
    }
}
