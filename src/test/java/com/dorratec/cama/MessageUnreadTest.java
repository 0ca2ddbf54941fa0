package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.editortemplate.data.resource.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

import account.AccountManager2;
import account.api.AccountApi;
import message.MessageViewModel;
import resource.Resource;

/** The message screen's unread counts come from the server and are kept for the user; a read notice no longer counts. */
@RunWith(RobolectricTestRunner.class)
public class MessageUnreadTest {

    @Test
    public void readNoticeLeavesTheUnreadCount() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("unread-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        MessageViewModel model = new MessageViewModel();
        AtomicReference<Resource<MessageUnReadCount>> shown = new AtomicReference<>();
        model.unreadCount.observeForever(shown::set);

        model.unreadTrigger.setValue(true);
        assertEquals(1, await(shown, 1).getLike());

        model.switchPageType(MessagePageType.MESSAGE_SYSTEM);
        model.markMessageRead(2);
        Thread.sleep(200);
        model.unreadTrigger.setValue(true);
        MessageUnReadCount counts = await(shown, 0);
        assertEquals(1, counts.getLike());
        assertEquals(visitor.getUserInfo().getId(), counts.getUserId());
    }

    private static MessageUnReadCount await(AtomicReference<Resource<MessageUnReadCount>> shown, int notices)
            throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !(shown.get() != null && shown.get().status == Status.SUCCESS
                && shown.get().data != null && shown.get().data.getNotice() == notices)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(notices, shown.get().data.getNotice());
        return shown.get().data;
    }
}
