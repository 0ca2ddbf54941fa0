package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.list.BaseListFragment;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.me.message.MessageFragment;
import com.dorratec.cama.me.message.MessageLikeFragment;
import com.dorratec.cama.me.message.MessageSystemFragment;
import com.dorratec.cama.me.message.MessageTextFragment;
import com.dorratec.cama.me.message.MessageViolationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import account.AccountManager2;
import account.api.AccountApi;

/** From the me tab to the message screen, and from there to its like, system and violation lists. */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {

    @Test
    public void messageScreenOpensEachListWithTheServersMessages() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("pages-imei", 1, 1, "active").execute().body();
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
        me.new ClickHandler().onMessageClicked(me.requireView());
        MessageFragment messages = (MessageFragment) shown(activity);

        messages.binding.getPresenter().onLikeClick(messages.requireView());
        MessageLikeFragment likes = (MessageLikeFragment) shown(activity);
        awaitItems(likes);
        assertEquals(1, likes.adapter.getCurrentList().get(0).getId());
        likes.binding.titlebarLeftIcon.performClick();

        ((MessageFragment) shown(activity)).binding.getPresenter().onViolationClick(messages.requireView());
        MessageViolationFragment violations = (MessageViolationFragment) shown(activity);
        awaitItems(violations);
        assertEquals(9001, violations.adapter.getCurrentList().get(0).getRefId());
        violations.binding.titlebarLeftIcon.performClick();

        ((MessageFragment) shown(activity)).binding.getPresenter().onSystemClick(messages.requireView());
        MessageSystemFragment notices = (MessageSystemFragment) shown(activity);
        awaitItems(notices);
        assertEquals(2, notices.adapter.getCurrentList().get(0).getId());
        RecyclerView list = notices.binding.list;
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(shown(activity) instanceof MessageTextFragment);
    }

    private static Fragment shown(Activity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void awaitItems(BaseListFragment<?> list) throws InterruptedException {
        await(() -> list.adapter.getCurrentList() != null && list.adapter.getCurrentList().size() > 0);
        assertEquals(1, list.adapter.getCurrentList().size());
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
