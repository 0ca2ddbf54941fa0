/*
 * Binds a story save screen. Five click listeners route taps on its text and image views to a
 * fragment's click handler, and the skip text's visibility follows the track view model's
 * trackMode LiveData. Setting the track, setting the callback, or a change in trackMode sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings takes those bits under the lock and
 * updates only the views they touch. Clicks reach onViewClick, which reads the callback at tap
 * time, so a callback set later still takes effect without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorratec.cama.camera.story.video.StoryReviewVideoView;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;

public class StorySaveBinding extends StorySaveTemplateBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title, video view and description count are found by id. These entries put them at
        // slots 6, 7 and 8 of the nine-slot bindings array.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.srv_video, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_des_count, 8);
    }

    // listeners
    @Nullable
    public final android.view.View.OnClickListener discardListener;
    @Nullable
    public final android.view.View.OnClickListener keepListener;
    @Nullable
    public final android.view.View.OnClickListener shareListener;
    @Nullable
    public final android.view.View.OnClickListener playListener;
    @Nullable
    public final android.view.View.OnClickListener saveListener;

    public StorySaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public StorySaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: local field 0 is trackMode.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.dorratec.cama.camera.story.video.StoryReviewVideoView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Only the views from slots 0 to 5 have their tags cleared; slots 6 to 8 come from
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.saveText.setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        // listeners
        discardListener = new app.callback.ClickAdapter(this, 2);
        keepListener = new app.callback.ClickAdapter(this, 4);
        shareListener = new app.callback.ClickAdapter(this, 5);
        playListener = new app.callback.ClickAdapter(this, 1);
        saveListener = new app.callback.ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. It is inside the 0xb mask and is the only bit that
            // triggers listener assignment.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Id 1 goes to setTrack and id 30 to setCallback; any other id returns false. A
                // wrong object type under either id throws ClassCastException.
                if (1 == variableId) {
                    setTrack((com.dorratec.cama.camera.story.track.StoryTrackViewModel) variable);
                }
                else if (30 == variableId) {
                    setCallback((com.dorratec.cama.camera.story.save.StorySaveFragment.ClickHandler) variable);
                }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrack(@Nullable com.dorratec.cama.camera.story.track.StoryTrackViewModel StTrackVM) {
        this.track = StTrackVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.dorratec.cama.camera.story.save.StorySaveFragment.ClickHandler Click) {
        this.callback = Click;
        synchronized(this) {
            // The callback bit 0x4 lies outside the 0xb mask tested in executeBindings, so setting
            // the callback updates no view; onViewClick reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrackModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTrackModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StTrackVMTrackMode, int fieldId) {
        // trackMode changes arrive with fieldId 0 and set bit 0x1, which lies inside the 0xb mask.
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
        com.dorratec.cama.camera.story.track.StoryTrackViewModel track = this.track;

        int skipTextVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> trackMode = null;
        java.lang.Boolean trackModeGetValue = null;
        boolean trackModeEnabled = false;

        // 0xb covers trackMode (0x1), track (0x2) and full refresh (0x8), but not the callback.
        if ((dirtyFlags & 0xbL) != 0) {



                if (track != null) {
                    // read track.trackMode
                    trackMode = track.trackMode;
                }
                // Moves the observer to the current track's trackMode on every pass; with a null
                // track it registers null.
                updateLiveDataRegistration(0, trackMode);

                // read track.trackMode.getValue()
                trackModeGetValue = (trackMode != null) ? trackMode.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(track.trackMode.getValue())
                trackModeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(trackModeGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(trackModeEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read trackMode ? View.VISIBLE : View.GONE
                skipTextVisibility = ((trackModeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are final, so they are attached only on the full-refresh bit 0x8, not on
        // track or callback changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backImage.setOnClickListener(playListener);
            this.descText.setOnClickListener(keepListener);
            this.nameText.setOnClickListener(saveListener);
            this.saveText.setOnClickListener(shareListener);
            this.skipText.setOnClickListener(discardListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.skipText.setVisibility(skipTextVisibility);
        }
    }
    @Override
    public final void onViewClick(int sourceId, android.view.View handler) {
        // Each case reads the callback into a local once and does nothing if it is null, so a tap
        // before setCallback is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.dorratec.cama.camera.story.save.StorySaveFragment.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // Case 3, from nameText, passes true; case 4, from descText, passes false to
                    // the same method.
                    callback.onInputClick(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.dorratec.cama.camera.story.save.StorySaveFragment.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onInputClick(false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.dorratec.cama.camera.story.save.StorySaveFragment.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // Only this case passes the tapped view on to the handler.
                    callback.onSaveClick(handler);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.dorratec.cama.camera.story.save.StorySaveFragment.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onBackClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.dorratec.cama.camera.story.save.StorySaveFragment.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onPublishClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): track.trackMode
        flag 1 (0x2L): track
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
        flag 4 (0x10L): trackMode ? View.VISIBLE : View.GONE
        flag 5 (0x20L): trackMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
