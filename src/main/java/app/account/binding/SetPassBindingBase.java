/*
 * Abstract binding for the set-password layout. It holds two MePassView inputs, two checkboxes,
 * two images and four text views as final fields, assigned once in the constructor. Its three
 * @Bindable variables are a click handler, a dark-mode flag and a LoginViewModel. Subclasses
 * implement the setters, which are expected to store each value and request a rebind.
 */
package app.account.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import account.login.LoginViewModel;
import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.accountui.account.SetPassFragment;

/**
 * Binding for the me_acoount_set_pass_frag layout: the two password inputs, the agreement and the
 * actions. The concrete subclass writes the view model's state into these views.
 */
public abstract class SetPassBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementText;

    /**
     * Despite its name, this is a CheckBox, as the constructor's parameter type requires.
     */
    @NonNull
    public final CheckBox titleText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final MePassView passInput;

    @NonNull
    public final MePassView confirmInput;

    @NonNull
    public final TextView primaryAction;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView secondaryAction;

    @Bindable
    public SetPassFragment.SetPassClickHandler listener;

    /**
     * Boxed Boolean, so the layout also has to handle null.
     */
    @Bindable
    public Boolean darkMode;

    @Bindable
    public LoginViewModel viewModel;

    /**
     * Views arrive in the order of the parameters. _localFieldCount is how many observable fields
     * the superclass tracks.
     */
    public SetPassBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreementText, CheckBox titleText, ImageView backIcon, ImageView ivTitle,
            MePassView passInput, MePassView confirmInput, TextView primaryAction,
            TextView messageText, TextView linkText, TextView secondaryAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.ivTitle = ivTitle;
        this.passInput = passInput;
        this.confirmInput = confirmInput;
        this.primaryAction = primaryAction;
        this.messageText = messageText;
        this.linkText = linkText;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Nullable: the layout's click expressions must handle a null handler.
     */
    public abstract void setListener(@Nullable SetPassFragment.SetPassClickHandler listener);

    public abstract void setDarkMode(@Nullable Boolean darkMode);

    /**
     * Nullable: expressions that read the view model must handle its absence.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
