/*
 * Binds the about screen's views to a click-handler object. Each setter records a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits and updates only the
 * affected views. Six reusable listener stubs forward taps on the text rows and the ICP area to
 * the handler. The title's left image routes through a shared ClickAdapter into onViewClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.settings2.SettingsViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.set.SetAboutFragment;
import com.dorratec.common.util.LocaleUtils;

/**
 * Implements ClickAdapter.ClickReceiver so that the single adapter built in the constructor can
 * call back into onViewClick with its source id.
 */
public class AboutFragmentBinding2 extends AboutFragmentBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Views that have an id but no binding expression are located through this map: the five
        // ids go into slots 8 to 12 of the array that mapBindings fills.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.ViewIds.tv_title_center, 8);
        viewIdMap.put(ResourceIds.ViewIds.tv_app_name, 9);
        viewIdMap.put(ResourceIds.ViewIds.tv_app_version, 10);
        viewIdMap.put(ResourceIds.ViewIds.tv_icp, 11);
        viewIdMap.put(ResourceIds.ViewIds.iv_icp, 12);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView versionText;

    // variables
    public FeedbackClickListener feedbackListener;
    public ShareClickListener shareListener;
    public BackClickListener backListener;
    public PrivacyClickListener privacyListener;
    public ProtocolClickListener protocolListener;
    public CheckUpdateClickListener updateListener;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    // runtime
    public long dirtyFlags = -1;

    public AboutFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a 13-slot array, which the second constructor
        // then distributes by index to the typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public AboutFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means this binding observes no LiveData or observable fields, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // are not mistaken for binding roots later.
        this.icpLayout.setTag(null);
        this.titleLeftImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[7];
        this.versionText.setTag(null);
        this.agreementText.setTag(null);
        this.checkUpdateText.setTag(null);
        this.evaluateText.setTag(null);
        this.privacyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickAdapter(this, 1);
        // Runs last, after every view field and mCallback4 are assigned, because the rebind it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything" and bit 0x1 means "click handler changed".
                // Assigning 0x4 outright rather than OR-ing it in is enough, because the 0x5 and
                // 0x4 masks in executeBindings both include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked; any non-zero value, including the
            // initial -1, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to the else branch and return false, so the caller can
        // tell that this layout does not accept the variable.
        if (30 == variableId) {
            setClickHandler((SetAboutFragment.AboutActions) variable);
        }
        else if (218 == variableId) {
            setInfo((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable SetAboutFragment.AboutActions click) {
        this.mClickHandler = click;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent set is either picked up by the running pass or left for the
            // next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable SettingsViewModel viewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mInfo.
        this.mInfo = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a field change that could mark the binding
        // dirty.
        return false;
    }

    // Listener Stub Implementations
    public static class FeedbackClickListener implements View.OnClickListener{
        public SetAboutFragment.AboutActions value;
        public FeedbackClickListener setValue(SetAboutFragment.AboutActions value) {
                this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // No null check here: the stub is attached to a view only after setValue received
                // a non-null handler.
                value.onEmptyClick(arg0);
        }
    }
    public static class ShareClickListener implements View.OnClickListener{
        public SetAboutFragment.AboutActions value;
        public ShareClickListener setValue(SetAboutFragment.AboutActions value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // This stub is attached to agreementText in executeBindings and forwards to
                // onUserAgreementClick.
                value.onUserAgreementClick(arg0);
        }
    }
    public static class BackClickListener implements View.OnClickListener{
        public SetAboutFragment.AboutActions value;
        public BackClickListener setValue(SetAboutFragment.AboutActions value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Attached to icpLayout in executeBindings; taps on the ICP area reach onIcpClick.
                value.onIcpClick(arg0);
        }
    }
    public static class PrivacyClickListener implements View.OnClickListener{
        public SetAboutFragment.AboutActions value;
        public PrivacyClickListener setValue(SetAboutFragment.AboutActions value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                value.onPrivacyClick(arg0);
        }
    }
    public static class ProtocolClickListener implements View.OnClickListener{
        public SetAboutFragment.AboutActions value;
        public ProtocolClickListener setValue(SetAboutFragment.AboutActions value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Attached to checkUpdateText, so taps on that row call onCheckUpdateClick.
                value.onCheckUpdateClick(arg0);
        }
    }
    public static class CheckUpdateClickListener implements View.OnClickListener{
        public SetAboutFragment.AboutActions value;
        public CheckUpdateClickListener setValue(SetAboutFragment.AboutActions value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Attached to evaluateText, so taps on that row call onRateAppClick.
                value.onRateAppClick(arg0);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        SetAboutFragment.AboutActions clickHandler = mClickHandler;
        // mClickHandler is read once into a local, so a handler cleared on another thread between
        // the null check and the call cannot cause a NullPointerException. sourceId is ignored
        // because only one adapter, with id 1, feeds this method.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onBackClick(callbackArg_0);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so setters running during this pass mark
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandlerBackClickAndroidViewViewOnClickListenerFeedback
        android.view.View.OnClickListener clickHandlerBackClickAndroidViewViewOnClickListenerFeedback = null;
        // clickHandlerBackClickAndroidViewViewOnClickListenerShare
        android.view.View.OnClickListener clickHandlerBackClickAndroidViewViewOnClickListenerShare = null;
        // clickHandlerBackClickAndroidViewViewOnClickListenerBack
        android.view.View.OnClickListener clickHandlerBackClickAndroidViewViewOnClickListenerBack = null;
        // clickHandlerBackClickAndroidViewViewOnClickListenerPrivacy
        android.view.View.OnClickListener clickHandlerBackClickAndroidViewViewOnClickListenerPrivacy = null;
        // clickHandlerBackClickAndroidViewViewOnClickListenerProtocol
        android.view.View.OnClickListener clickHandlerBackClickAndroidViewViewOnClickListenerProtocol = null;
        // clickHandlerAndroidViewViewOnClickListenerCheckUpdate
        android.view.View.OnClickListener clickHandlerAndroidViewViewOnClickListenerCheckUpdate = null;
        // clickHandler
        SetAboutFragment.AboutActions clickHandler = mClickHandler;

        // 0x5 covers a handler change (0x1) or a full rebind (0x4). For example, after
        // setClickHandler alone the flags are 0x1, so the listeners are rebound but the locale
        // check below is skipped. With a null handler, every local stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (clickHandler != null) {
                // listener stubs are created once and rebound to the current click handler
                clickHandlerBackClickAndroidViewViewOnClickListenerFeedback = (((feedbackListener == null) ? (feedbackListener = new FeedbackClickListener()) : feedbackListener).setValue(clickHandler));
                clickHandlerBackClickAndroidViewViewOnClickListenerShare = (((shareListener == null) ? (shareListener = new ShareClickListener()) : shareListener).setValue(clickHandler));
                clickHandlerBackClickAndroidViewViewOnClickListenerBack = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setValue(clickHandler));
                clickHandlerBackClickAndroidViewViewOnClickListenerPrivacy = (((privacyListener == null) ? (privacyListener = new PrivacyClickListener()) : privacyListener).setValue(clickHandler));
                clickHandlerBackClickAndroidViewViewOnClickListenerProtocol = (((protocolListener == null) ? (protocolListener = new ProtocolClickListener()) : protocolListener).setValue(clickHandler));
                clickHandlerAndroidViewViewOnClickListenerCheckUpdate = (((updateListener == null) ? (updateListener = new CheckUpdateClickListener()) : updateListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The ICP area is shown only when the locale string equals "zh_CN", ignoring case.
            // This is evaluated only on a full rebind, not on a handler change.
            ViewBindingAdapter3.setVisible(this.icpLayout, "zh_CN".equalsIgnoreCase(LocaleUtils.getLocale()));
            // mCallback4 never changes, so it is attached only once. It routes clicks to
            // onViewClick with id 1.
            this.titleLeftImage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the handler is null, these calls pass null and remove any previous click
            // listeners from the six views.
            this.icpLayout.setOnClickListener(clickHandlerBackClickAndroidViewViewOnClickListenerBack);
            this.versionText.setOnClickListener(clickHandlerBackClickAndroidViewViewOnClickListenerFeedback);
            this.agreementText.setOnClickListener(clickHandlerBackClickAndroidViewViewOnClickListenerShare);
            this.checkUpdateText.setOnClickListener(clickHandlerBackClickAndroidViewViewOnClickListenerProtocol);
            this.evaluateText.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerCheckUpdate);
            this.privacyText.setOnClickListener(clickHandlerBackClickAndroidViewViewOnClickListenerPrivacy);
        }
    }
}
