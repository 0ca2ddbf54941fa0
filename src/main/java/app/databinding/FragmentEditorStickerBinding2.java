/*
 * Binds the sticker screen, whose only variable is the sticker handler. setStickerHandler stores
 * it, sets bit 0x1, notifies property 31 and calls requestRebind; invalidateAll sets 0x2 and
 * invalidates the included bottom choice bar. executeBindings clears the flags without reading
 * them and then runs the include's pass, so every pass rebinds the bar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.sticker.EditorStickerFragment;

/**
 * Concrete binding for the fragment_editor_sticker layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the sticker handler goes on to the confirm and cancel bar.
 */
public class FragmentEditorStickerBinding2 extends FragmentEditorStickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the include at 1, then the tab scroll view, image view, radio
        // group, status view and view pager at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id and placed at slots 2 to 6, matching the casts in the
        // array constructor.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.hsv_tab, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_customer, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rg_group, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_pager_sticker, 6);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorStickerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentEditorStickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (HorizontalScrollView) bindings[2]
            , (ImageView) bindings[3]
            , (RadioGroup) bindings[4]
            , (StatusView) bindings[5]
            , (ViewPager2) bindings[6]
            );
        setContainedBinding(this.bottomChoiceLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are zero.
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 routes to setStickerHandler here, while the sort binding sends the same id to its
        // click proxy; the value must be a StickerActionHandler or the cast throws, and other ids
        // return false.
        if (31 == variableId) {
            setStickerHandler((EditorStickerFragment.StickerActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStickerHandler(@Nullable EditorStickerFragment.StickerActionHandler stickerHandler) {
        this.stickerHandler = stickerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 31 hear of the change before the pass is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The confirm and cancel bar reports to the sticker handler.
        this.bottomChoiceLayout.setChoiceState(stickerHandler);
        // Runs after setChoiceState, so the include binds with the current handler in the same
        // pass.
        executeBindingsOn(bottomChoiceLayout);
    }
}
