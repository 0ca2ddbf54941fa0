/*
 * Computes on-screen sizes for an editor canvas. Each public helper takes the screen width,
 * subtracts a margin in dp that depends on the case, and passes the result with the caller's
 * maxHeight to fitToRatio. fitToRatio then shrinks one side so the size matches the ratio table
 * entry found for the ratio string.
 */
package app.editor.template;

import android.content.Context;
import android.util.Size;

import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.editorinterface.EditConfig;

import java.util.Objects;

import app.ratio.RatioUtil;

import org.jetbrains.annotations.NotNull;

public class AspectRatioSizes {

    public static Size getFullScreenSize(Context context, int maxHeight, String aspectRatio) {
        Size size;
        // The variable named height holds the screen width, and the full-screen case uses it
        // unchanged as the width budget.
        int height = Windows.getScreenSize(context).getWidth();
        int width = height;
        size = fitToRatio(maxHeight, width, aspectRatio);
        return size;
    }

    public static Size getPreviewSize(Context context, int maxHeight, String aspectRatio) {
        Size size;
        int height = Windows.getScreenSize(context).getWidth();
        // The width budget is the screen width minus 28dp and 48dp, each converted to pixels
        // before subtracting.
        int width = height - DisplayUtils.dpToPx(28)-DisplayUtils.dpToPx(48);
        size = fitToRatio(maxHeight, width, aspectRatio);
        return size;
    }

    // 在 maxWidth x maxHeight 范围内按比例收缩，比例未知时原样返回
    public static @NotNull
    Size fitToRatio(int maxHeight, int maxWidth,
                             String ratioStr) {
        int i = RatioUtil.indexOf(ratioStr);
        int outWidth = maxWidth;
        int outHeight = maxHeight;
        if (i != -1)
        {
            float value = EditConfig.EditDefaults.ASPECT_RATIOS[i];
            // Table values are width divided by height. With a value of 0.75 and a 1080x1920 box,
            // 1080/1920 = 0.5625 is below 0.75, so the height becomes (int)(1080/0.75) = 1440 and
            // the result is 1080x1440. A wider box keeps its height and narrows its width instead.
            // The int casts truncate.
            if (maxWidth * 1.0f / maxHeight < value) {
                outHeight = (int) (maxWidth / value);
            } else {
                outWidth = (int) (maxHeight * value);
            }
        }
        return new Size(outWidth, outHeight);
    }

    public static Size getPreviewSizeForRatio(Context context, int maxHeight, String aspectRatio) {
        Size size;
        int height = Windows.getScreenSize(context).getWidth();
        int width;
        // Objects.equals accepts a null ratio, which falls through to the 40dp default margin.
        // "3:4" reserves 60dp and "9:16" reserves 130dp.
        if (Objects.equals(aspectRatio, "3:4"))
        {
            width = height - DisplayUtils.dpToPx(60);
        }
        else if (Objects.equals(aspectRatio, "9:16"))
        {
            width = height - DisplayUtils.dpToPx(130);
        }else {
            width = height - DisplayUtils.dpToPx(40);
        }
        size = fitToRatio(maxHeight, width, aspectRatio);
        return size;
    }
}
