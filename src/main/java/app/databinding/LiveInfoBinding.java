/*
 * Shows four strings from the view model's streamConfig LiveData in text views and forwards clicks
 * on tvClose to a click handler. setLiveMode and setState store their argument, set a dirty bit
 * and request a rebind; the observed LiveData sets bit 0x1 when its value changes. executeBindings
 * reads the current LivePlatformInfo, if any, writes its fields into the text views, and attaches
 * the close listener only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.live.LiveFragment;
import app.config2.LivePlatformInfo;

public class LiveInfoBinding extends LayoutLiveStopStateBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_title fills slot 6 by id; the root is slot 0, and the remaining slots are filled by
        // mapBindings from the layout, for 7 slots in all.
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mRootClickListener;

    public LiveInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields; the only one is slot 0, the streamConfig
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.tvClose.setTag(null);
        this.tvLiveMode.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvStatePushNum.setTag(null);
        this.tvStateRecordTime.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: it alone attaches the close listener, and it is part
                // of mask 0xd, so the texts are refreshed too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (30 == variableId) {
            setLiveMode((LiveFragment.ClickHandler) variable);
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
    public void setLiveMode(@Nullable LiveFragment.ClickHandler Click) {
        // The handler is read only at click time, so bit 0x2 is in no mask in executeBindings, and
        // setting it refreshes no view.
        this.mLiveMode = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable app.filter.LiveViewModel LiveViewModel) {
        // Bit 0x4 makes the next rebind re-read streamConfig and move the observation to the new
        // view model's LiveData.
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
                return onLivePlatformInfoChanged((MutableLiveData<app.config2.LivePlatformInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onLivePlatformInfoChanged(MutableLiveData<app.config2.LivePlatformInfo> LiveViewModelLivePlatformInfo, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; returning true tells the base class
        // that a rebind is needed.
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
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are being updated set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.filter.LiveViewModel state = mState;
        java.lang.String liveInfoPlatform = null;
        java.lang.String liveInfoState = null;
        java.lang.String liveInfoFps = null;
        java.lang.String liveInfoLastTime = null;

        // 0xd covers a LiveData change (0x1), a new view model (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // read state.streamConfig
            androidx.lifecycle.MutableLiveData<app.config2.LivePlatformInfo> streamConfig = state != null ? state.streamConfig : null;

            // Registering under slot 0 routes later value changes to onFieldChange case 0; with no
            // state, null is passed for the slot.
            updateLiveDataRegistration(0, streamConfig);

            // read state.streamConfig.getValue()
            app.config2.LivePlatformInfo streamConfigValue = streamConfig != null ? streamConfig.getValue() : null;

            // The fps value is turned into text, so 30 becomes "30". Without a current value, all
            // four strings stay null, and those nulls are still passed to the views below.
            if (streamConfigValue != null) {
                // read state.streamConfig.getValue().getPlatform()
                liveInfoPlatform = streamConfigValue.getPlatform();
                // read state.streamConfig.getValue().getState()
                liveInfoState = streamConfigValue.getState();
                // read state.streamConfig.getValue().getFps()
                liveInfoFps = String.valueOf(streamConfigValue.getFps());
                // read state.streamConfig.getValue().getLastTime()
                liveInfoLastTime = streamConfigValue.getLastTime();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvClose.setOnClickListener(mRootClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Last time, fps, platform and state go to tvLiveMode, tvLiveTime, tvStatePushNum and
            // tvStateRecordTime respectively.
            TextBindingAdapter.setText(this.tvLiveMode, liveInfoLastTime, null, null);
            TextBindingAdapter.setText(this.tvLiveTime, liveInfoFps, null, null);
            TextBindingAdapter.setText(this.tvStatePushNum, liveInfoPlatform, null, null);
            TextBindingAdapter.setText(this.tvStateRecordTime, liveInfoState, null, null);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Only tvClose gets the ClickAdapter with source id 1, so sourceId is not checked; a click
        // before setLiveMode, or after the handler is set to null, does nothing.
        LiveFragment.ClickHandler liveMode = mLiveMode;
        // liveMode != null
        boolean liveModeJavaLangObjectNull = (liveMode) != (null);

        if(liveModeJavaLangObjectNull) {
                liveMode.onCloseClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
