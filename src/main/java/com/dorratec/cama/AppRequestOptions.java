/*
 * Extends Glide's RequestOptions and re-declares its setters so that chained calls return
 * AppRequestOptions, which keeps callers in one typed chain. Each instance override calls the base
 * method and casts the result. The cast holds as long as the base returns this instance or a clone
 * of it, because cloning keeps the runtime class. The static ...Of factories start a new instance
 * and apply one setting. The six no-argument transform helpers build their instance on the first
 * call, pass it through autoClone(), and keep it in a static field, so later callers share it.
 */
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
   * Shared result of fitCenterTransform(). It is null until that method first runs, and is then
   * reused.
   */
  public static com.dorratec.cama.AppRequestOptions cachedOptionsA;

  /**
   * Shared result of centerInsideTransform(), set on its first call.
   */
  public static com.dorratec.cama.AppRequestOptions cachedOptionsB;

  /**
   * Shared result of centerCropTransform(), set on its first call.
   */
  public static com.dorratec.cama.AppRequestOptions cachedOptionsC;

  /**
   * Shared result of circleCropTransform(), set on its first call.
   */
  public static com.dorratec.cama.AppRequestOptions cachedOptionsD;

  /**
   * Shared result of noTransformation(), set on its first call.
   */
  public static com.dorratec.cama.AppRequestOptions cachedOptionsE;

  /**
   * Shared result of noAnimation(), set on its first call. Like the other cached fields it is
   * public, so code that assigns it directly replaces what every later caller of that helper
   * receives.
   */
  public static com.dorratec.cama.AppRequestOptions cachedOptionsF;

  /**
   * Unlike the cached no-argument helpers, each ...Of factory builds a new, unlocked instance on
   * every call, so the caller can keep changing it without affecting anyone else. This one goes
   * through override(int), so a single size such as 64 ends up as 64 by 64.
   */
  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions overrideOf(int size) {
    return new com.dorratec.cama.AppRequestOptions().override(size);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions overrideOf(int width, int height) {
    return new com.dorratec.cama.AppRequestOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions placeholderOf(@DrawableRes int id) {
    return new com.dorratec.cama.AppRequestOptions().placeholder(id);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions placeholderOf(@Nullable Drawable drawable) {
    return new com.dorratec.cama.AppRequestOptions().placeholder(drawable);
  }

  /**
   * Uses the one-argument transform(), which marks the transformation as required rather than
   * optional.
   */
  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions bitmapTransform(
          @NonNull Transformation<Bitmap> transformation) {
    return new com.dorratec.cama.AppRequestOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions priorityOf(@NonNull Priority priority) {
    return new com.dorratec.cama.AppRequestOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions centerCropTransform() {
    // The instance is built only while the field is null. autoClone() locks it and turns on
    // auto-cloning. When a caller chains another setter onto the shared object, Glide applies the
    // change to a copy and returns that copy, so the cached options stay unchanged for the next
    // caller.
    if (cachedOptionsC == null) {
      // autoClone() is called after centerCrop(), and the instance it returns is the one stored
      // for later calls.
      cachedOptionsC = new com.dorratec.cama.AppRequestOptions().centerCrop().autoClone();
    }
    return cachedOptionsC;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions centerInsideTransform() {
    if (cachedOptionsB == null) {
      // This follows the same lazy, shared pattern as centerCropTransform(), but the instance is
      // built with centerInside().
      cachedOptionsB = new com.dorratec.cama.AppRequestOptions().centerInside().autoClone();
    }
    return cachedOptionsB;
  }

  /**
   * The key becomes part of Glide's cache key, so changing it makes the same model load as a
   * separate cache entry.
   */
  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions signatureOf(@NonNull Key signature) {
    return new com.dorratec.cama.AppRequestOptions().signature(signature);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions circleCropTransform() {
    if (cachedOptionsD == null) {
      // This follows the same lazy, shared pattern, built with circleCrop().
      cachedOptionsD = new com.dorratec.cama.AppRequestOptions().circleCrop().autoClone();
    }
    return cachedOptionsD;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions sizeMultiplierOf(
          @FloatRange(from = 0.0, to = 1.0) float value) {
    return new com.dorratec.cama.AppRequestOptions().sizeMultiplier(value);
  }

  /**
   * Passing true bypasses only the in-memory cache. The disk cache is controlled separately,
   * through diskCacheStrategyOf.
   */
  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new com.dorratec.cama.AppRequestOptions().skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    return new com.dorratec.cama.AppRequestOptions().decode(resourceClass);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions timeoutOf(
          @IntRange(from = 0L) int value) {
    return new com.dorratec.cama.AppRequestOptions().timeout(value);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions diskCacheStrategyOf(
          @NonNull DiskCacheStrategy strategy) {
    return new com.dorratec.cama.AppRequestOptions().diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions downsampleOf(
          @NonNull DownsampleStrategy strategy) {
    return new com.dorratec.cama.AppRequestOptions().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions encodeFormatOf(
          @NonNull Bitmap.CompressFormat format) {
    return new com.dorratec.cama.AppRequestOptions().encodeFormat(format);
  }

  /**
   * As with timeoutOf, this method enforces the 0 to 100 range only through lint, and the value is
   * passed straight to encodeQuality().
   */
  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions encodeQualityOf(
          @IntRange(from = 0L, to = 100L) int value) {
    return new com.dorratec.cama.AppRequestOptions().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions errorOf(@DrawableRes int id) {
    return new com.dorratec.cama.AppRequestOptions().error(id);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions errorOf(@Nullable Drawable drawable) {
    return new com.dorratec.cama.AppRequestOptions().error(drawable);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions fitCenterTransform() {
    if (cachedOptionsA == null) {
      // This follows the same lazy, shared pattern, built with fitCenter().
      cachedOptionsA = new com.dorratec.cama.AppRequestOptions().fitCenter().autoClone();
    }
    return cachedOptionsA;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions formatOf(@NonNull DecodeFormat format) {
    return new com.dorratec.cama.AppRequestOptions().format(format);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions frameOf(
          @IntRange(from = 0L) long value) {
    return new com.dorratec.cama.AppRequestOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions noAnimation() {
    if (cachedOptionsF == null) {
      // This follows the same lazy, shared pattern, built with dontAnimate().
      cachedOptionsF = new com.dorratec.cama.AppRequestOptions().dontAnimate().autoClone();
    }
    return cachedOptionsF;
  }

  @CheckResult
  @NonNull
  public static com.dorratec.cama.AppRequestOptions noTransformation() {
    if (cachedOptionsE == null) {
      // This follows the same lazy, shared pattern, built with dontTransform().
      cachedOptionsE = new com.dorratec.cama.AppRequestOptions().dontTransform().autoClone();
    }
    return cachedOptionsE;
  }

  /**
   * Generic entry point for any Glide Option. The type parameter ties the value's type to the
   * option's type, so a mismatched pair fails to compile.
   */
  @CheckResult
  @NonNull
  public static <T> com.dorratec.cama.AppRequestOptions option(@NonNull Option<T> option,
                                                               @NonNull T value) {
    return new com.dorratec.cama.AppRequestOptions().set(option, value);
  }

  /**
   * The false flag marks the transformation as optional. Under Glide's transform contract, a
   * resource type it cannot transform is left as it is, while the required form used by
   * transform() raises an error instead.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    // This is the same call as transform(), except that it passes false instead of true as the
    // second argument.
    return (com.dorratec.cama.AppRequestOptions) transform(transformation, false);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions override(int size) {
    // A single size is used for both dimensions. For example, override(100) becomes
    // override(100, 100).
    return override(size, size);
  }

  /**
   * Both override overloads, and both overrideOf factories, end up in this method, so any change
   * to sizing behaviour belongs here.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions override(int width, int height) {
    return (com.dorratec.cama.AppRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions placeholder(@DrawableRes int id) {
    return (com.dorratec.cama.AppRequestOptions) super.placeholder(id);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions placeholder(@Nullable Drawable drawable) {
    return (com.dorratec.cama.AppRequestOptions) super.placeholder(drawable);
  }

  /**
   * Copies onto this instance only the settings that o has explicitly set, and leaves the rest of
   * this instance as it was.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
    return (com.dorratec.cama.AppRequestOptions) super.apply(o);
  }

  @Override
  @NonNull
  public com.dorratec.cama.AppRequestOptions autoClone() {
    return (com.dorratec.cama.AppRequestOptions) super.autoClone();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions priority(@NonNull Priority priority) {
    return (com.dorratec.cama.AppRequestOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions centerCrop() {
    return (com.dorratec.cama.AppRequestOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> com.dorratec.cama.AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (com.dorratec.cama.AppRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions centerInside() {
    return (com.dorratec.cama.AppRequestOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions signature(@NonNull Key signature) {
    return (com.dorratec.cama.AppRequestOptions) super.signature(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions circleCrop() {
    return (com.dorratec.cama.AppRequestOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions sizeMultiplier(
          @FloatRange(from = 0.0, to = 1.0) float value) {
    return (com.dorratec.cama.AppRequestOptions) super.sizeMultiplier(value);
  }

  /**
   * The cast holds because the base clone starts from Object.clone(), which keeps the runtime
   * class. The copy is unlocked, so it can be changed even when this instance is locked.
   */
  @Override
  @CheckResult
  public com.dorratec.cama.AppRequestOptions clone() {
    return (com.dorratec.cama.AppRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (com.dorratec.cama.AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (com.dorratec.cama.AppRequestOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions theme(@Nullable Resources.Theme theme) {
    return (com.dorratec.cama.AppRequestOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions disallowHardwareConfig() {
    return (com.dorratec.cama.AppRequestOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions timeout(
          @IntRange(from = 0L) int value) {
    return (com.dorratec.cama.AppRequestOptions) super.timeout(value);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions diskCacheStrategy(
          @NonNull DiskCacheStrategy strategy) {
    return (com.dorratec.cama.AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> com.dorratec.cama.AppRequestOptions transform(@NonNull Class<Y> resourceClass,
                                                  @NonNull Transformation<Y> transformation) {
    // This is the same call as optionalTransform(), except that it passes true instead of false as
    // the third argument.
    return (com.dorratec.cama.AppRequestOptions) transform(resourceClass, transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions dontAnimate() {
    return (com.dorratec.cama.AppRequestOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    // transform() passes true, while optionalTransform() passes false with the same
    // transformation. Keep the two flags distinct.
    return (com.dorratec.cama.AppRequestOptions) transform(transformation, true);
  }

  /**
   * Clears the transformations set so far on this instance. noTransformation() caches an instance
   * built this way.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions dontTransform() {
    return (com.dorratec.cama.AppRequestOptions) super.dontTransform();
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final com.dorratec.cama.AppRequestOptions transform(
          @NonNull Transformation<Bitmap>... transformations) {
    return (com.dorratec.cama.AppRequestOptions) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (com.dorratec.cama.AppRequestOptions) super.downsample(strategy);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final com.dorratec.cama.AppRequestOptions transforms(
          @NonNull Transformation<Bitmap>... transformations) {
    return (com.dorratec.cama.AppRequestOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions useAnimationPool(boolean flag) {
    return (com.dorratec.cama.AppRequestOptions) super.useAnimationPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (com.dorratec.cama.AppRequestOptions) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (com.dorratec.cama.AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
    return (com.dorratec.cama.AppRequestOptions) super.encodeQuality(value);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions error(@DrawableRes int id) {
    return (com.dorratec.cama.AppRequestOptions) super.error(id);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions error(@Nullable Drawable drawable) {
    return (com.dorratec.cama.AppRequestOptions) super.error(drawable);
  }

  /**
   * Shown when the model being loaded is null, whereas error() is shown when a load fails.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions fallback(@DrawableRes int id) {
    return (com.dorratec.cama.AppRequestOptions) super.fallback(id);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions fallback(@Nullable Drawable drawable) {
    return (com.dorratec.cama.AppRequestOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions fitCenter() {
    return (com.dorratec.cama.AppRequestOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions format(@NonNull DecodeFormat format) {
    return (com.dorratec.cama.AppRequestOptions) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions frame(@IntRange(from = 0L) long value) {
    return (com.dorratec.cama.AppRequestOptions) super.frame(value);
  }

  /**
   * After this call, any setter on the same instance throws IllegalStateException unless
   * auto-cloning is on, in which case the change goes to a copy. clone() gives an unlocked copy.
   */
  @Override
  @NonNull
  public com.dorratec.cama.AppRequestOptions lock() {
    return (com.dorratec.cama.AppRequestOptions) super.lock();
  }

  /**
   * When true, the request loads only from cache and never fetches from the source.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions onlyRetrieveFromCache(boolean flag) {
    return (com.dorratec.cama.AppRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Optional form of centerCrop(): resource types without a center-crop transformation pass
   * through instead of raising an error.
   */
  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions optionalCenterCrop() {
    return (com.dorratec.cama.AppRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions optionalCenterInside() {
    return (com.dorratec.cama.AppRequestOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions optionalCircleCrop() {
    return (com.dorratec.cama.AppRequestOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public com.dorratec.cama.AppRequestOptions optionalFitCenter() {
    return (com.dorratec.cama.AppRequestOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> com.dorratec.cama.AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                                  @NonNull Transformation<Y> transformation) {
    // optionalTransform() passes false, while transform() passes true with the same arguments.
    return (com.dorratec.cama.AppRequestOptions) transform(resourceClass, transformation, false);
  }
}
