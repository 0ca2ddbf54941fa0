/*
 * Walks the account screen through registering, resetting a forgotten password and choosing a
 * country, using the helpers of AccountSignInTest and the test server they talk to. Each flow
 * opens AccountActivity signed out and taps through its navigation screens. It reads any sent code
 * from the server and finishes by checking the server or the stored user.
 */
package com.dorratec.cama;

import static com.dorratec.cama.AccountSignInTest.await;
import static com.dorratec.cama.AccountSignInTest.dialogText;
import static com.dorratec.cama.AccountSignInTest.openAccount;
import static com.dorratec.cama.AccountSignInTest.sentCode;
import static com.dorratec.cama.AccountSignInTest.shown;
import static com.dorratec.cama.AccountSignInTest.signUp;
import static com.dorratec.cama.AccountSignInTest.tap;
import static com.dorratec.cama.AccountSignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.accountcoreui.country.CountryInfo;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.accountui.account.AccountMainFragment;
import com.dorratec.accountui.account.ForgetPassFragment;
import com.dorratec.accountui.account.LoginFragment;
import com.dorratec.accountui.account.RegisterFragment;
import com.dorratec.accountui.account.SetPassFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.AccountManager2;
import account.api.AccountApi;

/** Register and password reset from the account screen: a code to the address, then the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {

    @Test
    public void registerWithTheSentCodeSetsThePasswordAndSignsIn() throws Exception {
        // Makes +8613900000001 an existing account, so asking for a code for the number
        // 13900000001, typed without its area code, must get the "account exists" answer.
        signUp("+8613900000001", "secret123");
        AccountActivity account = openAccount();
        // On the start screen, qqLabel leads to the register screen.
        tap(((AccountMainFragment) shown(account)).binding.qqLabel);
        RegisterFragment register = shown(account);
        type(register.binding3.nameView, "13900000001");
        tap(register.binding3.pwdView.findViewById(R.id.bt_get_code));
        assertEquals("account exists", dialogText(register));
        register.getChildFragmentManager().getFragments().clear();

        type(register.binding3.nameView, "13900000002");
        // The confirm view is not clickable before a code has been asked for; the wait below lasts
        // until it becomes clickable.
        assertFalse(register.binding3.txtInfo.isClickable());
        tap(register.binding3.pwdView.findViewById(R.id.bt_get_code));
        await(register.binding3.txtInfo::isClickable);
        // The code is read for the full number with the +86 area code, the form the stored user's
        // mobile has at the end.
        type(register.binding3.pwdView, sentCode("+8613900000002"));
        tap(register.binding3.txtInfo);

        SetPassFragment pass = shown(account, SetPassFragment.class);
        type(pass.binding6.passInput, "secret123");
        type(pass.binding6.confirmInput, "secret123");
        // The agreement is ticked before the primary action. The activity finishing and the stored
        // +86 number then show the account was made and signed in.
        tap(pass.binding6.agreementText);
        tap(pass.binding6.primaryAction);
        await(account::isFinishing);
        assertEquals("+8613900000002", AccountManager2.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSentCodeAndSignInComesBack() throws Exception {
        signUp("+8613900000003", "secret123");
        AccountActivity account = openAccount();
        tap(((AccountMainFragment) shown(account)).binding.wechatLabel);
        // wechatLabel opens the login screen, whose registerText opens the password reset screen.
        tap(((LoginFragment) shown(account)).binding.registerText);
        ForgetPassFragment forget = shown(account, ForgetPassFragment.class);
        type(forget.binding3.nameView, "13900000003");
        tap(forget.binding3.pwdView.findViewById(R.id.bt_get_code));
        await(forget.binding3.txtInfo::isClickable);
        type(forget.binding3.pwdView, sentCode("+8613900000003"));
        tap(forget.binding3.txtInfo);

        SetPassFragment pass = shown(account, SetPassFragment.class);
        type(pass.binding6.passInput, "newpass123");
        type(pass.binding6.confirmInput, "newpass123");
        // Unlike register, no agreement is ticked here. After the reset the login screen comes
        // back, and the server accepts the new password.
        tap(pass.binding6.primaryAction);
        shown(account, LoginFragment.class);
        assertEquals(0, AccountApi.service.login("+8613900000003", "newpass123").execute().body().errcode);
    }

    @Test
    public void chosenCountryGivesTheAreaCode() throws Exception {
        AccountActivity account = openAccount();
        tap(((AccountMainFragment) shown(account)).binding.qqLabel);
        RegisterFragment register = shown(account);
        // The name field's area code, its first view.
        TextView code = (TextView) ((ViewGroup) register.binding3.nameView.getChildAt(0)).getChildAt(0);
        tap(code);
        // Tapping the area code starts CountryChooseActivity; the test builds it from that intent
        // as Android would.
        Intent choose = shadowOf(account).getNextStartedActivity();
        CountryChooseActivity countries = Robolectric.buildActivity(CountryChooseActivity.class, choose).setup().get();
        RecyclerView list = countries.findViewById(R.id.rv_country);
        View row = null;
        // Takes the first laid-out row whose view type is 32 and stops there.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 32) {
                row = list.getChildAt(i);
            }
        }
        tap(row);
        assertTrue(countries.isFinishing());
        // parseResult reads the chosen country from the result the list left, and receiveResult
        // hands the same result to the account screen. Idling then runs its handling.
        CountryInfo chosen = CountryChooseActivity.parseResult(CountryChooseActivity.REQUEST_CODE_COUNTRY,
                shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        shadowOf(account).receiveResult(choose, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The name view's code and its label must both show that country's code.
        assertEquals(chosen.getCountryCode(), register.binding3.nameView.getCountryCode());
        assertTrue(code.getText().toString().contains(chosen.getCountryCode()));
    }
}
