package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.set.SetAboutFragment;
import com.dorratec.cama.set.SetCacheFragment;
import com.dorratec.cama.set.SetFragment;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.terms.TermsManager;
import com.dorratec.ui.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

import account.AccountManager2;
import account.api.AccountApi;
import app.databinding.CacheListBinding;
import app.databinding.SetFragmentBindingImpl;
import app.editor.main.MainPagerAdapter;

/** The settings' pages, reached from the Me page's settings button: about, its documents, and the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /** The screen on top of the main screen's navigation. */
    static Fragment shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Signs in as a visitor, starts the app and taps Me, then its settings button. */
    static SetFragment openSettings(Activity[] started) throws Exception {
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("settings-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        Activity activity = AppStartTest.launch();
        started[0] = activity;
        MainFragment main = MainTabsTest.mainScreen(activity);
        MainTabsTest.tap(main, R.id.main_bottom_me);
        MeFragment me = (MeFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).getItem(MainFragment.TAB_ME);
        assertTrue(me.binding.settingsImage.isShown());
        me.binding.settingsImage.performClick();
        return (SetFragment) shown(activity);
    }

    /** Opens About from the settings. */
    static SetAboutFragment openAbout(Activity[] started) throws Exception {
        TestServer.get();
        openSettings(started).binding.tvAbout.performClick();
        return (SetAboutFragment) shown(started[0]);
    }

    @Test
    public void userAgreementOpensItsDocument() throws Exception {
        Activity[] main = new Activity[1];
        openAbout(main).binding.agreementText.performClick();

        Intent intent = shadowOf(main[0]).getNextStartedActivity();
        SimpleWebViewActivity page = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        assertEquals(main[0].getString(R.string.user_agreement),
                page.<android.widget.TextView>findViewById(R.id.tv_title).getText().toString());
        // The copy downloaded from the server, or else the one shipped in the app's assets.
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/terms/terms_agreement_en.html"));
        try (InputStream shipped = page.getAssets().open("terms/terms_agreement_en.html")) {
            assertTrue(new String(shipped.readAllBytes(), StandardCharsets.UTF_8).contains("User agreement"));
        }
    }

    @Test
    public void changedDocumentWhoseDownloadFailedIsFetchedAtTheNextCheck() throws Exception {
        // a terms list where the English privacy policy is new; its first download fails
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String list;
        try (InputStream shipped = RuntimeEnvironment.getApplication().getAssets().open("terms/service_term_md5.json")) {
            list = new String(shipped.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("4658e508c8da849510becb5fedd93578", "changed")
                    .replace("\"/media/terms/privacy_en.html", "\"" + base + "/media/terms/privacy_en.html");
        }
        AtomicInteger documentAsks = new AtomicInteger();
        server.createContext("/", ex -> {
            boolean isList = ex.getRequestURI().getPath().endsWith("md5.json");
            byte[] body = (isList ? list : "New policy").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(isList || documentAsks.getAndIncrement() > 0 ? 200 : 404, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        File md5 = new File(TermsManager.termsDir, TermsManager.MD5_FILE_NAME);
        File policy = new File(TermsManager.termsDir, "terms_privacy_en.html");
        try {
            TermsManager.syncTerms(base + "/md5.json", changed -> { });
            // the list is saved once its download ends (syncTerms deleted the old one)
            AccountSignInTest.await(() -> documentAsks.get() == 1 && md5.isFile());

            TermsManager.syncTerms(base + "/md5.json", changed -> { });
            AccountSignInTest.await(() -> policy.isFile() && md5.isFile());
            assertEquals("New policy", new String(Files.readAllBytes(policy.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
            // the next test starts from the shipped documents
            FileUtils.delete(TermsManager.termsDir);
            TermsManager.resetChangedFlag();
        }
    }

    @Test
    public void clearingFirmwareEmptiesOnlyTheFirmwareFolder() throws Exception {
        TestServer.get();
        File firmware = new File(StorageUtils.getFirmwareDir(), "gimbal.bin");
        Files.write(firmware.toPath(), new byte[2048]);
        File music = new File(AppFileDirs.getResourceTypeDir(EditConfig.ResourceType.MUSIC), "song.mp3");
        Files.write(music.toPath(), new byte[4096]);
        Activity[] main = new Activity[1];
        ((SetFragmentBindingImpl) openSettings(main).binding).mFrameLayout.performClick();
        SetCacheFragment cache = (SetCacheFragment) shown(main[0]);
        CacheListBinding rows = (CacheListBinding) cache.binding;
        assertEquals("2.0KB", rows.mboundView7.getText().toString());

        clearAndConfirm(cache, rows.mboundView6);
        assertArrayEquals(new File[0], StorageUtils.getFirmwareDir().listFiles());
        assertTrue(music.exists());
        assertEquals("0.0B", rows.mboundView7.getText().toString());
        assertEquals("4.0KB", rows.mboundView3.getText().toString());

        // The music folder is deleted in the background; the page shows the new size at once.
        clearAndConfirm(cache, rows.mboundView2);
        assertEquals("0.0B", rows.mboundView3.getText().toString());
    }

    /** Taps a cache row and confirms its dialog. */
    private static void clearAndConfirm(SetCacheFragment cache, android.view.View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog confirm = (ConfirmDialog) cache.getChildFragmentManager().getFragments().get(0);
        // The binding's cancelButton is the dialog's confirm button.
        confirm.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
