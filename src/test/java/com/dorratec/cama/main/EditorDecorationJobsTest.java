package com.dorratec.cama.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.dorratec.cama.publish.ComposeFragment;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.publish.EditorChooseCoverFragment;
import com.dorratec.common.util.StorageUtils;

import com.dorratec.cama.TestServer;
import com.dorratec.cama.decoration.text.EditorTextMainFragment;
import com.dorratec.cama.decoration.text.edit.EditorTextEditFragment;
import com.dorratec.cama.decoration.text.edit.color.EditorTextColorFragment;
import com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment;
import com.dorratec.cama.decoration.text.style.EditorTextStyleFragment;
import com.dorratec.cama.decoration.text.template.EditorTextTemplateFragment;
import com.dorratec.cama.effect.EditorEffectFragment;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.EffectItemBinding;
import app.databinding.ResourcePreviewBinding;
import app.databinding.ResourceItemBinding7;
import app.editor.effect.FilterEffectItem;
import app.effect2.EffectInfo;

import caption3.SelviVelInfo;
import color.ColorPickerViewModel;
import decoration.StickerDecoration;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The editor's decoration, sound, cover and export jobs, from the editor's own buttons and panels. */
@RunWith(RobolectricTestRunner.class)
public class EditorDecorationJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app reads the server's address once, so the server comes before any test. */
    @Before
    public void startServer() throws Exception {
        TestServer.get();
    }

    /** Runs the main looper until the condition holds (answers of TestServer come from other threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void effectPanelPutsTheChosenEffectOnTheClip() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        EditorJobsTest.tap(((EditorMainFragment) EditorJobsTest.shownPanel(editor)).binding.tvEffect);
        EditorEffectFragment panel = (EditorEffectFragment) EditorJobsTest.shownPanel(editor);
        await(() -> panel.effectViewModel.getEffectItems().size() > 1);
        FilterEffectItem glow = panel.effectViewModel.getEffectItems().get(1);
        assertEquals("Soft Glow", glow.getEffectName());

        // the row's download mark, then, on mobile data, the dialog's go-ahead; then the row
        effectRow(panel, 1).downloadProgress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment child : panel.getChildFragmentManager().getFragments()) {
            if (child instanceof ConfirmDialog) {
                ((ConfirmDialog) child).binding.cancelButton.performClick();
            }
        }
        await(() -> glow.isDownloaded() && new File(glow.getEffectPath()).isFile());
        effectRow(panel, 1).getRoot().performClick();
        EditorJobsTest.confirm(editor, panel.binding.bottomChoice);

        EffectInfo applied = editor.viewModel.getCurrentEffectInfo();
        assertEquals(glow.getEffectPath(), applied.getEffectPath());
        assertEquals(100, applied.getEffectPercent());
    }

    private static EffectItemBinding effectRow(EditorEffectFragment panel, int pos) {
        RecyclerView list = panel.binding.rcEffect;
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(pos).itemView);
    }

    /** The fragment of the type anywhere below the fragment. */
    static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void captionPanelAddsTheTypedTextInTheChosenColour() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        EditorJobsTest.tap(((EditorMainFragment) EditorJobsTest.shownPanel(editor)).binding.editorStickerChannel);
        EditorTextMainFragment panel = (EditorTextMainFragment) EditorJobsTest.shownPanel(editor);
        int row = panel.itemIndex;

        panel.binding.etText.setText("Hello trip");
        EditorTextColorFragment colour = find(panel, EditorTextColorFragment.class);
        int red = colour.adapter.getColorMap().get(3);
        RecyclerView colours = colour.binding.colorList;
        colours.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 2000, 100);
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);

        StickerDecoration caption = editor.viewModel.getTextAt(row);
        assertEquals("Hello trip", caption.getLabel());
        assertEquals(red, caption.getDepth());
    }

    /** The caption panel that the editor's caption entry opens, with a caption typed. */
    private static EditorTextMainFragment openCaptionPanel(EditorMainActivity editor) {
        EditorJobsTest.tap(((EditorMainFragment) EditorJobsTest.shownPanel(editor)).binding.editorStickerChannel);
        EditorTextMainFragment panel = (EditorTextMainFragment) EditorJobsTest.shownPanel(editor);
        panel.binding.etText.setText("Hello trip");
        return panel;
    }

    @Test
    public void strokePageBarsSetTheOutlinesOpacityAndWidth() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        EditorTextMainFragment panel = openCaptionPanel(editor);
        panel.binding.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        find(panel, EditorTextEditFragment.class).binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        EditorTextStrokeFragment stroke = find(panel, EditorTextStrokeFragment.class);
        RecyclerView colours = stroke.binding.colorRecycler;
        colours.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 2000, 100);
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        stroke.binding.opacitySeekBar.setProgress(40);
        shadowOf(Looper.getMainLooper()).idle();
        stroke.binding.strokeWidthSeekBar.setProgress(30);
        shadowOf(Looper.getMainLooper()).idle();

        // the outline's colour is kept in offsetX, its width in offsetY
        StickerDecoration.Shadow outline = editor.viewModel.getTextAt(panel.itemIndex).getShadow();
        assertEquals(40 * 255 / 100, Color.alpha(outline.getOffsetX()));
        assertEquals(30, outline.getOffsetY());
    }

    /** The background page's colour check reads the caption's border, which it sets, whatever its shadow is. */
    @Test
    public void backgroundColourIsSelectedByTheBorderAlone() {
        int blue = Color.argb(128, 10, 20, 200);
        StickerDecoration caption = new StickerDecoration()
                .setBorder(new StickerDecoration.Border().setEnabled(true).setColor(blue));
        assertTrue(new ColorPickerViewModel().isColorSelected(caption, Color.rgb(10, 20, 200)));
    }

    @Test
    public void captionTemplatePagePutsTheChosenTemplateOnTheCaption() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        EditorTextMainFragment panel = openCaptionPanel(editor);

        EditorJobsTest.tap(panel.binding.rbTemplate);
        EditorTextTemplateFragment templates = find(panel, EditorTextTemplateFragment.class);
        await(() -> templates.templateViewModel.getCaption(0) != null);
        ((ResourceItemBinding7) row(templates.binding.templateList, 0)).progressBar.performClick();
        downloadOnMobileData(templates, () -> templates.binding.templateList.getItem(0).isDownloaded());
        ((ResourceItemBinding7) row(templates.binding.templateList, 0)).rootLayout.performClick();
        SelviVelInfo chosen = templates.templateViewModel.getCaption(0);
        await(() -> editor.viewModel.getTextAt(panel.itemIndex) != null
                && chosen.getTemplatePath().equals(editor.viewModel.getTextAt(panel.itemIndex).getMaterial().getPath()));
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);

        assertEquals("Title Card", chosen.getName());
        assertEquals(chosen.getTemplatePath(), editor.viewModel.getTextAt(panel.itemIndex).getMaterial().getPath());
    }

    @Test
    public void captionStylePagePutsTheChosenStyleOnTheCaption() throws Exception {
        // a phone on mobile data with internet access, as the download checks before it starts
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), mobile);
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        EditorTextMainFragment panel = openCaptionPanel(editor);

        EditorJobsTest.tap(panel.binding.rbStyle);
        EditorTextStyleFragment style = find(panel, EditorTextStyleFragment.class);
        await(() -> style.styleViewModel.getStyleAt(1) != null);
        assertEquals("Outline", style.styleViewModel.getStyleAt(1).getName());
        // the row's download mark; the download's end marks the row downloaded, while the file's
        // path comes with the list read again from the stored files (either first, late under load)
        ((ResourcePreviewBinding) row(style.binding.styleList, 1)).progressBar.performClick();
        downloadOnMobileData(style, () -> new File(style.styleViewModel.getStyleAt(1).getPath()).isFile()
                && ((ResourcePreviewBinding) row(style.binding.styleList, 1)).getTextStyle().isDownloaded());
        ((ResourcePreviewBinding) row(style.binding.styleList, 1)).mboundView0.performClick();
        String path = style.styleViewModel.getStyleAt(1).getPath();
        await(() -> editor.viewModel.getTextAt(panel.itemIndex) != null
                && path.equals(editor.viewModel.getTextAt(panel.itemIndex).getCaption().getStylePath()));
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);

        assertEquals(path, editor.viewModel.getTextAt(panel.itemIndex).getCaption().getStylePath());
        assertNotEquals("Web net error", ShadowToast.getTextOfLatestToast());
    }

    /** On mobile data a download asks first (once a run): the dialog's go-ahead, then the download's end. */
    private static void downloadOnMobileData(Fragment page, BooleanSupplier downloaded) throws InterruptedException {
        await(() -> downloaded.getAsBoolean() || page.getChildFragmentManager().getFragments().stream().anyMatch(ConfirmDialog.class::isInstance));
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof ConfirmDialog) {
                ((ConfirmDialog) child).binding.cancelButton.performClick();
            }
        }
        await(downloaded);
    }

    /** The bound row at the position of a list laid out wide enough to hold it. */
    private static ViewDataBinding row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(pos).itemView);
    }

    private static ComposeFragment openExport(EditorMainActivity editor) {
        editor.binding.btnTitleRight.performClick();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ComposeFragment) ((NavHostFragment) publish.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void exportWritesTheVideoFile() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        ShadowStatFs.registerStats(StorageUtils.getDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ComposeFragment compose = openExport(editor);

        compose.binding.composeContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, (int) compose.viewModel.getComposeState().getValue());
        File video = new File(compose.viewModel.getVideoPath());
        assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "clip.png").toPath()), Files.readAllBytes(video.toPath()));
    }

    @Test
    public void chosenFrameBecomesTheCoverOfTheExport() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        ShadowStatFs.registerStats(StorageUtils.getDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ComposeFragment compose = openExport(editor);
        compose.binding.composeContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowMediaMetadataRetriever.addFrame(compose.viewModel.getVideoPath(), 0,
                Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));

        compose.binding.coverImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditorChooseCoverFragment chooser = (EditorChooseCoverFragment) compose.getChildFragmentManager().getFragments().get(0);
        assertTrue(compose.requireActivity().findViewById(ResourceIds.ViewIds.iv_cover).getHeight() > 0);
        chooser.binding.tvAlbum.performClick();
        await(() -> !compose.viewModel.getCoverPath().getValue().equals(compose.viewModel.getVideoPath()));

        File cover = new File(compose.viewModel.getCoverPath().getValue());
        assertTrue(cover.getName().endsWith(".jpg"));
        assertTrue(cover.length() > 0);
    }
}
