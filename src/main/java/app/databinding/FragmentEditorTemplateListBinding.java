/*
 * Binds a fragment layout holding a back image, a swipe-refresh area, a tab strip and a view
 * pager, and turns taps on the back image into a call to the template list listener's onBack.
 * mDirtyFlags is guarded by this object's lock. invalidateAll and the setter set its bits, and
 * executeBindings reads and clears them. Because onViewClick reads mTemplateListListener at tap
 * time, the listener can be set before or after binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.ResourceIds;

import app.callback.ClickAdapter;

public class FragmentEditorTemplateListBinding extends FragmentEditorTemplateListBinding2 implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 2, 3 and 4 of the bindings array. Slots 0 (root) and 1 (back)
     * are not found through this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.ViewIds.srl_template_type_list, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.view_pager, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tab_layout, 4);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public FragmentEditorTemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentEditorTemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.back.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Created once and reused. Source id 1 is the only id this class hands out, so onViewClick
        // never checks it.
        mCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x2, the bit that wires the back
                // click listener in executeBindings.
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
            // Only id 30 is accepted. Any other id returns false, which tells the caller the
            // variable does not belong to this layout.
            if (30 == variableId) {
                setTemplateListListener((com.dorratec.cama.template.list.EditorTemplateListFragment.BackClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTemplateListListener(@Nullable com.dorratec.cama.template.list.EditorTemplateListFragment.BackClickHandler Click) {
        this.mTemplateListListener = Click;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true, but executeBindings acts only on 0x2.
            // A new listener therefore needs no rebind to take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copying and clearing under the lock means a bit set by a setter during this pass
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback);
        }
    }


    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
            // templateListListener != null
            boolean templateListListenerJavaLangObjectNull = false;
            // templateListListener
            com.dorratec.cama.template.list.EditorTemplateListFragment.BackClickHandler templateListListener = mTemplateListListener;



            // Checked at tap time, so a tap before any listener is set, or after it is set to
            // null, does nothing.
            templateListListenerJavaLangObjectNull = (templateListListener) != (null);
            if (templateListListenerJavaLangObjectNull) {





                templateListListener.onBack();
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateListListener
        flag 1 (0x2L): null
    flag mapping end*/
}
