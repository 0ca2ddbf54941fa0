/*
 * Keeps the preview sizes offered for each lens type and picks one that matches a target aspect
 * ratio. addSizes sorts each list by area and stores it, selectSizes makes one lens's list
 * current, and the matching methods then search that current list. Aspect ratios are compared as
 * four-decimal strings from formatRatio, so sizes whose ratios round to the same text count as
 * equal.
 */
package com.dorratec.camera.parameter.preview;

import android.util.Size;

import androidx.annotation.RestrictTo;
import androidx.collection.ArrayMap;
import app.observable.ListValue;
import app.util3.Log2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviewSizeParameter extends ListValue<Size> {

    public final ArrayMap<PreviewId.LensType, List<Size>> sizesByLens = new ArrayMap<>(10);
    public List<Size> sizes;

    // 按面积从大到小排序
    private static int compareByArea(Size lhs, Size rhs) {
        // Descending order: 3840x2160 (area 8,294,400) sorts before 1920x1080 (area 2,073,600).
        return (rhs.getWidth() * rhs.getHeight()) - (lhs.getWidth() * lhs.getHeight());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewSizeParameter() {
    }

    @Override
    public List<Size> getList() {
        return sizes;
    }

    public void addSizes(List<Size> sizeList, PreviewId.LensType type) {
        if (null == sizeList || null == type) {
            return;
        }
        // Sorts the caller's list in place, so its order changes too; the lookup below relies on
        // largest-first order for ties.
        Collections.sort(sizeList, PreviewSizeParameter::compareByArea);
        Log2.logVerbose("addPreviewSizeList ,sizeList=" + sizeList);
        sizesByLens.put(type, sizeList);
    }

    @Override
    public Size get() {
        return value;
    }

    public int getCurrentHeight() {
        // 0 when no size has been set yet.
        return value == null ? 0 : value.getHeight();
    }

    public List<Size> getSizesFor(PreviewId.LensType type) {
        return sizesByLens.get(type);
    }

    /**
     * 格式化 size
     *
     * @param size :  预览尺寸，示例：3840,2160
     * @return ： 16:9 this formatRatio:1.7778
     */
    public final String formatRatio(Size size) {
        if (size == null) {
            return "";
        }
        double w = size.getWidth();
        double h = size.getHeight();
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");//构造方法的字符格式这里如果小数不足4位,会以0补足.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // Forces a dot separator so that locales using a comma still yield text like "1.7778",
        // which then compares equal to other results.
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // 3840 / 2160 = 1.77777... formats as "1.7778".
        return decimalFormat.format(w * 1.0 / h);
    }

    public int getCurrentWidth() {
        return value == null ? 0 : value.getWidth();
    }

    public boolean isUhd4k() {
        // Exact match on 3840x2160 only; 4096x2160 or a null value gives false.
        return value != null && value.getWidth() == 3840 && value.getHeight() == 2160;
    }

    /**
     * 在与 objectSize 宽高比相同的尺寸中，选择高度最接近 previewView 的尺寸
     *
     * @param objectSize 预览尺寸
     * @param previewView
     * @return Size
     */
    public Size selectOptimalSize(Size objectSize, Size previewView) {
        Log2.logVerbose("selectOptimalSize objectSize=" + objectSize + ", previewView=" + previewView);
        if (null == previewView || null == objectSize) {
            return null;
        }
        String objectRatio = formatRatio(objectSize);
        return selectOptimalForRatio(objectRatio, previewView);
    }

    public final Size selectOptimalForRatio(String objectRatio, Size previewView) {
        Log2.logVerbose(" selectOptimalSize final objectRatio= " + objectRatio + ", previewView=" + previewView);
        if (null == previewView || null == objectRatio) {
            return null;
        }
        return findOptimalSize(objectRatio, previewView);
    }

    public final Size findOptimalSize(String objectRatio, Size previewView) {
        List<Size> eligibleSizes = new ArrayList<>();
        // sizes must have been set by selectSizes first; it stays null until then.
        for (Size size : sizes) {
            String sr = formatRatio(size);
            if (sr.equalsIgnoreCase(objectRatio)) {
                eligibleSizes.add(size);
            }
        }

        Size optimalSize = null;
        // Starting at Double.MAX_VALUE makes the first eligible size always win its comparison.
        double minDiff = Double.MAX_VALUE;
        int targetHeight = previewView.getHeight();

        for (Size size : eligibleSizes) {
            Log2.logVerbose("select optimalSize size=" + size + ", minDiff=" + minDiff);
            //选择高度最接近目标高度的size
            if (Math.abs(size.getHeight() - targetHeight) < minDiff) {
                // Strict < keeps the earlier, larger size on a tie. For a target height of 1080,
                // 3840x2160 (diff 1080) is taken first, then replaced by 1920x1080 (diff 0).
                optimalSize = size;
                minDiff = Math.abs(size.getHeight() - targetHeight);
            }
        }

        Log2.logVerbose(" calculationSize final preview size: " + optimalSize);

        // null when no size in the current list shares the ratio.
        return optimalSize;
    }

    public void selectSizes(PreviewId.LensType type) {
        sizes = sizesByLens.get(type);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void set(Size size) {
        Log2.logVerbose("Preview Size set size=" + size);
        super.set(size);
    }
}
