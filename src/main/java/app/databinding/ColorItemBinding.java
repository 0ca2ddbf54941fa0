/*
 * Binds a color item layout made of a root ConstraintLayout and one ImageView, and accepts a color
 * list and a selected index through setVariable. The setters only store the values in the parent's
 * fields. They set no dirty bit and request no rebind, and executeBindings writes nothing to the
 * views, so whatever draws the colors must read mColorList and mSelectedIndex itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

import java.util.ArrayList;

public class ColorItemBinding extends app.databinding.ViewMultiColorItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The iv_color view lands in slot 1 of the two-slot bindings array, and the constructor
        // passes it to the parent as its ImageView.
        sViewsWithIds.put(ResourceIds.ViewIds.iv_color, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type makes the cast throw ClassCastException, while null passes
        // through both casts. Any id other than 140 and 113 returns false.
        if (140 == variableId) {
            this.setSelectedIndex((Integer) variable);
        } else {
            if (113 != variableId) {
                return false;
            }

            this.setColorList((ArrayList) variable);
        }

        return true;
    }

    @Override
    public void setColorList(@Nullable ArrayList list) {
        this.mColorList = list;
    }

    @Override
    public void setSelectedIndex(@Nullable Integer position) {
        this.mSelectedIndex = position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
