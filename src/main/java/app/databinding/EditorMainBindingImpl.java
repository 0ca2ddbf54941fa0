/*
 * Binds an editor screen layout to a player model (EditorViewModel), a UI model
 * (EditorMainUIViewModel) and a click proxy. It turns their LiveData values into visibilities,
 * drawables, a tint, text and click enablement, then applies them to the views and to an included
 * preview layout. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, recomputes only the values whose
 * masks meet them, re-registers each LiveData under a fixed slot, and applies the results. Clicks
 * return through ClickAdapter listeners into onViewClick, which routes each source id to the proxy
 * or the player model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.editor.main.EditorMainUIViewModel;
import app.editor.main.EditorViewModel;
import app.resource3.DecorationItemData;
import app.resource3.DefaultTrackItemData;
import app.resource3.SelectedItemData;
import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.EditorMainActivity.EditorClickProxy;
import com.dorratec.cama.mask.view.MaskView;
import com.dorratec.cama.mask.view.ZoomView;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

/**
 * Holds the bound views by slot, seven click listeners and the dirty bits that decide what the
 * next executeBindings pass touches; the three bound variables are inherited fields written by the
 * setters near the end.
 */
public class EditorMainBindingImpl extends ActivityEditorMainBinding implements ClickAdapter.ClickReceiver {

    /**
     * Describes the one included layout: the view in slot 0 contains the preview layout, whose
     * binding is placed in slot 15.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views located by id rather than by binding tag to their slots 16 to 22 in
     * the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view in slot 0; only its tag is cleared, and no value is bound to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 11: gets the next drawable, the shared previous/next visibility and the click that
     * calls goNextClip.
     */
    @NonNull
    public final ImageView mboundView11;
    /**
     * Slot 12: only its visibility is bound, derived from controllerVisible and the toolbar
     * LiveData.
     */
    @NonNull
    public final View mboundView12;
    /**
     * Slot 2: click source 2 calls the proxy's onIconClick.
     */
    @NonNull
    public final ImageView mboundView2;
    /**
     * Slot 4: shows pointSpeedText and is shown or hidden by showPointSpeedText.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Slot 5: visible only while the preview mode LiveData is true; click source 4 calls
     * onFullScreenClick(true).
     */
    @NonNull
    public final ImageView mboundView5;
    /**
     * Slot 9: counterpart of slot 11 with the previous drawable and a click that calls
     * playPreviousClip.
     */
    @NonNull
    public final ImageView mboundView9;
    /**
     * The number after mCallback is not the click source id: each listener gets its id in the
     * constructor, for example mCallback10 carries id 6, which toggles playback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    static {
        // 23 is the length of the bindings array: slots 0 to 14 hold tagged views, slot 15 the
        // included layout and slots 16 to 22 the id-mapped views below.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"editor_video_preview_layout"}, new int[]{      15}, new int[]{ResourceIds.LayoutIds.editor_video_preview_layout});
        // Views in these slots have no bound values; they are only exposed to the parent class
        // through the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.cl_title, 16);
        sViewsWithIds.put(ResourceIds.ViewIds.fl_player_container, 17);
        sViewsWithIds.put(ResourceIds.ViewIds.player_view, 18);
        sViewsWithIds.put(ResourceIds.ViewIds.play_view_mask, 19);
        sViewsWithIds.put(ResourceIds.ViewIds.mask_zoom, 20);
        sViewsWithIds.put(ResourceIds.ViewIds.mask_view, 21);
        sViewsWithIds.put(ResourceIds.ViewIds.fl_bottom, 22);
    }

    /**
     * Entry point after inflation: mapBindings walks the root view and fills a 23-slot array using
     * the include and id tables above, and the second constructor then casts each slot.
     */
    public EditorMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public EditorMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of observable slots handled by onFieldChange (0 to 18); each cast must
        // match the view type at that slot, and the null arguments are parent fields that this
        // layout does not supply.
        super(bindingComponent, root, 19
              , (Button) bindings[3]
              , (ConstraintLayout) bindings[16]
              , (EditorVideoPreviewBinding) bindings[15]
              , (ConstraintLayout) bindings[22]
              , (FrameLayout) bindings[8]
              , (FrameLayout) bindings[17]
              , (Group) bindings[14]
              , (ImageView) bindings[10]
              , (ImageView) bindings[1]
              , (FrameLayout) bindings[13]
              , (MaskView) bindings[21]
              , (ZoomView) bindings[20]
              , null
              , (ImageView) bindings[19]
              , null
              , (PlayerWrapperView) bindings[18]
              , null
              , null
              , (ScrollView) bindings[7]
              , null
              , null
              , (TextView) bindings[6]
              , null
              , null
              );
        // The tags served only to locate the views during mapBindings, so each bound view's tag is
        // reset to null.
        this.btnTitleRight.setTag(null);
        // Registers the preview binding as a child; this class also forwards invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings to it directly.
        setContainedBinding(this.editorVideoPreviewLayout);
        this.flPlayControl.setTag(null);
        this.groupEditor.setTag(null);
        this.ivPlay.setTag(null);
        this.ivTitleLeft.setTag(null);
        this.layoutClickable.setTag(null);
        // Views without a parent field are kept here by slot number, cast to the type the layout
        // has at that slot.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.tvDecorationAngle.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickAdapter(this, 1);
        // Source ids: 1 title left, 2 slot-2 icon, 3 title right button, 4 full screen (slot 5), 5
        // previous (slot 9), 6 play (ivPlay), 7 next (slot 11); onViewClick switches on these
        // values.
        this.mCallback2 = new ClickAdapter(this, 2);
        this.mCallback10 = new ClickAdapter(this, 6);
        this.mCallback11 = new ClickAdapter(this, 5);
        this.mCallback12 = new ClickAdapter(this, 3);
        this.mCallback13 = new ClickAdapter(this, 7);
        this.mCallback14 = new ClickAdapter(this, 4);
        // Replaces the all-ones starting flags with only the invalidate-all bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * Assigns exactly bit 22 instead of OR-ing it in; every apply mask in executeBindings contains
     * 0x400000, so the next pass recomputes and applies every value. The child is invalidated too,
     * and it rebinds in the same pass through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        // Every flag write and the snapshot in executeBindings lock this object, so no bit can be
        // lost between the read and the clear.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        editorVideoPreviewLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the included preview layout has
     * unbound changes of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editorVideoPreviewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Receives the slot number that executeBindings gave to updateLiveDataRegistration; each case
     * casts the observed object back to its type and sets bit 1 << slot, for example slot 5
     * (caption rotation) sets 0x20. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCanPrevious((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCanNext((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTextSelectedItem((MutableLiveData<SelectedItemData<DefaultTrackItemData>>) object, fieldId);
            case 3 :
                return onChangeEditorBottomTranslationY((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeEventAvailableState((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeCaptionRotationAngle((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeEditorVideoPreviewLayout((EditorVideoPreviewBinding) object, fieldId);
            case 7 :
                return onChangePointSpeedText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeFullScreenIconState((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 10 :
                return onChangePlayButtonClickable((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeIsPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangePlayButtonVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeIsPreView((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeControllerInVisible((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangePreviousNextVisible((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeStickerSelectedItem((MutableLiveData<SelectedItemData<DecorationItemData>>) object, fieldId);
            case 17 :
                return onChangeControllerVisible((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeShowPointSpeedText((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change reported for an observed object, marks the bit; any
     * other id leaves the flags untouched and returns false. Every onChange method below follows
     * this pattern with its own bit.
     */
    public final boolean onChangeCanPrevious(MutableLiveData<Boolean> EditorViewModelCanPrevious, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanNext(MutableLiveData<Boolean> EditorViewModelCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x690005, 0x690006, 0x690404 and 0x610004, so a text selection change
     * rechecks the next, previous and play controls and the play tint.
     */
    public final boolean onChangeTextSelectedItem(MutableLiveData<SelectedItemData<DefaultTrackItemData>> EditorMainUIViewModelTextSelectedItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditorBottomTranslationY(LiveData<Integer> EditorMainUIViewModelEditorBottomTranslationY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEventAvailableState(MutableLiveData<Boolean> EditorViewModelEventAvailableState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCaptionRotationAngle(LiveData<Integer> EditorViewModelCaptionRotationAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditorVideoPreviewLayout(EditorVideoPreviewBinding EditorVideoPreviewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePointSpeedText(MutableLiveData<String> EditorViewModelPointSpeedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFullScreenIconState(MutableLiveData<Boolean> EditorViewModelFullScreenIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayButtonClickable(MutableLiveData<Boolean> EditorViewModelPlayButtonClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPlaying(MutableLiveData<Boolean> EditorViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayButtonVisible(MutableLiveData<Boolean> EditorViewModelPlayButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPreView(MutableLiveData<Boolean> EditorViewModelIsPreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControllerInVisible(MutableLiveData<Boolean> EditorViewModelControllerInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviousNextVisible(MutableLiveData<Boolean> EditorViewModelPreviousNextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is in the same four selection masks as the text bit, so a sticker selection
     * change rechecks the same controls.
     */
    public final boolean onChangeStickerSelectedItem(MutableLiveData<SelectedItemData<DecorationItemData>> EditorMainUIViewModelStickerSelectedItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControllerVisible(MutableLiveData<Boolean> EditorViewModelControllerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowPointSpeedText(MutableLiveData<Boolean> EditorViewModelShowPointSpeedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in order: snapshot the flags; read each dirty LiveData, re-register it under its slot
     * and add result bits to the local dirtyFlags copy; combine derived values such as selection
     * and enablement; apply each value under its mask; then bind the child. Result bits OR-ed into
     * the local copy never reach mDirtyFlags and only steer later steps of this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Because the flags are taken and zeroed under the lock, a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so a single pass works with one consistent set
        // even if a setter runs meanwhile.
        EditorViewModel playerViewModel = this.mPlayerViewModel;
        EditorClickProxy eventHandler = this.mEventHandler;
        EditorMainUIViewModel editorViewModel = this.mEditorViewModel;
        boolean playButtonClickable;
        boolean hasCaptionRotationAngle;
        boolean controllerVisible;
        boolean canPrevious;
        int fullScreenIconVisibility;
        int playButtonVisibility;
        int previewVisibility;
        int playControlVisibility;
        String pointSpeedText;
        Integer captionRotationAngle;
        int editorGroupVisibility;
        boolean eventUnavailable;
        Drawable playDrawable;
        String captionRotationAngleText;
        boolean canNext;
        int pointSpeedTextVisibility;
        int previousNextVisibility;

        // 0x6ffdb7 is the union of all the player-model read masks below; when none of them
        // intersects the flags, every derived value takes its default in the outer else branch.
        if ((dirtyFlags & 0x6ffdb7L) != 0L) {
                // 0x690005 combines the invalidate-all, editorViewModel, playerViewModel,
                // stickerSelectedItem, textSelectedItem and canPrevious bits; the selection bits
                // are included because the previous icon also depends on whether an item is
                // selected.
                if ((dirtyFlags & 0x690005L) != 0L) {
                        LiveData<Boolean> canPreviousData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.canPrevious
                            canPreviousData = playerViewModel.getCanGoPrevious();
                        }
                        // Registration is repeated on every pass so that slot 0 observes whichever
                        // LiveData the current model returns, or null when there is no model, and
                        // onFieldChange case 0 fires for it.
                        updateLiveDataRegistration(0, canPreviousData);
                        // safeUnbox turns a null value into false, so a missing model or an unset
                        // LiveData reads as unable to go to the previous clip.
                        canPrevious = ViewDataBinding.safeUnbox(canPreviousData != null ? canPreviousData.getValue() : null);
                    if ((dirtyFlags & 0x690005L) != 0L) {
                        dirtyFlags |= canPrevious ? 72057594037927936L : 36028797018963968L;
                    }
                } else {
                    canPrevious = false;
                }

                if ((dirtyFlags & 0x690006L) != 0L) {
                        LiveData<Boolean> canNextData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.canNext
                            canNextData = playerViewModel.getCanGoNext();
                        }
                        updateLiveDataRegistration(1, canNextData);
                        canNext = ViewDataBinding.safeUnbox(canNextData != null ? canNextData.getValue() : null);
                    if ((dirtyFlags & 0x690006L) != 0L) {
                        dirtyFlags |= canNext ? 1099511627776L : 549755813888L;
                    }
                } else {
                    canNext = false;
                }

                if ((dirtyFlags & 0x480010L) != 0L) {
                        LiveData<Boolean> eventAvailableStateData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.eventAvailableState
                            eventAvailableStateData = playerViewModel.getClickable();
                        }
                        // A null or false availability value makes eventUnavailable true; near the
                        // end that flag becomes the clickable state of layoutClickable.
                        updateLiveDataRegistration(4, eventAvailableStateData);
                        // read !(playerViewModel.eventAvailableState.getValue())
                        eventUnavailable = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                                eventAvailableStateData != null ? eventAvailableStateData.getValue() : null)));
                } else {
                    eventUnavailable = false;
                }

                if ((dirtyFlags & 0x480020L) != 0L) {
                        LiveData<Integer> captionRotationAngleData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.captionRotationAngle
                            captionRotationAngleData = playerViewModel.getDecorationRotation();
                        }
                        updateLiveDataRegistration(5, captionRotationAngleData);
                        if (captionRotationAngleData != null) {
                            captionRotationAngle = captionRotationAngleData.getValue();
                        } else {
                            captionRotationAngle = null;
                        }
                        // The angle text is formatted from the int_angle string resource with the
                        // boxed value, which is null when the LiveData holds no value.
                        captionRotationAngleText = this.tvDecorationAngle.getResources().getString(ResourceIds.StringIds.int_angle, captionRotationAngle);
                        // A non-null angle sets bit 0x1000000, the only trigger for the
                        // isRightAngle check further down; a null angle sets 0x800000 instead.
                        hasCaptionRotationAngle = captionRotationAngle != null;
                    if ((dirtyFlags & 0x480020L) != 0L) {
                        if (hasCaptionRotationAngle) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    captionRotationAngleText = null;
                    hasCaptionRotationAngle = false;
                    captionRotationAngle = null;
                }

                if ((dirtyFlags & 0x480080L) != 0L) {
                        LiveData<String> pointSpeedTextData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.pointSpeedText
                            pointSpeedTextData = playerViewModel.getPointSpeedText();
                        }
                        updateLiveDataRegistration(7, pointSpeedTextData);
                        if (pointSpeedTextData != null) {
                            pointSpeedText = pointSpeedTextData.getValue();
                        } else {
                            pointSpeedText = null;
                        }
                } else {
                    pointSpeedText = null;
                }

                if ((dirtyFlags & 0x480100L) != 0L) {
                        LiveData<Boolean> fullScreenIconStateData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.fullScreenIconState
                            fullScreenIconStateData = playerViewModel.getPreviewModeLive();
                        }
                        // Slot 8 observes getPreviewModeLive, the same LiveData that slot 13
                        // observes for isPreView, so a change of that value reaches onFieldChange
                        // under both slots.
                        updateLiveDataRegistration(8, fullScreenIconStateData);
                        boolean fullScreenIconState = ViewDataBinding.safeUnbox(fullScreenIconStateData != null ? fullScreenIconStateData.getValue() : null);
                    if ((dirtyFlags & 0x480100L) != 0L) {
                        dirtyFlags |= fullScreenIconState ? 1125899906842624L : 562949953421312L;
                    }
                    // Example: preview mode true shows the slot-5 icon with VISIBLE and false
                    // gives GONE. The 0 default in the else branch equals View.VISIBLE, but it is
                    // only used when the mask is clean, and then it is never applied.
                    fullScreenIconVisibility = fullScreenIconState ? View.VISIBLE : View.GONE;
                } else {
                    fullScreenIconVisibility = 0;
                }

                // 0x690404 adds the playButtonClickable bit 0x400 to the model and selection bits,
                // because the play click is enabled only when the button is clickable and no item
                // is selected.
                if ((dirtyFlags & 0x690404L) != 0L) {
                        LiveData<Boolean> playButtonClickableData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.playButtonClickable
                            playButtonClickableData = playerViewModel.getPlayEnabled();
                        }
                        updateLiveDataRegistration(10, playButtonClickableData);
                        playButtonClickable = ViewDataBinding.safeUnbox(playButtonClickableData != null ? playButtonClickableData.getValue() : null);
                    if ((dirtyFlags & 0x690404L) != 0L) {
                        dirtyFlags |= playButtonClickable ? 4503599627370496L : 2251799813685248L;
                    }
                } else {
                    playButtonClickable = false;
                }

                if ((dirtyFlags & 0x480800L) != 0L) {
                        LiveData<Boolean> isPlayingData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.isPlaying
                            isPlayingData = playerViewModel.getPreviewPlayingLive();
                        }
                        updateLiveDataRegistration(11, isPlayingData);
                        boolean isPlaying = ViewDataBinding.safeUnbox(isPlayingData != null ? isPlayingData.getValue() : null);
                    if ((dirtyFlags & 0x480800L) != 0L) {
                        // isPlaying true picks ic_editor_media_play and false picks
                        // ic_editor_media_pause; both are loaded through AppCompatResources with
                        // ivPlay's context.
                        dirtyFlags |= isPlaying ? 67108864L : 33554432L;
                    }
                        // read (playerViewModel.isPlaying.getValue()) ? (@drawable/ic_editor_media_play) : (@drawable/ic_editor_media_pause)
                        playDrawable = isPlaying ? AppCompatResources.getDrawable(this.ivPlay.getContext(), ResourceIds.DrawableIds.ic_editor_media_play) : AppCompatResources.getDrawable(this.ivPlay.getContext(), ResourceIds.DrawableIds.ic_editor_media_pause);
                } else {
                    playDrawable = null;
                }

                if ((dirtyFlags & 0x481000L) != 0L) {
                        LiveData<Boolean> playButtonVisibleData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.playButtonVisible
                            playButtonVisibleData = playerViewModel.getPauseEnabled();
                        }
                        updateLiveDataRegistration(12, playButtonVisibleData);
                        // ivPlay's visibility follows the LiveData returned by getPauseEnabled:
                        // true gives VISIBLE, and null or false gives GONE.
                        boolean playButtonVisible = ViewDataBinding.safeUnbox(playButtonVisibleData != null ? playButtonVisibleData.getValue() : null);
                    if ((dirtyFlags & 0x481000L) != 0L) {
                        dirtyFlags |= playButtonVisible ? 17592186044416L : 8796093022208L;
                    }
                    playButtonVisibility = playButtonVisible ? View.VISIBLE : View.GONE;
                } else {
                    playButtonVisibility = 0;
                }

                if ((dirtyFlags & 0x482000L) != 0L) {
                        LiveData<Boolean> isPreViewData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.isPreView
                            isPreViewData = playerViewModel.getPreviewModeLive();
                        }
                        updateLiveDataRegistration(13, isPreViewData);
                        // One preview value drives two opposite visibilities: true shows the
                        // preview layout root and hides groupEditor, and false does the reverse.
                        boolean isPreView = ViewDataBinding.safeUnbox(isPreViewData != null ? isPreViewData.getValue() : null);
                    if ((dirtyFlags & 0x482000L) != 0L) {
                        dirtyFlags |= isPreView ? 1152921504606846976L : 576460752303423488L;
                    }
                        boolean notPreView = !isPreView;
                        previewVisibility = isPreView ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x482000L) != 0L) {
                        dirtyFlags |= notPreView ? 281474976710656L : 140737488355328L;
                    }
                    editorGroupVisibility = notPreView ? View.VISIBLE : View.GONE;
                } else {
                    previewVisibility = 0;
                    editorGroupVisibility = 0;
                }

                if ((dirtyFlags & 0x488000L) != 0L) {
                        // getToolbarVisible is also read for slot 14 below, so the previous/next
                        // visibility and the slot-12 mask share one source.
                        LiveData<Boolean> previousNextVisibleData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.previousNextVisible
                            previousNextVisibleData = playerViewModel.getToolbarVisible();
                        }
                        updateLiveDataRegistration(15, previousNextVisibleData);
                        boolean previousNextVisible = ViewDataBinding.safeUnbox(previousNextVisibleData != null ? previousNextVisibleData.getValue() : null);
                    if ((dirtyFlags & 0x488000L) != 0L) {
                        dirtyFlags |= previousNextVisible ? 288230376151711744L : 144115188075855872L;
                    }
                    previousNextVisibility = previousNextVisible ? View.VISIBLE : View.GONE;
                } else {
                    previousNextVisibility = 0;
                }

                // 0x4a4000 covers both the controllerVisible and the controllerInVisible bits,
                // which both feed the slot-12 view; the play control frame needs only the
                // controllerVisible part, 0x4a0000.
                if ((dirtyFlags & 0x4a4000L) != 0L) {
                        LiveData<Boolean> controllerVisibleData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.controllerVisible
                            controllerVisibleData = playerViewModel.getPanelVisible();
                        }
                        updateLiveDataRegistration(17, controllerVisibleData);
                        controllerVisible = ViewDataBinding.safeUnbox(controllerVisibleData != null ? controllerVisibleData.getValue() : null);
                    if ((dirtyFlags & 0x4a4000L) != 0L) {
                        // False sets bit 0x8000000, the trigger for reading the toolbar LiveData
                        // for slot 14 below; when the controller is visible that read is skipped,
                        // because the slot-12 view is GONE regardless.
                        if (controllerVisible) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x4a0000L) != 0L) {
                        dirtyFlags |= controllerVisible ? 68719476736L : 34359738368L;
                    }
                    // When only the controllerInVisible bit is dirty this yields VISIBLE, but
                    // flPlayControl is updated only under 0x4a0000, so that value is never
                    // applied.
                    if ((dirtyFlags & 0x4a0000L) != 0L && !controllerVisible) {
                        playControlVisibility = View.GONE;
                    } else {
                        playControlVisibility = View.VISIBLE;
                    }
                } else {
                    controllerVisible = false;
                    playControlVisibility = 0;
                }

                if ((dirtyFlags & 0x4c0000L) != 0L) {
                        LiveData<Boolean> showPointSpeedTextData = null;
                        if (playerViewModel != null) {
                            // read playerViewModel.showPointSpeedText
                            showPointSpeedTextData = playerViewModel.getShowPointSpeedText();
                        }
                        updateLiveDataRegistration(18, showPointSpeedTextData);
                        boolean showPointSpeedText = ViewDataBinding.safeUnbox(showPointSpeedTextData != null ? showPointSpeedTextData.getValue() : null);
                    if ((dirtyFlags & 0x4c0000L) != 0L) {
                        dirtyFlags |= showPointSpeedText ? 70368744177664L : 35184372088832L;
                    }
                    pointSpeedTextVisibility = showPointSpeedText ? View.VISIBLE : View.GONE;
                } else {
                    pointSpeedTextVisibility = 0;
                }
        } else {
            controllerVisible = false;
            previewVisibility = 0;
            playDrawable = null;
            playButtonVisibility = 0;
            previousNextVisibility = 0;
            pointSpeedTextVisibility = 0;
            editorGroupVisibility = 0;
            playControlVisibility = 0;
            eventUnavailable = false;
            canPrevious = false;
            canNext = false;
            playButtonClickable = false;
            captionRotationAngleText = null;
            captionRotationAngle = null;
            pointSpeedText = null;
            hasCaptionRotationAngle = false;
            fullScreenIconVisibility = 0;
        }
        // batch finished
        boolean hasBottomTranslation;
        boolean stickerSelected;
        SelectedItemData<DecorationItemData> stickerSelectedItem;
        int editorBottomTranslationY;
        LiveData<SelectedItemData<DecorationItemData>> stickerSelectedItemData;
        // 0x61000c combines the invalidate-all, editorViewModel, stickerSelectedItem,
        // editorBottomTranslationY and textSelectedItem bits.
        if ((dirtyFlags & 0x61000cL) != 0L) {
                if ((dirtyFlags & 0x600008L) != 0L) {
                        LiveData<Integer> editorBottomTranslationYData = null;
                        if (editorViewModel != null) {
                            // read editorViewModel.editorBottomTranslationY
                            editorBottomTranslationYData = editorViewModel.getEditorBottomTranslationY();
                        }
                        updateLiveDataRegistration(3, editorBottomTranslationYData);
                        // A null translation unboxes to 0, which does not count as a positive
                        // translation.
                        editorBottomTranslationY = ViewDataBinding.safeUnbox(editorBottomTranslationYData != null ? editorBottomTranslationYData.getValue() : null);
                        hasBottomTranslation = editorBottomTranslationY > 0;
                    if ((dirtyFlags & 0x600008L) != 0L) {
                        dirtyFlags |= hasBottomTranslation ? 1073741824L : 536870912L;
                    }
                } else {
                    editorBottomTranslationY = 0;
                    hasBottomTranslation = false;
                }
                // 0x610004 includes the text bit 0x4, so a text selection change also re-reads the
                // sticker item: the sticker state decides whether the text state is read at all.
                if ((dirtyFlags & 0x610004L) != 0L) {
                        if (editorViewModel != null) {
                            // read editorViewModel.stickerSelectedItem
                            stickerSelectedItemData = editorViewModel.getStickerSelectedItem();
                        } else {
                            stickerSelectedItemData = null;
                        }
                        updateLiveDataRegistration(16, stickerSelectedItemData);
                        if (stickerSelectedItemData != null) {
                            stickerSelectedItem = stickerSelectedItemData.getValue();
                        } else {
                            stickerSelectedItem = null;
                        }
                        if (stickerSelectedItem != null) {
                            // read editorViewModel.stickerSelectedItem.getValue().hasData()
                            stickerSelected = stickerSelectedItem.hasData();
                        } else {
                            stickerSelected = false;
                        }
                    // No sticker selection sets 0x80000000, the trigger for reading the text
                    // selection further down; a selected sticker sets 0x100000000 instead.
                    if ((dirtyFlags & 0x110010000610004L) != 0L) {
                        if (stickerSelected) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                } else {
                    stickerSelectedItemData = null;
                    stickerSelectedItem = null;
                    stickerSelected = false;
                }
        } else {
            editorBottomTranslationY = 0;
            stickerSelectedItemData = null;
            stickerSelectedItem = null;
            hasBottomTranslation = false;
            stickerSelected = false;
        }
        // a positive bottom translation is not applied to the scroll view
        if ((dirtyFlags & 0x600008L) == 0L || hasBottomTranslation) {
            // Example: a dirty value of -120 reaches setTranslationY(-120), while 80 becomes 0;
            // any value also becomes 0 when the translation bits are clean.
            editorBottomTranslationY = 0;
        }
        // batch finished
        int controllerInVisibility;
        // Runs only when controllerVisible came out false in this pass, which sets this bit at the
        // controllerVisible read.
        if ((dirtyFlags & 0x8000000L) != 0L) {
                LiveData<Boolean> controllerInVisibleData = null;
                if (playerViewModel != null) {
                    // read playerViewModel.controllerInVisible
                    controllerInVisibleData = playerViewModel.getToolbarVisible();
                }
                updateLiveDataRegistration(14, controllerInVisibleData);
                boolean controllerInVisible = ViewDataBinding.safeUnbox(controllerInVisibleData != null ? controllerInVisibleData.getValue() : null);
            if ((dirtyFlags & 0x8000000L) != 0L) {
                dirtyFlags |= controllerInVisible ? 17179869184L : 8589934592L;
            }
            controllerInVisibility = controllerInVisible ? View.VISIBLE : View.GONE;
        } else {
            controllerInVisibility = 0;
        }
        // batch finished
        boolean captionAngleHighlighted;
        // Set only when the angle was non-null; the unboxed angle goes to the player model's
        // isRightAngle, and without a model the highlight stays off.
        if ((dirtyFlags & 0x1000000L) != 0L) {
                int captionAngle = ViewDataBinding.safeUnbox(captionRotationAngle);
                if (playerViewModel != null) {
                    captionAngleHighlighted = playerViewModel.isRightAngle(captionAngle);
                } else {
                    captionAngleHighlighted = false;
                }
        } else {
            captionAngleHighlighted = false;
        }
        // batch finished
        if ((dirtyFlags & 0x110010000000000L) != 0L) {
                // This block runs when canPrevious, canNext or playButtonClickable came out true
                // in this pass (bits 2^56, 2^40 and 2^52, set at those reads). It fetches the
                // sticker selection even when no editor bit was dirty, because enabling those
                // controls depends on it; if the earlier block already read it, it is read again.
                if (editorViewModel != null) {
                    // read editorViewModel.stickerSelectedItem
                    stickerSelectedItemData = editorViewModel.getStickerSelectedItem();
                }
                // Slot 16 is registered again here so that it keeps being observed after this
                // second read.
                updateLiveDataRegistration(16, stickerSelectedItemData);
                if (stickerSelectedItemData != null) {
                    stickerSelectedItem = stickerSelectedItemData.getValue();
                }
                if (stickerSelectedItem != null) {
                    stickerSelected = stickerSelectedItem.hasData();
                }
            if ((dirtyFlags & 0x110010000610004L) != 0L) {
                if (stickerSelected) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Clears the highlight when the caption bits are clean or the angle is null, so only a
        // fresh non-null angle can highlight the label.
        if ((dirtyFlags & 0x480020L) == 0L || !hasCaptionRotationAngle) {
            captionAngleHighlighted = false;
        }
        int controllerMaskVisibility;
        // Example: a visible controller gives GONE for the slot-12 view; a hidden controller gives
        // the toolbar visibility, VISIBLE or GONE.
        if ((dirtyFlags & 0x4a4000L) != 0L) {
            controllerMaskVisibility = controllerVisible ? View.GONE : controllerInVisibility;
        } else {
            controllerMaskVisibility = 0;
        }
        // true when a text or a sticker item is selected
        boolean itemSelected;
        // Bit 0x80000000 is set only when the sticker check ran and found no selection, so the
        // text selection is read only in that case.
        if ((dirtyFlags & 0x80000000L) != 0L) {
                LiveData<SelectedItemData<DefaultTrackItemData>> textSelectedItemData = null;
                if (editorViewModel != null) {
                    // read editorViewModel.textSelectedItem
                    textSelectedItemData = editorViewModel.getTextSelectedItem();
                }
                // Slot 2 is registered only on this path, so a text selection change is observed
                // once the sticker check has found no selection.
                updateLiveDataRegistration(2, textSelectedItemData);
                SelectedItemData<DefaultTrackItemData> textSelectedItem;
                if (textSelectedItemData != null) {
                    textSelectedItem = textSelectedItemData.getValue();
                } else {
                    textSelectedItem = null;
                }
                if (textSelectedItem != null) {
                    itemSelected = textSelectedItem.hasData();
                } else {
                    itemSelected = false;
                }
        } else {
            itemSelected = false;
        }
        int playTintColor;
        boolean controlsEnabled;
        // Combines the two selections: a selected sticker forces itemSelected true even though the
        // text read was skipped. Example: no sticker and a selected text give itemSelected true,
        // the com_edit_color_enable_false_light_alpha_4c tint and controlsEnabled false.
        if ((dirtyFlags & 0x110010000610004L) != 0L) {
            if (stickerSelected) {
                itemSelected = true;
            }
            if ((dirtyFlags & 0x610004L) != 0L) {
                dirtyFlags |= itemSelected ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x610004L) != 0L) {
                if (itemSelected) {
                    playTintColor = ViewDataBinding.getColorFromResource(this.ivPlay, ResourceIds.ColorIds.com_edit_color_enable_false_light_alpha_4c);
                } else {
                    playTintColor = ViewDataBinding.getColorFromResource(this.ivPlay, ResourceIds.ColorIds.com_color_white);
                }
            } else {
                playTintColor = 0;
            }
            // controlsEnabled is also false when none of this block's bits is set; that case only
            // arises when canPrevious, canNext and playButtonClickable are all false or unread, so
            // the results below are unaffected.
            controlsEnabled = !itemSelected;
        } else {
            playTintColor = 0;
            controlsEnabled = false;
        }
        // batch finished
        Drawable nextDrawable;
        if ((dirtyFlags & 0x690006L) != 0L) {
            // Example: canNext true with nothing selected picks ic_editor_media_next; canNext
            // false, or any selection, picks ic_editor_media_cannot_next.
            boolean nextEnabled = canNext ? controlsEnabled : false;
            if ((dirtyFlags & 0x690006L) != 0L) {
                dirtyFlags |= nextEnabled ? 18014398509481984L : 9007199254740992L;
            }
            // read nextEnabled ? @drawable/ic_editor_media_next : @drawable/ic_editor_media_cannot_next
            nextDrawable = nextEnabled ? AppCompatResources.getDrawable(mboundView11.getContext(), ResourceIds.DrawableIds.ic_editor_media_next) : AppCompatResources.getDrawable(mboundView11.getContext(), ResourceIds.DrawableIds.ic_editor_media_cannot_next);
        } else {
            nextDrawable = null;
        }
        boolean playEnabled;
        if ((dirtyFlags & 0x690404L) != 0L) {
            // The play click is enabled only when the play-clickable value is true and nothing is
            // selected.
            playEnabled = playButtonClickable ? controlsEnabled : false;
        } else {
            playEnabled = false;
        }
        Drawable previousDrawable;
        if ((dirtyFlags & 0x690005L) != 0L) {
            // Same rule as for next: canPrevious true and no selection picks
            // ic_editor_media_previous, and otherwise ic_editor_media_cannot_previous.
            boolean previousEnabled = canPrevious ? controlsEnabled : false;
            if ((dirtyFlags & 0x690005L) != 0L) {
                dirtyFlags |= previousEnabled ? 4398046511104L : 2199023255552L;
            }
            // read previousEnabled ? @drawable/ic_editor_media_previous : @drawable/ic_editor_media_cannot_previous
            previousDrawable = previousEnabled ? AppCompatResources.getDrawable(mboundView9.getContext(), ResourceIds.DrawableIds.ic_editor_media_previous) : AppCompatResources.getDrawable(mboundView9.getContext(), ResourceIds.DrawableIds.ic_editor_media_cannot_previous);
        } else {
            previousDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // These listeners are final fields, so they are attached only on a full invalidate;
            // the next, previous and play listeners are set further down together with their
            // enabled state.
            this.btnTitleRight.setOnClickListener(mCallback12);
            this.ivTitleLeft.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback14);
        }
        // Preview and editor group visibilities are always written together, since both come from
        // the same preview value.
        if ((dirtyFlags & 0x482000L) != 0) {
            this.editorVideoPreviewLayout.getRoot().setVisibility(previewVisibility);
            this.groupEditor.setVisibility(editorGroupVisibility);
        }
        // 0x500000 is invalidate-all plus the eventHandler bit; the proxy is passed on so that the
        // preview layout can use it.
        if ((dirtyFlags & 0x500000L) != 0) {
            this.editorVideoPreviewLayout.setListener(eventHandler);
        }
        // 0x480000 is invalidate-all plus the playerViewModel bit, so the preview layout is given
        // a model only when the model itself is replaced.
        if ((dirtyFlags & 0x480000L) != 0) {
            this.editorVideoPreviewLayout.setModel(playerViewModel);
        }
        if ((dirtyFlags & 0x4a0000L) != 0) {
            this.flPlayControl.setVisibility(playControlVisibility);
        }
        // Under the selection mask, the play tint and the clickability of the next (slot 11) and
        // previous (slot 9) views depend only on controlsEnabled; their drawables, set under other
        // masks, also depend on canNext or canPrevious.
        if ((dirtyFlags & 0x610004L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Image tint lists need API 21, so older devices keep the untinted drawable.
                this.ivPlay.setImageTintList(Converters.convertColorToColorStateList(playTintColor));
            }
            ViewBindingAdapter.setOnClick(this.mboundView11, mCallback13, controlsEnabled);
            ViewBindingAdapter.setOnClick(this.mboundView9, mCallback11, controlsEnabled);
        }
        // Only the drawable is swapped here; the tint applied under the selection mask stays on
        // ivPlay.
        if ((dirtyFlags & 0x480800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlay, playDrawable);
        }
        if ((dirtyFlags & 0x481000L) != 0) {
            this.ivPlay.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0x690404L) != 0) {
            // setOnClick attaches mCallback10 and sets ivPlay's clickable state to playEnabled in
            // a single call.
            ViewBindingAdapter.setOnClick(this.ivPlay, mCallback10, playEnabled);
        }
        if ((dirtyFlags & 0x480010L) != 0) {
            // Clickable is true exactly when the availability value is null or false.
            this.layoutClickable.setClickable(eventUnavailable);
        }
        if ((dirtyFlags & 0x690006L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, nextDrawable);
        }
        // Both navigation views share one visibility value, taken from the toolbar LiveData.
        if ((dirtyFlags & 0x488000L) != 0) {
            this.mboundView11.setVisibility(previousNextVisibility);
            this.mboundView9.setVisibility(previousNextVisibility);
        }
        // The slot-12 visibility is rewritten whenever either controller bit is dirty, because it
        // depends on both values.
        if ((dirtyFlags & 0x4a4000L) != 0) {
            this.mboundView12.setVisibility(controllerMaskVisibility);
        }
        if ((dirtyFlags & 0x4c0000L) != 0) {
            this.mboundView4.setVisibility(pointSpeedTextVisibility);
        }
        if ((dirtyFlags & 0x480080L) != 0) {
            // The text goes through the app's TextBindingAdapter with both extra arguments null.
            TextBindingAdapter.bindText(this.mboundView4, pointSpeedText, null, null);
        }
        if ((dirtyFlags & 0x480100L) != 0) {
            this.mboundView5.setVisibility(fullScreenIconVisibility);
        }
        if ((dirtyFlags & 0x690005L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, previousDrawable);
        }
        // Translation is applied only on API 11 or newer, and the value is the raw one only when
        // it is zero or negative.
        if ((dirtyFlags & 0x600008L) != 0 && getBuildSdkInt() >= 11) {
            // api target 11
            this.scrollView.setTranslationY(editorBottomTranslationY);
        }
        if ((dirtyFlags & 0x480020L) != 0) {
            // Highlight and text are applied under one mask, so the label's highlight matches the
            // angle it shows.
            ViewBindingAdapter3.setHighlighted(this.tvDecorationAngle, captionAngleHighlighted);
            TextViewBindingAdapter.setText(this.tvDecorationAngle, captionRotationAngleText);
        }
        // The child binds last, so it sees the model and listener set above during this pass.
        executeBindingsOn(this.editorVideoPreviewLayout);
    }

    /**
     * Stores the model and marks bit 0x80000, which every player-model read mask contains; 64 is
     * the variable id that setVariable maps to this setter.
     */
    @Override
    public void setPlayerViewModel(@Nullable EditorViewModel EditorViewModel) {
        this.mPlayerViewModel = EditorViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is tested only by mask 0x500000, which passes the proxy to the preview layout;
     * the click cases read mEventHandler at click time and need no rebind.
     */
    @Override
    public void setEventHandler(@Nullable EditorClickProxy ClickProxy) {
        this.mEventHandler = ClickProxy;
        synchronized(this) {
                mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is in every selection-dependent mask (0x690005, 0x690006, 0x690404, 0x610004)
     * and in the translation mask 0x600008, so replacing this model rechecks all of them.
     */
    @Override
    public void setEditorViewModel(@Nullable EditorMainUIViewModel EditorMainUIViewModel) {
        this.mEditorViewModel = EditorMainUIViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Dispatches on the same variable ids the setters notify; an unknown id returns false without
     * touching any state, and a non-null value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setPlayerViewModel((EditorViewModel) variable);
        }
        else if (31 == variableId) {
            setEventHandler((EditorClickProxy) variable);
        }
        else if (62 == variableId) {
            setEditorViewModel((EditorMainUIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The included preview binding gets the same owner, so its LiveData observers are tied to the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.editorVideoPreviewLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Each case reads the proxy or the model once and does nothing when it is null, so a click
     * before the variables are set is ignored. Sources 1 and 3 pass the clicked view, and source 4
     * always passes true.
     */
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EditorClickProxy eventHandler = this.mEventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onTitleLeftClick(callbackArg_0);
                }
                break;
            }
            // Play toggle on ivPlay; the binding makes ivPlay non-clickable whenever playEnabled
            // was false at the last bind.
            case 6: {
                // localize variables for thread safety
                EditorViewModel playerViewModel = this.mPlayerViewModel;
                boolean playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {
                    playerViewModel.togglePlay();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                EditorClickProxy eventHandler = this.mEventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onFullScreenClick(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EditorClickProxy eventHandler = this.mEventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onIconClick();
                }
                break;
            }
            // Next, from slot 11, whose clickability follows controlsEnabled.
            case 7: {
                // localize variables for thread safety
                EditorViewModel playerViewModel = this.mPlayerViewModel;
                boolean playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {
                    playerViewModel.goNextClip();
                }
                break;
            }
            // Previous, from slot 9, whose clickability follows controlsEnabled.
            case 5: {
                // localize variables for thread safety
                EditorViewModel playerViewModel = this.mPlayerViewModel;
                boolean playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {
                    playerViewModel.playPreviousClip();
                }
                break;
            }
            // Title right button, set once on full invalidate; the clicked view is passed on to
            // the proxy.
            case 3: {
                // localize variables for thread safety
                EditorClickProxy eventHandler = this.mEventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerViewModel.canPrevious
        flag 1 (0x2L): playerViewModel.canNext
        flag 2 (0x4L): editorViewModel.textSelectedItem
        flag 3 (0x8L): editorViewModel.editorBottomTranslationY
        flag 4 (0x10L): playerViewModel.eventAvailableState
        flag 5 (0x20L): playerViewModel.captionRotationAngle
        flag 6 (0x40L): editorVideoPreviewLayout
        flag 7 (0x80L): playerViewModel.pointSpeedText
        flag 8 (0x100L): playerViewModel.fullScreenIconState
        flag 9 (0x200L): titleBar
        flag 10 (0x400L): playerViewModel.playButtonClickable
        flag 11 (0x800L): playerViewModel.isPlaying
        flag 12 (0x1000L): playerViewModel.playButtonVisible
        flag 13 (0x2000L): playerViewModel.isPreView
        flag 14 (0x4000L): playerViewModel.controllerInVisible
        flag 15 (0x8000L): playerViewModel.previousNextVisible
        flag 16 (0x10000L): editorViewModel.stickerSelectedItem
        flag 17 (0x20000L): playerViewModel.controllerVisible
        flag 18 (0x40000L): playerViewModel.showPointSpeedText
        flag 19 (0x80000L): playerViewModel
        flag 20 (0x100000L): eventHandler
        flag 21 (0x200000L): editorViewModel
        flag 22 (0x400000L): invalidate all
    flag mapping end*/
}
