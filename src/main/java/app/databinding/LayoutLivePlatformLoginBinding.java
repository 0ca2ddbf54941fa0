/*
 * Binds a live-platform login row: an icon, a title and a subtitle taken from the stream
 * configuration held by a LiveViewModel, plus two click targets. setState and setPlatform store
 * their objects and set dirty bits. executeBindings reads state.streamConfig, registers it as
 * observed field 0 and copies the current LivePlatformInfo into the views. When that LiveData
 * changes, onFieldChange sets bit 0x1 so the texts are reloaded. Clicks go through ClickAdapter to
 * onViewClick, which sends id 1 to the state's popPage and id 2 to the platform's onAuthClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import app.config2.LivePlatformInfo;

public class LayoutLivePlatformLoginBinding extends LivePlatformLoginBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // The divider line has no tag, so it is found by id and placed at slot 6, after the six
        // tagged views in slots 0 to 5.
        viewIdsMap.put(com.dorratec.cama.R.id.view_libe_login_line, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public LayoutLivePlatformLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the four views kept here at 0 to 3, then the back image, the
        // auth text and the divider, which are passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }
    public LayoutLivePlatformLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is used for the streamConfig LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.backImage.setTag(null);
        this.authText.setTag(null);
        setRootTag(root);
        // Each adapter carries the id that onViewClick switches on: 1 for the back image and 2 for
        // the auth text.
        mCallback3 = new app.callback.ClickAdapter(this, 1);
        mCallback4 = new app.callback.ClickAdapter(this, 2);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the streamConfig value changed, 0x2 that the platform was set, 0x4 that the
     * state was set, and 0x8 a full rebind.
     */
    public long mDirtyFlags = -1L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 sets the platform listener and id 116 sets the view model; any other id returns
        // false.
        if (30 == variableId) {
            setPlatform((com.dorratec.cama.camera.live.LiveFragment.LiveFragmentListener) variable);
        }
        else if (116 == variableId) {
            setState((app.filter.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlatform(@Nullable com.dorratec.cama.camera.live.LiveFragment.LiveFragmentListener Click) {
        // The platform is only read at click time, so its bit 0x2 is left out of the 0xd mask that
        // drives view updates.
        this.mPlatform = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable app.filter.LiveViewModel LiveViewModel) {
        this.mState = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<app.config2.LivePlatformInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change; any other field id leaves the flags alone
     * and returns false.
     */
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<app.config2.LivePlatformInfo> LiveViewModelLivePlatformInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<app.config2.LivePlatformInfo> viewModelLiveData = null;
        app.filter.LiveViewModel state = mState;
        int viewModelLiveDataValueIconRes = 0;
        java.lang.String viewModelLiveDataValueTitle = null;
        app.config2.LivePlatformInfo viewModelLiveDataValue = null;
        java.lang.String viewModelLiveDataValueSubtitle = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8, so a new LiveData value, a new state or a full
        // rebind reloads icon and texts.
        if ((dirtyFlags & 0xdL) != 0) {

                if (state != null) {
                    // read state.streamConfig
                    viewModelLiveData = state.streamConfig;
                }
                // Registration runs even when state is null, so a LiveData observed for an earlier
                // state stops being watched in slot 0.
                updateLiveDataRegistration(0, viewModelLiveData);

                if (viewModelLiveData != null) {
                    // read state.streamConfig.getValue()
                    viewModelLiveDataValue = viewModelLiveData.getValue();
                }

                // With no state or no value the defaults remain, so icon resource 0 and a null
                // title and subtitle are bound.
                if (viewModelLiveDataValue != null) {
                    viewModelLiveDataValueIconRes = viewModelLiveDataValue.getIconRes();
                    viewModelLiveDataValueTitle = viewModelLiveDataValue.getTitle();
                    viewModelLiveDataValueSubtitle = viewModelLiveDataValue.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind, since the two adapters are fixed for
            // the life of the binding.
            this.backImage.setOnClickListener(mCallback3);
            this.authText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setImageResource(viewModelLiveDataValueIconRes);
            TextBindingAdapter.setText(this.mboundView2, viewModelLiveDataValueTitle, null, null);
            TextBindingAdapter.setText(this.mboundView3, viewModelLiveDataValueSubtitle, null, null);
        }
    }

    @Override
    public final void onViewClick(int id, android.view.View view) {
        switch(id) {
            case 1: {
                app.filter.LiveViewModel state = mState;
                // A click that comes before setState or setPlatform is ignored, because each
                // branch checks its target for null first.
                if (state != null) {
                    state.popPage();
                }
                break;
            }
            case 2: {
                com.dorratec.cama.camera.live.LiveFragment.LiveFragmentListener platform = mPlatform;
                if (platform != null) {
                    platform.onAuthClick();
                }
                break;
            }
        }
    }
}
