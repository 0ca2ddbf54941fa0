/*
 * Binds the activation-prepare layout to a VisitorActivationViewModel and an
 * ActivationClickHandler. The constructor maps eight view slots, wraps this binding in a
 * ClickAdapter and marks everything dirty. Setters and LiveData callbacks each OR a bit into
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and refreshes
 * only the views whose bits are set. The image and authorized LiveData are watched through local
 * field slots 0 and 1, and clicks reach onViewClick, which forwards them to the handler that is
 * current at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.callback.ClickAdapter.ClickReceiver;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.device.active.ActivationPrepareFragment;
import com.dorratec.cama.device.active.VisitorActivationViewModel;

public class ActivationPrepareBinding extends BaseActivationPrepareBinding implements ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps the layout ids of five views to slots 3 to 7 of the array that mapBindings fills;
        // slots 0, 1 and 2 are not listed here and are read by the constructor as the root, the
        // image and a text view.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.ViewIds.tv_activation_title, 3);
        viewIds.put(ResourceIds.ViewIds.tv_activation_describe, 4);
        viewIds.put(ResourceIds.ViewIds.tv_get_device_info, 5);
        viewIds.put(ResourceIds.ViewIds.authorize_switch, 6);
        viewIds.put(ResourceIds.ViewIds.tv_permission_tip, 7);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Built once in the constructor around this binding with source id 1, and attached to
     * prepareNextText only on a full refresh.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    // bit flags of the bindings that still have to be rebound
    public long dirtyFlags = -1L;

    public ActivationPrepareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, which is exactly the range the next constructor reads from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    public ActivationPrepareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching LiveData slots 0 (image) and 1 (authorized)
        // used in executeBindings. The array indices here must stay in step with viewIds and the
        // layout, or the casts pick the wrong views.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]);
        this.activationImage.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.authorizeSwitch.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this, 1);
        // Replaces the initial -1 with 0x10, the full-refresh bit that every mask in
        // executeBindings includes, so the first pass sets the image, the switch and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from a handler change that no view
            // depends on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 218 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (31 == variableId) {
            setActivationHandler((ActivationPrepareFragment.ActivationClickHandler) variable);
        }
        else if (218 == variableId) {
            setActivationViewModel((VisitorActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivationHandler(@Nullable ActivationPrepareFragment.ActivationClickHandler ClickProxy) {
        this.activationHandler = ClickProxy;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings, because onViewClick reads the handler at click
            // time, so a new handler takes effect without rebinding any view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setActivationViewModel(@Nullable VisitorActivationViewModel ViewModel) {
        this.activationViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both 0x19 and 0x1a, so a new view model refreshes the image and the
            // switch and re-registers both LiveData slots, but leaves the click listener alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the image LiveData,
        // 1 for authorized; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onActivationImageChange((MutableLiveData<Drawable>) object, fieldId);
            case 1 :
                return onAuthorizeStateChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onActivationImageChange(MutableLiveData<Drawable> ActivationImageLiveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; 0x1 lies in mask 0x19 only, so an image change
        // redraws the image and not the switch.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuthorizeStateChange(MutableLiveData<Boolean> AuthorizeStateLiveData, int fieldId) {
        // 0x2 lies only in mask 0x1a, so an authorized change re-checks the switch without
        // touching the image.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // sourceId is not examined because only one ClickAdapter is created here; with a null
        // handler the click does nothing.
        ActivationPrepareFragment.ActivationClickHandler clickProxy = this.activationHandler;
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.onStartActivation();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by setters or LiveData
        // callbacks after this point stay for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Drawable> viewModelActivationImage = null;
        Boolean viewModelAuthorizedGetValue = null;
        Drawable viewModelActivationImageGetValue = null;
        boolean viewModelAuthorizedGetValueBoolean = false;
        VisitorActivationViewModel viewModel = this.activationViewModel;
        LiveData<Boolean> viewModelAuthorized = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activationImage
                    viewModelActivationImage = viewModel.getActivationImage();
                }
                // Runs whenever this block runs, even with a null view model, so slot 0 follows
                // the current view model's image LiveData.
                updateLiveDataRegistration(0, viewModelActivationImage);

                if (viewModelActivationImage != null) {
                    // read viewModel.activationImage.getValue()
                    viewModelActivationImageGetValue = viewModelActivationImage.getValue();
                }
        }
        // Example: with flags 0x2, 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so only this block and
        // the setChecked below run.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.authorized
                    viewModelAuthorized = viewModel.getAuthorized();
                }
                updateLiveDataRegistration(1, viewModelAuthorized);

                if (viewModelAuthorized != null) {
                    // read viewModel.authorized.getValue()
                    viewModelAuthorizedGetValue = viewModelAuthorized.getValue();
                }

                // read safeUnbox(viewModel.authorized.getValue())
                viewModelAuthorizedGetValueBoolean = ViewDataBinding.safeUnbox(viewModelAuthorizedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.activationImage, viewModelActivationImageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turned a null value, from a missing view model or an empty LiveData, into
            // false, so the switch is then unchecked.
            this.authorizeSwitch.setChecked(viewModelAuthorizedGetValueBoolean);
        }
        // Only a full invalidation sets 0x10, so the listener is attached after construction or
        // invalidateAll and not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.prepareNextText.setOnClickListener(clickListener);
        }
    }
}
