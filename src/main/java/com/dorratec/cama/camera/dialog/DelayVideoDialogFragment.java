/*
 * Runs a floating panel for time-lapse capture settings: shot interval, total duration, capture
 * mode and a strip of path-point thumbnails. onAttach takes three activity-scoped view models.
 * onViewCreated fills the horizontal selectors, hooks the mode selector and observes path bitmaps
 * and a state flag. Selections go straight to the view models. refreshMode re-derives the mode
 * label, the duration choices and the window size from the mode stored in BleViewModel.
 * updateWindowLayout places the window on resume, on orientation change, after a mode refresh and
 * when the state flag changes, and in portrait it turns the content by -90 degrees.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.DrawableIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraModeGuide;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.DelayTime;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.image.Images;

import util.BooleanUtils;

import app.databinding.DelayPathPointBinding;
import app.databinding.DelayVideoDialogBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.text.LocalizedStrings;

import ri.ResourceUtils;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

import app.connection.Point2;

public class DelayVideoDialogFragment extends BaseCloseDialog {
    public DelayVideoDialogBinding binding;
    public CameraViewModel viewModel;
    public BleViewModel bleViewModel;

    public CameraViewModel2 cameraViewModel;
    /**
     * Extra pixels added to the window offset in updateWindowLayout: 38dp when stateChanged
     * reports true, else 0.
     */
    public int topOffset;

    public static DelayVideoDialogFragment newInstance() {
        return new DelayVideoDialogFragment();
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        updateWindowLayout();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_delay_video_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (DelayVideoDialogBinding) binding;

        this.binding.setModel(new ConnectHandler());
        refresh();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Without a context the labels are left as they are.
        if (context == null) return;

        binding.intervalText.setText(ResourceUtils.getString(context, StringIds.delay_interval));
        binding.videoTimeText.setText(ResourceUtils.getString(context, StringIds.delay_video_time));
        binding.pathText.setText(ResourceUtils.getString(context, StringIds.delay_path));
    }

    public final void refreshMode() {
        BleViewModel.DelayModeType currentMode = bleViewModel.getCurrentMode();
        boolean isStatic = currentMode == BleViewModel.DelayModeType.DELAY_MODE_TYPE_STATIC;

        // The default case shares the static branch, so any mode outside the four cases reads as
        // static.
        int modeId = 0;
        switch (currentMode) {
            case DELAY_MODE_TYPE_STATIC:
            default:
                modeId = StringIds.delat_mode_static;
                break;
            case DELAY_MODE_TYPE_CLOCKWISE:
                modeId = StringIds.delay_mode_clockwise;
                break;
            case DELAY_MODE_TYPE_COUNTERCLOCKWISE:
                modeId = StringIds.delay_mode_counterclockwise;
                break;
            case DELAY_MODE_TYPE_TRACK:
                modeId = StringIds.delay_mode_track;
                break;
        }

        cameraViewModel.label.setValue(LocalizedStrings.getString(getResources(), modeId));
        cameraViewModel.firstRun.setValue(currentMode == BleViewModel.DelayModeType.DELAY_MODE_TYPE_STATIC);
        // Every mode except static drops the first duration choice. The window is resized at the
        // end because track mode uses a 114dp panel instead of 56dp.
        updateDelayTimes(!isStatic);

        // Track mode skips refreshDelayState.
        if (currentMode != BleViewModel.DelayModeType.DELAY_MODE_TYPE_TRACK) {
            bleViewModel.refreshDelayState();
        }

        updateWindowLayout();
    }

    public final void showModeGuide(BleViewModel.DelayModeType mode) {
        // Only static and track have guide videos. Clockwise, counterclockwise and null show
        // nothing.
        if (mode == null) return;

        if (mode == BleViewModel.DelayModeType.DELAY_MODE_TYPE_STATIC) {
            showGuideVideo(CameraModeGuide.CAMERA_MODE_GUIDE_DELAY);
        } else if (mode == BleViewModel.DelayModeType.DELAY_MODE_TYPE_TRACK) {
            showGuideVideo(CameraModeGuide.CAMERA_MODE_GUIDE_TRACK_DELAY);
        }
    }

    public final void updatePathPoints(List<Bitmap> bitmaps) {
        List<Point2> points = bleViewModel.pathPoints.getValue();
        // The strip is rebuilt only when both lists exist and hold one bitmap per point; otherwise
        // it stays unchanged.
        if (points == null || bitmaps == null || points.size() != bitmaps.size()) return;

        int pointSize = points.size();
        // The add button hides once five points exist.
        binding.addPointView.setVisibility(pointSize >= 5 ? View.GONE : View.VISIBLE);

        binding.pathLayout.removeAllViews();
        ViewGroup.LayoutParams params = binding.pathLayout.getLayoutParams();

        // With fewer than three points, each item is a fixed 85dp and the strip wraps them. With
        // three or four points the strip is 264dp, and items get width 0 with weight 1 to share
        // it; with five the strip is 316dp. Example, ignoring padding: four items with 4dp right
        // margins in 264dp get (264 - 16) / 4 = 62dp each.
        int innerWidth = 0;
        if (pointSize < 3) {
            innerWidth = DisplayUtils.dpToPx(85f);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            if (pointSize == 5) {
                params.width = DisplayUtils.dpToPx(316f);
            } else {
                params.width = DisplayUtils.dpToPx(264f);
            }
        }
        binding.pathLayout.setLayoutParams(params);

        for (Point2 point : points) {
            // indexOf gives the position of the first point equal to this one. Indexes 0 to 4 get
            // labels A to E, and any later index gets an empty label.
            int index = points.indexOf(point);

            DelayPathPointBinding delaybind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.item_delay_path_point, null, false);
            FrameLayout root = (FrameLayout) delaybind.getRoot();

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(innerWidth, DisplayUtils.dpToPx(48f));
            lp.rightMargin = DisplayUtils.dpToPx(4f);
            if (innerWidth == 0) lp.weight = 1f;

            String content = "";
            switch (index) {
                case 0:
                    content = "A";
                    break;
                case 1:
                    content = "B";
                    break;
                case 2:
                    content = "C";
                    break;
                case 3:
                    content = "D";
                    break;
                case 4:
                    content = "E";
                    break;
            }
            delaybind.content.setText(content);

            //最后一个点显示按钮
            if (index == pointSize - 1) {
                delaybind.content.setVisibility(View.GONE);
                delaybind.deleteIcon.setVisibility(View.VISIBLE);
                // Only the last item gets a click listener, and a click calls confirmPath.
                root.setOnClickListener(v -> onPathClick(v));
            }
            // The thumbnail is drawn with 6dp rounded corners from the bitmap at the point's
            // index.
            Images.loadRoundedBitmap(delaybind.image, bitmaps.get(points.indexOf(point)), DisplayUtils.dpToPx(6f));

            binding.pathLayout.addView(root, lp);
        }
    }

    public final void bindModeSelector() {
        binding.modelTypeScrollView.setOnSelectListener(position -> onModeSelected(position));
    }

    public final void observeData() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        bleViewModel.pathBitmaps.observe(getViewLifecycleOwner(), bitmaps -> {
            updatePathPoints(bitmaps);
        });
        bleViewModel.stateChanged.observe(getViewLifecycleOwner(), connected -> onStateChanged(connected));
    }

    public final void initViews() {
        DelayInterval current = viewModel.getDelayInterval();
        DelayInterval[] intervals = DelayInterval.values();
        ArrayList<String> intervalText = new ArrayList<>();

        // If the stored interval is not among the values, the first one stays selected.
        int currentIndex = 0;
        for (int i = 0; i < intervals.length; i++) {
            intervalText.add(intervals[i].getStr());
            if (intervals[i] == current) {
                currentIndex = i;
            }
        }

        //拍摄间隔
        binding.intervalScrollView.setRecyclerViewWidth(DisplayUtils.dpToPx(100f));
        binding.intervalScrollView.setItemSize(DisplayUtils.dpToPx(36f), DisplayUtils.dpToPx(24f));
        binding.intervalScrollView.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.intervalScrollView.setData(intervalText);
        binding.intervalScrollView.setSelected(currentIndex);
        // The listener indexes the same values array that built the labels, so positions line up.
        binding.intervalScrollView.setOnSelectListener(position -> onIntervalSelected(intervals, position));

        //延时时长
        binding.timeScrollView.setRecyclerViewWidth(DisplayUtils.dpToPx(120f));
        binding.timeScrollView.setItemSize(DisplayUtils.dpToPx(50f), DisplayUtils.dpToPx(24f));
        binding.timeScrollView.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The full duration lists are kept in fields and must be set before the first
        // updateDelayTimes call below. updateDelayTimes trims copies, so these originals stay
        // complete.
        delayTimes = Arrays.asList(DelayTime.values());
        delayTimeNames = new ArrayList<>();
        for (int i = 0; i < delayTimes.size(); i++) {
            delayTimeNames.add(delayTimes.get(i).getStr());
        }

        //拍摄模式
        ArrayList<Integer> res = new ArrayList<>();
        res.add(DrawableIds.ic_zf_xj_timelapse_sdeady);
        res.add(DrawableIds.ic_zf_xj_timelapse_clockwise);
        res.add(DrawableIds.ic_zf_xj_timelapse_couterclockwise);
        res.add(DrawableIds.ic_zf_xj_timelapse_track);

        binding.modelTypeScrollView.setRecyclerViewWidth(DisplayUtils.dpToPx(100f));
        binding.modelTypeScrollView.setItemSize(DisplayUtils.dpToPx(32f), DisplayUtils.dpToPx(24f));
        binding.modelTypeScrollView.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.modelTypeScrollView.setDrawableData(res);
        // The mode selector shows the four icons above and starts on the position from the current
        // mode's getIndex.
        binding.modelTypeScrollView.setSelected(bleViewModel.getCurrentMode().getIndex());
        // This trims the list by task count, but refreshMode then calls updateDelayTimes again
        // based on the mode, and that second result is what remains.
        updateDelayTimes(bleViewModel.getTaskCount() > 0);

        refreshMode();
    }

    private void onPathClick(View v) {
        bleViewModel.confirmPath();
    }

    public List<DelayTime> delayTimes;
    public List<String> delayTimeNames;

    private void onModeSelected(int position) {
        // The returned mode only chooses the guide video; refreshMode reads the mode again through
        // getCurrentMode.
        BleViewModel.DelayModeType mode = bleViewModel.modeForIndex(position);
        refreshMode();
        showModeGuide(mode);
    }

    private void onStateChanged(Boolean connected) {
        topOffset = connected ? DisplayUtils.dpToPx(38f) : 0;
        updateWindowLayout();
    }

    private void onIntervalSelected(DelayInterval[] arr, int position) {
        viewModel.setDelayInterval(arr[position]);
    }

    private void onDelayTimeSelected(List<DelayTime> times, int position) {
        viewModel.setDelayTime(times.get(position));
    }

    public class ConnectHandler {
        public void connect() {
            // A null connected value counts as false. connectDevice runs only when connected is
            // already true; otherwise a toast is shown.
            if (!BooleanUtils.orDefault(bleViewModel.connected.getValue(), false)) {
                viewModel.showToast(StringIds.device_connect_please);
            } else {
                bleViewModel.connectDevice(requireContext());
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // All three view models are scoped to the activity, so they are shared with its other
        // fragments and exist before onViewCreated uses them.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        viewModel = viewModelProvider.get(CameraViewModel.class);
        bleViewModel = viewModelProvider.get(BleViewModel.class);
        cameraViewModel = viewModelProvider.get(CameraViewModel2.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the window matches the current orientation, mode and offset.
        updateWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindModeSelector();
        observeData();
    }

    public final void updateWindowLayout() {
        // Does nothing until the dialog and its window exist.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        int orientation = getDisplayOrientation();
        int rotation = 0;
        // At rotation 0 or 180 the window is a strip at the start edge, 320dp high and 56dp or
        // 114dp wide, shifted right by 130dp plus topOffset.
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            rotation = -90;
            lp.gravity = Gravity.START;
            lp.y = 0;

            //画面右移
            lp.x = DisplayUtils.dpToPx(130f) + topOffset;
            lp.height = DisplayUtils.dpToPx(320f);
            if (bleViewModel.getCurrentMode() == BleViewModel.DelayModeType.DELAY_MODE_TYPE_TRACK)
                lp.width = DisplayUtils.dpToPx(114f);
            else
                lp.width = DisplayUtils.dpToPx(56f);
        } else {
            // Otherwise the window is a 320dp-wide band at the top, shifted down by 58dp plus
            // topOffset, and the content is not rotated.
            lp.gravity = Gravity.TOP;
            //画面下移
            lp.y = DisplayUtils.dpToPx(58f) + topOffset;
            lp.x = 0;
            lp.width = DisplayUtils.dpToPx(320f);
            if (bleViewModel.getCurrentMode() == BleViewModel.DelayModeType.DELAY_MODE_TYPE_TRACK)
                lp.height = DisplayUtils.dpToPx(114f);
            else
                lp.height = DisplayUtils.dpToPx(56f);
        }

        //背景不变暗
        lp.dimAmount = 0;
        window.setAttributes(lp);
        //背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = getView();
        if (contentView != null) {

            contentView.setRotation(rotation);

            if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
                // The content is laid out with the window's sides swapped, then rotated -90
                // degrees about its centre. The translation moves that centre onto the window's
                // centre. Example: in a 56 by 320 window the content is 320 by 56, with its centre
                // at (160, 28) against the window's (28, 160). The translation is 28 - 160 = -132,
                // so X moves by -132 and Y by +132.
                contentView.getLayoutParams().width = lp.height;
                contentView.getLayoutParams().height = lp.width;
                contentView.setLayoutParams(contentView.getLayoutParams());

                int translation = (lp.width / 2) - (lp.height / 2);
                contentView.setTranslationX(translation);
                contentView.setTranslationY(-translation);
            } else {
                // Any earlier translation is cleared so the content matches the window exactly.
                contentView.getLayoutParams().width = lp.width;
                contentView.getLayoutParams().height = lp.height;
                contentView.setLayoutParams(contentView.getLayoutParams());

                contentView.setTranslationX(0);
                contentView.setTranslationY(0);
            }
        }
    }

    public final void updateDelayTimes(boolean trigger) {
        // Copies are trimmed so the field lists stay complete for later calls with another trigger
        // value.
        List<DelayTime> times = new ArrayList<>(delayTimes);
        List<String> names = new ArrayList<>(delayTimeNames);

        if (trigger) {
            times.remove(0);
            names.remove(0);
        }

        binding.timeScrollView.setData(names);

        DelayTime current = viewModel.getDelayTime();
        // The index comes from the trimmed list, so it shifts by one when trimmed and is -1 if the
        // stored time is not offered.
        int index = times.indexOf(current);
        // A stored t_infinite under trigger is replaced by t_1m, and position 0 is selected.
        if (trigger && DelayTime.t_infinite == current) {
            viewModel.setDelayTime(DelayTime.t_1m);
            binding.timeScrollView.setSelected(0);
        } else {
            binding.timeScrollView.setSelected(index);
        }

        // The listener captures this call's list, so a selected position maps into the same list
        // shown on screen.
        binding.timeScrollView.setOnSelectListener(position -> onDelayTimeSelected(times, position));
    }

    public final void showGuideVideo(CameraModeGuide guide) {
        // The English path is used only when isChinese is false and an English path is set. The
        // video shows with the current rotation, and enableModeGuide is then called for this
        // guide.
        if (cameraViewModel.isModeGuideAvailable(guide)) {
            String url = ResourceUrls.isChinese() || TextUtils.isEmpty(guide.getPathEn()) ?
                    guide.getPath() : guide.getPathEn();
            DemonstrationVideoDialog.newInstance(url)
                    .showDialogWithOrientation(getChildFragmentManager(), cameraViewModel.getRotationValue());
            cameraViewModel.enableModeGuide(guide);
        }
    }
}
