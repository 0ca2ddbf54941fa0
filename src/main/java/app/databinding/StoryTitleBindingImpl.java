/*
 * Binds a story title card from a position, a TemplateData and two ObservableBoolean switches.
 * Portrait picks the margins and text size, canFocusable sets focusability, and position chooses
 * which label shows and where the title comes from. Setters and observable callbacks each OR one
 * bit into mDirtyFlags and request a rebind. executeBindings takes the bits under the lock,
 * derives values only for the groups whose bits are set, and applies them to the views in those
 * same groups. The two observables are registered as local fields 0 and 1, so their later changes
 * come back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import androidx.databinding.ObservableBoolean;

public class StoryTitleBindingImpl extends StoryTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all five slots are filled from the layout's binding tags; the superclass
        // call below fixes their order.
        sViewsWithIds = null;
    }

    public StoryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StoryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.applyText.setTag(null);
        this.customText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: each mask in executeBindings (0x1c, 0x14, 0x11,
                // 0x12, 0x80 excepted, 0x10) includes it, and it alone triggers setClipToOutline.
                mDirtyFlags = 0x10L;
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
        if (140 == variableId) {
            // The (int) cast unboxes, so a null value throws NullPointerException and a value that
            // is not an Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else if (25 == variableId) {
            setCanFocusable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (194 == variableId) {
            setTemplateData((com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData) variable);
        }
        else if (139 == variableId) {
            setPortrait((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanFocusable(@Nullable androidx.databinding.ObservableBoolean CanFocusable) {
        // Registering at field 0 replaces any observable held there, so later toggles of the new
        // one reach onChangeCanFocusable, and bit 0x1 makes the next pass call get() again.
        updateRegistration(0, CanFocusable);
        this.mCanFocusable = CanFocusable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPortrait(@Nullable androidx.databinding.ObservableBoolean Portrait) {
        // Portrait uses field 1; its bit 0x2 feeds the margin and text-size group.
        updateRegistration(1, Portrait);
        this.mPortrait = Portrait;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is in masks 0x1c and 0x14, so a new position redoes both the title choice
            // and the label visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setTemplateData(@Nullable com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData TemplateData) {
        this.mTemplateData = TemplateData;
        synchronized(this) {
            // Bit 0x8 is only in 0x1c, so a new template redoes the title but not the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration calls in the two observable setters; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCanFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePortrait((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCanFocusable(androidx.databinding.ObservableBoolean CanFocusable, int fieldId) {
        // Field id 0 marks bit 0x1; returning true lets the superclass schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePortrait(androidx.databinding.ObservableBoolean Portrait, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String templateDataShowTitle = null;
        boolean canFocusableGet = false;
        boolean positionZero = false;
        boolean positionGreaterZero = false;
        boolean portraitGet = false;
        int marginHorizontal = 0;
        int marginVertical = 0;
        int marginTop = 0;
        int textSize = 0;
        int position = this.position;
        androidx.databinding.ObservableBoolean canFocusable = mCanFocusable;
        com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData templateData = mTemplateData;
        androidx.databinding.ObservableBoolean portrait = mPortrait;

        // The test position == 0 feeds both the title choice and customText's visibility, so it
        // runs whenever the position, the template or a full refresh is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read position == 0
                positionZero = (position) == (0);
            // Bit 0x80 gates the showTitle read below, so the template is asked for a title only
            // when position is not 0.
            if((dirtyFlags & 0x1cL) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only the visibility group reads positionGreaterZero, so a template change alone
            // skips it.
            if ((dirtyFlags & 0x14L) != 0) {
                // read position > 0
                positionGreaterZero = (position) > (0);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // A null observable leaves canFocusableGet false, which makes the root
                // unfocusable.
                if (canFocusable != null) {
                    // read canFocusable.get()
                    canFocusableGet = canFocusable.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null portrait observable counts as false, which selects the larger values.
                if (portrait != null) {
                    // read portrait.get()
                    portraitGet = portrait.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(portraitGet) {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                }
            }

            // Example: portrait true gives horizontal 5, vertical 8, top 8 and text size 12; false
            // gives 10, 12, 10 and 14.
            marginHorizontal = ((portraitGet) ? (5) : (10));
            marginVertical = ((portraitGet) ? (8) : (12));
            marginTop = ((portraitGet) ? (8) : (10));
            textSize = ((portraitGet) ? (12) : (14));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // A null template leaves the title null for a non-zero position.
                if (templateData != null) {
                    // read templateData.showTitle()
                    templateDataShowTitle = templateData.showTitle();
                }
        }
        // Position 0 takes the fixed string literal and any other position takes the template's
        // title; the null from the else branch is never applied, because the text step uses the
        // same 0x1c mask.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read position == 0 ? "@string/story_personal_title" : templateData.showTitle()
                templateDataShowTitle = ((positionZero) ? ("@string/story_personal_title") : (templateDataShowTitle));
        }
        else {
                templateDataShowTitle = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The one-argument setTextSize reads its number as scaled pixels; the margin helpers
            // receive the raw numbers.
            adapter.BindingAdapters.setBindingMarginHorizontal(this.rootLayout, marginHorizontal);
            adapter.BindingAdapters.setBindingMarginVertical(this.rootLayout, marginVertical);
            this.customText.setTextSize(textSize);
            adapter.BindingAdapters.setBindingMarginTop(this.titleText, marginTop);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both calls take the same value, so key focus and touch-mode focus change together.
            this.rootLayout.setFocusable(canFocusableGet);
            this.rootLayout.setFocusableInTouchMode(canFocusableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Clip-to-outline needs API 21 and is set only on a full refresh, since no input
            // changes it.
            if (getBuildSdkInt() >= 21) {

                this.coverImage.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: position 0 passes true for customText and false for applyText, position 4
            // the reverse, and a negative position passes false for both.
            app.binding.ViewBindingAdapter3.setVisible(this.applyText, positionGreaterZero);
            app.binding.ViewBindingAdapter3.setVisible(this.customText, positionZero);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title is rebound whenever the position, the template or a full refresh is dirty;
            // the two trailing arguments are null.
            app.text.TextBindingAdapter.setText(this.titleText, templateDataShowTitle, null, null);
        }
    }
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): canFocusable
        flag 1 (0x2L): portrait
        flag 2 (0x4L): position
        flag 3 (0x8L): templateData
        flag 4 (0x10L): null
        flags 5, 9, 11, 13 (0x20L, 0x200L, 0x800L, 0x2000L): portrait.get() is false
        flags 6, 10, 12, 14 (0x40L, 0x400L, 0x1000L, 0x4000L): portrait.get() is true
        flag 7 (0x80L): position != 0
        flag 8 (0x100L): position == 0
    flag mapping end*/

    @Override
    public void setCustomEnabled(@Nullable ObservableBoolean value) {
        // Stores the value and schedules a rebind without setting a dirty bit; executeBindings
        // reads none of customEnabled, applyEnabled or template.
        this.customEnabled = value;
        super.requestRebind();
    }

    @Override
    public void setApplyEnabled(@Nullable ObservableBoolean value) {
        this.applyEnabled = value;
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable TemplateData value) {
        this.template = value;
        super.requestRebind();
    }
}
