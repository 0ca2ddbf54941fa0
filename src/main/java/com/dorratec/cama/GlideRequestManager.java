package com.dorratec.cama;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Overrides each factory so requests built through this manager come back as GlideRequestBuilder.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Appends to the listener list without a duplicate check, so adding the same listener twice
     * registers it twice.
     */
    @Override
    @NonNull
    public GlideRequestManager b(RequestListener<Object> requestListener) {
        j.add(requestListener);
        return this;
    }

    /**
     * Makes sure the stored options are always an AppRequestOptions: any other RequestOptions is
     * copied onto a fresh AppRequestOptions first, so options of the app's own subclass are never
     * lost.
     */
    @Override
    public void X(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof AppRequestOptions)
            super.X(requestOptions);
        else
            super.X(new AppRequestOptions().a(requestOptions));
    }

    /**
     * Synchronized like the superclass, since these replace or merge the shared default options.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager V(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.V(requestOptions);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager s(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.s(requestOptions);
    }

    /**
     * Every typed factory ends here, which is what makes the casts in u, v, w and the others hold.
     */
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> t(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> u() {
        return (GlideRequestBuilder<Bitmap>) super.u();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> v() {
        return (GlideRequestBuilder<Drawable>) super.v();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> w() {
        return (GlideRequestBuilder<File>) super.w();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<GifDrawable> x() {
        return (GlideRequestBuilder<GifDrawable>) super.x();
    }

    /**
     * Returns a File-typed builder loaded with the given model; null is allowed.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> A(@Nullable Object model) {
        return (GlideRequestBuilder<File>) super.A(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> B() {
        return (GlideRequestBuilder<File>) super.B();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> m(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.m(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> k(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.k(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> d(@Nullable Uri resourceUri) {
        return (GlideRequestBuilder<Drawable>) super.d(resourceUri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> j(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.j(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> q(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.q(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> n(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.n(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> r(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.r(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder<Drawable> c(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.c(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> e(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.e(model);
    }
}
