/*
 * Load target that holds the current Glide Request; subclasses handle load start and resource
 * delivery.
 */
package app.image.blur;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

public abstract class ResourceTarget<Z> {
    @Nullable
    public Request request;

    public abstract void onLoadStarted();

    public abstract void onResourceReady(Z z);

    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    public void clearRequest() {
        // Pauses, then clears, then drops the request; with no request this does nothing.
        Request current = this.request;
        if (current != null) {
            current.pause();
            this.request.clear();
            this.request = null;
        }
    }
}
