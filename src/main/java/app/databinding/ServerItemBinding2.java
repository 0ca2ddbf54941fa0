/*
 * Binds a server list item: a text view under a frame layout root, whose text comes from the label
 * and whose color follows the selected flag. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings then applies only the parts whose bits are set, so a label change does
 * not recompute the color, and the reverse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;

public class ServerItemBinding2 extends ServerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, both views are located by their layout tags, which the constructor then
        // clears.
        sViewsWithIds = null;
    }


    /**
     * 0x1 marks selected, 0x2 the label and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mRootView;

    public ServerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ServerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.serverText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // The cast unboxes, so a null variable for id 28 throws NullPointerException.
            setSelected((boolean) variable);
        }
        else if (167 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Checked) {
        this.mSelected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Server) {
        this.mLabel = Server;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int intSelectedServerTextColorColorColokBlueColorBlack = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        java.lang.String label = this.mLabel;

        // Mask 0x5 means selected or a full rebind. Example: setSelected(true) leaves 0x1, so the
        // text turns color_ok_blue; false gives com_color_black.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            // read com.dorratec.cama.ResourceIds.ColorIds.color_ok_blue : com.dorratec.cama.ResourceIds.ColorIds.com_color_black
            intSelectedServerTextColorColorColokBlueColorBlack = getColorFromResource(serverText, selected ? com.dorratec.cama.ResourceIds.ColorIds.color_ok_blue : com.dorratec.cama.ResourceIds.ColorIds.com_color_black);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.serverText.setTextColor(intSelectedServerTextColorColorColokBlueColorBlack);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means label or a full rebind. A selection change alone leaves the text as
            // it is.
            TextBindingAdapter.setText(this.serverText, label, null, null);
        }
    }
}
