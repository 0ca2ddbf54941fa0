package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.main.me.WebCordovaFragment;
import com.dorratec.cama.prime.PrimeCordovaFragment;
import com.dorratec.cama.prime.dialog.PrimeGetDialog;
import com.dorratec.cama.prime.web.PrimeWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import account.AccountManager2;
import account.api.AccountApi;
import app.api.ApiUrls;
import app.prime.PrimeViewModel;

/** The me tab's Prime entry asks the server for the membership and opens the Prime pay page in the web container. */
@RunWith(RobolectricTestRunner.class)
public class PrimePageTest {

    @Test
    public void primeEntryOpensThePrimePayPage() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("prime-page-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        MainFragment main = (MainFragment) shown(activity);
        main.selectMeTab();
        idle();
        MeFragment me = null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                me = (MeFragment) f;
            }
        }
        me.new ClickHandler().onPrimeClicked(me.requireView());

        PrimeCordovaFragment prime = (PrimeCordovaFragment) shown(activity);
        assertEquals(ApiUrls.buildLocalUrl(activity.getString(R.string.cami_path_prime_pay)),
                Shadows.shadowOf(prime.binding.cordovaWebView).getLastLoadedUrl());
        PrimeViewModel model = prime.primeViewModel;
        await(() -> model.getMemberLive().getValue() != null);
        assertFalse(model.getMemberLive().getValue());
    }

    @Test
    public void primeDialogsGetOpensThePrimePayPage() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        PrimeGetDialog dialog = PrimeGetDialog.newInstance(PrimeGetDialog.DEFAULT_TYPE, false, true);
        dialog.showDialog(activity.getSupportFragmentManager());
        idle();
        dialog.binding.tvGet.performClick();

        FragmentActivity page = Robolectric.buildActivity(PrimeWebActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        WebCordovaFragment web = (WebCordovaFragment) page.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.fl_container);
        assertEquals(ApiUrls.buildLocalUrl(activity.getString(R.string.cami_path_prime_pay)),
                Shadows.shadowOf(web.binding.cordovaWebView).getLastLoadedUrl());
    }

    private static Fragment shown(FragmentActivity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }
}
