/*
 * Gives typed access to eleven views of the frag_prime_confirm layout: an EditText, a FrameLayout,
 * a Guideline, two TextViews, two Buttons and four plain Views. It also holds one bindable
 * ConfirmCallback. The constructor stores the views once, and each static factory ends in
 * ViewDataBinding.bind or inflateInternal with the frag_prime_confirm id. The callback is written
 * through the abstract setCallback, and getCallback reads it back from mCallback.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.prime.dialog.PrimeConfirmDialog;

public abstract class FragPrimeConfirmBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final FrameLayout messageContainer;

    @NonNull
    public final View headerSpacer;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View bodyView;

    @NonNull
    public final View inputClearButton;

    /**
     * This is null until a callback is supplied, so code that calls getCallback must handle a null
     * result.
     */
    @Bindable
    public PrimeConfirmDialog.ConfirmCallback mCallback;

    /**
     * Several parameter names differ from their fields: forehead becomes headerSpacer, view
     * becomes bodyView and message becomes messageText. The mapping is purely by position, so
     * reordering parameters silently rewires fields of the same type, such as the four View ones.
     */
    public FragPrimeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, EditText etInput, FrameLayout flMessageContainer, View forehead,
        Guideline guideline, TextView message, Button negative, Button positive,
        TextView tvTitle, View view, View viewInputClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.inputEdit = etInput;
        this.messageContainer = flMessageContainer;
        this.headerSpacer = forehead;
        this.guideline = guideline;
        this.messageText = message;
        this.negativeButton = negative;
        this.positiveButton = positive;
        this.titleText = tvTitle;
        this.bodyView = view;
        this.inputClearButton = viewInputClear;
    }

    public static FragPrimeConfirmBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragPrimeConfirmBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing root inflated from frag_prime_confirm. The cast throws
        // ClassCastException if the returned binding has another type.
        return (FragPrimeConfirmBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.frag_prime_confirm);
    }

    @NonNull
    public static FragPrimeConfirmBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragPrimeConfirmBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload. It behaves
        // exactly like calling that overload with DataBindingUtil.getDefaultComponent().
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPrimeConfirmBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragPrimeConfirmBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.frag_prime_confirm, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragPrimeConfirmBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // Same as inflating with a null parent and attachToRoot false: the root comes back
        // unattached.
        return (FragPrimeConfirmBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.frag_prime_confirm, null, false, bindingComponent);
    }

    /**
     * The concrete subclass implements this setter. getCallback reads mCallback directly rather
     * than through it.
     */
    public abstract void setCallback(@Nullable PrimeConfirmDialog.ConfirmCallback callback);

    @Nullable
    public PrimeConfirmDialog.ConfirmCallback getCallback() {
        return mCallback;
    }
}
