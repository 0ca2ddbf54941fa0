package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.cordova.BaseCordovaFragment;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.cama.main.me.WebCordovaFragment;
import com.dorratec.ui.ConfirmDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import androidx.fragment.app.FragmentActivity;

import com.dorratec.cama.main.me.PhoneFunctionListPdfFragment;
import com.dorratec.common.util.LocaleUtils;

import org.junit.After;
import org.robolectric.Robolectric;

import app.api.ApiUrls;
import app.editor.main.MainPagerAdapter;

/** The home tab's web page: it is loaded, and its calls to the app open the app's dialog and screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /** The app reads where its servers are once, at its first request; they are this machine's. */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    @Test
    public void homePageLoadsAndItsAlertAndSignInCallsAreAnswered() throws Exception {
        Activity activity = AppStartTest.launch();
        MainFragment main = MainTabsTest.mainScreen(activity);
        HomeFragment home = (HomeFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[MainFragment.TAB_HOME];
        WebCordovaFragment page = home.webFragment;
        ShadowWebView web = shadowOf(page.binding.cordovaWebView);
        assertEquals(ApiUrls.buildLocalUrl("index"), web.getLastLoadedUrl());
        assertTrue(page.binding.contentLayout.isShown());
        assertTrue(page.binding.contentLayout.getHeight() > 0);
        BaseCordovaFragment.JsBridge bridge =
                (BaseCordovaFragment.JsBridge) web.getJavascriptInterface(BaseCordovaFragment.JS_INTERFACE_NAME);

        bridge.call("nativeAlert", "[\"Upload\",\"The video is too long\"]");
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog alert = (ConfirmDialog) page.getChildFragmentManager().getFragments().get(0);
        // The binding's subtitle is the dialog's title, its title the message, its cancelButton the confirm button.
        assertEquals("Upload", alert.binding.subtitle.getText().toString());
        assertEquals("The video is too long", alert.binding.title.getText().toString());
        assertEquals(activity.getString(R.string.ok), alert.binding.cancelButton.getText().toString());
        alert.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.getChildFragmentManager().getFragments().size());

        bridge.call("nativeLogin", "[]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tag name's spaces, '&' and '=' stay in its one query value. */
    @Test
    public void tagNameLinkKeepsTheWholeName() {
        assertEquals("videoList?tagName=rock%20%26%20roll%3D1", ApiUrls.videoListByTagNameUrl("rock & roll=1"));
    }

    @After
    public void restoreLanguage() {
        LocaleUtils.setCurrentLocale("en_US");
    }

    /** Opens the supported-phones page as the camera guide's link does, in the app's language. */
    private static String openPhoneList(String language) {
        LocaleUtils.setCurrentLocale(language);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneFunctionListPdfFragment page = new PhoneFunctionListPdfFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(host.getString(R.string.camera_welcome_phone_function_support), page.titleView.getText().toString());
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void phoneListPageShowsThePdfOfTheAppsLanguage() {
        PhoneFunctionListPdfFragment urls = new PhoneFunctionListPdfFragment();
        assertEquals(urls.pdfUrlEn, openPhoneList("en_US"));
        assertEquals(urls.pdfUrlCn, openPhoneList("zh_CN"));
        assertEquals(urls.pdfUrlTw, openPhoneList("zh_TW"));
    }
}
