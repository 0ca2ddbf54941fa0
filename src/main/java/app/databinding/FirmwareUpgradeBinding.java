/*
 * Holds the views of the firmware upgrade screen and four bindable variables. The views are a
 * state icon and state text, a progress bar and progress text, version, content, device name,
 * title, bottom and no-remind texts, and a divider. The variables are the fragment's
 * UpgradeActions presenter, a status string, a click listener and a FirmwareUpgradeViewModel. Each
 * variable has an abstract setter for a subclass to implement and a getter that reads the public
 * field. Inflate and bind overloads resolve ResourceIds.LayoutIds.fragment_firmware_upgrade
 * through ViewDataBinding, filling in the default component where none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.device.firmware.FirmwareUpgradeFragment;
import com.dorratec.device.firmware.FirmwareUpgradeViewModel;

public abstract class FirmwareUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firmwareStateIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView firmwareContentText;
    @NonNull
    public final TextView firmwareStateText;
    @NonNull
    public final TextView firmwareVersionText;
    @NonNull
    public final TextView noRemindText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerLine;
    @Bindable
    public FirmwareUpgradeFragment.UpgradeActions presenter;
    @Bindable
    public String statusText;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public FirmwareUpgradeViewModel viewModel;

    /**
     * Stores the eleven views in final fields, renaming them on the way: for example pbProgress
     * becomes progressBar, tvBottom bottomText and viewLine dividerLine.
     */
    public FirmwareUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFirmwareState, ProgressBar pbProgress, TextView tvBottom,
            TextView tvDeviceName, TextView tvFirmwareContent, TextView tvFirmwareState,
            TextView tvFirmwareVersion, TextView tvNoRemind, TextView tvProgress, TextView tvTitle,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firmwareStateIcon = ivFirmwareState;
        this.progressBar = pbProgress;
        this.bottomText = tvBottom;
        this.deviceNameText = tvDeviceName;
        this.firmwareContentText = tvFirmwareContent;
        this.firmwareStateText = tvFirmwareState;
        this.firmwareVersionText = tvFirmwareVersion;
        this.noRemindText = tvNoRemind;
        this.progressText = tvProgress;
        this.titleText = tvTitle;
        this.dividerLine = viewLine;
    }

    public abstract void setPresenter(@Nullable FirmwareUpgradeFragment.UpgradeActions presenter);

    /**
     * Null is accepted; how a null status shows in the views is decided by the implementing
     * subclass.
     */
    public abstract void setStatusText(@Nullable String statusText);

    /**
     * Implemented by the subclass. This class stores the listener only and registers it on no
     * view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable FirmwareUpgradeViewModel viewModel);

    @Nullable
    public FirmwareUpgradeFragment.UpgradeActions getPresenter() {
        return presenter;
    }

    /**
     * Reads the field directly, so it returns null until a setter or a direct assignment fills it.
     */
    @Nullable
    public String getStatusText() {
        return statusText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public FirmwareUpgradeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FirmwareUpgradeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_firmware_upgrade, parent, attachToParent, component);
    }

    /**
     * Creates the view tree with no parent and without attaching it, so the caller must add the
     * root to a container.
     */
    @Deprecated
    @NonNull
    public static FirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FirmwareUpgradeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_firmware_upgrade, null, false, component);
    }

    public static FirmwareUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding found for this view and layout id is not a
     * FirmwareUpgradeBinding.
     */
    @Deprecated
    public static FirmwareUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FirmwareUpgradeBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fragment_firmware_upgrade);
    }
}
