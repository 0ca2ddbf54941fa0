/*
 * Tests blocking and unblocking through the settings screens. A second visitor is created on the
 * server, and the signed-in user blocks them through the community API. The test then opens the
 * privacy and blacklist pages, checks that the single row shows that user's nickname, and taps
 * remove; the list emptying and the status view showing confirm the unblock.
 */
package com.dorratec.cama;

import static com.dorratec.cama.AccountSignInTest.await;
import static com.dorratec.cama.AccountSignInTest.shown;
import static com.dorratec.cama.AccountSignInTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.data.me.remote.CommunityManager;
import com.dorratec.cama.set.BlacklistFragment;
import com.dorratec.cama.set.SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.api.AccountApi;
import app.databinding.BlacklistItemBinding;
import app.databinding.SetPrivateFragBinding;

/** A blocked user is listed on the privacy page's blacklist, and its remove button unblocks them. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    @Test
    public void blockedUserIsListedAndRemoved() throws Exception {
        UserInfo other = AccountApi.service.createVisitor("blocked-imei", 1, 1, "active").execute().body().getUserInfo();
        // A one-element array lets openSettings hand back the main activity it launched alongside
        // the settings fragment it returns.
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = AccountSettingsTest.openSettings(main, "blocker@example.com");
        // blocked from the other user's profile page, as that page's block action does
        ApiCalls.call(c -> CommunityManager.getInstance().blockUser(other.getId(), c));
        tap(settings.binding.tvPrivacy);
        SetPrivateFragBinding privacy = androidx.databinding.DataBindingUtil.getBinding(shown(main[0]).requireView());
        tap(privacy.blacklistText);

        BlacklistFragment blacklist = shown(main[0], BlacklistFragment.class);
        RecyclerView rows = blacklist.binding.rvList;
        // Rows come from the server after the page opens, so the count is awaited rather than
        // checked at once.
        await(() -> rows.getChildCount() == 1);
        BlacklistItemBinding row = androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals(other.getNickname(), row.nameText.getText().toString());
        tap(row.removeText);
        await(() -> rows.getChildCount() == 0);
        assertTrue(blacklist.binding.svStatus.isShown());
    }
}
