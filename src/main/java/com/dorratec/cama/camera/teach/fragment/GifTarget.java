package com.dorratec.cama.camera.teach.fragment;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.c;

import l0.e_2;

import m0.f_2;

/**
 * Glide target that shows a loaded GIF in the function fragment.
 */
public class GifTarget extends e_2<c> {
    private final TeachingFunctionFragment fragment;
    private final boolean isGuide;

    public GifTarget(final TeachingFunctionFragment fragment, final boolean isGuide) {
        this.fragment = fragment;
        this.isGuide = isGuide;
    }

    @Override
    public void l(@Nullable Drawable placeholder) {

    }

    @Override
    public void f(@NonNull c resource, @Nullable f_2<? super c> transition) {
        // isGuide is passed as the loop flag: guide GIFs loop, and other GIFs play once and then
        // finish the step.
        TeachingFunctionFragment.showGifDrawable(fragment, resource, isGuide);
    }

}
