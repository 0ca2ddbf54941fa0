/*
 * Binds the cover-chooser screen: a back button, album and video text tabs, a confirm button and a
 * container frame. Two variables drive it: a Boolean selection state that picks tab colours, text
 * sizes and the confirm button's visibility, and a listener object whose four callbacks become
 * click handlers. Each setter records a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, computes values only for the groups that changed, and then
 * writes them to the views. Four small listener classes, created once and reused, carry the clicks
 * to the listener object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditorChooseCoverBinding extends FragmentEditorChooseCoverBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container frame is found by id, in slot 5; slots 1 to 4 are tagged views and
        // slot 0 is the root.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_container, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public FirstClickListener firstClickListener;
    public SecondClickListener secondClickListener;
    public ThirdClickListener thirdClickListener;
    public FourthClickListener fourthClickListener;

    public EditorChooseCoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the highest slot index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EditorChooseCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; 0x1 is the selection and 0x2 the handler.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 216 is the selection variable and 31 the handler; any other id returns false.
        if (216 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setCoverHandler((com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next executeBindings recomputes only the
            // colour, size and visibility values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setCoverHandler(@Nullable com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners CoverHandler) {
        this.mCoverHandler = CoverHandler;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so only the click listeners are rebuilt.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the lock is released, so a setter that runs now sets a new
        // dirty bit and gets its own rebind.
        java.lang.Boolean selected = mSelected;
        com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners coverHandler = mCoverHandler;
        int tvVideoTextColor = 0;
        float tvVideoTextSize = 0.0f;
        int tvConfirmVisibility = 0;
        int tvAlbumTextColor = 0;
        float tvAlbumTextSize = 0.0f;
        FirstClickListener coverHandlerFirstClick = null;
        SecondClickListener coverHandlerSecondClick = null;
        ThirdClickListener coverHandlerThirdClick = null;
        // These stay null when the handler is null, and the views are then given null click
        // listeners.
        FourthClickListener coverHandlerFourthClick = null;

        // 0x5 is the selection bit or the full-rebind bit; a handler change alone skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read selected
            boolean selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        // These higher bits only mark the chosen branch in the local copy;
                        // mDirtyFlags has already been cleared.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                    // read selected ? com_color_white : com_color_white_60
            tvVideoTextColor = getColorFromResource(this.tvVideo, selectedBoolean ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white : com.dorratec.cama.ResourceIds.ColorIds.com_color_white_60);
                    // read !selected
            boolean notSelected = !selectedBoolean;
            // the confirm button is only shown while the video tab is selected
            tvConfirmVisibility = notSelected ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read selected ? zyui_text_20 : zyui_text_16
            tvVideoTextSize = this.tvVideo.getResources().getDimension(selectedBoolean ? com.dorratec.ui.ResourceIds.DimenIds.zyui_text_20 : com.dorratec.ui.ResourceIds.DimenIds.zyui_text_16);
            if((dirtyFlags & 0x5L) != 0) {
                // The album tab uses the inverse of the selection, so exactly one tab has the
                // highlighted colour and the larger size.
                if(notSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                    // read !selected ? com_color_white : com_color_white_60
            tvAlbumTextColor = getColorFromResource(this.tvAlbum, notSelected ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white : com.dorratec.cama.ResourceIds.ColorIds.com_color_white_60);
                    // read !selected ? zyui_text_20 : zyui_text_16
            tvAlbumTextSize = this.tvAlbum.getResources().getDimension(notSelected ? com.dorratec.ui.ResourceIds.DimenIds.zyui_text_20 : com.dorratec.ui.ResourceIds.DimenIds.zyui_text_16);
        }
        // The wrappers are set up only when a handler exists; otherwise the locals stay null and
        // the next block clears every listener.
        if ((dirtyFlags & 0x6L) != 0 && coverHandler != null) {
            if (this.firstClickListener == null) {
                this.firstClickListener = new FirstClickListener();
            }
            // setListener returns the wrapper itself for a non-null handler, so each view keeps
            // the same listener object across rebinds.
            coverHandlerFirstClick = this.firstClickListener.setListener(coverHandler);
            if (this.secondClickListener == null) {
                this.secondClickListener = new SecondClickListener();
            }
            coverHandlerSecondClick = this.secondClickListener.setListener(coverHandler);
            if (this.thirdClickListener == null) {
                this.thirdClickListener = new ThirdClickListener();
            }
            coverHandlerThirdClick = this.thirdClickListener.setListener(coverHandler);
            if (this.fourthClickListener == null) {
                this.fourthClickListener = new FourthClickListener();
            }
            coverHandlerFourthClick = this.fourthClickListener.setListener(coverHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The wrapper names do not follow the views: back uses Second, album uses First,
            // confirm uses Third and video uses Fourth.
            this.ivBack.setOnClickListener(coverHandlerSecondClick);
            this.tvAlbum.setOnClickListener(coverHandlerFirstClick);
            this.tvConfirm.setOnClickListener(coverHandlerThirdClick);
            this.tvVideo.setOnClickListener(coverHandlerFourthClick);
        }
        // The view writes come after all values are computed, and they use the same mask as the
        // computation block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvAlbum.setTextColor(tvAlbumTextColor);
            // The adapter applies the size as a raw pixel value, the same unit that getDimension
            // returned.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvAlbum, tvAlbumTextSize);
            this.tvConfirm.setVisibility(tvConfirmVisibility);
            this.tvVideo.setTextColor(tvVideoTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvVideo, tvVideoTextSize);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value;
        /**
         * A null handler returns null, so the caller attaches no listener and onClick is never
         * reached with a null target.
         */
        public FirstClickListener setListener(com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Album tab clicks go to onChooseAvatarClick.
            this.value.onChooseAvatarClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value;
        public SecondClickListener setListener(com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Back button clicks go to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value;
        public ThirdClickListener setListener(com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Confirm button clicks go to onNextClick.
            this.value.onNextClick(arg0);
        }
    }
    public static class FourthClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value;
        public FourthClickListener setListener(com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Video tab clicks go to onVideoTabClick.
            this.value.onVideoTabClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setCoverClickProxy(@Nullable com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners value) {
        // Stores the proxy and schedules a rebind without marking any dirty bit.
        this.coverClickProxy = value;
        super.requestRebind();
    }
}
