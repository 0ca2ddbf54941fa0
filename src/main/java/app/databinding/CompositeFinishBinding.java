/*
 * Binds the composite-finish screen. The constructor maps the inflated layout into a ten-slot view
 * array and passes the typed views to the base class. It then creates one ClickAdapter per
 * clickable view and calls invalidateAll, which schedules the first pass. setTitle and
 * setCallbacks each store their value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, wires the click listeners on a full pass, and
 * reloads the cover image when the title or a full pass is pending. Each tap reaches onViewClick
 * with the adapter's source id and is forwarded to whatever callbacks object is set at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.image.ImageBindings;

import com.dorratec.cama.R;
import com.dorratec.cama.cloud_engine.CECompositeFinishFragment;
import com.dorratec.zyplayer.ExoVideoView;

public class CompositeFinishBinding extends CeCompositeFinishFragBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. mapBindings places them at slots 8 and 9,
     * after the root at 0 and the bound views at 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.text, 9);
    }
    // bits of the bindings still waiting to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CompositeFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot 0 (the root) through slot 9 (the last id-only view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CompositeFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.dorratec.zyplayer.ExoVideoView) bindings[3]
            );
        this.backButton.setTag(null);
        this.coverImage.setTag(null);
        this.directlyPublishButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton.setTag(null);
        this.saveButton.setTag(null);
        this.saveAndPublishButton.setTag(null);
        this.video.setTag(null);
        // This runs after the bound views' tags have been cleared, and setRootTag links the root
        // view back to this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickAdapter(this, 6);
        mCallback4 = new ClickAdapter(this, 4);
        mCallback5 = new ClickAdapter(this, 5);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback3 = new ClickAdapter(this, 3);
        mCallback1 = new ClickAdapter(this, 1);
        // This must come after the adapters exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, since 0x4 alone makes
                // executeBindings redo both the listener wiring and the cover image.
                mDirtyFlags = 0x4L;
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
        // The ids here match those given to notifyPropertyChanged in the setters. An unknown id
        // returns false with nothing stored, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (38 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setCallbacks((CECompositeFinishFragment.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String CoverUrl) {
        this.mTitle = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable CECompositeFinishFragment.Callbacks Click) {
        this.mCallbacks = Click;
        synchronized(this) {
            // No check in executeBindings tests 0x2, because onViewClick reads mCallbacks on every
            // tap. A new callbacks object therefore takes effect from the next tap without any
            // view change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs afterwards ORs in a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // After setTitle alone, dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so the listeners are not
        // rewired.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.directlyPublishButton.setOnClickListener(mCallback5);
            this.playButton.setOnClickListener(mCallback4);
            this.saveButton.setOnClickListener(mCallback2);
            this.saveAndPublishButton.setOnClickListener(mCallback6);
            this.video.setOnClickListener(mCallback3);
        }
        // Mask 0x5 is the title bit plus the full-pass bit. Dirty values 0x1 or 0x4 reload the
        // image, while 0x2 from setCallbacks alone gives 0 and skips it. The title may be null
        // here.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.loadImage(this.coverImage, title, null, null, 0, false, false, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        CECompositeFinishFragment.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        callbacksJavaLangObjectNull = (callbacks) != (null);
        // With no callbacks set, a tap does nothing, and a source id outside 1 to 6 is also
        // ignored.
        if ((callbacksJavaLangObjectNull)) {
            switch(sourceId) {
                case 1: {
                    callbacks.onBack();
                    break;
                }
                case 2: {
                    callbacks.onSave();
                    break;
                }
                case 3: {
                    callbacks.onVideoClick();
                    break;
                }
                case 4: {
                    callbacks.onPlay();
                    break;
                }
                case 5: {
                    callbacks.onDirectlyPublish();
                    break;
                }
                case 6: {
                    callbacks.onSaveAndPublish();
                    break;
                }
            }
        }
    }
}
