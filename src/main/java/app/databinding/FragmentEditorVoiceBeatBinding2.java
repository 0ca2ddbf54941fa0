/*
 * Maps the beat editor's views, including an included confirm/cancel bar with its own binding, and
 * holds three variables: a music model, a beat handler and an editor model. The setters mark dirty
 * bits and request a rebind. executeBindings hands the handler to the included bar and to the beat
 * and reset click listeners, then runs the bar's pending bindings in the same pass. invalidateAll
 * and hasPendingBindings reach into the included binding as well, so the pair acts as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageButton;
import android.widget.TextView;
import app.editor.main.EditorViewModel;
import app.music.MusicEditViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.EditorAudioBeatFragment;
import com.dorratec.cama.widget.AudioBeatView;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Concrete binding for the fragment_editor_voice_beat layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the beat handler goes on to the confirm and cancel bar,
 * the beat button and reset.
 */
public class FragmentEditorVoiceBeatBinding2 extends FragmentEditorVoiceBeatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Ten slots in all. The bottom choice layout is included under the root (slot 0) and its
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{2}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
    }

    /**
     * All bits are set at first, then narrowed to 0x8 by the constructor. Bits 0x1, 0x2 and 0x4
     * belong to the state, handler and music setters.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorVoiceBeatBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentEditorVoiceBeatBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AudioBeatView) bindings[1]
            , (BottomChoiceLayoutBinding) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (ZYTextView) bindings[6]
            , (TextView) bindings[7]
            , (ZYTextView) bindings[8]
            , (View) bindings[9]
            );
        // Links the included binding to this one, so it follows this binding's lifecycle owner and
        // rebinds along with it.
        setContainedBinding(this.bottomChoice);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 marks a full rebind. The included bar is invalidated too, because its own flags
            // are separate from these.
            mDirtyFlags = 0x8L;
        }
        bottomChoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bar's pending work counts as this binding's, so a caller that flushes
        // bindings also flushes the bar.
        if (bottomChoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id. The three variables are reachable only through their typed
        // setters.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setBeatState(@Nullable MusicEditViewModel beatState) {
        this.mBeatState = beatState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setBeatHandler(@Nullable EditorAudioBeatFragment.BeatEventHandler beatHandler) {
        this.mBeatHandler = beatHandler;
        synchronized(this) {
            // Bit 0x2 marks the handler. The handler is re-applied on every pass anyway, because
            // executeBindings does not test the bits.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setBeatMusic(@Nullable EditorViewModel beatMusic) {
        this.mBeatMusic = beatMusic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and the handler is pushed to the bar before the bar's
            // own bindings run below.
            mDirtyFlags = 0;
        }
        // The confirm and cancel bar reports to the beat handler.
        this.bottomChoice.setChoiceState(mBeatHandler);
        // The beat button marks a beat at the playhead; reset clears the marks.
        this.beatButton.setOnClickListener(mBeatHandler == null ? null : v -> mBeatHandler.onBeatTap());
        // A null handler removes both click listeners, so the buttons do nothing until a handler
        // is set.
        this.resetText.setOnClickListener(mBeatHandler == null ? null : v -> mBeatHandler.onClear());
        // Runs the bar's bindings now, after its handler was set, so the new handler takes effect
        // in this same pass.
        executeBindingsOn(bottomChoice);
    }
}
