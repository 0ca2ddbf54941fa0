package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the community_titlebar layout. Each view field is filled once in the constructor and
 * never reassigned, so it keeps pointing at the view inflated or bound at creation.
 */
public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageButton titleLeftBtn;

    @NonNull
    public final Button titleRightBtn;

    @NonNull
    public final TextView titleText;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout titleBar, ImageButton titleLeftBtn, Button titleRightBtn, TextView titleText) {
        // The base class must be set up with the root and local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleLeftBtn = titleLeftBtn;
        this.titleRightBtn = titleRightBtn;
        this.titleText = titleText;
    }

    /**
     * Binds an already inflated view through the default binding component. The view must come
     * from community_titlebar, or the cast of the result will not fit.
     */
    public static TitleBarBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (TitleBarBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar);
    }

    @NonNull
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, viewGroup must be non-null so the inflated root has a parent to
     * join.
     */
    @NonNull
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TitleBarBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root gets no layout params from a
        // container until the caller adds it somewhere.
        return (TitleBarBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar, null, false, bindingComponent);
    }
}
