/*
 * Binds the blacklist screen's views: a back button, a status view and a list. Construction maps
 * the inflated views into slots, clears their lookup tags and marks the layout fully dirty. The
 * first executeBindings then attaches the back-button listener and sets the status view's empty
 * and error images and texts. A back click goes through a ClickAdapter to onViewClick, which
 * forwards it to the handler stored by setBlacklistHandler. Dirty bits live in mDirtyFlags and are
 * read and cleared under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlacklistBinding extends FragmentBlacklistBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id go to slots 3 and 4 of the bindings array; slots 1 and 2 come
        // from tagged views, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.n2, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rv_list, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BlacklistBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BlacklistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorratec.accountui.widget.StatusView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are captured, the tags that mapBindings used to find them are cleared.
        this.rootLayout.setTag(null);
        this.ivBack.setTag(null);
        this.svStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; a handler change uses 0x1 instead.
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
        // Ids other than 30 and 218 leave variableSet false, so the caller knows the variable was
        // not taken.
        if (30 == variableId) {
            setBlacklistHandler((com.dorratec.cama.set.BlacklistFragment.BlacklistActions) variable);
        }
        else if (218 == variableId) {
            setVm((app.settings2.BlacklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlacklistHandler(@Nullable com.dorratec.cama.set.BlacklistFragment.BlacklistActions BlacklistHandler) {
        this.mBlacklistHandler = BlacklistHandler;
        synchronized(this) {
            // Setting 0x1 schedules a rebind, but executeBindings writes views only under 0x4; the
            // handler is read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable app.settings2.BlacklistViewModel BlacklistItem) {
        this.vm = BlacklistItem;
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
        // Everything written here is constant, so it runs only after a full invalidation, such as
        // the one from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.svStatus.setEmptyImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.svStatus.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.pic_emptypage_blacklist));
            this.svStatus.setEmptyText("@string/empty_blacklist");
            this.svStatus.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.svStatus.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.pic_emptypage_wuwangluo_white));
            this.svStatus.setErrorText("@string/video_kwai_net_error");
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // Reading the field at click time means a handler set after binding takes effect without a
        // rebind; with no handler, the click does nothing.
        com.dorratec.cama.set.BlacklistFragment.BlacklistActions blacklistHandler = mBlacklistHandler;
        // blacklistHandler != null
        boolean blacklistHandlerJavaLangObjectNull = false;



        blacklistHandlerJavaLangObjectNull = (blacklistHandler) != (null);
        if (blacklistHandlerJavaLangObjectNull) {


            blacklistHandler.onBackClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setClickProxy(@Nullable com.dorratec.cama.set.BlacklistFragment.BlacklistActions value) {
        this.clickProxy = value;
        super.requestRebind();
    }
}
