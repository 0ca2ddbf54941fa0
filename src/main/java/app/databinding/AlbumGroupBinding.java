/*
 * Binds an album group header, which has a title text, a select text and their container, to five
 * variables. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * Observable variables are also registered, so later in-place changes reach onFieldChange and set
 * the same bit. executeBindings takes and clears the bits under the lock. It then refreshes only
 * the views whose masks overlap those bits, and the 0x20 bit from invalidateAll matches every
 * mask. All flag access is synchronized because setters and observable callbacks can add bits
 * while a rebind is pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import adapter.BindingAdapters;
import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;

/**
 * The casts of untyped variables in onFieldChange and setVariable are unchecked, so the warning is
 * silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public class AlbumGroupBinding extends ItemAlbumListHeaderBinding {

    /**
     * There are no included layouts and no id table; both are left null by the static block at the
     * end.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending work as bits: 1 title, 2 selectable, 4 selected, 8 visible, 0x10 count and
     * 0x20 full refresh. It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x20 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout; executeBindings sets its top margin from count.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * mapBindings collects the layout's 3 tagged views into an array, which is then handed to the
     * array constructor.
     */
    public AlbumGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                3, AlbumGroupBinding.sIncludes, AlbumGroupBinding.sViewsWithIds));
    }

    public AlbumGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, and slots 2 and 1 go to the superclass as its two TextViews.
        // The argument order must match the superclass constructor, because both are TextViews and
        // a swap would still compile.
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[1]);
        this.headerSelect.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings fills every view from the current variables.
        invalidateAll();
    }

    @Override
    public void setSelected(@Nullable ObservableBoolean value) {
        this.updateRegistration(2, value);
        this.mSelected = value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCount(int value) {
        this.mCount = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setSelectable(@Nullable ObservableBoolean value) {
        this.updateRegistration(1, value);
        this.mSelectable = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean value) {
        this.mVisible = value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> value) {
        this.updateRegistration(0, value);
        this.mTitle = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        super.requestRebind();
    }

    /**
     * Local field 0 is the title observable registered by setTitle. Only fieldId 0 marks it dirty;
     * any other id returns false and adds no bit.
     */
    public final boolean onChangeTimeText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which setSelectable registers, so it sets the selectable bit 2
     * despite its name.
     */
    public final boolean onChangeHeaderSelected(ObservableBoolean headerSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, registered by setSelected, and sets bit 4 like the setter.
     */
    public final boolean onChangeAllSelected(ObservableBoolean allSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTimeText((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeHeaderSelected((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeAllSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (171 == variableId) {
            this.setVisible((Boolean) variable);
        } else if (204 == variableId) {
            this.setTitle((ObservableField<String>) variable);
        } else if (91 == variableId) {
            this.setSelectable((ObservableBoolean) variable);
        } else if (90 == variableId) {
            this.setCount((Integer) variable);
        } else if (4 == variableId) {
            this.setSelected((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean visible;
        ObservableField<String> timeText;
        ObservableBoolean selectable;
        int count;
        ObservableBoolean selected;
        boolean selectedValue = false;
        // Reading and clearing in one locked step means a setter that runs during the rest of this
        // method sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        visible = this.mVisible;
        timeText = this.mTitle;
        selectable = this.mSelectable;
        count = this.mCount;
        selected = this.mSelected;
        String timeTextValue = null;
        int headerSelectViewVisibility = 0;
        Drawable headerSelectedDrawable = null;

        // 0x21 is the title bit or a full refresh.
        if ((dirtyFlags & 0x21L) != 0 && timeText != null) {
            timeTextValue = timeText.get();
        }
        // 0x22 is the selectable bit or a full refresh. An ObservableBoolean holding true gives
        // VISIBLE; null or false gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean selectableValue = false;
            if (selectable != null) {
                selectableValue = selectable.get();
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= selectableValue ? 0x200L : 0x100L;
            }
            headerSelectViewVisibility = selectableValue ? View.VISIBLE : View.GONE;
        }
        String selectedText = null;
        // 0x2c joins selected, visible and full refresh, because the background depends on both
        // values. The text inside this block only needs 0x24.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (selected != null) {
                selectedValue = selected.get();
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= selectedValue ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= selectedValue ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // The literal strings are passed to TextBindingAdapter as they stand; the choice
                // depends only on selectedValue.
                selectedText = selectedValue ? "@string/cancel" : "@string/select_all";
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // Forcing visible to false when not selected means the drawable loads only when
                // both values are true. Example: visible true and selected false gives a null
                // background.
                if (!selectedValue) {
                    visible = false;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= visible ? 0x80L : 0x40L;
            }

            // background only when the cancel background is enabled and everything is selected
            if (visible) {
                headerSelectedDrawable = AppCompatResources.getDrawable(headerSelect.getContext(), ResourceIds.DrawableIds.shape_album_group_unselect);
            }
        }

        // Runs even with a null drawable, which clears a background left from an earlier selected
        // pass.
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapter.setBackground(this.headerSelect, headerSelectedDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.headerSelect.setVisibility(headerSelectViewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setBindingText(this.headerSelect, selectedText, null, null);
        }
        // Runs when the count bit 0x10 or a full refresh is set, and passes count unchanged to
        // setBindingMarginTop.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setBindingMarginTop(this.container, count);
        }
        // Runs when the title bit or a full refresh is set, so a title change refreshes only the
        // time text.
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setBindingText(this.time, timeTextValue, null, null);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
