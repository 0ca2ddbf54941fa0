/*
 * Binds a demonstration-video dialog layout to a DemonstrationVideoDialog.ControlHandler. The
 * constructor pulls six views out of the inflated hierarchy, wraps click ids 1 to 3 in
 * ClickAdapter listeners and requests a first binding pass. executeBindings attaches those
 * listeners when the full-invalidation bit is set. Clicks come back through onViewClick, which
 * reads mClick at click time, so a new handler takes effect without rebinding. mDirtyFlags is
 * shared between the setters and executeBindings under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.DemonstrationVideoDialog;
import com.dorratec.zyplayer.ExoVideoView;

public class DemonstrationVideoBinding extends DialogDemonstrationVideoBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 of the bindings array are found by view id; slots 0 to 2 come from tagged
        // views in the layout.
        sViewsWithIds.put(R.id.fl_video, 3);
        sViewsWithIds.put(R.id.cv_video, 4);
        sViewsWithIds.put(R.id.exo_video_view, 5);
    }

    /**
     * Bit 0x1 records a handler change and 0x2 a full invalidation; the constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public DemonstrationVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DemonstrationVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dorratec.zyplayer.ExoVideoView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.voiceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        mCallback3 = new app.callback.ClickAdapter(this, 3);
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
        // Only id 30 is handled; any other id returns false and nothing is stored.
        if (30 == variableId) {
            setClick((DemonstrationVideoDialog.ControlHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable DemonstrationVideoDialog.ControlHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings; the handler is used only through the
            // mClick read in onViewClick.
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
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Both the background layout (1) and mboundView1 (2) close the dialog; with a null
            // handler a click does nothing.
            case 1: {
                DemonstrationVideoDialog.ControlHandler click = mClick;
                if (click != null) {
                    click.onClose();
                }
                break;
            }
            case 2: {
                DemonstrationVideoDialog.ControlHandler click = mClick;
                if (click != null) {
                    click.onClose();
                }
                break;
            }
            case 3: {
                DemonstrationVideoDialog.ControlHandler click = mClick;
                if (click != null) {
                    click.toggleMute(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets setters called during this pass
            // mark bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.voiceImage.setOnClickListener(this.mCallback3);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView1.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public void setPresenter(@Nullable DemonstrationVideoDialog.ControlHandler value) {
        this.presenter = value;
        // Keeps presenter and mClick on the same handler, since clicks are routed through mClick.
        setClick(value);
    }
}
