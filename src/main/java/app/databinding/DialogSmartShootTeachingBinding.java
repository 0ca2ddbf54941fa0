/*
 * Abstract binding for the smart-shoot teaching dialog. It holds two ConstraintLayouts, a video
 * view, a guideline, a close icon and a mask view, plus a bindable actions object whose setter a
 * concrete subclass supplies. The inflate and bind overloads all resolve to the
 * dialog_smart_shoot_teaching layout id, and the shorter ones use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class DialogSmartShootTeachingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ExoVideoView videoView;
    @NonNull
    public final ConstraintLayout videoLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View maskView;

    /**
     * Null until a subclass stores an actions object here, and getViewModel returns it as is.
     */
    @Bindable
    public SmartShootTeachingDialog.TeachingActions mViewModel;

    /**
     * Parameters keep their id-style names and are stored under other field names. clMain becomes
     * mainLayout, flVideo becomes videoLayout, ivClose becomes closeIcon and viewMask becomes
     * maskView. The two ConstraintLayout arguments share a type, so swapping them would still
     * compile.
     */
    public DialogSmartShootTeachingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ExoVideoView exoVideoView, ConstraintLayout flVideo, Guideline guideLine, ImageView ivClose, View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = clMain;
        this.videoView = exoVideoView;
        this.videoLayout = flVideo;
        this.guideline = guideLine;
        this.closeIcon = ivClose;
        this.maskView = viewMask;
    }

    /**
     * Implemented by the concrete binding. getViewModel only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable SmartShootTeachingDialog.TeachingActions viewModel);

    @Nullable
    public SmartShootTeachingDialog.TeachingActions getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogSmartShootTeachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSmartShootTeachingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSmartShootTeachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogSmartShootTeachingBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_smart_shoot_teaching, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSmartShootTeachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The target of every inflate overload, always with the dialog_smart_shoot_teaching layout
        // id.
        return (DialogSmartShootTeachingBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_smart_shoot_teaching, root, attachToRoot, bindingComponent);
    }

    public static DialogSmartShootTeachingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSmartShootTeachingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogSmartShootTeachingBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_smart_shoot_teaching);
    }
}
