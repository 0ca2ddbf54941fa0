/*
 * Binds the editor template list layout. It takes eight views out of the inflated root, wires the
 * back button and the more layout to click adapters, and forwards their clicks to the template
 * actions object held at that moment. State lives in mDirtyFlags and is guarded by synchronizing
 * on the binding. setTemplate and invalidateAll mark bits and request a rebind, and
 * executeBindings later takes and clears those bits. Clicks read mTemplate when they happen, so
 * changing the template needs no listener rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.list.AiEditorTemplateListFragment;

import app.callback.ClickAdapter;

public class AiFragmentEditorTemplateListBinding extends EditorTemplateListBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are found through layout tags
     * instead, which is why the constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.tab_layout, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.srl_template_type_list, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.view_pager, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_more, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.ai_editor_divider, 7);
    }


    /**
     * Bit 0x1 marks a new template and 0x2 marks a full rebind. Starting at all ones keeps
     * hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AiFragmentEditorTemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7, which the casts in the next constructor read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AiFragmentEditorTemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.back.setTag(null);
        this.root.setTag(null);
        this.moreLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickAdapter(this, 2);
        this.mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. 0x2 alone makes
                // executeBindings set both listeners.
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
        if (30 == variableId) {
            setTemplate((com.dorratec.cama.template.list.AiEditorTemplateListFragment.TemplateActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable AiEditorTemplateListFragment.TemplateActions Click) {
        this.mTemplate = Click;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind touches the views. A template change alone (flags 0x1) clears the
        // bits and does nothing else, because onViewClick reads the template at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.moreLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so both branches see the same reference. A null template, or an id other than
        // 1 or 2, makes the click do nothing.
        com.dorratec.cama.template.list.AiEditorTemplateListFragment.TemplateActions template = this.mTemplate;

        switch(sourceId) {
            case 1: {
                if (template != null) {
                    template.onBackClick();
                }
                break;
            }
            case 2: {
                if (template != null) {
                    template.onConfirmClick();
                }
                break;
            }
        }
    }
}
