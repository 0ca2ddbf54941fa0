/*
 * Drives a status view that shows error or loading state from four ObservableField variables, each
 * registered in its own observable slot so that a change raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock and pushes
 * only the affected values to the views. The field passed to setIconDrawable becomes the top
 * drawable of messageText, and the field passed to setBackgroundDrawable becomes the top drawable
 * of title. loading switches actionText between VISIBLE and GONE, and darkMode sets whether
 * container is clickable.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.accountui.AccountResources;

import app.binding.BindingIds;

public class ErrorLoadingBinding extends BaseStatusViewBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this one layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; ll_error and pb_loading land in slots 4
        // and 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AccountResources.IdRes2.ll_error, 4);
        sViewsWithIds.put(AccountResources.IdRes2.pb_loading, 5);
    }

    @Override
    public void setIconDrawable(@Nullable ObservableField<Drawable> IconDrawable) {
        // Slot 0 is the slot onFieldChange routes to onTopDrawableChange, so later set() calls on
        // this field raise bit 0x1; the field is kept in mBackgroundDrawable, which
        // executeBindings applies to messageText.
        updateRegistration(0, IconDrawable);
        this.mBackgroundDrawable = IconDrawable;
        // The bit is raised under the lock because executeBindings reads and clears mDirtyFlags
        // under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.iconDrawable);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawable(@Nullable ObservableField<Drawable> BackgroundDrawable) {
        // Slot 1 pairs with onBottomDrawableChange and bit 0x2; the field is stored in
        // mIconDrawable, which executeBindings applies to title.
        updateRegistration(1, BackgroundDrawable);
        this.mIconDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.backgroundDrawable);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableField<Boolean> Loading) {
        // Loading uses slot 3 and bit 0x8, while darkMode uses slot 2 and bit 0x4; these slot
        // numbers must match the cases in onFieldChange.
        updateRegistration(3, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable ObservableField<Boolean> DarkMode) {
        updateRegistration(2, DarkMode);
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.darkMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the binding framework when an observable registered in slot localFieldId
        // reports a change; returning true makes it schedule a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onTopDrawableChange((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onBottomDrawableChange((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onDarkModeChange((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onVisibleChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BindingIds._all) raise the bit; any other field id returns
     * false and causes no rebind. The three handlers below follow the same rule with bits 0x2, 0x8
     * and 0x4.
     */
    public final boolean onTopDrawableChange(ObservableField<Drawable> TopDrawable, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBottomDrawableChange(ObservableField<Drawable> BottomDrawable, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVisibleChange(ObservableField<Boolean> Visible, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDarkModeChange(ObservableField<Boolean> DarkMode, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are updated raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> backgroundDrawable = this.mBackgroundDrawable;
        ObservableField<Drawable> iconDrawable = this.mIconDrawable;
        ObservableField<Boolean> darkMode = this.mDarkMode;
        Boolean darkModeGetValueDarkMode = null;
        boolean loadingGetValueLoadingSafeUnboxLoadingGetValue = false;
        Drawable iconDrawableGetValueIconDrawable = null;
        boolean darkModeGetValueDarkModeSafeUnboxDarkModeGetValue = false;
        ObservableField<Boolean> loading = this.mLoading;
        Boolean loadingGetValueLoading = null;
        int loadingGetValueLoadingSafeUnboxLoadingGetValueViewVISIBLEViewGONE = 0;
        Drawable backgroundDrawableGetValueBackgroundDrawable = null;

        // Each mask joins one variable's bit with 0x10, the bit invalidateAll sets, so a full
        // invalidation refreshes every view. For example, mDirtyFlags 0x8 matches only 0x18, and
        // only actionText is touched.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null field leaves the drawable null, which clears the top drawable of the
                // target view.
                if (backgroundDrawable != null) {
                    // read backgroundDrawable.get()
                    backgroundDrawableGetValueBackgroundDrawable = backgroundDrawable.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (iconDrawable != null) {
                    // read iconDrawable.get()
                    iconDrawableGetValueIconDrawable = iconDrawable.get();
                }
        }
        // safeUnbox turns a null field or a null value into false, so a missing darkMode leaves
        // container not clickable.
        if ((dirtyFlags & 0x14L) != 0) {

                if (darkMode != null) {
                    // read darkMode.get()
                    darkModeGetValueDarkMode = darkMode.get();
                }

                    // read darkMode.get() ? true : false
                    darkModeGetValueDarkModeSafeUnboxDarkModeGetValue = ViewDataBinding.safeUnbox(darkModeGetValueDarkMode);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (loading != null) {
                    // read loading.get()
                    loadingGetValueLoading = loading.get();
                }


                    // read loading.get() ? true : false
                    loadingGetValueLoadingSafeUnboxLoadingGetValue = ViewDataBinding.safeUnbox(loadingGetValueLoading);
            if((dirtyFlags & 0x18L) != 0) {
                if(loadingGetValueLoadingSafeUnboxLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // read loading.get() ? View.VISIBLE : View.GONE
                    loadingGetValueLoadingSafeUnboxLoadingGetValueViewVISIBLEViewGONE = ((loadingGetValueLoadingSafeUnboxLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: loading holding true gives View.VISIBLE for actionText, and a null field, a
        // null value or false gives View.GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionText.setVisibility(loadingGetValueLoadingSafeUnboxLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.container.setClickable(darkModeGetValueDarkModeSafeUnboxDarkModeGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.messageText, backgroundDrawableGetValueBackgroundDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.title, iconDrawableGetValueIconDrawable);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including 0x10 from invalidateAll, means the views are not yet up to
        // date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every update block
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. An unknown id returns false, and a value
        // that is not an ObservableField fails the cast.
        boolean variableSet = true;
            if (BindingIds.iconDrawable == variableId) {
                setIconDrawable((ObservableField<Drawable>) variable);
            }
            else if (BindingIds.backgroundDrawable == variableId) {
                setBackgroundDrawable((ObservableField<Drawable>) variable);
            }
            else if (BindingIds.darkMode == variableId) {
                setDarkMode((ObservableField<Boolean>) variable);
            }
            else if (BindingIds.loading == variableId) {
                setLoading((ObservableField<Boolean>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public ErrorLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a six-slot array; slots 4 and 5 come from
        // sViewsWithIds, and slots 0 to 3 hold the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ErrorLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the observable slot count, one slot per variable, and hands the mapped views
        // to the parent constructor in its parameter order.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags left on the four bound views.
        this.actionText.setTag(null);
        this.container.setTag(null);
        this.messageText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes initial values to all
        // views.
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
