/*
 * Binds a hint row to a hint model and an action callback. The start image is shown or hidden
 * based on the model. Taps on the text and on the close image go to the callback together with the
 * current model. Setters store their value, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings applies only the work those bits select. Only a model change (0x2) or the
 * initial bind (0x4) updates a view. Both fields are read again on each click, so a new callback
 * needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorratec.cama.R;

public class HintLayoutBinding extends ViewHintItemBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is the only view found by id; the root and the other three views are found by
        // their tags.
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public HintLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: the root at 0, the start image, click text and close image at 1 to 3, and
        // the title at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HintLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields, so the start image updates only
        // when setHintViewModel is called again.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.closeImage.setTag(null);
        this.startImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        mCallback2 = new app.callback.ClickAdapter(this, 2);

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
        // Variable 30 is the callback and variable 93 is the model. Other ids return false, and a
        // value of the wrong type fails at the cast.
        if (30 == variableId) {
            setHintCallback((com.dorratec.cama.camera.widget.HintLayout.HintActions) variable);
        } else if (93 == variableId) {
            setHintViewModel((app.camera.ui.CameraHint) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setHintCallback(@androidx.annotation.Nullable com.dorratec.cama.camera.widget.HintLayout.HintActions HintCallback) {
        this.mHintCallback = HintCallback;
        synchronized (this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so this rebind changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setHintViewModel(@androidx.annotation.Nullable app.camera.ui.CameraHint HintViewModel) {
        this.mHintViewModel = HintViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass recomputes the start image
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Each case copies the fields to locals before use and skips the call when the callback is
        // null. The model is passed even when it is null, so a callback can receive a null hint.
        switch (sourceId) {
            case 1:
                // 视图点击事件，文字点击
                // localize variables for thread safety
                app.camera.ui.CameraHint hintViewModel = mHintViewModel;
                final com.dorratec.cama.camera.widget.HintLayout.HintActions hintCallback = mHintCallback;

                boolean hintCallbackJavaLangObjectNull = false;

                hintCallbackJavaLangObjectNull = (hintCallback) != (null);
                if (hintCallbackJavaLangObjectNull) {
                    hintCallback.onActionClick(hintViewModel);
                }
                break;
            // A close tap goes to onCloseClick with the model current at the time of the tap.
            case 2:
                final com.dorratec.cama.camera.widget.HintLayout.HintActions hintCallbackJavaLangObjectNull1 = mHintCallback;
                final app.camera.ui.CameraHint hintViewModel1 = mHintViewModel;
                boolean hintCallbackJavaLangObjectNullBoolean1 = false;

                hintCallbackJavaLangObjectNullBoolean1 = (hintCallbackJavaLangObjectNull1) != (null);
                if (hintCallbackJavaLangObjectNullBoolean1) {
                    hintCallbackJavaLangObjectNull1.onCloseClick(hintViewModel1);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMHintViewModelNSfmIntViewVISIBLEViewGONE = 0;
        app.camera.ui.CameraHint hintViewModel = mHintViewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxMHintViewModelNSfmMHintViewModelShowStartIcon = false;

        // Runs on a model change (0x2) or the initial bind (0x4). Example: a model whose
        // isShowStartIcon() returns true gives VISIBLE. If it returns false, or the model is null,
        // the result is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxMHintViewModelNSfmMHintViewModelShowStartIcon = (hintViewModel != null ? hintViewModel.isShowStartIcon() : false);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMHintViewModelNSfmMHintViewModelShowStartIcon) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the start icon is shown only when the hint asks for it
            androidxDatabindingViewDataBindingSafeUnboxMHintViewModelNSfmIntViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMHintViewModelNSfmMHintViewModelShowStartIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x4 comes only from invalidateAll or the initial all-set value, so both click
        // listeners are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeImage.setOnClickListener(mCallback2);
            this.clickText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.startImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMHintViewModelNSfmIntViewVISIBLEViewGONE);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting drops a pending 0x1 or 0x2 without loss: the 0x4 pass still recomputes
            // visibility from the current model, and the callback needs no view work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): hintCallback
        flag 1 (0x2L): hintViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): hintViewModel.isShowStartIcon() is false
        flag 4 (0x10L): hintViewModel.isShowStartIcon() is true
    flag mapping end*/
}
