/*
 * Signs in through the account screen and holds the helpers the other account tests import. The
 * helpers drive Robolectric's main looper by hand. openAccount launches the app signed out and
 * builds the activity the Me tab starts, and shown reads the current navigation destination. type
 * and tap change a view and then idle the looper, and await polls a condition with a 10 s limit.
 * sentCode and signUp talk to TestServer and AccountApi, so a test can make an account and read
 * its codes without the screens.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.accountui.account.AccountMainFragment;
import com.dorratec.accountui.account.LoginFragment;
import com.dorratec.ui.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import account.AccountManager2;
import account.api.AccountApi;

/** Sign-in from the Me tab's account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {

    /** Signed out, the Me tab opens the account screen. */
    static AccountActivity openAccount() throws Exception {
        // Signing out first makes the Me tab start the account screen, whose intent is then built
        // into a set-up AccountActivity.
        AccountManager2.getInstance().logout();
        online();
        Activity main = AppStartTest.launch();
        MainTabsTest.tap(MainTabsTest.mainScreen(main), R.id.main_bottom_me);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
    }

    /** The phone is on a network with internet access, as the screens check before asking the server. */
    static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The screen the activity's navigation shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity) {
        // Idling first lets pending navigation commit; the primary navigation fragment of the
        // host's child manager is the current destination.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen of that type, once the activity's navigation shows it. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        await(() -> type.isInstance(shown(activity)));
        return type.cast(shown(activity));
    }

    /** Types into the field of a view (the view itself or the first text field it holds). */
    static void type(View view, String text) {
        // If the view holds no EditText, field returns null and setText throws.
        field(view).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first: the view itself, else its children in order, so the first EditText found wins;
     * null when there is none.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap a second after the last one, as a user taps (the app drops double taps). */
    public static void tap(View view) {
        // Taps only a shown view, so a hidden target fails with its description instead of being
        // clicked.
        assertTrue("not shown: " + view, view.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick runs the listener at once; the idle after it runs what the listener posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title of the confirm dialog a screen shows, once it shows. */
    static String dialogText(Fragment screen) throws InterruptedException {
        // Waits until the screen has any child fragment, then takes the first as the ConfirmDialog
        // and returns its subtitle text.
        await(() -> !screen.getChildFragmentManager().getFragments().isEmpty());
        ConfirmDialog dialog = (ConfirmDialog) screen.getChildFragmentManager().getFragments().get(0);
        return dialog.binding.subtitle.getText().toString();
    }

    /**
     * Polls for up to 10 s; the final assert fails with "timed out" if the condition still does
     * not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // a frame's time, so that the screen lays out what arrived
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // The real sleep gives background threads, such as network calls, time to answer
            // between frames.
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The last code returned per address, kept so that a later call waits for a newer code rather
     * than returning the same one.
     */
    private static final java.util.Map<String, String> seenCodes = new java.util.HashMap<>();

    /** The code that the server replacement sent to an address since the last one read (its console stands for SMS and mail). */
    static String sentCode(String to) throws Exception {
        Pattern digits = Pattern.compile("\\d{6}");
        String[] code = new String[1];
        await(() -> {
            try {
                // String.valueOf turns a null message into "null", which has no six digits, so the
                // wait goes on. The first run of six digits is taken as the code.
                Matcher m = digits.matcher(String.valueOf(TestServer.get().lastMessage(to)));
                code[0] = m.find() ? m.group() : null;
            } catch (java.io.IOException e) {
                // BooleanSupplier cannot throw checked exceptions, so an IOException is rethrown
                // unchecked and ends the test.
                throw new java.io.UncheckedIOException(e);
            }
            // A code equal to the last one read for this address does not count, so two equal
            // codes in a row end in a timeout.
            return code[0] != null && !code[0].equals(seenCodes.get(to));
        });
        seenCodes.put(to, code[0]);
        return code[0];
    }

    /** An account made on the server as the register screen makes it: captcha, code, then password. */
    static void signUp(String to, String password) throws Exception {
        String challenge = AccountApi.service.registerGeetest().execute().body().getAsJsonObject().get("challenge").getAsString();
        // validate is the MD5 of the challenge in hex. %032x pads to 32 digits so leading zero
        // bytes are kept, and signum 1 keeps the number unsigned.
        String validate = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(challenge.getBytes(StandardCharsets.UTF_8))));
        // The code request passes validate and "validate|challenge" alongside the challenge, and
        // must answer errcode 0.
        assertEquals(0, AccountApi.service.sendVcode(to, "en", challenge, validate, validate + "|" + challenge, "Y", "0")
                .execute().body().errcode);
        // sentCode reads the code that request sent; registering with it must answer errcode 0.
        assertEquals(0, AccountApi.service.registerWithVcode(to, password, sentCode(to), 0).execute().body().errcode);
    }

    @Test
    public void passwordSignInClosesTheScreenAndAWrongPasswordSaysSo() throws Exception {
        signUp("rider@example.com", "secret123");
        AccountActivity account = openAccount();
        AccountMainFragment start = shown(account);
        tap(start.binding.wechatLabel);
        LoginFragment login = shown(account);
        type(login.binding.accountNameView, "rider@example.com");
        type(login.binding.passwordView, "wrong1234");
        tap(login.binding.agreeCheckBox);
        tap(login.binding.loginHintText);
        assertEquals("wrong password", dialogText(login));

        type(login.binding.passwordView, "secret123");
        tap(login.binding.loginHintText);
        await(account::isFinishing);
        assertEquals("rider@example.com", AccountManager2.getInstance().getUserInfo().getMail());
    }

    @Test
    public void pendingDeletionSignInAsksThenCancelsTheDeletion() throws Exception {
        signUp("pending@example.com", "secret123");
        String token = AccountApi.service.login("pending@example.com", "secret123").execute().body().getToken();
        // The deletion is requested with the login token, so the account is pending deletion when
        // it signs in through the screen.
        AccountApi.service.requestAccountDeletion(token, "en").execute();
        AccountActivity account = openAccount();
        tap(((AccountMainFragment) shown(account)).binding.wechatLabel);
        LoginFragment login = shown(account);
        type(login.binding.accountNameView, "pending@example.com");
        type(login.binding.passwordView, "secret123");
        tap(login.binding.agreeCheckBox);
        tap(login.binding.loginHintText);
        assertEquals(account.getString(R.string.me_cancellation_protect), dialogText(login));
        // the dialog's right button, Confirm
        tap(((ConfirmDialog) login.getChildFragmentManager().getFragments().get(0)).binding.cancelButton);
        await(account::isFinishing);
        assertEquals("pending@example.com", AccountManager2.getInstance().getUserInfo().getMail());
        assertEquals(0, AccountApi.service.login("pending@example.com", "secret123").execute().body().errcode);
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        AccountActivity account = openAccount();
        AccountMainFragment start = shown(account);
        tap(start.binding.tvAgreement);
        // started builds the activity the tap launched; its title view must show the agreement's
        // title.
        assertEquals(account.getString(R.string.user_agreement), ((android.widget.TextView)
                AccountSettingsTest.started(account).findViewById(R.id.tv_title)).getText().toString());
        tap(start.binding.tvPrivacy);
        com.dorratec.accountcoreui.SimpleWebViewActivity page =
                (com.dorratec.accountcoreui.SimpleWebViewActivity) AccountSettingsTest.started(account);
        assertEquals(account.getString(R.string.privacy_policy),
                ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // the online page does not load here, so the shipped document shows after the wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The last URL the web view loaded is an asset URL; opening the file after the prefix
        // throws unless the document ships in the app's assets.
        String url = shadowOf(page.webView).getLastLoadedUrl();
        page.getAssets().open(url.substring("file:///android_asset/".length())).close();
    }

    @Test
    public void thirdPartySignInSaysTheAppIsNotInstalled() throws Exception {
        AccountActivity account = openAccount();
        AccountMainFragment start = shown(account);
        // On the start screen, wechatIcon starts third-party sign-in, and with that app not
        // installed the start screen shows a dialog naming it.
        tap(start.binding.wechatIcon);
        assertEquals(account.getString(R.string.share_app_uninstalled, account.getString(ThirdPlatform.WE_CHAT.getAppName())),
                dialogText(start));
    }
}
