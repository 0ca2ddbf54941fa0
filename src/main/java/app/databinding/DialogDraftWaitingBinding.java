/*
 * Holds direct references to a progress bar and a message text view from the dialog_draft_waiting
 * layout, and offers static entry points that either inflate that layout or attach to a view tree
 * already inflated from it. Every public factory ends in one of two ViewDataBinding helpers, bind
 * or inflateInternal. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDraftWaitingBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    /**
     * The concrete subclass calls this with the views in this exact parameter order. The fields
     * are final and set only here, with no null check, so the NonNull markers hold only if that
     * caller passes real views.
     */
    public DialogDraftWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar pbLoading, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = pbLoading;
        this.messageText = tvMsg;
    }

    public static DialogDraftWaitingBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDraftWaitingBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an existing view tree rather than inflating. The cast throws ClassCastException
        // if the binding produced for this layout id is not of this type.
        return (DialogDraftWaitingBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_draft_waiting);
    }

    @NonNull
    public static DialogDraftWaitingBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDraftWaitingBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDraftWaitingBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogDraftWaitingBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_draft_waiting, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogDraftWaitingBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, so the caller must add
        // binding.getRoot() to a container itself.
        return (DialogDraftWaitingBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_draft_waiting, null, false, bindingComponent);
    }
}
