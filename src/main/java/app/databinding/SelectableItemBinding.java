/*
 * Binds a selectable item layout, a frame holding an icon and a label, to a selected flag and a
 * mode name. Each setter marks its own dirty bit. executeBindings then writes only what changed:
 * the icon's alpha from the selected flag and the label text from the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;

public class SelectableItemBinding extends CameraModeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final FrameLayout mRootLayout;

    public SelectableItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the frame root at 0 and two tagged views at 1 and 2; no views are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        this.modeIcon.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.modeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the first pass sets both the alpha and the text.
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
        // 165 selects the flag and 133 the name; other ids make the method return false.
        if (165 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (133 == variableId) {
            setModeName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // The setter requests a rebind on every call, even when the value is unchanged.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setModeName(@Nullable String Name) {
        this.mModeName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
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
        java.lang.String modeName = this.mModeName;
        boolean selected = this.mSelected;
        // selected ? 1.0f : 0.4f
        float selectedF10F4F = 0.0f;

        // 0x6 means a selection change or a full rebind. Example: selected false gives alpha 0.4
        // and true gives 1.0, so unselected icons are dimmed.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                selectedF10F4F = selected ? 1.0f : 0.4f;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists only from API 11, so on older builds the icon keeps its current
            // alpha.
            if(getBuildSdkInt() >= 11) {
                this.modeIcon.setAlpha(selectedF10F4F);
            }
        }
        // 0x5 means a name change or a full rebind; a selection change alone leaves the text
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.modeText, modeName, null, null);
        }
    }
    // dirty bits: 0x1 modeName, 0x2 selected, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
