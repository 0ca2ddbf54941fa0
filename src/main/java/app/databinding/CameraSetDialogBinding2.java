/*
 * Binds a camera settings dialog's back image to a dismiss handler. It also exposes the radio
 * buttons, wheel pickers, labels and divider views without binding any values to them. ivBack is
 * the only view that gets binding work. One click adapter is attached to it on the first bind, and
 * a click calls dismiss on whatever handler is set at that moment. Nothing is observed, so
 * mDirtyFlags changes only through setListener and invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.widget.WheelPicker;

public class CameraSetDialogBinding2 extends CameraSetDialogBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the root (slot 0) and ivBack (slot 1) are found by tag; slots 2 to 14 are found by
        // id through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_set, 2);
        sViewsWithIds.put(R.id.rb_m_pram, 3);
        sViewsWithIds.put(R.id.rb_a_param, 4);
        sViewsWithIds.put(R.id.view_title_line, 5);
        sViewsWithIds.put(R.id.tv_shutter, 6);
        sViewsWithIds.put(R.id.wheel_view_sec, 7);
        sViewsWithIds.put(R.id.view_line_left, 8);
        sViewsWithIds.put(R.id.view_line_right, 9);
        sViewsWithIds.put(R.id.tv_iso, 10);
        sViewsWithIds.put(R.id.wheel_view_iso, 11);
        sViewsWithIds.put(R.id.tv_ev, 12);
        sViewsWithIds.put(R.id.wheel_view_ev, 13);
        sViewsWithIds.put(R.id.imageView, 14);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public CameraSetDialogBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Fifteen slots, 0 to 14: the highest index in the id table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CameraSetDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[5]
                , (com.dorratec.cama.camera.widget.WheelPicker) bindings[13]
                , (com.dorratec.cama.camera.widget.WheelPicker) bindings[11]
                , (com.dorratec.cama.camera.widget.WheelPicker) bindings[7]
        );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            // Only variable id 30 is accepted; any other id returns false, and a value of another
            // type fails at the cast.
            setListener((com.dorratec.cama.camera.dialog.CameraSetDialogFragment.DismissHandler) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable com.dorratec.cama.camera.dialog.CameraSetDialogFragment.DismissHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so this schedules a pass that updates nothing;
            // the click reads mListener directly.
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
    public final void onViewClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.dorratec.cama.camera.dialog.CameraSetDialogFragment.DismissHandler Listener = mListener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {


            Listener.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll or the initial all-set value, so the click
        // listener is attached once, at construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing a pending 0x1 loses nothing, since that bit carries no view work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
