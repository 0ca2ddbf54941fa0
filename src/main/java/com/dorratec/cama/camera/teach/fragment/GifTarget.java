/*
 * Glide target that receives a decoded GIF and hands it to the teaching fragment through
 * showGifDrawable, passing on the isGuide flag that decides whether the GIF loops.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GifTarget extends CustomTarget<GifDrawable> {
    private final TeachingFunctionFragment fragment;
    private final boolean isGuide;

    public GifTarget(final TeachingFunctionFragment fragment, final boolean isGuide) {
        this.fragment = fragment;
        this.isGuide = isGuide;
    }

    /**
     * Left empty: the fragment clears its own image view before each new load.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        TeachingFunctionFragment.showGifDrawable(fragment, resource, isGuide);
    }

}
