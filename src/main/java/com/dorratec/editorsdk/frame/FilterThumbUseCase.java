/*
 * Produces filter preview thumbnails with a FilterThumbDecoder that is configured once in the
 * constructor. getThumbnail builds a FrameEffect from a path and a name and decodes it right away.
 * generateThumbs hands a list to decodeBatch, which reports through the callback. release passes
 * on to the decoder's release.
 */
package com.dorratec.editorsdk.frame;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorratec.common.util.DensityUtils;

import java.util.List;

import app.image.decode.ImageDecoder;
import app.effect2.FrameEffect;
import thumb.FilterThumbDecoder;

public class FilterThumbUseCase {


    public ImageDecoder<FrameEffect> thumbGenerator;

    public FilterThumbUseCase(String filterPath) {
        thumbGenerator = new FilterThumbDecoder();
        // Width is 74dp in pixels rounded down to a multiple of 4, and height is rounded down to a
        // multiple of 2. For example, 222px gives 220 wide by 222 high.
        thumbGenerator.createThumbnail(filterPath, DensityUtils.dpToPx(74.0F) / 4 * 4, DensityUtils.dpToPx(74.0F) / 2 * 2);
    }

    public Bitmap getThumbnail(String path, String name) {
        int type;
        // The type is 0 with no path, 2 for a path ending in .png, and 1 for any other path.
        if (TextUtils.isEmpty(path)) {
            type = 0;
        } else if (path.endsWith(".png")) {
            type = 2;
        } else {
            type = 1;
        }

        FrameEffect effect = new FrameEffect();
        effect.name = name;
        effect.path = path;
        // Every preview uses full strength and id 0.
        effect.percent = 100;
        effect.id = 0;
        effect.type = type;

        return thumbGenerator.decode(effect);
    }

    public void generateThumbs(List<FrameEffect> mEffects, ImageDecoder.DecodeCallback<FrameEffect> callback) {
        thumbGenerator.decodeBatch(mEffects, callback);
    }

    public void release() {
        thumbGenerator.release();
    }
}
