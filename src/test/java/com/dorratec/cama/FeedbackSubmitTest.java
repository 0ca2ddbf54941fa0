package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.data.api.entity.ProductEntity;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.data.FeedbackSet;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import account.AccountManager2;
import account.api.AccountApi;
import app.feedback.FeedbackViewModel;
import app.net4.ApiCallback;

/** Feedback as the help screen's edit form sends it through the view model, read back as its detail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitTest {

    /** Firmware feedback is sent with the device title and text and the chosen product, rate and target. */
    @Test
    public void firmwareFeedbackReachesTheServer() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("feedback-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        FeedbackViewModel model = new FeedbackViewModel();
        ProductEntity product = new ProductEntity();
        product.title = "SMOOTH5";
        model.productList.setValue(Collections.singletonList(product));
        model.selectProduct(RuntimeEnvironment.getApplication(), 0);
        model.feedbackType.setValue(FeedbackSet.Type.FIRMWARE);
        model.selectRate(2);
        model.selectAdviceType(1);
        model.submitFeedbackForm(RuntimeEnvironment.getApplication(), null, "app title", "app text",
                "Drifts left", "After calibration", "rider@example.com", Collections.emptyList());

        long end = System.currentTimeMillis() + 10_000;
        DataListEntity<Feedback> sent;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            sent = call(model.repository::loadFeedbackCount);
        } while (sent.count == 0 && System.currentTimeMillis() < end);
        assertEquals(1, sent.count);

        int id = sent.list.get(0).getId();
        Feedback feedback = call(c -> model.repository.loadFeedbackDetail(id, c));
        assertEquals("Drifts left", feedback.getTitle());
        assertEquals("After calibration", feedback.getContent());
        assertEquals("SMOOTH5", feedback.getDeviceModel());
        assertEquals(3, feedback.getFrequency());
        assertEquals(FeedbackSet.AdviceType.DEVICE.getApiName(), feedback.getAdvice_target());
    }

    private static <T extends BaseEntity> T call(Consumer<ApiCallback<T>> request) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        request.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T response) {
                result.complete(response);
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                result.completeExceptionally(new AssertionError(code + " " + msg));
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }
}
