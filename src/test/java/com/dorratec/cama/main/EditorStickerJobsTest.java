package com.dorratec.cama.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.CamaSettings;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.AccountSettingsTest;
import com.dorratec.cama.AccountSignInTest;
import com.dorratec.cama.TemplateUseTest;
import com.dorratec.cama.TestServer;
import com.dorratec.cama.decoration.sticker.EditorStickerFragment;
import com.dorratec.cama.decoration.sticker.StickerContentFragment;
import com.dorratec.cama.set.SetFragment;
import com.dorratec.cama.data.database.model.sticker.StickerData;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;
import com.dorratec.cama.watermark.editor.EditorWatermarkFragment;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.SetPrivateFragBinding;
import app.databinding.StickerItemBinding;
import app.databinding.StickerTabLayoutBinding;
import app.editor3.PlayerBridge;
import app.sticker.StickerInfo;

import decoration.TextDecoration;
import resource.Resource;
import sticker.StickerRepositoryImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The editor's sticker and watermark jobs, from the editor's own buttons and panels. */
@RunWith(RobolectricTestRunner.class)
public class EditorStickerJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        TestServer.get();
    }

    /** The sticker page of the type that the panel's pager holds. */
    private static StickerContentFragment page(EditorStickerFragment panel, long typeId) {
        for (Fragment child : panel.getChildFragmentManager().getFragments()) {
            if (child instanceof StickerContentFragment && ((StickerContentFragment) child).typeId == typeId) {
                return (StickerContentFragment) child;
            }
        }
        return null;
    }

    /** The first cell of the page's sticker list, laid out to hold it. */
    private static StickerItemBinding cell(StickerContentFragment page) {
        RecyclerView list = page.binding.stickerList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void stickerPanelPutsTheChosenStickerOnTheTimeline() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        // the sticker button's handler
        EditorJobsTest.tap(((EditorMainFragment) EditorJobsTest.shownPanel(editor)).binding.editorStickerChannelBtn);
        EditorStickerFragment panel = (EditorStickerFragment) EditorJobsTest.shownPanel(editor);
        int row = panel.contentType;
        EditorDecorationJobsTest.await(() -> panel.tabInfos.size() > 1);
        assertEquals("Travel", panel.tabInfos.get(1).getLabel_en());

        // the Travel tab
        ((StickerTabLayoutBinding) DataBindingUtil.getBinding(panel.binding.tabGroup.getChildAt(1))).rbTab.performClick();
        View pager = panel.binding.stickerPager;
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, panel.binding.stickerPager.getCurrentItem());
        long travelId = panel.tabInfos.get(1).getId();
        // the page's list is read again as its files come in (empty for a moment)
        BooleanSupplier listed = () -> page(panel, travelId) != null && page(panel, travelId).stickerListViewModel.getStickerAt(0) != null;
        for (int i = 0; i < 3 && !listed.getAsBoolean(); i++) {
            EditorDecorationJobsTest.await(listed);
        }
        StickerContentFragment travel = page(panel, travelId);
        StickerInfo sun = travel.stickerListViewModel.getStickerAt(0);
        assertEquals(1501, sun.getStickerId());

        // the download mark of the sticker's cell, then, on mobile data, the dialog's go-ahead
        cell(travel).mboundView4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment child : travel.getChildFragmentManager().getFragments()) {
            if (child instanceof ConfirmDialog) {
                // the dialog's button that reads "continue" (its cancelButton view)
                ((ConfirmDialog) child).binding.cancelButton.performClick();
            }
        }
        // the list is read again once the file is in (empty for a moment)
        BooleanSupplier fetched = () -> travel.stickerListViewModel.getStickerAt(0) != null
                && new File(travel.stickerListViewModel.getStickerAt(0).getStickerPath()).isFile();
        for (int i = 0; i < 3 && !fetched.getAsBoolean(); i++) {
            EditorDecorationJobsTest.await(fetched);
        }
        StickerInfo downloaded = travel.stickerListViewModel.getStickerAt(0);
        assertTrue(downloaded.isDownloaded());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/media/sticker_101.png").toPath()),
                Files.readAllBytes(new File(downloaded.getStickerPath()).toPath()));

        // the sticker's cell
        cell(travel).getRoot().performClick();
        EditorDecorationJobsTest.await(() -> editor.viewModel.getStickerAt(row) != null);
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);
        TextDecoration sticker = editor.viewModel.getStickerAt(row);
        assertEquals(downloaded.getStickerPath(), sticker.getFontFamily());
        assertNotNull(((PlayerBridge) editor.viewModel.getMainUseCase().editor).core.getTimeline().getFirstAnimatedSticker());
    }

    @Test
    public void refreshingALaterStickerPageKeepsTheStickersOfTheFirst() throws Exception {
        StickerRepositoryImpl repository = StickerRepositoryImpl.getInstance();
        for (int page = 1; page <= 2; page++) {
            LiveData<Resource<List<StickerData>>> load = repository.loadStickers(true, page, 1);
            load.observeForever(result -> { });
            EditorDecorationJobsTest.await(() -> load.getValue() != null && load.getValue().status == Status.SUCCESS);
        }
        assertFalse(repository.getStickersByResId(1501).isEmpty());
    }

    @Test
    public void watermarkPanelListsTheBuiltInWatermarksAndSetsTheChosenOne() throws Exception {
        // a fresh install, signed in: the app's start unpacks the built-in watermarks
        FragmentActivity[] main = new FragmentActivity[1];
        SetFragment settings = AccountSettingsTest.openSettings(main, "watermark@example.com");
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        EditorJobsTest.tap(((EditorMainFragment) EditorJobsTest.shownPanel(editor)).binding.tvWaterMark);
        EditorWatermarkFragment panel = (EditorWatermarkFragment) EditorJobsTest.shownPanel(editor);
        File builtIn = new File(AppConfig.getWaterMarkConfigPath()).getParentFile();
        assertEquals(new File(builtIn, "wm_1.png").getAbsolutePath(), panel.viewModel.getItemAt(1).getLocalPath());
        String chosen = panel.viewModel.getItemAt(3).getLocalPath();
        assertEquals(new File(builtIn, "wm_2.png").getAbsolutePath(), chosen);
        assertTrue(new File(chosen).isFile());

        panel.viewModel.onItemSelected(3);
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);

        assertEquals(chosen, CamaSettings.getWatermarkPath());

        // the privacy page's watermark switch, on as installed: the user turns it off and on again
        AccountSignInTest.tap(settings.binding.tvPrivacy);
        CheckBox watermarkSwitch = ((SetPrivateFragBinding) DataBindingUtil.getBinding(
                AccountSignInTest.shown(main[0]).requireView())).watermarkCheck;
        assertTrue(watermarkSwitch.isChecked());
        AccountSignInTest.tap(watermarkSwitch);
        assertFalse(CamaSettings.isWatermarkEnabled());
        AccountSignInTest.tap(watermarkSwitch);
        assertTrue(CamaSettings.isWatermarkEnabled());

        // a template opened as its picker opens it: the chosen watermark is on its timeline
        String[] clips = {folder.newFile("a.mp4").getPath(), folder.newFile("b.mp4").getPath()};
        Fragment from = new Fragment();
        main[0].getSupportFragmentManager().beginTransaction().add(from, "picker").commitNow();
        EditorTemplateEditActivity.start(from, clips, TemplateUseTest.downloadedTemplate().getTemplateData().getId());
        EditorTemplateEditActivity template = Robolectric.buildActivity(EditorTemplateEditActivity.class,
                shadowOf(main[0]).getNextStartedActivity()).setup().get();
        EditorDecorationJobsTest.await(() -> Boolean.TRUE.equals(template.editViewModel.getReady().getValue()));
        assertEquals(chosen, template.editViewModel.mainUseCase.getCurrentPath());
    }
}
