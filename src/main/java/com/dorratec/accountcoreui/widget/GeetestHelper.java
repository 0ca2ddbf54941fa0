/*
 * Wraps the Geetest GT3 SDK so a screen can run one captcha check and get three result strings
 * back. The constructor builds the SDK utility and its config with a listener, and
 * startVerification stores a VerifyCallback and starts the custom flow. When the SDK reports its
 * button click, the listener fetches first-step JSON from AccountApi, loads it into the config and
 * asks the SDK to continue. onDialogResult then parses the dialog result and reports to the stored
 * callback. reset() clears all three fields; each listener path checks geetestUtils for null
 * before use, but startVerification does not.
 */
package com.dorratec.accountcoreui.widget;

import android.content.Context;

import account.api.AccountApi;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.JsonElement;

import java.util.Optional;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one SDK session at a time; the anonymous listener reads the three public fields through
 * GeetestHelper.this, so it sees whatever startVerification or reset() last wrote.
 */
public class GeetestHelper {
    /**
     * Set by initGeetest and cleared by reset(); startVerification calls it without a null check,
     * so after reset() initGeetest must run again before the next start.
     */
    public GT3GeetestUtils geetestUtils;
    public GT3ConfigBean configBean;
    /**
     * Replaced on each startVerification and read only when a dialog result arrives, so only the
     * latest caller hears the result; while it is null the result is dropped.
     */
    public GeetestHelper.VerifyCallback callback;

    public GeetestHelper(Context context) {
        initGeetest(context);
    }

    /**
     * Being public, this can be called again after reset() to rebuild both objects; the listener
     * has to be on the config before init(configBean) runs at the end.
     */
    public final void initGeetest(Context context) {
        //配置初始化信息
        geetestUtils = new GT3GeetestUtils(context);
        //配置bean文件
        configBean = new GT3ConfigBean();
        //设置验证模式
        configBean.setPattern(1);
        //设置语言
        configBean.setLang(null);
        //设置自定义监听
        configBean.setListener(new GT3Listener() {
            // getGeetest runs after both failure and success, so a network failure still moves the
            // flow on, only without fresh api1 JSON in the config.
            @Override
            public void onButtonClick() {
                //注册api1第一个接口
                AccountApi.service.registerGeetest().enqueue(new Callback<JsonElement>() {

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {//注册失败
                        Optional.ofNullable(GeetestHelper.this.geetestUtils)
                                .ifPresent(GT3GeetestUtils::getGeetest);//调用gt的api2接口
                    }

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {//注册成功
                        try {
                            // A null body, a body that is not a JSON object, or a configBean
                            // cleared by reset() throws here; the catch prints it and getGeetest
                            // below still runs.
                            JSONObject object = new JSONObject(response.body().toString());
                            configBean.setApi1Json(object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Optional.ofNullable(GeetestHelper.this.geetestUtils)
                                .ifPresent(GT3GeetestUtils::getGeetest);//调用gt的api2接口
                    }

                });

            }

            @Override
            public void onDialogResult(String result) {
                 /*
                     * result的json结构
                     *
                     * geetest_challenge string 二次验证流水号
                     * geetest_validate string 二次验证结果
                     * geetest_seccode string 二次验证安全码
                     * */

                try {
                    //成功回调
                    //将判断成功以后的数据回调给客户
                    JSONObject object = new JSONObject(result);
                    Logger.i(object.toString());

                    // getString throws JSONException when any of the three keys is missing, which
                    // sends control to the failure branch: failed dialog, then callback.onFailed.
                    String geetest_challenge = object.getString("geetest_challenge");
                    String geetest_validate = object.getString("geetest_validate");
                    String geetest_seccode = object.getString("geetest_seccode");

                    // Skipped when reset() has already cleared geetestUtils.
                    Optional.ofNullable(GeetestHelper.this.geetestUtils)
                            .ifPresent(GT3GeetestUtils::showSuccessDialog);

                    // Read once into a local so the null check and the call use the same reference
                    // even if reset() runs in between.
                    VerifyCallback callback = GeetestHelper.this.callback;
                    if (callback != null) {
                        callback.onVerified(geetest_challenge, geetest_validate, geetest_seccode);
                    }

                } catch (JSONException e) {
                    Optional.ofNullable(GeetestHelper.this.geetestUtils)
                            .ifPresent(GT3GeetestUtils::showFailedDialog);

                    VerifyCallback callback = GeetestHelper.this.callback;
                    if (callback != null) {
                        callback.onFailed("");
                    }

                    e.printStackTrace();
                }
            }

            @Override
            public void onStatistics(String result) {

            }

            // Left empty, so when the user closes the dialog the VerifyCallback gets neither
            // onVerified nor onFailed.
            @Override
            public void onClosed(int num) //用户关闭验证码回调
            {

            }

            @Override
            public void onSuccess(String result) {

            }

            // SDK errors reported here are not passed on to the VerifyCallback.
            @Override
            public void onFailed(GT3ErrorBean error) {
            }

            @Override
            public void onDialogReady(String result) {

            }

            @Override
            public void onReceiveCaptchaCode(int result) {

            }
        });
        geetestUtils.init(configBean);
    }

    /**
     * Does nothing once reset() has cleared geetestUtils.
     */
    public void adjustDialog() {
        Optional.ofNullable(geetestUtils).ifPresent(GT3GeetestUtils::changeDialogLayout);
    }

    /**
     * Afterwards listener calls find null fields and skip their dialogs and callback.
     */
    public void reset() {
        callback = null;
        geetestUtils = null;
        configBean = null;
    }

    /**
     * The callback is stored before the flow starts so a result coming back from it finds the
     * callback set.
     */
    public void startVerification(GeetestHelper.VerifyCallback callback) {
        this.callback = callback;

        geetestUtils.startCustomFlow();
    }

    /**
     * onVerified carries the three values parsed from the dialog result; onFailed is called when
     * that result is not valid JSON or lacks one of the keys.
     */
    public interface VerifyCallback {

        void onVerified(String challenge, String validate, String seccode);

        void onFailed(String code);
    }
}
