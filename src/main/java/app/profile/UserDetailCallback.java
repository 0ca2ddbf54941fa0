/*
 * Routes the result of a user detail request into the profile view model's status-code LiveData. A
 * success with any status other than "0" posts nothing, and every error posts its own code.
 */
package app.profile;

import com.dorratec.accountcore.data.database.model.UserInfo;

import logging.Logger;

import app.net4.ApiCallback;

public class UserDetailCallback extends ApiCallback<UserInfo> {
    private final UserProfileViewModel viewModel;

    public UserDetailCallback(final UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(UserInfo data) {
        Logger.log("getUserDetail,onSuccess:%s", data);
        // a user with status "0" is reported through the status code 225
        if (data.getStatus().equals("0")) {
            viewModel.getStatusCodeLive().postValue(225);
        }
    }

    @Override
    public void onError(Throwable e, int code, String message) {
        Logger.log("onError getUserDetail:%s", code);
        // postValue rather than setValue, because network callbacks may arrive off the main
        // thread.
        viewModel.getStatusCodeLive().postValue(code);
    }
}
