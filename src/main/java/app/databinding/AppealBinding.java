/*
 * Concrete binding for the appeal screen. mapBindings walks the inflated tree into a 16-slot
 * array, and the constructor casts each slot and hands it to AppealActivityBinding. Slot 0 is the
 * root LinearLayout, slot 1 is the included title-bar binding, and slots 2 to 15 are views with
 * ids. A dirty-flag bitmask, guarded by the instance lock, records pending work. invalidateAll and
 * title-bar changes set bits, and executeBindings clears them and then runs the title bar's own
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AppealBinding extends AppealActivityBinding {

    /**
     * Index 0 (the root) includes the community_titlebar layout, and that layout's binding is
     * placed in slot 1 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"community_titlebar"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar});
        // Maps view ids to slots. For example, appeal_btn_commit goes to slot 15, which the
        // constructor later casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_sv_container, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_to, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content_title1, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content1, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content_title2, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content2, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_content, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_explain, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_et_complain, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_tv_complain_length, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_tv_upload_pics, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_rv_pics, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_btn_commit, 15);
    }

    public AppealBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must be at least the highest slot in both tables plus one (15 + 1), or
        // mapBindings has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AppealBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the title bar, which onFieldChange sees as field 0. A
        // slot holding a view of another type than its cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.dorratec.cama.me.help.view.AddImageRecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag frees it for setRootTag, which stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // Registers the included title bar so that its changes arrive through onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it, so earlier bits are replaced. The title bar
                // is then invalidated too, so both bindings rebind in the pass that requestRebind
                // schedules.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set here or while the title bar still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 218 is routed to setViewModel. Any other id leaves the binding
        // unchanged and returns false, so a caller can tell the variable was ignored.
        if (218 == variableId) {
            setViewModel((app.appeal.AppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.appeal.AppealViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled. Any other id is ignored. For
     * example, flags of 0x4 after construction become 0x5 until executeBindings resets them to 0.
     */
    public final boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are zeroed before the title bar's bindings run, so a change that arrives during
        // that run sets a fresh bit instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
