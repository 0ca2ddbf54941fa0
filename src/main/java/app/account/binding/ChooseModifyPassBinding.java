/*
 * Declares the abstract binding for the set_private_choose_modify_pass layout. It holds five
 * views, a bindable click handler and a bindable Boolean enabled, and leaves both setters to a
 * concrete subclass. The static bind, inflate and inflateAttach methods take the default
 * DataBindingUtil component and delegate to their deprecated Component variants, which pass the
 * layout id to ViewDataBinding.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.ChooseModifyPassFragment;

public abstract class ChooseModifyPassBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * getHandler only returns this field, so it stays null until something assigns a handler.
     */
    @Bindable
    public ChooseModifyPassFragment.ChooseModifyPassClickHandler handler;
    /**
     * Boxed, so it can be null before anything assigns it; getEnabled returns it unchanged.
     */
    @Bindable
    public Boolean enabled;

    /**
     * Views are stored exactly as passed; _localFieldCount tells the base class how many
     * observable local fields the subclass registers.
     */
    public ChooseModifyPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView backIcon,
                                      TextView titleText,
                                      TextView actionText,
                                      TextView hintText,
                                      FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.contentFrame = contentFrame;
    }

    @Deprecated
    public static ChooseModifyPassBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast assumes the view was inflated from set_private_choose_modify_pass, the layout
        // id given to bind.
        return (ChooseModifyPassBinding) bind(component, view,
                                              AccountResources.LayoutRes2.set_private_choose_modify_pass
        );
    }

    @Deprecated
    @NonNull
    public static ChooseModifyPassBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent with attach set to false returns a detached tree that takes no layout
        // params from any parent.
        return ViewDataBinding.<ChooseModifyPassBinding>inflateInternal(inflater,
                                                                        AccountResources.LayoutRes2.set_private_choose_modify_pass,
                                                                        null, false, component
        );
    }

    @Deprecated
    @NonNull
    public static ChooseModifyPassBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        // With a non-null root, that root supplies the layout params, and the inflated view is
        // added to it when attachToRoot is true.
        return ViewDataBinding.<ChooseModifyPassBinding>inflateInternal(inflater,
                                                                        AccountResources.LayoutRes2.set_private_choose_modify_pass,
                                                                        root, attachToRoot,
                                                                        component
        );
    }

    public static ChooseModifyPassBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseModifyPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseModifyPassBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflateAttachComponent(inflater, root, attachToRoot,
                                      DataBindingUtil.getDefaultComponent()
        );
    }

    public abstract void setHandler(
            @Nullable ChooseModifyPassFragment.ChooseModifyPassClickHandler Handler);

    @Nullable
    public ChooseModifyPassFragment.ChooseModifyPassClickHandler getHandler() {
        return handler;
    }

    public abstract void setEnabled(@Nullable Boolean Enabled);

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }
}
