/*
 * Declares the payment client: it starts a payment for a UserSession from an activity, queries
 * owned products through a callback and disconnects. It also offers SingleSource steps to create
 * an order, start a purchase and check an order's status. create returns the PayClientLifecycle
 * instance for the application, and as a DefaultLifecycleObserver the client can be attached to a
 * lifecycle.
 */
package app.pay;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;

import com.dorratec.pay.PayClientLifecycle;

import io.reactivex.SingleSource;

import java.util.List;

import xv.DescriptorMarker;

import pay2.OrderDetails;
import pay2.PurchaseOrder;
import pay2.PurchaseOrder2;
import pay2.ThirdPartyProduct;
import pay2.UserSession;
import pay2.Validatable;

/**
 * 支付
 */
public interface PayClient extends DefaultLifecycleObserver {

    static PayClient create(Application app) {
        return PayClientLifecycle.getInstance(app);
    }

    /**
     * 拉起支付
     *
     * @param activity 当前依赖的视图
     * @param order    支付的订单
     */
    boolean launchPayment(Activity activity, UserSession order);

    /**
     * 获取已经支付的产品
     *
     * @param onResponse 查询结果回调
     */
    void queryPurchases(Consumer<List<ThirdPartyProduct>> onResponse);

    void disconnect();

    /**
     * 查询产品列表
     */
    @Nullable
    default List<OrderDetails> getProducts(List<String> productIds) {
        // Implementations that don't override this return null, so callers must handle a null
        // list.
        return null;
    }

    /**
     * 实时获取产品信息
     */
    @Nullable
    default LiveData<List<OrderDetails>> getProductsLiveData() {
        return null;
    }

    @DescriptorMarker
    SingleSource<UserSession> createOrder(PurchaseOrder2 input);

    @DescriptorMarker
    SingleSource<PurchaseOrder> startPurchase(Validatable order);

    @DescriptorMarker
    SingleSource<OrderDetails> queryOrderStatus(String productId, boolean isRefund, boolean isRenew, String testOrderId);
}
