/*
 * Loads a Bitmap for a model through Glide, keeps it only through a weak reference and hands it to
 * an optional listener when it arrives. Callers go through loadBitmap or getOrLoadBitmap. A bitmap
 * that is still referenced and not recycled is returned at once; otherwise a load is started via
 * Images and null is returned. onResourceReady later stores the result and calls the listener with
 * the model. recycle clears the Glide request, the reference and the listener, so the target can
 * be loaded again.
 */
package media.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource3.VideoClipData;
import app.timing.ParamResourceAction;

import com.bumptech.glide.Priority;
import com.dorratec.image.Images;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import thumbnail.VideoThumbnailModel;

import org.jetbrains.annotations.NotNull;

public class BitmapTarget<Model> extends CustomTarget<Bitmap> implements Recyclable {

    public Model model;

    public ParamResourceAction<Model, Bitmap> resourceListener;

    @Nullable
    public Size size;

    @NotNull
    public Priority priority;

    /**
     * Weak, so the bitmap can be collected once nothing else holds it; getBitmap then returns null
     * and the next getOrLoadBitmap call reloads.
     */
    public WeakReference<Bitmap> bitmapRef;

    public BitmapTarget(Model model) {
        this(model, (Priority) null);
    }

    public BitmapTarget(Model model, @Nullable Priority priority) {
        this(model, null, priority);
    }

    public BitmapTarget(Model model, @Nullable Size size) {
        this(model, size, null);
    }

    public BitmapTarget(Model model, @Nullable Size size, @Nullable Priority priority) {
        this.model = model;
        this.size = size;
        // A null priority falls back to NORMAL, and a null size sends loadImage down the unsized
        // load path.
        if (priority == null) {
            this.priority = Priority.NORMAL;
        } else {
            this.priority = priority;
        }
    }

    public void setResourceListener(ParamResourceAction<Model, Bitmap> listener) {
        this.resourceListener = listener;
    }

    @Override
    public void recycle() {
        clearRequest();
        clearReferences();
        this.resourceListener = null;
    }

    public final void clearRequest() {
        com.bumptech.glide.request.Request request = getRequest();
        if (request != null) {
            request.clear();
        }
    }

    /**
     * Also drops the listener, so after onLoadCleared a new listener must be set before the next
     * load can report back.
     */
    public final void clearReferences() {
        if (bitmapRef != null) {
            bitmapRef.clear();
            bitmapRef = null;
        }
        if (resourceListener != null) {
            resourceListener = null;
        }
    }

    @Nullable
    public final Bitmap getBitmap() {
        return bitmapRef != null ? bitmapRef.get() : null;
    }

    @Nullable
    public Bitmap getOrLoadBitmap(@Nullable Context context) {
        // With no usable bitmap and a null context, nothing is loaded and null is returned.
        if (!isValid()) {
            if (context != null) {
                loadImage(context);
            }
            return null;
        } else {
            return getBitmap();
        }
    }

    @Override
    public boolean isValid() {
        return getBitmap() != null && !bitmapRef.get().isRecycled();
    }

    public Model getModel() {
        return model;
    }

    public final void loadImage(Context context) {
        // A video-thumbnail model whose path is an image is loaded from that path as a square of
        // VideoClipData.DEFAULT_WIDTH per side. The path counts as an image by its MIME type or by
        // ending in .gif, .png, .jpg or .jpeg in any letter case, and a null MIME type falls back
        // to the ending test.
        if (model instanceof VideoThumbnailModel) {
            String path = ((VideoThumbnailModel) model).getVideoPath();
            String mimeType = context.getContentResolver().getType(Uri.parse(path));
            if ((mimeType != null && mimeType.toLowerCase().startsWith("image/")) ||
                    path.toLowerCase().endsWith(".gif") || path.toLowerCase().endsWith(".png") ||
                    path.toLowerCase().endsWith(".jpg") || path.toLowerCase().endsWith(".jpeg")) {
                int imageLength = VideoClipData.DEFAULT_WIDTH;
                Images.loadSized(context, path, imageLength, imageLength, priority, this);
                return;
            }
        }
        if (size != null) {
            Images.loadSized(context, model, size.getWidth(), size.getHeight(), priority, this);
        } else {
            Images.load(context, model, priority, this);
        }
    }

    @Nullable
    public Bitmap loadBitmap(@Nullable Context context, ParamResourceAction<Model, Bitmap> listener) {
        // The listener is set before loading so that onResourceReady can report to it; when a
        // valid bitmap is already held, it is returned directly and the listener is not called.
        setResourceListener(listener);
        return getOrLoadBitmap(context);
    }

    public void release() {
        recycle();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        clearReferences();
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        bitmapRef = new WeakReference<>(resource);
        if (resourceListener != null) {
            resourceListener.perform(model, resource);
        }
    }
}
