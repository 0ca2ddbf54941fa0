/*
 * Abstract binding for the bind-third layout. The constructor receives the views already looked up
 * and keeps them in final fields. Three @Bindable variables get their binding ids from Data
 * Binding. Subclasses implement the setters, which are expected to store the variable and schedule
 * a rebind of the views.
 */
package app.account.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import account.login.AccountBindViewModel;
import com.dorratec.accountui.set.privacy.BindThirdFragment;
import com.dorratec.accountui.widget.StatusView;

/**
 * Binding for the set_private_bind_third_frag layout: the third-party accounts that can be bound.
 * The concrete subclass writes the view model's accounts into the platform rows.
 */
public abstract class BindThirdBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final FrameLayout contentFrame;

    @Bindable
    public BindThirdFragment.BindThirdClickHandler listener;

    @Bindable
    public Boolean visible;

    @Bindable
    public AccountBindViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the superclass tracks for change
     * listeners.
     */
    public BindThirdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, StatusView statusView, TextView actionText, TextView hintText,
            TextView titleText, TextView subtitleText, TextView tipText, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.statusView = statusView;
        this.actionText = actionText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.contentFrame = contentFrame;
    }

    /**
     * Nullable: the layout's expressions must handle a null listener.
     */
    public abstract void setListener(@Nullable BindThirdFragment.BindThirdClickHandler listener);

    /**
     * Boxed Boolean, so null is possible as well as true and false.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    /**
     * Nullable: the layout's expressions must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);
}
