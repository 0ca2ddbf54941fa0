/*
 * Binds a list item from two variables. A selected flag goes to ViewBindingAdapter3.bindNewLabel
 * for the image view, and a tab name goes to a text view. Each setter stores its value, sets its
 * own dirty bit, notifies observers and requests a rebind, and executeBindings then updates only
 * the views whose bits are set. invalidateAll, run from the constructor, sets a third bit that
 * both masks include, so the first pass writes both views. No view ids are mapped, so all three
 * slots come from binding tags.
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

import app.binding.ViewBindingAdapter3;
import app.text.TextBindingAdapter;

public class ItemLabelBinding extends ItemTabEditorTemplateTypeBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is selected, bit 2 is the tab name and bit 4 is invalidate; the field is read and
     * written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ItemLabelBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(
                component, view, 3, includedLayouts, viewIdMap));
    }

    public ItemLabelBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        newLabel.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tabText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean NewLabel) {
        this.mSelected = NewLabel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setTabName(@Nullable String Text) {
        this.mTabName = Text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean newLabelValue = this.mSelected;
        String text = this.mTabName;

        // Mask 5 is selected or invalidate and mask 6 is tab name or invalidate. For example,
        // setTabName alone leaves 2, so 2 & 5 is 0 and only the text is rebound while the image
        // adapter is skipped.
        long dirtyFlagUsed2_MIDDLE = dirtyFlag & 5L;
        long dirtyFlagUsed3_SPLASH = dirtyFlag & 6L;

        if (dirtyFlagUsed2_MIDDLE != 0) {
            ViewBindingAdapter3.bindNewLabel(newLabel, newLabelValue);
        }
        if (dirtyFlagUsed3_SPLASH != 0) {
            TextBindingAdapter.bindText(tabText, text, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // setSelected takes a primitive boolean, so a null value for id 136 throws on unboxing;
        // unknown ids return false.
        if (136 == variableId) {
            setSelected((boolean) value);
        } else if (199 == variableId) {
            setTabName((String) value);
        } else {
            return false;
        }
        return true;
    }

    static {
        includedLayouts = null;

        viewIdMap = null;
    }
}
