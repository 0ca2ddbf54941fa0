/*
 * Binds a template list item: six views are mapped from the root, and the only view update turns
 * on outline clipping for the background image on a full pass. One boolean variable, id 42, is
 * accepted through setVariable and stored by setPrime. The dirty-flag word, read and cleared under
 * the lock, decides whether executeBindings does anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;

public class TemplateItemBinding3 extends ItemAiEditorTemplateBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    // variables
    @Override
    public void setPrime(boolean DarkMode) {
        // This only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mPrime.
        this.mPrime = DarkMode;
    }

    static {
        includedLayouts          = null;
        viewIds                  = new SparseIntArray();
        // These ids fill slots 2 to 5 of the six-slot bindings array; the constructor casts slot 2
        // to ConstraintLayout, 3 to ImageView, 4 and 5 to TextView.
        viewIds.put(R.id.layout_header, 2);
        viewIds.put(R.id.iv_prime, 3);
        viewIds.put(R.id.iv_new_label, 4);
        viewIds.put(R.id.tv_template_title, 5);
    }

    public TemplateItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the background image, and 2 to 5 come from viewIds.
        this(bindingComponent, root, TemplateItemBinding3.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public TemplateItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
        );
        this.backgroundImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This schedules the first pass, which is where the clipping gets set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the one flag that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        if (42 == variableId) {
            // A null variable would throw NullPointerException here when it is unboxed to boolean.
            setPrime((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag raised during the pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is set only on a full pass; after that the view keeps the setting on its own.
        if ((dirtyFlags & 0x2L) != 0) {
            // clipping to the outline needs API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backgroundImage.setClipToOutline(true);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
