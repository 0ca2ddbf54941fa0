/*
 * Maps the seven views of an album info dialog into its base class and tracks four values as
 * separate dirty bits: info handler, info text, selected flag and album. Setters store and mark
 * their value, invalidateAll sets 0x10, and executeBindings clears all five bits. Only the
 * selected flag can also be set by id and is announced to observers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import com.dorratec.cama.R;
import com.dorratec.cama.album.AlbumInfoDialog;
import com.dorratec.cama.album.AlbumSection;

/**
 * Concrete binding for the dialog_album_info layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class DialogAlbumInfoBinding extends AlbumInfoDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider, 4);
        // divider and title_text lack binding tags and are placed by id at slots 4 and 6. Slot 4
        // is cast to a plain View, and the others to TextView.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 6);
    }

    /**
     * Bits are 0x1 infoHandler, 0x2 infoText, 0x4 selected, 0x8 album and 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public DialogAlbumInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogAlbumInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 165 expects a Boolean, and any other type throws ClassCastException. Any other id
        // returns false.
        if (165 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoHandler(@Nullable AlbumInfoDialog.InfoHandler infoHandler) {
        this.mInfoHandler = infoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setInfoText(@Nullable String infoText) {
        this.mInfoText = infoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under 165, the id setVariable accepts. There is no comparison with the old
        // value, so observers see every set, even one that repeats the same value.
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setAlbum(@Nullable AlbumSection album) {
        this.mAlbum = album;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: setInfoText followed by setAlbum leaves 0xA. This resets the mask to 0, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
