/*
 * Binds a list screen layout with a title bar, a swipe-refresh list and a status view, and has no
 * bound variables. Its only binding work is to give the status view its error image on the first
 * pass after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.album.FocusRecyclerView;

public class EmptyListBinding extends BaseListFragBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views fill slots 2 to 6 of the 7-slot array. Slot 0 is the list container and slot
        // 1 the status view, the two views whose tags the constructor clears.
        sViewsWithIds.put(ResourceIds.ViewIds.fl_titlebar, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_titlebar_left, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_titlebar_center, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.srl_list, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.rv_list, 6);
    }

    public long mDirtyFlags = -1L;

    public EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id reports true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so the drawable is loaded once per full rebind
        // rather than on every pass. AppCompatResources lets the drawable resolve on older
        // platform versions too, including vector resources.
        if ((dirtyFlags & 1L) != 0L) {
            this.status.setErrorImage(AppCompatResources.getDrawable(this.status.getContext(), ResourceIds.DrawableIds.pic_emptypage_wuwangluo_white));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0], (FocusRecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (StatusView) bindings[1], (TextView) bindings[4]);
        this.listContainer.setTag((Object) null);
        this.status.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
