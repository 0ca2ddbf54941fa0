package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.data.api.entity.ProductEntity;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.data.FeedbackSet;
import com.dorratec.net.DataListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import account.AccountManager2;
import account.api.AccountApi;
import app.feedback.FeedbackViewModel;

/** Feedback as the help screens send it through their view model: the edit form, then a reply on its detail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitTest {

    /** Firmware feedback is sent with the device title and text and the chosen product, rate and target; the reply goes to the opened feedback. */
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

        DataListEntity<Feedback> sent = await(() -> ApiCalls.call(model.repository::loadFeedbackCount), list -> list.count > 0);
        assertEquals(1, sent.count);

        int id = sent.list.get(0).getId();
        Feedback feedback = ApiCalls.call(c -> model.repository.loadFeedbackDetail(id, c));
        assertEquals("Drifts left", feedback.getTitle());
        assertEquals("After calibration", feedback.getContent());
        assertEquals("SMOOTH5", feedback.getDeviceModel());
        assertEquals(3, feedback.getFrequency());
        assertEquals(FeedbackSet.AdviceType.DEVICE.getApiName(), feedback.getAdvice_target());

        model.retryTrigger.setValue(id);
        model.submitFeedbackText(RuntimeEnvironment.getApplication(), "Still drifts", Collections.emptyList());
        Feedback replied = await(() -> ApiCalls.call(c -> model.repository.loadFeedbackDetail(id, c)), f -> !f.getExtras().isEmpty());
        assertEquals("Still drifts", replied.getExtras().get(0).getContent());
    }

    private static <T> T await(Callable<T> read, Predicate<T> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        T value;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = read.call();
        } while (!done.test(value) && System.currentTimeMillis() < end);
        return value;
    }
}
