/*
 * Holds UI state for visitor activation: a drawable picked from the current device's model config,
 * an authorized flag, and the account manager's user info live data. activateVisitor creates a
 * visitor account through AccountApi using the device alias, stores the returned user info with
 * its token, and reports the outcome through ActivationCallback.
 */
package com.dorratec.cama.device.active;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.Devices;
import com.dorratec.device.DeviceManager;

import app.AppContextHolder;

import app.livedata.LiveDataUpdater;

import report.ErrorReporter;

import account.AccountManager2;

import account.api.AccountApi;

import app.net4.ApiCallback;

/**
 * 游客账户激活状态
 */
public class VisitorActivationViewModel extends ViewModel {
	//激活图片
	public final MutableLiveData<Drawable> activationImage = new MutableLiveData<>();
	// 激活授权
	public final MutableLiveData<Boolean> authorized = new MutableLiveData<>(false);
	// userInfo
	public final LiveData<UserInfo> userInfo = AccountManager2.getInstance().getUserInfoData();

	// 激活游客账号
	public void activateVisitor(final ActivationCallback<UserInfo> callback) {
		ApiCallback<VisitorAccountEntity> cb = new ApiCallback<VisitorAccountEntity>() {
			@Override
			public void onSuccess(VisitorAccountEntity result) {
				if (result != null) {
					UserInfo value = result.getUserInfo();
					// The token arrives beside the user info, so it is copied onto it before
					// saving, and the stored user then carries it.
					value.setToken(result.getToken());
					AccountManager2.getInstance().saveUserInfo(value);
					ErrorReporter.report(29); //游客登陆 用户激活成功
					if (callback != null) {
						callback.onSuccess2(value);
					}
				} else {
					callback.onError2(false);
				}
			}

			@Override
			public void onError(Throwable throwable, int errorCode, String errorMessage) {
				// networkError is true only for error code -1; any other code, for example 404,
				// reports false.
				callback.onError2(errorCode == -1);
			}
		};
		// The alias comes from the application context, so this works without an activity context.
		String alias = Devices.getDeviceAlias(AppContextHolder.getInstance().getContext());
		//创建访问账号
		AccountApi.service.createVisitor(alias, 1, 1, "active").enqueue(cb);
	}

	public void loadActivationImage(Context context) {
		// Requires a current device; setValue must run on the main thread, as LiveData demands.
		ModelConfig modelConfig = ModelConfig.fromModel(DeviceManager.getInstance().getCurrentDevice().model);
		activationImage.setValue(ColorUtils.getDrawable(context, modelConfig.activationImage));
	}

	public MutableLiveData<Drawable> getActivationImage() {
		return activationImage;
	}

	public MutableLiveData<Boolean> getAuthorized() {
		return authorized;
	}

	public LiveData<UserInfo> getUserInfo() {
		return userInfo;
	}

	public void setAuthorized(boolean value) {
		LiveDataUpdater.postValueOnMain(authorized, value);
	}

	/*---------------------------------------- callback -------------------------------------------*/

	public interface ActivationCallback<T> {
		/**
		 * Receives the saved UserInfo, already holding its token.
		 */
		void onSuccess2(T t);

		void onError2(boolean networkError);
	}
}
