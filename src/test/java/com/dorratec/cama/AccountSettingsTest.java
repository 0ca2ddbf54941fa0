/*
 * Opens the settings page from the Me tab of a signed-in main screen and checks its rows, account
 * security, privacy switch and sign-out against the test server. openMe signs a fresh mail account
 * up and in through the API before launching. openSettings builds on it, and started turns the
 * last started intent into a set-up activity. The FragmentActivity array is an out parameter: the
 * helpers fill its first slot with the launched main activity while returning a screen.
 */
package com.dorratec.cama;

import static com.dorratec.cama.AccountSignInTest.await;
import static com.dorratec.cama.AccountSignInTest.sentCode;
import static com.dorratec.cama.AccountSignInTest.shown;
import static com.dorratec.cama.AccountSignInTest.signUp;
import static com.dorratec.cama.AccountSignInTest.tap;
import static com.dorratec.cama.AccountSignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorratec.accountui.set.AccountCancellationActivity;
import com.dorratec.accountui.set.privacy.BindNormalFragment;
import com.dorratec.accountui.set.privacy.BindSuccessFragment;
import com.dorratec.accountui.set.privacy.ChooseModifyPassFragment;
import com.dorratec.accountui.set.privacy.ModifyPassFragment;
import com.dorratec.accountui.set.privacy.PrivateBindFragment;
import com.dorratec.accountui.set.privacy.SetNewPassFragment;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.set.SetAccountSecurityFragment;
import com.dorratec.cama.set.SetFragment;
import com.dorratec.ui.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.AccountManager2;
import account.api.AccountApi;
import app.account.binding.SetPrivateBindSuccessFragBinding;
import app.repository.LoginUtils;

/** The settings page reached from the Me tab: its rows, account security, privacy and signing out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** Signed in with a new mail account, the main screen's Me page. */
    static MeFragment openMe(FragmentActivity[] main, String mail) throws Exception {
        signUp(mail, "secret123");
        // Saving the login answer gives AccountManager2 a signed-in user before the app is
        // launched.
        AccountManager2.getInstance().saveUserInfo(AccountApi.service.login(mail, "secret123").execute().body());
        AccountSignInTest.online();
        main[0] = (FragmentActivity) AppStartTest.launch();
        MainFragment mainScreen = MainTabsTest.mainScreen(main[0]);
        MainTabsTest.tap(mainScreen, R.id.main_bottom_me);
        MeFragment me = null;
        // Scans the main screen's child fragments; if several are MeFragment, the last one wins.
        for (Fragment f : mainScreen.getChildFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                me = (MeFragment) f;
            }
        }
        // A copy the lambda can capture, since me is reassigned in the loop and so is not
        // effectively final.
        MeFragment page = me;
        await(() -> page.binding.settingsImage.isShown());
        return me;
    }

    /** The settings page, from the Me page's settings icon. */
    public static SetFragment openSettings(FragmentActivity[] main, String mail) throws Exception {
        tap(openMe(main, mail).binding.settingsImage);
        return shown(main[0], SetFragment.class);
    }

    /** The activity that the last tap started, as Android would start it. */
    static FragmentActivity started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The activity class comes from the intent's component name, and setup() runs it through
        // create, start and resume.
        return (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void settingsRowsShowWithASize() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = openSettings(main, "rows@example.com");
        for (android.view.View row : new android.view.View[] {settings.binding.tvExit, settings.binding.tvLanguage,
                settings.binding.tvSupport, settings.binding.tvAbout, settings.binding.tvCommunityNormal}) {
            // A positive width and height show the row was laid out, not only made visible.
            assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        }
    }

    @Test
    public void mePageFavoritesTabShowsItsList() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        MeFragment me = openMe(main, "favorites@example.com");
        tap(me.binding.favoritesRadio);
        // The favorites tab is the pager's third page, index 2, and its fragment is read from the
        // adapter's pages array.
        assertEquals(2, me.binding.contentPager.getCurrentItem());
        com.dorratec.cama.main.me.UserFavoritesFragment favorites = (com.dorratec.cama.main.me.UserFavoritesFragment)
                ((profile.ProfilePagerAdapter) me.binding.contentPager.getAdapter()).pages[2];
        assertTrue(favorites.binding.favoritesList.isShown() && favorites.binding.favoritesList.getHeight() > 0);
    }

    @Test
    public void servicePageDialsTheSupportNumber() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        tap(openSettings(main, "service@example.com").binding.tvSupport);
        app.databinding.SetSupportFragBinding service = shown(main[0], com.dorratec.cama.set.SetSupportFragment.class).binding;
        // the row that holds the label
        tap((android.view.View) service.phoneText.getParent());
        // The dial intent must carry tel: plus the number the page shows, so the number dialled is
        // the one displayed.
        Intent dial = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + service.phoneDescText.getText(), dial.getData().toString());
    }

    @Test
    public void passwordIsChangedWithTheMailCode() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = openSettings(main, "change@example.com");
        tap(settings.binding.tvSecurity);
        tap(shown(main[0], SetAccountSecurityFragment.class).binding.tvPassword);
        // The password row starts a separate activity, and the rest of the flow runs in it.
        FragmentActivity modify = started(main[0]);
        // titleText on the choice screen leads to changing the password with a mail code.
        tap(((ChooseModifyPassFragment) shown(modify)).dataBinding.titleText);
        ModifyPassFragment code = shown(modify, ModifyPassFragment.class);
        type(code.binding.nameView, "change@example.com");
        tap(code.binding.getCodeView.findViewById(R.id.bt_get_code));
        // The code is read from the server for the mail address, the same one typed into the name
        // field.
        type(code.binding.getCodeView, sentCode("change@example.com"));
        tap(code.binding.confirmText);
        SetNewPassFragment pass = shown(modify, SetNewPassFragment.class);
        type(pass.binding.passwordView, "changed123");
        type(pass.binding.confirmPassView, "changed123");
        // titleText submits the new password here. The activity finishing, and a server login with
        // changed123 answering errcode 0, show the change took.
        tap(pass.binding.titleText);
        await(modify::isFinishing);
        assertEquals(0, AccountApi.service.login("change@example.com", "changed123").execute().body().errcode);
    }

    @Test
    public void phoneIsBoundWithItsCodeThenRemoved() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = openSettings(main, "bind@example.com");
        tap(settings.binding.tvSecurity);
        tap(shown(main[0], SetAccountSecurityFragment.class).binding.tvBind);
        FragmentActivity bind = started(main[0]);
        // From the privacy bind screen, titleText leads to the bound list, and its row mboundView4
        // leads to the phone bind screen.
        tap(((PrivateBindFragment) shown(bind)).dataBinding.titleText);
        BindSuccessFragment bound = shown(bind, BindSuccessFragment.class);
        tap(((SetPrivateBindSuccessFragBinding) bound.dataBinding).mboundView4);
        BindNormalFragment phone = shown(bind, BindNormalFragment.class);
        type(phone.binding.nameView, "13600000001");
        tap(phone.binding.getCodeView.findViewById(R.id.bt_get_code));
        // The phone is typed without its area code, but its code is read for +8613600000001, the
        // form the bound row is then expected to show.
        type(phone.binding.getCodeView, sentCode("+8613600000001"));
        tap(phone.binding.confirmText);
        BindSuccessFragment after = shown(bind, BindSuccessFragment.class);
        SetPrivateBindSuccessFragBinding rows = (SetPrivateBindSuccessFragBinding) after.dataBinding;
        await(() -> "+8613600000001".equals(rows.mboundView5.getText().toString()));

        // Removing needs a Prime member (billing answers unpaid), so the test makes its user one; then Manage, Remove bind and the confirm button
        AccountManager2.getInstance().getUserInfo().setPrime(1);
        tap(rows.mboundView4);
        // The options list is the first child fragment of the bound screen; its first row is the
        // one tapped.
        com.dorratec.ui.BottomListDialog options = (com.dorratec.ui.BottomListDialog) after.getChildFragmentManager().getFragments().get(0);
        tap(((app.databinding2.BottomListItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                options.binding.listContainer.getChildAt(0))).textView);
        // The confirm dialog is found by type, since the options dialog may still be among the
        // child fragments. Its cancelButton is the confirming button.
        tap(after.getChildFragmentManager().getFragments().stream().filter(ConfirmDialog.class::isInstance)
                .map(ConfirmDialog.class::cast).findFirst().get().binding.cancelButton);
        // Success shows set_un_bind in mboundView6, and the server profile then has an empty
        // mobile.
        await(() -> bind.getString(R.string.set_un_bind).equals(rows.mboundView6.getText().toString()));
        assertEquals("", AccountApi.service.getProfile(AccountManager2.getInstance().getUserInfo().getId(),
                AccountManager2.getInstance().getToken()).execute().body().getMobile());
    }

    @Test
    public void thirdPartyBindingSaysTheAppIsNotInstalled() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = openSettings(main, "third@example.com");
        tap(settings.binding.tvSecurity);
        tap(shown(main[0], SetAccountSecurityFragment.class).binding.tvBind);
        FragmentActivity bind = started(main[0]);
        // actionText opens the third-party bind screen, whose frame must be laid out before the
        // tap.
        tap(((PrivateBindFragment) shown(bind)).dataBinding.actionText);
        android.view.View wechat = ((app.account.binding.BindThirdBinding)
                shown(bind, com.dorratec.accountui.set.privacy.BindThirdFragment.class).dataBinding).wechatFrame;
        assertTrue(wechat.getHeight() > 0);
        tap(wechat);
        // Robolectric's package manager has no other app installed, so the tap shows the
        // uninstalled toast with the app name filled in.
        assertEquals(bind.getString(R.string.share_app_uninstalled, bind.getString(R.string.share_we_chat)),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountDeletionConfirmedOnItsPageSignsOut() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = openSettings(main, "delete@example.com");
        tap(settings.binding.tvSecurity);
        tap(shown(main[0], SetAccountSecurityFragment.class).binding.tvDelete);
        // The deletion page is not started at once, so the wait lasts until an activity has been
        // started.
        await(() -> shadowOf(main[0]).peekNextStartedActivity() != null);
        Intent page = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(AccountCancellationActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra(AccountCancellationActivity.EXTRA_URL);
        // The URL carries a ticket for the server's deletion confirm page.
        assertTrue(url.contains("user/deletion/confirm?ticket="));

        // the user confirms on the server's page (its web view loads nothing here), then goes back
        AccountCancellationActivity deletion = Robolectric.buildActivity(AccountCancellationActivity.class, page).setup().get();
        // Reading the URL with a plain GET performs the confirmation on the test server; the
        // stream is closed unread.
        new java.net.URL(url).openStream().close();
        deletion.onBackPressed();
        // The deletion page's result code is handed back to the main activity with no data, after
        // which the main screen must show the user signed out.
        shadowOf(main[0]).receiveResult(page, shadowOf(deletion).getResultCode(), null);
        shown(main[0], MainFragment.class);
        assertFalse(AccountManager2.getInstance().isLoggedIn());
    }

    @Test
    public void privacySwitchStoresItsSetting() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = openSettings(main, "privacy@example.com");
        tap(settings.binding.tvPrivacy);
        app.databinding.SetPrivateFragBinding privacy = ((app.databinding.SetPrivateFragBinding)
                androidx.databinding.DataBindingUtil.getBinding(shown(main[0]).requireView()));
        boolean before = LoginUtils.isUseGpsLocation();
        tap(privacy.gpsCheck);
        // One tap flips the stored GPS setting, whichever way it started.
        assertEquals(!before, LoginUtils.isUseGpsLocation());
    }

    @Test
    public void signOutAsksThenSignsOut() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = openSettings(main, "exit@example.com");
        // the pages' own requests (Prime among them) are answered before the user signs out
        long end = System.currentTimeMillis() + 3_000;
        // Polls TestServer.quiet(150) every 20 ms for at most 3 s, then idles the main looper so
        // the answers are handled.
        while (!TestServer.get().quiet(150) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(settings.binding.tvExit);
        // The sign-out confirm is the settings page's first child fragment. Its cancelButton
        // confirms, after which the user is signed out and the exit row hidden.
        ConfirmDialog dialog = (ConfirmDialog) settings.getChildFragmentManager().getFragments().get(0);
        tap(dialog.binding.cancelButton);
        assertFalse(AccountManager2.getInstance().isLoggedIn());
        assertFalse(settings.binding.tvExit.isShown());

        // back to the main screen, whose Me tab now opens the account screen
        tap(settings.binding.ivTitleLeft);
        // Signed out, the Me tab starts AccountActivity instead of showing the Me page.
        MainTabsTest.tap(shown(main[0], MainFragment.class), R.id.main_bottom_me);
        assertEquals(com.dorratec.accountui.account.AccountActivity.class.getName(),
                shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
    }
}
