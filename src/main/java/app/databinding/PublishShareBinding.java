/*
 * Binds the publish-share dialog layout to a publish-success flag and a ShareClickHandler. Each
 * setter stores its value, marks a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * those bits and shows tvKwai only when the flag is true. It also wires each share button and the
 * close button to a handler method through eight reusable click adapters. On a full rebind only,
 * it picks one of two Facebook buttons by comparing LocaleUtils.getLanguage() with "zh_cn". Both
 * Facebook buttons share one adapter, and the constructor calls invalidateAll so the first pass
 * sets every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.common.util.LocaleUtils;

public class PublishShareBinding extends DialogPublishShareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Each adapter is created on the first non-null handler and then reused; a new handler only
     * replaces the reference inside it.
     */
    public app.databinding.PublishShareBinding.ClickListenerG clickListenerG;
    public app.databinding.PublishShareBinding.ClickListenerD clickListenerD;
    public app.databinding.PublishShareBinding.ClickListenerH clickListenerH;
    public app.databinding.PublishShareBinding.ClickListenerB clickListenerB;
    public app.databinding.PublishShareBinding.ClickListenerF clickListenerF;
    public app.databinding.PublishShareBinding.ClickListenerE clickListenerE;
    public app.databinding.PublishShareBinding.ClickListenerC clickListenerC;
    public app.databinding.PublishShareBinding.ClickListenerA clickListenerA;
    /**
     * Bit 0x1 marks a changed success flag, 0x2 a changed handler and 0x4 a full rebind.
     * invalidateAll in the constructor replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setListener(@Nullable com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler Click) {
        this.mListener = Click;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so the
            // current pass either sees the bit or leaves it for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Id 30 matches the branch in setVariable that routes here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPublishSuccess(boolean IsKWaiShow) {
        // Whatever the parameter is called, the stored flag drives only tvKwai's visibility below.
        this.mPublishSuccess = IsKWaiShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public PublishShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per bound view, which the next constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PublishShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each view's mapping tag once the view is held in a field.
        this.tvFacebook.setTag(null);
        this.tvFacebookAlt.setTag(null);
        this.flPublishSuccess.setTag(null);
        this.ibSuccessClose.setTag(null);
        this.tvKwai.setTag(null);
        this.tvMoment.setTag(null);
        this.tvQq.setTag(null);
        this.tvTwitter.setTag(null);
        this.tvWechat.setTag(null);
        this.tvWeibo.setTag(null);
        setRootTag(root);
        // The locale check also depends on this, because only the 0x4 bit runs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone satisfies the 0x5, 0x6 and 0x4
                // masks, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction and after any setter, until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            // The cast unboxes a Boolean, so a non-null Boolean is needed here. Ids other than 102
            // and 30 return false and change nothing.
            setPublishSuccess((boolean) variable);
        }
        else if (30 == variableId) {
            setListener((com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field; views change only through the two setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so a bit set by a concurrent setter is not
            // erased by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean publishSuccess = this.mPublishSuccess;
        int androidxDatabindingViewDataBindingSafeUnboxPublishSuccessViewVISIBLEViewGONE = 0;
        com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener = this.mListener;
        app.databinding.PublishShareBinding.ClickListenerG clickListenerGValue = null;
        app.databinding.PublishShareBinding.ClickListenerD clickListenerDValue = null;
        app.databinding.PublishShareBinding.ClickListenerH clickListenerHValue = null;
        app.databinding.PublishShareBinding.ClickListenerB clickListenerBValue = null;
        app.databinding.PublishShareBinding.ClickListenerF clickListenerFValue = null;
        app.databinding.PublishShareBinding.ClickListenerE clickListenerEValue = null;
        app.databinding.PublishShareBinding.ClickListenerC clickListenerCValue = null;
        app.databinding.PublishShareBinding.ClickListenerA clickListenerAValue = null;

        // Mask 0x5 means the success flag changed or a full rebind. For example,
        // setPublishSuccess(false) alone leaves the flags at 0x1, so only tvKwai's visibility is
        // redone.
        if ((dirtyFlags & 0x5L) != 0) {


                if((dirtyFlags & 0x5L) != 0) {
                    if(publishSuccess) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // true gives VISIBLE and false gives GONE; the result is applied to tvKwai below.
                androidxDatabindingViewDataBindingSafeUnboxPublishSuccessViewVISIBLEViewGONE = ((publishSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, not when either variable changes, so a later language
            // change shows up only after invalidateAll. The left-hand side here is "zh_cn".
            if (("zh_CN".toLowerCase()).equals(LocaleUtils.getLanguage())) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // listeners stay null while no handler is bound
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {

            // Mask 0x6 means the handler changed or a full rebind. Each adapter is built once and
            // then pointed at the current handler.
            if (this.clickListenerG == null) {
                this.clickListenerG = new app.databinding.PublishShareBinding.ClickListenerG();
            }
            // With a non-null handler, setListener returns the adapter itself, ready to be
            // attached to tvWechat below.
            clickListenerGValue = this.clickListenerG.setListener(listener);


            if (this.clickListenerD == null) {
                this.clickListenerD = new app.databinding.PublishShareBinding.ClickListenerD();
            }
            clickListenerDValue = this.clickListenerD.setListener(listener);


            if (this.clickListenerH == null) {
                this.clickListenerH = new app.databinding.PublishShareBinding.ClickListenerH();
            }
            clickListenerHValue = this.clickListenerH.setListener(listener);


            if (this.clickListenerB == null) {
                this.clickListenerB = new app.databinding.PublishShareBinding.ClickListenerB();
            }
            clickListenerBValue = this.clickListenerB.setListener(listener);


            if (this.clickListenerF == null) {
                this.clickListenerF = new app.databinding.PublishShareBinding.ClickListenerF();
            }
            clickListenerFValue = this.clickListenerF.setListener(listener);


            if (this.clickListenerE == null) {
                this.clickListenerE = new app.databinding.PublishShareBinding.ClickListenerE();
            }
            clickListenerEValue = this.clickListenerE.setListener(listener);


            if (this.clickListenerC == null) {
                this.clickListenerC = new app.databinding.PublishShareBinding.ClickListenerC();
            }
            clickListenerCValue = this.clickListenerC.setListener(listener);


            if (this.clickListenerA == null) {
                this.clickListenerA = new app.databinding.PublishShareBinding.ClickListenerA();
            }
            clickListenerAValue = this.clickListenerA.setListener(listener);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The success flag affects the visibility of no other view in this method.
            this.tvKwai.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPublishSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets the adapter whose onClick calls its handler method: WeChat G, Moment
            // D, Weibo H, Facebook B on both Facebook views, Twitter F, QQ E, Kwai C and close A.
            // With a null handler every value is null, so all these clicks are cleared.
            this.tvFacebook.setOnClickListener(clickListenerBValue);
            this.tvFacebookAlt.setOnClickListener(clickListenerBValue);
            this.ibSuccessClose.setOnClickListener(clickListenerAValue);
            this.tvKwai.setOnClickListener(clickListenerCValue);
            this.tvMoment.setOnClickListener(clickListenerDValue);
            this.tvQq.setOnClickListener(clickListenerEValue);
            this.tvTwitter.setOnClickListener(clickListenerFValue);
            this.tvWechat.setOnClickListener(clickListenerGValue);
            this.tvWeibo.setOnClickListener(clickListenerHValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Recomputes the language match instead of reading the bits set above. If
            // getLanguage() returns "zh_cn", tvFacebook is GONE and tvFacebookAlt is VISIBLE. Any
            // other value, including null, gives the reverse.
            this.tvFacebook.setVisibility(("zh_CN".toLowerCase()).equals(LocaleUtils.getLanguage()) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvFacebookAlt.setVisibility(("zh_CN".toLowerCase()).equals(LocaleUtils.getLanguage()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerG implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // A view only gets this adapter after setListener received a non-null handler, so
            // listener is set when a click arrives.
            this.listener.onWeChatClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerG setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            // A null handler yields null, which executeBindings hands to setOnClickListener to
            // detach the click.
            return value == null ? null : this;
        }
    }
    public static class ClickListenerD implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvMoment.
            this.listener.onMomentClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerD setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerH implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvWeibo.
            this.listener.onWeiboClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerH setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerB implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Serves both tvFacebook and tvFacebookAlt, so whichever one the locale check leaves
            // visible reaches onFacebookClick.
            this.listener.onFacebookClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerB setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerF implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvTwitter.
            this.listener.onTwitterClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerF setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerE implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvQq.
            this.listener.onQqClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerE setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerC implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvKwai, which stays hidden unless the success flag is true.
            this.listener.onKwaiClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerC setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerA implements android.view.View.OnClickListener{
        public com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler listener;

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on ibSuccessClose route here; flPublishSuccess itself gets no click listener.
            this.listener.onCloseClick(arg0); 
        }

        public app.databinding.PublishShareBinding.ClickListenerA setListener(com.dorratec.cama.publish.PublishShareDialog.ShareClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
    }
}
