/*
 * Runs a full-screen dialog whose horizontally scrolling bar holds three selectable children at
 * indexes 1 to 3: a preview of the newest album item, a wheel of camera modes and a wheel of
 * working modes. Selection follows the scroll position. Keys and layout changes only smooth-scroll
 * the bar, and a check 100 ms after the last scroll event takes the child under the viewport
 * centre as selectedIndex. Up and down keys step the selected wheel, and the boundary keys wrap
 * focus to a neighbouring child when a wheel is at its end. The newest media is loaded through an
 * Rx Single, split into image or video and fitted into a square of the screen height.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.Priority;
import com.dorratec.cama.camera.widget.WheelPicker;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.MediaInfoUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.image.Images;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.zyplayer.PlayerControl;

import app.camera3.ModeSelector;
import app.camera3.CameraViewModel2;
import util.BooleanUtils;
import app.databinding.CameraMControlDialogBinding;
import app.image.blur.ResourceTarget;
import app.media3.DocumentPicker;
import app.text.LocalizedStrings;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import app.camera3.CameraViewModel;
import panorama.DisplayUtils;
import app.camera3.IconResolver;
import app.rx.RxTransformers;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MControlDialogFragment extends BaseRotationTopHiddenDialogFragment {
    /**
     * Index into controlLayout of the centred child: 1 is the preview, 2 the mode wheel and 3 the
     * working-mode wheel. Only scrollCheckTask changes it, so after moveLeft or moveRight it keeps
     * its old value until scrolling settles.
     */
    public int selectedIndex = 2;
    /**
     * 滑动的距离
     */
    public int scrollX;
    public CameraMControlDialogBinding binding;
    public CameraViewModel settingsViewModel;
    public CameraViewModel2 uiViewModel;
    public BleViewModel bleViewModel;
    /**
     * Screen height in pixels, set in setupLayout. It is both the bar height and the side of the
     * square preview, and resizePreview reads it.
     */
    public int containerHeight;
    /**
     * True from scheduleLayoutAdjust until scrollToSelected runs. Meanwhile scroll events only
     * record scrollX, so resizing the spacers cannot change the selection.
     */
    public boolean layoutPending = false;

    /**
     * Adds half the viewport width to scrollX to get the content x at the centre, then snaps the
     * child spanning that x to the centre. On a new index it updates the binding mode and plays
     * the video on the preview or stops it elsewhere. The snap scrolls again, and the follow-up
     * check finds the same child and stops there. If no child spans x, nothing happens.
     */
    public final Runnable scrollCheckTask = new Runnable() {
        @Override
        public void run() {
            final int x = scrollX + binding.controlScroll.getWidth() / 2;
            View childAt = findChildAt(binding.controlLayout, x);
            if (childAt != null) {
                int index = binding.controlLayout.indexOfChild(childAt);
                smoothScrollToChild(binding.controlScroll, childAt);
                if (selectedIndex != index) {
                    selectedIndex = index;
                    binding.setMode(index);
                    if (binding.lastVideo.getVisibility() == View.VISIBLE) {
                        if (1 == selectedIndex) {
                            binding.lastVideo.start();
                        } else {
                            binding.lastVideo.stopPlayback(true);
                        }
                    }
                }
            }
        }
    };

    public static MControlDialogFragment newInstance() {
        final MControlDialogFragment fragment = new MControlDialogFragment();
        int theme = R.style.AlertDialog_FullScreen;
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, theme);
        return fragment;
    }

    @Override
    public void onOrientationChanged2(int degree) {
        super.onOrientationChanged2(degree);
        // A rotation changes the bar width, so the spacers are recomputed and the selection is
        // re-centred.
        scheduleLayoutAdjust();
    }

    /**
     * post runs the spacer update later on the UI thread rather than inside this callback.
     */
    public final void scheduleLayoutAdjust() {
        layoutPending = true;
        binding.controlScroll.post(this::adjustSideSpacers);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.camera_m_contro_dialog;
    }

    @Override
    public boolean canHandleKey(@NonNull KeyCommand keyCommand) {
        return true;
    }

    @Override
    public boolean canHandleKeyCommand(@NonNull KeyCommand keyCommand) {
        return true;
    }

    /**
     * OK and the two menu keys dismiss even while controls are disabled. Other keys return false
     * while controlsEnabled is false, with a null value counting as enabled. DPAD up and down stop
     * at a wheel's ends, while MENU_ITEM_LAST and MENU_ITEM_NEXT wrap focus there.
     */
    @Override
    public boolean handleKey(@NonNull KeyCommand command) {
        super.handleKey(command);
        if (command == KeyCommand.DPAD_OK || command == KeyCommand.CUSTOM_MENU_QUIT || command == KeyCommand.CUSTOM_MENU_SWITCH) {
            dismissDialog();
            return true;
        }
        final boolean enabled = BooleanUtils.orDefault(uiViewModel.controlsEnabled.getValue(), true);
        if (!enabled) {
            return false;
        }
        switch (command) {
            case DPAD_RIGHT:
                moveRight(1);
                return true;
            case DPAD_LEFT:
                moveLeft(1);
                return true;
            case DPAD_DOWN:
                moveDownFocus(false);
                return true;
            case MENU_ITEM_LAST:
                moveUpFocus(true);
                return true;
            case MENU_ITEM_NEXT:
                moveDownFocus(true);
                return true;
            case DPAD_UP:
                moveUpFocus(false);
                return true;
        }
        return false;
    }

    /**
     * Acts only when the wheel step failed and wrapping was asked for. Focus cycles 1→2→3→1 going
     * down and 1→3→2→1 going up. When picker is given it is the wheel being entered, and it jumps
     * to its first entry going down or its last going up. E.g. a wrap down from the last working
     * mode calls moveLeft(2) and lands on the preview.
     */
    public final void moveFocus(@Nullable WheelPicker picker, boolean toBoundary, boolean success, boolean downOrRight) {
        if (!success && toBoundary) {
            if (selectedIndex == 1) {
                //右
                if (downOrRight) {
                    moveRight(1);
                } else {
                    moveRight(2);
                }
            } else if (selectedIndex == 2) {
                if (picker == null) {
                    moveLeft(1);
                } else {
                    moveRight(1);
                }
            } else if (selectedIndex == 3) {
                //左
                if (picker == null) {
                    moveLeft(2);
                } else {
                    moveLeft(1);
                }
            }
            if (picker != null) {
                // The step is edge minus current, so stepPicker lands exactly on the edge; e.g.
                // current 4 entered downward gives -4 and position 0.
                stepPicker(picker, distanceToEdge(picker, downOrRight));
            }
        }
    }

    /**
     * The preview has no wheel, so it goes straight to moveFocus with success false; without
     * wrapping nothing happens.
     */
    public final void moveUpFocus(boolean toBoundary) {
        if (selectedIndex == 1) {
            moveFocus(binding.controlPicker, toBoundary, false, false);
        } else if (selectedIndex == 2) {
            boolean success = stepPicker(binding.modePicker, -1);
            moveFocus(null, toBoundary, success, false);
        } else if (selectedIndex == 3) {
            boolean success = stepPicker(binding.controlPicker, -1);
            moveFocus(binding.modePicker, toBoundary, success, false);
        }
    }


    public final void moveDownFocus(boolean toBoundary) {
        if (selectedIndex == 1) {
            moveFocus(binding.modePicker, toBoundary, false, true);
        } else if (selectedIndex == 2) {
            boolean success = stepPicker(binding.modePicker, 1);
            moveFocus(binding.controlPicker, toBoundary, success, true);
        } else if (selectedIndex == 3) {
            final boolean success = stepPicker(binding.controlPicker, 1);
            moveFocus(null, toBoundary, success, true);
        }
    }

    /**
     * Signed step to position 0 when up is true, else to the last position; e.g. position 2 of 6
     * entries gives -2 or 3.
     */
    public final int distanceToEdge(WheelPicker picker, boolean up) {
        int i = picker.getCurrentPosition();
        int j = up ? 0 : picker.getDataListSize() - 1;
        return j - i;
    }

    /**
     * Moves only if the target stays within 0..size-1 and reports whether it did. An empty list
     * (size -1) fails every step, which callers treat as reaching an end.
     */
    public final boolean stepPicker(WheelPicker picker, int indexStep) {
        final int index = picker.getCurrentPosition();
        final int size = picker.getDataListSize() - 1;
        final int newIndex = index + indexStep;
        if (newIndex < 0 || newIndex > size) {
            return false;
        }
        picker.setCurrentPosition(newIndex);
        return true;
    }

    /**
     * Only scrolls; the scroll check updates selectedIndex later. Targets below 1 are ignored, so
     * the preview is the leftmost reachable child.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public final void moveLeft(int count) {
        int toLeft = selectedIndex - count;
        if (toLeft < 1) return;
        final View childAt = binding.controlLayout.getChildAt(selectedIndex - count);
        smoothScrollToChild(binding.controlScroll, childAt);
    }

    /**
     * Mirrors moveLeft with 3 as the rightmost reachable child; e.g. moveRight(2) from index 2 is
     * ignored.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public final void moveRight(int count) {
        int toRight = selectedIndex + count;
        if (toRight > 3) return;
        final View childAt = binding.controlLayout.getChildAt(selectedIndex + count);
        smoothScrollToChild(binding.controlScroll, childAt);
    }


    @Override
    public Priority getPriority() {
        return Priority.L4;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (CameraMControlDialogBinding) binding;
        this.binding.setHandler(new DismissHandler());
        this.binding.setMode(selectedIndex);
        this.binding.setBleEvent(keyDispatcher);
        final int dialogWidth = Windows.getScreenSize(requireContext()).getWidth();
        setDialogWidth(dialogWidth);
        setWidthFull(true);
    }

    public final void setupLayout() {
        // Set before loadMediaUri because resizePreview reads it when the media arrives.
        containerHeight = Windows.getScreenSize(requireContext()).getHeight();

        // 容器
        ViewGroup.LayoutParams params = binding.controlLayout.getLayoutParams();
        params.height = containerHeight;
        binding.controlLayout.setLayoutParams(params);

        //video
        ViewGroup.LayoutParams playerLp = binding.lastLayout.getLayoutParams();
        playerLp.height = playerLp.width = containerHeight;
        binding.lastLayout.setLayoutParams(playerLp);

        loadMediaUri();

        binding.modePicker.setDataList(settingsViewModel.modeSelector.getModeNames(requireContext()));
        binding.modePicker.selectPosition(settingsViewModel.modeSelector.indexOf(settingsViewModel.getCameraMode()), false);

        final List<Object> dataList = new ArrayList<>();
        List<WorkingMode> workingModes = bleViewModel.getWorkingModes();
        // Builds the wheel items in getWorkingModes order, each labelled with its localized name.
        for (WorkingMode mode : workingModes) {
            int text = IconResolver.getWorkingModeText(mode);
            final String string = LocalizedStrings.getString(getResources(), text);
            Object workingModeItem = bleViewModel.createWorkingModeItem(mode, string);
            dataList.add(workingModeItem);
        }
        binding.controlPicker.setDataList(dataList);
    }

    /**
     * AutoDispose ends the subscription with the fragment lifecycle, so showMedia is not called
     * after the fragment is gone. A missing file or a parse error only prints a stack trace, and
     * no preview is shown.
     */
    public final void loadMediaUri() {
        RxTransformers.applySchedulers(Single.create(this::fetchMediaUri)
                        .map(MControlDialogFragment::parseMediaSource))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::showMedia, Throwable::printStackTrace);
    }

    /**
     * Emits the newest item of the album directory as a URI string, or fails with
     * FileNotFoundException when there is none.
     */
    private void fetchMediaUri(SingleEmitter<String> emitter) throws Exception {
        final Context context = requireContext();
        final Uri lastMedia = new DocumentPicker(context).findLatestMedia(DisplayUtils.getAlbumDir());
        if (lastMedia != null) {
            emitter.onSuccess(lastMedia.toString());
        } else {
            emitter.onError(new FileNotFoundException("No file"));
        }
    }

    /**
     * Encodes the media kind in the pair's types. A video gives (VideoInfo, uri) and an image
     * gives (uri, null). An empty string or any other type gives (null, null), which showMedia
     * ignores.
     */
    public static Pair parseMediaSource(String uriString) throws Exception {
        if (TextUtils.isEmpty(uriString)) {
            return Pair.create(null, null);
        }
        final Uri uri = Uri.parse(uriString);
        if (FileUtils.isVideo(uri)) {
            MediaInfoUtils.VideoInfo videoInfo = MediaInfoUtils.getVideoInfo(uri);
            return Pair.create(videoInfo, uriString);
        }
        if (FileUtils.isImage(uri)) {
            return Pair.create(uriString, null);
        }
        return Pair.create(null, null);
    }

    private void showMedia(Pair pair) throws Exception {
        final Object o = pair.first;
        if (o instanceof MediaInfoUtils.VideoInfo) {
            showVideoPreview((String) pair.second, (MediaInfoUtils.VideoInfo) o);
        } else if (o instanceof String) {
            showImagePreview((String) o);
        }
    }

    /**
     * The card is sized from the decoded bitmap's aspect ratio before display; e.g. 4000×3000
     * gives 1.33, a landscape fit.
     */
    public final void showImagePreview(String fileUri) {
        binding.lastImage.setVisibility(View.VISIBLE);
        ResourceTarget<Bitmap> target = new ResourceTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource) {
                final int width = resource.getWidth();
                final int height = resource.getHeight();
                float ratio = width * 1.0f / height;
                Size size = resizePreview(ratio);
                Images.displayBitmap(
                        binding.lastImage,
                        size,
                        resource,
                        R.drawable.shape_black_retangle_placeholder);
            }

            @Override
            public void onLoadStarted() {

            }
        };

        Images.loadBitmap(requireContext(), Uri.parse(fileUri), target);
    }

    public final void showVideoPreview(String fileUri, MediaInfoUtils.VideoInfo info) {
        final Size size;
        // At 90 or 270 degrees width and height swap in the ratio, so a 1920×1080 clip rotated 90
        // gives 0.5625, a portrait fit.
        if (info.rotation == 0 || info.rotation == 180) {
            float ratio = 1.0f * info.width / info.height;
            size = resizePreview(ratio);
        } else {
            float ratio = info.height * 1.0f / info.width;
            size = resizePreview(ratio);
        }
        // The thumbnail covers the player until the first frame renders, when onVideoInfo hides
        // it.
        binding.lastImage.setVisibility(View.VISIBLE);
        Images.displayUri(
                binding.lastImage,
                size,
                Uri.parse(fileUri),
                R.drawable.shape_black_retangle_placeholder);

        // The player never starts on its own; scrollCheckTask starts it when the preview becomes
        // selected.
        binding.lastVideo.setLoopPlay(false);
        binding.lastVideo.setAutoPlay(false);
        binding.lastVideo.setMediaControllerDefault(false);
        binding.lastVideo.reset();
        binding.lastVideo.setKeepContentOnPlayerReset(true);
        binding.lastVideo.setVideoURI(Uri.parse(fileUri));
        binding.lastVideo.setOnPreparedListener(this::onVideoPrepared);
        binding.lastVideo.setOnInfoListener(this::onVideoInfo);
    }

    private void onWorkingModeWheelChanged(Object value, int index) {
        List<WorkingMode> modes = bleViewModel.getWorkingModes();
        if (index >= 0 && index < modes.size()) {
            bleViewModel.setWorkingMode(modes.get(index));
        }
    }

    private void onSecondaryWheelChanged(Object value, int index) {
        final ModeSelector viewModel = settingsViewModel.modeSelector;
        viewModel.requestMode(viewModel.getModeAt(index));
    }

    /**
     * 控制栏滚动到相应的item
     */
    @SuppressWarnings("ConstantConditions")
    public final void smoothScrollToChild(HorizontalScrollView scrollView, View childAt) {
        // Centres childAt, because its right edge minus half of (viewport + child width) equals
        // its centre minus half the viewport. E.g. viewport 1000 and child 1200..1600 give oddsX
        // 700 and x 900, putting the child centre 1400 mid-viewport.
        final int width = scrollView.getWidth();
        final int oddsX = (int) ((width + childAt.getWidth()) * 1.0f / 2);
        final int x = childAt.getRight() - oddsX;
        scrollView.smoothScrollTo(x, 0);
    }

    /**
     * 控制栏预览图调整
     */
    @SuppressWarnings("ConstantConditions")
    public final Size resizePreview(float ratio) {
        // Fits the card in a square of side containerHeight minus 32dp, with the long side taking
        // the full length. E.g. side 984 with ratio 1.33 gives 984×738, and with ratio 0.75 gives
        // 738×984.
        ViewGroup.LayoutParams playerLp = binding.lastCard.getLayoutParams();
        final int height = containerHeight - DensityUtils.dp2px(32.0F);
        if (ratio > 1) {
            playerLp.width = height;
            playerLp.height = (int) (height / ratio);
        } else {
            playerLp.width = (int) (height * ratio);
            playerLp.height = height;
        }
        binding.lastCard.setLayoutParams(playerLp);
        updateIndicatorSize(playerLp.width, playerLp.height);
        return new Size(playerLp.width, playerLp.height);
    }

    public final void updateIndicatorSize(int width, int height) {
        View background = binding.selectBackground;
        ViewGroup.LayoutParams layoutParams = background.getLayoutParams();
        // The selection background extends 10dp beyond the card in each dimension.
        layoutParams.width = DensityUtils.dp2px(10) + width;
        layoutParams.height = DensityUtils.dp2px(10) + height;
        background.setLayoutParams(layoutParams);
    }

    public final void observeViewModel() {
        bleViewModel.workingMode.observe(getViewLifecycleOwner(), this::selectWorkingMode);
        observeInputEnabled();
        binding.controlScroll.setOnScrollChangeListener(this::onScrollChanged);
        binding.modePicker.postDelayed(this::setupWheels, 500);
    }

    /**
     * Positions the mode wheel before attaching the listeners, so this initial move does not call
     * requestMode or setWorkingMode.
     */
    private void setupWheels() {
        final int indexOfMode = settingsViewModel.modeSelector.indexOf(settingsViewModel.getCameraMode());
        binding.modePicker.moveToPosition(indexOfMode, false, false);
        binding.modePicker.setOnWheelChangeListener(this::onSecondaryWheelChanged);
        binding.controlPicker.setOnWheelChangeListener(this::onWorkingModeWheelChanged);
    }

    public final void observeInputEnabled() {
        uiViewModel.controlsEnabled.observe(getViewLifecycleOwner(), this::setScrollEnabled);
    }

    /**
     * Only the mode wheel is locked here; handleKey checks the same flag for keys.
     */
    private void setScrollEnabled(Boolean enable) {
        binding.modePicker.setScrollEnable(enable);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        settingsViewModel = provider.get(CameraViewModel.class);
        uiViewModel = provider.get(CameraViewModel2.class);
        bleViewModel = provider.get(BleViewModel.class);
    }

    @Override
    public void onDestroy() {
        binding.lastVideo.stopPlayback(true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        bleViewModel.setControlDialogActive(false);
        super.onPause();
    }

    /**
     * The bar is re-centred on each resume. The BLE view model is told this dialog is in the
     * foreground, and onPause clears that flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        scheduleLayoutAdjust();
        bleViewModel.setControlDialogActive(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLayout();
        observeViewModel();
    }

    /**
     * Sizes the spacers so that children 1 and 3 can reach the centre. Each spacer is half of the
     * viewport width minus that child's width, e.g. 1000 and 400 give 300. At rotation 0 or 180
     * the start spacer is 0. The re-centre is posted so it runs after the spacer change is
     * applied.
     */
    private void adjustSideSpacers() {
        final ViewGroup.LayoutParams startLp = binding.leftDivider.getLayoutParams();
        final ViewGroup.LayoutParams endLp = binding.rightDivider.getLayoutParams();
        final int orientation = getDisplayOrientation();
        if (orientation != Surface.ROTATION_0 && orientation != Surface.ROTATION_180) {
            startLp.width = (int) ((binding.controlScroll.getWidth() - binding.controlLayout.getChildAt(1).getWidth()) * 1f / 2);
            endLp.width = (int) ((binding.controlScroll.getWidth() - binding.controlLayout.getChildAt(3).getWidth()) * 1f / 2);
        } else {
            startLp.width = 0;
            endLp.width = (int) ((binding.controlScroll.getWidth() - binding.controlLayout.getChildAt(3).getWidth()) * 1f / 2);
        }
        binding.leftDivider.setLayoutParams(startLp);
        binding.rightDivider.setLayoutParams(endLp);
        binding.rightDivider.post(this::scrollToSelected);
    }

    private void scrollToSelected() {
        // Cleared before scrolling, so the resulting scroll events schedule checks again.
        layoutPending = false;
        final View childAt = binding.controlLayout.getChildAt(selectedIndex);
        smoothScrollToChild(binding.controlScroll, childAt);
    }

    private void selectWorkingMode(WorkingMode mode) {
        final List<WorkingMode> modes = bleViewModel.getWorkingModes();
        // binarySearch needs a sorted list; the index it finds is used as the wheel position.
        Collections.sort(modes);
        int i = Collections.binarySearch(modes, mode);
        binding.controlPicker.moveToPosition(i, false, false);
    }

    private void onVideoPrepared(PlayerControl iMediaPlayer) {
        binding.lastVideo.setVisibility(View.VISIBLE);
        binding.lastVideo.pause();
        // Removes itself so this show-and-pause runs once per video.
        binding.lastVideo.setOnPreparedListener(null);
    }

    private boolean onVideoInfo(PlayerControl iMediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            //视频开始
            binding.lastImage.setVisibility(View.GONE);
        }
        return false;
    }

    public class DismissHandler {
        public void dismissDialog() {
            // dismissAllowingStateLoss also works after the state has been saved, where dismiss
            // would throw.
            MControlDialogFragment.this.dismissAllowingStateLoss();
        }
    }

    /**
     * 检查当前选中的 item index
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollX = scrollX;
        // The offset is always recorded, but no check is scheduled while a layout adjust is
        // pending.
        if (!layoutPending) {
            //scroll view依然还在滑动，100ms 后检查选中项
            scheduleScrollCheck();
        }
    }

    public final void scheduleScrollCheck() {
        // Removing the earlier post debounces the checks: only a scroll event followed by 100 ms
        // without another one runs a check.
        binding.controlScroll.removeCallbacks(scrollCheckTask);
        binding.controlScroll.postDelayed(scrollCheckTask, 100);
    }


    /**
     * Children are checked in order, and the first whose span contains x is returned.
     */
    public final View findChildAt(ViewGroup parent, int x) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = parent.getChildAt(i);
            if (isWithinX(childAt, x)) {
                return childAt;
            }
        }
        return null;
    }

    public final boolean isWithinX(View view, int x) {
        if (view == null) return false;
        final int left = view.getLeft();
        final int right = view.getRight();
        // Both edges are inclusive, so an x on a shared edge matches the earlier child.
        return x >= left && x <= right;
    }

}
