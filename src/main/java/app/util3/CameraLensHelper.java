/*
 * Works out which camera lenses the device offers, binds them to LensType slots, and queries the
 * device's video encoders. processCameraIds either runs a facing-only pass (addBaseLenses) or
 * processCamera2Ids. The Camera2 pass builds a CameraIdInfo for each id through calculateFov and
 * filters back lenses with addSupportedCameraId. It then splits logical from physical cameras, and
 * addRealLenses sorts them by focal length and hands each position to addLens. The caller's
 * LensType list is cleared and refilled, and addLens writes the camera ids onto the LensType
 * objects themselves, so those ids are seen by every holder of that LensType.
 */
package app.util3;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import app.camera.params.FpsSizeSetting;
import app.media.engine.RecordProfile;

import com.dorratec.camera.parameter.preview.PreviewId.LensType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/*** 镜头识别与编码器查询工具 ***/
public class CameraLensHelper {

    // 通过焦距升序排列(焦距越小FOV一般越大）
    public static int compareByFocalLength(CameraIdInfo cameraIdInfo, CameraIdInfo t1) {
        // Lenses compare equal only when their focal lengths are equal, and a stable sort then
        // keeps their input order.
        return Float.compare(cameraIdInfo.focalLength, t1.focalLength);
    }

    /*** 检查镜头是否可用，可用则加入列表 ***/
    public static void addSupportedCameraId(CameraIdInfo cameraIdInfo, List<CameraIdInfo> cameraInfoList, CameraCharacteristics wc) {
        // The map is read before the colour check, but it is only tested after a mono or infrared
        // lens has already been rejected.
        final StreamConfigurationMap split = wc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // 5: 黑白传感器, 6: 红外传感器
        if (cameraIdInfo.bayerFormat == 5 || cameraIdInfo.bayerFormat == 6) {
            Log2.log("not a color lens=" + cameraIdInfo);
            return;
        }

        // Without a stream configuration map there are no output sizes to check, so the lens is
        // dropped.
        if (split == null) {
            Log2.log(" can not open ,invalid id=" + cameraIdInfo);
            return;
        }
        // Only SurfaceTexture output sizes are considered, since these are the sizes a preview
        // surface can take.
        Size[] previewSize = split.getOutputSizes(SurfaceTexture.class);
        if (previewSize == null || previewSize.length == 0) {
            Log2.log(" not have preview size ,invalid id=" + cameraIdInfo);
            return;
        }
        final List<Size> sizes = Arrays.asList(previewSize);
        // Size.equals compares width and height, so the lens must list exactly 1920x1080; a lens
        // offering only 1920x1088 is rejected.
        if (!sizes.contains(FpsSizeSetting.SIZE_1920X1080)) {
            Log2.log(" not have 1080P size ,invalid id=" + cameraIdInfo);
            return;
        }

        // contains relies on CameraIdInfo.equals, which compares physicalId only. A lens reached
        // both directly and through a logical camera is kept once, as the entry that was added
        // first.
        if (!cameraInfoList.contains(cameraIdInfo)) {
            cameraInfoList.add(cameraIdInfo);
        }
    }

    /**
     * Fills a slot only if that LensType is not yet in the list, so the first caller wins and
     * later calls leave its ids untouched. On success the logical and physical ids are written
     * onto the LensType, and mCompose is set when the two ids differ, which is the case for a
     * physical lens recorded under its logical camera.
     */
    public static boolean addLens(LensType lensType, List<LensType> lensTypeList, CameraIdInfo cameraIdInfo) {
        if (!lensTypeList.contains(lensType)) {
            Log2.log("addLens succeed!lensType=" + lensType + ",cameraIdInfo=" + cameraIdInfo);
            lensType.mLogicId = cameraIdInfo.logicId;
            lensType.mPhysicalId = cameraIdInfo.physicalId;
            lensType.mCompose = (lensType.mPhysicalId != lensType.mLogicId);
            lensTypeList.add(lensType);
            return true;
        } else {
            Log2.log("addLens failed!lensType=" + lensType + ",cameraIdInfo=" + cameraIdInfo);
            return false;
        }
    }

    /**
     * The sort reorders the caller's list in place. Lenses past the fourth get no slot.
     */
    public static void addRealLenses(List<CameraIdInfo> cameraInfoList, List<LensType> lensTypeList) {
        if (cameraInfoList.isEmpty()) {
            Log2.log("addRealLens failed,cameraInfoList is empty,return");
            return;
        }
        Collections.sort(cameraInfoList, CameraLensHelper::compareByFocalLength);
        Log2.log("addRealLens after sort cameraInfoList=" + cameraInfoList);

        // Slots go by sorted position. For example, focal lengths 6.7, 2.2 and 15.0 sort to 2.2,
        // 6.7, 15.0, giving SUPER_WIDE=2.2, WIDE=6.7 and TELEPHOTO=15.0, while a single lens
        // always becomes WIDE.
        int lensSize = cameraInfoList.size();
        Log2.log("lensSize=" + lensSize);
        if (lensSize == 1) {
            addLens(LensType.WIDE, lensTypeList, cameraInfoList.get(0));
        } else if (lensSize == 2) {
            addLens(LensType.SUPER_WIDE, lensTypeList, cameraInfoList.get(0));
            addLens(LensType.WIDE, lensTypeList, cameraInfoList.get(1));
        } else if (lensSize == 3) {
            addLens(LensType.SUPER_WIDE, lensTypeList, cameraInfoList.get(0));
            addLens(LensType.WIDE, lensTypeList, cameraInfoList.get(1));
            addLens(LensType.TELEPHOTO, lensTypeList, cameraInfoList.get(2));
        } else if (lensSize >= 4) {
            addLens(LensType.SUPER_WIDE, lensTypeList, cameraInfoList.get(0));
            addLens(LensType.WIDE, lensTypeList, cameraInfoList.get(1));
            addLens(LensType.TELEPHOTO, lensTypeList, cameraInfoList.get(2));
            addLens(LensType.SUPER_TELEPHOTO, lensTypeList, cameraInfoList.get(3));
        }
    }

    // 仅按朝向添加前置和后置基础镜头
    public static void addBaseLenses(CameraManager cameraManager, List<LensType> lensTypeList) {
        // The list is cleared so the result holds only lenses found by facing. The CameraIdInfo
        // objects built here carry a focal length of 1 and null characteristics.
        Log2.log("base CameraId ------");
        lensTypeList.clear();
        try {
            String[] cameraIdArray = cameraManager.getCameraIdList();
            for (String id : cameraIdArray) {
                final CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                // Integer.parseInt throws on a non-numeric id. The catch below then ends the loop,
                // keeping the lenses added so far.
                int intId = Integer.parseInt(id);
                // Unboxing throws NullPointerException when LENS_FACING is absent, which also ends
                // the loop through the catch.
                final int i = cc.get(CameraCharacteristics.LENS_FACING);
                Log2.log("baseCameraId cameraId=" + id + ",face=" + facingName(i));
                // Because addLens ignores duplicates, only the first front camera and the first
                // back camera are bound.
                if (CameraCharacteristics.LENS_FACING_FRONT == i) {
                    addLens(LensType.FRONT, lensTypeList, new CameraIdInfo(intId, intId, 1f, 3, null));
                }
                if (CameraCharacteristics.LENS_FACING_BACK == i) {
                    addLens(LensType.WIDE, lensTypeList, new CameraIdInfo(intId, intId, 1f, 3, null));
                }
            }
        } catch (Exception e) {
            Log2.log("baseCameraId failed =" + e);
        }
    }

    /**
     * Runs two passes. The first keeps sizes whose width/height ratio is within 0.05 of target and
     * picks the one whose height is nearest targetHeight. For example, with target 1.778 and
     * targetHeight 1080: 1920x1080 has a gap of 0, 1280x720 has a gap of 360, and 1440x1080 (ratio
     * 1.333) is skipped, so 1920x1080 wins. The result is null only for null or empty input.
     */
    public static Size chooseOptimalSize(List<Size> choiceList, double target, int targetHeight) {
        if (choiceList == null || choiceList.isEmpty()) {
            return null;
        }
        Log2.log("calOptimalSize targetRatio =" + target + ",targetHeight=" + targetHeight);
        Size videoSize = null;
        double minRatio = Double.MAX_VALUE;

        for (Size size : choiceList) {
            double itemRatio = (double) size.getWidth() / size.getHeight();
            double ratioDiff = Math.abs(itemRatio - target);
            if (ratioDiff > 0.05) {
                continue;
            }
            // In this pass minRatio holds the smallest height gap seen so far. The strict < keeps
            // the first of two sizes with equal gaps.
            if (Math.abs(size.getHeight() - targetHeight) < minRatio) {
                videoSize = size;
                minRatio = Math.abs(size.getHeight() - targetHeight);
                Log2.log("supported optimalSize=" + videoSize + ", minDiff=" + minRatio);
            }
        }

        // 没找到适合的尺寸，就找最接近的
        if (videoSize == null) {
            // Reached only when no size came within 0.05 of the ratio. minRatio is still
            // Double.MAX_VALUE here and is reused for the ratio gap. For example, with target
            // 1.778 and sizes 1440x1080 and 640x480, both have a ratio of 1.333 and the same gap
            // of 0.444, so the first one, 1440x1080, is returned.
            Log2.log("getClosestSize targetRatio=" + target);
            for (Size size : choiceList) {
                double itemRatio = (double) size.getWidth() / size.getHeight();
                double ratioDiff = itemRatio - target;
                if (Math.abs(ratioDiff) < minRatio) {
                    videoSize = size;
                    minRatio = Math.abs(ratioDiff);
                }
            }
        }
        Log2.log(" calOptimalSize final size: " + videoSize);
        return videoSize;
    }

    // 计算FOV，通过焦距和sensor_size 计算
    public static CameraIdInfo calculateFov(int cameraId, int logicId, CameraCharacteristics cc) {
        // The field-of-view angles are only computed for the log. The returned CameraIdInfo keeps
        // the focal length, the colour filter code and the characteristics.
        Log2.log("calculateFOV physical================" + cameraId + "，logic=" + logicId);
        SizeF physicalSize = cc.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        Log2.log("physicalSize=" + physicalSize.toString());
        float[] lensFocalLengths = cc.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        Size pixelArraySize = cc.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
        Log2.log("pixelArraySize=" + pixelArraySize);

        final Integer best = cc.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT);
        // The value stays -1 when the colour filter arrangement is absent, so addSupportedCameraId
        // does not treat such a lens as mono or infrared.
        int bayerF = -1;
        if (best != null) {
            Log2.log("bayer=" + best);
            bayerF = best;
        }

        // 取最后一个可用焦距计算
        final float focalLength = lensFocalLengths[lensFocalLengths.length - 1];
        // An empty focal-length array throws here. For example, a 6.17 x 4.55 mm sensor with a 4.0
        // mm focal length gives a horizontal FOV of 2*atan(6.17/8), about 75 degrees, and a
        // vertical FOV of 2*atan(4.55/8), about 59 degrees.
        Log2.log("focal=" + focalLength);
        final double horizontalFOV = 2 * Math.atan(physicalSize.getWidth() / (2 * focalLength));
        final double verticalAngle = 2 * Math.atan(physicalSize.getHeight() / (2 * focalLength));
        Log2.log("horizontalFOV =" + Math.toDegrees(horizontalFOV) + ",verticalFOV=" + Math.toDegrees(verticalAngle));

        return new CameraIdInfo(cameraId, logicId, focalLength, bayerF, cc);
    }

    /**
     * Below API 28 this always returns false. It reads characteristics, so it needs a CameraIdInfo
     * built by calculateFov rather than one created with null characteristics.
     */
    public static boolean isLogicCamera(CameraIdInfo cameraIdInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        final int[] capabilities = cameraIdInfo.characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        for (int capability : capabilities) {
            if (CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA == capability) {
                Log2.log("Logic camera Id =" + cameraIdInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * LENS_FACING_EXTERNAL and any other value map to "Unknown".
     */
    public static String facingName(int facing) {
        if (CameraCharacteristics.LENS_FACING_BACK == facing) {
            return "Back";
        } else if (CameraCharacteristics.LENS_FACING_FRONT == facing) {
            return "Front";
        }
        return "Unknown";
    }

    /**
     * In high-speed mode only a fixed range [fps, fps] matches. Otherwise the upper bound must
     * equal fps and the lower bound must be strictly below it, so a fixed range is rejected. For
     * example, with fps 30 and ranges [15,30] and [30,30], normal mode returns [15,30] and
     * high-speed mode returns [30,30]. The first match in list order is returned.
     */
    public static Range<Integer> findMatchingFpsRange(int fps, List<Range<Integer>> ranges, boolean highSpeed) {
        if (ranges == null) {
            return null;
        }
        for (Range<Integer> range : ranges) {
            if (range.getUpper() == fps && range.getLower() == fps && highSpeed) {
                return range;
            }
            if (range.getUpper() == fps && range.getLower() < fps && !highSpeed) {
                return range;
            }
        }
        return null;
    }

    /**
     * The inner try covers only getCameraCharacteristics, so a bad id is skipped. Any other
     * failure, such as parsing, unboxing or reading physical characteristics, reaches the outer
     * catch, which rebuilds the list with addBaseLenses.
     */
    public static void processCamera2Ids(CameraManager cameraManager, List<LensType> lensTypeList) {
        Objects.requireNonNull(lensTypeList);
        lensTypeList.clear();

        final List<CameraIdInfo> allLensList = new ArrayList<>();
        final List<CameraIdInfo> physicalList = new ArrayList<>();
        final List<CameraIdInfo> logicList = new ArrayList<>();
        try {
            final String[] cameraIdArray = cameraManager.getCameraIdList();
            Log2.log("cameraIdArray size=" + cameraIdArray.length);
            for (String id : cameraIdArray) {
                CameraCharacteristics cc;
                try {
                    cc = cameraManager.getCameraCharacteristics(id);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.log("get characteristics failed,e=" + e);
                    continue;
                }
                int intId = Integer.parseInt(id);
                int facing = cc.get(CameraCharacteristics.LENS_FACING);
                Log2.log("id=" + intId + "，face=" + facingName(facing));

                // Front lenses skip the colour and 1080p checks. When there are two front cameras,
                // only the first is bound.
                if (CameraCharacteristics.LENS_FACING_FRONT == facing) {
                    // 前置摄像头
                    addLens(LensType.FRONT, lensTypeList, calculateFov(intId, intId, cc));
                }
                if (CameraCharacteristics.LENS_FACING_BACK == facing) {
                    // 后置摄像头
                    addSupportedCameraId(calculateFov(intId, intId, cc), allLensList, cc);
                }
                // 外置镜头(不支持）
            }
            Log2.log("allLensList = " + allLensList);
            // Sorts the filtered back cameras into logical multi-cameras and plain physical
            // cameras.
            for (CameraIdInfo allLens : allLensList) {
                if (isLogicCamera(allLens)) {
                    logicList.add(allLens);
                } else {
                    physicalList.add(allLens);
                }
            }
            Log2.log("logicList = " + logicList);
            Log2.log("physicalList = " + physicalList);

            // 没有逻辑id，只有物理id
            if (logicList.isEmpty() && !physicalList.isEmpty()) {
                // Only plain physical back cameras exist, so they are assigned slots directly by
                // focal length.
                Log2.log("first-----------------");
                addRealLenses(physicalList, lensTypeList);
            } else if (!logicList.isEmpty() && physicalList.isEmpty()) {
                // Only the first logical camera is expanded. Each of its physical cameras is
                // recorded under that camera's logical id, so addLens marks it as compose. Below
                // API 28 no sub-cameras are read, and only FRONT and possibly AUTO remain.
                Log2.log("second-----------------");
                //  逻辑id可以获取到物理镜头id
                final CameraIdInfo logicId = logicList.get(0);

                final List<CameraIdInfo> logicPhysicalList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    for (String physicalId : logicId.characteristics.getPhysicalCameraIds()) {
                        final CameraCharacteristics wc = cameraManager.getCameraCharacteristics(physicalId);
                        addSupportedCameraId(calculateFov(Integer.parseInt(physicalId), logicId.logicId, wc), logicPhysicalList, wc);
                    }
                }
                Log2.log("logicPhysicalList=" + logicPhysicalList);
                addRealLenses(logicPhysicalList, lensTypeList);

                // AUTO is bound to the logical camera itself. This happens only on API 30 and
                // later, and only when its zoom ratio can go below 1, that is, wider than its
                // default view.
                Range<Float> wtRange = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    wtRange = logicId.characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                }
                if (wtRange != null && wtRange.getLower() < 1) {
                    addLens(LensType.AUTO, lensTypeList, logicId);
                }
            } else if (!logicList.isEmpty() && !physicalList.isEmpty()) {
                // Here both kinds exist. The sub-cameras of the first logical camera are merged
                // into the standalone list. Where a physical id appears in both, the standalone
                // entry stays, with its logical id equal to its physical id.
                Log2.log("three-----------------");
                //  逻辑id可以获取到物理镜头id
                final CameraIdInfo logicId = logicList.get(0);

                final List<CameraIdInfo> logicPhysicalList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    for (String physicalId : logicId.characteristics.getPhysicalCameraIds()) {
                        final CameraCharacteristics wc = cameraManager.getCameraCharacteristics(physicalId);
                        addSupportedCameraId(calculateFov(Integer.parseInt(physicalId), logicId.logicId, wc), logicPhysicalList, wc);
                    }
                }

                //  归并等效镜头
                for (CameraIdInfo logicCameraInfo : logicPhysicalList) {
                    if (!physicalList.contains(logicCameraInfo)) {
                        physicalList.add(logicCameraInfo);
                    }
                }
                Log2.log("physicalList=" + physicalList);
                // The merged list is sorted and assigned slots. When no back lens passes the
                // filters, none of the branches runs and only FRONT is bound.
                addRealLenses(physicalList, lensTypeList);

                Range<Float> wtRange = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    wtRange = logicId.characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                }
                Log2.log("wtRange=" + wtRange);
                if (wtRange != null && wtRange.getLower() < 1) {
                    addLens(LensType.AUTO, lensTypeList, logicId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.log("process Camera2 Id failed e=" + e);
            addBaseLenses(cameraManager, lensTypeList);
        }
    }

    // 查找是否有Hevc编码器
    public static boolean hasHevcEncoder() {
        // Returns true at the first encoder whose supported types include HEVC, compared without
        // regard to case.
        final MediaCodecList mediaCodecList = new MediaCodecList(1);
        for (MediaCodecInfo codecInfo : mediaCodecList.getCodecInfos()) {
            if (codecInfo.isEncoder()) {
                // Matches on the supported MIME type, ignoring case.
                for (String type : codecInfo.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void logEncoderBitrate(String mime) {
        Log2.log("maxBitrate mime=" + mime);
        // Only logs. For each type the first matching encoder supports, it logs that type's video
        // bitrate range.
        final MediaCodecInfo codecInfo = findEncoderForMime(mime);
        if (codecInfo != null) {
            for (String supportedType : codecInfo.getSupportedTypes()) {
                Log2.log("supportedType=" + supportedType);
                final MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(supportedType);
                Range<Integer> bitRange = capabilities.getVideoCapabilities().getBitrateRange();
                Log2.log("video bitrateRange = " + bitRange.toString());
            }
        } else {
            Log2.log("mediaCodecInfo == null");
        }
    }

    /**
     * Camera1 ids are the indices 0 to count-1. The first back camera becomes WIDE and the first
     * front camera becomes FRONT.
     */
    public static void processCamera1Ids(List<LensType> lensTypeList) {
        Objects.requireNonNull(lensTypeList);
        lensTypeList.clear();

        final Camera.CameraInfo info = new Camera.CameraInfo();
        // 获取设备上的摄像头数量
        final int cameraCount = Camera.getNumberOfCameras();
        Log2.log("processCamera1Id numberOfCameras=" + cameraCount);

        for (int i = 0; i < cameraCount; i++) {
            // One CameraInfo object is reused and overwritten on each call.
            Camera.getCameraInfo(i, info);
            Log2.log("processCamera1Id id =" + i + ",face=" + info.facing);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                addLens(LensType.WIDE, lensTypeList, new CameraIdInfo(i, i, 1f, 3, null));
            }
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                addLens(LensType.FRONT, lensTypeList, new CameraIdInfo(i, i, 1f, 3, null));
            }
        }
    }

    // 刷新可用镜头
    public static void processCameraIds(CameraManager cameraManager, List<LensType> lensTypeList) {
        // When this check is true, lenses are listed by facing only; otherwise the full Camera2
        // scan runs.
        if (CameraFeatureChecker.useBaseCameraIds()) {
            addBaseLenses(cameraManager, lensTypeList);
        } else {
            processCamera2Ids(cameraManager, lensTypeList);
        }
    }

    /**
     * Returns whether the type was present. The ids that addLens stored on the LensType are left
     * as they were.
     */
    public static boolean removeLens(LensType lensType, List<LensType> lensTypeList, int rotationDegree, boolean mirrorImage) {
        if (lensTypeList.contains(lensType)) {
            lensTypeList.remove(lensType);
            return true;
        }
        return false;
    }

    /**
     * 根据指定的编码，查找对应的编码器
     *
     * @param mime 编码类型，如 video/avc
     * @return 找不到返回null
     */
    public static MediaCodecInfo findEncoderForMime(final String mime) {
        // Scans codecs in index order and returns the first encoder that lists mime, compared
        // without regard to case.
        final int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                continue;
            }
            final String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(mime)) {
                    return codecInfo;
                }
            }
        }
        return null;
    }

    // 检查编码器是否支持该尺寸和帧率
    public static boolean isEncodeSizeSupported(RecordProfile recordProfile) {
        // Only a profile with fps and captureRate both at 60 is checked. Any other profile, a MIME
        // with no encoder, or an exception all give true.
        try {
            int previewFps = recordProfile.fps;
            // 只检查60fps的情况，否则返回true
            if (previewFps == recordProfile.captureRate && previewFps == 60) {
                // A videoEncodeFormat of 2 selects HEVC; any other value selects AVC.
                boolean isHevc = recordProfile.videoEncodeFormat == 2;
                String mimeType = isHevc ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;

                final MediaCodecList mediaCodecList = new MediaCodecList(1);
                for (MediaCodecInfo codecInfo : mediaCodecList.getCodecInfos()) {
                    if (!codecInfo.isEncoder()) {
                        continue;
                    }
                    final String[] types = codecInfo.getSupportedTypes();
                    for (String type : types) {
                        if (type.equalsIgnoreCase(mimeType)) {
                            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
                            // The answer comes from the first encoder that lists the MIME type,
                            // even when a later encoder might accept the size.
                            return capabilities.getVideoCapabilities().areSizeAndRateSupported(recordProfile.videoSize.getWidth(), recordProfile.videoSize.getHeight(), recordProfile.fps);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Equality and hash use physicalId only. Two infos with the same physical id count as one in
     * list lookups, whatever their logical id or focal length.
     */
    public static class CameraIdInfo {
        public int physicalId;
        public int logicId;      //物理镜头对应的逻辑Id
        public float focalLength;
        /**
         * Holds the colour filter arrangement from the characteristics, or -1 when absent. The
         * CameraIdInfo objects built from facing alone carry 3.
         */
        public int bayerFormat;
        /**
         * This is null for infos built by addBaseLenses and processCamera1Ids.
         */
        public CameraCharacteristics characteristics;

        public CameraIdInfo(int physicalId, int logicId, float focalLength, int bayerFormat, CameraCharacteristics characteristics) {
            this.physicalId = physicalId;
            this.logicId = logicId;
            this.focalLength = focalLength;
            this.bayerFormat = bayerFormat;
            this.characteristics = characteristics;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CameraIdInfo that = (CameraIdInfo) o;
            return physicalId == that.physicalId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(physicalId);
        }

        @Override
        public String toString() {
            return "CameraIdInfo{" +
                    "physical=" + physicalId +
                    ",logic=" + logicId +
                    ", focal=" + focalLength +
                    ", bayer=" + bayerFormat +
                    '}';
        }
    }
}
