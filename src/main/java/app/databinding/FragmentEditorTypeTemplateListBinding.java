/*
 * Binds a fragment layout with a list, a refresh layout and a status view, sets up the status
 * view's error state, and routes clicks on that error state to the type listener. mDirtyFlags,
 * guarded by this object's lock, carries the pending work. invalidateAll sets bit 0x2 and the
 * listener setter sets bit 0x1. executeBindings clears both but acts only on 0x2. The listener is
 * read at click time, so changing it needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

import app.callback.ClickAdapter;

public class FragmentEditorTypeTemplateListBinding extends FragmentEditorTypeTemplateListBinding2 implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two id-mapped views fill slots 2 and 3. Slot 0 is the root frame and slot 1 is the
        // status view.
        sViewsWithIds.put(ResourceIds.ViewIds.srl_list, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.rc_template, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mRootView;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public FragmentEditorTypeTemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentEditorTypeTemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.dorratec.accountui.widget.StatusView) bindings[1]
            );
        // The root frame is kept in this class instead of being passed to the superclass
        // constructor.
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // One listener instance with source id 1 serves the single click source, which is why
        // onViewClick ignores sourceId.
        mCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains, so the next pass runs the status setup in executeBindings
                // once per invalidation.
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
            // Id 30 is the only variable this layout takes. Any other id returns false.
            if (30 == variableId) {
                setTypeListener((com.dorratec.cama.template.list.EditorTypeTemplateListFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTypeListener(@Nullable com.dorratec.cama.template.list.EditorTypeTemplateListFragment.ClickHandler Click) {
        this.mTypeListener = Click;
        synchronized(this) {
            // This bit keeps hasPendingBindings true until the next pass, although that pass does
            // no work for it.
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
            // Reading and clearing in one locked step lets bits set during the pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The error image, text, click listener and text colour are all fixed values. They are
            // applied only when bit 0x2 is set and never for a listener change alone.
            this.status.setErrorImage(AppCompatResources.getDrawable(this.status.getContext(), ResourceIds.DrawableIds.pic_emptypage_wuwangluo));
            this.status.setErrorText("@string/web_net_error");
            this.status.setOnClickErrorListener(mCallback);
            this.status.setTextColor(ViewDataBinding.getColorFromResource(this.status, ResourceIds.ColorIds.com_color_account_gray_light));
        }
    }


    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
            // typeListener != null
            boolean typeListenerJavaLangObjectNull = false;
            // typeListener
            com.dorratec.cama.template.list.EditorTypeTemplateListFragment.ClickHandler typeListener = mTypeListener;



            // The click from the status view's error state calls onRetryClick on the listener current at
            // click time. A null listener makes it do nothing.
            typeListenerJavaLangObjectNull = (typeListener) != (null);
            if (typeListenerJavaLangObjectNull) {





                typeListener.onRetryClick();
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeListener
        flag 1 (0x2L): null
    flag mapping end*/
}
