/*
 * Shows a full-width popup around a sync checkbox and, when the box is checked, checks the access
 * token stored under "kuaishou". A missing or expired token is reported through TokenListener so
 * the host can obtain one; otherwise a user-info request is sent and KuaishouTokenCallback handles
 * the answer. setViewModel must be called before the box is toggled, because the toggle handler
 * and the callback both read viewModel.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.live.data.api.entity.LiveKwaiUserInfo;

import app.databinding.SyncPublishPopupBinding;

import app.live.LiveApi;

import app.livedata.LiveDataUpdater;

import app.publish.PublishViewModel;

import retrofit2.Call;

import app.filter.LiveSpStore;

public class KuaishouPopup extends PopupWindow {
    public SyncPublishPopupBinding binding;
    public PublishViewModel viewModel;
    public TokenListener tokenListener;

    /**
     * Outside touches can dismiss the popup, a transparent background is set, and the checkbox
     * listener is attached once here.
     */
    public KuaishouPopup(Context context, SyncPublishPopupBinding binding) {
        super(context);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.binding = binding;
        View rootView = binding.getRoot();
        setContentView(rootView);

        setupListener();
    }

    /**
     * Every toggle posts the new checked state to the view model's playing LiveData; only checking
     * goes on to the token check.
     */
    private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
        LiveDataUpdater.postValueOnMain(viewModel.getPlayingLiveData(), isChecked);
        if (isChecked) {
            //获取访问token
            String accessToken;
            AccountManager.AuthData authData = new AccountManager.AuthData("", "", "", "", "");
            authData = LiveSpStore.getInstance().getAuthData("kuaishou", authData);
            accessToken = authData.access_token;
            //没有access token
            if (accessToken == null || TextUtils.isEmpty(accessToken) || authData.expires_at * 1000L < System.currentTimeMillis()) {
                //未登陆
                if (tokenListener != null) {
                    tokenListener.getToken();
                }
                return;
            }
            //校验access token
            Call<LiveKwaiUserInfo> call = LiveApi.api.getKuaishouUserInfo("YOUR_KUAISHOU_APP_ID", accessToken);
            call.enqueue(new KuaishouTokenCallback(this, accessToken));
        }
    }

    public final void setupListener() {
        binding.syncCheckBox.setOnCheckedChangeListener(this::onToggleChanged);
    }

    public void setTokenListener(TokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public void setViewModel(PublishViewModel viewModel) {
        this.viewModel = viewModel;
        // Also binds the view model into the layout so its LiveData drives the views.
        binding.setData(viewModel);
    }

    public interface TokenListener {
        void getToken();
    }

}
