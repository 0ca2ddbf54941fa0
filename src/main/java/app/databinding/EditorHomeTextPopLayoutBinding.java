/*
 * Abstract binding for the editor's text pop-up layout. It holds one image button and two bindable
 * objects, toolbar actions and the editor UI view model, each set through an abstract setter that
 * a subclass implements. The inflate and bind overloads all funnel into the library with the
 * editor_home_text_pop_layout id, and the shorter ones fill in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.main.EditorMainFragment;

import app.editor.main.EditorMainUIViewModel;

public abstract class EditorHomeTextPopLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageButton keyframesText;

    /**
     * The two bindables are independent, so either one can be null while the other is set.
     */
    @Bindable
    public EditorMainFragment.EditorToolbarActions mMainViewModel;
    @Bindable
    public EditorMainUIViewModel mTextViewModel;

    /**
     * The single view is stored unchanged under the same name it arrives with.
     */
    public EditorHomeTextPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton keyframesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyframesText = keyframesText;
    }

    /**
     * Implemented by the concrete binding, while getMainViewModel reads mMainViewModel.
     */
    public abstract void setMainViewModel(@Nullable EditorMainFragment.EditorToolbarActions mainViewModel);

    @Nullable
    public EditorMainFragment.EditorToolbarActions getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Implemented by the concrete binding, while getTextViewModel reads mTextViewModel.
     */
    public abstract void setTextViewModel(@Nullable EditorMainUIViewModel textViewModel);

    @Nullable
    public EditorMainUIViewModel getTextViewModel() {
        return mTextViewModel;
    }

    @NonNull
    public static EditorHomeTextPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorHomeTextPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditorHomeTextPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditorHomeTextPopLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_text_pop_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EditorHomeTextPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload reaches inflateInternal with the editor_home_text_pop_layout id.
        return (EditorHomeTextPopLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_text_pop_layout, root, attachToRoot, bindingComponent);
    }

    public static EditorHomeTextPopLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorHomeTextPopLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EditorHomeTextPopLayoutBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.editor_home_text_pop_layout);
    }
}
