package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.accountui.account.AccountMainFragment;
import com.dorratec.accountui.account.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.account.binding.LoginFragmentBindingImpl;
import nav.ClickDebounceUtil;

/** The sign-in screen of the account graph binds its view model's LiveData to its views. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenBindingTest {

    @Test
    public void loginScreenShowsWhenSignInIsPossible() {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment start = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(start instanceof AccountMainFragment);

        ClickDebounceUtil.navigate(start.requireView(), R.id.action_accountFragment_to_loginFragment);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(login.binding instanceof LoginFragmentBindingImpl);
        assertSame(activity.viewModel, login.binding.viewModel);
        assertNotNull(login.binding.accountNameView);
        assertNotNull(login.binding.passwordView);

        // No name or password yet: sign-in is dimmed and takes no click.
        assertEquals(0.4f, login.binding.loginHintText.getAlpha(), 0f);
        assertFalse(login.binding.loginHintText.isClickable());

        login.binding.accountNameView.setName("rider@example.com");
        login.binding.passwordView.setPass("secret1");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, login.binding.loginHintText.getAlpha(), 0f);
        assertTrue(login.binding.loginHintText.isClickable());

        activity.viewModel.setLoginByEmail(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.me_login_by_email), login.binding.rememberCheckBox.getText().toString());
    }
}
