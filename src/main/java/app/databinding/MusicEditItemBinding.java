/*
 * Binds one music clip row: it loads the clip's thumbnail from its path, shows its duration as a
 * seconds label, and shows or hides a selection background. The background depends on the row's
 * position compared with two LiveData values from the view model, the selected position and the
 * play index. Setters store a variable, set its dirty bit and request a rebind, and
 * executeBindings later takes and clears all bits under the lock and refreshes only the views
 * whose masks match. The two LiveData objects are observed as local fields 0 and 1, so their
 * changes arrive through onFieldChange as bits 0x1 and 0x2. A click on the root asks the view
 * model to select this row's position.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.common.util.TimeFormatUtils;

import app.callback.ClickAdapter;

/**
 * Implements ClickReceiver so the ClickAdapter built in the constructor can route clicks on the
 * root back to onViewClick.
 */
public class MusicEditItemBinding extends TemplateEditMediaBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the edit and replace buttons to slots 4 and 5 of the bindings array; they have ids but
     * no bound expressions, so mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editor_edit, 4);
        sViewsWithIds.put(R.id.editor_replace, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public MusicEditItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree into an array of 6 slots, one per tagged or
        // id-mapped view, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MusicEditItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 0 to 5 go to the superclass fields in its constructor order; the 2 is the number
        // of observed local fields, matching the two LiveData ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dorratec.cama.widget.ZYTextView) bindings[3]
            );
        // The generated layout tags are only needed while mapping, so they are reset to null;
        // setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.selectBackground.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickAdapter(this, 1);
        // Replaces the all-ones field initializer with the single invalidate bit 0x20 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls in the 0x37, 0x28 and 0x60 masks and is the only bit the listener
                // block tests, so a full pass rebinds every view and also installs the click
                // listener and outline clipping.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter, whose cast throws if the value has
        // the wrong type; any other id returns false so the caller knows the variable is not part
        // of this layout.
        if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (120 == variableId) {
            setMediaItem((editor.timeline.MediaClip) variable);
        }
        else if (219 == variableId) {
            setViewModel((com.dorratec.cama.template.edit.TemplateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x37 mask, so a new position refreshes the selection
            // background but not the thumbnail or duration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setMediaItem(@Nullable editor.timeline.MediaClip MediaInfo) {
        this.mediaItem = MediaInfo;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x28 mask: a new clip reloads the thumbnail and duration
            // label and leaves the selection background as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorratec.cama.template.edit.TemplateEditViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in the 0x37 mask; the LiveData objects are re-read from the new view
            // model and re-registered during the next executeBindings, not here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings: 0
        // is getPosition() and 1 is getPlayIndex(); returning false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onSelectedMediaIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCurrentPlayIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedMediaIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSelectedMediaIndex, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, sets bit 0x1, which the 0x37
        // mask turns into a selection-background refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentPlayIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentPlayIndex, int fieldId) {
        // Bit 0x2 is also in the 0x37 mask; during a pass the play index is only read when this
        // row's position differs from the selected one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.dorratec.cama.template.edit.TemplateEditViewModel viewModel = this.viewModel;



        viewModelNotNull = (viewModel) != (null);
        // With no view model bound the click is dropped.
        if (viewModelNotNull) {


                // read viewModel.getPositionValue()
                int viewModelPositionGetValue = viewModel.getPositionValue();
            boolean positionViewModelPositionGetValue = false;



            // Compares against getPositionValue(), a plain int, so clicking the row already
            // selected makes no call: position 3 against 3 does nothing, while 3 against 5 calls
            // selectPosition(3).
            positionViewModelPositionGetValue = (position.intValue()) == viewModelPositionGetValue;


            if (!positionViewModelPositionGetValue) {







                viewModel.selectPosition((position));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps bits set by setters or LiveData
            // changes during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        editor.timeline.MediaClip mediaItem = this.mediaItem;
        com.dorratec.cama.template.edit.TemplateEditViewModel viewModel = this.viewModel;
        boolean positionViewModelPositionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPosition = null;
        java.lang.String mediaItemGetPath = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayIndex = null;
        java.lang.Integer viewModelPositionGetValue = null;
        boolean positionViewModelPlayIndexGetValue = false;
        boolean positionUnset = false;
        java.lang.String durationLabel = null;
        java.lang.Integer viewModelPlayIndexValue = null;
        java.lang.Integer viewModelPositionValue = null;
        long mediaItemDuration = 0;
        boolean playingWithoutSelection = false;
        boolean showSelectBackground = false;
        int selectBackgroundVisibility = 0;

        // Mask 0x37 covers both LiveData bits, position, view model and full invalidate; each of
        // these re-reads the selected position and re-registers it as local field 0, which moves
        // observation off a LiveData from an earlier view model.
        if ((dirtyFlags & 0x37L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getPosition()
                        viewModelPosition = viewModel.getPosition();
                    }
                updateLiveDataRegistration(0, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.getPosition().getValue()
                        viewModelPositionGetValue = viewModelPosition.getValue();
                    }


                    // read position == viewModel.getPosition().getValue()
                    positionViewModelPositionGetValue = java.util.Objects.equals(position, viewModelPositionGetValue);
            // One of two branch bits is added to the local copy: 0x80 when the position equals the
            // selected value, 0x40 when not. Objects.equals treats two nulls as equal, so a null
            // position with no selected value counts as a match.
            if ((dirtyFlags & 0x37L) != 0) {
                if (positionViewModelPositionGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0x28 is a new clip or a full invalidate; with a null clip the path stays null and
        // the duration stays 0, so the label is the formatted value of 0 followed by S.
        if ((dirtyFlags & 0x28L) != 0) {



                if (mediaItem != null) {
                    // read mediaItem.getPath()
                    mediaItemGetPath = mediaItem.getPath();
                    // read mediaItem.getDuration()
                    mediaItemDuration = mediaItem.getDuration();
                }


                // read TimeFormatUtils.microsToSeconds(mediaItem.getDuration(), 1) + "S"
                durationLabel = java.lang.String.valueOf(TimeFormatUtils.microsToSeconds(mediaItemDuration, 1)) + "S";
        }
        // Mask 0x60 is entered on a full invalidate or when the 0x40 mismatch bit was just set; on
        // a full invalidate where the position matches, neither inner block runs and
        // playingWithoutSelection stays false.
        if ((dirtyFlags & 0x60L) != 0) {


            // The play index is only read and registered as local field 1 when this row is not the
            // selected one, because a selected row shows its background regardless of the play
            // index.
            if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlayIndex()
                        viewModelPlayIndex = viewModel.getPlayIndex();
                    }
                updateLiveDataRegistration(1, viewModelPlayIndex);


                    if (viewModelPlayIndex != null) {
                        // read viewModel.getPlayIndex().getValue()
                        viewModelPlayIndexValue = viewModelPlayIndex.getValue();
                    }


                    // read viewModel.getPlayIndex().getValue() == position
                    positionViewModelPlayIndexGetValue = java.util.Objects.equals(viewModelPlayIndexValue, position);
                if ((dirtyFlags & 0x60L) != 0) {
                    // Bit 0x200 records that the play index equals this row's position and 0x100
                    // that it does not; only 0x200 leads on to the unset check below.
                    if (positionViewModelPlayIndexGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The selected position is read again here; if getPosition() returns null the value
            // compared earlier is reused. safeUnbox turns a null value into 0, so only an explicit
            // -1 counts as no selection.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPosition()
                        viewModelPosition = viewModel.getPosition();
                    }
                updateLiveDataRegistration(0, viewModelPosition);


                    // without the LiveData the value read above is used
                    viewModelPositionValue = viewModelPositionGetValue;
                    if (viewModelPosition != null) {
                        // read viewModel.getPosition().getValue()
                        viewModelPositionValue = viewModelPosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getPosition().getValue()) == -1
                    positionUnset = ViewDataBinding.safeUnbox(viewModelPositionValue) == -1;
            }


            // read (viewModel.getPlayIndex().getValue() == position) && (ViewDataBinding.safeUnbox(viewModel.getPosition().getValue()) == -1)
            playingWithoutSelection = positionViewModelPlayIndexGetValue && positionUnset;
        }
        // Shown when this row is the selected one, or when nothing is selected and this row is
        // playing. Example: position 2, selected -1, play index 2 gives 0x40, then 0x200, then
        // unset true, so VISIBLE; with selected 4 instead, the same row is GONE.
        if ((dirtyFlags & 0x37L) != 0) {



                // read (position == viewModel.getPosition().getValue()) || ((viewModel.getPlayIndex().getValue() == position) && (ViewDataBinding.safeUnbox(viewModel.getPosition().getValue()) == -1))
                showSelectBackground = positionViewModelPositionGetValue || playingWithoutSelection;
                if (showSelectBackground) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                selectBackgroundVisibility = ((showSelectBackground) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate sets the click listener and outline clipping, so they are applied
        // once per invalidateAll and not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
            // setClipToOutline exists from API 21, so older devices skip it.
            if(getBuildSdkInt() >= 21) {
                this.rootLayout.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The path and a drawable loaded from shape_rect_import_music_bg go to
            // ImageBindings.loadImage; the remaining arguments are fixed values.
            app.image.ImageBindings.loadImage(this.thumbnail, mediaItemGetPath, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.shape_rect_import_music_bg), 0, true, false, null, null, null);
            app.text.TextBindingAdapter.setText(this.durationText, durationLabel, null, null);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Uses GONE rather than INVISIBLE, so the hidden background takes no layout space.
            this.selectBackground.setVisibility(selectBackgroundVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedMediaIndex
        flag 1 (0x2L): viewModel.currentPlayIndex
        flag 2 (0x4L): position
        flag 3 (0x8L): mediaItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): position == viewModel.getPosition().getValue() is false
        flag 7 (0x80L): position == viewModel.getPosition().getValue() is true
        flag 8 (0x100L): viewModel.getPlayIndex().getValue() == position is false
        flag 9 (0x200L): viewModel.getPlayIndex().getValue() == position is true
        flag 10 (0x400L): selectBackground hidden
        flag 11 (0x800L): selectBackground shown
    flag mapping end*/
}
