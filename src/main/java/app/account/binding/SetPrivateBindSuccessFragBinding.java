/*
 * Binds the bind-success screen. Four LiveData values of the view model fill the texts of two
 * rows, and a click handler drives the back button and both rows. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes the bits under
 * the lock, rereads only the values whose own bit, the view model bit or the full-rebind bit is
 * set, and pushes them to the views. Observer slots 0 to 3 follow the bit order of the four
 * values, which is how onFieldChange turns a slot number into its bit.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import account.login.AccountBindViewModel;
import app.binding.BR;
import app.text.TextBindingAdapter;
import com.dorratec.accountui.set.privacy.BindSuccessFragment;

/**
 * Concrete binding for the set_private_bind_success_frag layout: the phone row shows the bound
 * number and its hint and goes to onChangeClick, the mail row shows the bound address and its hint
 * and goes to onBindClick, the back button goes to onBackClick. Dirty bits: 0x1 displayAccount,
 * 0x2 primaryHint, 0x4 mailText, 0x8 secondaryHint, 0x10 viewModel, 0x20 listener, 0x40 darkMode,
 * 0x80 full rebind.
 */
public class SetPrivateBindSuccessFragBinding extends BindSuccessBinding {

    /**
     * With no included layouts, mapBindings only walks the tree for tagged views and for the ids
     * listed in sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container view has an id but no binding expression, so this entry puts it at slot 3
        // of the bindings array, where the second constructor reads it as the FrameLayout.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.container, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    public OnChangeClickListener mListenerOnChangeClick;
    public OnBindClickListener mListenerOnBindClick;
    public OnBackClickListener mListenerOnBackClick;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public SetPrivateBindSuccessFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the views at 1 to 9 that the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SetPrivateBindSuccessFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed fields, matching the LiveData slots 0 to 3 used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The views were found through their binding tags; clearing the tags once mapping is done
        // leaves them free.
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        // Schedules the first pass, which with only 0x80 set reads all four values and sets all
        // three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone already matches every mask in
            // executeBindings, so any other bit would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x40, which setDarkMode sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id tested here is the one setViewModel reports through notifyPropertyChanged, as 42
        // is for setDarkMode. Unknown ids return false so the caller can tell that the layout has
        // no such variable.
        if (218 == variableId) {
            setViewModel((AccountBindViewModel) variable);
        }
        else if (42 == variableId) {
            setDarkMode((Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BindSuccessFragment.BindSuccessClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountBindViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of all four value masks, so a new view model makes the next pass reread
            // and re-observe all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BindSuccessFragment.BindSuccessClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x20 sits only in the 0xa0 mask, so a new handler rewires the clicks without
            // rereading any text.
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setDarkMode(@Nullable Boolean darkMode) {
        this.darkMode = darkMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the four LiveData values marks its own bit on a whole-value change.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                // For example, slot 2 (mailText) gives 1 << 2 = 0x4, which matches the 0x94 mask
                // that refreshes mboundView8.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Changes that are not whole-value changes, and slots outside 0 to 3, are not handled here
        // and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with one view model and
        // one handler.
        AccountBindViewModel viewModel = this.viewModel;
        BindSuccessFragment.BindSuccessClickHandler listener = this.listener;
        String displayAccount = null;
        Integer primaryHint = null;
        String mailText = null;
        Integer secondaryHint = null;
        OnChangeClickListener listenerOnChangeClick = null;
        OnBindClickListener listenerOnBindClick = null;
        OnBackClickListener listenerOnBackClick = null;

        // 0x9f is the four value bits plus the view model bit (0x10) and the full-rebind bit
        // (0x80). A pass caused only by the handler skips every LiveData read.
        if ((dirtyFlags & 0x9fL) != 0) {
            // For example, when only displayAccount changed the flags are 0x1; 0x1 & 0x91 is
            // nonzero and the other three masks give zero, so only this block runs and only
            // mboundView5 is updated below.
            if ((dirtyFlags & 0x91L) != 0) {
                // read viewModel.displayAccount
                androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.displayAccount : null;
                // Points observer slot 0 at the current LiveData. With a null view model the slot
                // gets null, so it stops following the old view model's value.
                updateLiveDataRegistration(0, live);
                // A null view model or an unset LiveData leaves the text null.
                displayAccount = live != null ? live.getValue() : null;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // read viewModel.primaryHint
                androidx.lifecycle.LiveData<Integer> live = viewModel != null ? viewModel.primaryHint : null;
                updateLiveDataRegistration(1, live);
                primaryHint = live != null ? live.getValue() : null;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                // read viewModel.mailText
                androidx.lifecycle.LiveData<String> live = viewModel != null ? viewModel.mailText : null;
                updateLiveDataRegistration(2, live);
                mailText = live != null ? live.getValue() : null;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                // read viewModel.secondaryHint
                androidx.lifecycle.LiveData<Integer> live = viewModel != null ? viewModel.secondaryHint : null;
                updateLiveDataRegistration(3, live);
                secondaryHint = live != null ? live.getValue() : null;
            }
        }
        // The three stubs are created once and reused across passes; each pass only stores the new
        // handler in them.
        if ((dirtyFlags & 0xa0L) != 0 && listener != null) {
            // read listener::onChangeClick, listener::onBindClick, listener::onBackClick
            listenerOnChangeClick = (mListenerOnChangeClick == null ? (mListenerOnChangeClick = new OnChangeClickListener()) : mListenerOnChangeClick).setValue(listener);
            listenerOnBindClick = (mListenerOnBindClick == null ? (mListenerOnBindClick = new OnBindClickListener()) : mListenerOnBindClick).setValue(listener);
            listenerOnBackClick = (mListenerOnBackClick == null ? (mListenerOnBackClick = new OnBackClickListener()) : mListenerOnBackClick).setValue(listener);
        }
        // Also runs with a null handler, in which case the locals stay null and the three views
        // lose their click listeners.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backButton.setOnClickListener(listenerOnBackClick);
            this.mboundView4.setOnClickListener(listenerOnChangeClick);
            this.mboundView7.setOnClickListener(listenerOnBindClick);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextBindingAdapter.setText(this.mboundView5, displayAccount, null, null);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextBindingAdapter.setTextRes(this.mboundView6, primaryHint, null, null);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextBindingAdapter.setText(this.mboundView8, mailText, null, null);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextBindingAdapter.setTextRes(this.mboundView9, secondaryHint, null, null);
        }
    }

    // Listener Stub Implementations
    public static class OnChangeClickListener implements View.OnClickListener {
        public BindSuccessFragment.BindSuccessClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener rather than a stub
         * with nothing behind it.
         */
        public OnChangeClickListener setValue(BindSuccessFragment.BindSuccessClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's onChangeClick; the two stubs below do the
            // same for onBindClick and onBackClick.
            this.value.onChangeClick(arg0);
        }
    }
    public static class OnBindClickListener implements View.OnClickListener {
        public BindSuccessFragment.BindSuccessClickHandler value;
        public OnBindClickListener setValue(BindSuccessFragment.BindSuccessClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBindClick(arg0);
        }
    }
    public static class OnBackClickListener implements View.OnClickListener {
        public BindSuccessFragment.BindSuccessClickHandler value;
        public OnBackClickListener setValue(BindSuccessFragment.BindSuccessClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }
}
