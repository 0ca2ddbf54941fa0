/*
 * Binds the compose fragment. Three click adapters send the back icon, the cover image and cover
 * text, and the compose container to the action handler. The compose view model's progress
 * LiveData drives the progress bar. setViewModel stores the handler and setComposeState the
 * progress source; each marks a dirty bit and requests a rebind. onFieldChange marks the progress
 * bit when the observed LiveData changes. executeBindings then re-registers that LiveData as local
 * field 0, copies its value into the bar and, on a full bind, attaches the listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import com.dorratec.cama.publish.ComposeFragment;
import compose.ComposeViewModel;

/**
 * Concrete binding for the fragment_compose layout: the handler's back, cover and compose clicks
 * on their views, and the export's progress into the progress bar.
 */
public class FragmentComposeBinding2 extends FragmentComposeBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a change in the progress LiveData, 0x2 the action handler, 0x4 the compose
     * state and 0x8 a full bind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentComposeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public FragmentComposeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model's composeProgress.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (RadioGroup) bindings[16]
            , (RadioGroup) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (View) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        // Source 2 is shared by the cover image and the cover text, so both reach
        // onChooseCoverClick.
        mCallback3 = new ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (218 == variableId) {
            setViewModel((ComposeFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComposeFragment.ActionHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The handler is read at click time, so no step in executeBindings tests bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setComposeState(@Nullable ComposeViewModel composeState) {
        // Unlike setViewModel, this sends no property change; bit 0x4 makes the next pass move the
        // observer onto the new state's LiveData.
        this.mComposeState = composeState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in local field 0 counts, and returning true lets the base class schedule
        // the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the field read use the same state object.
        ComposeViewModel composeState = mComposeState;
        MutableLiveData<Integer> composeStateProgress = null;
        Integer progress = null;
        // 0xd: progress 0x1, composeState 0x4 and the full bind 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            if (composeState != null) {
                composeStateProgress = composeState.composeProgress;
            }
            // Registering null when there is no state drops the observer on the previous LiveData,
            // so an old state no longer moves the bar.
            updateLiveDataRegistration(0, composeStateProgress);
            if (composeStateProgress != null) {
                progress = composeStateProgress.getValue();
            }
            // safeUnbox turns a missing value into 0, so a null state or an unset LiveData shows
            // an empty bar, while a value of 40 sets the bar to 40.
            this.composeProgress.setProgress(safeUnbox(progress));
        }
        // The three adapters never change, so they are attached only on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
            this.coverImage.setOnClickListener(mCallback2);
            this.coverChooseText.setOnClickListener(mCallback2);
            this.composeContainer.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        ComposeFragment.ActionHandler viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids outside 1 to 3 match no case and do nothing.
        switch (sourceId) {
            case 1:
                viewModel.onBackClick(callbackArg_0);
                break;
            case 2:
                viewModel.onChooseCoverClick(callbackArg_0);
                break;
            case 3:
                viewModel.onConfirmClick(callbackArg_0);
                break;
        }
    }
}
