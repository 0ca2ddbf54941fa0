/*
 * Gives ThumbnailView and CropThumbnailView the same three data-binding attributes:
 * onStartHandScroll, onStopHandScroll and onHandScrolled. Data binding picks the adapter method by
 * the view's type. Each method wraps the non-null listeners in that view's own scroll listener
 * type and installs it. The three small interfaces are the types those attributes accept.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.widget.CropThumbnailView;
import com.dorratec.cama.widget.ThumbnailView;

public class ThumbnailScrollBindingAdapters {

    @BindingAdapter(
            value = {"onStartHandScroll", "onStopHandScroll", "onHandScrolled"},
            requireAll = false)
    public static void bindThumbnailScroll(
            final ThumbnailView view,
            final OnHandScrollStartListener startListener,
            final OnHandScrollStopListener stopListener,
            final OnHandScrolledListener scrolledListener) {
        // With none of the three attributes bound, the view's existing scroll listener stays in
        // place.
        if (scrolledListener == null
                && startListener == null
                && stopListener == null) {
            return;
        }
        // A new listener is built on each binding and captures the listeners passed in this call.
        view.setOnThumbnailScrollListener(
                new ThumbnailView.ScrollListener() {
                    @Override
                    public void onScrollEnd() {
                        if (startListener != null) {
                            startListener.onHandScrollStart();
                        }
                    }

                    @Override
                    public void onScrollStart() {
                        if (stopListener != null) {
                            stopListener.onHandScrollStop();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, long time) {
                        if (scrolledListener != null) {
                            scrolledListener.onHandScrolled(recyclerView, time);
                        }
                    }
                });
    }

    /**
     * Uses the same attribute names and null handling as bindThumbnailScroll, applied to
     * CropThumbnailView and its ThumbnailScrollListener.
     */
    @BindingAdapter(
            value = {"onStartHandScroll", "onStopHandScroll", "onHandScrolled"},
            requireAll = false)
    public static void bindCropThumbnailScroll(
            final CropThumbnailView view,
            final OnHandScrollStartListener startListener,
            final OnHandScrollStopListener stopListener,
            final OnHandScrolledListener scrolledListener) {
        // Any single bound attribute is enough to replace the view's listener; callbacks for the
        // unbound ones do nothing.
        if (scrolledListener == null
                && startListener == null
                && stopListener == null) {
            return;
        }
        view.setOnThumbnailScrollListener(
                new CropThumbnailView.ThumbnailScrollListener() {
                    @Override
                    public void onScrollEnd() {
                        if (startListener != null) {
                            startListener.onHandScrollStart();
                        }
                    }

                    @Override
                    public void onScrollStart() {
                        if (stopListener != null) {
                            stopListener.onHandScrollStop();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, long time) {
                        if (scrolledListener != null) {
                            scrolledListener.onHandScrolled(recyclerView, time);
                        }
                    }
                });
    }

    /**
     * As single-method interfaces, these can be supplied as lambdas or method references in layout
     * binding expressions.
     */
    public interface OnHandScrollStartListener {
        void onHandScrollStart();
    }

    public interface OnHandScrolledListener {
        void onHandScrolled(RecyclerView view, long dx);
    }

    public interface OnHandScrollStopListener {
        void onHandScrollStop();
    }
}
