/*
 * Shows an effect type's label in a title view and toggles a "new" badge image from the same
 * object. setEffectType stores the object, raises bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x2. On the next executeBindings either bit makes the code read
 * isNewLabel and showLabel once and apply both results together. A null effect type leaves the
 * label null and the badge flag false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.data.database.model.effect.EffectType;
import app.text.TextBindingAdapter;

public class EffectLabelBinding extends EffectTabItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by id: every slot in the bindings array comes from the layout's own
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EffectLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, title at 1, badge image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EffectLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on the views read from the bindings array keeps them from being
        // treated as binding tags later.
        this.ivNewLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 65 returns false without storing the value.
        if (65 == variableId) {
            setEffectType((com.dorratec.cama.data.database.model.effect.EffectType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEffectType(@Nullable EffectType EffectType) {
        this.mEffectType = EffectType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, so observers of this binding see the
        // change.
        notifyPropertyChanged(65);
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
        com.dorratec.cama.data.database.model.effect.EffectType effectType = mEffectType;
        java.lang.String effectTypeShowLabel = null;
        boolean effectTypeIsNewLabel = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null effect type neither method is called, so the defaults below apply:
                // badge flag false, label null.
                if (effectType != null) {
                    // read effectType.isNewLabel
                    effectTypeIsNewLabel = effectType.isNewLabel();
                    // read effectType.showLabel
                    effectTypeShowLabel = effectType.showLabel();
                }
        }
        // The two view updates share the mask of the read above, so badge and title always change
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives false whenever no effect type is set or isNewLabel returns false.
            app.binding.ViewBindingAdapter3.setVisible(this.ivNewLabel, effectTypeIsNewLabel);
            app.text.TextBindingAdapter.setText(this.tvTitle, effectTypeShowLabel, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
