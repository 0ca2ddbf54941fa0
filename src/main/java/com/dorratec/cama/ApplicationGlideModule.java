/*
 * Configures Glide for the whole app: ARGB_8888 decoding by default, a loader that turns
 * VideoThumbnailModel into Bitmap, and no manifest module scanning.
 */
package com.dorratec.cama;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import annotation.ModuleMarker;

import thumbnail.VideoThumbnailModel;
import thumbnail.VideoThumbnailModelLoaderFactory;

@ModuleMarker
public class ApplicationGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend puts this factory ahead of any loader already registered for the same model and
        // Bitmap pair.
        registry.prepend(VideoThumbnailModel.class, Bitmap.class, new VideoThumbnailModelLoaderFactory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide reads no modules declared in AndroidManifest.
        return false;
    }
}
