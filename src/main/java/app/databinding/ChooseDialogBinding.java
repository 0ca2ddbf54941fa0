/*
 * Binds a dialog layout whose only variable, a nullable choice string, is shown in the title text
 * view. mapBindings collects five views into an array. The constructor passes slots 1 to 4 to the
 * superclass, keeps slot 0 as the root frame, and calls invalidateAll to force a first pass.
 * setChoice, or setVariable with id 206, sets a dirty bit and asks for a rebind. executeBindings
 * then reads and clears the bits under the same lock and pushes the string through
 * TextBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.R;
import com.dorratec.cama.me.help.view.MaxHeightScrollView;
import app.text.TextBindingAdapter;

public class ChooseDialogBinding extends MeFeedbackChoosePopBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Bit 1 means the choice changed and bit 2 means a full invalidate, and the field is only
     * touched inside synchronized(this); the -1 start is overwritten by the invalidateAll call in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public ChooseDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(
                component, view, 5, includedLayouts, viewIdMap));
    }

    public ChooseDialogBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (LinearLayout) objects[2],
                (RadioGroup) objects[4],
                (MaxHeightScrollView) objects[3],
                (TextView) objects[1]);
        rootFrame = (FrameLayout) objects[0];
        rootFrame.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setChoice(@Nullable String Title) {
        this.mChoice = Title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = this.mChoice;

        // Mask 3 covers bit 1 from setChoice and bit 2 from invalidateAll, so the text is
        // rewritten after either one; a null choice is handed to bindText unchanged.
        long dirtyFlagUsed3_SPLASH = dirtyFlag & 3L;

        if (dirtyFlagUsed3_SPLASH != 0) {
            TextBindingAdapter.bindText(titleText, title, null, null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean varSet = true;
        // 206 is the same id setChoice notifies with; any other id returns false so the caller
        // knows this binding has no such variable.
        if (206 == variableId) {
            setChoice((String) value);
        } else {
            varSet = false;
        }
        return varSet;
    }

    static {
        includedLayouts = null;

        // Only these three views are found by id; slots 0 and 1 are filled from the layout's
        // binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_title, 2);
        viewIdMap.put(R.id.sv_choose, 3);
        viewIdMap.put(R.id.rg_choose, 4);
    }
}
