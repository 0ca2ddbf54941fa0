/*
 * A Retrofit-backed interface that checks WeChat purchases through RxJava Singles.
 * queryPurchaseStatus wraps an asynchronous order-status query, and its OrderStatusCallback
 * settles the Single, on success with a PayResultWrapper. verifyPurchaseToken unwraps such a
 * wrapper into its PurchaseResult.
 */
package pay;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.common.exception.ValueException;
import com.dorratec.net.RetrofitService;
import com.dorratec.pay.data.PurchaseResult;

import account.AccountManager2;

import xv.DescriptorMarker;

import api.LongSparseChunkCopier;
import api.LongSparseChunkSplitter;

import app.payment.PayResultWrapper;
import app.pay.wx.PurchaseResultInfo;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import pay2.PurchaseOrder;
import pay2.PurchaseStatus;
import pay2.Validatable;

public interface PurchaseVerifier extends LongSparseChunkCopier, LongSparseChunkSplitter {

    /**
     * A shared instance whose HTTP methods RetrofitService generates from this interface's
     * declarations.
     */
    PurchaseVerifier API = RetrofitService.create(PurchaseVerifier.class);
    /**
     * 验证购买状态
     */
    private void queryPayResult(PurchaseStatus s, SingleEmitter emitter) throws Exception {
        String tradeNo = s.getMessage();
        UserInfo user = AccountManager2.getInstance().getUserInfo();
        // Only PurchaseResultInfo statuses are queried, always with platform "wxpay". The trade
        // number comes from getMessage, and the id and token come from the signed-in account.
        if (s instanceof PurchaseResultInfo) {
            String platform = "wxpay";
            // enqueue returns at once, and OrderStatusCallback settles the emitter later.
            queryOrderStatus(user.getId(), user.getToken(),
                            tradeNo, platform)
                    .enqueue(new OrderStatusCallback(this, emitter));
        } else {
            emitter.onError(ValueException.create("支付结果查询失败，查询参数不为微信/支付宝订单参数", PurchaseResult.PURCHASE_FAIL));
        }

    }

    static void emitResult(PurchaseOrder x, SingleEmitter emitter) throws Exception {
        // Any other PurchaseOrder type fails with a plain Exception.
        if (x instanceof PayResultWrapper) {
            PayResultWrapper resultWrapper = (PayResultWrapper) x;
            emitter.onSuccess(resultWrapper.getResult());
        } else {
            emitter.onError(new Exception("参数错误"));
        }
    }

    /**
     * PayResultWrapper中携带了支付结果result， 直接转发
     */
    @Override
    @DescriptorMarker
    default SingleSource<PurchaseResult> verifyPurchaseToken(
            PurchaseOrder purchaseToken) {
        return Single.create(x -> emitResult(purchaseToken, x));
    }

    /**
     * 通过订单查询接口查询微信订单的支付状态
     */
    @Override
    @DescriptorMarker
    default SingleSource<Validatable> queryPurchaseStatus(
            PurchaseStatus purchase, String deviceId) {
        return Single.create(x -> queryPayResult(purchase, x));
    }

    @Override
    default SingleSource<Object> just(Object value) {
        return Single.just(value);
    }

}
