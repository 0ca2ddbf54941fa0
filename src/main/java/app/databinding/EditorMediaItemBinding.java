/*
 * Binds a media-choice list item to seven variables: checked, count, selected, chooseState,
 * position, enabled and media. Each setter stores its value, sets one dirty bit and requests a
 * rebind. The three Observable variables and the chooseState's template LiveData are also
 * observed, so their changes enter through onFieldChange and set the same bits. executeBindings
 * snapshots the bits and tests masks built from them, so it recomputes only the affected values
 * and writes them to the thumbnail, overlay, duration text, title text and sort-index views. Some
 * results depend on others, so later steps read branch bits that earlier steps add to the local
 * copy.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.util.TimeFormatUtils;
import com.dorratec.editorinterface.edit.MediaType;
import editor.timeline.MediaClip;
import app.color.ColorBindingAdapters;
import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import app.media2.EditorStickerViewModel;
import com.dorratec.cama.widget.RoundImageView;

public class EditorMediaItemBinding extends ItemMediaChooseLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ZYTextView durationText;
    @NonNull
    public final ZYTextView titleText;

    public EditorMediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EditorMediaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.ivThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[2];
        this.overlayView.setTag(null);
        this.durationText = (com.dorratec.cama.widget.ZYTextView) bindings[3];
        this.durationText.setTag(null);
        this.titleText = (com.dorratec.cama.widget.ZYTextView) bindings[4];
        this.titleText.setTag(null);
        this.sortIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 means rebind everything. The input bits are 0x1 template LiveData, 0x2
                // checked, 0x4 count, 0x8 selected, 0x10 chooseState, 0x20 position, 0x40 enabled
                // and 0x80 media, so each mask in executeBindings is the sum of its inputs plus
                // 0x100.
                mDirtyFlags = 0x100L;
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
            // The numeric id chooses both the setter and the cast. A value of the wrong type
            // throws ClassCastException, and an id not listed returns false.
            if (175 == variableId) {
                setChecked((androidx.databinding.ObservableBoolean) variable);
            }
            else if (141 == variableId) {
                setCount((androidx.databinding.ObservableInt) variable);
            }
            else if (12 == variableId) {
                setSelected((androidx.databinding.ObservableBoolean) variable);
            }
            else if (215 == variableId) {
                setChooseState((app.media2.EditorStickerViewModel) variable);
            }
            else if (140 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (101 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else if (120 == variableId) {
                setMedia((editor.timeline.MediaClip) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean ShowSortIndex) {
        // Registration id 1 must match case 1 in onFieldChange, so that a later change of this
        // ObservableBoolean sets bit 0x2 exactly as this setter does.
        updateRegistration(1, ShowSortIndex);
        this.mChecked = ShowSortIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row lead to one pass that covers all of their bits.
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt PreSelectedPos) {
        updateRegistration(2, PreSelectedPos);
        this.mCount = PreSelectedPos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean BgShow) {
        updateRegistration(3, BgShow);
        this.mSelected = BgShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setChooseState(@Nullable app.media2.EditorStickerViewModel VideoModel) {
        // Only the view model reference is stored here. Its template LiveData is registered during
        // executeBindings, where its current value is read.
        this.mChooseState = VideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean IsDrag) {
        this.mEnabled = IsDrag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable editor.timeline.MediaClip MediaInfo) {
        this.mMedia = MediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 follow the registration ids used in the setters and in
        // executeBindings. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onVideoModelTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowSortIndexChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onPreSelectedPosChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onBgShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onVideoModelTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoModelTypeTemplate, int fieldId) {
        // Only field id 0 marks bit 0x1. Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPreSelectedPosChanged(androidx.databinding.ObservableInt PreSelectedPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBgShowChanged(androidx.databinding.ObservableBoolean BgShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowSortIndexChanged(androidx.databinding.ObservableBoolean ShowSortIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets setters that run during this pass
            // leave their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean checked = this.mChecked;
        ObservableInt count = this.mCount;
        ObservableBoolean selected = this.mSelected;
        EditorStickerViewModel chooseState = this.mChooseState;
        Integer position = this.mPosition;
        Boolean enabled = this.mEnabled;
        MediaClip media = this.mMedia;

        int sortIndexVisibility = 0;
        // Mask 0x102 is used because sort-index visibility depends only on checked. A null checked
        // reads as false, which gives GONE.
        if ((dirtyFlags & 0x102L) != 0) {
            boolean checkedGet = false;
            if (checked != null) {
                checkedGet = checked.get();
            }
            if ((dirtyFlags & 0x102L) != 0) {
                // Bits above 0x100 that are set in this method exist only in the local copy. They
                // record which branch was taken and are never stored back into mDirtyFlags.
                if (checkedGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            sortIndexVisibility = checkedGet ? View.VISIBLE : View.GONE;
        }

        int titleTextColor = 0;
        boolean notPreSelected = false;
        String durationSeconds = null;
        String durationClock = null;
        String mediaGetTitle = null;
        Drawable thumbnailBackground = null;
        // Mask 0x1a4 covers count, position and media. The title colour depends only on count and
        // position, so it sits under the narrower 0x124, and the duration strings sit under 0x180.
        if ((dirtyFlags & 0x1a4L) != 0) {
            int preSelectedPos = 0;
            if (count != null) {
                preSelectedPos = count.get();
            }
            // safeUnbox turns a null position into 0, and a null count also gives 0, so when
            // neither is set the item counts as pre-selected.
            int positionValue = ViewDataBinding.safeUnbox(position);
            if (media != null) {
                mediaGetTitle = media.getTitle();
            }
            notPreSelected = (dirtyFlags & 0x124L) != 0 && preSelectedPos != positionValue;
            // With count 3 and position 3, the thumbnail gets the pre-selected background and the
            // title gets com_color_dark_2. With position 2, the thumbnail gets the import
            // background and the title gets white.
            boolean isPreSelected = preSelectedPos == positionValue;
            if ((dirtyFlags & 0x1a4L) != 0) {
                if (isPreSelected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (isPreSelected) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            thumbnailBackground = AppCompatResources.getDrawable(ivThumbnail.getContext(),
                    isPreSelected ? R.drawable.shape_rect_template_item_pre_selected_bg
                    : R.drawable.shape_rect_import_music_bg);
            if ((dirtyFlags & 0x124L) != 0) {
                titleTextColor = getColorFromResource(titleText,
                        isPreSelected ? R.color.com_color_dark_2 : R.color.com_color_white);
            }
            if ((dirtyFlags & 0x180L) != 0) {
                long mediaGetDuration = 0L;
                if (media != null) {
                    mediaGetDuration = media.getDuration();
                }
                // With no media the duration is 0L. durationClock comes from toClockStringFloor,
                // and durationSeconds is microsToSeconds with a second argument of 1, followed by
                // an S.
                durationClock = TimeFormatUtils.toClockStringFloor(mediaGetDuration);
                durationSeconds = String.valueOf(TimeFormatUtils.microsToSeconds(mediaGetDuration, 1)) + "S";
            }
        }

        boolean selectedGet = false;
        int overlayVisibility = 0;
        if ((dirtyFlags & 0x108L) != 0) {
            if (selected != null) {
                selectedGet = selected.get();
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (selectedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The overlay is shown only while selected is true, and a null selected reads as
            // false.
            overlayVisibility = selectedGet ? View.VISIBLE : View.GONE;
        }

        boolean enabledValue = false;
        // Mask 0x1d9 covers every input of the duration and title visibility: the template
        // LiveData, selected, chooseState, enabled and media. Bits 0x200 and 0x2000 record that
        // enabled is false and gate the template read below.
        if ((dirtyFlags & 0x1d9L) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x1d9L) != 0) {
                if (enabledValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x159L) != 0) {
                if (enabledValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        boolean videoModelTypeTemplate = false;
        // The template LiveData is read only when enabled is false. When enabled is true, its
        // registration is left unchanged on this pass.
        if ((dirtyFlags & 0x2200L) != 0) {
            LiveData<Boolean> videoModelTypeTemplateData = null;
            if (chooseState != null) {
                videoModelTypeTemplateData = chooseState.getVideoModelTypeTemplate();
            }
            // Registering under local field 0 means a change in this LiveData reaches
            // onVideoModelTypeChanged and sets bit 0x1, which lies inside mask 0x1d9, so the
            // visibility steps rerun.
            updateLiveDataRegistration(0, videoModelTypeTemplateData);
            videoModelTypeTemplate = ViewDataBinding.safeUnbox(
                    videoModelTypeTemplateData != null ? videoModelTypeTemplateData.getValue() : null);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (videoModelTypeTemplate) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        boolean enabledOrTemplate = false;
        if ((dirtyFlags & 0x1d9L) != 0) {
            // enabledOrTemplate is true when enabled is true, or when enabled is false and the
            // template is on. Bit 0x80000 records the false case for the duration rule below.
            enabledOrTemplate = enabledValue ? true : videoModelTypeTemplate;
            if ((dirtyFlags & 0x1d9L) != 0) {
                if (enabledOrTemplate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // Visible only while the overlay background is not shown
        int bgHiddenVisibility = 0;
        // This step runs only when enabled is false and the template is on, because only then does
        // the title take its visibility from selected.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (selected != null) {
                selectedGet = selected.get();
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (selectedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            boolean notSelected = !selectedGet;
            if ((dirtyFlags & 0x8010000L) != 0) {
                if (notSelected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            bgHiddenVisibility = notSelected ? View.VISIBLE : View.GONE;
        }

        // The duration is hidden when enabled is true, when the template is on, or when the media
        // is not a video. A null media gives a null type, which also hides it.
        boolean hideDuration = (dirtyFlags & 0x80000L) != 0
                && (media != null ? media.getMediaType() : null) != MediaType.VIDEO;
        // The title follows bgHiddenVisibility only when enabled is false and the template is on.
        // With enabled false and no template it is GONE, and with enabled true the step below
        // makes it GONE.
        int titleTextVisibility = (dirtyFlags & 0x2000L) != 0
                ? (videoModelTypeTemplate ? bgHiddenVisibility : View.GONE) : 0;
        if ((dirtyFlags & 0x1d9L) != 0) {
            if (enabledOrTemplate) {
                hideDuration = true;
            }
            if ((dirtyFlags & 0x1d9L) != 0) {
                if (hideDuration) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            // When none of the visibility inputs changed, hideDuration is reset and durationText's
            // visibility is not written on this pass.
            hideDuration = false;
        }
        if ((dirtyFlags & 0x159L) != 0) {
            if (enabledValue) {
                titleTextVisibility = View.GONE;
            }
        }
        else {
            titleTextVisibility = 0;
        }
        // Bit 0x8000000 means the duration is not hidden, so its visibility comes from selected.
        // For example, enabled false, template off, video media and selected false give VISIBLE,
        // while selected true gives GONE.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (selected != null) {
                selectedGet = selected.get();
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (selectedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            boolean notSelected = !selectedGet;
            if ((dirtyFlags & 0x8010000L) != 0) {
                if (notSelected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            bgHiddenVisibility = notSelected ? View.VISIBLE : View.GONE;
        }
        long durationVisibilityFlags = dirtyFlags & 0x1d9L;
        int durationTextVisibility = durationVisibilityFlags != 0
                ? (hideDuration ? View.GONE : bgHiddenVisibility) : 0;

        if ((dirtyFlags & 0x1a4L) != 0) {
            // The thumbnail load receives mediaGetTitle as its second argument, along with the
            // pre-selection drawable computed above, so it reruns whenever count, position or
            // media changes.
            ImageBindings.loadImage(this.ivThumbnail, mediaGetTitle, null, thumbnailBackground, 0, true, false, null, null, null);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
        }
        if (durationVisibilityFlags != 0) {
            this.durationText.setVisibility(durationTextVisibility);
        }
        // durationText receives the clock string and titleText receives the seconds string. Both
        // are recomputed only when media changes or on a full invalidate.
        if ((dirtyFlags & 0x180L) != 0) {
            TextBindingAdapter.setText(this.durationText, durationClock, null, null);
            TextBindingAdapter.setText(this.titleText, durationSeconds, null, null);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            // setTextColorState receives notPreSelected and the com_color_black_40 colour in
            // addition to the plain colour set just before it.
            ColorBindingAdapters.setTextColorState(this.titleText, notPreSelected, getColorFromResource(titleText, R.color.com_color_black_40));
        }
        if ((dirtyFlags & 0x159L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.sortIndex.setVisibility(sortIndexVisibility);
        }
    }
    // Each bit marks a variable or derived value that needs rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
