/*
 * Converts an Android color string into an NvsColor whose channels are floats from 0 to 1,
 * returning null for null or empty input.
 */
package app.video.background;

import android.graphics.Color;

import com.meicam.sdk.NvsColor;

public class ColorUtils {

    public static NvsColor toNvsColor(String colorString) {
        if (colorString == null || colorString.isEmpty()) {
            return null;
        }

        NvsColor nvsColor = new NvsColor(1.0f, 1.0f, 1.0f, 1.0f);
        int parsedColor = Color.parseColor(colorString);
        // The unsigned shift keeps alpha positive: 0x80FF0000 gives a = 128/255 ≈ 0.50 and r =
        // 1.0.
        nvsColor.a = ((parsedColor & 0xFF000000) >>> 24) / 255.0f;
        nvsColor.r = ((parsedColor & 0x00FF0000) >> 16) / 255.0f;
        nvsColor.g = ((parsedColor & 0x0000FF00) >> 8) / 255.0f;
        nvsColor.b = ((parsedColor & 0x000000FF)) / 255.0f;
        return nvsColor;
    }
}
