/*
 * Binds layout_live_stop_state to a typed object holding six TextViews and two bindable variables.
 * One is a LiveFragment.ClickHandler kept as liveMode and the other a LiveViewModel kept as state.
 * Callers get an instance by binding an existing view or by inflating the layout. Every overload
 * lacking a component passes DataBindingUtil's default one and forwards. The variables are read
 * back through getters that return their public fields and written through abstract setters a
 * concrete subclass provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.LiveViewModel;

import com.dorratec.cama.camera.live.LiveFragment;

public abstract class LayoutLiveStopStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvLiveMode;
    @NonNull
    public final TextView tvLiveTime;
    @NonNull
    public final TextView tvStatePushNum;
    @NonNull
    public final TextView tvStateRecordTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The field behind liveMode holds a LiveFragment.ClickHandler object. It stays null until
     * setLiveMode is called, and getLiveMode returns it unchanged.
     */
    @Bindable
    public LiveFragment.ClickHandler mLiveMode;
    @Bindable
    public LiveViewModel mState;

    /**
     * All six views share the TextView type, so a misordered argument still compiles and lands in
     * the wrong field. The order is tvClose, tvLiveMode, tvLiveTime, tvStatePushNum,
     * tvStateRecordTime, tvTitle.
     */
    public LayoutLiveStopStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvClose, TextView tvLiveMode, TextView tvLiveTime, TextView tvStatePushNum,
            TextView tvStateRecordTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvLiveMode = tvLiveMode;
        this.tvLiveTime = tvLiveTime;
        this.tvStatePushNum = tvStatePushNum;
        this.tvStateRecordTime = tvStateRecordTime;
        this.tvTitle = tvTitle;
    }

    public static LayoutLiveStopStateBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiveStopStateBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // For a view already inflated from layout_live_stop_state; the cast throws
        // ClassCastException if binding produces another class.
        return (LayoutLiveStopStateBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.layout_live_stop_state);
    }

    @NonNull
    public static LayoutLiveStopStateBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveStopStateBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. In that case attachToRoot has no parent to attach to, and the layout
        // is inflated without parent layout parameters.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveStopStateBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLiveStopStateBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.layout_live_stop_state, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveStopStateBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, the same as the four-argument form with null
        // and false.
        return (LayoutLiveStopStateBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.layout_live_stop_state, null, false, component);
    }

    public abstract void setLiveMode(@Nullable LiveFragment.ClickHandler liveMode);

    @Nullable
    public LiveFragment.ClickHandler getLiveMode() {
        return mLiveMode;
    }

    /**
     * Abstract, so a concrete subclass decides what storing the LiveViewModel involves; getState
     * only reads mState.
     */
    public abstract void setState(@Nullable LiveViewModel state);

    @Nullable
    public LiveViewModel getState() {
        return mState;
    }
}
