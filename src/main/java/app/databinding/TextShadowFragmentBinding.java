/*
 * Binds the text shadow editor layout to a ColorPickerViewModel and a ShadowListener presenter.
 * Views are found once through mapBindings. After that, the variable setters and the LiveData
 * callback OR bits into mDirtyFlags and request a rebind. executeBindings consumes those bits: on
 * a full invalidation it attaches the listeners, and it pushes the view model's selected-index
 * value into the seek bar and its label. Seek bar and click events return through adapter objects
 * tagged with source ids and reach the presenter. mDirtyFlags is read and written only inside
 * synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.callback.SeekBarProgressAdapter;
import app.callback.StartTrackingAdapter;
import app.callback.StopTrackingAdapter;
import color.ColorPickerViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.decoration.text.edit.shadow.EditorTextShadowFragment;
import com.dorratec.cama.widget.ColorBlockSelectorView;
import com.dorratec.cama.widget.NoOffsetSeekBar;
import app.text.TextBindingAdapter;
import seekbar.SeekBarTouchHelper;

/**
 * Implements each adapter's receiver interface so every listener created in the constructor calls
 * back into this one object, which tells them apart by source id.
 */
public class TextShadowFragmentBinding extends EditorTextShadowBinding implements StartTrackingAdapter.StartTrackingReceiver, ClickAdapter.ClickReceiver, SeekBarProgressAdapter.SeekBarProgressReceiver, StopTrackingAdapter.StopTrackingReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put pairs a layout id with the bindings index that the constructor later casts and
        // passes to the superclass.
        sViewsWithIds.put(R.id.rv_text_shadow, 6);
        sViewsWithIds.put(R.id.view_color_divider, 7);
        sViewsWithIds.put(R.id.cl_opacity, 8);
        sViewsWithIds.put(R.id.tv_opacity_title, 9);
        sViewsWithIds.put(R.id.group_seekbar, 10);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final View colorDivider2;
    @Nullable
    public final SeekBarBindingAdapter.OnStartTrackingTouch startTrackingListener;
    @Nullable
    public final android.view.View.OnClickListener tagClickListener;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    @Nullable
    public final SeekBarBindingAdapter.OnProgressChanged progressListener;
    @Nullable
    public final SeekBarBindingAdapter.OnStopTrackingTouch stopTrackingListener;
    @Nullable
    public final android.view.View.OnClickListener callbackClickListener;
    /**
     * Bit 0x1 means the observed LiveData changed, 0x2 a new view model, 0x4 a new presenter and
     * 0x8 a full invalidation. The initial -1 is overwritten by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public TextShadowFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, so indices 0 through 10 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TextShadowFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under local id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (Group) bindings[10]
                , (ImageView) bindings[3]
                , (ColorBlockSelectorView) bindings[6]
                , (NoOffsetSeekBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (View) bindings[1]
                , (View) bindings[7]
        );
        // Clears the layout tags that mapBindings used to locate each view, so the views no longer
        // carry them.
        this.noneIcon.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.colorDivider2 = (View) bindings[2];
        this.colorDivider2.setTag(null);
        this.opacitySeekBar.setTag(null);
        this.opacityValue.setTag(null);
        this.colorBarMask.setTag(null);
        setRootTag(root);
        // listeners
        startTrackingListener = new StartTrackingAdapter(this, 5);
        tagClickListener = new ClickAdapter(this, 1);
        clickListener = new ClickAdapter(this, 3);
        progressListener = new SeekBarProgressAdapter(this, 4);
        stopTrackingListener = new StopTrackingAdapter(this, 6);
        callbackClickListener = new ClickAdapter(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x8 lies inside the 0xb mask, the next
            // executeBindings runs both the listener block and the value block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the generated variable constants. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (169 == variableId) {
            setViewModel((ColorPickerViewModel) variable);
        } else if (31 == variableId) {
            setPresenter((EditorTextShadowFragment.ShadowListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditorTextShadowFragment.ShadowListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x4 is outside the 0xb mask, so a presenter change refreshes no view. The callbacks
            // read this.presenter at event time, so a new presenter takes effect immediately.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ColorPickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public final void onStartTracking(int sourceId, SeekBar view) {
        SeekBarTouchHelper.onStartTrackingTouch(view);
    }

    @Override
    public final void onStopTracking(int sourceId, SeekBar view) {
        SeekBarTouchHelper.onStopTrackingTouch(view);
    }

    @Override
    public final void onSeekProgress(int sourceId, SeekBar view, int progress,
                               boolean fromUser) {
        // presenter
        EditorTextShadowFragment.ShadowListener presenter = this.presenter;
        // With no presenter set, progress events are dropped.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // fromUser is not consulted, so changes made by setProgress in executeBindings also
            // reach the presenter, alongside user drags.
            presenter.onOpacityChanged(progress);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // only the listener with source id 3 forwards its click
        if (sourceId == 3) {
            // presenter
            EditorTextShadowFragment.ShadowListener presenter = this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onReset();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                // Other ids report no change.
                return onOpacityChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onOpacityChanged(MutableLiveData<Integer> viewModelOpacity, int fieldId) {
        // A LiveData only reports whole-object changes, which arrive as fieldId 0, so only that
        // case marks the value dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOpacity = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOpacityAndroidxLifecycleLiveDataJavaLangIntegerNull = null;
        int viewModelOpacityBoxViewModelOpacityAndroidxLifecycleLiveDataValue = 0;
        java.lang.Integer viewModelOpacityAndroidxLifecycleLiveDataValue = null;
        java.lang.String viewModelOpacityJavaLangObjectNullViewModelOpacityBoxInt = null;
        ColorPickerViewModel viewModel = this.viewModel;

        // 0xb combines the LiveData, view model and full-invalidation bits, so the value is reread
        // on any of those but not on a presenter change.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.getSelectedIndex()
                viewModelOpacityAndroidxLifecycleLiveDataJavaLangIntegerNull = viewModel.getSelectedIndex();
            }
            // When the view model is null or replaced, this drops the observer on the old LiveData
            // and observes the new one, or none if null.
            updateLiveDataRegistration(0, viewModelOpacityAndroidxLifecycleLiveDataJavaLangIntegerNull);

            // read viewModel.getSelectedIndex().getValue()
            viewModelOpacityAndroidxLifecycleLiveDataValue = viewModelOpacityAndroidxLifecycleLiveDataJavaLangIntegerNull != null ? viewModelOpacityAndroidxLifecycleLiveDataJavaLangIntegerNull.getValue() : null;

            // unbox the value, 0 when null
            viewModelOpacityBoxViewModelOpacityAndroidxLifecycleLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpacityAndroidxLifecycleLiveDataValue);


            // For example, a LiveData value of 35 yields 35 here and "35" for the label, while a
            // null view model or null value yields 0 and "0".
            viewModelOpacity = viewModelOpacityBoxViewModelOpacityAndroidxLifecycleLiveDataValue;

            // read String.valueOf(viewModelOpacityBox)
            viewModelOpacityJavaLangObjectNullViewModelOpacityBoxInt = java.lang.String.valueOf(viewModelOpacityBoxViewModelOpacityAndroidxLifecycleLiveDataValue);
        }

        // Listeners are attached only on a full invalidation, because the listener objects are
        // final and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.noneIcon.setOnClickListener(clickListener);

            this.colorDivider2.setOnClickListener(callbackClickListener);

            // The final null means no attribute-changed listener, since progress is not written
            // back into the view model by the binding.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.opacitySeekBar, startTrackingListener, stopTrackingListener, progressListener, null);

            this.colorBarMask.setOnClickListener(tagClickListener);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The seek bar and its text label are always refreshed together from the same unboxed
            // value, so the label matches the bar.
            SeekBarBindingAdapter.setProgress(this.opacitySeekBar, viewModelOpacity);
            TextBindingAdapter.bindText(this.opacityValue, viewModelOpacityJavaLangObjectNullViewModelOpacityBoxInt, null, null);
        }
    }

}
