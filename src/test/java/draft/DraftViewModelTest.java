/*
 * Launches the app against the TestServer, opens the creation page on the main pager's editor tab,
 * switches to its draft tab and has the draft use case save a one-clip edit. The test then polls
 * the draft adapter until a row whose thumbPath is the clip path appears, checks that row's media
 * count and duration, and lays out the list so the row's view exists. It taps the row's option
 * icon, confirms the dialog, and polls until the row is gone. await and saved work as a pair:
 * await keeps idling the main looper and sleeping until saved reports the wanted position or ten
 * seconds pass.
 */
package draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.AppStartTest;
import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.TestServer;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.publish.CreationFragment;
import com.dorratec.ui.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import animation.AnimationSet;
import app.databinding.DraftItemBinding;
import app.editor.main.MainPagerAdapter;
import app.effect2.EffectInfo;
import app.effect2.FrameEffect;
import app.sticker.style.LayerStyle;
import draftstore.DataManagerFactory;

import editor.timeline.EditClip;

/**
 * An edit saved as a draft shows on the creation page's draft tab with its clips and length, and
 * the row's option icon deletes it once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftViewModelTest {

    /**
     * The clip path also serves as the key that finds this test's row, because saved matches it
     * against each item's thumbPath.
     */
    private static final String CLIP = "/sdcard/DCIM/draft_clip.mp4";

    @Test
    public void savedDraftIsListedAndDeletedByItsOptionIcon() throws Exception {
        TestServer.get();
        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        MainFragment main = (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // The tap on the bottom navigation's editor item selects the editor page; idling runs the
        // queued switch before the pager's fragment is read.
        main.binding.bottomNav.findViewById(R.id.main_bottom_editor).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The adapter keeps one fragment per tab in its fragments array, and TAB_EDITOR picks the
        // creation page from it.
        CreationFragment creation = (CreationFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[MainFragment.TAB_EDITOR];
        creation.binding.draftRadio.performClick();

        DraftViewModel model = creation.draftViewModel;
        // A new edit starts with no undo history and no current draft; both are shared by the
        // whole test run.
        model.draftUseCase.withdrawUseCase.clear();
        DataManagerFactory.getInstance().reset();
        EditClip clip = new EditClip();
        clip.setPath(CLIP);
        // The save runs asynchronously, so the row is awaited below. The 2_500_000L passed here
        // shows up on the row as a duration of 2.5, a factor of one million.
        model.draftUseCase.processTemplateAsync(2, List.of(clip), 2_500_000L, 0, false, false, false, false, 0,
                1f, false, false, false, new FrameEffect(), new LayerStyle(), new AnimationSet(), new EffectInfo(),
                null, null, Collections.emptyList(), Collections.emptyList(), false, 0, null, null);
        await(() -> saved(creation) >= 0);

        int pos = saved(creation);
        DraftItem item = creation.draftAdapter.getItems().get(pos);
        // One clip was passed, so the draft counts one media item.
        assertEquals(1, item.mediaCount);
        assertEquals(2.5, item.duration, 1e-9);

        RecyclerView list = creation.binding.draftList;
        // Scrolling first makes the layout start at the draft's position, so the draft row gets a
        // bound view holder even when it is not near the top of the list.
        list.scrollToPosition(pos);
        // RecyclerView creates and binds view holders only during a layout pass, which does not
        // happen here on its own; without this measure and layout,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        DraftItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(pos).itemView);
        row.ivOption.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The option icon shows a ConfirmDialog as a child of the creation fragment; get throws if
        // no such dialog was added.
        ConfirmDialog dialog = (ConfirmDialog) creation.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmDialog).findFirst().get();
        // The binding's cancelButton is the dialog's confirm button.
        dialog.binding.cancelButton.performClick();
        // The deletion also finishes asynchronously, so the test waits until no row carries the
        // clip path.
        await(() -> saved(creation) < 0);
    }

    /** The listed position of this test's draft on the draft tab, or -1. */
    private static int saved(CreationFragment creation) {
        List<DraftItem> items = creation.draftAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            // The first match wins; calling equals on CLIP means a null thumbPath simply does not
            // match.
            if (CLIP.equals(items.get(i).thumbPath)) {
                return i;
            }
        }
        return -1;
    }

    private static void await(BooleanSupplier done) {
        // The deadline is ten seconds from now, counted in wall-clock milliseconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs work posted to the main looper, such as values posted to LiveData by
            // background threads.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background threads time to progress between idles, because
                // idle alone runs only what is already queued.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so success on the last pass counts;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
