/*
 * Holds the live-streaming layout's views: a ConstraintLayout, eight nested bindings for included
 * sub-layouts covering platform choice, custom, introduction, platform login, restream list,
 * settings, live state and stop state, a loading FrameLayout and a countdown ZYTextView, plus
 * bindable LiveViewModel and LiveFragmentListener variables. Static factories inflate
 * R.layout.fragment_live or bind an existing view; E, F and A fill in the default
 * DataBindingComponent and delegate to H, G and B. D and C return the bindable fields as they
 * stand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.LiveViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.live.LiveFragment;
import com.dorratec.cama.widget.ZYTextView;

/**
 * 直播
 * */
public abstract class FragmentLiveBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout liveLayout;
    /**
     * Each nested binding wraps an included layout; its own views and variables are reached
     * through it, not through this class.
     */
    @NonNull
    public final LayoutLivePlatfromChooseBinding choosePlatformView;
    @NonNull
    public final LiveCustomBinding customView;
    @NonNull
    public final LiveIntroduceBinding introduceView;
    @NonNull
    public final LivePlatformLoginBinding loginPlatformView;
    @NonNull
    public final LiveRestreamListBinding restreamListView;
    @NonNull
    public final LiveSettingBinding settingView;
    /**
     * Set from the constructor parameter liveState, which shadows the bindable field of the same
     * name inside the constructor, so that field is not touched there.
     */
    @NonNull
    public final LiveStateBinding stateView;
    @NonNull
    public final LayoutLiveStopStateBinding stopStateView;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final ZYTextView countdownText;
    /**
     * Read back through D, and the listener below through C; both are null until assigned.
     */
    @Bindable
    public LiveViewModel liveState;
    @Bindable
    public LiveFragment.LiveFragmentListener liveListener;

    /**
     * The eleven arguments after the superclass three map in order onto the view fields, with the
     * nested bindings passed already created for their included layouts.
     */
    public FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clLive, LayoutLivePlatfromChooseBinding liveChoosePlatfrom,
            LiveCustomBinding liveCustom, LiveIntroduceBinding liveIntroduce,
            LivePlatformLoginBinding liveLoginPlatfrom, LiveRestreamListBinding liveRestreamList,
            LiveSettingBinding liveSetting, LiveStateBinding liveState, LayoutLiveStopStateBinding liveStopState, FrameLayout pbLoading, ZYTextView tvLiveCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveLayout = clLive;
        this.choosePlatformView = liveChoosePlatfrom;
        this.customView = liveCustom;
        this.introduceView = liveIntroduce;
        this.loginPlatformView = liveLoginPlatfrom;
        this.restreamListView = liveRestreamList;
        this.settingView = liveSetting;
        this.stateView = liveState;
        this.stopStateView = liveStopState;
        this.loadingLayout = pbLoading;
        this.countdownText = tvLiveCountdown;
    }

    /**
     * Abstract, so what these setters do is defined by the concrete subclass.
     */
    public abstract void J(@Nullable LiveViewModel vm);

    public abstract void I(@Nullable LiveFragment.LiveFragmentListener clickHander);

    @Nullable
    public LiveViewModel D() {
        return liveState;
    }

    @Nullable
    public LiveFragment.LiveFragmentListener C() {
        return liveListener;
    }

    /**
     * Inflates with no parent via H and the default component.
     */
    @NonNull
    public static FragmentLiveBinding E(@NonNull LayoutInflater inflater) {
        return H(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to G; root supplies layout params and is the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentLiveBinding F(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
        return G(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveBinding G(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
    }

    /**
     * Same as G with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentLiveBinding H(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_live instead of inflating one.
     */
    public static FragmentLiveBinding A(@NonNull View view) {
        return B(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveBinding B(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning this type for the fragment_live layout id.
        return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
    }
}
