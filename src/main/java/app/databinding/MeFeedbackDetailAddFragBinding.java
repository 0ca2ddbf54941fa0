/*
 * Binds a feedback-detail screen whose only bound behaviour is the back button. A ClickAdapter
 * with id 1 is attached to backImage, and a click calls onBackClick on the FeedbackDetail given to
 * setDetail. The title bar, centre title and RecyclerView are only looked up by id and passed to
 * the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MeFeedbackDetailAddFragBinding extends FeedbackDetailAddFragBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // These untagged views are found by id and placed in slots 2 to 4, after the root
        // container at slot 0 and the back image at slot 1.
        viewIdsMap.put(com.dorratec.cama.R.id.fl_titlebar, 2);
        viewIdsMap.put(com.dorratec.cama.R.id.tv_titlebar_center, 3);
        viewIdsMap.put(com.dorratec.cama.R.id.rv_list, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public MeFeedbackDetailAddFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the container, back image, title bar, centre title and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }
    public MeFeedbackDetailAddFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.backImage.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        mCallback4 = new app.callback.ClickAdapter(this, 1);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new detail object and bit 0x2 a full rebind.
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
        // Id 30 is cast to FeedbackDetail; any other id returns false.
        if (30 == variableId) {
            setDetail((com.dorratec.cama.me.help.FeedbackDetailAddFragment.FeedbackDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.dorratec.cama.me.help.FeedbackDetailAddFragment.FeedbackDetail Click) {
        this.mDetail = Click;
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
        // Only bit 0x2 attaches the listener; a new detail needs no rebind, because onViewClick
        // reads mDetail at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImage.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onViewClick(int id, android.view.View view) {
        // Every click comes from the single adapter, so id is not checked; with no detail set, a
        // click does nothing.
        com.dorratec.cama.me.help.FeedbackDetailAddFragment.FeedbackDetail detail = mDetail;
        if (detail != null) {
            detail.onBackClick(view);
        }
    }
}
