package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.data.me.remote.PrimeManager;
import com.dorratec.cama.prime.model.PrimeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import account.AccountManager2;
import account.api.AccountApi;
import app.prime.PrimeViewModel;

/** The Prime membership as the me screens ask for it: only the server's answer makes it active. */
@RunWith(RobolectricTestRunner.class)
public class PrimeMembershipTest {

    /** The server knows no membership for the user: it stays inactive, stored, and no dialog shows. */
    @Test
    public void userWithoutMembershipIsNotPrime() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("prime-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        PrimeViewModel model = new PrimeViewModel();
        model.requestPrime(visitor.getToken());
        await(() -> model.getMemberLive().getValue() != null);

        PrimeInfo info = model.getPrimeInfo().getValue();
        assertEquals(visitor.getUserInfo().getId(), info.getUserId());
        assertFalse(info.isMemberActivated());
        assertFalse(model.getMemberLive().getValue());
        assertFalse(model.getShowDialog().getValue());
        assertEquals(PrimeInfo.STATUS_NONE, PrimeManager.getLocalPrimeInfo(info.getUserId()).getStatus());
    }

    /** A refused token leaves the placeholder without membership and carries the server's code. */
    @Test
    public void refusedTokenGivesNoMembership() throws Exception {
        TestServer.get();
        PrimeViewModel model = new PrimeViewModel();
        PrimeInfo placeholder = new PrimeInfo();
        model.getPrimeInfo().setValue(placeholder);
        model.requestPrime("no-such-token");
        await(() -> placeholder.errcode != 0);

        assertEquals(PrimeInfo.STATUS_NONE, model.getPrimeInfo().getValue().getStatus());
        assertFalse(model.getPrimeInfo().getValue().isMemberReceived());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
