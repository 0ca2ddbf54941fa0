/*
 * Binds a music toolbar popup with three image buttons: add, cut and more. A Boolean LiveData from
 * the music view model decides whether the cut button is enabled. Each button's click adapter
 * carries a source id that onViewClick maps to one call on the toolbar-actions listener. Setters
 * and the LiveData callback only set bits in mDirtyFlags (0x1 LiveData changed, 0x2 view model
 * replaced, 0x4 listener replaced, 0x8 full invalidation), and executeBindings consumes them. The
 * listener is read at click time, so its bit 0x4 causes no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickAdapter;
import app.editor.main.EditorMainUIViewModel;

import com.dorratec.cama.main.EditorMainFragment;

public class EditorHomeMusicPopLayoutBinding extends EditorHomeMusicPopLayoutBinding2 implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageButton addMusicButton;
    @NonNull
    public final ImageButton cutMusicButton;
    @NonNull
    public final ImageButton moreButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cutMusicClickListener;
    @Nullable
    public final android.view.View.OnClickListener moreClickListener;
    @Nullable
    public final android.view.View.OnClickListener addMusicClickListener;
    // value fields
    public long mDirtyFlags = -1L;

    public EditorHomeMusicPopLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 add, 2 cut, 3 more. None is found by id, because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EditorHomeMusicPopLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot used for the can-cut LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addMusicButton = (android.widget.ImageButton) bindings[1];
        this.addMusicButton.setTag(null);
        this.cutMusicButton = (android.widget.ImageButton) bindings[2];
        this.cutMusicButton.setTag(null);
        this.moreButton = (android.widget.ImageButton) bindings[3];
        this.moreButton.setTag(null);
        setRootTag(root);
        // listeners
        this.cutMusicClickListener = new ClickAdapter(this, 2);
        this.moreClickListener = new ClickAdapter(this, 3);
        this.addMusicClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Tell the bound components to update their data from their {@link androidx.databinding.Bindable}s.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorMainUIViewModel music = this.mMusic;
        // Stays false when the view model, the LiveData or its value is null, because safeUnbox
        // turns a null Boolean into false.
        boolean musicViewModelCanCutMusicLiveDataSafeUnboxMusicViewModelCanCutMusicLiveDataFalse = false;

        if ((dirtyFlags & 0xbL) != 0) {

                // read music.canCutMusicLiveData
                final LiveData<java.lang.Boolean> musicCanCutMusicLiveData = (music != null) ? music.getCanCutMusicLiveData() : null;
                // Points slot 0 at the current model's LiveData, or at null, which also replaces
                // the registration held for a previous model.
                updateLiveDataRegistration(0, musicCanCutMusicLiveData);
                musicViewModelCanCutMusicLiveDataSafeUnboxMusicViewModelCanCutMusicLiveDataFalse = ViewDataBinding.safeUnbox((musicCanCutMusicLiveData != null) ? musicCanCutMusicLiveData.getValue() : null);
        }

        // The listener objects are final, so attaching them once per full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addMusicButton.setOnClickListener(this.addMusicClickListener);
            this.cutMusicButton.setOnClickListener(this.cutMusicClickListener);
            this.moreButton.setOnClickListener(this.moreClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A disabled button delivers no clicks, so onSpeedUp can only be reached while the
            // LiveData holds true. For example, a null value gives false, and the cut button stays
            // disabled.
            this.cutMusicButton.setEnabled(musicViewModelCanCutMusicLiveDataSafeUnboxMusicViewModelCanCutMusicLiveDataFalse);
        }
    }

    /**
     * Sets the variable value.
     * @param variableId variable id The variable name can be found in the layout tag
     * @param variable variable value
     * @return true if the variable is set, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 selects the view model and 31 the listener; other ids return false, and an object of
        // the wrong type fails its cast.
        if (62 == variableId) {
            setMusic((EditorMainUIViewModel) variable);
        }
        else if (31 == variableId) {
            setMusicPopListener((com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMusicPopListener(@Nullable com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions MusicPopListener) {
        this.mMusicPopListener = MusicPopListener;
        synchronized(this) {
            // 0x4 lies outside both masks, 0xb and 0x8, so this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setMusic(@Nullable EditorMainUIViewModel Music) {
        this.mMusic = Music;
        synchronized(this) {
            // 0x2 lies inside mask 0xb, so the next pass reads the new model's LiveData and
            // re-evaluates the cut button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * @return true if rebinding occurred
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other local id returns false.
                return onCanCutMusicChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCanCutMusicChanged(androidx.lifecycle.LiveData<java.lang.Boolean> MusicCAN_CUT_MUSIC_LIVE_DATA, int fieldId) {
        // Field id 0 is the value change. Bit 0x1 falls only in mask 0xb, so it refreshes just the
        // enabled state and leaves the listeners untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks, so a full invalidation attaches the listeners
                // again and re-reads the LiveData.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including 0x4, whose pass binds nothing.
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EditorMainFragment.EditorToolbarActions musicPopListener = this.mMusicPopListener;

        // musicPopListener != null
        if (sourceId == 1) {
            if (musicPopListener != null) {
                // The add button passes true to onAudioSwitch. With a null listener, none of the
                // three buttons does anything.
                musicPopListener.onAudioSwitch(true);
            }
        }
        else if (sourceId == 2) {
            if (musicPopListener != null) {
                // Reached from the cut button, which the enabled state can block before the click
                // arrives.
                musicPopListener.onSpeedUp();
            }
        }
        else if (sourceId == 3) {
            if (musicPopListener != null) {
                musicPopListener.onVolumeUp();
            }
        }
    }

}
