/*
 * Binds a layout holding a root ConstraintLayout and a RecyclerView, and has no variables to bind.
 * The RecyclerView is found by its id into slot 1 and handed to the superclass, while the root
 * comes from slot 0. executeBindings only clears the dirty bits. So invalidateAll makes
 * hasPendingBindings true until the next pass runs, and nothing on screen changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;

public class LivePlatformBinding extends LayoutLivePlatfromChooseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public LivePlatformBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(
                component, view, 2, includedLayouts, viewIdMap));
    }

    public LivePlatformBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (RecyclerView) objects[1]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses; it marks the pending pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a field count of 0, so no observable is ever registered and no
        // field change needs handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        return true;
    }

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.live_platfrom, 1);

    }
}
