/*
 * Binds one tab label TextView to a single boolean checked flag, switching its text colour and
 * background when the flag changes. setChecked stores the flag, sets bit 0x1 in mDirtyFlags and
 * asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears those bits under the lock and, when either bit is set, applies colour and background from
 * the stored flag.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemTabEditorTextEditBinding extends NameEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = null;

    public ItemTabEditorTextEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into a one-slot array, and slot 0 holds the label view passed to the
        // parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
    }
    public ItemTabEditorTextEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, since the checked flag is a plain
        // value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the checked flag changed and bit 0x2 means a full rebind; the starting value
     * of all ones is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 165 is accepted; the value is cast to Boolean and passed to setChecked,
        // and any other id returns false.
        if (165 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Selected) {
        this.mChecked = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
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
            // Flags are copied and cleared in one locked step, so a setChecked that lands during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.mChecked;
        int checkedNameTextTextColorCom_color_white60ndroidColorWhite = 0;
        Drawable checkedNameTextAndroidDrawableShape_rectangle_6_white_20 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    if((dirtyFlags & 0x3L) != 0) {
                        // The extra bits only record which branch was taken: checked true adds 0x8
                        // and 0x20, and checked false adds 0x4 and 0x10.
                        if(checked) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read checked ? @color/com_color_white : @color/com_color_white_60
                    checkedNameTextTextColorCom_color_white60ndroidColorWhite = checked ? getColorFromResource(nameText, com.dorratec.cama.R.color.com_color_white) : getColorFromResource(nameText, com.dorratec.cama.R.color.com_color_white_60);
                    // read checked ? @drawable/shape_rectangle_6_white_20 : null
                    checkedNameTextAndroidDrawableShape_rectangle_6_white_20 = checked ? AppCompatResources.getDrawable(nameText.getContext(), com.dorratec.cama.R.drawable.shape_rectangle_6_white_20) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Checked true gives com_color_white text on the shape_rectangle_6_white_20
            // background; checked false gives com_color_white_60 text and a null background, which
            // removes any shape left from an earlier checked state.
            this.nameText.setTextColor(checkedNameTextTextColorCom_color_white60ndroidColorWhite);
            ViewBindingAdapter.setBackground(this.nameText, checkedNameTextAndroidDrawableShape_rectangle_6_white_20);
        }
    }
}
