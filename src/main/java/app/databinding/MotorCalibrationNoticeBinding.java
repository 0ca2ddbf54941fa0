/*
 * Binds the motor calibration notice and routes its confirm click to a ConfirmHandler. The
 * constructor maps four views into the base class and invalidates, and the first executeBindings
 * attaches a single ClickAdapter to the confirm text. On a click, the adapter calls onViewClick
 * with source id 1, which reads the current handler at that moment. So setHandler only has to
 * store the handler, and clicks before a handler is set do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.MotorCalibrationNoticeFragment;

/**
 * Concrete binding for the fragment_ptz_motor_calibration_instruction layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, and joins the clicks that its handler names.
 */
public class MotorCalibrationNoticeBinding extends MotorCalibrationInstructionBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_content, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.lottie_guide, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_confirm, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_guide, 4);
    }

    /**
     * The 1 is the source id onViewClick switches on; the same listener object is reused across
     * rebinds.
     */
    public final View.OnClickListener mCallback1 = new app.callback.ClickAdapter(this, 1);
    public long mDirtyFlags = -1L;

    public MotorCalibrationNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the content layout, animation view, confirm text and guide text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MotorCalibrationNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so only a full invalidation attaches the
            // listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so the handler can only be supplied by calling setHandler
        // directly.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable MotorCalibrationNoticeFragment.ConfirmHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings reads nothing for it,
            // since the click path looks the handler up itself.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the handler when clicked, so they are attached once, on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvConfirm.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // The field is read into a local once per click, so the null check and the call use the
        // same handler.
        MotorCalibrationNoticeFragment.ConfirmHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // Only source id 1, the confirm text, is wired; any other id falls through without
                // a call.
                handler.confirm();
                break;
        }
    }
}
