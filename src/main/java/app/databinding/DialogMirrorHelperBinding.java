/*
 * Abstract binding for the mirror-helper dialog layout. It holds the dialog's text views, a
 * divider view and a bindable dismiss handler, and a concrete subclass supplies setViewModel.
 * Every inflate overload ends in inflateInternal, and every bind overload ends in the library's
 * bind, both with the dialog_mirror_helper layout id. The shorter overloads first fill in the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.dialog.MirrorHelperDialog;

public abstract class DialogMirrorHelperBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvMessageOff;
    @NonNull
    public final TextView tvMessageOff2;
    @NonNull
    public final TextView tvMessageOpen;
    @NonNull
    public final TextView tvMessageOpen2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitleOff;
    @NonNull
    public final TextView tvTitleOff2;
    @NonNull
    public final TextView tvTitleOpen;
    @NonNull
    public final TextView tvTitleOpen2;
    @NonNull
    public final View viewLine;

    /**
     * Read back by getViewModel, so it stays null until a handler has been stored here.
     */
    @Bindable
    public MirrorHelperDialog.DismissHandler mViewModel;

    /**
     * Views arrive by position and are stored unchanged. Eleven of the twelve are TextViews, so an
     * argument passed out of order still compiles but leaves a field pointing at the wrong view.
     */
    public DialogMirrorHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, TextView tvMessageOff, TextView tvMessageOff2, TextView tvMessageOpen, TextView tvMessageOpen2, TextView tvTitle, TextView tvTitle2, TextView tvTitleOff, TextView tvTitleOff2, TextView tvTitleOpen, TextView tvTitleOpen2, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvMessageOff = tvMessageOff;
        this.tvMessageOff2 = tvMessageOff2;
        this.tvMessageOpen = tvMessageOpen;
        this.tvMessageOpen2 = tvMessageOpen2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitleOff = tvTitleOff;
        this.tvTitleOff2 = tvTitleOff2;
        this.tvTitleOpen = tvTitleOpen;
        this.tvTitleOpen2 = tvTitleOpen2;
        this.viewLine = viewLine;
    }

    /**
     * getViewModel returns mViewModel directly, so an implementation must store the handler in
     * that field for the getter to see it.
     */
    public abstract void setViewModel(@Nullable MirrorHelperDialog.DismissHandler viewModel);

    @Nullable
    public MirrorHelperDialog.DismissHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogMirrorHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view
        // is added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMirrorHelperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMirrorHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogMirrorHelperBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_mirror_helper, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogMirrorHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads converge here with the fixed dialog_mirror_helper layout id.
        return (DialogMirrorHelperBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_mirror_helper, root, attachToRoot, bindingComponent);
    }

    public static DialogMirrorHelperBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMirrorHelperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this class, so the view must have been inflated from
        // dialog_mirror_helper.
        return (DialogMirrorHelperBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_mirror_helper);
    }
}
