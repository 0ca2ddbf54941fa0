package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.publish.CreationFragment;
import com.dorratec.cama.template.detail.EditorTemplateDetailFragment;
import com.dorratec.cama.template.list.EditorTemplateListFragment;
import com.dorratec.cama.template.list.EditorTypeTemplateListFragment;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.permission.Permission;
import com.dorratec.ui.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import app.download.DownloadViewModel;
import app.editor.main.MainPagerAdapter;
import app.media2.AddVideoFragmentArgs;
import bottom.DownloadPolicy;

/** The main screen's templates: listed by type from the template server, a template's detail, its download and its use. */
@RunWith(RobolectricTestRunner.class)
public class TemplateJobsTest {

    @Test
    public void aListedTemplateIsDownloadedFromItsDetailAndUsed() throws Exception {
        EditorTemplateListFragment types = openTemplateTypes();
        assertEquals("Travel", ((EditorTemplateListFragment.TabPagerAdapter) types.binding.pager.getAdapter()).getTabTitle(0));
        assertEquals("Vlog", ((EditorTemplateListFragment.TabPagerAdapter) types.binding.pager.getAdapter()).getTabTitle(1));

        EditorTemplateDetailFragment detail = openFirstTemplate(types);
        FragmentActivity activity = detail.requireActivity();
        assertEquals("Sunny Trip", detail.binding.templateNameText.getText().toString());
        assertEquals("2P", detail.binding.videoCountText.getText().toString());

        // The template store keeps a template downloaded by an earlier test of the run.
        if (!detail.detailViewModel.getCurrentTemplate().getTemplateData().isDownloadFinished()) {
            tap(detail.binding.applyContainer);
            await(() -> detail.detailViewModel.getCurrentTemplate().getTemplateData().isDownloadFinished());
        }

        tap(detail.binding.applyContainer);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent use = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorAddVideoActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(detail.detailViewModel.getCurrentTemplate().getTemplateData().getId(), AddVideoFragmentArgs.fromBundle(use.getExtras()).getTemplateDataID());
    }

    @Test
    public void onWifiATemplatesPreviewPlaysWithoutAskingAboutMobileData() throws Exception {
        // mobile data was allowed before: the preview still just plays
        DownloadPolicy.setAllowMobile(true);
        EditorTemplateDetailFragment detail = openFirstTemplate(openTemplateTypes());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asksAboutMobileData(detail));
        assertTrue(detail.playLayout.isPlaying());

        // nor when mobile data is not allowed: paused and played again, it asks nothing
        DownloadPolicy.setAllowMobile(false);
        detail.togglePlay();
        detail.togglePlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asksAboutMobileData(detail));
        assertTrue(detail.playLayout.isPlaying());
    }

    @Test
    public void lackingFilesDownloadedAgainShowNoFailureFromTheReplacedDownload() throws Exception {
        TestServer.get();
        DownloadViewModel lack = new DownloadViewModel();
        lack.executor = Runnable::run;
        List<CheckedEditorParamsUtil.LackFile> files = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            files.add(new CheckedEditorParamsUtil.LackFile(CheckedEditorParamsUtil.ErrorType.LACK_INNER_RES,
                    EditConfig.ResourceType.FILTER, "lack_again_" + i + ".png"));
        }
        // the files are on the phone already, so each download finishes without the network
        List<File> saved = new ArrayList<>();
        for (DownloadEntity<CheckedEditorParamsUtil.LackFile> entity : lack.toDownloadEntities(files)) {
            saved.add(entity.getFile());
            entity.getFile().getParentFile().mkdirs();
            Files.write(entity.getFile().toPath(), new byte[]{1});
        }
        // the first download's files wait on their first report until the second download has started
        CountDownLatch secondStarted = new CountDownLatch(1);
        List<DownloadState> shown = Collections.synchronizedList(new ArrayList<>());
        lack.downloadEventSource = new MutableLiveData<DownloadEvent>() {
            @Override
            public DownloadEvent getValue() {
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    try {
                        secondStarted.await();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return super.getValue();
            }

            @Override
            public void setValue(DownloadEvent event) {
                shown.add(event.getDownloadState());
                super.setValue(event);
            }
        };
        try {
            lack.download(files);
            lack.download(files);
            secondStarted.countDown();
            await(() -> shown.contains(DownloadState.DOWNLOAD_SUCCESSFUL));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(shown.toString(), shown.contains(DownloadState.DOWNLOAD_NETWORK_FAILED));
            assertEquals(DownloadState.DOWNLOAD_SUCCESSFUL, lack.getDownloadEventSource().getValue().getDownloadState());
        } finally {
            saved.forEach(File::delete);
        }
    }

    /** Starts the app on wifi and opens the editor tab's template types, with the shown type's list loaded. */
    private static EditorTemplateListFragment openTemplateTypes() throws Exception {
        TestServer.get();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.STORAGE.PERMISSIONS);

        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        MainFragment main = (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        main.binding.bottomNav.setSelectedItemId(R.id.main_bottom_editor);
        CreationFragment creation = (CreationFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[MainFragment.TAB_EDITOR];
        EditorTemplateListFragment types = (EditorTemplateListFragment) creation.templateFragment;
        await(() -> types.binding.typeTabs.getTabCount() == 2 && shownType(types) != null
                && shownType(types).adapter != null && shownType(types).adapter.getItemCount() > 0
                && !shownType(types).adapter.getTemplates().get(0).getTemplate().isEmpty());
        return types;
    }

    /** Taps the shown type's first template and waits for its detail. */
    private static EditorTemplateDetailFragment openFirstTemplate(EditorTemplateListFragment types) throws Exception {
        EditorTypeTemplateListFragment list = shownType(types);
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 320, 2000);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditorTemplateDetailFragment detail = (EditorTemplateDetailFragment) list.getChildFragmentManager()
                .findFragmentByTag(EditorTemplateDetailFragment.class.getName());
        await(() -> detail.detailViewModel.getCurrentTemplate() != null);
        return detail;
    }

    private static boolean asksAboutMobileData(Fragment detail) {
        return detail.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmDialog);
    }

    /** Taps the view a moment after the last tap, as the detail's button drops double taps. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The type page that the pager shows. */
    private static EditorTypeTemplateListFragment shownType(EditorTemplateListFragment types) {
        for (Fragment page : types.getChildFragmentManager().getFragments()) {
            if (page instanceof EditorTypeTemplateListFragment && page.isResumed()) {
                return (EditorTypeTemplateListFragment) page;
            }
        }
        return null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
