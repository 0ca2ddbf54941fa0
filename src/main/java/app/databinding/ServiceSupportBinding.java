/*
 * Binds a support screen: a title icon and three service rows whose clicks go to a
 * SetSupportFragment.SetClickHandler. setServiceInfo stores the handler, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a
 * lock. When either bit is set, it wraps the handler in four cached listener objects and attaches
 * them, or detaches all four when the handler is null. Only on bit 0x2 does it also show or hide
 * the WeChat row by the current language.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.set.SetSupportFragment;
import com.dorratec.common.util.LocaleUtils;

public class ServiceSupportBinding extends SetSupportFragBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists only slots 5 to 11; slots 0 to 4 (the root, the title icon and the three clickable
        // rows) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_center, 5);
        sViewsWithIds.put(R.id.tv_online_service, 6);
        sViewsWithIds.put(R.id.tv_online_service_desc, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_phone_desc, 9);
        sViewsWithIds.put(R.id.tv_wechat, 10);
        sViewsWithIds.put(R.id.tv_wechat_desc, 11);
    }
    /**
     * Each listener is created on the first pass that has a non-null handler and reused
     * afterwards; it keeps the last handler given to setHandler.
     */
    public TitleClickListener titleListener;
    public OnlineServiceClickListener onlineServiceListener;
    public PhoneClickListener phoneListener;
    public WechatClickListener wechatListener;
    /**
     * Bit 0x1 comes from setServiceInfo and bit 0x2 from invalidateAll. The initial all-ones value
     * is replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout onlineServiceLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout wechatLayout;

    public ServiceSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the icon and rows at 1 to 4, and the table's views at 5 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ServiceSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order: slot 1 first, then slots 6 to 9, with slot 5
        // in sixth place. A type mismatch throws ClassCastException at the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.titleLeftIcon.setTag(null);
        // This class keeps slots 0, 2, 3 and 4 as LinearLayouts of its own; the rows at 2 to 4 are
        // the views that receive click listeners below.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineServiceLayout = (android.widget.LinearLayout) bindings[2];
        this.onlineServiceLayout.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.wechatLayout = (android.widget.LinearLayout) bindings[4];
        this.wechatLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; since 0x2 & 0x3 is nonzero, the next pass rebinds
                // the listeners and also recomputes the WeChat row's visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, the same id setServiceInfo passes to notifyPropertyChanged; any
        // other id returns false.
        if (30 == variableId) {
            setServiceInfo((com.dorratec.cama.set.SetSupportFragment.SetClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceInfo(@Nullable SetSupportFragment.SetClickHandler Click) {
        this.serviceInfo = Click;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll survives, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 30 before scheduling the rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.set.SetSupportFragment.SetClickHandler serviceInfo = this.serviceInfo;
        app.databinding.ServiceSupportBinding.TitleClickListener serviceInfoTitleAndroidViewViewOnClickListener = null;
        app.databinding.ServiceSupportBinding.OnlineServiceClickListener serviceInfoOnlineServiceAndroidViewViewOnClickListener = null;
        app.databinding.ServiceSupportBinding.PhoneClickListener serviceInfoPhoneAndroidViewViewOnClickListener = null;
        app.databinding.ServiceSupportBinding.WechatClickListener serviceInfoWechatAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // 0x8 marks a zh_CN locale, 0x4 any other
            dirtyFlags |= "zh_CN".toLowerCase().equals(LocaleUtils.getLanguage()) ? 0x8L : 0x4L;
        }
        // Mask 0x3 matches a changed handler or a full invalidate; with a null handler the four
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (serviceInfo != null) {
                    // Created lazily, so at most one instance of each listener type exists per
                    // binding.
                    if (titleListener == null) {
                        titleListener = new app.databinding.ServiceSupportBinding.TitleClickListener();
                    }
                    // setHandler returns the listener itself for a non-null handler, so each local
                    // here receives its cached listener.
                    serviceInfoTitleAndroidViewViewOnClickListener = titleListener.setHandler(serviceInfo);
                    if (onlineServiceListener == null) {
                        onlineServiceListener = new app.databinding.ServiceSupportBinding.OnlineServiceClickListener();
                    }
                    serviceInfoOnlineServiceAndroidViewViewOnClickListener = onlineServiceListener.setHandler(serviceInfo);
                    if (phoneListener == null) {
                        phoneListener = new app.databinding.ServiceSupportBinding.PhoneClickListener();
                    }
                    serviceInfoPhoneAndroidViewViewOnClickListener = phoneListener.setHandler(serviceInfo);
                    if (wechatListener == null) {
                        wechatListener = new app.databinding.ServiceSupportBinding.WechatClickListener();
                    }
                    serviceInfoWechatAndroidViewViewOnClickListener = wechatListener.setHandler(serviceInfo);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null local removes any listener set by an earlier pass. For example, after
            // setServiceInfo(null) the pass sees bit 0x1 and all four views lose their click
            // listener.
            this.titleLeftIcon.setOnClickListener(serviceInfoTitleAndroidViewViewOnClickListener);
            this.onlineServiceLayout.setOnClickListener(serviceInfoOnlineServiceAndroidViewViewOnClickListener);
            this.phoneLayout.setOnClickListener(serviceInfoPhoneAndroidViewViewOnClickListener);
            this.wechatLayout.setOnClickListener(serviceInfoWechatAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // "zh_CN".toLowerCase() gives "zh_cn" and equals is case sensitive, so the row is
            // VISIBLE only when getLanguage returns exactly "zh_cn"; any other value, null
            // included, gives GONE. This runs only on bit 0x2, so setServiceInfo alone never
            // changes visibility.
            this.wechatLayout.setVisibility("zh_CN".toLowerCase().equals(LocaleUtils.getLanguage()) ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class TitleClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetSupportFragment.SetClickHandler handler;

        /**
         * Stores the handler and returns this for a non-null value, or null otherwise, so the
         * result can go straight to setOnClickListener.
         */
        public TitleClickListener setHandler(com.dorratec.cama.set.SetSupportFragment.SetClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setHandler only with a non-null handler, so handler is set
            // whenever this listener has been attached by that pass.
            this.handler.onTitleLeftIconClick(arg0); 
        }
    }
    public static class OnlineServiceClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetSupportFragment.SetClickHandler handler;

        public OnlineServiceClickListener setHandler(com.dorratec.cama.set.SetSupportFragment.SetClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's online service callback; the handler is
            // set under the same rule as TitleClickListener.
            this.handler.onOnlineServiceClick(arg0); 
        }
    }
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetSupportFragment.SetClickHandler handler;

        public PhoneClickListener setHandler(com.dorratec.cama.set.SetSupportFragment.SetClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onPhoneClick(arg0); 
        }
    }
    public static class WechatClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetSupportFragment.SetClickHandler handler;

        public WechatClickListener setHandler(com.dorratec.cama.set.SetSupportFragment.SetClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on wechatLayout to the handler's WeChat callback.
            this.handler.onWechatClick(arg0); 
        }
    }
}
