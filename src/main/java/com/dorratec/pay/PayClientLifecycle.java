/*
 * Bridges a generic payment-client interface to WeChat Pay. createOrder turns a server order into
 * WeChat launch parameters, launchPayment sends the pay request and records a pending result in
 * payFlow, and onResume later publishes that result through ConfigNotifier and clears it.
 * queryOrderStatus checks whether WeChat can pay, and startPurchase passes a result wrapper
 * straight through. Each step reports through an RxJava Single that fails with an error when the
 * input is not the expected WeChat type.
 */
package com.dorratec.pay;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PayFlowResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import app.pay.ConfigNotifier;
import app.pay.PayClient;
import app.pay.wx.PurchaseResultInfo;
import app.pay.wx.SkuOrderInfo;
import app.pay.wx.WxOrderPayInfo;
import app.payment.EmptyPayInfo;
import app.payment.PayResultWrapper;
import pay.wechat.WxPayHelper;
import logging.Logger;
import xv.d_2;

import pay2.OrderDetails;
import pay2.PurchaseOrder;
import pay2.PurchaseOrder2;
import pay2.PurchaseStatus;
import pay2.ThirdPartyProduct;
import pay2.UserSession;
import pay2.Validatable;

import java.util.List;

public class PayClientLifecycle implements PayClient {
    public Application application;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile PayClientLifecycle instance = null;
    /**
     * Pending result from launchPayment, consumed once by onResume; null means no payment is
     * awaiting a report.
     */
    public PurchaseStatus payFlow;


    public PayClientLifecycle(Application app) {
        application = app;
    }

    /**
     * Only the Application from the first call is kept; arguments to later calls are ignored.
     */
    public static PayClientLifecycle getInstance(Application app) {
        if (instance == null) {
            synchronized (PayClientLifecycle.class) {
                if (instance == null) {
                    instance = new PayClientLifecycle(app);
                }
            }
        }
        return instance;
    }


    @Override
    public void disconnect() {

    }

    @Override
    public void queryPurchases(Consumer<List<ThirdPartyProduct>> productInfoListConsumer) {
        // The consumer always receives null rather than a list, so callers must handle null.
        productInfoListConsumer.accept(null);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A resume with no launched payment does nothing.
        if (payFlow == null) {
            return;
        }
        ConfigNotifier.getInstance().notifyConfigChanged(payFlow);
        // Clearing after notifying means each launch is reported at most once, even over repeated
        // resumes.
        payFlow = null;
    }

    @Override
    @d_2
    public SingleSource<UserSession> createOrder(PurchaseOrder2 orderParam) {
        // Single.create runs the conversion only on subscription, and an exception thrown inside
        // it fails the Single.
        return Single.create(emitter -> convertOrderToParams(orderParam, emitter));
    }

    private static void convertOrderToParams(PurchaseOrder2 order, SingleEmitter emitter) throws Exception {
        // Only a SkuOrderInfo carries a WeChat order; any other PurchaseOrder2 fails the Single.
        if (order instanceof SkuOrderInfo) {
            emitter.onSuccess(new WxOrderPayInfo(((SkuOrderInfo) order).getWxOrder(), order.getOrderNo()));
        } else {
            emitter.onError(new Exception("服务器返回订单信息错误,无法转换为调起支付参数"));
        }
    }


    @Override
    @d_2
    public SingleSource<PurchaseOrder> startPurchase(Validatable verifyPurchaseResult) {
        return Single.create(emitter -> verifyPurchase(verifyPurchaseResult, emitter));
    }

    private static void verifyPurchase(Validatable verifyPurchaseResult, SingleEmitter emitter) throws Exception {
        // The wrapper is emitted as is, with no further checks.
        if(verifyPurchaseResult instanceof PayResultWrapper){
            emitter.onSuccess((PayResultWrapper)verifyPurchaseResult);
        }else {
            emitter.onError(new Exception("参数错误"));
        }
    }

    @Override
    public boolean launchPayment(Activity activity, UserSession payFlowParams) {
        if (payFlowParams instanceof WxOrderPayInfo) {
            // payFlow is set before the request is sent, so it stays set whatever sendPayRequest
            // returns.
            payFlow = new PurchaseResultInfo(payFlowParams.getToken(), true, null);
            return WxPayHelper.sendPayRequest(activity.getApplicationContext(), ((WxOrderPayInfo) payFlowParams).getWxOrder(), payFlowParams.getToken());
        } else {
            Logger.e("---primepay 调起支付流程参数错误");
            return false;
        }
    }


    @d_2
    @Override
    public SingleSource<OrderDetails> queryOrderStatus(String payPlatform, boolean isSubscribe, boolean isConsume, String platformProductId) {
        // Only payPlatform is used; the other three parameters are ignored.
        return Single.create(emitter -> checkWeChatPay(payPlatform, emitter));
    }


    /**
     * 支付平台返回正确极可以调用支付
     */
    private void checkWeChatPay(String payPlatform, SingleEmitter emitter) throws Exception {
        // TextUtils.equals treats null safely, so a null platform takes the else branch.
        if (TextUtils.equals(payPlatform, "wxpay")) {
            int isAvailable = WxPayHelper.checkPayAvailable(application.getApplicationContext());
            // Status 0 succeeds; 1 and 2 fail with a ValueException carrying a PayFlowResult code
            // that callers can act on.
            switch (isAvailable) {
                case 0:
                    emitter.onSuccess(new EmptyPayInfo());
                    break;
                case 1:
                    emitter.onError(ValueException.create("未安装微信",
                            PayFlowResult.PAY_FLOW_NOT_INSTALL_WX));
                    break;
                case 2:
                    emitter.onError(ValueException.create("微信版本过低",
                            PayFlowResult.PAY_FLOW_WX_VERSION_LOW));
                    break;
                // Any other status fails with a plain Exception and no code.
                default:
                    emitter.onError(new Exception("微信支付平台验证错误"));
            }
        } else {
            emitter.onError(new Exception("支付平台微信检查，参数错误"));
        }
    }

}
