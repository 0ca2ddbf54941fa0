/*
 * Binds the pay-type selection dialog layout. The constructor collects ten views into a bindings
 * array, passes eight of them to the parent class and keeps the root ConstraintLayout and the
 * FrameLayout. A single ClickAdapter sends clicks on the FrameLayout to onViewClick, which calls
 * onClose on whatever handler is set when the click arrives. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits, and attaches
 * the click listener only when bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.callback.ClickAdapter.ClickReceiver;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.pay.dialog.PrimePayTypeDialog.CloseClickHandler;

public class DialogPrimePayTypeSelectBinding extends PrimePayTypeDialogBinding implements ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed, so
        // the root and the FrameLayout are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.pay_type_title, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.radio_group_pay_type, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.divider_wx_top, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.btn_wx, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.divider_ali_top, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.btn_ali, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.divider_google_top, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.btn_google, 9);
    }

    public DialogPrimePayTypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover the highest slot index, 9, which the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DialogPrimePayTypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent constructor's parameter order. The 0 means no
        // observable local fields are tracked, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[5]
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (RadioGroup) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickAdapter(this, 1);
        // runs invalidate
        invalidateAll();
    }

    // ClickReceiver
    @Override
    public final void onViewClick(int source, View view) {
        // trigger handler appropriate methods
        CloseClickHandler handler = this.handler;
        // The handler is copied to a local so that the null check and the call use the same
        // reference. With no handler the click is dropped. The source id is ignored because only
        // one adapter, id 1, exists.
        boolean hasHandler = handler != null;
        if (hasHandler) {
            handler.onClose();
        }
    }

    @Override
    public void setHandler(@Nullable CloseClickHandler clickProxy) {
        // Sets bit 0x1, but executeBindings only tests 0x2. A new handler needs no view work
        // because onViewClick reads the field when each click arrives.
        this.handler = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about variable 31, the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made while bindings run stays
            // set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Callback
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener field is final, so it is attached only on a full invalidation (0x2).
            this.frameLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1L, so the binding counts as pending even before invalidateAll
            // runs. Any set bit, including 0x1 from setHandler, makes this return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the only bit executeBindings acts on, so it covers
            // everything.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasHandled = true;
        // Id 31 is the only variable this layout accepts. Any other id returns false so the caller
        // knows nothing was applied.
        if (31 == variableId) {
            setHandler((com.dorratec.cama.pay.dialog.PrimePayTypeDialog.CloseClickHandler) variable);
        } else {
            hasHandled = false;
        }
        return hasHandled;
    }
}
