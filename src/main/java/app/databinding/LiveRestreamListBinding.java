/*
 * Declares the views of the live restream list layout and its two bindable variables: a
 * LiveFragment.ClickHandler and a LiveViewModel. Both setters are abstract, so a concrete subclass
 * stores the values in mHandler and mViewModel for the getters. Static helpers inflate
 * layout_live_restream_list directly, or bind a view already inflated from it. Those without a
 * component argument delegate to the deprecated overloads with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.LiveViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.live.LiveFragment;

public abstract class LiveRestreamListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoginBack;
    @NonNull
    public final ImageView ivPlatformAdd;
    @NonNull
    public final RecyclerView rvRestreamList;
    @NonNull
    public final TextView tvPlatformNotice;
    @NonNull
    public final TextView tvPlatforms;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final View viewLoginLine;
    /**
     * mHandler and mViewModel are both null until the subclass setters assign them. Code that
     * reads them through the getters has to allow for null.
     */
    @Bindable
    public LiveFragment.ClickHandler mHandler;
    @Bindable
    public LiveViewModel mViewModel;

    /**
     * Stores seven views already mapped from the layout, including rvRestreamList.
     * _localFieldCount goes to ViewDataBinding to size its observed-field table.
     */
    public LiveRestreamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLoginBack, ImageView ivPlatformAdd, RecyclerView rvRestreamList,
            TextView tvPlatformNotice, TextView tvPlatforms, TextView tvStart, View viewLoginLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoginBack = ivLoginBack;
        this.ivPlatformAdd = ivPlatformAdd;
        this.rvRestreamList = rvRestreamList;
        this.tvPlatformNotice = tvPlatformNotice;
        this.tvPlatforms = tvPlatforms;
        this.tvStart = tvStart;
        this.viewLoginLine = viewLoginLine;
    }

    public abstract void setHandler(@Nullable LiveFragment.ClickHandler Handler);

    @Nullable
    public LiveFragment.ClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable LiveViewModel ViewModel);

    @Nullable
    public LiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveRestreamListBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRestreamListBinding inflateFromRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFromRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRestreamListBinding inflateFromRootWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveRestreamListBinding>inflateInternal(inflater, R.layout.layout_live_restream_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveRestreamListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LiveRestreamListBinding>inflateInternal(inflater, R.layout.layout_live_restream_list, null, false, component);
    }

    public static LiveRestreamListBinding bindView(@NonNull View view) {
        // Binds an existing view instead of inflating one. The cast to this class expects the view
        // to come from layout_live_restream_list.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRestreamListBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((LiveRestreamListBinding) bind(component, view, R.layout.layout_live_restream_list));
    }
}
