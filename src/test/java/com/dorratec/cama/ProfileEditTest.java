package com.dorratec.cama;

import static com.dorratec.cama.AccountSignInTest.await;
import static com.dorratec.cama.AccountSignInTest.shown;
import static com.dorratec.cama.AccountSignInTest.tap;
import static com.dorratec.cama.AccountSignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.main.me.edit.EditProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import account.AccountManager2;

/** The Me page's profile edit: typed on the edit screen, saved on the server and kept as the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Test
    public void editedProfileIsSavedAndShown() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        MeFragment me = AccountSettingsTest.openMe(main, "profile@example.com");
        tap(me.binding.avatarImage);
        EditProfileFragment edit = shown(main[0], EditProfileFragment.class);
        type(edit.binding.nickname, "Rider");
        type(edit.binding.introduction, "Shoots\nmountains");
        assertEquals("Shootsmountains", edit.binding.introduction.getText().toString());
        tap(edit.binding.titlebarRight);

        shown(main[0], MainFragment.class);
        assertEquals(main[0].getString(R.string.me_profile_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Rider", AccountManager2.getInstance().getUserInfo().getNickname());
        assertEquals("Shootsmountains", AccountManager2.getInstance().getUserInfo().getIntroduction());
        await(() -> "Rider".equals(me.binding.nameText.getText().toString()));
        assertEquals("Shootsmountains", me.binding.desText.getText().toString());
        assertTrue(me.binding.nameText.isShown() && me.binding.desText.isShown());
    }
}
