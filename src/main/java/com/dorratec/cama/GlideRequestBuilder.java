package com.dorratec.cama;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Narrows each inherited builder method to return this subclass, so chained calls keep access to
 * the overrides here. Every override casts the superclass result back, which holds only while the
 * superclass returns this object or a copy of the same runtime type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies state from another builder while switching the result type; q1 uses this to make a
     * File builder.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used by GlideRequestManager.t, which passes its own Glide instance and context.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                                  @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds because Object.clone keeps the runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> G(@DrawableRes int drawableRes) {
        return (GlideRequestBuilder<TranscodeType>) super.G(drawableRes);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> H(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.H(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> C(@DrawableRes int drawableRes) {
        return (GlideRequestBuilder<TranscodeType>) super.C(drawableRes);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> D(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.D(drawable);
    }

    /**
     * Assigns the field directly instead of calling the superclass, so any extra work the
     * superclass method does is skipped here; a null argument clears the field.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> p1(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        B0 = requestBuilder;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> z0() {
        return (GlideRequestBuilder<TranscodeType>) super.z0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> A0() {
        return (GlideRequestBuilder<TranscodeType>) super.A0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> B0() {
        return (GlideRequestBuilder<TranscodeType>) super.B0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> C0() {
        return (GlideRequestBuilder<TranscodeType>) super.C0();
    }

    /**
     * Passes false to a1, unlike Y0, which passes true; the flag is the only difference between
     * the two.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> F0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) a1(resourceClass, transformation, false);
    }

    /**
     * Same pattern as F0: G0 passes false and b1 passes true to c1.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> G0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) c1(transformation, false);
    }

    /**
     * Builds a new File-typed builder from this one's state and then applies the fixed options in
     * RequestBuilder.G0, so it returns a builder of another type, not this.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<File> q1() {
        return new GlideRequestBuilder<>(File.class, this).a(RequestBuilder.G0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> z1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.z1(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> m(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.m(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> u(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.u(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> S1(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.S1(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> v() {
        return (GlideRequestBuilder<TranscodeType>) super.v();
    }

    @NonNull
    @Override
    @SafeVarargs
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> R1(@Nullable RequestBuilder<TranscodeType>... requestBuilders) {
        return (GlideRequestBuilder<TranscodeType>) super.R1(requestBuilders);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> f1(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.f1(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> w(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.w(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> x0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> g1(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.g1(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> x() {
        return (GlideRequestBuilder<TranscodeType>) super.x();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> y() {
        return (GlideRequestBuilder<TranscodeType>) super.y();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> z(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.z(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> A(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.A(format);
    }

    /**
     * Range 0 to 100 is only a lint hint; values outside it are not checked here.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> B(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideRequestBuilder<TranscodeType>) super.B(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> I() {
        return (GlideRequestBuilder<TranscodeType>) super.I();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> J(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.J(format);
    }

    /**
     * Non-negative only as a lint hint; the value is a frame time in microseconds.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> K(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideRequestBuilder<TranscodeType>) super.K(frameTimeMicros);
    }

    /**
     * Passes true to a1, where F0 passes false.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> Y0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) a1(resourceClass, transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> p() {
        return (GlideRequestBuilder<TranscodeType>) super.p();
    }

    /**
     * Passes true to c1, where G0 passes false.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> b1(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) c1(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> s() {
        return (GlideRequestBuilder<TranscodeType>) super.s();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d1(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.d1(transformations);
    }

    /**
     * Kept only to narrow the return type of a deprecated inherited method.
     */
    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e1(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.e1(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> W0(@IntRange(from = 0L) int value) {
        return (GlideRequestBuilder<TranscodeType>) super.W0(value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> k(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.k(drawable);
    }

    /**
     * Routes through J1 instead of super.d, like j, n, r and c, so whatever extra work the
     * superclass versions do is not repeated.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d(@Nullable Uri resourceUri) {
        return (GlideRequestBuilder<TranscodeType>) J1(resourceUri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> j(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) J1(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> q(@DrawableRes @Nullable @RawRes Integer drawableRes) {
        return (GlideRequestBuilder<TranscodeType>) super.q(drawableRes);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> n(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) J1(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> r(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) J1(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) J1(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.e(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> P1(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.P1(sizeMultiplier);
    }

    /**
     * Like p1, writes the field directly and returns this, with no copy made.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> Q1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        A0 = thumbnailRequest;
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> h1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.h1(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> I0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(width, height);
    }

    /**
     * Square size: H0(200) is the same as I0(200, 200).
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> H0(int size) {
        return I0(size, size);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> J0(@DrawableRes int drawableId) {
        return (GlideRequestBuilder<TranscodeType>) super.J0(drawableId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> K0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.K0(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> L0(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.L0(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> R0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.R0(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> S0(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.S0(key);
    }

    /**
     * The 0 to 1 range is a lint hint only.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> T0(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> U0(boolean value) {
        return (GlideRequestBuilder<TranscodeType>) super.U0(value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> V0(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.V0(theme);
    }
}
