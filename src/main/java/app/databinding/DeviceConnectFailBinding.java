/*
 * Binds the connect-failure dialog layout to two variables, an Integer error code and a
 * ButtonHandler, and pushes them into its views. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views whose inputs changed. A zero or null error code drives the icon's
 * visibility and picks the title and confirm-button text. The handler is wrapped in two reusable
 * click adapters: the icon routes to onCloseClick and the confirm text to onRetryClick. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.ResourceIds;

import app.binding.ViewBindingAdapter3;
import app.text.TextBindingAdapter;

public class DeviceConnectFailBinding extends DialogConnectFailBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this root.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 13 of the bindings array. Slots 0 to 3 are found through their
     * layout tags, which the constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.ViewIds.sl_view, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.cl_tip, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_tip_one, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_tip_one_describe, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_tip_two, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_tip_two_describe, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_tip_three, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_tip_four, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_tip_five, 12);
        sViewsWithIds.put(ResourceIds.ViewIds.view_divider, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * Created on the first non-null handler and reused after that; setListener only swaps the
     * handler held inside it.
     */
    public app.databinding.DeviceConnectFailBinding.ClickListenerOne clickListenerOne;
    public app.databinding.DeviceConnectFailBinding.ClickListenerTwo clickListenerTwo;
    /**
     * Bit 0x1 marks a changed error code, 0x2 a changed handler and 0x4 a full rebind. The
     * constructor replaces the initial -1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setListener(@Nullable com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog.ButtonHandler Click) {
        this.mListener = Click;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit is either seen by the current pass or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Id 30 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        // Views are not touched here; the update waits for executeBindings.
        super.requestRebind();
    }

    @Override
    public void setErrorCode(@Nullable java.lang.Integer Type) {
        this.mErrorCode = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    public DeviceConnectFailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, one slot per bound view, and the
        // second constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DeviceConnectFailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that were used to find these views while mapping.
        this.clRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone matches both the 0x5 and 0x6
                // masks, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setter, because each setter leaves a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 210 or 30 returns false and changes nothing.
        boolean variableSet = true;
        if (210 == variableId) {
            // The cast accepts null, which then acts as a zero error code below; a non-Integer
            // value throws ClassCastException.
            setErrorCode((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setListener((com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the two setters and invalidateAll can mark
        // views dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so a setter racing with this pass sets a fresh
            // bit that leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorCodeInt0 = false;
        java.lang.Integer errorCode = this.mErrorCode;
        com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog.ButtonHandler listener = this.mListener;
        java.lang.String stringValueOfScanToRetryOrString = null;
        java.lang.String connectFailed = null;
        app.databinding.DeviceConnectFailBinding.ClickListenerOne clickListenerOneValue = null;
        app.databinding.DeviceConnectFailBinding.ClickListenerTwo clickListenerTwoValue = null;

        // Mask 0x5 means the error-code bit or the full-rebind bit. For example, after
        // setErrorCode(3) alone the flags are 0x1, so this block and the view updates below run
        // while click listeners stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {


                // safeUnbox turns a null error code into 0, so null is treated like zero.
                androidxDatabindingViewDataBindingSafeUnboxErrorCodeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(errorCode)) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorCodeInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Zero picks the rescan and no-device strings. Any other code, for example 5,
                // picks the ok and connect-failed strings.
                stringValueOfScanToRetryOrString = ((androidxDatabindingViewDataBindingSafeUnboxErrorCodeInt0) ? ("@string/device_scan_rescan"):("@string/ok"));
                connectFailed = ((androidxDatabindingViewDataBindingSafeUnboxErrorCodeInt0) ? ("@string/device_no_device_tip"):("@string/connect_failed"));
        }
        // listeners stay null while no handler is bound
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {

            // Mask 0x6 means the handler bit or the full-rebind bit.
            if (this.clickListenerOne == null) {
                this.clickListenerOne = new app.databinding.DeviceConnectFailBinding.ClickListenerOne();
            }
            // For a non-null handler, setListener returns the adapter itself.
            clickListenerOneValue = this.clickListenerOne.setListener(listener);


            if (this.clickListenerTwo == null) {
                this.clickListenerTwo = new app.databinding.DeviceConnectFailBinding.ClickListenerTwo();
            }
            clickListenerTwoValue = this.clickListenerTwo.setListener(listener);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The icon, confirm text and title depend only on the error code, so they share the
            // 0x5 mask with the values computed above.
            ViewBindingAdapter3.bindVisibility(this.iconView, androidxDatabindingViewDataBindingSafeUnboxErrorCodeInt0);
            TextBindingAdapter.bindText(this.tvConfirm, stringValueOfScanToRetryOrString, null, null);
            TextBindingAdapter.bindText(this.tvTitle, connectFailed, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the handler is null both values are still null, so these calls clear the icon
            // and confirm clicks instead of leaving an old handler attached.
            this.iconView.setOnClickListener(clickListenerOneValue);
            this.tvConfirm.setOnClickListener(clickListenerTwoValue);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerOne implements android.view.View.OnClickListener{
        public com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog.ButtonHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards icon clicks to onCloseClick. A view only gets this adapter after
            // setListener received a non-null handler.
            this.listener.onCloseClick(arg0); 
        }

        public app.databinding.DeviceConnectFailBinding.ClickListenerOne setListener(com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog.ButtonHandler value) {
            this.listener = value;
            // Returning null for a null handler lets executeBindings pass null to
            // setOnClickListener and so detach the click.
            return value == null ? null : this;
        }
    }
    public static class ClickListenerTwo implements android.view.View.OnClickListener{
        public com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog.ButtonHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Confirm-text clicks go to onRetryClick, whichever of the two texts is shown.
            this.listener.onRetryClick(arg0); 
        }

        public app.databinding.DeviceConnectFailBinding.ClickListenerTwo setListener(com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog.ButtonHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
}
