package com.dorratec.cama.main;

import static com.dorratec.cama.main.EditorJobsTest.openEditor;
import static com.dorratec.cama.main.EditorJobsTest.shownPanel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.AppStartTest;
import com.dorratec.cama.TestServer;
import com.dorratec.cama.draft.withdraw.EditorWithdrawFragment;
import com.dorratec.cama.publish.CreationFragment;
import com.dorratec.cama.ratio.EditorRatioFragment;
import com.dorratec.cama.sort.EditorSortFragment;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorsdk.draft.withdraw.WithdrawUseCase;
import com.dorratec.editortemplate.data.database.DatabaseHelperTemplate;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.editor.main.MainPagerAdapter;
import com.dorratec.common.util.AppExecutors;
import draft.DraftViewModel;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import draftstore.DataManagerFactory;
import editor.timeline.MediaClip;

/** The editor's drafts: saved as the editor is used, listed on the creation page, opened again, and stepped back and forth. */
@RunWith(RobolectricTestRunner.class)
public class EditorDraftJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void newEdit() {
        // Each test is a new edit: no undo history and no current draft from the one before.
        new WithdrawUseCase().clear();
        DataManagerFactory.getInstance().reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits, as a user would, until the edit so far is saved: the draft is built, then written, by
     * tasks of the app's background pool.
     */
    private static void awaitSaved() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        awaitBackground();
        awaitBackground();
    }

    /** Waits until the app's background tasks queued so far have run: all three pool threads are free at once. */
    private static void awaitBackground() throws InterruptedException {
        CountDownLatch free = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            AppExecutors.getInstance().backgroundExecutor().execute(() -> {
                free.countDown();
                try {
                    free.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        assertTrue(free.await(10, TimeUnit.SECONDS));
    }

    /** A tap a moment after the last one, as the buttons drop double taps. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    /** The creation page's draft tab, reached from the app's start. */
    private static CreationFragment draftTab() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        MainFragment main = (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        main.binding.bottomNav.setSelectedItemId(R.id.main_bottom_editor);
        shadowOf(Looper.getMainLooper()).idle();
        CreationFragment creation = (CreationFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[MainFragment.TAB_EDITOR];
        creation.binding.draftRadio.performClick();
        return creation;
    }

    private static List<String> titles(List<? extends MediaClip> clips) {
        return clips.stream().map(c -> new java.io.File(c.getPath()).getName()).collect(Collectors.toList());
    }

    private boolean ofThisTest(TemplatePOJO draft) {
        return draft.getTemplateVideoList().get(0).getVideoPath().startsWith(folder.getRoot().getPath());
    }

    /** The listed position of this test's draft, or -1: the drafts of earlier tests stay in the store. */
    private int draftIndex(CreationFragment creation) {
        List<TemplatePOJO> drafts = creation.draftViewModel.getDrafts();
        for (int i = 0; i < drafts.size(); i++) {
            if (ofThisTest(drafts.get(i))) {
                return creation.draftAdapter.getItemCount() == drafts.size() ? i : -1;
            }
        }
        return -1;
    }

    private static List<String> titles(TemplatePOJO draft) {
        return draft.getTemplateVideoList().stream().map(v -> new java.io.File(v.getVideoPath()).getName()).collect(Collectors.toList());
    }

    @Test
    public void editIsSavedAsADraftListedOnTheCreationPage() throws Exception {
        TestServer.get();
        CreationFragment creation = draftTab();
        EditorMainActivity editor = openEditor(folder, "first", "second");
        awaitSaved();
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.editBottomBtnTextInput);
        EditorRatioFragment ratio = (EditorRatioFragment) shownPanel(editor);
        ratio.binding.checkBox11Rect.performClick();
        ratio.binding.bottomChoiceLayout.confirmImage.performClick();

        String square = EditConfig.EditDefaults.ASPECT_RATIO_LABELS[EditorRatioFragment.RATIO_1_1];
        await(() -> draftIndex(creation) >= 0
                && square.equals(creation.draftViewModel.getDrafts().get(draftIndex(creation)).getTemplateGlobal().getRender()));
        int pos = draftIndex(creation);
        assertEquals(View.VISIBLE, creation.binding.draftList.getVisibility());
        assertEquals(2, creation.draftAdapter.getItems().get(pos).getMediaCount());
        assertEquals(List.of("first.png", "second.png"), titles(creation.draftViewModel.getDrafts().get(pos)));
    }

    @Test
    public void draftClickedOnTheCreationPageOpensInTheEditor() throws Exception {
        TestServer.get();
        openEditor(folder, "first", "second");
        CreationFragment creation = draftTab();
        await(() -> draftIndex(creation) >= 0);
        int pos = draftIndex(creation);
        long id = creation.draftAdapter.getItems().get(pos).getDraftId();
        RecyclerView list = creation.binding.draftList;
        list.scrollToPosition(pos);
        layOut(list);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();

        // The store's own work runs only once the app's background tasks queued before it are done,
        // so the draft the opening saves cannot outrun it.
        ExecutorService io = Executors.newSingleThreadExecutor();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(task -> io.execute(() -> {
            try {
                awaitBackground();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            task.run();
        })));
        try {
            EditorMainActivity editor = Robolectric.buildActivity(EditorMainActivity.class,
                    shadowOf(creation.requireActivity()).getNextStartedActivity()).setup().get();
            await(() -> editor.viewModel.getMainUseCase().getItems() != null && editor.viewModel.getMainUseCase().getItems().size() == 2);
            assertEquals(List.of("first.png", "second.png"), titles(editor.viewModel.getMediaList()));
            assertEquals(id, editor.viewModel.templateProject.getTemplate().getDraft().getDraftId());

            // The opened draft stays on the list.
            awaitSaved();
            io.submit(() -> { }).get(10, TimeUnit.SECONDS);
            assertTrue(io.submit(() -> DatabaseHelperTemplate.getInstance().getDataBase().draftDao().getAllDraft().stream()
                    .anyMatch(d -> d.getDraft().getDraftId() == id)).get(10, TimeUnit.SECONDS));
        } finally {
            RxJavaPlugins.reset();
            io.shutdown();
        }
    }

    @Test
    public void undoAndRedoButtonsStepTheEditBackAndForth() throws Exception {
        EditorMainActivity editor = openEditor(folder, "first", "second");
        awaitSaved();
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.tvSort);
        EditorSortFragment sort = (EditorSortFragment) shownPanel(editor);
        sort.sortHandler.recordDragStart(0);
        sort.sortHandler.recordDragEnd(1);
        sort.sortHandler.onSecondaryClick(sort.binding.bottomChoiceLayout.confirmImage);
        assertEquals(List.of("second.png", "first.png"), titles(editor.viewModel.getMediaList()));

        EditorMainFragment main = (EditorMainFragment) shownPanel(editor);
        EditorWithdrawFragment buttons = (EditorWithdrawFragment) main.getChildFragmentManager()
                .findFragmentById(R.id.fl_withdraw_container);
        View undo = buttons.binding.mediaDuration.ivRetreat;
        View redo = buttons.binding.mediaDuration.ivForward;
        await(() -> undo.isClickable());
        tap(undo);
        assertEquals(List.of("first.png", "second.png"), titles(editor.viewModel.getMediaList()));
        await(() -> redo.isClickable());
        tap(redo);
        assertEquals(List.of("second.png", "first.png"), titles(editor.viewModel.getMediaList()));
    }

    @Test
    public void redoAfterUndoingAFreezeFrameRedoesItsStepsOnly() throws Exception {
        EditorMainActivity editor = openEditor(folder, "first", "second");
        awaitSaved();
        // The freeze frame is undone with the two steps before it; a sort follows it.
        for (long step : new long[] {512L, 512L, 17179869184L}) {
            editor.viewModel.setWithdrawStepValue(step);
            awaitSaved();
        }
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.tvSort);
        EditorSortFragment sort = (EditorSortFragment) shownPanel(editor);
        sort.sortHandler.recordDragStart(0);
        sort.sortHandler.recordDragEnd(1);
        sort.sortHandler.onSecondaryClick(sort.binding.bottomChoiceLayout.confirmImage);

        EditorWithdrawFragment buttons = (EditorWithdrawFragment) ((EditorMainFragment) shownPanel(editor))
                .getChildFragmentManager().findFragmentById(R.id.fl_withdraw_container);
        View undo = buttons.binding.mediaDuration.ivRetreat;
        View redo = buttons.binding.mediaDuration.ivForward;
        await(() -> undo.isClickable());
        tap(undo);
        tap(undo);
        await(() -> redo.isClickable());
        tap(redo);
        // The sort stays undone until redo is pressed once more.
        assertEquals(List.of("first.png", "second.png"), titles(editor.viewModel.getMediaList()));
        assertEquals(17179869184L, editor.viewModel.withdrawUseCase.getCurrent().get().getStep());
    }

    @Test
    public void editStartedAfterTheLastOneClosedIsADraftOfItsOwn() throws Exception {
        DraftViewModel drafts = new DraftViewModel();
        drafts.getDraftList().observeForever(list -> { });
        BooleanSupplier both = () -> drafts.getDrafts().stream().filter(this::ofThisTest).map(EditorDraftJobsTest::titles)
                .collect(Collectors.toSet()).equals(java.util.Set.of(List.of("first.png"), List.of("second.png")));
        EditorMainActivity first = openEditor(folder, "first");
        await(() -> drafts.getDrafts().stream().anyMatch(this::ofThisTest));
        tap(first.binding.ivTitleLeft);
        assertTrue(first.isFinishing());
        awaitSaved();

        EditorMainActivity second = openEditor(folder, "second");
        await(both);
        tap(second.binding.ivTitleLeft);
        awaitSaved();
        await(both);
    }
}
