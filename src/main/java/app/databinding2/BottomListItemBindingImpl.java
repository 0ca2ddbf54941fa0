/*
 * Binds one bottom-list row: the chip style's label is written into the text view, and a tap on
 * that view is passed to the click handler with the row position. Setters record a dirty bit and
 * request a rebind. executeBindings later clears the bits and updates only the views those bits
 * cover, with bit 0x10 standing for a full refresh that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingIds;
import app.ui.model.ChipStyle;
import binding.IndexedClickListener;

import com.dorratec.ui.BottomListDialog;

public class BottomListItemBindingImpl extends BottomListItemBinding implements IndexedClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Dirty bits are 0x1 view model, 0x2 position, 0x4 listener and 0x10 full refresh;
     * invalidateAll in the constructor replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    public BottomListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Two binding slots are used: slot 0 is the root layout and slot 1 the label view,
        // matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    public BottomListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so onFieldChange has nothing to watch and returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.textView.setTag(null);

        setRootTag(root);
        // Click wrapper built around this binding as its ItemClickListener; it is attached to the
        // label view during a full refresh.
        clickListener = new IndexedClickListener(this, 1);

        // Sets the full-refresh bit, so the first executeBindings sets both the label text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable BottomListDialog.ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.LISTENER);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setViewModel(@Nullable ChipStyle viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.POSITION);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Event ClickHandler
        Integer position = this.position;
        // Position and listener are read at click time, so a tap uses the values last set; with no
        // listener the tap is ignored.
        BottomListDialog.ClickHandler listener = this.listener;
        boolean isNonNull = listener != null;
        if (isNonNull) {
            // listener.onItemClick
            listener.onItemClick(position);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;

        synchronized (this) {
            // Fetch dirty bits and zero them
            dirty = this.mDirtyFlags;
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // marks fresh bits for the next pass instead of losing them.
            this.mDirtyFlags = 0L;
        }

        // Local fields
        ChipStyle mData = this.viewModel;

        // Local computed fields
        String mFieldViewModelLabel = null;

        // Compute locals
        if ((dirty & 0x11L) != 0 && mData != null) {

            // Core computations
            mFieldViewModelLabel = mData.getLabel();
        }

        // View bindings
        if ((dirty & 0x10L) != 0) {
            // The listener is attached only on a full refresh; for example, dirty 0x1 from
            // setViewModel alone leaves it as it is.
            this.textView.setOnClickListener(clickListener);
        }

        // Mask 0x11 covers the view model bit and the full-refresh bit; with a null view model the
        // label stays null and setText receives null.
        if ((dirty & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, mFieldViewModelLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int change) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((ChipStyle) obj);
        } else if (BindingIds.POSITION == variableId) {
            setPosition((Integer) obj);
        } else if (BindingIds.LISTENER == variableId) {
            setListener((BottomListDialog.ClickHandler) obj);
        } else if (BindingIds.DARK == variableId) {
            // The DARK id is routed to setSelected; any id not listed returns false, which tells
            // the caller this layout has no such variable.
            setSelected((Boolean) obj);
        } else {
            return false;
        }
        return true;
    }

}
