/*
 * Android view model that drives a purchase from tier selection to payment. initPayment stores the
 * member type, the subscription flag and the product types, then asks the server which external
 * platforms sell the product and publishes a pay-type dialog whose wxpay and alipay buttons call
 * startPurchase. For subscription products, startPurchase first checks the user's subscription
 * state, which may end in pendingPurchase instead of paying. Otherwise launchPayment chains the
 * billing order query, server order creation and the pay request into one single whose UserSession
 * lands in orderResult. Progress and errors go to payState, while purchase outcomes arriving from
 * PurchaseNotifier through update go to purchaseState, and user cancellations are reported back to
 * the server.
 */
package pay;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.AccountManager2;

import api.ApiUtils;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import app.pay.ConfigNotifier;
import app.pay.PayClient;
import app.pay.PurchaseNotifier;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.App;
import com.dorratec.cama.data.api.entity.OrderBean;
import com.dorratec.cama.data.api.entity.ProductPlatformListBean;
import com.dorratec.cama.data.api.entity.SubscribeStateEntity;
import com.dorratec.cama.pay.dialog.PrimePayTypeDialog;
import com.dorratec.common.exception.ValueException;
import com.dorratec.common.util.ChannelUtils;
import com.dorratec.common.util.Devices;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.BaseEntity;
import com.dorratec.pay.data.PayFlowResult;
import com.dorratec.pay.data.PurchaseResult;

import reactive.Observable2;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import schedulers.AppSchedulers;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import logging.ErrorLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pay2.OrderDetails;
import pay2.PurchaseStatus;
import pay2.ThirdPartyProduct;
import pay2.UserSession;

import product.ProductType;

import purchase.ProductInfo;

import com.google.gson.reflect.TypeToken;

public class PayViewModel extends AndroidViewModel implements Observer {

    /**
     * 服务端返回的参数
     */
    public OneShotLiveData<UserSession> orderResult = new OneShotLiveData<>();
    /**
     * 支付结果
     */
    public OneShotLiveData<PayFlowResult> payState = new OneShotLiveData<>();
    /**
     * 购买结果
     */
    public OneShotLiveData<Pair<PurchaseResult, PurchaseStatus>> purchaseState = new OneShotLiveData<>();

    /**
     * Only set by handlePlatforms, and only when at least one wxpay or alipay platform was found.
     */
    public OneShotLiveData<PrimePayTypeDialog> payTypeDialog = new OneShotLiveData<>();

    /**
     * 订单信息
     */
    public LiveData<List<OrderDetails>> skuList;

    /**
     * Taken from App in the constructor and nulled in onCleared; createBillingPayment and
     * payWithOrder use it without a null check and are reached from launchPayment after its check.
     */
    @Nullable
    public PayClient billing;

    /**
     * Tier being bought, set by initPayment; checkSubscriptionThenBuy compares it with 1 or 2
     * derived from a subscription's prime type.
     */
    public int memberType = 1;

    /**
     * 当前商品是否在购买订阅类型
     */
    public boolean subscribed;

    /**
     * Display product id from initPayment; checkSubscriptionThenBuy declares a local of the same
     * name, so that method does not change this field.
     */
    public String productName = "";

    public final io.reactivex.disposables.a_2 disposables;

    /**
     * matchesSubscription treats null or empty as no match.
     */
    public List<ProductType> productTypes;

    /**
     * Carries the name of a subscribed product of another tier plus the product the user wanted,
     * posted instead of starting payment so the UI can ask first.
     */
    public OneShotLiveData<Pair<String, ProductInfo>> pendingPurchase = new OneShotLiveData<>();

    /**
     * Registers with PurchaseNotifier, undone in onCleared; skuList falls back to an empty
     * MutableLiveData when the application is not App or has no pay client, so observers still get
     * a LiveData.
     */
    public PayViewModel(@NonNull Application application) {
        super(application);
        PurchaseNotifier.getInstance().addObserver(this);
        disposables = new io.reactivex.disposables.a_2();

        if (application instanceof App) {
            billing = ((App) application).getPayClient();
            if (billing != null) {
                skuList = billing.getProductsLiveData();
            }
        }
        if (skuList == null) {
            skuList = new MutableLiveData<>();
        }
    }

    /**
     * Both dialog handlers close the dialog before starting the purchase with the values captured
     * in handlePlatforms.
     */
    private void dismissAndPurchaseWx(int productId, String platformProductId, String platform, boolean subscribe, boolean consume, DialogFragment dialog) {
        dialog.dismiss();
        startPurchase(new ProductInfo(productId, platformProductId, platform, subscribe, consume));
    }

    private void dismissAndPurchaseAli(int productId, String platformProductId, String platform, boolean subscribe, boolean consume, DialogFragment dialog) {
        dialog.dismiss();
        startPurchase(new ProductInfo(productId, platformProductId, platform, subscribe, consume));
    }

    public final void startPurchase(ProductInfo productInfo) {
        // Guards run in order: network, then login, each posting an error state and stopping
        // before any request.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postErrorState(PayFlowResult.SERVICE_UNAVAILABLE, "网络未连接");
            return;
        }

        UserInfo userInfo = getCurrentUserInfo();
        if (userInfo == null) {
            postErrorState(PayFlowResult.USER_NOT_LOGIN, "用户未登录");
            return;
        }

        // A platform other than these three posts no loading state but the purchase still
        // continues.
        switch (productInfo.platform) {
            case "googleplay":
                postState(PayFlowResult.PAY_FLOW_LOADING_GOOGLE);
                break;
            case "alipay":
                postState(PayFlowResult.PAY_FLOW_LOADING_ALI);
                break;
            case "wxpay":
                postState(PayFlowResult.PAY_FLOW_LOADING_WX);
                break;
        }

        // 订阅类型商品先询问订阅状态，否则直接购买
        if (subscribed) {
            // subscribed comes from the last initPayment call, not from productInfo.subscribe.
            checkSubscriptionThenBuy(productInfo, userInfo);
        } else {
            launchPayment(productInfo);
        }
    }

    /**
     * 购买之前先询问订阅接口，确定如果订阅为一样的商品无需再重复订阅
     * 否则走原有的购买流程
     */
    public final void checkSubscriptionThenBuy(ProductInfo productInfo, UserInfo userInfo) {
        // Every failure of the state query (transport, HTTP, nonzero errcode, empty list) falls
        // back to a normal purchase, so the check only redirects the flow.
        PurchaseVerifier.API.querySubscribeState(
                userInfo.getId(),
                userInfo.getToken(),
                LocaleUtils.getLanguage()
        ).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<SubscribeStateEntity> call, @NonNull Response<SubscribeStateEntity> response) {
                SubscribeStateEntity entity = response.body();
                // 请求失败则走原有流程
                if (entity == null || entity.errcode != 0 || !response.isSuccessful()) {
                    launchPayment(productInfo);
                    return;
                }

                // 订阅列表为空同样走默认流程
                List<SubscribeStateEntity.SubScribeState> scribeStates = entity.getData();
                if (scribeStates == null || scribeStates.size() == 0) {
                    launchPayment(productInfo);
                    return;
                }

                // 是否订阅了当前同一商品
                boolean theSameProduct = false;
                // 是否订阅了同一档会员(同一档会员又分别是微信/支付宝/GP渠道的)
                boolean theSameType = false;
                // 购买到的会员名称，通过前面判断如果同一档次会员就是当前会员那么就不管他
                String productName = "";

                // Example: memberType 1 and productId 7 with states {primeType 0, productId 7} and
                // {primeType 1, name "X"}, both auto-renewing, give theSameProduct true and
                // productName "X"; with several other-tier states the last name wins.
                for (SubscribeStateEntity.SubScribeState scribeState : scribeStates) {
                    // 当前已订阅的商品并不是自动续费状态，暂时不管
                    if (scribeState.getAutoRenewing() == 0) {
                        continue;
                    }
                    int productType;
                    // Prime type 0 maps to tier 1 and prime type 1 to tier 2; any other prime type
                    // is skipped.
                    if (scribeState.getPrimeType() == 0) {
                        productType = 1;
                    } else if (scribeState.getPrimeType() == 1) {
                        productType = 2;
                    } else {
                        continue;
                    }
                    // 同一档的产品，比较产品的ID
                    if (productType == memberType) {
                        if (scribeState.getProductId() == productInfo.productId) {
                            theSameProduct = true;
                        } else {
                            theSameType = true;
                        }
                    } else {
                        productName = scribeState.getSubProductName();
                    }
                }

                // 订阅了同档产品
                if (theSameType) {
                    // Same tier, different product: the first existing purchase whose third-party
                    // id matches a product type of this tier is stored in productInfo.extra
                    // through ProductInfoConsumer, which payWithOrder then passes into the pay
                    // request.
                    if (billing == null) {
                        launchPayment(productInfo);
                    } else {
                        billing.queryPurchases(productPlatformList -> {
                            if (productPlatformList != null) {
                                productPlatformList.stream()
                                        .filter(pp -> matchesSubscription(pp.getThirdProductId(), memberType))
                                        .findFirst()
                                        .ifPresent(new ProductInfoConsumer(productInfo));
                            }
                            // Payment starts whether or not a match was found and even when the
                            // purchase list is null.
                            launchPayment(productInfo);
                        });
                    }
                } else if (!theSameProduct && !TextUtils.isEmpty(productName)) {
                    // 不是同产品但是订阅了不同的其他档次商品，弹弹弹
                    LiveDataUpdater.setValueOnMain(pendingPurchase, new Pair<>(productName, productInfo));
                } else {
                    // Reached when the same product is already subscribed or no other-tier name
                    // was recorded; payment still starts.
                    launchPayment(productInfo);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubscribeStateEntity> call, @NonNull Throwable t) {
                // 请求失败依然走原有流程
                launchPayment(productInfo);
            }
        });
    }

    /**
     * 发起购买
     *
     * @param productInfo 参数
     */
    public void launchPayment(ProductInfo productInfo) {
        // Without billing nothing is posted, so payState keeps the loading state set by
        // startPurchase.
        if (billing == null) {
            return;
        }
        // Each step returns a SingleSource whose result feeds the next: billing order details,
        // then the server OrderBean, then the UserSession.
        Observable2.just(productInfo)
                .flatMap(this::createBillingPayment)
                // 创建订单
                .flatMap(orderDetails -> createOrderPayment(productInfo, orderDetails))
                // 已经创建好订单，就拿着订单的信息去支付
                .flatMap(orderRes -> fetchPaymentResult(productInfo, orderRes))
                .subscribeOn(AppSchedulers.getScheduler())
                .observeOn(AppSchedulers.getScheduler())
                .subscribe(new SingleObserver<>() {
                    @Override
                    public void onSuccess(@NonNull UserSession userSession) {
                        // reportCancelPurchase later reads the token of this session.
                        orderResult.setValue(userSession);
                    }

                    @Override
                    public void onError(@NonNull Throwable ex) {
                        // Errors carrying a PayFlowResult, such as those from OrderCreateCallback
                        // or emitCreateOrder, post that result; any other error posts
                        // PAY_FLOW_FAIL.
                        if (ex instanceof ValueException) {
                            PayFlowResult result = ((ValueException) ex).getValue(PayFlowResult.class);
                            if (result != null) {
                                postState(result);
                                ErrorLogger.i(41001, result.toString());
                                return;
                            }
                        }
                        postState(PayFlowResult.PAY_FLOW_FAIL);
                        ErrorLogger.i(41001, "调起支付失败,未知错误");
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.b_2 disposable) {
                        disposables.b(disposable);
                    }
                });
    }

    private SingleSource createBillingPayment(ProductInfo productInfo) throws Exception {
        return billing.queryOrderStatus(productInfo.platform, productInfo.subscribe, productInfo.consume, productInfo.platformProductId);
    }

    /**
     * The current user is read again here, so a user who logged out after startPurchase makes
     * emitCreateOrder fail with USER_NOT_LOGIN.
     */
    private SingleSource createOrderPayment(ProductInfo productInfo, OrderDetails orderDetails) throws Exception {
        return createOrderObservable(productInfo.productId, getCurrentUserInfo(), orderDetails);
    }

    /**
     * userSubscribePlatform is always false on this path; extra is only set in the same-tier
     * branch of checkSubscriptionThenBuy.
     */
    private SingleSource fetchPaymentResult(ProductInfo productInfo, OrderBean orderBean) throws Exception {
        return payWithOrder(orderBean, productInfo.extra, false);
    }

    public int getMemberType() {
        return memberType;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Order number, app id and notify url come from the billing order details; the timestamp is
     * integer-divided by 10000 and sent as a string, e.g. 1234567890123 becomes "123456789".
     */
    @NonNull
    public final Call<OrderBean> requestCreateOrder(int productId, @NonNull UserInfo userInfo, OrderDetails productBean) {
        return PurchaseVerifier.API.createOrderRequest(
                userInfo.getId(),
                userInfo.getToken(),
                getChannelId(),
                productId,
                getDeviceId(),
                LocaleUtils.getLanguage(),
                productBean.getOrderNo(),
                "" + productBean.getTimestamp() / 10000L,
                productBean.getAppId(),
                productBean.getNotifyUrl()
        );
    }

    /**
     * 创建订单
     *
     * @param productId   产品Id
     * @param orderDetails 谷歌订单信息
     */
    public final SingleSource<OrderBean> createOrderObservable(int productId, UserInfo userInfo, OrderDetails orderDetails) {
        // The work runs in emitCreateOrder, which hands the emitter to OrderCreateCallback to
        // settle.
        return Observable2.create(emitter -> emitCreateOrder(userInfo, productId, orderDetails, emitter));
    }

    private void emitCreateOrder(UserInfo userInfo, int productId, OrderDetails orderDetails, SingleEmitter emitter) throws Exception {
        // A null user fails the single with USER_NOT_LOGIN before any request is made.
        if (userInfo == null) {
            emitter.onError(ValueException.create("用户未登录", PayFlowResult.USER_NOT_LOGIN));
            return;
        }
        requestCreateOrder(productId, userInfo, orderDetails).enqueue(new OrderCreateCallback(this, emitter));
    }

    @NonNull
    public String getDeviceId() {
        return Devices.getDeviceId(getApplication());
    }

    @NonNull
    public String getChannelId() {
        return ChannelUtils.getChannel();
    }

    /**
     * 发起支付请求，携带服务器返回的信息
     *
     * @param orderBean server返回的服务器订单信息
     */
    @NonNull
    public final SingleSource<UserSession> payWithOrder(OrderBean orderBean, @Nullable ThirdPartyProduct subscribeProductInfo, boolean userSubscribePlatform) {
        // The user id is sent as a decimal string; requires billing to be non-null.
        return billing.createOrder(WxPayUtils.createPayRequest(orderBean, subscribeProductInfo, String.valueOf(getUserId()), userSubscribePlatform));
    }

    public final int getUserId() {
        return AccountManager2.getInstance().getUserId();
    }

    @Nullable
    public UserInfo getCurrentUserInfo() {
        return AccountManager2.getInstance().getUserInfo();
    }

    @NonNull
    public final String getUserToken() {
        return AccountManager2.getInstance().getToken();
    }


    /**
     * 支付平台查询
     */
    public final void handlePlatforms(List<ProductPlatformListBean.ProductOfPlatform> platforms) {
        // A missing or empty list ends the platform query with PLATFORM_COMPLETE and no dialog.
        if (platforms == null || platforms.size() == 0) {
            postState(PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);
            return;
        }
        PrimePayTypeDialog.Builder builder = null;
        for (ProductPlatformListBean.ProductOfPlatform platform : platforms) {
            // productId is the platform entry's own id, while platformProductId is its third-party
            // id; both are captured by the click lambdas below.
            int productId = platform.getPlatformProductId();
            String platformFrom = platform.getPlatform();
            String productType = platform.getThirdProductType();
            boolean subscribe = ApiUtils.isSubscribeType(productType);
            boolean consume = ApiUtils.isConsumeType(productType);
            String platformProductId = platform.getThirdProductId();

            // Only wxpay and alipay entries enable a button; other platforms such as googleplay
            // are ignored here.
            if (TextUtils.equals(platformFrom, "wxpay")) {
                if (builder == null) {
                    builder = new PrimePayTypeDialog.Builder();
                }
                builder.setWxEnable(true).setWxClickListener(dialog -> dismissAndPurchaseWx(productId, platformProductId, platformFrom, subscribe, consume, dialog));
            }

            if (TextUtils.equals(platformFrom, "alipay")) {
                if (builder == null) {
                    builder = new PrimePayTypeDialog.Builder();
                }
                builder.setAliEnable(true).setAliClickListener(dialog -> dismissAndPurchaseAli(productId, platformProductId, platformFrom, subscribe, consume, dialog));
            }
        }
        // PLATFORM_COMPLETE is posted first, then either the dialog or PRODUCT_INFO_ERROR when no
        // supported platform was found.
        postState(PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);
        if (builder != null) {
            builder.setCloseListener(DialogFragment::dismiss);
            payTypeDialog.setValue(builder.build());
        } else {
            postState(PayFlowResult.PAY_FLOW_PRODUCT_INFO_ERROR);
        }
    }

    /**
     * True when some product type has this third-party id and isTypeMatch(memberType) holds for
     * it, e.g. id "a" matches only a type whose product id is "a".
     */
    public final boolean matchesSubscription(String platformProductId, int memberType) {
        // 是否存在一样的订阅(一样的品类prime和prime)
        return productTypes != null && productTypes.size() != 0 &&
                productTypes.stream().anyMatch(productType ->
                        TextUtils.equals(platformProductId, productType.getProductId()) && productType.isTypeMatch(memberType));
    }

    /**
     * 获取到的sku内容
     *
     * @param productType  sku 集合
     * @return sku详细信息
     */
    @Nullable
    public List<OrderDetails> querySkus(List<String> productType) {
        // Returns null when there is no billing client.
        return billing == null ? null : billing.getProducts(productType);
    }

    /**
     * 调起系统购买流程
     *
     * @param params 相关参数
     */
    public void launchBillingFlow(Activity activity, UserSession params) {
        if (billing == null) {
            return;
        }
        // The state follows the boolean from billing.launchPayment; with no billing client nothing
        // is posted.
        if (billing.launchPayment(activity, params)) {
            postState(PayFlowResult.PAY_FLOW_OK);
        } else {
            postState(PayFlowResult.PAY_FLOW_FAIL);
        }
    }

    /**
     * 向后台上报取消支付
     *
     * @param purchase 支付状态
     */
    public final void reportCancelPurchase(PurchaseStatus purchase) {
        if (purchase == null) {
            return;
        }
        // Reported only when launchPayment produced a session with a non-empty token; the message
        // is a fixed cancel text unless the status carries a result holder, whose error message is
        // sent, and the server's reply is ignored.
        if (orderResult.getValue() != null && !TextUtils.isEmpty(orderResult.getValue().getToken())) {
            String message = purchase.getResultHolder() == null ? "取消支付" : purchase.getResultHolder().getError().getMessage();
            PurchaseVerifier.API.reportCancel(getUserId(), getUserToken(), orderResult.getValue().getToken(), message)
                    .enqueue(new Callback<>() {

                        @Override
                        public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                        }
                    });
        }
    }

    /**
     * 创建支付流程
     *
     * @param productId        产品ID
     * @param memberType       会员类型
     * @param subscribe        是否订阅类型商品
     * @param displayProductId 当前购买的显示产品
     */
    public void initPayment(int productId, int memberType, boolean subscribe, String displayProductId, String productsTypeJson) {
        // Without network only SERVICE_UNAVAILABLE is posted and no field is changed.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            LiveDataUpdater.setValueOnMain(payState, PayFlowResult.SERVICE_UNAVAILABLE);
            return;
        }
        // These values are read later by startPurchase and checkSubscriptionThenBuy, so this call
        // must come first.
        this.memberType = memberType;
        this.subscribed = subscribe;
        this.productName = displayProductId;
        // Parsed only on the first call; JSON passed to later calls is ignored while the list is
        // set.
        if (productTypes == null) {
            productTypes = GsonHelper.fromJsonList(new TypeToken<List<ProductType>>() {
            }.getType(), productsTypeJson);
        }

        // Each outcome of the query below, including errors, follows this with PLATFORM_COMPLETE.
        LiveDataUpdater.setValueOnMain(payState, PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_START);

        // 查询当前产品是否支持外部购买渠道
        PurchaseVerifier.API.queryProductPlatforms(productId, getChannelId(), "yyb").enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<ProductPlatformListBean> call, @NonNull Response<ProductPlatformListBean> response) {
                ProductPlatformListBean productBean = response.body();
                if (!response.isSuccessful() || productBean == null || productBean.errcode != 0) {
                    postState(PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);
                    return;
                }
                handlePlatforms(productBean.getData());
            }

            @Override
            public void onFailure(@NonNull Call<ProductPlatformListBean> call, @NonNull Throwable t) {
                postState(PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);
            }
        });
    }

    /**
     * Goes to ConfigNotifier, not to PurchaseNotifier, which is the source that feeds update.
     */
    public void notifyPurchase(PurchaseStatus value) {
        ConfigNotifier.getInstance().notifyConfigChanged(value);
    }

    /**
     * Uses setValue directly, unlike initPayment and pendingPurchase, which post through
     * LiveDataUpdater.setValueOnMain.
     */
    public final void postState(PayFlowResult state) {
        payState.setValue(state);
    }

    public final void postErrorState(PayFlowResult state, String err) {
        payState.setValue(state);
        ErrorLogger.i(41001, err);
    }

    public final void postPurchaseResult(Pair<PurchaseResult, PurchaseStatus> pair) {
        purchaseState.setValue(pair);
    }

    public final void postPurchaseStatus(PurchaseResult state) {
        // A bare result is posted with a null status.
        purchaseState.setValue(new Pair<>(state, null));
    }

    @Override
    public void onCleared() {
        // billing and skuList are nulled, so callbacks that arrive after this take their
        // no-billing paths.
        super.onCleared();
        skuList = null;
        billing = null;
        PurchaseNotifier.getInstance().deleteObserver(this);
        // 清除掉内部持有的事件
        disposables.e();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Accepts a bare PurchaseResult or a Pair whose first element is a PurchaseResult; any
        // other argument is ignored, and only a PURCHASE_USER_CANCELED pair triggers the cancel
        // report.
        if (arg instanceof PurchaseResult) {
            PurchaseResult result = (PurchaseResult) arg;
            postPurchaseStatus(result);
        } else if (arg instanceof Pair) {
            Pair<?, ?> pair = (Pair<?, ?>) arg;
            if (pair.first instanceof PurchaseResult) {
                Pair<PurchaseResult, PurchaseStatus> realValue = (Pair<PurchaseResult, PurchaseStatus>) pair;
                postPurchaseResult(realValue);
                // 用户点击取消
                if (realValue.first == PurchaseResult.PURCHASE_USER_CANCELED) {
                    reportCancelPurchase(realValue.second);
                }
            }
        }
    }
}
