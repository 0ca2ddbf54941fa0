/*
 * Base binding for item_story_diy that exposes five views and declares bindable state for a
 * subclass to render. That state is a TemplateData, an int position, and ObservableBoolean flags
 * for apply, custom, focusability and portrait, plus a second TemplateData field. The static bind
 * and inflate overloads end in ViewDataBinding.bind or inflateInternal with that layout id and
 * cast the result, using DataBindingUtil's default component unless one is passed. Every setter is
 * abstract, so only a subclass writes the public fields; four getters read back the first four.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

public abstract class StoryTitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView applyText;

    @NonNull
    public final TextView customText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public TemplateData template;

    /**
     * A primitive int, so it reads 0 rather than null until setPosition runs.
     */
    @Bindable
    public int position;

    /**
     * Held as ObservableBoolean, so the flag's value can change without replacing the reference;
     * null until set.
     */
    @Bindable
    public ObservableBoolean applyEnabled;

    @Bindable
    public ObservableBoolean customEnabled;

    /**
     * The five views arrive positionally, and tvApply, tvCustom and tvTitle share the TextView
     * type, so the compiler does not check their order.
     */
    public StoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ImageView ivCover, TextView tvApply, TextView tvCustom,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.coverImage = ivCover;
        this.applyText = tvApply;
        this.customText = tvCustom;
        this.titleText = tvTitle;
    }

    public static StoryTitleBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryTitleBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoryTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_story_diy);
    }

    @NonNull
    public static StoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryTitleBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryTitleBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StoryTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_diy, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoryTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with no parent, so the root element's layout params are not applied.
        return (StoryTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_diy, null, false,
                bindingComponent);
    }

    public abstract void setTemplate(@Nullable TemplateData template);

    public abstract void setPosition(int position);

    public abstract void setApplyEnabled(@Nullable ObservableBoolean applyEnabled);

    public abstract void setCustomEnabled(@Nullable ObservableBoolean customEnabled);

    @Nullable
    public TemplateData getTemplate() {
        return this.template;
    }

    public int getPosition() {
        return this.position;
    }

    @Nullable
    public ObservableBoolean getApplyEnabled() {
        return this.applyEnabled;
    }

    @Nullable
    public ObservableBoolean getCustomEnabled() {
        return this.customEnabled;
    }

    /**
     * Unlike the fields above, these carry an m prefix and have setters but no getters, so callers
     * read them through the public field.
     */
    @Bindable
    public androidx.databinding.ObservableBoolean mCanFocusable;

    public abstract void setCanFocusable(@Nullable androidx.databinding.ObservableBoolean canFocusable);

    @Bindable
    public androidx.databinding.ObservableBoolean mPortrait;

    public abstract void setPortrait(@Nullable androidx.databinding.ObservableBoolean portrait);

    /**
     * Same type as template but a separate field with its own setter, so setting one leaves the
     * other unchanged.
     */
    @Bindable
    public com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData mTemplateData;

    public abstract void setTemplateData(@Nullable com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData templateData);
}
