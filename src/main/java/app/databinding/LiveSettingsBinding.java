/*
 * Binds a live-settings layout to a LiveViewModel and a click handler through Android data
 * binding. The setters and the URL observer record what changed as bits in mBindingDirtyFlags and
 * then request a rebind. executeBindings later takes and clears that mask under the object lock
 * and updates only the views the set bits affect. The view model's RTMP address LiveData is
 * observed in local slot 0, so its value changes reach onFieldChange. Three ClickAdapter instances
 * carry source ids 1 to 3 back into onViewClick, which reads the current listener or view model at
 * click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.text.TextBindingAdapter;

public class LiveSettingsBinding extends LiveCustomBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 5 to 10 of the 11-slot bindings array; slots 0 to 4 hold views
        // the layout binds directly.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_url, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_code, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.et_live_custom_code, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_more_setting, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_to_more_setting, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_libe_login_line, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout urlContainer;
    @NonNull
    public final android.widget.RelativeLayout codeContainer;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    // binding handler details
    public long mBindingDirtyFlags = -1L;

    public LiveSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LiveSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable slots, matching the single LiveData slot 0 used
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.customUrl.setTag(null);
        this.back.setTag(null);
        this.urlContainer = (android.widget.RelativeLayout) bindings[0];
        this.urlContainer.setTag(null);
        this.codeContainer = (android.widget.RelativeLayout) bindings[2];
        this.codeContainer.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new app.callback.ClickAdapter(this, 3);
        mCallback18 = new app.callback.ClickAdapter(this, 1);
        mCallback19 = new app.callback.ClickAdapter(this, 2);
        // Without this call the first binding pass would neither attach the click listeners nor
        // show the URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone selects both the URL branch (mask 0xd) and
                // the listener branch (mask 0x8).
                mBindingDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mBindingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (30 == variableId) {
            setListener((com.dorratec.cama.camera.live.LiveFragment.ClickHandler) variable);
        }
        else if (116 == variableId) {
            setViewModel((app.filter.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorratec.cama.camera.live.LiveFragment.ClickHandler Click) {
        this.mListener = Click;
        synchronized(this) {
            // 0x2 is in neither 0xd nor 0x8, so a new listener changes no view at rebind. It takes
            // effect because onViewClick reads mListener at click time.
            mBindingDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.filter.LiveViewModel LiveViewModel) {
        this.mViewModel = LiveViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so the next pass fetches the new view model's URL LiveData
            // and moves slot 0 onto it.
            mBindingDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveCustomUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveCustomUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveViewModelLiveCustomUrl, int fieldId) {
        // Returning true makes the base class schedule a rebind. Bit 0x1 then routes that rebind
        // to the URL text only.
        if (fieldId == 0) {
            synchronized(this) {
                    mBindingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mBindingDirtyFlags;
            mBindingDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelLiveCustomUrl = null;
        java.lang.String viewModelLiveCustomUrlGetValue = null;
        app.filter.LiveViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 combined. Example: after setViewModel alone the mask is 0x4, and
        // 0x4 & 0xd is nonzero, so the branch runs. After setListener alone, 0x2 & 0xd is 0 and it
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.liveCustomUrl
                viewModelLiveCustomUrl = viewModel.getRtmpAddressLiveData();
            }
            // With a null view model this registers null, which drops any earlier observation, so
            // a previous view model's URL no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelLiveCustomUrl);


            if (viewModelLiveCustomUrl != null) {
                // read viewModel.liveCustomUrl.getValue()
                viewModelLiveCustomUrlGetValue = viewModelLiveCustomUrl.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when there is no view model, no LiveData, or no value yet.
            app.text.TextBindingAdapter.setText(this.customUrl, viewModelLiveCustomUrlGetValue, null, null);
        }
        // Listeners are attached only on full invalidation, which happens in the constructor or on
        // a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback19);
            this.codeContainer.setOnClickListener(mCallback18);
            this.start.setOnClickListener(mCallback20);
        }
    }
    // callbacks
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.filter.LiveViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dorratec.cama.camera.live.LiveFragment.ClickHandler listener = mListener;



        // Unknown source ids do nothing. A null listener or view model turns the matching click
        // into a no-op.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {




                    listener.onLoginClick();
                }
            }
            break;
            // The back view pops the page through the view model, not through the listener.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.popPage();
                }
            }
            break;
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {




                    listener.onMoreSettingsClick();
                }
            }
            break;
        }
    }
}
