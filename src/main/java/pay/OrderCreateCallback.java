/*
 * Retrofit callback that settles an RxJava single with the result of the create-order request. A
 * successful HTTP response whose body has errcode 0 is emitted as success. Anything else becomes a
 * ValueException that carries a PayFlowResult. PayViewModel.emitCreateOrder enqueues one instance
 * per request with the emitter of the single it is building.
 */
package pay;

import androidx.annotation.NonNull;

import api.ApiUtils;

import com.dorratec.cama.data.api.entity.OrderBean;
import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PayFlowResult;

import io.reactivex.SingleEmitter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderCreateCallback implements Callback<OrderBean> {
    private final PayViewModel viewModel;
    /**
     * Emitter of the single built in createOrderObservable; each path below ends in exactly one
     * call to onSuccess or onError on it.
     */
    private final SingleEmitter emitter;

    public OrderCreateCallback(PayViewModel viewModel, SingleEmitter emitter) {
        this.viewModel = viewModel;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(@NonNull Call<OrderBean> call, @NonNull Response<OrderBean> response) {
        OrderBean orderBean = response.body();
        // Any of the three conditions counts as failure; the null check comes first because an
        // empty body or an HTTP error can leave orderBean null.
        if (orderBean == null || orderBean.errcode != 0 || !response.isSuccessful()) {
            // Default for HTTP errors, a missing body and any errcode not listed below, e.g.
            // errcode 99 on a 200 response stays PAY_FLOW_FAIL_CREATE_ORDER.
            PayFlowResult errorMessageId = PayFlowResult.PAY_FLOW_FAIL_CREATE_ORDER;
            // Codes are only mapped when the server returned a body; several codes share one
            // result, e.g. 20020, 20021, 10002 and 10004 all give PAY_FLOW_PRODUCT_INFO_ERROR.
            if (response.isSuccessful() && orderBean != null) {
                switch (orderBean.errcode) {
                    case 20020:
                    case 20021:
                        errorMessageId = PayFlowResult.PAY_FLOW_PRODUCT_INFO_ERROR;
                        break;
                    case 20022:
                        errorMessageId = PayFlowResult.PAY_FLOW_ORDER_CREATE_TOO_FAST;
                        break;
                    case 20023:
                        errorMessageId = PayFlowResult.PAY_FLOW_USER_SUBSCRIBING;
                        break;
                    case 10002:
                    case 10004:
                        errorMessageId = PayFlowResult.PAY_FLOW_PRODUCT_INFO_ERROR;
                        break;
                    case 20038:
                        errorMessageId = PayFlowResult.PAY_FLOW_USER_SUBSCRIBING_ON_OTHER_PLATFORM;
                        break;
                    case 20034:
                        errorMessageId = PayFlowResult.PAY_FLOW_PLATFORM_ACCOUNT_SUBSCRIBING_FOR_OTHER_USER;
                        break;
                    case 20053:
                    case 20036:
                        errorMessageId = PayFlowResult.PAY_FLOW_PRIME_TIME_LIMIT;
                        break;
                }
            }
            // orderBean may still be null here and is passed as is.
            String errorMessage = ApiUtils.buildErrorMessage("创建订单失败", orderBean);
            emitter.onError(ValueException.create(errorMessage, errorMessageId));
            // Returning here keeps the emitter from also receiving onSuccess.
            return;
        }
        emitter.onSuccess(orderBean);
    }

    @Override
    public void onFailure(@NonNull Call<OrderBean> call, @NonNull Throwable t) {
        // Transport-level failure: the throwable is kept as the cause and the result is always the
        // generic create-order failure.
        emitter.onError(ValueException.create("创建订单失败", t, PayFlowResult.PAY_FLOW_FAIL_CREATE_ORDER));
    }
}
