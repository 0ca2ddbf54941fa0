/*
 * Holds the views of the speed editor layout, including two nested bindings for included layouts.
 * It also declares two bindable variables, the fragment's ActionCallbacks presenter and a
 * SpeedViewModel. Callers get an instance from inflate or bind against
 * ResourceIds.LayoutIds.fragment_editor_speed, then pass variables to the abstract setters that a
 * subclass implements. The getters return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.speed.EditorSpeedFragment;
import com.dorratec.cama.widget.CurveView;
import speed.vm.SpeedViewModel;

public abstract class EditorSpeedBinding extends ViewDataBinding {
    /**
     * bottomChoiceLayout and editorResetGlobalLayout are bindings of included layouts rather than
     * views, so their own views and variables are reached through them.
     */
    @NonNull
    public final BottomChoiceLayoutBinding bottomChoiceLayout;
    @NonNull
    public final CurveView curveView;
    @NonNull
    public final EditorResetGlobalLayoutBinding editorResetGlobalLayout;
    @NonNull
    public final RecyclerView rcSpeed;
    @NonNull
    public final TextView tvCurveTemp;
    @NonNull
    public final TextView tvNewDuration;
    @NonNull
    public final TextView tvOldDuration;
    @NonNull
    public final TextView tvSpeedType;
    @Bindable
    public EditorSpeedFragment.ActionCallbacks presenter;
    @Bindable
    public SpeedViewModel viewModel;

    /**
     * Stores each argument in the field of the same name. The fields are final and set only here,
     * so the caller must pass the nested bindings and views located for this layout.
     */
    public EditorSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomChoiceLayoutBinding bottomChoiceLayout, CurveView curveView,
            EditorResetGlobalLayoutBinding editorResetGlobalLayout, RecyclerView rcSpeed,
            TextView tvCurveTemp, TextView tvNewDuration, TextView tvOldDuration,
            TextView tvSpeedType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomChoiceLayout = bottomChoiceLayout;
        this.curveView = curveView;
        this.editorResetGlobalLayout = editorResetGlobalLayout;
        this.rcSpeed = rcSpeed;
        this.tvCurveTemp = tvCurveTemp;
        this.tvNewDuration = tvNewDuration;
        this.tvOldDuration = tvOldDuration;
        this.tvSpeedType = tvSpeedType;
    }

    /**
     * Implemented by the subclass; the base class holds only the field that getPresenter returns.
     */
    public abstract void setPresenter(@Nullable EditorSpeedFragment.ActionCallbacks presenter);

    public abstract void setViewModel(@Nullable SpeedViewModel viewModel);

    @Nullable
    public EditorSpeedFragment.ActionCallbacks getPresenter() {
        return presenter;
    }

    @Nullable
    public SpeedViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EditorSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
     */
    @NonNull
    public static EditorSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditorSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<EditorSpeedBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_speed, parent, attachToParent, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the returned root has no parent and
     * the caller adds it to a container.
     */
    @Deprecated
    @NonNull
    public static EditorSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EditorSpeedBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_speed, null, false, component);
    }

    public static EditorSpeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view. The cast fails with ClassCastException if the view's binding
     * is of another class.
     */
    @Deprecated
    public static EditorSpeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditorSpeedBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fragment_editor_speed);
    }
}
