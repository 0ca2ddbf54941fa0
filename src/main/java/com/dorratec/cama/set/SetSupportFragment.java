/*
 * Lists the support channels and starts each one. The click handler opens the online service site
 * in the in-app web page or hands the support number to a dialer. For WeChat it first shows a
 * confirmation dialog; handleDialogAction launches WeChat by its package and shows a toast when
 * the app is not installed. refresh fills the labels in the current language and is called as soon
 * as the binding exists.
 */
package com.dorratec.cama.set;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.SetSupportFragBinding;
import app.settings2.SupportDialogDismissListener;
import app.text.LocalizedStrings;

/**
 * Customer support page: the online service site, the support hotline and the WeChat service
 * account.
 */
public class SetSupportFragment extends BaseTranslationBindingFragment {

    /**
     * Package name used to look up WeChat's launch intent.
     */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public SetSupportFragBinding binding;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.set_support_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (SetSupportFragBinding) rawBinding;
        binding.setServiceInfo(new SetClickHandler());
        // Called here so the labels are filled as soon as the binding is set.
        refresh();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        binding.titleCenterText.setText(LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.set_service));
        binding.onlineServiceText.setText(LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.set_online_service));
        binding.phoneText.setText(LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.set_phone_number));
        binding.phoneDescText.setText(LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.set_support_phoneNumber));
    }

    public class SetClickHandler {

        public void onTitleLeftIconClick(View view) {
            NavigationUtils.navigateUpView(view);
        }

        public void onOnlineServiceClick(View view) {
            Context context = view.getContext();
            // Opens the in-app web page, titled with the online service string and given the
            // online service site string.
            SimpleWebViewActivity.start(context,
                    LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.set_online_service),
                    LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.set_online_service_site_v2));
        }

        public void onPhoneClick(View view) {
            String number = LocalizedStrings.getString(view.getResources(), ResourceIds.StringIds.set_support_phoneNumber);
            try {
                // ACTION_DIAL opens a dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            } catch (ActivityNotFoundException e) {
                // When no app handles dialing, the number is shown as a toast so the user can
                // still read it.
                ToastUtils.showToast(number);
            }
        }

        /**
         * Asks before leaving for WeChat, where the service account is followed.
         */
        public void onWechatClick(View view) {
            // The dialog belongs to this fragment through the child fragment manager; its confirm
            // action is a SupportDialogDismissListener built on this handler.
            new ConfirmDialog.Builder(view.getContext())
                    .setTitle(LocalizedStrings.getString(view.getResources(), ResourceIds.StringIds.set_open_wechat))
                    .setConfirmAction(new SupportDialogDismissListener(this))
                    .show(getChildFragmentManager());
        }

        public void handleDialogAction() {
            Context context = getContext();
            // The fragment may be detached by the time this runs; without a context nothing is
            // launched.
            if (context == null) {
                return;
            }
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launch activity. The toast then puts WeChat's name into the uninstalled message.
            if (intent == null) {
                ToastUtils.showToast(LocalizedStrings.getFormattedString(context.getResources(),
                        ResourceIds.StringIds.share_app_uninstalled,
                        LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.share_we_chat)));
                return;
            }
            startActivity(intent);
        }
    }
}
