/*
 * Wires two text views in an editor's control bar to click listeners supplied by a ClickProxy
 * presenter. setPresenter stores the presenter, marks bit 0x1 and requests a rebind.
 * executeBindings then asks the presenter for listener 1 and listener 2 and attaches them to the
 * filter and ending views. A full refresh (0x2), which the constructor starts with, runs the same
 * path, so both views are always updated together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.SafeClickListener;

import com.dorratec.cama.template.edit.EditorTemplateEditActivity;

public class EditorTemplateEditBindingImpl extends EditorTemplateEditBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new presenter and 0x2 a full refresh; the mask is only touched under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;

    public EditorTemplateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: 0 is the control layout, 1 the filter text and 2 the ending
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public void setPresenter(@Nullable EditorTemplateEditActivity.ClickProxy Presenter) {

        super.mPresenter =Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    public  EditorTemplateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order (0, 2, 1), so the ending view comes from slot
        // 2 and the filter view from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.controlLayout.setTag(null);
        this.endingText.setTag(null);
        this.filterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorTemplateEditActivity.ClickProxy Presenter = mPresenter;
        // Despite their names, the first local ends up holding the presenter's listener 1, for
        // filterText, and the second holds listener 2, for endingText.
        SafeClickListener androidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxEndingClickListenerAndroidxDatabindingViewDataBindingSafeUnboxFilterClickListener = null;
        SafeClickListener androidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxEndingClickListener = null;

        // 0x3 is the presenter bit 0x1 plus the refresh bit 0x2, so either a new presenter or a
        // full refresh fetches the listeners again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both locals stay null, so the setOnClickListener calls
                // below clear any listeners attached earlier.
                if (Presenter != null) {
                    androidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxEndingClickListenerAndroidxDatabindingViewDataBindingSafeUnboxFilterClickListener = Presenter.getClickListener(1);
                    androidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxEndingClickListener = Presenter.getClickListener(2);
                }
        }
        // Uses the same mask as the fetch above, so listeners are never assigned without first
        // being read from the current presenter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.endingText.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxEndingClickListener);
            this.filterText.setOnClickListener(androidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxEndingClickListenerAndroidxDatabindingViewDataBindingSafeUnboxFilterClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the same id that setPresenter reports through notifyPropertyChanged; every
        // other id is rejected with false.
        if (31 == variableId) {
            setPresenter((EditorTemplateEditActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
