/*
 * Binds one row of the music list: mapBindings fills a ten-slot array that becomes the checkbox,
 * text, image, progress and name fields of the base class. Four setters store the item, view
 * model, index and flag, each under its own dirty bit. The first three can also be set by variable
 * id and announce their change. Every pass writes the item's music title into the name view,
 * whichever bit caused it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.music.MusicListItem;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Concrete binding for the item_music_list_layout layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the item's title goes into the
 * name.
 */
public class ItemMusicListLayoutBinding extends MusicListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // check, play and name are found by view id in slots 1, 3 and 7; the other six non-root
        // slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.check, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.play, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.name, 7);
    }

    /**
     * Bit 0x1 is the item, 0x2 the view model, 0x4 the index, 0x8 the flag and 0x10 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemMusicListLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemMusicListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (ZYTextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the bit past the four variable bits; assignment replaces those bits rather
            // than adding to them.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids route as 108 to the item, 218 to the view model and 95 to the index. For example,
        // setVariable(95, 3) calls setIndex(3), sets bit 0x4 and returns true. setFlag has no id
        // here, so it must be called directly.
        if (108 == variableId) {
            setItem((MusicListItem) variable);
        }
        else if (218 == variableId) {
            setViewModel((MusicListViewModel) variable);
        }
        else if (95 == variableId) {
            // A non-Integer value throws ClassCastException here; null passes through and is
            // stored.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MusicListItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MusicListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Unlike the other three setters, this one announces no property change.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // After the flags are cleared, a null item or a null music file both give null text. A
        // recycled row therefore shows no title rather than the previous song's title.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // item.musicFile.title
        this.name.setText(mItem != null && mItem.getMusicFile() != null ? mItem.getMusicFile().getTitle() : null);
    }
}
