/*
 * Connects the agreement screen's views to a single ButtonHandler. The constructor locates the
 * views, clears their tags and marks everything dirty. Each executeBindings pass then wraps the
 * handler in three reusable click listeners, for the back, agree and reject views. One long of
 * dirty bits, guarded by the object lock, records what changed: bit 0x1 means a new handler was
 * set and bit 0x2 means a full refresh. Setters and invalidateAll only set bits and request a
 * rebind, so listeners change only when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.dialog.AgreementActivity;
import com.dorratec.cama.dialog.ScrollWebView;

public class ActivityAgreementBinding2 extends ActivityAgreementBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sparseIntArray;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x2 before any bind runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * The three listener objects are created on the first bind that has a handler and then reused;
     * later binds only swap the handler inside them.
     */
    public RejectClickListener rejectListener;
    public ContentLinkClickListener contentLinkListener;
    public ContentClickListener contentListener;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Views that have no binding expression are mapped by id to fixed slots 4, 5 and 6 of the
        // seven-slot bindings array. Slots 0 to 3 hold the root and the views the constructor
        // reads directly.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ResourceIds.ViewIds.tv_title, 4);
        sparseIntArray.put(ResourceIds.ViewIds.web, 5);
        sparseIntArray.put(ResourceIds.ViewIds.guideline_vertical, 6);
    }


    public ActivityAgreementBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array with the views found under root, and the second
        // constructor casts each entry by its slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }
    public ActivityAgreementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with the sparse array above and the layout; a view of the wrong
        // type in a slot makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.dorratec.cama.dialog.ScrollWebView) bindings[5]
            );
        // Clears the marker tags these views carried for mapping, so their tag slot is free once
        // binding is set up.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreeText.setTag(null);
        this.rejectText.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the click listeners are applied even if no handler is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending 0x1 bit. executeBindings treats both
        // bits alike, so the next pass still rebinds everything.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; there are no nested bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted and routed to setAgreement; a non-null value that is not a
     * ButtonHandler makes the cast throw. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setAgreement((AgreementActivity.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies observers of property 30 and asks for a rebind.
     * The click listeners themselves change only on the next executeBindings.
     */
    @Override
    public void setAgreement(@Nullable AgreementActivity.ButtonHandler Click) {
        this.mAgreement = Click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter called during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AgreementActivity.ButtonHandler agreement = this.mAgreement;
        RejectClickListener rejectClickListener = null;
        ContentLinkClickListener contentLinkClickListener = null;
        ContentClickListener contentClickListener = null;

        // Without a handler every listener stays null, which clears the click listeners below.
        if ((dirtyFlags & 0x3L) != 0 && agreement != null) {
            if (this.rejectListener == null) {
                this.rejectListener = new RejectClickListener();
            }
            rejectClickListener = this.rejectListener.setClickHandler(agreement);

            if (this.contentLinkListener == null) {
                this.contentLinkListener = new ContentLinkClickListener();
            }
            contentLinkClickListener = this.contentLinkListener.setClickHandler(agreement);

            if (this.contentListener == null) {
                this.contentListener = new ContentClickListener();
            }
            contentClickListener = this.contentListener.setClickHandler(agreement);
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // three listeners are set, as null when no handler exists.
        if ((dirtyFlags & 0x3L) != 0) {
            // The back button reaches onClose, the agree text onAgree and the reject text
            // onReject, through the listener classes below.
            this.backButton.setOnClickListener(contentClickListener);
            this.agreeText.setOnClickListener(contentLinkClickListener);
            this.rejectText.setOnClickListener(rejectClickListener);
        }
    }

    /**
     * Forwards clicks on the reject text to the handler's onReject. setClickHandler returns null
     * for a null handler, so the caller installs no listener at all.
     */
    public static class RejectClickListener implements android.view.View.OnClickListener{
        public AgreementActivity.ButtonHandler clickHandler;

        public RejectClickListener setClickHandler(AgreementActivity.ButtonHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onReject(arg0);
        }
    }
    /**
     * Forwards clicks on the agree text to onAgree, returning null from setClickHandler when there
     * is no handler.
     */
    public static class ContentLinkClickListener implements android.view.View.OnClickListener{
        public AgreementActivity.ButtonHandler clickHandler;

        public ContentLinkClickListener setClickHandler(AgreementActivity.ButtonHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onAgree(arg0);
        }
    }
    /**
     * Forwards clicks on the back button to onClose, with the same null rule in setClickHandler as
     * the other listeners.
     */
    public static class ContentClickListener implements android.view.View.OnClickListener{
        public AgreementActivity.ButtonHandler clickHandler;

        public ContentClickListener setClickHandler(AgreementActivity.ButtonHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onClose(arg0);
        }
    }
}
