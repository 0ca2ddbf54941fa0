/*
 * Tracks photo sizes per lens and picks the current size from the active lens's list. putSizes
 * stores each lens's list sorted largest area first. useLensSizes makes one of those lists the
 * active list that getList returns. get keeps the current size if that list contains it, or
 * otherwise replaces it with pickDefaultSize, which prefers the first 4:3 entry. Until
 * useLensSizes runs, the active list is empty and get returns the stored value unchanged.
 */
package app.camera.photo;

import android.content.Context;
import android.util.Size;

import androidx.annotation.RestrictTo;
import androidx.collection.ArrayMap;

import app.observable.ListValue;

import app.util3.Log2;

import com.dorratec.camera.parameter.preview.PreviewId;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoSizeParameter extends ListValue<Size> {
    public static final int SIZE_1280 = 1280;

    public static final int SIZE_1920 = 1920;
    public static final int SIZE_3840 = 3840;

    public static final int SIZE_720 = 720;

    public static final int SIZE_1080 = 1080;

    public static final int SIZE_2160 = 2160;

    /**
     * The ratio strings have the form formatRatio produces, width divided by height to four
     * decimals, so they can be compared as text.
     */
    public static final String RATIO_4_3 = "1.3333";

    public static final String RATIO_16_9 = "1.7778";

    public static final String RATIO_2_1 = "2.0000";

    public static final String RATIO_1_1 = "1.0000";

    public List<Size> validPhotoSizes = new ArrayList<>();

    // 每个镜头对应的照片尺寸列表
    public final ArrayMap<PreviewId.LensType, List<Size>> lensBasedPhotoSizes = new ArrayMap<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PhotoSizeParameter(Context context) {
    }

    /**
     * Sorts in descending order of area: 4000x3000 (12,000,000) comes before 1920x1080
     * (2,073,600).
     */
    private static int compareByArea(Size o1, Size o2) {
        return o2.getWidth() * o2.getHeight() - o1.getWidth() * o1.getHeight();
    }

    @Override
    public List<Size> getList() {
        return validPhotoSizes;
    }

    public void putSizes(List<Size> sizeList, PreviewId.LensType lensType) {
        if (null != sizeList && null != lensType) {
            // Sorts the caller's list in place and stores that same list object, so later changes
            // the caller makes to it show up here; a null list or lens is ignored.
            Collections.sort(sizeList, PhotoSizeParameter::compareByArea);
            Log2.logVerbose("addPhotoSizeList ,sizeList=" + sizeList);
            lensBasedPhotoSizes.put(lensType, sizeList);
        }
    }

    @Override
    public Size get() {
        Log2.logVerbose("get Photo size=" + value);
        Size current = value;
        // An empty active list skips this check, so the result can be null. The default is written
        // straight to the field rather than through set.
        if (!validPhotoSizes.isEmpty() && (null == current || !validPhotoSizes.contains(current))) {
            value = pickDefaultSize();
            Log2.logVerbose("ProperSize =" + value);
        }
        return value;
    }

    public List<Size> getSizesForLens(PreviewId.LensType lensType) {
        return lensBasedPhotoSizes.get(lensType);
    }

    public final Size pickDefaultSize() {
        int width;
        int height;
        String ratioStr;
        ArrayList<Size> filterSizeList = new ArrayList<>();
        for (Size size : validPhotoSizes) {
            width = size.getWidth();
            height = size.getHeight();
            if (width <= 0 || height <= 0) {
                continue;
            }
            ratioStr = formatRatio(size);
            Log2.logVerbose("support photo size=" + size + ",ratio=" + ratioStr);
            // This is an exact string match. 4000x3000 and 4032x3024 both give "1.3333" and are
            // kept, while 1920x1080 gives "1.7778" and is skipped.
            if (PhotoSizeParameter.RATIO_4_3.equalsIgnoreCase(ratioStr)) {
                filterSizeList.add(size);
            }
        }
        // With no 4:3 size, the first entry of the active list is used; get only calls this method
        // when that list is non-empty, so get(0) has an element.
        if (filterSizeList.isEmpty()) {
            return validPhotoSizes.get(0);
        }
        return filterSizeList.get(0);
    }

    public final String formatRatio(Size size) {
        if (null == size) {
            return "null";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");//小数不足4位时以0补足
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // Forces '.' as the separator, so locales that use a comma still produce strings
        // comparable to the RATIO constants.
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        double ratio = size.getWidth() * 1.0 / size.getHeight();
        return decimalFormat.format(ratio);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Size value) {
        Log2.logVerbose("set Photo size=" + value);
        super.set(value);
    }

    public void useLensSizes(PreviewId.LensType lens) {
        // Sets the active list to an empty list when no sizes were put for this lens.
        List<Size> sizes = lensBasedPhotoSizes.get(lens);
        validPhotoSizes = null != sizes ? sizes : new ArrayList<>();
    }
}
