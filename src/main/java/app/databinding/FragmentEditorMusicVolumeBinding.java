/*
 * Binds a 15-slot view tree that includes the shared bottom choice layout and three seek bars, and
 * keeps a view model and a volume handler. Each pass first hands the handler to the choice layout
 * as its choice state. It then builds one progress listener and one release listener from the
 * handler, puts both on the volume, fade-in and fade-out bars, and flushes the included binding.
 * The view model is only stored for its getter.
 */
package app.databinding;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;
import app.music.MusicVolumeViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.volume.EditorMusicVolumeFragment;
import com.dorratec.cama.widget.AudioBarView;
import com.dorratec.cama.widget.NoOffsetSeekBar;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Concrete binding for the fragment_editor_music_volume layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the volume handler goes on to the confirm and cancel bar
 * and the seek bars.
 */
public class FragmentEditorMusicVolumeBinding extends FragmentEditorMusicVolumeBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 15 must equal the number passed to mapBindings. The include sits under
        // the root, slot 0, and its binding fills slot 1, which is cast to
        // BottomChoiceLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The three seek bars are found by id and fill slots 3, 4 and 5, matching the
        // NoOffsetSeekBar casts.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.seek_bar_volume, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.seek_bar_volume_fade_in, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.seek_bar_volume_fade_out, 5);
    }

    /**
     * 0x1 is the view model, 0x2 the handler and 0x4 a full rebind. The field starts at -1L until
     * invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorMusicVolumeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentEditorMusicVolumeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (AudioBarView) bindings[2]
            , (NoOffsetSeekBar) bindings[3]
            , (NoOffsetSeekBar) bindings[4]
            , (NoOffsetSeekBar) bindings[5]
            , (TextView) bindings[6]
            , (ZYTextView) bindings[7]
            , (ZYTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (CheckBox) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        // Registers the included choice binding as a child so that it rebinds along with this one.
        setContainedBinding(this.bottomChoiceLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Marks the included binding dirty as well, so a full rebind also refreshes the choice
        // bar.
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setMusicVolumeViewModel(@Nullable MusicVolumeViewModel musicVolumeViewModel) {
        this.musicVolumeViewModel = musicVolumeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setMusicVolumeHandler(@Nullable EditorMusicVolumeFragment.EditorVolumeHandler musicVolumeHandler) {
        this.musicVolumeHandler = musicVolumeHandler;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The confirm and cancel bar reports to the volume handler.
        this.bottomChoiceLayout.setChoiceState(musicVolumeHandler);
        // The volume and fade seek bars report their progress, and the handle's release, to it.
        SeekBarBindingAdapter.OnProgressChanged progress = musicVolumeHandler == null ? null : musicVolumeHandler::onSeekProgress;
        // The release lambda drops its SeekBar argument, so onSeekRelease cannot tell which bar
        // was let go. onSeekProgress, by contrast, receives the bar, its progress and whether the
        // user moved it.
        SeekBarBindingAdapter.OnStopTrackingTouch release = musicVolumeHandler == null ? null : seekBar -> musicVolumeHandler.onSeekRelease();
        // The arguments are, in order, start tracking, stop tracking, progress changed and the
        // two-way attribute listener. With a null handler all four are null and the adapter clears
        // the bar's listener. The same two listener instances serve all three bars.
        SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarVolume, null, release, progress, null);
        SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarVolumeFadeIn, null, release, progress, null);
        SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarVolumeFadeOut, null, release, progress, null);
        // This comes after setChoiceState, so the choice bar's pass in the same frame already sees
        // the new handler.
        executeBindingsOn(bottomChoiceLayout);
    }
}
