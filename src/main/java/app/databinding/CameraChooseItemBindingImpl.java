/*
 * Binds one text view in a choice list to a label, an index and a handler. Each setter stores its
 * value, sets its own bit in a dirty mask and asks for a rebind, and executeBindings later applies
 * only the parts whose bits are set. A tap on the view goes through a ClickAdapter into
 * onViewClick, which reads the current index and handler at that moment and passes the index to
 * the handler. The click listener is attached only on a full refresh, while the label is reapplied
 * whenever it changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;

import com.dorratec.cama.camera.dialog.CameraChooseDialogFragment;

public class CameraChooseItemBindingImpl extends CameraChooseItemBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the label changed, 0x2 the index, 0x4 the handler and 0x8 a full refresh. It
     * is read and written only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public CameraChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of view slots to map; slot 0 is the root text view handed on as
        // chooseView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    @Override
    public void setChooseLabel(@Nullable java.lang.String ChooseLabel) {

        super.mChooseLabel =ChooseLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setChooseHandler(@Nullable CameraChooseDialogFragment.CameraChooseItemHandler ChooseHandler) {

        // The handler bit 0x4 and the index bit 0x2 are never tested on their own in
        // executeBindings, because both values are read only when a click happens.
        super.mChooseHandler =ChooseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setChooseIndex(int ChooseIndex) {

        super.mChooseIndex =ChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public  CameraChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.chooseView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        // This replaces the initial -1 with 0x8, so the first pass both attaches the listener and
        // sets the label.
        invalidateAll();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        int ChooseIndex = mChooseIndex;
        CameraChooseDialogFragment.CameraChooseItemHandler ChooseHandler = mChooseHandler;
        // With a null handler the tap is ignored; the index is reported as it stands at click
        // time, even before a pending rebind.
        if ((ChooseHandler) != (null)) {
            ChooseHandler.onChoose(ChooseIndex);
        }
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ChooseLabel = mChooseLabel;
        if ((dirtyFlags & 0x8L) != 0) {

            this.chooseView.setOnClickListener(mCallback1);
        }
        // 0x9 is the label bit 0x1 plus the refresh bit 0x8. For example, a mask of 0x2 from
        // setChooseIndex alone leaves the text untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.chooseView, ChooseLabel, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setChooseLabel((java.lang.String) variable);
        }
        else if (95 == variableId) {
            // A null value for id 95 throws NullPointerException when it is unboxed to int.
            setChooseIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setChooseHandler((CameraChooseDialogFragment.CameraChooseItemHandler) variable);
        }
        else {
            // Unknown ids store nothing and return false so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

}
