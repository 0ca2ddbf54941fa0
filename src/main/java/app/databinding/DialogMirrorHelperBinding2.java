/*
 * Binds a dialog's views to one dismiss-handler variable and wires the OK button to that handler.
 * The constructor maps the inflated view tree into a thirteen-slot array, passes the text views
 * and divider to the parent class, and schedules a full bind. setVariable or setViewModel stores
 * the handler and sets a dirty bit. executeBindings later takes and clears the bits under the
 * object's lock; when either bit is set it wraps the handler in a reused ClickHandler and installs
 * it on the OK button, so a click reaches the handler's onDismiss with the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

/**
 * Extends the parent binding class and adds only the root view field and the reusable click
 * listener.
 */
public class DialogMirrorHelperBinding2 extends DialogMirrorHelperBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the bindings array, covering slots 2 to 12; slots 0 and 1
        // are located by binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_open, 3);
        sViewsWithIds.put(R.id.tv_message_open, 4);
        sViewsWithIds.put(R.id.tv_title_off, 5);
        sViewsWithIds.put(R.id.tv_message_off, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.tv_title_open2, 8);
        sViewsWithIds.put(R.id.tv_message_open2, 9);
        sViewsWithIds.put(R.id.tv_title_off2, 10);
        sViewsWithIds.put(R.id.tv_message_off2, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public app.databinding.DialogMirrorHelperBinding2.ClickHandler mClickHandlerAJavaLangObjectAndroidViewViewJavaLangObjectAndroidViewView;

    public DialogMirrorHelperBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one more than the highest slot index, 12, that
        // any view uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogMirrorHelperBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can install
        // the listener even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1 bit, but nothing is lost,
                // because executeBindings tests 0x1 and 0x2 together and always rereads
                // mViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and with executeBindings, which all update mDirtyFlags
        // inside the same monitor.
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
        // 30 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (30 == variableId) {
            setViewModel((com.dorratec.cama.dialog.MirrorHelperDialog.DismissHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.cama.dialog.MirrorHelperDialog.DismissHandler Click) {
        this.mViewModel = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After the handler is stored and its bit is set, observers are told that variable 30
        // changed and a rebind is scheduled.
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
        // Copying and zeroing the bits under the lock means a setter call made during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the null check and setValue both use the same reference.
        com.dorratec.cama.dialog.MirrorHelperDialog.DismissHandler viewModel = mViewModel;
        // read viewModel != null ? (clickHandler == null ? (clickHandler = new ClickHandler()).setValue(viewModel) : clickHandler.setValue(viewModel)) : null
        app.databinding.DialogMirrorHelperBinding2.ClickHandler viewModelClickHandlerAJavaLangObjectAndroidViewViewJavaLangObjectAndroidViewView = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only one ClickHandler is ever created and it is reused on later passes.
                    // Example: handler set gives the shared ClickHandler holding it; handler null
                    // skips this branch and the listener stays null.
                    viewModelClickHandlerAJavaLangObjectAndroidViewViewJavaLangObjectAndroidViewView = ((mClickHandlerAJavaLangObjectAndroidViewViewJavaLangObjectAndroidViewView == null) ? (mClickHandlerAJavaLangObjectAndroidViewViewJavaLangObjectAndroidViewView = new app.databinding.DialogMirrorHelperBinding2.ClickHandler()) : mClickHandlerAJavaLangObjectAndroidViewViewJavaLangObjectAndroidViewView).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs when the listener is null, so clearing the handler removes the button's
            // click listener.
            this.btnOk.setOnClickListener(viewModelClickHandlerAJavaLangObjectAndroidViewViewJavaLangObjectAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements app.ui.SafeClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each rebind by setValue.
         */
        public com.dorratec.cama.dialog.MirrorHelperDialog.DismissHandler value;
        public ClickHandler setValue(com.dorratec.cama.dialog.MirrorHelperDialog.DismissHandler value) {
            this.value = value;
            // Returns null for a null handler, so a missing handler never becomes an installed
            // listener.
            return value == null? null : this;
        }
        @Override
        public void onSafeClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installs this object, since it is only
            // installed after a non-null setValue.
            this.value.onDismiss(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
