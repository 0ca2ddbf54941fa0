package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountManager2;
import account.api.AccountApi;
import app.profile.UserProfileViewModel;

/** The me screen's profile edit: saved on the server, read back and kept as the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Test
    public void editedProfileIsReadBackAndKept() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("profile-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        UserInfo edit = new UserInfo();
        edit.setNickname("Rider");
        edit.setSex(1);
        edit.setCountry("PT");

        UserInfo saved = ApiCalls.call(c -> new UserProfileViewModel().updateUserInfo(edit, c));
        assertEquals("Rider", saved.getNickname());
        assertEquals("", saved.getIntroduction());
        assertEquals(visitor.getToken(), saved.getToken());
        UserInfo kept = AccountManager2.getInstance().getUserInfo();
        assertEquals(visitor.getUserInfo().getId(), kept.getId());
        assertEquals("Rider", kept.getNickname());
        assertEquals("PT", kept.getCountry());
        assertEquals(1, kept.getSex());
    }
}
