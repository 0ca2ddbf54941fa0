/*
 * Binds a list item layout to three plain variables, a like count, a name and a time, with no
 * LiveData. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then sets the indicator view's visibility from the count and passes the name and
 * time to TextBindingAdapter.bindText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.R;

public class PhotoItemBinding extends MeMessageLikeItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_avatar, iv_like and iv_img take slots 4 to 6; slot 0 is the root, and slots 1 to 3
        // are tagged views.
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final android.view.View mIndicatorView;

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into an array of 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIndicatorView = (android.view.View) bindings[1];
        this.mIndicatorView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidate refreshes all three views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            // A null Integer here throws while unboxing, because setLikeCount takes an int.
            setLikeCount((java.lang.Integer) variable);
        }
        else if (133 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (203 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeCount(int Position) {
        // Bit 0x1 marks only the indicator view for refresh; the property id 140 matches the id
        // setVariable accepts.
        this.mLikeCount = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mLikeCount;
        java.lang.String Name = mName;
        java.lang.String Time = mTime;
        int positionEquals0ViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x9 means the count changed or a full invalidate is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean positionEqualsInteger0 = Position == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= positionEqualsInteger0 ? 0x20L : 0x10L;
            }
            // Example: a count of 0 gives INVISIBLE. A count of 3 or -1 keeps the initial 0, which
            // is View.VISIBLE.
            if (positionEqualsInteger0) {
                    positionEquals0ViewINVISIBLEViewVISIBLE = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mIndicatorView.setVisibility(positionEquals0ViewINVISIBLEViewVISIBLE);
        }
        // Mask 0xa means the name changed or a full invalidate is pending; the time below uses 0xc
        // in the same way.
        if ((dirtyFlags & 0xaL) != 0) {
            app.text.TextBindingAdapter.bindText(this.nameView, Name, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.text.TextBindingAdapter.bindText(this.timeView, Time, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
