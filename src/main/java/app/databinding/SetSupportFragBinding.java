/*
 * Wraps the set_support_frag screen: eight views and one bindable value of type
 * SetSupportFragment.SetClickHandler. The views are a title icon, title text and three pairs of
 * label and description text views. An instance comes from inflating the layout or from binding an
 * existing view of it, and the convenience factories pass the default binding component to the
 * deprecated ones that call ViewDataBinding. Because setServiceInfo is abstract, the concrete
 * subclass decides how the handler reaches the views; getServiceInfo simply returns the public
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.set.SetSupportFragment;

public abstract class SetSupportFragBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleLeftIcon;
    @NonNull
    public final TextView onlineServiceText;
    @NonNull
    public final TextView onlineServiceDescText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView phoneDescText;
    @NonNull
    public final TextView titleCenterText;
    @NonNull
    public final TextView wechatText;
    @NonNull
    public final TextView wechatDescText;
    /**
     * Null until assigned; since the field is public, a direct write skips setServiceInfo and
     * whatever the subclass does in it.
     */
    @Bindable
    public SetSupportFragment.SetClickHandler serviceInfo;

    /**
     * The eight view arguments are matched to fields purely by position, so their order here must
     * agree with whatever constructs this class.
     */
    public SetSupportFragBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleLeft,
            TextView tvOnlineService, TextView tvOnlineServiceDesc, TextView tvPhone, TextView tvPhoneDesc,
            TextView tvTitleCenter, TextView tvWechat, TextView tvWechatDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeftIcon = ivTitleLeft;
        this.onlineServiceText = tvOnlineService;
        this.onlineServiceDescText = tvOnlineServiceDesc;
        this.phoneText = tvPhone;
        this.phoneDescText = tvPhoneDesc;
        this.titleCenterText = tvTitleCenter;
        this.wechatText = tvWechat;
        this.wechatDescText = tvWechatDesc;
    }

    public abstract void setServiceInfo(@Nullable SetSupportFragment.SetClickHandler serviceInfo);

    @Nullable
    public SetSupportFragment.SetClickHandler getServiceInfo() {
        return serviceInfo;
    }

    @NonNull
    public static SetSupportFragBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetSupportFragBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetSupportFragBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or whether root only provides
        // its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.set_support_frag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetSupportFragBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.set_support_frag, null, false, component);
    }

    public static SetSupportFragBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetSupportFragBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class from the set_support_frag id, which is what
        // makes this cast hold for views of that layout.
        return (SetSupportFragBinding) ViewDataBinding.bind(component, view, R.layout.set_support_frag);
    }
}
