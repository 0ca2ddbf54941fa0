/*
 * Binds a message notice row with sixteen mapped views, no variables and no observed fields. Its
 * only binding work is attaching one click listener to the content overlay during a full bind.
 * Views with ids are found through sViewsWithIds, while the root and the overlay are found by
 * their binding tags.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;

public class ItemMessageNoticeBinding extends MessageNoticeItemBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slots 0 and 1 for the tagged
     * root and overlay.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.ViewIds.cb_select, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.cl_content, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_title, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_time, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_content, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.space, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_content_title1, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_content1, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_content_title2, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_content2, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.n1, 12);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_button, 13);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_go, 14);
        sViewsWithIds.put(ResourceIds.ViewIds.group_button, 15);
    }

    @Nullable
    public final android.view.View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ItemMessageNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Sixteen slots, indices 0 to 15, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemMessageNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[12]
                , (android.widget.Space) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        // Only the root and the overlay carried binding tags, so only those two are cleared.
        this.getRoot().setTag(null);
        this.contentOverlay.setTag(null);
        setRootTag(root);
        // Taps on the overlay reach onViewClick with source id 1.
        this.clickListener = new app.callback.ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept, so any id returns true and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the listener is attached on the first bind and after any
        // full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.contentOverlay.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
    }
}
