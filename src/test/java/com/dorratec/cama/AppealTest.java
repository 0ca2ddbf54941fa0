package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.data.api.entity.AppealDetailEntity;
import com.dorratec.cama.data.api.entity.IntegerEntity;
import com.dorratec.cama.data.me.remote.CommunityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import account.AccountManager2;
import account.api.AccountApi;
import app.appeal.AppealViewModel;

/**
 * An appeal against a hidden post, sent as the appeal screen sends it, then loaded and bound as the
 * appeal detail screen does; a second appeal against the same decision is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    @Test
    public void sentAppealIsShownAsPending() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("appeal-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        IntegerEntity sent = ApiCalls.call(c -> CommunityManager.getInstance().submitAppeal(401, "violation", "Not spam", "a.jpg,b.jpg", c));

        AppealViewModel model = new AppealViewModel();
        AppealDetailEntity detail = ApiCalls.call(c -> model.loadAppealDetail(String.valueOf(sent.id), c));
        model.bindAppeal(RuntimeEnvironment.getApplication(), "violation", detail.approval, detail.punish, detail.appeal);
        assertFalse(model.getStatusResolved().getValue());
        assertEquals("Not spam", model.getAppealReason().getValue());
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), model.getSourceUrls().getValue());

        assertThrows(ExecutionException.class, () -> ApiCalls.<IntegerEntity>call(
                c -> CommunityManager.getInstance().submitAppeal(401, "violation", "Still not spam", "", c)));
    }
}
