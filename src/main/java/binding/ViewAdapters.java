/*
 * Lets a layout turn a RecyclerView into a pager through one boolean attribute.
 */
package binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for plain views.
 */
public class ViewAdapters {

    /**
     * With singlePage set, a fling moves the list by one item and the list settles on a whole item.
     */
    @BindingAdapter("singlePage")
    public static void setSinglePage(RecyclerView recyclerView, boolean singlePage) {
        // A RecyclerView takes only one fling listener, and attaching a snap helper sets one, so
        // an existing listener means attaching again would throw; false never removes snapping.
        if (singlePage && recyclerView.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }
}
