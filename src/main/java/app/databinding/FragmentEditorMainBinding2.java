/*
 * Binds the editor's main screen: about fifty views, three included pop-up bindings and three
 * variables. The UI view model, held in popHandler, supplies the video track LiveData observed as
 * local field 0. When that track changes or the handler is set, the video bar is resized from the
 * handler's duration and given the clips. The click proxy supplies every toolbar and timeline
 * listener, which are reattached when it changes or on a full bind. The thumbnail adapter routes
 * the video bar's taps back to the proxy through onThumbnailValue. Every pass hands the proxy and
 * handler to the three pop-ups and runs their bindings after its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorratec.cama.R;
import com.dorratec.cama.main.EditorMainFragment;
import app.editor.main.EditorViewModel;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import app.callback.ThumbnailValueAdapter;
import app.resource3.VideoClipData;
import app.ui.SafeClickListener;
import java.util.List;
import app.editor.main.EditorMainUIViewModel;
import com.dorratec.cama.widget.EditorHorizontalScrollView;
import com.dorratec.cama.widget.EditorThumbnail;
import com.dorratec.cama.widget.EditorVoiceBar;
import com.dorratec.cama.widget.ScrollRecyclerViewImpl;

/**
 * Concrete binding for the fragment_editor_main layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the click handler goes on to the toolbar entries and
 * the timeline's rows, trim handles and transition marks, and with the UI model on to the pop-ups; the UI model's
 * video track goes into the video bar.
 */
public class FragmentEditorMainBinding2 extends FragmentEditorMainBinding implements ThumbnailValueAdapter.ThumbnailValueReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 22 to 24 of the fifty-slot array hold the music, record and video pop-up bindings;
        // the ids below fill the other listed slots, while slots 25 to 27 and 33 are not looked up
        // by id here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, new String[]{"editor_home_music_pop_layout", "editor_home_record_pop_layout", "editor_home_video_pop_layout"}, new int[]{22, 23, 24}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_home_music_pop_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_record_pop_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_video_pop_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.bottom_scroll_view, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.edit_bottom_btn_text_fixed, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.edit_bottom_btn_text_input, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.edit_bottom_btn_text_reverse, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.edit_home_add_btn_container, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.edit_home_center_line, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.edit_home_rv_container, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_home_bvg, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_home_container, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_home_ll, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_home_padding_scroll, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_home_rv, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_home_svg, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_home_video_bar, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_main_frame, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_sticker_channel, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_sticker_channel_btn, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.editor_voice_channel, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_withdraw_container, 19);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.hsc_bottom_view, 20);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_bottom_faction_container, 21);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_animation, 28);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_bg, 29);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_caption_edit, 30);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_caption_font, 31);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_caption_style, 32);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_clip, 34);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_copy, 35);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_cut, 36);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_delete, 37);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_edit, 38);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_effect, 39);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_filter, 40);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_mask, 41);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_replace, 42);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_rotate, 43);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_sort, 44);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_speed, 45);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_volume, 46);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_volume2, 47);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_water_mark, 48);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_zoom, 49);
    }

    /**
     * Bit 0x1 marks the click proxy, 0x2 the pop handler, 0x4 the editor view model, 0x8 a full
     * bind and 0x10 a change in the video track LiveData.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final EditorThumbnail.ThumbnailListener mCallback1;

    public FragmentEditorMainBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    public FragmentEditorMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HorizontalScrollView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (ScrollRecyclerViewImpl) bindings[12]
            , (EditorHorizontalScrollView) bindings[13]
            , (EditorThumbnail) bindings[14]
            , (FrameLayout) bindings[15]
            , (ScrollView) bindings[16]
            , (ImageButton) bindings[17]
            , (EditorVoiceBar) bindings[18]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (EditorHomeMusicPopLayoutBinding2) bindings[22]
            , (RecordPopBinding) bindings[23]
            , (EditorHomeVideoPopBinding) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            );
        setContainedBinding(this.popMusic);
        setContainedBinding(this.popRecord);
        setContainedBinding(this.popVideo);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The source id 1 is passed back to onThumbnailValue, which does not check it because this
        // is the only adapter.
        mCallback1 = new ThumbnailValueAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // A full invalidate cascades into all three pop-ups, so their views are rebound along with
        // this screen.
        popMusic.invalidateAll();
        popRecord.invalidateAll();
        popVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pop-up with pending work makes this binding pending too.
        if (popMusic.hasPendingBindings()) {
            return true;
        }
        if (popRecord.hasPendingBindings()) {
            return true;
        }
        if (popVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The pop handler has no id here and comes in only through setPopHandler.
        if (31 == variableId) {
            setClickProxy((EditorMainFragment.EditorToolbarActions) variable);
        }
        else if (64 == variableId) {
            setEditorViewModel((EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable EditorMainFragment.EditorToolbarActions clickProxy) {
        this.clickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setPopHandler(@Nullable EditorMainUIViewModel popHandler) {
        this.popHandler = popHandler;
        synchronized(this) {
            // Bit 0x2 is in the 0x1a mask, so a new handler resizes and refills the video bar on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setEditorViewModel(@Nullable EditorViewModel editorViewModel) {
        this.editorViewModel = editorViewModel;
        synchronized(this) {
            // No step in executeBindings tests bit 0x4, so setting the editor view model only
            // stores it, notifies observers and schedules a pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pop handler's video track.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onThumbnailValue(int sourceId, int value) {
        EditorMainFragment.EditorToolbarActions clickProxy = this.clickProxy;
        // A tap before any proxy is set does nothing.
        if (clickProxy != null) {
            // clickProxy.onWithdrawIndex(value): the transition between this clip and the one before
            clickProxy.onWithdrawIndex(value);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals; the lambdas below capture the local proxy, so
        // they keep calling the proxy current at bind time until a later pass replaces them.
        EditorMainFragment.EditorToolbarActions clickProxy = this.clickProxy;
        EditorMainUIViewModel popHandler = this.popHandler;
        // 0x1a covers a new handler 0x2, a full bind 0x8 and a track change 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            // popHandler.videoTrackLive: the clips on the video track, as long as the timeline
            LiveData<List<VideoClipData>> videoTrack = popHandler != null ? popHandler.videoTrackLive : null;
            // Registering null when there is no handler drops the observer on the previous
            // handler's track.
            updateLiveDataRegistration(0, videoTrack);
            if (popHandler != null) {
                // The width is written straight into the bar's existing layout params, so the
                // requestLayout below is needed before the new width is applied.
                this.editorHomeVideoBar.getLayoutParams().width = popHandler.timeToScrollX(popHandler.getDuration());
                // The clips are read from the LiveData in the same pass as the width, so both
                // reflect the same handler.
                this.editorHomeVideoBar.setUiData(videoTrack.getValue());
                this.editorHomeVideoBar.requestLayout();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The thumbnail adapter never changes, so it is set only on a full bind.
            this.editorHomeVideoBar.setThumbnailListener(mCallback1);
        }
        // 0x9 covers a new proxy and a full bind; with no proxy, the block is skipped and the
        // listeners from the last pass stay attached.
        if ((dirtyFlags & 0x9L) != 0 && clickProxy != null) {
            // The toolbar entries, by the menu ids of createToolbarAction.
            this.editBottomBtnTextInput.setOnClickListener(clickProxy.createToolbarAction(0));
            this.tvFilter.setOnClickListener(clickProxy.createToolbarAction(1));
            this.tvDelete.setOnClickListener(clickProxy.createToolbarAction(2));
            this.tvSpeed.setOnClickListener(clickProxy.createToolbarAction(3));
            this.tvVolume.setOnClickListener(clickProxy.createToolbarAction(4));
            this.tvRotate.setOnClickListener(clickProxy.createToolbarAction(5));
            this.tvEdit.setOnClickListener(clickProxy.createToolbarAction(6));
            this.tvSort.setOnClickListener(clickProxy.createToolbarAction(7));
            this.tvCopy.setOnClickListener(clickProxy.createToolbarAction(8));
            this.editBottomBtnTextFixed.setOnClickListener(clickProxy.createToolbarAction(9));
            this.tvZoom.setOnClickListener(clickProxy.createToolbarAction(10));
            this.tvCut.setOnClickListener(clickProxy.createToolbarAction(11));
            this.tvAnimation.setOnClickListener(clickProxy.createToolbarAction(12));
            this.tvWaterMark.setOnClickListener(clickProxy.createToolbarAction(13));
            this.editBottomBtnTextReverse.setOnClickListener(clickProxy.createToolbarAction(14));
            this.tvEffect.setOnClickListener(clickProxy.createToolbarAction(15));
            this.tvMask.setOnClickListener(clickProxy.createToolbarAction(16));
            this.tvBg.setOnClickListener(clickProxy.createToolbarAction(17));
            this.tvClip.setOnClickListener(clickProxy.createToolbarAction(18));
            // The timeline's add button and its sticker, caption and audio rows.
            this.editHomeAddBtnContainer.setOnClickListener((SafeClickListener) v -> clickProxy.onAddVideo());
            // Each row gets a fresh listener from the proxy's factory methods every time this
            // block runs.
            this.editorStickerChannelBtn.setOnClickListener(clickProxy.createVideoClickListener());
            this.editorStickerChannel.setOnClickListener(clickProxy.createAudioTrackClickListener());
            this.editorVoiceChannel.setOnClickListener(clickProxy.createEffectClickListener());
            // The video track's trim handles.
            this.editorHomeVideoBar.setEditListener(clickProxy.createTextTrackListener());
            // The music bar: beat selections, replace and volume; the recording's volume.
            this.textViewFirst.setOnClickListener((SafeClickListener) v -> clickProxy.onAudioSwitch(true));
            this.textViewSecond.setOnClickListener((SafeClickListener) v -> clickProxy.onMusicMenuClick());
            this.textViewThird.setOnClickListener((SafeClickListener) v -> clickProxy.onTextMenuClick());
            this.tvVolume2.setOnClickListener((SafeClickListener) v -> clickProxy.onFilterMenuClick());
            // The caption bar opens the caption panel at its template, font, style and edit pages;
            // replace opens the sticker panel on the selected sticker's row.
            this.tvSelviVel.setOnClickListener((SafeClickListener) v -> clickProxy.onIndexClick(0));
            // Each caption entry passes its fixed index from 0 to 3 to onIndexClick.
            this.tvCaptionFont.setOnClickListener((SafeClickListener) v -> clickProxy.onIndexClick(1));
            this.tvCaptionStyle.setOnClickListener((SafeClickListener) v -> clickProxy.onIndexClick(2));
            this.tvCaptionEdit.setOnClickListener((SafeClickListener) v -> clickProxy.onIndexClick(3));
            this.tvReplace.setOnClickListener((SafeClickListener) v -> clickProxy.onVideoMenuClick());
        }
        // The pop-ups get the proxy and handler on every pass, even when neither changed, and
        // either may be null.
        popMusic.setMusicPopListener(clickProxy);
        popMusic.setMusic(popHandler);
        popRecord.setPopListener(clickProxy);
        popRecord.setPopViewModel(popHandler);
        popVideo.setPopState(clickProxy);
        // The nested bindings run last, so they see the values just handed to them.
        executeBindingsOn(popMusic);
        executeBindingsOn(popRecord);
        executeBindingsOn(popVideo);
    }
}
