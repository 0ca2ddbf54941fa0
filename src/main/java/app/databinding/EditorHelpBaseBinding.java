/*
 * Declares the abstract binding for the help screen layout. It holds the drawer, the navigation
 * and title-bar sub-bindings, the fragment container and a bindable click proxy. Every static
 * inflate and bind helper resolves to the activity_editor_help layout. The overloads that take no
 * component pass DataBindingUtil's default component. Each result is cast to this base type, and
 * the concrete subclass is the one the data binding library creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dorratec.cama.help.EditorHelpActivity.HelpNavListener;

/**
 * Abstract base for the help screen layout. A subclass supplies setClickProxy and the binding
 * logic.
 */
public abstract class EditorHelpBaseBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditorHelperNavBinding editorHelper;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final TitleBarEditorBinding titleBar;
    /**
     * Set only through the subclass setter; getClickProxy returns the field as is, possibly null.
     */
    @Bindable
    public HelpNavListener clickProxy;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The four views come from the
     * subclass, which has already located them in the inflated tree.
     */
    public EditorHelpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, EditorHelperNavBinding editorHelper, FragmentContainerView fragmentContainer, TitleBarEditorBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.editorHelper = editorHelper;
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }

    public abstract void setClickProxy(@Nullable HelpNavListener clickProxy);

    @Nullable
    public HelpNavListener getClickProxy() {
        return clickProxy;
    }

    @NonNull
    public static EditorHelpBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default component, so this overload and the deprecated one inflate
        // the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorHelpBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated layout is left detached, and the
        // caller must add getRoot() to a view itself.
        return ((EditorHelpBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_editor_help, null, false, component));
    }

    @NonNull
    public static EditorHelpBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorHelpBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout params for the inflated view.
        return ((EditorHelpBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_editor_help, root, attachToRoot, component));
    }

    public static EditorHelpBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorHelpBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one. The view must be
        // the root of an activity_editor_help layout.
        return ((EditorHelpBaseBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.activity_editor_help));
    }
}
