/*
 * Exposes four views of the item_teaching_stb_key layout as final fields: a card, an image, a
 * linear-layout root and a text view. There are no bindable variables. Each static factory feeds
 * this layout's id to the base class's bind or inflateInternal, with DataBindingUtil's default
 * component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTeachingStbKeyBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardPic;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvText;

    /**
     * The cvPic parameter is stored in the cardPic field. _localFieldCount sizes the base class's
     * observable slot table.
     */
    public ItemTeachingStbKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvPic, ImageView ivPic, LinearLayout llRoot, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPic = cvPic;
        this.ivPic = ivPic;
        this.llRoot = llRoot;
        this.tvText = tvText;
    }

    public static ItemTeachingStbKeyBinding bindView(@NonNull View view) {
        // Delegates with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeachingStbKeyBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ItemTeachingStbKeyBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_teaching_stb_key);
    }

    @NonNull
    public static ItemTeachingStbKeyBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeachingStbKeyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With attachToRoot set to false, root
        // only supplies layout params.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeachingStbKeyBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTeachingStbKeyBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_teaching_stb_key, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTeachingStbKeyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the root view to a
        // hierarchy.
        return (ItemTeachingStbKeyBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_teaching_stb_key, null, false, component);
    }

}
