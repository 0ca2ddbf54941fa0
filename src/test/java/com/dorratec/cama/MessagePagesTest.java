/*
 * Two walks through the Me page's messages for accounts signed in by AccountSettingsTest.openMe.
 * The first reads the like count, opens the likes and system notices lists, and then opens and
 * leaves a notice's text page. The second opens the violation notices and checks each row's title
 * and content. It then opens the post a row points to and comes back to the notices both by the
 * page's back icon and by the phone's Back. Each step waits until list rows are bound before
 * touching them, through AccountSignInTest's tap, shown and await helpers.
 */
package com.dorratec.cama;

import static com.dorratec.cama.AccountSignInTest.await;
import static com.dorratec.cama.AccountSignInTest.shown;
import static com.dorratec.cama.AccountSignInTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.main.me.WebCordovaFragment;
import com.dorratec.cama.me.message.MessageFragment;
import com.dorratec.cama.me.message.MessageLikeFragment;
import com.dorratec.cama.me.message.MessageSystemFragment;
import com.dorratec.cama.me.message.MessageTextFragment;
import com.dorratec.cama.me.message.MessageViolationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.PagedLoadMoreAdapter;
import app.databinding.MeMessageFragBinding;
import app.databinding.MeMessageIllegalItemBinding;
import app.profile.WebCordovaFragmentArgs;

/** From the Me page's message icon to the message screen with its unread counts, and from there to its lists. */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {

    @Test
    public void messageScreenShowsUnreadCountsAndOpensItsLists() throws Exception {
        // The one-element array is handed to openMe, and main[0] is read afterwards as the
        // activity the screens live in.
        FragmentActivity[] main = new FragmentActivity[1];
        MeFragment me = AccountSettingsTest.openMe(main, "messages@example.com");
        tap(me.binding.messageImage);
        // The like count arrives after the screen opens, so the test waits until its text reads 1.
        MeMessageFragBinding messages = (MeMessageFragBinding) shown(main[0], MessageFragment.class).binding;
        await(() -> "1".equals(messages.likeCountText.getText().toString()));

        // The taps on mboundView2, mboundView3 and mboundView4 are followed by shown calls that
        // expect the likes, the system notices and the violation notices lists in turn.
        tap(messages.mboundView2);
        MessageLikeFragment likes = shown(main[0], MessageLikeFragment.class);
        RecyclerView likeRows = likes.binding.list;
        // Waits for a TYPE_DEFAULT holder, not just any holder, so a row of another view type at
        // position 1 does not count.
        await(() -> likeRows.findViewHolderForAdapterPosition(1) != null
                && likeRows.findViewHolderForAdapterPosition(1).getItemViewType() == PagedLoadMoreAdapter.TYPE_DEFAULT);
        tap(likes.binding.titlebarLeftIcon);

        // After coming back, the message screen's binding is looked up again through shown rather
        // than reused from before.
        tap(((MeMessageFragBinding) shown(main[0], MessageFragment.class).binding).mboundView3);
        MessageSystemFragment notices = shown(main[0], MessageSystemFragment.class);
        RecyclerView noticeRows = notices.binding.list;
        // the first notice sits below the list's header row
        await(() -> noticeRows.findViewHolderForAdapterPosition(1) != null
                && noticeRows.findViewHolderForAdapterPosition(1).getItemViewType() == PagedLoadMoreAdapter.TYPE_DEFAULT);
        // A nonzero width shows the list is laid out, so tapping a row reaches a real view.
        assertTrue(noticeRows.getWidth() > 0);
        tap(noticeRows.findViewHolderForAdapterPosition(1).itemView);
        // shown without a class returns the current fragment, which is compared by its class.
        assertEquals(MessageTextFragment.class, shown(main[0]).getClass());
        // The text page's back icon is reached by getting the binding from the fragment's root
        // view.
        android.view.View back = ((app.databinding.MessageTextFragBinding)
                androidx.databinding.DataBindingUtil.getBinding(shown(main[0]).requireView())).titleLeftImage;
        assertTrue(back.getWidth() > 0);
        tap(back);
        shown(main[0], MessageSystemFragment.class);
    }

    @Test
    public void violationNoticesShowTheirOwnTextAndOpenTheirPostsAndBackReturnsToThem() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        MeFragment me = AccountSettingsTest.openMe(main, "violations@example.com");
        tap(me.binding.messageImage);
        tap(((MeMessageFragBinding) shown(main[0], MessageFragment.class).binding).mboundView4);
        RecyclerView rows = shown(main[0], MessageViolationFragment.class).binding.list;
        // Waits for position 2 so that both notices read below are bound.
        await(() -> rows.findViewHolderForAdapterPosition(2) != null
                && rows.findViewHolderForAdapterPosition(2).getItemViewType() == PagedLoadMoreAdapter.TYPE_DEFAULT);
        // Each holder is cast to adapter.BindingViewHolder to get its binding, which is then cast
        // to the violation item binding.
        MeMessageIllegalItemBinding first = (MeMessageIllegalItemBinding) ((adapter.BindingViewHolder) rows.findViewHolderForAdapterPosition(1)).binding;
        MeMessageIllegalItemBinding second = (MeMessageIllegalItemBinding) ((adapter.BindingViewHolder) rows.findViewHolderForAdapterPosition(2)).binding;
        assertEquals("hide", first.messageTvTitle.getText().toString());
        assertEquals("Post 9001", first.messageTvContent.getText().toString());
        assertEquals("delete", second.messageTvTitle.getText().toString());
        assertEquals("Post 9002", second.messageTvContent.getText().toString());
        // The content must be both visible and given height, not merely set.
        assertTrue(second.messageTvContent.isShown() && second.messageTvContent.getHeight() > 0);

        // Tapping the second row must open the post whose path carries videoId=9002.
        tap(second.getRoot());
        WebCordovaFragment post = shown(main[0], WebCordovaFragment.class);
        assertTrue(WebCordovaFragmentArgs.fromBundle(post.requireArguments()).getPath().contains("videoId=9002"));

        // the page's back icon, then the phone's Back, leave the post for the notices, not the app
        tap(post.binding.backButton);
        // The list is looked up anew after returning, and the test waits for its first row before
        // tapping it.
        RecyclerView again = shown(main[0], MessageViolationFragment.class).binding.list;
        await(() -> again.findViewHolderForAdapterPosition(1) != null);
        tap(again.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(WebCordovaFragmentArgs.fromBundle(shown(main[0], WebCordovaFragment.class).requireArguments()).getPath().contains("videoId=9001"));
        // Back through the activity's dispatcher must return to the notices, and the activity must
        // not start finishing.
        main[0].getOnBackPressedDispatcher().onBackPressed();
        shown(main[0], MessageViolationFragment.class);
        assertFalse(main[0].isFinishing());
    }
}
