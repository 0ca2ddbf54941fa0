/*
 * Holds the views of a teaching page layout: a start button, a close icon, an indicator row, title
 * and content texts, and a ViewPager2. It also declares a StbKeyActions presenter and a title
 * string as bindable variables. Instances come from inflate or bind against
 * ResourceIds.LayoutIds.fragment_teaching_stb_key, with DataBindingUtil's default component filled
 * in when none is given. The subclass implements the two setters, and the getters return the
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.teach.fragment.TeachingStbKeyFragment;
import com.dorratec.cama.widget.ZYTextView;

public abstract class TeachingStbKeyBinding extends ViewDataBinding {
    @NonNull
    public final Button startButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeIcon;
    /**
     * A plain LinearLayout. Nothing in this class fills it or ties it to viewPager's position, so
     * that is left to the code using the binding.
     */
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final ZYTextView titleText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public TeachingStbKeyFragment.StbKeyActions presenter;
    @Bindable
    public String title;

    /**
     * Stores the seven views in final fields: btnStart becomes startButton, clRoot rootLayout and
     * llIndicator indicatorLayout, while viewPager keeps its name.
     */
    public TeachingStbKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnStart, ConstraintLayout clRoot, ImageView ivClose, LinearLayout llIndicator,
            AppCompatTextView tvContent, ZYTextView tvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = btnStart;
        this.rootLayout = clRoot;
        this.closeIcon = ivClose;
        this.indicatorLayout = llIndicator;
        this.contentText = tvContent;
        this.titleText = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(
            @Nullable TeachingStbKeyFragment.StbKeyActions presenter);

    /**
     * The title variable is separate from the titleText view. Whether titleText shows it depends
     * on how the subclass binds it.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public TeachingStbKeyFragment.StbKeyActions getPresenter() {
        return presenter;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static TeachingStbKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeachingStbKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeachingStbKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<TeachingStbKeyBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_teaching_stb_key, parent, attachToParent, component);
    }

    /**
     * Passes no parent and does not attach, so the root comes back detached for the caller to
     * place.
     */
    @Deprecated
    @NonNull
    public static TeachingStbKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TeachingStbKeyBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_teaching_stb_key, null, false, component);
    }

    public static TeachingStbKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so a view bound to a different binding class raises ClassCastException.
     */
    @Deprecated
    public static TeachingStbKeyBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeachingStbKeyBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fragment_teaching_stb_key);
    }
}
