/*
 * Turns the server's reply about a WeChat order into the result of a pending RxJava Single.
 * PurchaseVerifier starts the Retrofit query with this callback. Retrofit then calls onFailure or
 * onResponse, and that method settles the shared emitter. A confirmed payment or payment error is
 * emitted as a success carrying a PayResultWrapper. Unknown, unpaid or in-progress states are
 * emitted as errors, each with its own result code.
 */
package pay;

import com.dorratec.cama.data.api.entity.OrderStatusEntity;
import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

import io.reactivex.SingleEmitter;

import xv.DescriptorMarker;

import app.payment.PayResultWrapper;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderStatusCallback implements Callback<OrderStatusEntity> {

    private final PurchaseVerifier verifier;

    /**
     * This is the emitter of the Single built in PurchaseVerifier.queryPayResult, so what is
     * emitted here reaches subscribers of queryPurchaseStatus.
     */
    private final SingleEmitter emitter;

    public OrderStatusCallback(final PurchaseVerifier verifier, final SingleEmitter emitter) {
        this.verifier = verifier;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call<OrderStatusEntity> call, Throwable t) {
        // With no HTTP response at all, payment can't be judged, so the error is coded
        // PURCHASE_RESULT_UNKNOWN rather than a failure.
        emitter.onError(ValueException.create("微信购买结果未知,HTTP请求无响应", PurchaseResult.PURCHASE_RESULT_UNKNOWN));
    }

    @Override
    public void onResponse(Call<OrderStatusEntity> call, @DescriptorMarker Response<OrderStatusEntity> response) {
        OrderStatusEntity body = response.body();
        // A non-2xx status and an empty body are handled alike, since neither gives a trade state
        // to inspect.
        if (!response.isSuccessful() || body == null) {
            emitter.onError(ValueException.create("购买结果未知，服务器查询失败", PurchaseResult.PURCHASE_RESULT_UNKNOWN));
            return;
        }
        /**
         * 约定errcode为0时，订单状态如下：
         * 0：订单不存在（未支付）
         * 1：订单已存在（包括已支付、支付中、支付失败、订单关闭等所有状态）
         *
         * 当订单状态为1时，具体支付情况为：
         * SUCCESS：支付成功
         * REFUND：转入退款
         * NOTPAY：未支付（此时认为订单不存在）
         * CLOSED：已关闭
         * REVOKED：已撤销（刷卡支付）
         * USERPAYING：用户支付中
         * PAYERROR：支付失败(其他原因，如银行返回失败)
         *
         * errcode不为0时，返回错误码
         *
         */
        if (body.errcode == 0 && body.getState() != 0) {
            //返回成功。当获取支付状态时，若订单存在，走此分支。
            if (body.errcode == 0) {
                int state = body.getState();
                // Only state 1 is handled; any other non-zero state leaves this switch without
                // emitting.
                switch (state) {
                    case 1://订单已存在（包括已支付、支付中、支付失败、订单关闭等所有状态）
                        //这里需要支付结果
                        switch (body.getTradeState()) {
                            // REFUND, CLOSED and REVOKED are only logged, and nothing is emitted
                            // for them here.
                            case "REFUND":
                                Logger.debug("---primepay 转入退款");
                                break;
                            case "CLOSED":
                                Logger.debug("---primepay 已关闭");
                                break;
                            case "REVOKED":
                                Logger.debug("---primepay 已撤销（刷卡支付）");
                                break;
                            case "PAYERROR":
                                // A definite failure still goes through onSuccess, with
                                // PURCHASE_FAIL wrapped inside, while states that can't be decided
                                // go through onError.
                                emitter.onSuccess(new PayResultWrapper(PurchaseResult.PURCHASE_FAIL));
                                break;
                            case "SUCCESS":
                                emitter.onSuccess(new PayResultWrapper(PurchaseResult.PURCHASE_OK));
                                break;
                        }
                        break;
                }
            }
        } else {
            //订单不存在或errcode不为0时，走此分支。
            switch (body.getTradeState()) {
                // This branch is reached when errcode is non-zero or state is 0. For example,
                // errcode 0 with state 0 and trade state NOTPAY gives an error coded
                // PURCHASE_USER_CANCELED.
                case "NOTPAY":
                    emitter.onError(ValueException.create("购买结果未知,未支付", PurchaseResult.PURCHASE_USER_CANCELED));
                    break;
                case "USERPAYING":
                    emitter.onError(ValueException.create("购买结果未知,用户支付中", PurchaseResult.PURCHASE_RESULT_UNKNOWN));
                    break;
                default:
                    // Any other trade state gets a plain Exception with no PurchaseResult code.
                    emitter.onError(new Exception("errcode != 0 || body.getState() == 0 时服务器传入错误body.getTradeState()"));
            }
        }
    }
}
