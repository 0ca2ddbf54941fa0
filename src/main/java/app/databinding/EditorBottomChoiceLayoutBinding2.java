/*
 * Binds a two-image bottom bar to a ClickActionListener: cancelImage sends primary clicks and
 * confirmImage sends secondary clicks. The two click adapters are attached only on full
 * invalidation. Because onViewClick reads the listener when a click happens, setChoiceState only
 * records it and needs no rebind of the views. Clicks do nothing while no listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.ui.listener.ClickActionListener;

public class EditorBottomChoiceLayoutBinding2 extends BottomChoiceLayoutBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id-mapped views; mapBindings finds views by tag only.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    // 初始为-1
    public long mDirtyFlags = -1L;

    public EditorBottomChoiceLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root and 1 to 2 the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditorBottomChoiceLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.cancelImage.setTag(null);
        this.confirmImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 goes to cancelImage and id 2 to confirmImage, the ids onViewClick switches on.
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void setChoiceState(@Nullable ClickActionListener ChoiceState) {
        // Bit 0x1 is not checked in executeBindings; the listener is read when a click happens.
        this.mChoiceState = ChoiceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x2, so the final adapters are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelImage.setOnClickListener(mCallback1);
            this.confirmImage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is the only variable this layout accepts.
        if (31 == variableId) {
            setChoiceState((ClickActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onViewClick(int __internalClickId, View view) {
        // localize variables for thread safety
        // choiceState != null
        boolean choiceStateJavaLangObjectNull = false;
        // choiceState
        ClickActionListener choiceState1 = mChoiceState;

        switch(__internalClickId) {
            // Case 1 is cancelImage and calls onPrimaryClick; case 2 is confirmImage and calls
            // onSecondaryClick.
            case 1: {
                // choiceState != null
                choiceStateJavaLangObjectNull = (choiceState1) != (null);
                if (choiceStateJavaLangObjectNull) {
                    // choiceState.onPrimaryClick(view)
                    choiceState1.onPrimaryClick(view);
                }
                break;
            }
            case 2: {
                // choiceState != null
                choiceStateJavaLangObjectNull = (choiceState1) != (null);
                if (choiceStateJavaLangObjectNull) {
                    // choiceState.onSecondaryClick(view)
                    choiceState1.onSecondaryClick(view);
                }
                break;
            }
        }
    }
}
