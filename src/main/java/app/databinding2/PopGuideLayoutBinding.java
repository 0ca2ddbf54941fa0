/*
 * Declares the typed view binding for a guide popup layout. The constructor stores the root, a
 * frame layout and four image views as final fields, and six nullable Integer variables hold
 * colors and resource ids for the popup. Every bind and inflate overload resolves to the same
 * popup layout id, and a subclass supplies the setters that act on the variables.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.ResourceIds;

public abstract class PopGuideLayoutBinding extends ViewDataBinding {

    /**
     * The view fields are set once in the constructor and cannot be reassigned; all six are marked
     * NonNull.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The bindable variables are public, so assigning one directly bypasses the abstract setter
     * and skips whatever a subclass does on change.
     */
    @Bindable
    public Integer strokeColor;

    @Bindable
    public Integer backgroundResId;

    @Bindable
    public Integer textColor;

    @Bindable
    public Integer arrowResId;

    @Bindable
    public Integer iconResId;

    @Bindable
    public Integer titleResId;

    /**
     * The argument order differs from the field order, with rootLayout first here; the types do
     * not catch a mix-up among the four image views.
     */
    public PopGuideLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    /**
     * Binds an already inflated popup view with the default binding component.
     */
    public static PopGuideLayoutBinding bind(@NonNull View view) {
        return PopGuideLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopGuideLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the popup layout named here.
        return (PopGuideLayoutBinding) bind(bindingComponent, view, ResourceIds.LayoutIds.zyui_pop_guide_layout);
    }

    @NonNull
    public static PopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return PopGuideLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot false the popup stays unattached, and the parent is only used for
        // layout parameters.
        return PopGuideLayoutBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopGuideLayoutBinding) inflateInternal(inflater, ResourceIds.LayoutIds.zyui_pop_guide_layout, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the popup root comes back unattached and without parent layout
        // parameters.
        return (PopGuideLayoutBinding) inflateInternal(inflater, ResourceIds.LayoutIds.zyui_pop_guide_layout, null, false, bindingComponent);
    }

    @Nullable
    public Integer getStrokeColor() {
        // Each getter returns its field as it is, which is null until a value is set.
        return strokeColor;
    }

    public abstract void setStrokeColor(@Nullable Integer strokeColor);

    @Nullable
    public Integer getBackgroundResId() {
        return backgroundResId;
    }

    public abstract void setBackgroundResId(@Nullable Integer backgroundResId);

    @Nullable
    public Integer getTextColor() {
        return textColor;
    }

    public abstract void setTextColor(@Nullable Integer textColor);

    @Nullable
    public Integer getArrowResId() {
        return arrowResId;
    }

    public abstract void setArrowResId(@Nullable Integer arrowResId);

    @Nullable
    public Integer getIconResId() {
        return iconResId;
    }

    public abstract void setIconResId(@Nullable Integer iconResId);

    @Nullable
    public Integer getTitleResId() {
        return titleResId;
    }

    public abstract void setTitleResId(@Nullable Integer titleResId);
}
