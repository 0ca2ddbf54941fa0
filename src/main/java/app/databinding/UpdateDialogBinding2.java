/*
 * Binds an update dialog: a LinearLayout container with a notice text, a CheckBox, cancel and
 * confirm buttons, a divider and a title, gathered by mapBindings into a 7-slot array. Three
 * inputs each carry their own dirty bit: VersionInfo 0x1, the noMoreDevelop boolean 0x2 and an
 * UpdateClickHandler 0x4, while invalidateAll sets 0x8. executeBindings pairs each input bit with
 * 0x8 into the masks 0x9, 0xa and 0xc, so a setter refreshes only the views that depend on it and
 * a full invalidation refreshes them all. The two nested listener classes wrap the handler so the
 * buttons call its onUpdateClick and onCancelClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.cama.data.api.entity.VersionInfo;

public class UpdateDialogBinding2 extends UpdateDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title needs an entry here; the other views in slots 1 to 5 are read by the
        // constructor without one.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 6);
    }
    // listeners
    public OnUpdateClickListener mUpdateItemOnUpdateClickAndroidViewViewOnClickListenerInstance;
    /**
     * Created and reused the same way as the update listener, for the cancel button.
     */
    public OnCancelClickListener mUpdateItemOnCancelClickAndroidViewViewOnClickListenerInstance;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView noticeText;

    public UpdateDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UpdateDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.noMoreDevelopCheck.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[1];
        this.noticeText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks used by executeBindings, so every dependent view is
                // refreshed on the next pass.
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
        // Example: id 214 routes to setVersionInfo, id 45 to setNoMoreDevelop, id 30 to
        // setUpdateItem, and any other id returns false. For id 45 the Boolean is unboxed into
        // setNoMoreDevelop's boolean parameter, so a null value throws NullPointerException.
        if (214 == variableId) {
            setVersionInfo((com.dorratec.cama.data.api.entity.VersionInfo) variable);
        }
        else if (45 == variableId) {
            setNoMoreDevelop((Boolean) variable);
        }
        else if (30 == variableId) {
            setUpdateItem((com.dorratec.cama.update.UpdateDialog.UpdateClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVersionInfo(@Nullable com.dorratec.cama.data.api.entity.VersionInfo Version) {
        this.mVersionInfo = Version;
        synchronized(this) {
            // Bit 0x1 selects the notice text, cancel button visibility and divider visibility on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setNoMoreDevelop(boolean Develop) {
        this.mNoMoreDevelop = Develop;
        synchronized(this) {
            // Bit 0x2 selects only the checkbox visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUpdateItem(@Nullable com.dorratec.cama.update.UpdateDialog.UpdateClickHandler Click) {
        this.mUpdateItem = Click;
        synchronized(this) {
            // Bit 0x4 selects only the two button listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
        com.dorratec.cama.data.api.entity.VersionInfo versionInfo = this.mVersionInfo;
        // The three inputs are read after the lock is released, so each pass uses the values
        // stored at this point.
        boolean noMoreDevelop = this.mNoMoreDevelop;
        com.dorratec.cama.update.UpdateDialog.UpdateClickHandler updateItem = this.mUpdateItem;

        java.lang.String versionInfoNoticeLine = null;
        boolean versionInfoForceUpdate = false;
        int cancelButtonVISIBLEViewGONE = 0;
        int noMoreDevelopCheckVISIBLEViewGONE = 0;
        boolean click = false;
        android.view.View.OnClickListener updateItemOnCancelClickAndroidViewViewOnClickListener = null;
        int dividerViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener updateItemOnUpdateClickAndroidViewViewOnClickListener = null;

        // Example: after setVersionInfo alone dirtyFlags is 0x1, so 0x1 & 0x9 runs this block
        // while the 0xa and 0xc blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null VersionInfo, forceUpdate stays false and the notice stays null, so
                // the cancel button and divider become VISIBLE and the notice text receives null.
                if (versionInfo != null) {
                    // read versionInfo.forceUpdate
                    versionInfoForceUpdate = versionInfo.isForceUpdate();
                    // read versionInfo.noticeLine
                    versionInfoNoticeLine = versionInfo.getNoticeLine();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // The bits OR-ed in below go only into the local copy of the flags.
                if(versionInfoForceUpdate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read versionInfo.forceUpdate ? View.GONE : View.VISIBLE
                cancelButtonVISIBLEViewGONE = ((versionInfoForceUpdate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read versionInfo.forceUpdate ? View.GONE : View.VISIBLE
                dividerViewVISIBLEViewGONE = ((versionInfoForceUpdate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(noMoreDevelop) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read noMoreDevelop ? View.VISIBLE : View.GONE
                noMoreDevelopCheckVISIBLEViewGONE = ((noMoreDevelop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read click != null
                click = (updateItem) != (null);


                // setValue returns the instance itself for a non-null handler, so one listener
                // object per button is reused across passes.
                if (click) {
                        // read click::onUpdateClick
                        updateItemOnUpdateClickAndroidViewViewOnClickListener = (((mUpdateItemOnUpdateClickAndroidViewViewOnClickListenerInstance == null) ? (mUpdateItemOnUpdateClickAndroidViewViewOnClickListenerInstance = new OnUpdateClickListener()) : mUpdateItemOnUpdateClickAndroidViewViewOnClickListenerInstance).setValue(updateItem));
                        // read click::onCancelClick
                        updateItemOnCancelClickAndroidViewViewOnClickListener = (((mUpdateItemOnCancelClickAndroidViewViewOnClickListenerInstance == null) ? (mUpdateItemOnCancelClickAndroidViewViewOnClickListenerInstance = new OnCancelClickListener()) : mUpdateItemOnCancelClickAndroidViewViewOnClickListenerInstance).setValue(updateItem));
                }
        }
        // Uses the 0xc mask, so listeners are reattached only after setUpdateItem or a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cancelButton.setOnClickListener(updateItemOnCancelClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(updateItemOnUpdateClickAndroidViewViewOnClickListener);
        }
        // The 0x9 mask, so these three views change only after setVersionInfo or a full
        // invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            this.cancelButton.setVisibility(cancelButtonVISIBLEViewGONE);
            app.text.TextBindingAdapter.setText(this.noticeText, versionInfoNoticeLine, null, null);
            this.dividerView.setVisibility(dividerViewVISIBLEViewGONE);
        }
        // The 0xa mask, so the checkbox changes only after setNoMoreDevelop or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.noMoreDevelopCheck.setVisibility(noMoreDevelopCheckVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnUpdateClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.update.UpdateDialog.UpdateClickHandler value;
        public OnUpdateClickListener setValue(com.dorratec.cama.update.UpdateDialog.UpdateClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener, although
            // value is still overwritten with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after passing a non-null handler, and a
            // later null handler detaches the listener without calling setValue, so value is set
            // whenever this runs.
            this.value.onUpdateClick(arg0); 
        }
    }
    public static class OnCancelClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.update.UpdateDialog.UpdateClickHandler value;
        public OnCancelClickListener setValue(com.dorratec.cama.update.UpdateDialog.UpdateClickHandler value) {
            this.value = value;
            // Same rule as the update listener: null in, null out, so no cancel listener is
            // installed without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onCancelClick.
            this.value.onCancelClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
