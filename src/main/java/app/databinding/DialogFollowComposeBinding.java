/*
 * Binds a follow-compose progress dialog: an Integer LiveData from the view model drives a text
 * label and a ring progress bar, and the cancel text forwards clicks to a handler. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates only the views whose bits are set. The bits are 0x1 for
 * a LiveData value change, 0x2 for a replaced view model, 0x4 for a replaced handler and 0x8 for a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickAdapter;
import app.template.TemplateListViewModel;
import app.text.TextBindingAdapter;

import com.dorratec.cama.camera.smartshoot.preview.FollowComposeDialog;
import com.dorratec.cama.widget.RingProgressBar;

public class DialogFollowComposeBinding extends DialogFollowComposeBinding2 implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView progressLabel;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener progressCallbackListener;
    // value fields
    public long mDirtyFlags = -1L;

    public DialogFollowComposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the root layout, 1 the progress bar, 2 the label and 3 the
        // cancel text. sViewsWithIds is null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogFollowComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single registration slot 0 used
        // for the progress LiveData.
        super(bindingComponent, root, 1
                , (com.dorratec.cama.widget.RingProgressBar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.progressLabel = (android.widget.TextView) bindings[2];
        this.progressLabel.setTag(null);
        this.composeProgressBar.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        this.progressCallbackListener = new ClickAdapter(this, 1);
        // Sets only bit 0x8, which every mask in executeBindings contains, so the first pass binds
        // the label, the bar and the click listener.
        invalidateAll();
    }

    /**
     * Tell the bound components to update their data from their {@link androidx.databinding.Bindable}s.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateListViewModel composeViewModel = this.composeViewModel;
        java.lang.Integer progress2 = null;
        int progress2Unboxed = 0;

        // Mask 0xb covers 0x1, 0x2 and 0x8, so a new handler alone (0x4) skips this read.
        if ((dirtyFlags & 0xbL) != 0) {

                // read composeViewModel.progress2
                final LiveData<java.lang.Integer> composeViewModelProgress2 = (composeViewModel != null) ? composeViewModel.getProgress2() : null;
                // Points slot 0 at the current LiveData, or at null when there is no view model,
                // so that value changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, composeViewModelProgress2);
                progress2 = (composeViewModelProgress2 != null) ? composeViewModelProgress2.getValue() : null;
                // read safeUnbox(progress2)
                progress2Unboxed = ViewDataBinding.safeUnbox(progress2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextBindingAdapter.setText(this.progressLabel, "@string/follow_compose_progress", progress2, null);
            this.composeProgressBar.setProgress(progress2Unboxed);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation; the listener object is final, so a later change
            // of handler needs no reattachment.
            this.cancelText.setOnClickListener(this.progressCallbackListener);
        }
    }

    /**
     * Sets the variable value.
     * @param variableId variable id The variable name can be found in the layout tag
     * @param variable variable value
     * @return true if the variable is set, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; an object of the wrong type fails the
        // cast, while null is accepted.
        if (143 == variableId) {
            setComposeViewModel((TemplateListViewModel) variable);
        }
        else if (30 == variableId) {
            setComposeListener((com.dorratec.cama.camera.smartshoot.preview.FollowComposeDialog.CancelHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComposeViewModel(@Nullable TemplateListViewModel ComposeViewModel) {
        this.composeViewModel = ComposeViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so the next pass re-reads and re-registers the progress
            // LiveData of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setComposeListener(@Nullable com.dorratec.cama.camera.smartshoot.preview.FollowComposeDialog.CancelHandler ComposeListener) {
        this.composeListener = ComposeListener;
        synchronized(this) {
            // Bit 0x4 matches no mask, so the rebind only clears the flags; onViewClick reads
            // composeListener when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * @return true if rebinding occurred
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPreviewProgressChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onPreviewProgressChanged(androidx.lifecycle.LiveData<java.lang.Integer> ComposeViewModelPROGRESS2, int fieldId) {
        // Only field id 0 marks the value as changed; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FollowComposeDialog.CancelHandler composeListener = this.composeListener;
        // composeListener != null
        if (composeListener != null) {
            // Every click comes from the single adapter on the cancel text, so sourceId is not
            // checked; a null handler means the click does nothing.
            composeListener.onConfirm();
        }
    }

}
