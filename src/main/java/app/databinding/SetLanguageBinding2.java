/*
 * Binds a screen with a back image, a title and a list, and routes taps on the back image to a
 * BackClickHandler. The title and the list are found through sViewsWithIds rather than binding
 * tags. Only the back image gets a listener, mCallback, which is set on a full invalidation. The
 * handler from setLanguageModel is read at tap time in onViewClick, so replacing it needs no view
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.set.language.SetLanguageActivity;

public class SetLanguageBinding2 extends SetLanguageBinding
    implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two view ids to slots 2 and 3 of the bindings array, which the constructor
        // casts to the title TextView and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.tv_title, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.rv_list, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public long mDirtyFlags = -1L;

    public SetLanguageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SetLanguageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with this as receiver and id 1; onViewClick does not check the id because
        // there is one clickable source.
        mCallback = new ClickAdapter(this, 1);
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
        if (30 == variableId) {
            setLanguageModel((SetLanguageActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageModel(@Nullable SetLanguageActivity.BackClickHandler Click) {
        this.mLanguageModel = Click;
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
        // Only 0x2, the full-invalidation bit, attaches the listener; a handler change (0x1) needs
        // nothing here because the handler is looked up at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        SetLanguageActivity.BackClickHandler languageModel = mLanguageModel;
        // With no handler set, a back tap does nothing.
        boolean languageModelJavaLangObjectNull = (languageModel) != (null);
        if (languageModelJavaLangObjectNull) {
            languageModel.onBackClick(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): languageModel
        flag 1 (0x2L): null
    flag mapping end*/
}
