/*
 * Binds one row of the local music import list. A five-slot array from mapBindings fills a round
 * image and three text fields, and three setters store the view model, item and position under
 * their own dirty bits. All three can be set by variable id and announce their change, using the
 * same ids 218 and 108 that ItemMusicListLayoutBinding uses for its view model and item. Each pass
 * rewrites the title and the imported mark from the current item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import app.music.MusicListItem;
import com.dorratec.cama.voice.music.mine.MusicLocalImportViewModel;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Concrete binding for the item_music_local_list_layout layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the item's title goes into the
 * name and its imported state into the imported mark.
 */
public class ItemMusicLocalListLayoutBinding extends MusicLocalListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids and includes are both null, so all four views are found by binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the view model, 0x2 the item, 0x4 the position and 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemMusicLocalListLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMusicLocalListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ZYTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 218, 108 and 140 route to setViewModel, setItem and setPosition and return true. For
        // example, setVariable(140, 5) stores position 5 and sets bit 0x4. Any other id returns
        // false.
        if (218 == variableId) {
            setViewModel((MusicLocalImportViewModel) variable);
        }
        else if (108 == variableId) {
            setItem((MusicListItem) variable);
        }
        else if (140 == variableId) {
            // A value that is not an Integer throws ClassCastException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicLocalImportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MusicListItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The two view updates below run on every pass, not only when the item bit is set, so
        // setting the view model or the position also rewrites both views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // item.musicFile.title, and the imported mark on songs already imported
        this.musicName.setText(mItem != null && mItem.getMusicFile() != null ? mItem.getMusicFile().getTitle() : null);
        // Uses GONE rather than INVISIBLE, so a row whose song is not imported, or that has no
        // item, gives up the mark's space in the layout.
        this.imported.setVisibility(mItem != null && mItem.isMusicImported() ? View.VISIBLE : View.GONE);
    }
}
