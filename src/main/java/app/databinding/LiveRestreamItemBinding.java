/*
 * Ties the item_live_restream_list layout to one bindable LiveViewModel. A concrete subclass
 * implements setRestream, while getRestream returns whatever mRestream currently holds, which is
 * null until something assigns it. The open icon, the name container and the name text view are
 * kept as final fields. As in the other item bindings, the bind and inflate helpers without a
 * component argument delegate to overloads that take an explicit binding component, passing
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.LiveViewModel;
import com.dorratec.cama.ResourceIds;

public abstract class LiveRestreamItemBinding extends ViewDataBinding {

    @Bindable
    public LiveViewModel mRestream;
    @NonNull
    public final ImageView openIcon;
    @NonNull
    public final RelativeLayout nameContainer;
    @NonNull
    public final TextView nameText;

    public abstract void setRestream(@Nullable LiveViewModel restream);

    /**
     * Stores the three child views in the order the caller supplies them: icon, container, then
     * text.
     */
    public LiveRestreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLiveRestreamOpen, RelativeLayout rlRestreamName, TextView tvLiveRestreamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openIcon = ivLiveRestreamOpen;
        this.nameContainer = rlRestreamName;
        this.nameText = tvLiveRestreamName;
    }

    @Nullable
    public LiveViewModel getRestream() {
        return mRestream;
    }

    /**
     * The cast assumes the view came from item_live_restream_list; use inflate instead to create a
     * fresh hierarchy.
     */
    public static LiveRestreamItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRestreamItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindVar) {
        return (LiveRestreamItemBinding) bind(bindVar, view, ResourceIds.LayoutIds.item_live_restream_list);
    }

    @NonNull
    public static LiveRestreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new hierarchy is added to root or only gets its layout
     * parameters from it.
     */
    @NonNull
    public static LiveRestreamItemBinding inflateInParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRestreamItemBinding inflateInParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindVar) {
        return ViewDataBinding.<LiveRestreamItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_live_restream_list, root, attachToRoot, bindVar);
    }

    @Deprecated
    @NonNull
    public static LiveRestreamItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindVar) {
        return ViewDataBinding.<LiveRestreamItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_live_restream_list, null, false, bindVar);
    }
}
