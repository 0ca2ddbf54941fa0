/*
 * Takes a signed-in user from the settings page through writing and sending feedback, finding it
 * in their list, reading it and adding to it, using the shared helpers from the sign-in test. Each
 * step looks up the screen it expects by its fragment class before acting on it. Work that loads
 * from the server is awaited by condition rather than a fixed delay.
 */
package com.dorratec.cama;

import static com.dorratec.cama.AccountSignInTest.await;
import static com.dorratec.cama.AccountSignInTest.shown;
import static com.dorratec.cama.AccountSignInTest.tap;
import static com.dorratec.cama.AccountSignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.me.help.FeedbackDetailFragment;
import com.dorratec.cama.me.help.FeedbackEditAddFragment;
import com.dorratec.cama.me.help.FeedbackEditFragment;
import com.dorratec.cama.me.help.FeedbackFragment;
import com.dorratec.cama.me.help.list.FeedbackListFragment;
import com.dorratec.cama.set.SetFragment;

import app.adapter.PagedLoadMoreAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the settings page: written and sent, then found in the user's list and read. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitTest {

    @Test
    public void sentFeedbackIsListedAndRead() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        // The one-element array returns the launched activity to this test along with the settings
        // fragment.
        SetFragment settings = AccountSettingsTest.openSettings(main, "feedback@example.com");
        tap(settings.binding.tvFeedback);
        tap(shown(main[0], FeedbackFragment.class).mBinding.suggestionText);
        FeedbackEditFragment edit = shown(main[0], FeedbackEditFragment.class);
        // nothing to send before a title is typed
        assertFalse(edit.mBinding.tvCommit.isEnabled());
        type(edit.mBinding.etTitle, "Longer clips");
        // The title alone enables sending; the content is optional for that.
        assertTrue(edit.mBinding.tvCommit.isEnabled());
        type(edit.mBinding.etContent, "Please allow ten minutes");
        tap(edit.mBinding.tvCommit);

        // Sending returns to the feedback start page and shows the success toast.
        FeedbackFragment start = shown(main[0], FeedbackFragment.class);
        assertEquals(main[0].getString(R.string.help_commit_success), ShadowToast.getTextOfLatestToast());
        // The entry to the user's list appears only once loaded, so the test waits for it.
        await(start.mBinding.myFeedbackText::isShown);
        tap(start.mBinding.myFeedbackText);
        FeedbackListFragment list = shown(main[0], FeedbackListFragment.class);
        RecyclerView rows = list.binding.list;
        // the feedback sits below the list's header row
        await(() -> rows.findViewHolderForAdapterPosition(1) != null
                && rows.findViewHolderForAdapterPosition(1).getItemViewType() == PagedLoadMoreAdapter.TYPE_DEFAULT);
        // A non-zero width means the list is laid out, so the tap lands on a real row.
        assertTrue(rows.getWidth() > 0);
        // Position 1 is the sent feedback; position 0 is the header.
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        FeedbackDetailFragment detail = shown(main[0], FeedbackDetailFragment.class);
        // Details load asynchronously; the title is awaited, then the body is read.
        await(() -> "Longer clips".equals(detail.binding.tvFeedbackTitle.getText().toString()));
        assertEquals("Please allow ten minutes", detail.binding.tvDesc.getText().toString());

        // more to say on the same feedback, from its page
        tap(detail.binding.tvExtraFeedback);
        FeedbackEditAddFragment add = shown(main[0], FeedbackEditAddFragment.class);
        type(add.binding.etDes, "Also at night");
        tap(add.binding.tvCommit);
        // Sending the addition returns to the detail page with the same success toast.
        shown(main[0], FeedbackDetailFragment.class);
        assertEquals(main[0].getString(R.string.help_commit_success), ShadowToast.getTextOfLatestToast());
    }
}
