/*
 * Robolectric test of binding a mail address to a visitor account against the local server. It
 * creates a visitor through the API, saves it as the signed-in user, and fills the bind form with
 * the code the server recorded for that mail. It then waits until the navigation host shows
 * SetPassFragment. shown idles the main looper on every call, and await only sleeps, relying on
 * that idling inside its condition.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.account.SetPassFragment;
import com.dorratec.accountui.account.visitor.VisitorBindActivity;
import com.dorratec.accountui.set.privacy.VisitorBindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import account.AccountManager2;
import account.api.AccountApi;

/** A visitor binds a mail address with the code the server sent, then goes on to set a password. */
@RunWith(RobolectricTestRunner.class)
public class VisitorBindTest {

    @Test
    public void visitorBindsMailWithCodeThenSetsPassword() throws Exception {
        TestServer.get();
        // execute() blocks, so the visitor exists on the server before the screen opens.
        // saveUserInfo then makes it the user that the screen binds.
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("visitor-bind-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        String mail = "visitor-bind@example.com";
        AccountSignInTest.online();
        FragmentActivity activity = Robolectric.buildActivity(VisitorBindActivity.class).setup().get();
        VisitorBindFragment bind = (VisitorBindFragment) shown(activity);
        bind.updateShowCode(false);
        AccountSignInTest.type(bind.binding.nameView, mail);
        AccountSignInTest.tap(bind.binding.getCodeView.findViewById(R.id.bt_get_code));
        // sentCode reads the code the server produced for this mail, so it must follow the tap on
        // the get-code button.
        AccountSignInTest.type(bind.binding.getCodeView, AccountSignInTest.sentCode(mail));
        AccountSignInTest.tap(bind.binding.confirmText);

        // await returns quietly on timeout, so the assertTrue after it is what reports the
        // failure.
        await(() -> shown(activity) instanceof SetPassFragment);
        assertTrue(shown(activity) instanceof SetPassFragment);
        // Fetched with the visitor's own id and token, the server's profile now carries the mail.
        assertEquals(mail, AccountApi.service.getProfile(visitor.getUserInfo().getId(), visitor.getToken())
                .execute().body().getMail());
    }

    /**
     * Idles the main looper first, so that pending navigation has run, then returns the nav host's
     * primary navigation fragment.
     */
    private static Fragment shown(FragmentActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(AccountResources.IdRes2.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Sleeps 10 ms per round for up to ten seconds and never fails by itself.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }
}
