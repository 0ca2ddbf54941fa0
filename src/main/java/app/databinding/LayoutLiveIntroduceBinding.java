/*
 * Binds the live introduce panel: a seventeen-slot array from mapBindings fills text inputs,
 * images, texts and a plain View in the base class. The class is also the receiver for two
 * ClickAdapter listeners, which it attaches to the more-settings and add-restream views on a full
 * pass. Clicks then arrive in onViewClick with the adapter's number and go to whichever
 * ClickHandler setSettings stored last. setLiveConfig stores its value and sets its bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.filter.LiveViewModel;
import com.dorratec.cama.camera.live.LiveFragment;

/**
 * Concrete binding for the layout_live_introduce layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, and joins the clicks that its handler names.
 */
public class LayoutLiveIntroduceBinding extends LiveIntroduceBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cover and start are found by view id in slots 4 and 15; the other fourteen non-root
        // slots come from binding tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cover, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.start, 15);
    }

    /**
     * Field initialisers run right after the super call, so both listeners exist before
     * invalidateAll in the constructor schedules the first pass. The numbers 1 and 2 are the
     * sourceId values that onViewClick switches on.
     */
    public final View.OnClickListener mCallback1 = new app.callback.ClickAdapter(this, 1);
    public final View.OnClickListener mCallback2 = new app.callback.ClickAdapter(this, 2);
    /**
     * Bit 0x1 is the settings handler, 0x2 the live config and 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LayoutLiveIntroduceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LayoutLiveIntroduceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id, so setSettings and setLiveConfig can be reached only through
        // their typed calls.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setSettings(@Nullable LiveFragment.ClickHandler settings) {
        this.mSettings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLiveConfig(@Nullable LiveViewModel liveConfig) {
        this.mLiveConfig = liveConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared in one locked block, so a bit set afterwards stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the handler when clicked, so they are attached once, on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.moreSetting.setOnClickListener(mCallback1);
            this.restreamAdd.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        LiveFragment.ClickHandler handler = mSettings;
        // A click that comes before setSettings, or after it was given null, is ignored.
        if (handler == null) {
            return;
        }
        // 1 comes from mCallback1 on moreSetting and 2 from mCallback2 on restreamAdd; any other
        // source id does nothing.
        switch (sourceId) {
            case 1:
                handler.onMoreSettingsClick();
                break;
            case 2:
                handler.onAddPlatformClick();
                break;
        }
    }
}
