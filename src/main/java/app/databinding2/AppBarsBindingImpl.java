/*
 * Drives the app bar's checked styling. setChecked or setVariable stores the flag, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears the flags under the
 * lock and recolors the container background and the title text. The constructor locates the views
 * and sets bit 0x2 through invalidateAll, so the first pass always applies colors. No observable
 * fields are watched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorratec.ui.R;

import app.binding.BR;

public class AppBarsBindingImpl extends AppBarsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at these slots of the
        // bindings array. Slots 0 and 1, the container and the title, come from their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.iv_right_2, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }

    public AppBarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title, and the four id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppBarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit before the
        // first pass.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            // The Boolean is unboxed for setChecked, so a null value throws NullPointerException;
            // an unknown id changes nothing and returns false.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observed field exists and no change here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // new bit that schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        int containerBackgroundColor = 0;
        int titleTextColor = 0;

        // Mask 0x3 covers both a checked change and a full rebind. Example: setChecked(true)
        // leaves 0x1, so the container gets zyui_bg_1 and the title gets zyui_text_6; false gives
        // zyui_bg_5 and zyui_text_1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (checked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }


                containerBackgroundColor = getColorFromResource(this.container, checked ? R.color.zyui_bg_1 : R.color.zyui_bg_5);
                titleTextColor = getColorFromResource(this.tvTitle, checked ? R.color.zyui_text_6 : R.color.zyui_text_1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
            this.tvTitle.setTextColor(titleTextColor);
        }
    }
    // dirty flag: 0x1 checked changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
