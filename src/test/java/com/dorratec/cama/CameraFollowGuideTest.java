package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.InitSetDialogFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.camera.dialog.more.SetVideoFragment;
import com.dorratec.cama.camera.smartshoot.FenriTixPreviewFragment;
import com.dorratec.cama.camera.smartshoot.SmartShootMainFragment;
import com.dorratec.cama.camera.smartshoot.item.SmartShootItemFragment;
import com.dorratec.cama.camera.smartshoot.list.SmartShootListFragment;
import com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.cama.data.database.DatabaseHelper;
import com.dorratec.cama.data.database.model.FenriTixTopicEntity;
import com.dorratec.cama.data.database.model.FenriTixTypeEntity;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.device.DeviceManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.camera3.CameraViewModel2;
import app.databinding.CameraInitSetDialogBinding;
import app.databinding.SmartShootingTemplateBinding;
import app.fenritix.FenriTixViewModel;
import gimbal.Gimbal;
import resources.ResourceUtils;
import viewmodel.ViewModelUtils;

/**
 * The camera screen's follow shoot, started from a sample of the server's follow-shoot list, and
 * the first-use guides of the dolly zoom and story modes, which the video shutter waits for.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFollowGuideTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /** The app's crash handler ends the process on the replies of its servers, absent here. */
    @Before
    public void keepProcess() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
    }

    @After
    public void closeCamera() {
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
        if (CameraModesTest.screen != null) {
            CameraModesTest.screen.pause().stop().destroy();
            CameraModesTest.screen = null;
        }
        if (CameraPreviewTest.screen != null) {
            CameraPreviewTest.screen.pause().stop().destroy();
            CameraPreviewTest.screen = null;
        }
    }

    /** Runs the main looper until the page the pager shows holds a fragment of the given class. */
    static <T extends Fragment> T awaitPage(Fragment host, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown in " + host);
    }

    @Test
    public void aLabelShowsATabForATopicStoredAfterItsFirstList() throws Exception {
        CameraFragment fragment = CameraModesTest.openCamera();
        CameraModesTest.switchMode(fragment, CameraMode.video);
        fragment.binding.intelligentTakeAnimation.performClick();
        ShadowLooper.idleMainLooper();
        SmartShootMainFragment main = (SmartShootMainFragment) fragment.getChildFragmentManager()
                .findFragmentById(fragment.binding.templateListContainer.getId());
        SmartShootItemFragment label = awaitPage(main, SmartShootItemFragment.class);
        awaitPage(label, SmartShootListFragment.class);
        assertEquals(1, label.binding.tabLayout.getTabCount());

        // A second topic of the label is stored, so the label's topic list comes again, longer.
        FenriTixTopicEntity walk = label.topicAdapter.items.get(0);
        DatabaseHelper.getInstance().getDataBase().fenriTixDao().insertFenriTixTopicEntityList(
                Collections.singletonList(new FenriTixTopicEntity(walk.getTopicId() + 1, walk.getTypeId(), "Night walk")));
        for (int i = 0; i < 100 && label.binding.tabLayout.getTabCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, label.binding.tabLayout.getTabCount());
        assertEquals("Night walk", label.binding.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void followShootStartsFromTheTappedSampleOfTheServerList() throws Exception {
        CameraFragment fragment = CameraModesTest.openCamera();
        CameraModesTest.switchMode(fragment, CameraMode.video);
        fragment.binding.intelligentTakeAnimation.performClick();
        ShadowLooper.idleMainLooper();
        SmartShootMainFragment main = (SmartShootMainFragment) fragment.getChildFragmentManager()
                .findFragmentById(fragment.binding.templateListContainer.getId());

        // Label "Vlog" -> topic "City walk" -> its two samples, each level loaded from the server.
        SmartShootItemFragment label = awaitPage(main, SmartShootItemFragment.class);
        SmartShootListFragment topic = awaitPage(label, SmartShootListFragment.class);
        for (int i = 0; i < 100 && topic.adapter.getData().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, topic.adapter.getData().size());

        RecyclerView list = topic.binding.recyclerView;
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull("the second sample is not on screen", second);
        // A sample's follow button shows once its video is played from its cover.
        ((SmartShootingTemplateBinding) DataBindingUtil.getBinding(second.itemView)).ivDisplayCover.performClick();
        ShadowLooper.idleMainLooper();
        View follow = second.itemView.findViewById(ResourceIds.ViewIds.bt_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        ShadowLooper.idleMainLooper();

        FenriTixViewModel shoot = ViewModelUtils.get(fragment.requireActivity(), FenriTixViewModel.class);
        assertTrue(shoot.isFenriTixMode());
        assertEquals(2, shoot.getSampleList().size());
        assertEquals(Integer.valueOf(1), shoot.getSelectedSample().getValue());
        assertEquals("Turn around", shoot.getSampleList().get(1).getEntity().getTitle());
        assertEquals(FenriTixViewModel.RECORD_COUNT, shoot.getRecords().size());
        assertEquals(IntelligentTakeViewModel.ShowTemplateListType.HIDE,
                ViewModelUtils.get(fragment.requireActivity(), IntelligentTakeViewModel.class).getTemplateListType().getValue());

        // The sample plays in its pager on the camera screen (Robolectric's player is told its
        // video is prepared, as a phone's would be); the shutter then records the follow shot.
        VideoView sample = ((VideoFragment) CameraModesTest.modeContent(fragment)).binding.samplePager
                .findViewById(com.dorratec.zyplayer.ResourceIds.Id.player_view_surface);
        assertTrue("the sample's video is not on screen", sample.isShown() && sample.getHeight() > 0);
        shadowOf(sample).getOnPreparedListener().onPrepared(new MediaPlayer());
        ShadowLooper.idleMainLooper();
        CameraModesTest.shutter(fragment);
        CameraModesTest.assertRecordsAfterStartDelay(fragment);

        // The shutter ends the take and opens its preview, whose Re-record and Next buttons say so.
        // The preview opens once the take's media info is read, off the main thread.
        CameraModesTest.shutter(fragment);
        FenriTixPreviewFragment preview = null;
        for (int i = 0; i < 100 && preview == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            preview = (FenriTixPreviewFragment) CameraModesTest.modeContent(fragment)
                    .getChildFragmentManager().findFragmentByTag(FenriTixPreviewFragment.class.getSimpleName());
        }
        assertNotNull("the take's preview did not open", preview);
        assertEquals(fragment.getString(R.string.story_re_record), preview.binding.tvRetake.getText().toString());
        assertEquals(fragment.getString(R.string.follow_shoot_preview_next), preview.binding.tvNext.getText().toString());
    }

    /** Once every record is shot, Next opens the follow preview with the takes, as this intent. */
    @Test
    public void followPreviewOpensWithTheTakes() {
        FollowPreviewActivity activity = Robolectric.buildActivity(FollowPreviewActivity.class,
                FollowPreviewActivity.createIntent(RuntimeEnvironment.getApplication(),
                        new String[] {"first.mp4", "second.mp4"}, true, 1, 2)).setup().get();
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.playerView.isShown());
    }

    /** Opened with a topic (theme) and a label (type), the list starts on the tab of that label. */
    @Test
    public void smartShootListOpenedForALabelStartsOnItsTab() throws Exception {
        CameraFragment fragment = CameraModesTest.openCamera();
        CameraModesTest.switchMode(fragment, CameraMode.video);
        SmartShootMainFragment main = SmartShootMainFragment.newInstanceWithIds(21, 12);
        fragment.getChildFragmentManager().beginTransaction()
                .add(fragment.binding.templateListContainer.getId(), main).commitNow();
        awaitPage(main, SmartShootItemFragment.class);
        // The label list comes again with a second label, the one asked for.
        main.templateViewModel.result.setValue(Arrays.asList(new FenriTixTypeEntity(11, "Vlog"), new FenriTixTypeEntity(12, "Travel")));
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.binding41.tabLayout.getTabCount());
        assertEquals(1, main.binding41.viewPager.getCurrentItem());
    }

    /** The follow-shoot preview opened with no record chosen still lists the records. */
    @Test
    public void followShootPreviewWithNoChosenRecordListsTheRecords() throws Exception {
        CameraFragment fragment = CameraModesTest.openCamera();
        ViewModelUtils.get(fragment.requireActivity(), FenriTixViewModel.class).initEmptyRecords();
        FenriTixPreviewFragment preview = FenriTixPreviewFragment.newInstance();
        preview.showDialog(fragment.getChildFragmentManager());
        ShadowLooper.idleMainLooper();
        RecyclerView.Adapter<?> records = preview.binding.rvRecord.getAdapter();
        assertNotNull(records);
        assertEquals(FenriTixViewModel.RECORD_COUNT, records.getItemCount());
    }

    /** Taps the guide bubble on screen that says the given text; a tap closes it and moves its guide on. */
    static void tapGuide(Activity activity, int text) {
        tapText(activity, text);
    }

    /** Taps the view of any window on screen that says the given text, or its nearest tappable parent. */
    static void tapText(Activity activity, int text) {
        String expected = ResourceUtils.getString(activity, text);
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View window : windows.getViews()) {
            View bubble = find(window, expected);
            while (bubble != null && !bubble.hasOnClickListeners() && !bubble.isClickable()) {
                bubble = bubble.getParent() instanceof View ? (View) bubble.getParent() : null;
            }
            if (bubble != null) {
                bubble.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("nothing on screen shows \"" + expected + "\"");
    }

    /** Whether a window on screen shows the given text. */
    static boolean findOnScreen(Activity activity, int text) {
        String expected = ResourceUtils.getString(activity, text);
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View window : windows.getViews()) {
            View found = find(window, expected);
            if (found != null && found.isShown()) {
                return true;
            }
        }
        return false;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dollyZoomAndStoryGuidesShowOnTheirModeAndOnceDoneLetVideoRecord() throws Exception {
        // A user past the welcome and the main guide, who has not been in dolly zoom or story.
        MeSettingsHelper.getInstance().setPlayingMusic(true);
        MeSettingsHelper.getInstance().setMotionEnabled(true);
        CameraFragment fragment = CameraPreviewTest.openCamera();
        Activity activity = fragment.requireActivity();
        CameraViewModel2 guides = fragment.settingsViewModel;
        assertFalse(guides.canStartCapture());

        CameraModesTest.switchMode(fragment, CameraMode.dolly_zoom);
        assertEquals(CameraGuideData.HitchcockGuide.START, guides.hitchcockGuide.getValue());
        tapGuide(activity, ResourceIds.StringIds.hitchcock_guide_one);
        tapGuide(activity, ResourceIds.StringIds.hitchcock_guide_three);
        assertEquals(CameraGuideData.HitchcockGuide.FINISH, guides.hitchcockGuide.getValue());

        CameraModesTest.switchMode(fragment, CameraMode.story);
        assertEquals(CameraGuideData.Guide.STORY_CUSTOM_ONE, guides.guide.getValue());
        tapGuide(activity, ResourceIds.StringIds.story_guide_personal_one);
        tapGuide(activity, ResourceIds.StringIds.story_guide_personal_two);
        assertEquals(CameraGuideData.Guide.FINISH, guides.guide.getValue());

        // The shutter view, as the layout binds it, now records.
        CameraModesTest.switchMode(fragment, CameraMode.video);
        fragment.binding.actionView.performClick();
        ShadowLooper.idleMainLooper();
        CameraModesTest.assertRecordsAfterStartDelay(fragment);
        fragment.binding.actionView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.cameraViewModel.isRecording());
    }

    /**
     * A new user past the welcome's Confirm connects the gimbal (behind the activation check): the
     * first-run setup shows each step's title and options; a guideline and a beauty choice, each
     * with Next, end it (the stand-in has no M-key step), and the settings show the chosen guideline.
     */
    @Test
    public void firstRunSetupShowsItsStepsAndTakesTheChoices() throws Exception {
        Gimbal gimbal = Gimbal.start();
        CameraFragment fragment = CameraPreviewTest.openCamera();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapText(fragment.requireActivity(), ResourceIds.StringIds.confirm);
        DeviceConnectTest.connect(gimbal);
        InitSetDialogFragment setup = CameraSettingsTest.shown(fragment, InitSetDialogFragment.class);
        CameraInitSetDialogBinding steps = setup.binding;
        for (View view : new View[]{steps.tvStepOneTitle, steps.tvHint, steps.ivLeftPicture, steps.ivCenterPicture,
                steps.ivRightPicture, steps.tvCenterOption, steps.tvStepTwoTitle, steps.tvHintTwo,
                steps.ivBeautyClosePicture, steps.ivBeautyOnPicture, steps.tvBeautyOnOption}) {
            assertTrue(view.getGlobalVisibleRect(new Rect()) && view.getHeight() > 0);
        }
        assertFalse(steps.tvStepThreeTitle.isShown());
        assertTrue(steps.ivLeftBgRectangle.isShown() && steps.ivBeautyCloseBgRectangle.isShown() && steps.tvStepOne.isSelected());

        steps.ivCenterPicture.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(steps.ivCenterBgRectangle.isShown());
        assertFalse(steps.ivLeftBgRectangle.isShown());
        steps.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(steps.tvStepTwo.isSelected());
        assertFalse(steps.tvStepOne.isSelected());
        steps.ivBeautyOnPicture.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(steps.ivBeautyOnBgRectangle.isShown());
        steps.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(setup.isAdded());
        assertTrue(fragment.settingsViewModel.getBeautyEnabled().getValue());
        fragment.binding.settingButton.performClick();
        MoreSetDialogFragment settings = CameraSettingsTest.shown(fragment, MoreSetDialogFragment.class);
        SetVideoFragment video = (SetVideoFragment) settings.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(video.binding.gridButton.getId(), video.binding.videoGridGroup.getCheckedRadioButtonId());
    }
}
