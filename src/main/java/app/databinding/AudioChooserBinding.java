/*
 * Binds the audio chooser layout: it maps the root, two icons and two text views, and routes
 * clicks on three of those views to a ChooseAudioEventHandler. The constructor fills the views
 * through mapBindings, clears their binding tags, creates one ClickAdapter per clickable view with
 * its own source id, and calls invalidateAll. The first executeBindings pass attaches those
 * listeners. Later clicks come back through onViewClick, which reads the handler stored by
 * setAudioChooser at click time and does nothing while it is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

public class AudioChooserBinding extends EditorChooseAudioBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Views without binding tags are found by id and placed in slots 3 and 4 of the mapped
        // array; slots 0–2 come from tagged views.
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.tv_music, 3);
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.tv_record, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener secondaryClickListener;
    @Nullable
    public final View.OnClickListener tertiaryClickListener;
    @Nullable
    public final View.OnClickListener primaryClickListener;
    // Bit 0: audioChooser, bit 1: static bindings
    public long dirtyFlags = -1;

    public AudioChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, one more than the highest index (4) read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public AudioChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2],
              (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // Drops the binding tags once the views are mapped.
        this.musicIcon.setTag(null);
        this.recordIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ClickAdapter(this, 2);
        this.tertiaryClickListener = new ClickAdapter(this, 3);
        this.primaryClickListener = new ClickAdapter(this, 1);
        // Queues the first pass, which is the one that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the static bit. Bit 0x1 is not read by executeBindings, so the handler bit
            // alone causes no view work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the handler bit 0x1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 is the only id accepted; any other id leaves state unchanged and returns
        // false.
        if (31 == variableId) {
            setAudioChooser((com.dorratec.cama.voice.EditorChooseAudioFragment.ChooseAudioEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioChooser(@Nullable com.dorratec.cama.voice.EditorChooseAudioFragment.ChooseAudioEventHandler AudioChooser) {
        this.mAudioChooser = AudioChooser;
        synchronized(this) {
            // Marks bit 0x1 and notifies property 31. executeBindings reacts only to 0x2, and
            // clicks read mAudioChooser when they happen, so the new handler takes effect on the
            // next click without re-attaching listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidate; a pass with only 0x1 set does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.musicIcon.setOnClickListener(this.secondaryClickListener);
            this.recordIcon.setOnClickListener(this.tertiaryClickListener);
            this.rootLayout.setOnClickListener(this.primaryClickListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // audioChooser != null
        boolean audioChooserJavaLangObjectNull = false;
        // audioChooser
        com.dorratec.cama.voice.EditorChooseAudioFragment.ChooseAudioEventHandler audioChooser = this.mAudioChooser;



        // mAudioChooser was copied into a local first, so a concurrent setAudioChooser cannot null
        // it between the check and the call.
        switch(sourceId) {
            case 2: {

                // Source 2, attached to musicIcon, calls onRecordClicked.
                audioChooserJavaLangObjectNull = (audioChooser) != (null);
                if (audioChooserJavaLangObjectNull) {


                    audioChooser.onRecordClicked();
                }
                break;
            }
            case 3: {

                // Source 3, attached to recordIcon, calls onMusicClicked.
                audioChooserJavaLangObjectNull = (audioChooser) != (null);
                if (audioChooserJavaLangObjectNull) {


                    audioChooser.onMusicClicked();
                }
                break;
            }
            case 1: {

                // Source 1, attached to rootLayout, calls onCancelClicked.
                audioChooserJavaLangObjectNull = (audioChooser) != (null);
                if (audioChooserJavaLangObjectNull) {


                    audioChooser.onCancelClicked();
                }
                break;
            }
        }
    }
}
