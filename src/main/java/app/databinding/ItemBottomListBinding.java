/*
 * Binds a list row made of a title TextView inside a ConstraintLayout, driven by three variables:
 * a ColorItem, an Integer index and a list option. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the object
 * lock and touches only the views whose inputs changed. The title's click listener is a
 * ClickAdapter built with this object as receiver, and onViewClick reads the option and index at
 * click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickAdapter;
import model.ColorItem;
import app.text.TextBindingAdapter;

import com.dorratec.cama.camera.live.LiveBottomListDialog;

/**
 *  底部弹窗列表Item
 */
public class ItemBottomListBinding extends ItemLiveBottomListBinding implements ClickAdapter.ClickReceiver {


    /**
     * No included layouts and, through the null VIEW_ID_MAP below, no views looked up by id, so
     * mapBindings finds both slots through their binding tags.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = null;


    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;

    // views
    @Nullable
    public final View.OnClickListener mCallback0;
    /**
     * Slot 0 of the mapped bindings.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1L;

    public ItemBottomListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the title passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    public ItemBottomListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback0 = new ClickAdapter(this, 1);
        // Replaces the initial all-ones flags with just 0x8, so the first pass both sets the click
        // listener and fills in the title color and text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use; any set bit
        // means a pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 109, 140 and 31 select item, index and option. Any other id returns false so the
        // caller knows it was not handled. A value of the wrong type throws ClassCastException
        // from the cast.
        if (109 == variableId) {
            setItem((ColorItem) variable);
        }
        else if (140 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOption((com.dorratec.cama.camera.live.LiveBottomListDialog.LiveBottomListOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ColorItem ItemInfo) {
        // mItem is written before bit 0x1 is set, so a pass that sees the bit reads the new item.
        this.mItem = ItemInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Position) {
        // Bit 0x2 is not in executeBindings' 0x9 mask, so a new index changes no view; it only
        // matters when onViewClick reads mIndex.
        this.mIndex = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.dorratec.cama.camera.live.LiveBottomListDialog.LiveBottomListOption ClickProxy) {
        // Bit 0x4 is likewise outside the 0x9 mask; the option is read only on click.
        this.mOption = ClickProxy;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets
        // bits that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorItem Item = mItem;
        int colorItemColor = 0;
        java.lang.String colorItemTitle = null;
        // 0x9 combines the item bit 0x1 and the full-refresh bit 0x8. After setItem alone the
        // flags are 0x1: the title color and text update and the listener is left as is. After
        // invalidateAll they are 0x8, and both happen.
        long dirtyFlags1 = dirtyFlags & 0x9L;
        if (dirtyFlags1 != 0) {

                // A null item leaves the color at 0 and the title null, so the title is drawn with
                // color 0 (fully transparent) and bindText receives null.
                if (Item != null) {
                    // read Item.color
                    colorItemColor = Item.getColor();
                    // read Item.title
                    colorItemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on a full refresh, since mCallback0 is final and never
            // changes.
            this.title.setOnClickListener(mCallback0);
        }
        if (dirtyFlags1 != 0) {
            this.title.setTextColor(colorItemColor);
            TextBindingAdapter.bindText(this.title, colorItemTitle, null, null);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // option
        com.dorratec.cama.camera.live.LiveBottomListDialog.LiveBottomListOption Option = mOption;
        // index
        java.lang.Integer Index = mIndex;
        // option != null
        boolean OptionJavaLangObjectNull = false;




        // With a null option the click does nothing. The index is passed as is and may be null.
        OptionJavaLangObjectNull = (Option) != (null);
        if (OptionJavaLangObjectNull) {

        Option.onItemClick(Index);
        }
    }

}
