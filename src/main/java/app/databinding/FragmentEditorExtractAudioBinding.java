/*
 * Binds the extract-audio fragment by mapping eleven views into the base class's fields, two of
 * them found by id. Every executeBindings points the back icon, extract text, cancel text and play
 * button at the current extract handler. The setters for the handler and the player view model
 * mark a dirty bit and request a rebind. executeBindings reads only the handler and tests no bits,
 * so any rebind refreshes all four listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.editor5.MusicExtractViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.video.EditorExtractAudioFragment;
import com.dorratec.cama.widget.LineProgressBar;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Concrete binding for the fragment_editor_extract_audio layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the extract handler goes on to back, extract,
 * cancel and play.
 */
public class FragmentEditorExtractAudioBinding extends FragmentEditorExtractAudioBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.detail_video_view, 3);
        // The video view and the playback bar are found by id and go into slots 3 and 6 of the
        // twelve-slot array.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.play_progress, 6);
    }

    /**
     * 0x1 marks the extract handler, 0x2 the player view model and 0x4 a full bind; no step tests
     * a single bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorExtractAudioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentEditorExtractAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ExoVideoView) bindings[3]
            , (ImageView) bindings[4]
            , (LineProgressBar) bindings[5]
            , (LineProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageButton) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both variables come in only through their setters, so every id is rejected here.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setExtractAudioHandler(@Nullable EditorExtractAudioFragment.ExtractAudioActions extractAudioHandler) {
        this.extractAudioHandler = extractAudioHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable MusicExtractViewModel playerViewModel) {
        // No view reads the player view model, so setting it only schedules a pass.
        this.playerViewModel = playerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared but never read, so every pass reattaches all four listeners.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The method references capture this handler, so a new handler takes effect only after the
        // rebind its setter requests; with no handler, each listener is set to null.
        EditorExtractAudioFragment.ExtractAudioActions handler = extractAudioHandler;
        // Back closes, the extract text takes the audio out of the video, cancel resets the
        // extraction and the play button plays or pauses the video.
        this.backIcon.setOnClickListener(handler == null ? null : handler::onCloseClick);
        this.extractAudioText.setOnClickListener(handler == null ? null : handler::onConfirmClick);
        this.cancelText.setOnClickListener(handler == null ? null : handler::onStartClick);
        // onTogglePlayback takes no view, so the lambda drops the clicked one.
        this.playIconButton.setOnClickListener(handler == null ? null : v -> handler.onTogglePlayback());
    }
}
