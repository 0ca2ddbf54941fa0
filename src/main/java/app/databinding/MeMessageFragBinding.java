/*
 * Binds a message-centre screen: a back icon, three clickable rows for likes, violations and
 * system messages, and three text views showing unread counts. The counts come from a LiveData of
 * a resource wrapping a MessageUnReadCount, observed in slot 0 so that new values trigger a
 * rebind. The three row listeners are small stub objects that forward to the presenter. They are
 * created once, kept in fields and repointed at the current presenter on each rebind. The back
 * icon uses a ClickAdapter that reads the presenter only when clicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.me.message.MessageFragment;

/**
 * Serves as the click receiver for the back icon's ClickAdapter.
 */
public class MeMessageFragBinding extends MessageFragmentBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table puts these seven text views in slots 5 to 11; only the three count views
        // among them get values set.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.tv_title_center, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_like, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_like_count, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_system, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_system_count, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_notification, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_violation_count, 11);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // listeners
    public MeMessageFragBinding.ItemClickListener itemClickListener;
    public MeMessageFragBinding.SecondClickListener secondClickListener;
    public MeMessageFragBinding.ThirdClickListener thirdClickListener;

    public MeMessageFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 the back icon, 2 to 4 the clickable rows, and 5 to 11
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MeMessageFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0, which executeBindings uses for the unreadCount
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.titleLeftIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in masks 0xe, 0x5 and 0x4, so a full invalidate runs every branch
                // of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type makes the cast throw.
        if (30 == variableId) {
            setPresenter((com.dorratec.cama.me.message.MessageFragment.ClickHandler) variable);
        }
        else if (218 == variableId) {
            setMessageData((message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorratec.cama.me.message.MessageFragment.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5, so the three row listeners are repointed or cleared on
            // the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setMessageData(@Nullable message.MessageViewModel MessageData) {
        this.messageData = MessageData;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xe, which moves the slot 0 registration to the new model's
            // LiveData and refreshes the counts.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // messageData.unreadCount
                if (fieldId == app.binding.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        com.dorratec.cama.me.message.MessageFragment.ClickHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the back tap does nothing; the clicked view is passed on to
        // onBackClick.
        if (presenterJavaLangObjectNull) {


            presenter.onBackClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        app.databinding.MeMessageFragBinding.ThirdClickListener presenterJavaLangObjectChangeMeMessageFragBiSystemAndroidViewViewOnClickListener = null;
        app.databinding.MeMessageFragBinding.ItemClickListener presenterJavaLangObjectChangeMeMessageFragBindingLikeAndroidViewViewOnClickListener = null;
        app.databinding.MeMessageFragBinding.SecondClickListener presenterJavaLangObjectChangeMeMessageFragBindinNotificationAndroidViewViewOnClickListener = null;
        com.dorratec.cama.me.message.MessageFragment.ClickHandler presenter = this.presenter;
        message.MessageViewModel messageData = this.messageData;
        com.dorratec.cama.data.database.model.MessageUnReadCount counts = null;

        // 0xe = messageData 0x2 | full invalidate 0x4 | unreadCount 0x8
        if ((dirtyFlags & 0xeL) != 0) {
            // read messageData.unreadCount.getValue().data
            androidx.lifecycle.LiveData<resource.Resource<com.dorratec.cama.data.database.model.MessageUnReadCount>> unread =
                    messageData != null ? messageData.unreadCount : null;
            // Registering null when there is no model drops the previous LiveData, so an old model
            // no longer triggers rebinds.
            updateLiveDataRegistration(0, unread);
            resource.Resource<com.dorratec.cama.data.database.model.MessageUnReadCount> value = unread != null ? unread.getValue() : null;
            // A null at any step, whether model, LiveData, value or data, leaves counts null and
            // all three count texts empty.
            counts = value != null ? value.data : null;
        }
        // With a null presenter the three listener locals stay null, so the rows' listeners are
        // cleared below.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            // read presenter::onLikeClick
            if (itemClickListener == null) {
                // Each stub is created once and kept in a field; later rebinds only replace the
                // handler it points to.
                itemClickListener = new MeMessageFragBinding.ItemClickListener();
            }
            // setValue returns the stub itself here because presenter is known to be non-null.
            presenterJavaLangObjectChangeMeMessageFragBindingLikeAndroidViewViewOnClickListener = itemClickListener.setValue(presenter);
            // read presenter::onViolationClick
            if (secondClickListener == null) {
                secondClickListener = new MeMessageFragBinding.SecondClickListener();
            }
            presenterJavaLangObjectChangeMeMessageFragBindinNotificationAndroidViewViewOnClickListener = secondClickListener.setValue(presenter);
            // read presenter::onSystemClick
            if (thirdClickListener == null) {
                thirdClickListener = new MeMessageFragBinding.ThirdClickListener();
            }
            presenterJavaLangObjectChangeMeMessageFragBiSystemAndroidViewViewOnClickListener = thirdClickListener.setValue(presenter);
        }

        // The back adapter reads the presenter at click time, so it is attached once on a full
        // invalidate and needs no update when the presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.titleLeftIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // counts.like, counts.notice and counts.personal; none shown while there are none
            this.likeCountText.setText(counts == null || counts.getLike() == 0 ? "" : String.valueOf(counts.getLike()));
            // For example, a notice count of 12 shows "12" and a count of 0 shows empty text.
            this.systemCountText.setText(counts == null || counts.getNotice() == 0 ? "" : String.valueOf(counts.getNotice()));
            this.violationCountText.setText(counts == null || counts.getPersonal() == 0 ? "" : String.valueOf(counts.getPersonal()));
        }
        // Row 2 gets the like listener, row 3 the system listener and row 4 the violation
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(presenterJavaLangObjectChangeMeMessageFragBindingLikeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterJavaLangObjectChangeMeMessageFragBiSystemAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterJavaLangObjectChangeMeMessageFragBindinNotificationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements View.OnClickListener{
        /**
         * This is the handler the stub forwards to, replaced on each rebind by setValue.
         */
        public MessageFragment.ClickHandler value;
        /**
         * A null handler gives a null listener, so the view is left with none; this class calls it
         * only with a non-null presenter.
         */
        public MeMessageFragBinding.ItemClickListener setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because the stub is attached only after setValue was given a
            // presenter.
            this.value.onLikeClick(arg0);
        }
    }
    /**
     * Forwards to onSystemClick and is attached to row 3.
     */
    public static class ThirdClickListener implements View.OnClickListener{
        public MessageFragment.ClickHandler value;
        public MeMessageFragBinding.ThirdClickListener setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onSystemClick(arg0);
        }
    }
    /**
     * Forwards to onViolationClick and is attached to row 4.
     */
    public static class SecondClickListener implements View.OnClickListener{
        public MessageFragment.ClickHandler value;
        public MeMessageFragBinding.SecondClickListener setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onViolationClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
