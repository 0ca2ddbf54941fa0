/*
 * Binds a message text screen whose only bound behaviour is the left title image acting as a back
 * button. A ClickAdapter with id 1 is attached on a full rebind, and its clicks call onBackClick
 * on the BackHandler given to setItem. The centre title, title, time and content TextViews are
 * looked up by id and passed to the parent without any bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MeMessageTextFragBinding extends MessageTextFragBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // These four untagged views take slots 2 to 5; slot 0 is the root layout and slot 1 is the
        // left title image.
        viewIdsMap.put(com.dorratec.cama.R.id.tv_title_center, 2);
        viewIdsMap.put(com.dorratec.cama.R.id.tv_title, 3);
        viewIdsMap.put(com.dorratec.cama.R.id.tv_time, 4);
        viewIdsMap.put(com.dorratec.cama.R.id.tv_content, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MeMessageTextFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }
    public MeMessageTextFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence the 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLeftImage.setTag(null);
        setRootTag(root);
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        invalidateAll();
    }
    /**
     * Bit 0x1 records a new handler and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is cast to BackHandler; any other id is rejected with false.
        if (30 == variableId) {
            setItem((com.dorratec.cama.me.message.MessageTextFragment.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorratec.cama.me.message.MessageTextFragment.BackHandler Click) {
        // Setting the handler sets bit 0x1 and requests a rebind, but executeBindings acts only on
        // bit 0x2; the new handler still takes effect because clicks read mItem directly.
        this.mItem = Click;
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
        // The listener is attached once per full rebind, on bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleLeftImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int id, android.view.View view) {
        com.dorratec.cama.me.message.MessageTextFragment.BackHandler item = mItem;
        // A click that comes before setItem, or after a null handler is set, is dropped.
        if (item != null) {
            item.onBackClick(view);
        }
    }
}
