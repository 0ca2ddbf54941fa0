/*
 * Static helpers that build Glide requests for many model types. Every public entry first calls
 * canLoad, so no load starts for a destroyed or finishing activity. Loads into image views go
 * through request, which ties the request to the view's host lifecycle. Target loads use
 * Glide.with(context) with asBitmap. Options gathers crop, blur, corner, size, cache and
 * placeholder settings into one RequestOptions. Many public methods are aliases that forward to
 * load, loadRounded, loadWithPlaceholder or display.
 */
package com.dorratec.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Size;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import app.image.blur.BlurTransformation;
import app.image.blur.LoadCallback;
import app.image.blur.ResourceTarget;

/**
 * The app's image loading, on top of Glide: urls, paths, uris, resource ids, bitmaps and video
 * thumbnail models into image views or targets, with placeholders, rounded corners and blur.
 */
public class Images {

    /**
     * DEFAULT keeps Glide's normal caching; NONE turns off both the disk and the memory cache in
     * toRequestOptions.
     */
    public enum CacheStrategy {
        DEFAULT, NONE
    }

    /**
     * Mutable settings that are read only when toRequestOptions runs, so set them before the load
     * call. Zero and null fields mean the setting is off.
     */
    public static class Options {
        /**
         * Radius in pixels for RoundedCorners; 0 or less adds no rounding.
         */
        public int cornerRadius;
        /**
         * When set, the image is decoded at this width and height instead of the target view's
         * size.
         */
        @Nullable
        public Size size;
        public CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
        public boolean blur;
        /**
         * Skips only the memory cache, unlike CacheStrategy.NONE, which also skips the disk cache.
         */
        public boolean skipMemoryCache;
        /**
         * Takes priority over placeholderId when both are set, and is also shown on error.
         */
        @Nullable
        public Drawable placeholder;
        public int placeholderId;

        public Options setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Options setPlaceholder(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        /**
         * Builds the transform chain in a fixed order. CenterCrop comes first, then blur on the
         * cropped image, then rounded corners last, so the corners cut are the final output.
         */
        RequestOptions toRequestOptions() {
            RequestOptions ro = new RequestOptions();
            List<Transformation<Bitmap>> transforms = new ArrayList<>();
            transforms.add(new CenterCrop());
            if (blur) {
                transforms.add(new BlurTransformation());
            }
            if (cornerRadius > 0) {
                transforms.add(new RoundedCorners(cornerRadius));
            }
            // When the list holds only CenterCrop, it is applied alone. Otherwise
            // MultiTransformation runs the list in order: blur plus radius 8 gives CenterCrop,
            // blur, then RoundedCorners(8).
            ro = transforms.size() == 1 ? ro.transform(transforms.get(0))
                    : ro.transform(new com.bumptech.glide.load.MultiTransformation<>(transforms));
            if (size != null) {
                ro = ro.override(size.getWidth(), size.getHeight());
            }
            // NONE already covers what skipMemoryCache does, so the check below adds nothing when
            // NONE is set.
            if (cacheStrategy == CacheStrategy.NONE) {
                ro = ro.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            }
            if (skipMemoryCache) {
                ro = ro.skipMemoryCache(true);
            }
            // The same image stands in while loading and after a failure; placeholderId 0 means
            // none.
            if (placeholder != null) {
                ro = ro.placeholder(placeholder).error(placeholder);
            } else if (placeholderId != 0) {
                ro = ro.placeholder(placeholderId).error(placeholderId);
            }
            return ro;
        }
    }

    /**
     * Glide rejects loads for a destroyed activity, so an activity that is destroyed or finishing
     * blocks the load. Any other context only has to be non-null.
     */
    private static boolean canLoad(Context context) {
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return context != null;
    }

    /**
     * Glide.with(view) scopes the request to the fragment or activity holding the view, so the
     * request stops with that lifecycle.
     */
    private static RequestBuilder<Drawable> request(ImageView view, Object model) {
        return Glide.with(view).load(model);
    }

    // region into image views

    public static void load(ImageView view, Object model) {
        if (!canLoad(view.getContext())) {
            return;
        }
        request(view, model).into(view);
    }

    /**
     * Alias of load(view, model) with no extra options.
     */
    public static void loadImage(ImageView view, Object model) {
        load(view, model);
    }

    public static void load(ImageView view, Object model, int placeholderId) {
        loadWithPlaceholder(view, model, placeholderId);
    }

    public static void load(ImageView view, Object model, Drawable placeholder) {
        if (!canLoad(view.getContext())) {
            return;
        }
        // The drawable serves as both the loading and the error image.
        request(view, model).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadWithPlaceholder(ImageView view, Object model, int placeholderId) {
        if (!canLoad(view.getContext())) {
            return;
        }
        RequestBuilder<Drawable> builder = request(view, model);
        // 0 means no placeholder or error image is set.
        if (placeholderId != 0) {
            builder = builder.placeholder(placeholderId).error(placeholderId);
        }
        builder.into(view);
    }

    public static void loadAvatar(ImageView view, Object model, int placeholderId) {
        if (!canLoad(view.getContext())) {
            return;
        }
        // Crops the image to a circle; the placeholder id is also used as the error image.
        request(view, model).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholderId).error(placeholderId).into(view);
    }

    public static void loadResource(ImageView view, int resId) {
        load(view, resId);
    }

    public static void load(ImageView view, Object model, Options options) {
        load(view, model, options, null);
    }

    public static void load(ImageView view, Object model, Options options, @Nullable LoadCallback callback) {
        if (!canLoad(view.getContext())) {
            return;
        }
        // The Options are turned into RequestOptions at call time, so later edits to the same
        // Options object do not change this load.
        RequestBuilder<Drawable> builder = request(view, model).apply(options.toRequestOptions());
        if (callback != null) {
            // The listener only reports the outcome. Returning false lets Glide go on and put the
            // image or the error drawable into the view.
            builder = builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                    callback.onFailure();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    callback.onSuccess();
                    return false;
                }
            });
        }
        builder.into(view);
    }

    public static void loadWithListener(ImageView view, Object model, @Nullable LoadCallback callback) {
        // Default Options mean CenterCrop only, default caching and no placeholder.
        load(view, model, new Options(), callback);
    }

    /** Loads into the view; fit scales the whole image into the view instead of cropping it. */
    public static void load(Context context, Object model, ImageView view, boolean fit) {
        if (!canLoad(context)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        // FitCenter keeps the whole image inside the view; CenterCrop fills the view and cuts off
        // what overflows.
        builder = fit ? builder.transform(new FitCenter()) : builder.transform(new CenterCrop());
        builder.into(view);
    }

    public static void load(Context context, Object model, ImageView view) {
        load(context, model, view, false);
    }

    public static void loadRounded(ImageView view, Object model, int radius) {
        loadRounded(view, model, radius, 0);
    }

    public static void loadRounded(ImageView view, Object model, int radius, int placeholderId) {
        if (!canLoad(view.getContext())) {
            return;
        }
        // RoundedCorners rejects a radius of 0 or below, so the radius is raised to at least 1:
        // radius 0 gives 1 and radius 12 stays 12. CenterCrop runs first so the corners are cut on
        // the cropped frame.
        RequestBuilder<Drawable> builder = request(view, model).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)));
        if (placeholderId != 0) {
            builder = builder.placeholder(placeholderId).error(placeholderId);
        }
        builder.into(view);
    }

    /**
     * loadWithCorner, loadWithRadius and loadRoundImage all forward unchanged to loadRounded.
     */
    public static void loadWithCorner(ImageView view, Object model, int radius, int placeholderId) {
        loadRounded(view, model, radius, placeholderId);
    }

    public static void loadWithRadius(ImageView view, Object model, int radius, int placeholderId) {
        loadRounded(view, model, radius, placeholderId);
    }

    public static void loadRoundImage(ImageView view, Object model, int radius, int placeholderId) {
        loadRounded(view, model, radius, placeholderId);
    }

    public static void loadRoundedBitmap(ImageView view, Bitmap bitmap, int radius) {
        // The bitmap itself is the Glide model, and no placeholder is used.
        loadRounded(view, bitmap, radius, 0);
    }

    /** Rounds each corner on its own: top left, top right, bottom right, bottom left. */
    public static void loadWithCorners(ImageView view, Object model, float topLeft, float topRight,
                                       float bottomRight, float bottomLeft, @Nullable Drawable placeholder) {
        if (!canLoad(view.getContext())) {
            return;
        }
        // Radii are in pixels, one per corner. CenterCrop runs first so the corners match the
        // cropped frame.
        RequestBuilder<Drawable> builder = request(view, model).transform(new CenterCrop(),
                new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft));
        if (placeholder != null) {
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        builder.into(view);
    }

    /** Shows the frame of a video at the time in microseconds. */
    public static void loadVideoFrame(ImageView view, Object model, long timeUs) {
        if (!canLoad(view.getContext())) {
            return;
        }
        // frameOf picks the frame at timeUs; for example, 2_000_000 is the frame two seconds in.
        request(view, model).apply(RequestOptions.frameOf(timeUs)).into(view);
    }

    public static void displayBitmap(ImageView view, Size size, Bitmap bitmap, int placeholderId) {
        display(view, size, bitmap, placeholderId);
    }

    public static void displayUri(ImageView view, Size size, Uri uri, int placeholderId) {
        display(view, size, uri, placeholderId);
    }

    /**
     * Shared by displayBitmap and displayUri, which differ only in the model type.
     */
    private static void display(ImageView view, @Nullable Size size, Object model, int placeholderId) {
        if (!canLoad(view.getContext())) {
            return;
        }
        RequestBuilder<Drawable> builder = request(view, model).transform(new CenterCrop());
        // The size is applied only when both sides are positive. A null size or a zero side leaves
        // sizing to the view.
        if (size != null && size.getWidth() > 0 && size.getHeight() > 0) {
            builder = builder.override(size.getWidth(), size.getHeight());
        }
        if (placeholderId != 0) {
            builder = builder.placeholder(placeholderId).error(placeholderId);
        }
        builder.into(view);
    }

    public static void clear(ImageView view) {
        // Skipped for a destroyed or finishing activity, where Glide could not take the request.
        if (canLoad(view.getContext())) {
            Glide.with(view).clear(view);
        }
    }

    // endregion

    // region into targets

    public static void load(Context context, Object model, Priority priority, Target<Bitmap> target) {
        if (!canLoad(context)) {
            return;
        }
        // Decoded as a Bitmap for the caller's Target. The priority orders this load against
        // others in Glide's queue.
        Glide.with(context).asBitmap().load(model).priority(priority).into(target);
    }

    public static void loadSized(Context context, Object model, int width, int height, Priority priority, Target<Bitmap> target) {
        if (!canLoad(context)) {
            return;
        }
        // override decodes at the given width and height instead of the target's own size.
        Glide.with(context).asBitmap().load(model).override(width, height).priority(priority).into(target);
    }

    /** Loads a bitmap for a ResourceTarget, which keeps the request. */
    public static void loadBitmap(Context context, Object model, ResourceTarget<Bitmap> target) {
        loadBitmap(context, model, target, null);
    }

    private static void loadBitmap(Context context, Object model, ResourceTarget<Bitmap> target,
                                   @Nullable RequestOptions options) {
        if (!canLoad(context)) {
            return;
        }
        // Runs before the new load starts; setRequest at the end stores the new Glide request on
        // the same target.
        target.clearRequest();
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(model);
        if (options != null) {
            builder = builder.apply(options);
        }
        // Adapts Glide's CustomTarget to ResourceTarget: load start and resource ready are
        // forwarded, and clearing is ignored.
        CustomTarget<Bitmap> glideTarget = builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                target.onLoadStarted();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                target.onResourceReady(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // into returns the same CustomTarget, whose getRequest is the request just started.
        target.setRequest(glideTarget.getRequest());
    }

    /** A round (circle cropped) bitmap of the image. */
    public static void loadCircleBitmap(Context context, Object model, ResourceTarget<Bitmap> target) {
        // Same path as loadBitmap, with circleCropTransform applied as the extra options.
        loadBitmap(context, model, target, RequestOptions.circleCropTransform());
    }

    // endregion

}
