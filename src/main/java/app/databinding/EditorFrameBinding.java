/*
 * Declares the typed holder for the fragment_editor_frame layout, exposing two nested bindings for
 * included layouts, a SimpleScrollRecycler, a diff ImageView and two DoubleSeekBars. Two bindable
 * values, an AdjustViewModel and an EditorFrameFragment.FrameListener, are set through abstract
 * setters and read back from the public mFrameItem and mFrameCallback fields. Callers obtain an
 * instance through inflate, which creates the view tree, or bind, which wraps an existing one;
 * each short overload fills in the default component and delegates to the matching component
 * overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.effect.EditorFrameFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.SimpleScrollRecycler;
import app.editor.effect.AdjustViewModel;

public abstract class EditorFrameBinding extends ViewDataBinding {

    @Bindable
    public AdjustViewModel mFrameItem;

    @Bindable
    public EditorFrameFragment.FrameListener mFrameCallback;

    /**
     * A binding object of its own, so views inside the included bottom choice layout are reached
     * through it; resetGlobalLayout works the same way.
     */
    @NonNull
    public final BottomChoiceLayoutBinding bottomChoiceLayout;

    @NonNull
    public final EditorResetGlobalLayoutBinding resetGlobalLayout;

    @NonNull
    public final SimpleScrollRecycler effectList;

    @NonNull
    public final ImageView diffImage;

    @NonNull
    public final DoubleSeekBar stretchSeekBar;

    @NonNull
    public final DoubleSeekBar secondStretchSeekBar;

    /**
     * Maps ivDiff to diffImage and seekBarStretch and seekBarStretch2 to stretchSeekBar and
     * secondStretchSeekBar; the two seek bars share a type, so swapping their arguments would
     * compile and silently exchange them.
     */
    public EditorFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout, EditorResetGlobalLayoutBinding editorResetGlobalLayout, SimpleScrollRecycler effectList, ImageView ivDiff, DoubleSeekBar seekBarStretch, DoubleSeekBar seekBarStretch2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomChoiceLayout = bottomChoiceLayout;
        this.resetGlobalLayout = editorResetGlobalLayout;
        this.effectList = effectList;
        this.diffImage = ivDiff;
        this.stretchSeekBar = seekBarStretch;
        this.secondStretchSeekBar = seekBarStretch2;
    }

    public abstract void setFrameItem(@Nullable AdjustViewModel frameItem);

    public abstract void setFrameCallback(@Nullable EditorFrameFragment.FrameListener frameCallback);

    @Nullable
    public AdjustViewModel getFrameItem() {
        return mFrameItem;
    }

    @Nullable
    public EditorFrameFragment.FrameListener getFrameCallback() {
        return mFrameCallback;
    }

    /**
     * No parent and not attached: the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static EditorFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EditorFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_frame, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated views get no layout parameters from a
        // parent.
        return (EditorFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_frame, null, false, component);
    }

    public static EditorFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is not an
        // EditorFrameBinding.
        return (EditorFrameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_editor_frame);
    }
}
