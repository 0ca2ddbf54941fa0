/*
 * Binds a tab item: a selected flag drives newLabel through a binding adapter, and a text string
 * is set on tabTitle. setSelected sets dirty bit 0x1, setText sets 0x2, and invalidateAll sets
 * 0x4. executeBindings takes and clears the flags, then updates only the views whose masks contain
 * a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleTextBinding extends AiItemTabTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ToggleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id table: the root at 0, the title at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToggleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: the ImageView at slot 2 first, then the TextView at slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.newLabel.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so a full
                // invalidate refreshes both views.
                mDirtyFlags = 0x4L;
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
        if (136 == variableId) {
            // The cast unboxes the value, so null throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setSelected((boolean) variable);
        }
        else if (199 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean NewLabel) {
        this.mSelected = NewLabel;
        synchronized(this) {
            // ORed in so pending bits from setText or invalidateAll are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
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
        boolean selected = mSelected;
        java.lang.String text = mText;
        // After setText alone the flags are 0x2: 0x2 & 0x5 = 0, so newLabel is left alone, while
        // 0x2 & 0x6 = 0x2, so the title is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.ViewBindingAdapter3.setHighlighted(this.newLabel, selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.text.TextBindingAdapter.setText(this.tabTitle, text, null, null);
        }
    }
}
