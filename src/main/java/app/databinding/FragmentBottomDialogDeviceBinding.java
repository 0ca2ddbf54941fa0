/*
 * Binds the fragment_bottom_dialog_device layout's eight views: an EditText, a
 * FragmentContainerView, four ImageViews and two TextViews. It carries two independent bindable
 * values: a DeviceSearchViewModel in mSearchState and a DeviceDialogListeners in mListener. Each
 * value is written through its own abstract setter and read by a plain getter. The static
 * factories route to ViewDataBinding.bind or inflateInternal with this layout id, and they
 * substitute the default binding component when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.picker.DeviceSearchViewModel;
import com.dorratec.cama.publish.DeviceBottomDialogFragment;

public abstract class FragmentBottomDialogDeviceBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    /**
     * This class only keeps the reference to the container; nothing here adds or replaces
     * fragments in it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView okButton;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    /**
     * Either field may be null on its own, and setting one does not touch the other, so the caller
     * must set both when the layout uses both.
     */
    @Bindable
    public DeviceSearchViewModel mSearchState;

    @Bindable
    public DeviceBottomDialogFragment.DeviceDialogListeners mListener;

    /**
     * Stores the eight views in parameter order. The four ImageView arguments (ivBack, ivClear,
     * ivOk, ivSearch) are interchangeable to the compiler, so their positions must match exactly.
     */
    public FragmentBottomDialogDeviceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, FragmentContainerView fragmentContainer,
        ImageView ivBack, ImageView ivClear, ImageView ivOk, ImageView ivSearch,
        TextView tvSearchCancel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = etSearch;
        this.fragmentContainer = fragmentContainer;
        this.backButton = ivBack;
        this.clearButton = ivClear;
        this.okButton = ivOk;
        this.searchIcon = ivSearch;
        this.cancelText = tvSearchCancel;
        this.titleText = tvTitle;
    }

    public static FragmentBottomDialogDeviceBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomDialogDeviceBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the binding found for an existing view, which throws ClassCastException if that
        // binding is not of this type.
        return (FragmentBottomDialogDeviceBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_bottom_dialog_device);
    }

    @NonNull
    public static FragmentBottomDialogDeviceBinding inflateView(
        @NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomDialogDeviceBinding inflateView(
        @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomDialogDeviceBinding inflateView(
        @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentBottomDialogDeviceBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_bottom_dialog_device, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentBottomDialogDeviceBinding inflateView(
        @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates the root detached, as with a null parent and attachToRoot false.
        return (FragmentBottomDialogDeviceBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_bottom_dialog_device, null, false, bindingComponent);
    }

    public abstract void setSearchState(@Nullable DeviceSearchViewModel searchState);

    @Nullable
    public DeviceSearchViewModel getSearchState() {
        return mSearchState;
    }

    /**
     * Abstract, like setSearchState. getListener returns mListener without going through the
     * subclass.
     */
    public abstract void setListener(@Nullable DeviceBottomDialogFragment.DeviceDialogListeners listener);

    @Nullable
    public DeviceBottomDialogFragment.DeviceDialogListeners getListener() {
        return mListener;
    }
}
