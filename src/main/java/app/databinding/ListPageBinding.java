/*
 * Binds a list page layout with a title bar, a refreshable list, a status view and a delete bar;
 * it has no variables and no observed data. The constructor maps twelve views, clears the binding
 * tags of the five that came from tags, and invalidates. The executeBindings pass that follows
 * disables the delete controls and sets the status view's error image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBinding extends BaseListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Untagged views are looked up by id into slots 5–11; slots 0–4 are the tagged ones.
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.fl_titlebar, 5);
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.iv_titlebar_left, 6);
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.tv_titlebar_center, 7);
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.tv_manager, 8);
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.cl_content, 9);
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.srl_list, 10);
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.rv_list, 11);
    }
    // Bit 0: static bindings
    public long dirtyFlags = -1;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching the constant false returned by onFieldChange.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.FrameLayout) bindings[5],
              (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[0],
              (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10],
              (com.dorratec.accountui.widget.StatusView) bindings[1], (android.widget.TextView) bindings[4],
              (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);
        this.deleteLayout.setTag(null);
        this.deleteIcon.setTag(null);
        this.listContainer.setTag(null);
        this.status.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll. The delete bar starts disabled and nothing in this class
        // enables it.
        if ((dirtyFlags & 0x1L) != 0) {

            this.deleteLayout.setEnabled(false);
            this.deleteIcon.setEnabled(false);
            com.dorratec.accountui.widget.StatusView status = this.status;
            // The error drawable is resolved with the status view's own context.
            status.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(status.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.pic_emptypage_wuwangluo_white));
            this.deleteText.setEnabled(false);
        }
    }
}
