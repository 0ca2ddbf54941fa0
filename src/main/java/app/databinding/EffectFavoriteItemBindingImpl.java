/*
 * Binds one row of the favourite effects list. Setters store the item, its position and a click
 * listener. Each pass writes the name and re-installs the row's click, download-ring click and
 * long-press handlers over fresh snapshots of those values. Every pass rebinds everything,
 * whichever dirty bits are set.
 */
package app.databinding;

import app.text.TextBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ObservableList;
import app.resource3.ResourceItem;
import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

/**
 * Concrete binding for the item_effect_favorite_layout layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the item's name goes into its text, and its row,
 * download ring and long press report to the click listener.
 */
public class EffectFavoriteItemBindingImpl extends EffectFavoriteItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_favorite, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_prime, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_sticker_thumbnail, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_effect_name, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_border, 5);
        // All six child views are looked up by id into slots 1 to 6, matching the base
        // constructor's parameter order; slot 0 is the root.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_download, 6);
    }

    public long mDirtyFlags = -1L;

    public EffectFavoriteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EffectFavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (RingProgressBar) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit, above the four variable bits 0x1, 0x2, 0x4 and 0x8.
            mDirtyFlags = 0x10L;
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
        // Position is the only variable routed through this generic path; the Object is cast to
        // Integer, so a value of another type throws ClassCastException.
        if (140 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEffectList(@Nullable ObservableList<ResourceItem> effectList) {
        this.mEffectList = effectList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the same id that setVariable matches, after the field is written.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setEffectItem(@Nullable ResourceItem effectItem) {
        this.mEffectItem = effectItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setEffectClickListener(@Nullable ResourceViewModel effectClickListener) {
        this.mEffectClickListener = effectClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the fields are read, so a setter running after this point
            // marks a new pass that will see its value.
            mDirtyFlags = 0;
        }
        ResourceItem effectItem = mEffectItem;
        ResourceViewModel effectClickListener = mEffectClickListener;
        // The lambdas close over these locals; a later setter changes nothing until the next pass
        // installs new handlers.
        Integer position = mPosition;
        // effectItem.name
        TextBindingAdapter.setText(this.tvEffectName, effectItem != null ? effectItem.getName() : null, null, null);
        // A downloaded effect is chosen by a tap on its row, and the download ring fetches one
        // that is not yet in; a long press adds or takes off the favourite.
        getRoot().setOnClickListener(v -> {
            // A tap on an item that is still downloading, or that has no position yet, does
            // nothing.
            if (effectItem != null && effectItem.isDownloadFinished() && effectClickListener != null && position != null) {
                effectClickListener.notifyPositionSelected(position);
            }
        });
        this.viewDownload.setOnClickListener(v -> {
            // Example: progress 0 and not finished hands the item to selectResource; progress 40
            // and not finished does nothing, so repeated taps during a download make no new
            // request.
            if (effectItem != null && effectClickListener != null) {
                if (effectItem.isDownloadFinished()) {
                    if (position != null) {
                        effectClickListener.notifyPositionSelected(position);
                    }
                } else if (effectItem.getDownloadProgress() == 0) {
                    effectClickListener.selectResource(effectItem);
                }
            }
        });
        // Returns false, leaving the long press unconsumed, when the listener or position is
        // missing; otherwise the listener's answer decides.
        getRoot().setOnLongClickListener(v -> effectClickListener != null && position != null
                && effectClickListener.onFavoriteClicked(position, effectItem));
    }
}
