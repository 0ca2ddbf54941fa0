/*
 * Binds the editor_helper_nav layout: eight TextView fields ending in Tab, fifteen LinearLayout
 * containers numbered navLayout0 to navLayout14, and seven more text views, all fixed at
 * construction. The overloads that lack a binding component fill in the default one, then reach
 * bind for an existing view or inflateInternal for a fresh one. getHelpCallback returns a
 * HelpNavListener from mHelpCallback. Storing a listener is left to the abstract setters that the
 * concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.help.EditorHelpActivity;

public abstract class EditorHelperNavBinding extends ViewDataBinding {

    @NonNull
    public final TextView animationTab;

    @NonNull
    public final TextView backgroundTab;

    @NonNull
    public final TextView beatTab;

    @NonNull
    public final TextView clipTab;

    @NonNull
    public final TextView cutTab;

    @NonNull
    public final TextView editsTab;

    @NonNull
    public final TextView fixedTab;

    @NonNull
    public final TextView keyFrameTab;

    /**
     * The numbered containers are declared in string order (0, 1, 10 to 14, then 2 to 9), and the
     * constructor takes them in that same order. A caller that passes them in numeric order
     * attaches fields to the wrong containers with no error, because all of them share one type.
     */
    @NonNull
    public final LinearLayout navLayout0;

    @NonNull
    public final LinearLayout navLayout1;

    @NonNull
    public final LinearLayout navLayout10;

    @NonNull
    public final LinearLayout navLayout11;

    @NonNull
    public final LinearLayout navLayout12;

    @NonNull
    public final LinearLayout navLayout13;

    @NonNull
    public final LinearLayout navLayout14;

    @NonNull
    public final LinearLayout navLayout2;

    @NonNull
    public final LinearLayout navLayout3;

    @NonNull
    public final LinearLayout navLayout4;

    @NonNull
    public final LinearLayout navLayout5;

    @NonNull
    public final LinearLayout navLayout6;

    @NonNull
    public final LinearLayout navLayout7;

    @NonNull
    public final LinearLayout navLayout8;

    @NonNull
    public final LinearLayout navLayout9;

    @NonNull
    public final TextView rotateText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView stickerText;

    @NonNull
    public final TextView stickerKeyframesText;

    @NonNull
    public final TextView subtitleKeyframesText;

    @NonNull
    public final TextView transitionText;

    @NonNull
    public final TextView voiceText;

    /**
     * This is null until assigned. getHelpCallback returns it unchanged, so a null result means no
     * listener has reached this field yet.
     */
    @Bindable
    public EditorHelpActivity.HelpNavListener mHelpCallback;

    /**
     * Thirty view arguments follow the three base-class ones. Many share a type, so Java cannot
     * catch a swapped pair, and the argument order must match the field assignments below exactly.
     */
    public EditorHelperNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView animation, TextView background, TextView beat, TextView clip, TextView cut,
        TextView edits, TextView fixed, TextView keyFrame, LinearLayout layoutNav0,
        LinearLayout layoutNav1, LinearLayout layoutNav10, LinearLayout layoutNav11,
        LinearLayout layoutNav12, LinearLayout layoutNav13, LinearLayout layoutNav14,
        LinearLayout layoutNav2, LinearLayout layoutNav3, LinearLayout layoutNav4,
        LinearLayout layoutNav5, LinearLayout layoutNav6, LinearLayout layoutNav7,
        LinearLayout layoutNav8, LinearLayout layoutNav9, TextView rotate, TextView speed,
        TextView sticker, TextView stickerKeyframes, TextView subtitleKeyframes,
        TextView transition, TextView voice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationTab = animation;
        this.backgroundTab = background;
        this.beatTab = beat;
        this.clipTab = clip;
        this.cutTab = cut;
        this.editsTab = edits;
        this.fixedTab = fixed;
        this.keyFrameTab = keyFrame;
        this.navLayout0 = layoutNav0;
        this.navLayout1 = layoutNav1;
        this.navLayout10 = layoutNav10;
        this.navLayout11 = layoutNav11;
        this.navLayout12 = layoutNav12;
        this.navLayout13 = layoutNav13;
        this.navLayout14 = layoutNav14;
        this.navLayout2 = layoutNav2;
        this.navLayout3 = layoutNav3;
        this.navLayout4 = layoutNav4;
        this.navLayout5 = layoutNav5;
        this.navLayout6 = layoutNav6;
        this.navLayout7 = layoutNav7;
        this.navLayout8 = layoutNav8;
        this.navLayout9 = layoutNav9;
        this.rotateText = rotate;
        this.speedText = speed;
        this.stickerText = sticker;
        this.stickerKeyframesText = stickerKeyframes;
        this.subtitleKeyframesText = subtitleKeyframes;
        this.transitionText = transition;
        this.voiceText = voice;
    }

    public static EditorHelperNavBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorHelperNavBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view tree already inflated from editor_helper_nav. The cast fails with
        // ClassCastException if the binding returned for that layout id is of another type.
        return (EditorHelperNavBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.editor_helper_nav);
    }

    @NonNull
    public static EditorHelperNavBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorHelperNavBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Resolves the default binding component and forwards to the four-argument overload, so
        // both paths inflate through the same inflateInternal call.
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorHelperNavBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EditorHelperNavBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_helper_nav, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static EditorHelperNavBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container.
        return (EditorHelperNavBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_helper_nav, null, false, bindingComponent);
    }

    /**
     * The concrete subclass decides how the listener is stored and passed to the layout.
     * getHelpCallback above reads the field directly and does not go through this setter.
     */
    public abstract void setHelpCallback(@Nullable EditorHelpActivity.HelpNavListener helpCallback);

    @Nullable
    public EditorHelpActivity.HelpNavListener getHelpCallback() {
        return mHelpCallback;
    }

    @Bindable
    public com.dorratec.cama.help.EditorHelpActivity.HelpNavListener helpCallback;

    public abstract void setClickProxy(@Nullable com.dorratec.cama.help.EditorHelpActivity.HelpNavListener clickProxy);
}
