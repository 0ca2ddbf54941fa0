/*
 * Connects camera parameters held by CameraFacade to LiveData for the UI, and stores user choices
 * in CameraSettings. observeCamera forwards camera-side changes to apply methods, which update
 * LiveData; for grid and mirror they also update settings. The setters chain
 * newBuilder()...applyTo(cameraSet) to push a value to the camera. When the preview is ready,
 * onPreviewChanged restores grid and mirror, groups photo sizes by aspect ratio, picks a ratio and
 * handles panorama mode. Ratios are strings with four decimals, such as "1.3333".
 */
package app.camera.viewmodel;

import android.graphics.Bitmap;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.camera.photo.PhotoMirrorParameter;
import app.feature.FaceList;

import com.dorratec.android.mask.parameter.MaskGrid;
import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.renderengine.business.display.DisplayRender;

import util.BooleanUtils;

import app.livedata.LiveDataUpdater;

import camera.setting.DeviceParamBase;

import org.jetbrains.annotations.NotNull;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import util.IntUtils;

import app.camera3.CameraModeUtils;

public class CameraSettingViewModel extends DeviceParamBase {
    /**
     * Grid values offered to the UI: the entries of getGridTypeOptions that the camera supports,
     * kept in that order.
     */
    public final MutableLiveData<List<Integer>> gridTypes = new MutableLiveData<>();

    public final MutableLiveData<Integer> gridType = new MutableLiveData<>();

    /**
     * Ratio keys offered to the UI: the subset of getRatioOptions found in ratioKeys.
     */
    public final MutableLiveData<List<String>> ratioOptions = new MutableLiveData<>();

    public final MutableLiveData<String> ratio = new MutableLiveData<>();
    public final MutableLiveData<MotionEvent> motionEvent = new MutableLiveData<>();
    /**
     * 人脸框
     */
    public final MutableLiveData<List<FaceList.Face2>> faces = new MutableLiveData<>();
    /**
     * 拍照镜像
     */
    public final MutableLiveData<Boolean> photoMirror = new MutableLiveData<>();
    public final MutableLiveData<Size> previewSize = new MutableLiveData<>();
    /**
     * Photo sizes grouped by formatted ratio key, so 4000x3000 falls under "1.3333". Each list
     * keeps the camera's order with duplicates skipped. It is cleared and refilled by
     * buildSizesByRatio.
     */
    public final ConcurrentHashMap<String, List<Size>> sizesByRatio = new ConcurrentHashMap<>();
    /**
     * Ratio keys in the order each first appears in the camera's photo size list.
     */
    public final List<String> ratioKeys = new ArrayList<>();


    public CameraSettingViewModel(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
        // Each camera-side change goes to one apply method, and all of them ignore the source
        // argument.
        this.cameraSet.getMaskGrid().addListener(this::applyGridType);
        this.cameraSet.getPhotoMirror().addListener(this::applyPhotoMirror);
        this.cameraSet.getPreviewSize().addListener(this::applyPreviewSize);
        this.cameraSet.getPreviewFace().addListener(this::applyFaces);
        this.cameraSet.getMaskMotion().addListener(this::applyMotionEvent);
    }

    private void applyGridType(MaskGrid.GridType gridIndex, int source) {
        saveGridType(gridIndex);
    }

    private void applyPhotoMirror(Integer flip, int source) {
        // Any flip value other than MIRROR_ON is saved as mirror off.
        savePhotoMirror(flip == PhotoMirrorParameter.MIRROR_ON);
    }

    private void applyPreviewSize(Size previewSize, int source) {
        LiveDataUpdater.setValueIfChanged(this.previewSize, previewSize);
    }

    private void applyFaces(List faces, int source) {
        // Faces and motion events go through postValueOnMain, unlike preview size, which uses
        // setValueIfChanged.
        LiveDataUpdater.postValueOnMain(this.faces, faces);
    }

    private void applyMotionEvent(MotionEvent motionEvent, int source) {
        LiveDataUpdater.postValueOnMain(this.motionEvent, motionEvent);
    }

    @Override
    public void onPreviewChanged(@Nullable Boolean ok) {
        // A null ok counts as false. buildSizesByRatio must run before applyPanoramaRatio, which
        // reads ratioKeys and, through setRatio, sizesByRatio. The panorama step runs last so its
        // 4:3 ratio replaces the one chosen just before.
        if (BooleanUtils.orDefault(ok, false)) {
            applyGridFromSettings();
            applyMirrorFromSettings();
            buildSizesByRatio();
            applyPanoramaRatio();
            applyPanoramaRatioSize();
        }
    }

    public final void applyGridFromSettings() {
        // The saved grid type is pushed to the camera first. The options list then becomes the int
        // values of the supported getGridTypeOptions entries.
        setGridType(CameraSettings.getGridType());
        List<Integer> newGridTypes = filterByValues(cameraSet.getMaskGrid().getGridTypes(), getGridTypeOptions())
                .stream()
                .map((m) -> m.Value)
                .collect(Collectors.toList());
        LiveDataUpdater.setValueIfChanged(gridTypes, newGridTypes);
    }

    public final void applyMirrorFromSettings() {
        setPhotoMirror(CameraSettings.isPhotoMirror());
    }

    public final void applyPanoramaRatio() {
        // Keeps only supported ratios, in getRatioOptions order; if the camera supports none of
        // them, no ratio is set.
        List<String> newRatioOptions = filterByValues(ratioKeys, getRatioOptions());
        // For example, with a saved "2.0000" and a camera offering only "1.3333" and "1.7778", the
        // options become ["1.3333","1.7778"] and "1.3333" is set.
        String ratioStr = CameraSettings.getPhotoRatio();
        if (newRatioOptions.contains(ratioStr)) {
            setRatio(ratioStr);
        } else if (!newRatioOptions.isEmpty()) {
            setRatio(newRatioOptions.get(0));
        }
        LiveDataUpdater.setValueIfChanged(ratioOptions, newRatioOptions);

    }

    public boolean isWideRatio() {
        // True only when the preview size formats to "1.7778", as 1920x1080 does. A portrait
        // 1080x1920 gives "0.5625", and a null size gives "null", so both return false.
        return formatRatio(getPreviewSize()).equals("1.7778");
    }

    public final void applyPanoramaRatioSize() {
        // Acts only in panorama mode. The photo ratio is forced to 4:3. The preview target is 16x9
        // when the state matches CameraMode.panorama and 4x3 otherwise, and setPreviewSize maps it
        // through selectOptimalSize.
        CameraMode mode = CameraSettings.getCameraMode();
        if (CameraModeUtils.isPanoramaMode(mode)) {
            setRatio("1.3333");
            PanoramaSate panoramaSate = CameraSettings.getPanoramaState();
            Size newSize;
            if (CameraModeUtils.matchesState(CameraMode.panorama, panoramaSate)) {
                newSize = new Size(16, 9);
            } else {
                newSize = new Size(4, 3);
            }
            setPreviewSize(newSize);
        }
    }

    public final boolean isRatio(String ratio) {
        // A null photo size formats to "null", which matches none of the ratio options.
        Size size = cameraSet.getPhotoSize().get();
        return formatRatio(size).equals(ratio);
    }

    public final <T> boolean containsItem(List<T> list, T item) {
        return list.contains(item);
    }

    // 控制网格，变焦，语音，镜像
    public void setGridType(int value) {
        newBuilder()
                .setMaskGrid(MaskGrid.fromValue(value))
                .applyTo(cameraSet);
    }

    public void setZoomRange(boolean enable) {
        // The zoom upper bound is capped at 10: a camera maximum of 8 gives the range 1..8, and 30
        // gives 1..10. The zoom mode is 1 when enabled and 2 otherwise.
        float zoomMax = cameraSet.getPreviewWt().getRange().getUpper();
        float zoomRange = Math.min(zoomMax, 10);
        newBuilder()
                .setZoomMode(enable ? 1 : 2)
                .setZoomRange(new Range<>(1.0f, zoomRange))
                .applyTo(cameraSet);
    }

    public void setVoiceType(int value) {
        newBuilder()
                .setMaskVoiceType(value)
                .applyTo(cameraSet);
    }

    public void setPhotoMirror(boolean v) {
        // The value is saved to settings and LiveData before it is applied to the camera.
        savePhotoMirror(v);
        newBuilder()
                .setPhotoMirror(v ? PhotoMirrorParameter.MIRROR_ON : PhotoMirrorParameter.MIRROR_OFF)
                .applyTo(cameraSet);
    }

    // -----------------------比例设置-------------------------------------------

    public void setRatio(String ratio) {
        // When the photo size already has this ratio, the size is kept and only the ratio is saved.
        if (!isRatio(ratio)) {
            // applySizeForRatio saves the ratio only when sizes exist for it, so an unknown ratio
            // changes nothing.
            applySizeForRatio(ratio);
        } else {
            saveRatio(ratio);
        }
    }

    public final void applySizeForRatio(String ratio) {
        // The first size listed for the ratio is the default choice.
        List<Size> sizes = sizesByRatio.get(ratio);
        if (sizes != null && !sizes.isEmpty()) {
            Size size = sizes.get(0);
            // 4:3 且有多个尺寸时，按预览 ID 取第二个尺寸
            if (ratio.equals("1.3333") && sizes.size() > 1 && !cameraSet.getPreviewId().isNotFront()) {
                size = sizes.get(1);
            }
            newBuilder()
                    .setPhotoSize(size)
                    .applyTo(cameraSet);
            // The ratio is saved only after the matching photo size has been applied.
            saveRatio(ratio);
        }
    }

    public void setPreviewSize(Size newSize) {
        // The requested size is mapped against the current texture size before it is applied, so
        // the camera gets a size chosen by selectOptimalSize rather than the raw request.
        Size mappedSize = cameraSet.getPreviewSize().selectOptimalSize(newSize, cameraSet.getTextureSize().get());
        newBuilder()
                .setPreviewSize(mappedSize)
                .applyTo(cameraSet);
    }

    public final void saveGridType(MaskGrid.GridType gridIndex) {
        // A null grid type is ignored, leaving both LiveData and settings untouched.
        if (gridIndex == null) {
            return;
        }
        LiveDataUpdater.setValueIfChanged(gridType, gridIndex.Value);
        CameraSettings.setGridType(gridIndex.Value);
    }

    public final void savePhotoMirror(boolean v) {
        CameraSettings.setPhotoMirror(v);
        LiveDataUpdater.setValueIfChanged(photoMirror, v);
    }

    public final void saveRatio(String ratio) {
        LiveDataUpdater.setValueIfChanged(this.ratio, ratio);
        CameraSettings.setPhotoRatio(ratio);
    }


    // 构建比例集合

    public final void buildSizesByRatio() {
        // Both collections are rebuilt from scratch, and a null or empty size list leaves them
        // empty. Sizes with a non-positive side are skipped, which avoids dividing by zero. For
        // example, [4000x3000, 1920x1080, 4000x3000, 3264x2448] gives "1.3333" → [4000x3000,
        // 3264x2448] and "1.7778" → [1920x1080], with ratioKeys ["1.3333","1.7778"].
        sizesByRatio.clear();
        ratioKeys.clear();
        List<Size> sizes = cameraSet.getPhotoSize().getList();
        if (sizes != null && !sizes.isEmpty()) {
            for (Size size : sizes) {
                int width = size.getWidth();
                int height = size.getHeight();
                if (width <= 0 || height <= 0) {
                    continue;
                }
                String ratioKey = formatRatio(size);
                if (sizesByRatio.containsKey(ratioKey)) {
                    List<Size> list = sizesByRatio.get(ratioKey);
                    if (list != null && !list.contains(size)) {
                        list.add(size);
                    }
                } else {
                    List<Size> list = new ArrayList<>();
                    list.add(size);
                    ratioKeys.add(ratioKey);
                    sizesByRatio.put(ratioKey, list);
                }
            }
        }
    }

    @NotNull
    public final <T> List<T> filterByValues(List<T> source, T[] candidates) {
        // Keeps the candidates that appear in source, in candidate order rather than source order;
        // matching uses equals.
        return Arrays.stream(candidates)
                .filter(item -> containsItem(source, item))
                .collect(Collectors.toList());
    }

    public void setMotionEnabled(boolean enable) {
        // Motion mode 1 means enabled and 2 means disabled.
        newBuilder()
                .setMotion(enable ? 1 : 2)
                .applyTo(cameraSet);
    }

    // 获取相关
    public LiveData<List<Integer>> getGridTypesLiveData() {
        return gridTypes;
    }

    public MutableLiveData<List<FaceList.Face2>> getFacesLiveData() {
        return faces;
    }

    public MutableLiveData<MotionEvent> getMotionEventLiveData() {
        return motionEvent;
    }

    public LiveData<Boolean> getPhotoMirrorLiveData() {
        return photoMirror;
    }

    public boolean isPhotoMirror() {
        return BooleanUtils.orDefault(photoMirror.getValue(), false);
    }

    public LiveData<Integer> getGridTypeLiveData() {
        return gridType;
    }

    public int getGridTypeValue() {
        return IntUtils.orDefault(gridType.getValue(), 0);
    }

    public LiveData<String> getRatioLiveData() {
        return ratio;
    }

    public String getRatio() {
        // Falls back to "1.3333" until a ratio has been saved.
        return ratio.getValue() == null ? "1.3333" : ratio.getValue();
    }

    public MutableLiveData<Size> getPreviewSizeLiveData() {
        return previewSize;
    }

    public Size getPreviewSize() {
        // Falls back to the camera's current preview size while the LiveData has no value.
        return previewSize.getValue() == null ? cameraSet.getPreviewSize().get() : previewSize.getValue();
    }

    public String formatRatio(Size size) {
        if (size == null) {
            return "null";
        }
        // English symbols keep "." as the decimal separator in every default locale. For example,
        // 1920x1080 gives "1.7778" and 1080x1080 gives "1.0000".
        DecimalFormat formatter = new DecimalFormat("0.0000");
        formatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return formatter.format(size.getWidth() * 1.0 / size.getHeight());
    }

    public Bitmap getScaledBitmap(float ratio) {
        Size textureSize = getTextureSize();
        // Scales the swapped texture size and truncates each side: a 1080x1920 result with ratio
        // 0.5 captures 540x960.
        return cameraSet.captureBitmap((int) (textureSize.getWidth() * ratio), (int) (textureSize.getHeight() * ratio));
    }

    public Size getTextureSize() {
        int w = cameraSet.getTextureSize().getWidth();
        int h = cameraSet.getTextureSize().getHeight();
        // Width and height are swapped, so a 1920x1080 texture yields Size(1080, 1920).
        return new Size(h, w);
    }

    public final MaskGrid.GridType[] getGridTypeOptions() {
        // This order sets the order of the gridTypes list.
        return new MaskGrid.GridType[]{
                MaskGrid.GridType.GRID_NONE,
                MaskGrid.GridType.GRID_GRID,
                MaskGrid.GridType.GRID_GRID_AND_DIAGONAL
        };
    }

    public List<Integer> getGridTypes() {
        // Returns an empty list until grid options have been computed.
        return gridTypes.getValue() == null ? Collections.<Integer>emptyList() : gridTypes.getValue();
    }

    public LiveData<List<String>> getRatioOptionsLiveData() {
        return ratioOptions;
    }

    public Bitmap createBitmap(int w, int h) {
        return cameraSet.captureBitmap(w, h);
    }

    public List<String> getRatioOptionsList() {
        return ratioOptions.getValue() == null ? Collections.<String>emptyList() : ratioOptions.getValue();
    }

    public final String[] getRatioOptions() {
        // This order sets the order of ratioOptions and which ratio is the fallback first choice
        // in applyPanoramaRatio.
        return new String[]{"1.3333", "2.0000", "1.7778", "1.0000"};
    }

    public DisplayRender getDisplayRender() {
        return cameraSet.getDisplayRender();
    }
}
