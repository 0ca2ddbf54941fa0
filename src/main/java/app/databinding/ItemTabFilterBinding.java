/*
 * Binds a filter tab: the FilterType's label becomes the title text, and its new-label flag goes
 * to the newLabel badge. setFilterType sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears both and rewrites the two views when either is set. No
 * field is observed, so later changes inside a FilterType are only picked up when it is set again
 * or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter3;
import app.text.TextBindingAdapter;

import com.dorratec.cama.data.database.model.filter.FilterType;

public class ItemTabFilterBinding extends FilterTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemTabFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ItemTabFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept as rootLayout; slots 2 and 1 go to the parent as the ImageView and the
        // TextView. 0 observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.newLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x2 alone as the full-refresh bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 is the only accepted variable; any other id returns false.
        if (78 == variableId) {
            setFilterType((FilterType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterType(@Nullable FilterType FilterType) {
        this.mFilterType = FilterType;
        synchronized(this) {
            // Bit 0x1 and the full-refresh bit 0x2 make up the 0x3 mask that executeBindings
            // tests.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterType FilterType = this.mFilterType;
        long labelFlags = dirtyFlags & 0x3L;
        java.lang.String filterTypeLabel;
        boolean filterTypeNewLabel;
        // A null FilterType gives null title text and false for the badge, so setFilterType(null)
        // clears both views on the next pass.
        if (labelFlags != 0L && FilterType != null) {
            filterTypeLabel = FilterType.showLabel();
            filterTypeNewLabel = FilterType.isNewLabel();
        } else {
            filterTypeNewLabel = false;
            filterTypeLabel = null;
        }
        // Both views are written together whenever either bit is pending.
        if (labelFlags != 0L) {
            ViewBindingAdapter3.setBadgeVisible(this.newLabel, filterTypeNewLabel);
            TextBindingAdapter.setText(this.title, filterTypeLabel, null, null);
        }
    }
}
