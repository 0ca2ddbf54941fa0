/*
 * Binds the agree-privacy dialog layout to a single click-handler variable. The constructors find
 * every view through mapBindings and hand them to the superclass, then call invalidateAll so that
 * a first pass is scheduled. setVariable or setAgreeHandler stores the handler and sets a dirty
 * bit. executeBindings later takes a snapshot of the bits, clears them and, when the handler or
 * the whole layout is dirty, attaches two reused listeners that forward clicks to the handler's
 * onAgree and onClose. The setters and executeBindings share the dirty flags and change them only
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.dialog.AgreePrivateFragment;

public class AgreePrivateBinding extends AgreePrivateDialogBinding {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array. Slot 0 is the root, and slots 1 and 2 are absent because mapBindings finds those
        // views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_title, 3);
        sViewsWithIds.put(com.dorratec.cama.R.id.sv_content, 4);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_terms_introduce, 5);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_permission_location, 6);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_location, 7);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_location_desc, 8);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_permission_camera, 9);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_camera, 10);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_camera_desc, 11);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_permission_microphone, 12);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_microphone, 13);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_microphone_desc, 14);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_permission_storage, 15);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_storage, 16);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_storage_desc, 17);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_permission_device, 18);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_device, 19);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_permission_device_desc, 20);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_terms_desc, 21);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    // listener instances reused across rebinds
    public AgreeFirstClickListener mFirstListener;
    public AgreeSecondClickListener mSecondListener;

    public AgreePrivateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root at 0, two tagged views at 1 and 2, and the nineteen ids
        // mapped to 3 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public AgreePrivateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[18]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (ScrollView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[1]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; setRootTag then ties
        // the root view to this binding.
        this.mRootLayout.setTag(null);
        this.agreeText.setTag(null);
        this.rejectText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the two texts get their listeners (null when no handler is
        // set) even if the handler is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: only the full-rebind bit 0x2 is left, and it replaces the
        // all-ones start value. A pending handler bit is not needed, because executeBindings tests
        // the 0x3 mask and 0x2 alone passes it.
        synchronized(this) {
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
        // Variable id 30 is the only one this layout accepts; any other id makes the method return
        // false.
        if (30 == variableId) {
            setAgreeHandler((com.dorratec.cama.dialog.AgreePrivateFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreeHandler(@Nullable com.dorratec.cama.dialog.AgreePrivateFragment.ClickHandler Click) {
        // The field is written outside the lock and only the flag update is synchronized; the view
        // work is deferred to executeBindings through requestRebind.
        this.mAgreeHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds the current handler. setValue returns null for a null handler, so executeBindings can
     * pass its result straight to setOnClickListener.
     */
    public static class AgreeFirstClickListener implements app.ui.SafeClickListener{
        public com.dorratec.cama.dialog.AgreePrivateFragment.ClickHandler mClick;
        public AgreeFirstClickListener setValue(com.dorratec.cama.dialog.AgreePrivateFragment.ClickHandler click) {
            this.mClick = click;
            return this.mClick == null ? null : this;
        }
        @Override
        public void onSafeClick(android.view.View v) {
            this.mClick.onAgree(v);
        }
    }
    public static class AgreeSecondClickListener implements app.ui.SafeClickListener{
        public com.dorratec.cama.dialog.AgreePrivateFragment.ClickHandler mClick;
        public AgreeSecondClickListener setValue(com.dorratec.cama.dialog.AgreePrivateFragment.ClickHandler click) {
            this.mClick = click;
            return this.mClick == null ? null : this;
        }
        @Override
        public void onSafeClick(android.view.View v) {
            this.mClick.onClose(v);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a concurrent setter either lands before
            // this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgreePrivateFragment.ClickHandler agreeHandler = this.mAgreeHandler;
        AgreeFirstClickListener agreeHandlerFirst = null;
        AgreeSecondClickListener agreeHandlerSecond = null;

        // 0x3 covers a handler change (0x1) or a full rebind (0x2). Each listener object is
        // created once and only retargeted, so a new handler keeps the same listener instances.
        if ((dirtyFlags & 0x3L) != 0 && agreeHandler != null) {
            if (mSecondListener == null) {
                mSecondListener = new AgreeSecondClickListener();
            }
            agreeHandlerSecond = mSecondListener.setValue(agreeHandler);
            if (mFirstListener == null) {
                mFirstListener = new AgreeFirstClickListener();
            }
            agreeHandlerFirst = mFirstListener.setValue(agreeHandler);
        }

        // Also runs when the handler is null: both locals stay null, which removes any earlier
        // click listeners from the agree and reject texts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agreeText.setOnClickListener(agreeHandlerFirst);
            this.rejectText.setOnClickListener(agreeHandlerSecond);
        }
    }
    // dirty bits: 0x1 agreeHandler, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
