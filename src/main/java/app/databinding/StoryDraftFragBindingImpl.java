/*
 * Binds the story draft screen: the back image, select text, delete and save buttons, two groups,
 * the focus recycler view and the title. The dirty bits are 0x1 for the multi-select flag, 0x2 for
 * the draft view model, 0x4 for the draft listener and 0x8 for full invalidation. executeBindings
 * attaches the four click adapters only when 0x8 is set. Each adapter calls onViewClick with its
 * own source id, which reads the listener at that moment and drops the click when none is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import com.dorratec.cama.album.FocusRecyclerView;
import com.dorratec.cama.camera.story.draft.StoryDraftFragment;
import draft.StoryDraftViewModel;

/**
 * Concrete binding for the story_draft_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, and joins the clicks that its handler names.
 */
public class StoryDraftFragBindingImpl extends StoryDraftFragBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title at slot 8 is listed by resource id. Slots 1 to 7 are the other views cast
        // in the second constructor.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 8);
    }

    /**
     * Source ids 1 to 4 map to back, select all, delete and save in onViewClick.
     */
    public final View.OnClickListener mCallback1 = new app.callback.ClickAdapter(this, 1);
    public final View.OnClickListener mCallback2 = new app.callback.ClickAdapter(this, 2);
    public final View.OnClickListener mCallback3 = new app.callback.ClickAdapter(this, 3);
    public final View.OnClickListener mCallback4 = new app.callback.ClickAdapter(this, 4);
    public long mDirtyFlags = -1L;

    public StoryDraftFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public StoryDraftFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so the ObservableBoolean is never registered and
        // changing its value does not by itself request a rebind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageButton) bindings[2]
            , (Group) bindings[3]
            , (Group) bindings[4]
            , (FocusRecyclerView) bindings[5]
            , (ImageButton) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that executeBindings acts on, so this call is what leads to the
            // listeners being attached.
            mDirtyFlags = 0x8L;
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
        // No id is accepted. All three variables go through their typed setters, none of which
        // calls notifyPropertyChanged.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setMultiSelect(@Nullable ObservableBoolean multiSelect) {
        this.mMultiSelect = multiSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 0x1 bit appears in no mask in executeBindings, so a new multi-select flag is stored
        // for its getter without changing a view.
        super.requestRebind();
    }

    @Override
    public void setDraftViewModel(@Nullable StoryDraftViewModel draftViewModel) {
        this.mDraftViewModel = draftViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDraftListener(@Nullable StoryDraftFragment.DraftActionHandler draftListener) {
        this.mDraftListener = draftListener;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the handler when clicked, so they are attached once, on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.selectText.setOnClickListener(mCallback2);
            this.deleteButton.setOnClickListener(mCallback3);
            this.saveButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        StoryDraftFragment.DraftActionHandler handler = mDraftListener;
        // With no listener set, every click is dropped.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            // Case 1 comes from backImage, 2 from selectText, 3 from deleteButton and 4 from
            // saveButton.
            case 1:
                handler.onBackClick();
                break;
            case 2:
                handler.onSelectAllClick();
                break;
            case 3:
                handler.onDeleteClick();
                break;
            case 4:
                handler.onSaveClick();
                break;
        }
    }
}
