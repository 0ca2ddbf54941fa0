/*
 * Binds the direct publish dialog layout to a CEDirectPublishDialog.DirectPublishState. That
 * variable feeds no view expression, so executeBindings only attaches two click listeners, and
 * only after invalidateAll. cancelText calls onCancel and forwardText calls onForward on whichever
 * state is stored when clicked. No LiveData is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.cloud_engine.CEDirectPublishDialog;

public class CeDirectPublishDialogBinding2 extends CeDirectPublishDialogBinding implements ClickAdapter.ClickReceiver {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views carry ids but no bound expressions, and they fill slots 3 to 7 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.msg, 4);
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.v, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickPrimary;
    /**
     * onClickPrimary, built with id 1, goes on cancelText. This one, built with id 2, goes on
     * forwardText.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickSecondary;

    public CeDirectPublishDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root, 1 and 2 are the clickable texts, and 3 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CeDirectPublishDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CheckBox) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[7]
        );
        // This clears the tags that mapBindings used to locate the bound views.
        this.cancelText.setTag(null);
        this.forwardText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        onClickPrimary = new ClickAdapter(this, 1);
        onClickSecondary = new ClickAdapter(this, 2);
        // Setting the flags to 0x2 makes the first executeBindings attach both listeners.
        invalidateAll();
    }

    @Override
    public void setDirectPublishState(@Nullable CEDirectPublishDialog.DirectPublishState Click) {
        // Bit 0x1 is set, but executeBindings tests only 0x2. The handlers read
        // mDirectPublishState at click time, so a replaced state takes effect without any view
        // update.
        this.mDirectPublishState = Click;
        synchronized (this) {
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
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // A local copy is null-checked, so a click with no state set does nothing.
        switch (sourceId) {
            case 1: {
                // listener read
                final CEDirectPublishDialog.DirectPublishState viewModelDirectPublishState = mDirectPublishState;
                // listener null check
                boolean viewModelDirectPublishStateJavaLangObjectNull = false;



                viewModelDirectPublishStateJavaLangObjectNull = (viewModelDirectPublishState) != (null);
                if (viewModelDirectPublishStateJavaLangObjectNull) {




                    viewModelDirectPublishState.onCancel();
                }
                break;
            }
            case 2: {
                // listener read
                final CEDirectPublishDialog.DirectPublishState viewModelDirectPublishState = mDirectPublishState;
                // listener null check
                boolean viewModelDirectPublishStateJavaLangObjectNull = false;



                viewModelDirectPublishStateJavaLangObjectNull = (viewModelDirectPublishState) != (null);
                if (viewModelDirectPublishStateJavaLangObjectNull) {


                    viewModelDirectPublishState.onForward();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(this.onClickPrimary);
            this.forwardText.setOnClickListener(this.onClickSecondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment also drops a pending 0x1, which executeBindings ignores anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 matches the id passed to notifyPropertyChanged in setDirectPublishState, and other
        // ids return false.
        if (30 == variableId) {
            setDirectPublishState((CEDirectPublishDialog.DirectPublishState) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directPublishState
        flag 1 (0x2L): null
    flag mapping end*/
}
