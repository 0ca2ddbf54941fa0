package com.dorratec.cama;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Request options whose chained calls return this type; the shared no-argument variants are created once and cached.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
  /**
   * These six fields hold the shared instances for the factory methods that take no arguments.
   * Each field is filled on first use and then returned as is.
   */
  public static com.dorratec.cama.AppRequestOptions cachedOptionsA;

  public static com.dorratec.cama.AppRequestOptions cachedOptionsB;

  public static com.dorratec.cama.AppRequestOptions cachedOptionsC;

  public static com.dorratec.cama.AppRequestOptions cachedOptionsD;

  public static com.dorratec.cama.AppRequestOptions cachedOptionsE;

  public static com.dorratec.cama.AppRequestOptions cachedOptionsF;

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions sizeOf(int size) {
    // Every factory method that takes arguments builds a new instance on each call, so what one
    // caller sets never reaches another caller.
    return new com.dorratec.cama.AppRequestOptions().H0(size);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions dimensionsOf(int width, int height) {
    return new com.dorratec.cama.AppRequestOptions().I0(width, height);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions placeholderOf(@DrawableRes int id) {
    return new com.dorratec.cama.AppRequestOptions().J0(id);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
    return new com.dorratec.cama.AppRequestOptions().K0(drawable);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions transformOf(
          @NonNull Transformation<Bitmap> transformation) {
    return new com.dorratec.cama.AppRequestOptions().b1(transformation);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions priorityOf(@NonNull Priority priority) {
    return new com.dorratec.cama.AppRequestOptions().L0(priority);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions noAnimation() {
    // After the first call, every caller gets this same instance. Any change made to it would be
    // seen by all callers.
    if (cachedOptionsC == null) {
      // l() is called after o(), and the instance it returns is the one stored for later calls.
      cachedOptionsC = new com.dorratec.cama.AppRequestOptions().o().l();
    }
    return cachedOptionsC;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions noTransformation() {
    if (cachedOptionsB == null) {
      // This follows the same lazy, shared pattern as noAnimation(), but the instance is built
      // with p().
      cachedOptionsB = new com.dorratec.cama.AppRequestOptions().p().l();
    }
    return cachedOptionsB;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions keyOf(@NonNull Key signature) {
    return new com.dorratec.cama.AppRequestOptions().S0(signature);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions noCache() {
    if (cachedOptionsD == null) {
      // This follows the same lazy, shared pattern, built with s().
      cachedOptionsD = new com.dorratec.cama.AppRequestOptions().s().l();
    }
    return cachedOptionsD;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions opacityOf(
          @FloatRange(from = 0.0, to = 1.0) float value) {
    // The value is expected to be between 0.0 and 1.0.
    return new com.dorratec.cama.AppRequestOptions().T0(value);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new com.dorratec.cama.AppRequestOptions().U0(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    return new com.dorratec.cama.AppRequestOptions().u(resourceClass);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions timeoutOf(
          @IntRange(from = 0L) int value) {
    // The value must be zero or greater.
    return new com.dorratec.cama.AppRequestOptions().W0(value);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions diskCacheStrategyOf(
          @NonNull DiskCacheStrategy strategy) {
    return new com.dorratec.cama.AppRequestOptions().w(strategy);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions downsampleOf(
          @NonNull DownsampleStrategy strategy) {
    return new com.dorratec.cama.AppRequestOptions().z(strategy);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions compressFormatOf(
          @NonNull Bitmap.CompressFormat format) {
    return new com.dorratec.cama.AppRequestOptions().A(format);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions qualityOf(
          @IntRange(from = 0L, to = 100L) int value) {
    // The value must be between 0 and 100.
    return new com.dorratec.cama.AppRequestOptions().B(value);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions errorResourceOf(@DrawableRes int id) {
    return new com.dorratec.cama.AppRequestOptions().C(id);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions errorDrawableOf(@Nullable Drawable drawable) {
    return new com.dorratec.cama.AppRequestOptions().D(drawable);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions centerInside() {
    if (cachedOptionsA == null) {
      // This follows the same lazy, shared pattern, built with I().
      cachedOptionsA = new com.dorratec.cama.AppRequestOptions().I().l();
    }
    return cachedOptionsA;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
    return new com.dorratec.cama.AppRequestOptions().J(format);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions frameOf(
          @IntRange(from = 0L) long value) {
    // The value is a long that must be zero or greater.
    return new com.dorratec.cama.AppRequestOptions().K(value);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions circleCrop() {
    if (cachedOptionsF == null) {
      // This follows the same lazy, shared pattern, built with x().
      cachedOptionsF = new com.dorratec.cama.AppRequestOptions().x().l();
    }
    return cachedOptionsF;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions centerCrop() {
    if (cachedOptionsE == null) {
      // This follows the same lazy, shared pattern, built with y().
      cachedOptionsE = new com.dorratec.cama.AppRequestOptions().y().l();
    }
    return cachedOptionsE;
  }

  @CheckResult
  @NonNull
  public static <T> com.dorratec.cama.AppRequestOptions optionOf(@NonNull Option<T> option,
                                                               @NonNull T value) {
    return new com.dorratec.cama.AppRequestOptions().R0(option, value);
  }

  /**
   * Each override below calls the superclass and narrows the result to this class, so chained
   * calls keep the narrower type.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions G0(@NonNull Transformation<Bitmap> transformation) {
    // This is the same call as b1(), except that it passes false instead of true as the second
    // argument.
    return (com.dorratec.cama.AppRequestOptions) c1(transformation, false);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions H0(int size) {
    // A single size is used for both dimensions. For example, H0(100) becomes I0(100, 100).
    return (com.dorratec.cama.AppRequestOptions) ((BaseRequestOptions) this).I0(size, size);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions I0(int width, int height) {
    return (com.dorratec.cama.AppRequestOptions) super.I0(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions J0(@DrawableRes int id) {
    return (com.dorratec.cama.AppRequestOptions) super.J0(id);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions K0(@Nullable Drawable drawable) {
    return (com.dorratec.cama.AppRequestOptions) super.K0(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions a(@NonNull BaseRequestOptions<?> o) {
    return (com.dorratec.cama.AppRequestOptions) super.a(o);
  }

  @Override
  @NonNull
  public com.dorratec.cama.AppRequestOptions l() {
    return (com.dorratec.cama.AppRequestOptions) super.l();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions L0(@NonNull Priority priority) {
    return (com.dorratec.cama.AppRequestOptions) super.L0(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions o() {
    return (com.dorratec.cama.AppRequestOptions) super.o();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> com.dorratec.cama.AppRequestOptions R0(@NonNull Option<Y> option, @NonNull Y value) {
    return (com.dorratec.cama.AppRequestOptions) super.R0(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions p() {
    return (com.dorratec.cama.AppRequestOptions) super.p();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions S0(@NonNull Key signature) {
    return (com.dorratec.cama.AppRequestOptions) super.S0(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions s() {
    return (com.dorratec.cama.AppRequestOptions) super.s();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions T0(
          @FloatRange(from = 0.0, to = 1.0) float value) {
    return (com.dorratec.cama.AppRequestOptions) super.T0(value);
  }

  @Override
  @CheckResult
  public com.dorratec.cama.AppRequestOptions clone() {
    // clone() narrows the superclass copy to this class. Without the override, callers would have
    // to cast the copy themselves.
    return (com.dorratec.cama.AppRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions U0(boolean skipMemoryCache) {
    return (com.dorratec.cama.AppRequestOptions) super.U0(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions u(@NonNull Class<?> resourceClass) {
    return (com.dorratec.cama.AppRequestOptions) super.u(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions V0(@Nullable Resources.Theme theme) {
    return (com.dorratec.cama.AppRequestOptions) super.V0(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions v() {
    return (com.dorratec.cama.AppRequestOptions) super.v();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions W0(
          @IntRange(from = 0L) int value) {
    return (com.dorratec.cama.AppRequestOptions) super.W0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions w(
          @NonNull DiskCacheStrategy strategy) {
    return (com.dorratec.cama.AppRequestOptions) super.w(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> com.dorratec.cama.AppRequestOptions Y0(@NonNull Class<Y> resourceClass,
                                                  @NonNull Transformation<Y> transformation) {
    // This is the same call as F0(), except that it passes true instead of false as the third
    // argument.
    return (com.dorratec.cama.AppRequestOptions) a1(resourceClass, transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions x() {
    return (com.dorratec.cama.AppRequestOptions) super.x();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions b1(@NonNull Transformation<Bitmap> transformation) {
    // b1() passes true, while G0() passes false with the same transformation. Keep the two flags
    // distinct.
    return (com.dorratec.cama.AppRequestOptions) c1(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions y() {
    return (com.dorratec.cama.AppRequestOptions) super.y();
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final com.dorratec.cama.AppRequestOptions d1(
          @NonNull Transformation<Bitmap>... transformations) {
    return (com.dorratec.cama.AppRequestOptions) super.d1(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions z(@NonNull DownsampleStrategy strategy) {
    return (com.dorratec.cama.AppRequestOptions) super.z(strategy);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final com.dorratec.cama.AppRequestOptions e1(
          @NonNull Transformation<Bitmap>... transformations) {
    return (com.dorratec.cama.AppRequestOptions) super.e1(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions f1(boolean flag) {
    return (com.dorratec.cama.AppRequestOptions) super.f1(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions A(@NonNull Bitmap.CompressFormat format) {
    return (com.dorratec.cama.AppRequestOptions) super.A(format);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions g1(boolean flag) {
    return (com.dorratec.cama.AppRequestOptions) super.g1(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions B(@IntRange(from = 0L, to = 100L) int value) {
    return (com.dorratec.cama.AppRequestOptions) super.B(value);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions C(@DrawableRes int id) {
    return (com.dorratec.cama.AppRequestOptions) super.C(id);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions D(@Nullable Drawable drawable) {
    return (com.dorratec.cama.AppRequestOptions) super.D(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions G(@DrawableRes int id) {
    return (com.dorratec.cama.AppRequestOptions) super.G(id);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions H(@Nullable Drawable drawable) {
    return (com.dorratec.cama.AppRequestOptions) super.H(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions I() {
    return (com.dorratec.cama.AppRequestOptions) super.I();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions J(@NonNull DecodeFormat format) {
    return (com.dorratec.cama.AppRequestOptions) super.J(format);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions K(@IntRange(from = 0L) long value) {
    return (com.dorratec.cama.AppRequestOptions) super.K(value);
  }

  @Override
  @NonNull
  public com.dorratec.cama.AppRequestOptions w0() {
    return (com.dorratec.cama.AppRequestOptions) super.w0();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions x0(boolean flag) {
    return (com.dorratec.cama.AppRequestOptions) super.x0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions z0() {
    return (com.dorratec.cama.AppRequestOptions) super.z0();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions A0() {
    return (com.dorratec.cama.AppRequestOptions) super.A0();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions B0() {
    return (com.dorratec.cama.AppRequestOptions) super.B0();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions C0() {
    return (com.dorratec.cama.AppRequestOptions) super.C0();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> com.dorratec.cama.AppRequestOptions F0(@NonNull Class<Y> resourceClass,
                                                  @NonNull Transformation<Y> transformation) {
    // F0() passes false, while Y0() passes true with the same arguments.
    return (com.dorratec.cama.AppRequestOptions) a1(resourceClass, transformation, false);
  }
}
