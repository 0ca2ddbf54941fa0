/*
 * Tests the appeal flow against the test server. A visitor account is created and saved as the
 * signed-in user, the app is launched, and the home tab's web view bridge is called with a
 * complaint as the page's script would, which starts the appeal activity for a result. That
 * activity is then built from the captured intent, its result is handed back to the main activity,
 * and the detail screen it opens is checked for the reason, status and title-bar layout.
 */
package com.dorratec.cama;

import static com.dorratec.cama.AccountSignInTest.await;
import static com.dorratec.cama.AccountSignInTest.tap;
import static com.dorratec.cama.AccountSignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.appeal.AppealActivity;
import com.dorratec.cama.cordova.BaseCordovaFragment;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import account.AccountManager2;
import account.api.AccountApi;
import app.editor.main.MainPagerAdapter;

/**
 * An appeal against a hidden post, opened as the community page opens it: an empty reason is not
 * sent, a typed one is sent by Commit, and its detail shows it under review.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    @Test
    public void typedAppealIsSentAndShownAsPending() throws Exception {
        // Makes sure the test server is running before the first API request below.
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("appeal-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        Activity main = AppStartTest.launch();
        HomeFragment home = (HomeFragment) ((MainPagerAdapter) MainTabsTest.mainScreen(main).binding.pager.getAdapter())
                .fragments[MainFragment.TAB_HOME];
        ((BaseCordovaFragment.JsBridge) shadowOf(home.webFragment.binding.cordovaWebView)
                .getJavascriptInterface(BaseCordovaFragment.JS_INTERFACE_NAME))
                .call("nativeComplaint", "[\"401\",\"2026-01-05\",\"spam\",\"9001\",\"My trip\",\"hide\"]");
        // Runs posted work, so the request to start the appeal screen has been made before the
        // shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // Robolectric records started activities but does not create them, so the recorded intent
        // is used to build the appeal screen here.
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, opened.intent).setup().get();

        android.view.View commit = appeal.findViewById(R.id.appeal_btn_commit);
        // A positive width shows the layout has been measured, so the taps below act on a laid-out
        // button.
        assertTrue(commit.getWidth() > 0);
        tap(commit);
        // With the reason field still empty, Commit must leave the screen open.
        assertFalse(appeal.isFinishing());
        type(appeal.findViewById(R.id.appeal_et_complain), "Not spam");
        tap(commit);
        await(appeal::isFinishing);

        // Delivers the appeal screen's result code and data to the main activity, as the system
        // would once the screen finishes.
        shadowOf(main).receiveResult(opened.intent, shadowOf(appeal).getResultCode(), shadowOf(appeal).getResultIntent());
        FragmentActivity detail = AccountSettingsTest.started(main);
        TextView reason = detail.findViewById(R.id.tv_appeal_content);
        // The detail loads after it opens, so the wait covers both the reason text and a laid-out
        // height.
        await(() -> "Not spam".equals(reason.getText().toString()) && reason.getHeight() > 0);
        TextView status = detail.findViewById(R.id.tv_appeal_title);
        assertEquals(detail.getString(R.string.a_appeal_ing), status.getText().toString());

        // a title bar: the back icon beside the title, no empty right button, the status right under it
        android.view.View back = detail.findViewById(R.id.title_leftBtn);
        TextView title = detail.findViewById(R.id.title_text);
        assertEquals(detail.getString(R.string.a_appeal_detail), title.getText().toString());
        assertTrue(back.getWidth() > 0 && back.getRight() <= title.getLeft() && title.getTop() < back.getBottom());
        assertFalse(detail.findViewById(R.id.title_rightBtn).isShown());
        // The status line's top must equal the bottom of the back button's grandparent, the title
        // bar, so nothing sits between them.
        assertEquals(((android.view.View) back.getParent().getParent()).getBottom(), status.getTop());
        tap(back);
        assertTrue(detail.isFinishing());
    }
}
