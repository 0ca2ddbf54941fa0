/*
 * Picks the preview size from the supported list. An unsupported current size is replaced through
 * findClosestPreviewSize, using the screen ratio and the rotation. A supported size is kept only
 * when its width-to-height ratio formats as 1.3333 or 1.7778.
 */
package app.preview;

import android.util.Size;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.camera4.CameraConfig;

import app.util3.Log2;

import camera.PreviewParams;

public class PreviewSizeSelector extends PreviewParams {

    public PreviewSizeSelector(PreviewController controller, CameraConfig cameraConfig) {
        super(controller, cameraConfig);
        setSizeSelectionEnabled(true);
    }

    public final void updatePreviewSize(List<Size> previewSizes) {
        final Size currentPreviewSize = getPreviewSize().get();
        Log2.logVerbose("current select previewSize=" + currentPreviewSize);
        // 获取屏幕宽高比
        final Size screenSize = getScreenSize().get();
        // Screen width over height; for example, 1080 x 2340 gives about 0.4615.
        final double ratio = 1.0 * screenSize.getWidth() / screenSize.getHeight();
        final int rotationDegree = getCameraState().getRotationDegree();
        // 1. 当前的预览尺寸不在支持预览尺寸中，则找一个宽高比最相近的支持预览尺寸；否则，走到步骤2判断是否需要兼容旧的预设。
        if (!previewSizes.contains(currentPreviewSize)) {
            getPreviewSize().set(findClosestPreviewSize(previewSizes, ratio, rotationDegree));
            return;
        }

        // 2. 兼容旧的预设。
        // 在当前的预览配置已经是1.3333/1.7778，就保持原来的配置；否则，切换到新的预览配置。
        final DecimalFormat decimalFormat =
            new DecimalFormat(".0000", DecimalFormatSymbols.getInstance(Locale.US));
        // Locale.US fixes the decimal point so the string comparison works under comma locales.
        // The pattern gives four decimals with no integer digit below 1, so 1920 x 1080 formats as
        // 1.7778, 1440 x 1080 as 1.3333, and ratios under 1 never match.
        final String format = decimalFormat.format(
            1.0 * currentPreviewSize.getWidth() / currentPreviewSize.getHeight());
        if (format.equals("1.3333") || format.equals("1.7778")) {
            // refresh keeps the current size instead of choosing a new one.
            getPreviewSize().refresh();
        } else {
            getPreviewSize().set(findClosestPreviewSize(previewSizes, ratio, rotationDegree));
        }
    }
}
