/*
 * Binds a five-slot view tree with no includes and no id lookups, and keeps two variables. On each
 * pass it routes clicks on the close icon, the delete button and the select-all button to the
 * remove handler. Setters store the value and raise a dirty bit, so clicks follow a new handler
 * only after the next executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.music.mine.MineMusicState;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.mine.EditorMusicMineRemoveFragment;

/**
 * Concrete binding for the fragment_editor_music_mine_remove layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the remove handler goes on to close,
 * delete and select all.
 */
public class FragmentEditorMusicMineRemoveBinding2 extends FragmentEditorMusicMineRemoveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills slots 1 to 4 only from views that carry binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 is the handler, 0x2 the state and 0x4 a full rebind. The field starts at -1L until the
     * constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorMusicMineRemoveBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentEditorMusicMineRemoveBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
        // No variable id is accepted and the result is always false, so both variables are set
        // only through their typed setters.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setRemoveMusicHandler(@Nullable EditorMusicMineRemoveFragment.RemoveActions removeMusicHandler) {
        this.mRemoveMusicHandler = removeMusicHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setMineMusicState(@Nullable MineMusicState mineMusicState) {
        this.mMineMusicState = mineMusicState;
        synchronized(this) {
            // The state is stored for its getter; executeBindings reads only the handler.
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
        // Close, delete and select-all report to the remove handler.
        this.closeIcon.setOnClickListener(mRemoveMusicHandler == null ? null : mRemoveMusicHandler::onCloseClicked);
        // Each method reference captures the handler object at binding time. A null handler clears
        // all three listeners and leaves the buttons without click actions.
        this.deleteButton.setOnClickListener(mRemoveMusicHandler == null ? null : mRemoveMusicHandler::onDeleteClicked);
        this.selectAllButton.setOnClickListener(mRemoveMusicHandler == null ? null : mRemoveMusicHandler::onSelectAllClicked);
    }
}
