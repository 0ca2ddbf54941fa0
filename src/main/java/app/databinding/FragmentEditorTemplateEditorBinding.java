/*
 * Binds the template editor layout, R.layout.fragment_editor_template_editor, which exposes no
 * view fields and no bindable variables, so the class only carries the root view through its
 * superclass. C and D inflate with the default DataBindingComponent by delegating to F and E,
 * while A binds an existing view through B; every path ends in inflateInternal or bind with the
 * same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

// 模板编辑页面
public abstract class FragmentEditorTemplateEditorBinding extends ViewDataBinding {

    /**
     * Only forwards component, root and observed-field count, since there are no fields to set.
     */
    public FragmentEditorTemplateEditorBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentEditorTemplateEditorBinding C(@NonNull LayoutInflater inflater) {
        return F(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Even with attachToRoot false, root still supplies layout params for the inflated view.
     */
    @NonNull
    public static FragmentEditorTemplateEditorBinding D(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return E(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditorTemplateEditorBinding E(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditorTemplateEditorBinding>inflateInternal(inflater, R.layout.fragment_editor_template_editor, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentEditorTemplateEditorBinding F(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEditorTemplateEditorBinding>inflateInternal(inflater, R.layout.fragment_editor_template_editor, null, false, component);
    }

    public static FragmentEditorTemplateEditorBinding A(@NonNull View view) {
        return B(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_editor_template_editor, since the cast relies on bind
     * returning this type for that layout id.
     */
    @Deprecated
    public static FragmentEditorTemplateEditorBinding B(@NonNull View view,
            @Nullable Object component) {
        return (FragmentEditorTemplateEditorBinding)bind(component, view, R.layout.fragment_editor_template_editor);
    }
}
