/*
 * Connects three clickable areas of a teaching dialog to a TeachingActions variable, and clips the
 * video area to its outline. The constructor maps six view slots, clears their binding tags,
 * builds one numbered callback for each area and schedules a full bind. Only that full bind, bit
 * 0x2, installs the callbacks, and they stay fixed afterwards. Setting the variable re-registers
 * nothing, because onViewClick reads mViewModel only when a click arrives and maps ids 1 and 2 to
 * dismissDialog and id 3 to onVideoEmptyTap. While the variable is null, clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Binding for the smart-shoot teaching dialog. Clicks go through ClickAdapter objects that call
 * back into onViewClick with their source id.
 */
public class DialogSmartShootTeachingBinding2 extends DialogSmartShootTeachingBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by view id, while slots 0 to 2 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_video_view, 3);
        sViewsWithIds.put(R.id.view_mask, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogSmartShootTeachingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogSmartShootTeachingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is ordered by slot, not by the parent's parameter order, so each
        // index here must match the view's slot. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorratec.zyplayer.ExoVideoView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mainLayout.setTag(null);
        this.videoLayout.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        // Each adapter's number is the sourceId that onViewClick switches on; executeBindings
        // pairs 1 with mainLayout, 2 with closeIcon and 3 with videoLayout.
        mCallback3 = new app.callback.ClickAdapter(this, 3);
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        // The callbacks are created before invalidateAll, so the first executeBindings finds them
        // ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this is the call that
                // installs the listeners and the clipping.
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
            setViewModel((com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog.TeachingActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog.TeachingActions Click) {
        this.mViewModel = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new variable only changes what later
            // clicks call; the rebind just clears the bit.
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
        // A sourceId other than 1, 2 or 3 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog.TeachingActions viewModel = mViewModel;

                // A click that arrives before any variable is set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Cases 1 (mainLayout) and 2 (closeIcon) both dismiss.
                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog.TeachingActions viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismissDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog.TeachingActions viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This is reached only from clicks on videoLayout, the area that carries
                    // callback 3.
                    viewModel.onVideoEmptyTap();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set once for each invalidateAll, because the callback objects never
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mainLayout.setOnClickListener(mCallback1);
            this.videoLayout.setOnClickListener(mCallback3);
            this.closeIcon.setOnClickListener(mCallback2);
                // setClipToOutline only exists from API level 21; on older builds the video area
                // is left unclipped.
                if (getBuildSdkInt() >= 21) {
                    this.videoLayout.setClipToOutline(true);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
