/*
 * Binds the service terms changed dialog. One click handler variable is wrapped into two cached
 * View.OnClickListener objects, which are attached to agreeText and rejectText. Setting the
 * handler sets bit 0x1 and a full invalidation sets 0x2. executeBindings reapplies both listeners
 * whenever either bit is set. Each listener is created once, then reused, and each new handler is
 * written into it with setValue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.dialog.ServiceTermsChangedDialog;

public class DialogServiceTermsChangedBinding extends ServiceTermsChangedDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily the first time a non-null handler is bound, then reused on later passes.
     */
    public TermsClickListener mTermsListener;
    public TermsLinkClickListener mLinkListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the two content views are found by id into slots 3 to 5; the root and the
        // two clickable texts come from binding tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content_link, 5);
    }

    public DialogServiceTermsChangedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogServiceTermsChangedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the handler is a plain variable that is not observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreeText.setTag(null);
        this.rejectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the first pass after construction attaches
            // listeners, which are null if no handler is set yet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is handled; any other id returns false.
        if (30 == variableId) {
            setClickHandler((ServiceTermsChangedDialog.ServiceTermsActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ServiceTermsChangedDialog.ServiceTermsActionHandler Click) {
        this.clickHandler = Click;
        synchronized(this) {
            // The rebind this requests writes the new handler into the cached listeners and
            // attaches them again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners get the same handler in this pass.
        ServiceTermsChangedDialog.ServiceTermsActionHandler clickHandler = this.clickHandler;
        TermsClickListener clickHandlerOnPositiveClick = null;
        TermsLinkClickListener clickHandlerOnNegativeClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both locals stay null and both views receive null listeners,
                // so their clicks reach no handler.
                if (clickHandler != null) {
                    // read clickHandler::onPositiveClick
                    clickHandlerOnPositiveClick = ((this.mTermsListener == null) ? (this.mTermsListener = new TermsClickListener()) : this.mTermsListener).setValue(clickHandler);
                    // read clickHandler::onNegativeClick
                    clickHandlerOnNegativeClick = ((this.mLinkListener == null) ? (this.mLinkListener = new TermsLinkClickListener()) : this.mLinkListener).setValue(clickHandler);
                }
        }
        // Example: a handler set after construction sets 0x1; this pass stores it in both
        // listeners, then agreeText gets the positive listener and rejectText the negative one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agreeText.setOnClickListener(clickHandlerOnPositiveClick);
            this.rejectText.setOnClickListener(clickHandlerOnNegativeClick);
        }
    }

    // Listeners
    public static class TermsClickListener implements View.OnClickListener{
        public ServiceTermsChangedDialog.ServiceTermsActionHandler value;
        /**
         * Returning null for a null handler means executeBindings never attaches a listener whose
         * value is null.
         */
        public TermsClickListener setValue(ServiceTermsChangedDialog.ServiceTermsActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is read at click time, so a later setValue on the same instance redirects
            // clicks without reattaching the listener.
            this.value.onPositiveClick(arg0);
        }
    }
    public static class TermsLinkClickListener implements View.OnClickListener{
        public ServiceTermsChangedDialog.ServiceTermsActionHandler value;
        /**
         * Same null rule as TermsClickListener.setValue.
         */
        public TermsLinkClickListener setValue(ServiceTermsChangedDialog.ServiceTermsActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this listener to rejectText, so a click there calls
            // onNegativeClick.
            this.value.onNegativeClick(arg0);
        }
    }
}
