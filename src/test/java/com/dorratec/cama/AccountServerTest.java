package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.net.BaseEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import account.api.AccountApi;

@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /** Signs up with the code the server mails, then signs in with the password. */
    @Test
    public void signsUpAndSignsIn() throws Exception {
        String mail = "rider@example.com";
        BaseEntity sent = AccountApi.service.sendVcode(mail, "en", "", "", "", "N", "0").execute().body();
        assertEquals(0, sent.errcode);
        Matcher code = Pattern.compile("\\d{6}").matcher(TestServer.get().lastMessage(mail));
        assertTrue(code.find());

        BaseEntity registered = AccountApi.service.registerWithVcode(mail, "secret1", code.group(), 0).execute().body();
        assertEquals(0, registered.errcode);

        UserInfo user = AccountApi.service.login(mail, "secret1").execute().body();
        assertEquals(0, user.errcode);
        assertFalse(user.getToken().isEmpty());

        UserInfo refused = AccountApi.service.login(mail, "wrong").execute().body();
        assertNotEquals(0, refused.errcode);
    }
}
