/*
 * Binds the item_set_language layout, which exposes a single text view and no bindable variables,
 * so callers set its text directly on languageName. The static bind and inflate overloads differ
 * only in whether a parent is given and whether a binding component is chosen. Those without a
 * component fall through to the variants taking DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class LanguageItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView languageName;

    public static LanguageItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindVar) {
        // The cast assumes the view was inflated from item_set_language.
        return (LanguageItemBinding) bind(bindVar, view, ResourceIds.LayoutIds.item_set_language);
    }

    /**
     * Keeps the text view found by the caller and hands the root and local field count on to
     * ViewDataBinding.
     */
    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView languageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageName = languageName;
    }

    /**
     * Creates a detached hierarchy with no parent and attachToRoot false, via
     * inflateWithComponent.
     */
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageItemBinding inflateInParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageItemBinding inflateInParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindVar) {
        return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_set_language, root, attachToRoot, bindVar);
    }

    @Deprecated
    @NonNull
    public static LanguageItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindVar) {
        return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_set_language, null, false, bindVar);
    }
}
