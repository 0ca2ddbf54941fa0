/*
 * Binds a message list item made of a RelativeLayout root and three TextViews for title, time and
 * content, with no variables and no expressions. A binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class MessageItemBinding extends MessageRepealItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title, time and content views fill slots 1, 2 and 3 of the 4-slot array, with slot 0
        // being the root.
        sViewsWithIds.put(ResourceIds.ViewIds.message_tv_title, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.message_tv_time, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.message_tv_content, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // The value only marks a pending pass. executeBindings resets it to 0 without touching
            // any view.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in reverse order, content first and title last, so any
        // change to the id map must keep this order in step.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
