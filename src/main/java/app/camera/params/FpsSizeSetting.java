/*
 * Tracks the selected recording size with its fps and capture rate, plus per-lens tables of
 * supported size cases and fps ranges per size. Callers register each lens's tables with
 * addFpsSizes and addSizeRanges. selectLens then points currentFpsSizes and currentRanges at that
 * lens's entries, which get, containsCurrent, getRangesForSize and the drop-frame checks read. get
 * falls back to the lens's first supported case when the stored size is not among them. The
 * drop-frame checks ask CameraLensHelper for an fps range covering the target rate and report
 * frame dropping when none is found.
 */
package app.camera.params;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Range;
import android.util.Size;

import androidx.annotation.RestrictTo;

import com.dorratec.camera.parameter.preview.PreviewId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.observable.ObservableValue;
import app.util3.CameraLensHelper;
import app.util3.Log2;

public class FpsSizeSetting extends ObservableValue<FpsSizeSetting.FpsSizeCase> {

    public static final int FPS_24 = 24;
    public static final int FPS_25 = 25;
    public static final int FPS_30 = 30;
    public static final int FPS_60 = 60;
    public static final int FPS_120 = 120;
    public static final int FPS_240 = 240;


    public static final int WIDTH_1280 = 1280;
    public static final int WIDTH_1920 = 1920;

    public static final int WIDTH_2560 = 2560;
    public static final int WIDTH_3840 = 3840;

    //8K   7680x4320
    public static final int WIDTH_7680 = 7680;

    public static final int HEIGHT_720 = 720;
    public static final int HEIGHT_1080 = 1080;
    public static final int HEIGHT_1440 = 1440;

    public static final int HEIGHT_2160 = 2160;
    public static final int HEIGHT_4320 = 4320;

    /**
     * Sizes compare by width and height, so these constants match equal sizes built elsewhere,
     * both as map keys and in equals.
     */
    public static final Size SIZE_1280X720 = new Size(WIDTH_1280, HEIGHT_720);
    public static final Size SIZE_1920X1080 = new Size(WIDTH_1920, HEIGHT_1080);
    public static final Size SIZE_2560X1440 = new Size(WIDTH_2560, HEIGHT_1440);
    public static final Size SIZE_3840X2160 = new Size(WIDTH_3840, HEIGHT_2160);

    public static final Size SIZE_7680X4320 = new Size(WIDTH_7680, HEIGHT_4320);

    public static boolean isFullHd(Size size) {
        return size.getWidth() == WIDTH_1920 && size.getHeight() == HEIGHT_1080;
    }

    public static boolean isQuadHd(Size size) {
        return size.getWidth() == WIDTH_2560 && size.getHeight() == HEIGHT_1440;
    }

    public static boolean isUltraHd(Size size) {
        return size.getWidth() == WIDTH_3840 && size.getHeight() == HEIGHT_2160;
    }

    public static boolean isHd(Size size) {
        return size.getWidth() == WIDTH_1280 && size.getHeight() == HEIGHT_720;
    }

    public static boolean isEightK(Size size) {
        return size.getWidth() == WIDTH_7680 && size.getHeight() == HEIGHT_4320;
    }

    /**
     * One supported recording combination; isFpsMatched, isFpsLower and isFpsHigher compare its
     * fps against its capture value.
     */
    public static class FpsSizeCase {
        public final Size size;
        public int fps;
        public double capture;

        /**
         * Defaults to 30 fps with a capture value of 30.
         */
        public FpsSizeCase(Size size) {
            this.size = size;
            this.fps = FPS_30;
            this.capture = FPS_30;
        }

        public double getCapture() {
            return capture;
        }

        public int getFps() {
            return fps;
        }

        public Size getSize() {
            return size;
        }

        @Deprecated
        public void setFpsCapture(int fps, double capture) {
            Log2.logVerbose("setSelectFpsCapture fps=" + fps+",capture="+capture);
            // Exact comparison, so the same pair given twice changes nothing; even on a change no
            // listeners are called, since this class is not itself observable.
            if (fps==this.fps&&capture==this.capture){
                Log2.logVerbose("same fps and capture ,return");
                return;
            }
            this.fps = fps;
            this.capture = capture;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj==null||getClass()!=obj.getClass()){
                return false;
            }

            FpsSizeCase that = (FpsSizeCase) obj;
            // capture goes through Double.compare, and hashCode hashes the same three fields, so
            // equal cases hash alike.
            return fps ==that.fps && Double.compare(that.capture, capture) == 0&&Objects.equals(size,that.size);
        }

        @Override
        public int hashCode() {
            return Objects.hash(size, fps, capture);
        }

        @Override
        public String toString() {
            return "FpsSizeCase{" +
                    "mSize=" + size +
                    ", mFps=" + fps +
                    ", mCapture=" + capture +
                    '}';
        }

        public FpsSizeCase(Size size, int fps, double capture) {
            this.size = size;
            this.fps = fps;
            this.capture = capture;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public FpsSizeSetting(Context context) {
        // Until a lens's list is read through get, the value is 1920x1080 at 30/30.
        value = new FpsSizeCase(SIZE_1920X1080);
    }

    /**
     * Keyed by lens; addFpsSizes and addSizeRanges fill these maps, and selectLens reads from
     * them.
     */
    public final ArrayMap<PreviewId.LensType, List<FpsSizeCase>> fpsSizesByLens = new ArrayMap<>(10);
    public final ArrayMap<PreviewId.LensType, ArrayMap<Size, List<Range<Integer>>>> rangesByLens = new ArrayMap<>(10);
    /**
     * These point at one lens's entries and become null when selectLens gets a lens with no
     * registered data.
     */
    public List<FpsSizeCase> currentFpsSizes =new ArrayList<>();
    public ArrayMap<Size, List<Range<Integer>>> currentRanges = new ArrayMap<>();


    public boolean isDropFrameForLens(PreviewId.LensType lens,Size size, int targetFps) {
        Log2.logVerbose("isDropFrame fps=" + targetFps + ",size=" + size);
        // Uses the given lens rather than the selected one, so it works before or without
        // selectLens.
        List<Range<Integer>> rangeList = getRanges(lens,size);
        final boolean reserveEndValue = false;
        // The first attempt passes false and the retry passes true; the size counts as unable to
        // hold the target rate only when both return null.
        Range<Integer> range = CameraLensHelper.findMatchingFpsRange(targetFps, rangeList, reserveEndValue);
        if (range == null) {
            range = CameraLensHelper.findMatchingFpsRange(targetFps, rangeList, !reserveEndValue);
        }

        Log2.logVerbose("isDropFrame ? =" + (range == null));
        return range == null;
    }


    public boolean isDropFrameLow(Size size, int targetFps) {
        Log2.logVerbose("isDropFrameLow fps=" + targetFps + ",size=" + size);
        // Same search as isDropFrameForLens, but over the selected lens's ranges.
        List<Range<Integer>> rangeList = getRangesForSize(size);
        final boolean reserveEndValue = false;
        Range<Integer> range = CameraLensHelper.findMatchingFpsRange(targetFps, rangeList, reserveEndValue);
        if (range == null) {
            range = CameraLensHelper.findMatchingFpsRange(targetFps, rangeList, !reserveEndValue);
        }

        Log2.logVerbose("isDropFrame ? =" + (range == null));
        return range == null;
    }

    public boolean isFpsMatched() {
        // Compares an int with a double: fps 30 with capture 30.0 matches, and fps 24 with capture
        // 30.0 counts as lower.
        return value.getFps() == value.getCapture();
    }

    public boolean isFpsLower() {
        return value.getFps() < value.getCapture();
    }

    public boolean isFpsHigher() {
        return value.getFps() > value.getCapture();
    }

    /**
     * Fps of 120 and above need a constrained high-speed session.
     */
    public boolean isHighSpeed() {
        return value.getFps() >= FPS_120;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(FpsSizeCase value) {
        Log2.logVerbose("set record fpsSize =" + value);
        super.set(value);
    }

    public void selectLens(PreviewId.LensType lens) {
        // The lists are shared, not copied, so a later addFpsSizes for this lens needs another
        // selectLens to take effect.
        this.currentFpsSizes = fpsSizesByLens.get(lens);
        this.currentRanges = rangesByLens.get(lens);
    }

    public void addFpsSizes(List<FpsSizeCase> list, PreviewId.LensType lens) {
        Log2.logVerbose("addRecordSizeList ,supportFpsSize=" + list);
        // Replaces any earlier list for the same lens.
        fpsSizesByLens.put(lens, list);
    }

    public void addSizeRanges(ArrayMap<Size, List<Range<Integer>>> rangeArrayMap, PreviewId.LensType lens) {
        for (Map.Entry<Size,List<Range<Integer>>> entry:rangeArrayMap.entrySet()){
            Log2.logVerbose("Size ="+entry.getKey()+",sizeRangeList=" + entry.getValue());
        }
        rangesByLens.put(lens, rangeArrayMap);
    }

    public final boolean containsCurrent() {
        if (currentFpsSizes==null){
            return false;
        }
        for (FpsSizeCase c : currentFpsSizes) {
            // Only the size is compared, so a case at the same size but a different fps still
            // counts as present.
            if (c.getSize().equals(value.getSize())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public FpsSizeCase get() {
        // The null check comes first, so containsCurrent never reads a null value.
        if (value == null || !containsCurrent()) {
            // With no list for the selected lens, the old value is returned as it is, even if it
            // is null or unsupported.
            if (currentFpsSizes!=null&&!currentFpsSizes.isEmpty()) {
                    // Reading can therefore change the value and call listeners. For example, a
                    // stored 3840x2160 on a lens that lists only 1920x1080 and 1280x720 switches
                    // to the first listed entry.
                    value = currentFpsSizes.get(0);
                    notifyListeners();
            }
        }

        return value;
    }

    public List<Range<Integer>> getRangesForSize(Size inputSize) {
        if (inputSize != null&&currentRanges!=null) {
            // Returns null when the size has no entry, and also for a null size or when no lens
            // data is selected.
            return currentRanges.get(inputSize);
        }
        return null;
    }

    public List<Range<Integer>> getRanges(PreviewId.LensType lens,Size inputSize) {
        if (lens!=null&&inputSize != null) {
             ArrayMap<Size, List<Range<Integer>>> ranges = rangesByLens.get(lens);
             if (ranges!=null){
                 return ranges.get(inputSize);
             }
        }
        return null;
    }

    public List<FpsSizeCase> getFpsSizes() {
        return currentFpsSizes;
    }

    public List<FpsSizeCase> getFpsSizesForLens(PreviewId.LensType lens) {
        if (lens == null) {
            return null;
        }
        return fpsSizesByLens.get(lens);
    }

    public boolean isUltraHdCurrent() {
        return isUltraHd(value.getSize());
    }

    public boolean isFps60() {
        return value.getFps() == FPS_60;
    }

    public boolean needsDropFrame(Size size, int targetFps) {
        Log2.logVerbose("isDropFrame fps=" + targetFps + ",size=" + size);
        // Rates up to 30 never count as dropping frames, so 24 or 30 return false without looking
        // at ranges; 60 on a size with no matching range returns true.
        if (targetFps <= FPS_30) {
            return false;
        }
        return isDropFrameLow(size, targetFps);
    }

}
