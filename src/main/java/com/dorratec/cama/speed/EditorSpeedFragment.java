/*
 * Edits the playback speed of the clip selected in the shared editor model, either by picking a
 * preset rate from a horizontal list or by shaping a speed curve in a CurveView. onBindingCreated
 * checks the selected index, then builds the preset list, snapshots every clip's speed settings,
 * creates four popups and wires observers, in that order because each step uses objects built by
 * the one before it. The inherited editor model owns the clips, the playback position and the
 * applied speed. SpeedViewModel holds the standard-or-curve mode, the preset index and the
 * snapshots that onCancel restores. Player position and curve position are converted into each
 * other, with the speed rate as the factor for forward clips and through timeline offsets for
 * reversed ones. Times are in microseconds, as the 40 ms margin of 40000 and the division by
 * 1,000,000 for seconds show.
 */
package com.dorratec.cama.speed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditorSpeedBinding;

import app.livedata.LiveDataUpdater;

import app.media2.GridSpacingDecoration;
import app.media2.LinearSpacingDecoration;

import app.text.LocalizedStrings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.data.api.entity.speed.CurveTemp;
import com.dorratec.cama.widget.CurveView;
import com.dorratec.common.util.NumberFormatUtil;
import com.dorratec.common.util.DensityUtils;

import editor.timeline.EditClip;

import java.util.List;

import speed.vm.SpeedAdapter;
import speed.vm.SpeedCurveConfig;
import speed.vm.SpeedItem;
import speed.vm.SpeedViewModel;

import resources.ResourceUtils;

/**
 * Extends EditorMainBaseFragment, which supplies viewModel, the shared editor model that every
 * handler here reads.
 */
public class EditorSpeedFragment extends EditorMainBaseFragment {
    public EditorSpeedBinding binding;

    public SpeedViewModel speedViewModel;

    /**
     * Curve templates loaded for the selected clip's length; the same list backs curveTempAdapter.
     */
    public List<CurveTemp.CurveTempBean> curveTemps;
    public CurveTempAdapter curveTempAdapter;
    public SpeedAdapter segmentAdapter;
    /**
     * Index into viewModel.getMediaList() of the clip being edited, kept in step with currentClip
     * by onBindingCreated and onSpeedIndexChanged.
     */
    public int selectedIndex;
    public EditClip currentClip;
    /**
     * Four popups built once in createPopups: the mode chooser, the add and delete tips that float
     * above the curve, and the template grid.
     */
    public PopupWindow typePopup;
    public PopupWindow addTipPopup;
    public PopupWindow deleteTipPopup;
    public PopupWindow curveTempPopup;
    /**
     * Kept so showCurveTemplatePopup can read the width measured in createPopups and right-align
     * the grid under its anchor.
     */
    public View curveTempView;

    /**
     * Forwards the step to the presenter's onTypeSelected and always returns true.
     */
    @Override
    public boolean canAccess(int withdrawStep) {
        binding.getPresenter().onTypeSelected(withdrawStep);
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_speed;
    }

    /**
     * binding must be assigned before refresh, which writes to it. The index check leaves the
     * screen when the index is negative or past the end, so with three clips an index of 3 or -1
     * navigates up and nothing else is built. The later steps depend on their order:
     * initSpeedCurve creates curveTempAdapter, createPopups attaches it to the template grid, and
     * bindCallbacks registers listeners on the adapters and popups made by both.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorSpeedBinding) dataBinding;
        refresh();
        speedViewModel = new ViewModelProvider(this).get(SpeedViewModel.class);
        binding.setPresenter(new ActionCallbacks());
        binding.setViewModel(speedViewModel);
        selectedIndex = viewModel.getCurrentIndex();
        if (selectedIndex < 0 || selectedIndex > viewModel.getMediaList().size() - 1) {
            navigateUp2();
            return;
        }
        currentClip = viewModel.getMediaList().get(selectedIndex);
        setupRecycler();
        initSpeedCurve();
        createPopups();
        bindCallbacks();
    }

    /**
     * Hides the shared reset button and lays the preset rates out as one horizontal row, with dp
     * spacing converted to pixels.
     */
    public final void setupRecycler() {
        binding.editorResetGlobalLayout.resetButton.setVisibility(View.GONE);
        binding.rcSpeed.setLayoutManager(
                new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rcSpeed.addItemDecoration(
                new LinearSpacingDecoration(
                        DensityUtils.dpToPx(16.0F),
                        DensityUtils.dpToPx(20.0F),
                        DensityUtils.dpToPx(20.0F),
                        false));
    }

    /**
     * Loads templates for the clip's end time minus start time. It then stores one
     * SpeedCurveConfig per clip, keyed by list position, which is the snapshot that onCancel
     * replays.
     */
    public final void initSpeedCurve() {
        long originalDuration = currentClip.getEndTime() - currentClip.getStartTime();
        curveTemps = speedViewModel.loadCurveTemplates(originalDuration);
        curveTempAdapter = new CurveTempAdapter(curveTemps);
        for (int i = 0; i < viewModel.getMediaList().size(); i++) {
            EditClip clip = viewModel.getMediaList().get(i);
            speedViewModel.putSpeedData(
                    i, new SpeedCurveConfig(clip.getSpeed(), clip.getLabel(), clip.isReversed()));
        }

        double speedRate = viewModel.getCurrentSpeed();
        segmentAdapter = new SpeedAdapter(this, speedViewModel);
        binding.rcSpeed.setAdapter(segmentAdapter);
        // A speed rate of -1 means no rate is available. The segment adapter then stays empty
        // until a clip with a rate is selected.
        if (speedRate == -1) {
            return;
        }
        List<SpeedItem> items = speedViewModel.buildSpeedItems(speedRate);
        segmentAdapter.setItems(items);
        // The starting curve position depends on direction. For a forward clip it is the work
        // duration past the clip's timeline start, scaled by the clip speed: speed 2.0, work
        // duration 3,000,000 and clip start 1,000,000 give 4,000,000. Forward clips open in mode 0
        // and reversed clips in mode 1, the same values that onStandardSelected and
        // onCurveSelected set.
        long initPosition;
        if (!currentClip.isReversed()) {
            double speedRate1 = currentClip.getSpeed();
            initPosition =
                    (long)
                            (speedRate1
                                    * (viewModel.getWorkDuration()
                                            - viewModel.getClipStartTime(selectedIndex)));
            speedViewModel.setSpeedType(0);
        } else {
            // Reversed clips map the position through getTimelineOffset instead; the -1 check
            // below skips the update when that returns -1.
            initPosition = viewModel.getTimelineOffset(viewModel.getWorkDuration());
            speedViewModel.setSpeedType(1);
        }
        if (initPosition != -1) {
            // The curve view counts from the clip's start time, so the start time is subtracted
            // here.
            binding.curveView.setInitPosition(initPosition - currentClip.getStartTime());
        }
        // Fills either the curve text or the preset highlight for the current mode, then both
        // duration labels.
        refreshCurveView();
        refreshLabels();
    }

    /**
     * Connects the view to the models. It is called last in onBindingCreated because the handlers
     * use both adapters and all four popups.
     */
    public final void bindCallbacks() {
        segmentAdapter.setOnItemClickListener(this::onSegmentClick);
        // The observers follow the view lifecycle, so they stop when the view is destroyed, even
        // if the fragment lives on.
        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), this::onSpeedIndexChanged);
        viewModel.getDurationLive().observe(getViewLifecycleOwner(), this::showDuration);
        viewModel.getPositionLive().observe(getViewLifecycleOwner(), this::onPositionChanged);
        speedViewModel.getSpeedTypeLive().observe(getViewLifecycleOwner(), this::onModeChanged);
        binding.curveView.setCurveSpeedCallback(
                new CurveView.CurveSpeedCallback() {
                    @Override
                    public void onAddPointClick(float x, float y) {
                        // Returns early when the tip is already shown, so repeated taps do not
                        // reopen it.
                        if (addTipPopup.isShowing()) return;
                        // The x offset moves the 40 dp wide tip left by half its width so it
                        // centres on the touch. The y offset counts from the curve view's bottom
                        // edge: subtracting the view height reaches its top, adding y reaches the
                        // touch, and 68 dp more lifts the tip above it. With a height of 600 px, y
                        // of 400 px and 68 dp at 204 px, the offset is -404, which puts the tip's
                        // top at 196 px, 204 px above the touch.
                        addTipPopup.showAsDropDown(
                                binding.curveView,
                                (int) x - DensityUtils.dpToPx(20.0F),
                                (int)
                                        -(binding.curveView.getHeight()
                                                + DensityUtils.dpToPx(68.0F)
                                                - y),
                                Gravity.TOP);
                    }

                    @Override
                    public void onDeletePointClick(float x, float y) {
                        if (deleteTipPopup.isShowing()) return;
                        // Uses the same placement as the add tip, but passes Gravity.BOTTOM
                        // instead of Gravity.TOP.
                        deleteTipPopup.showAsDropDown(
                                binding.curveView,
                                (int) x - DensityUtils.dpToPx(20.0F),
                                (int)
                                        -(binding.curveView.getHeight()
                                                + DensityUtils.dpToPx(68.0F)
                                                - y),
                                Gravity.BOTTOM);
                    }

                    @Override
                    public void onDuringInputStart(boolean isInput, String input) {
                        // Hands the typed text and the input-active flag to the editor model; the
                        // flag sets decoration visibility.
                        viewModel.setInputText(input);
                        viewModel.setDecorationVisible(isInput);
                    }

                    @Override
                    public void onCurveConfirm(String speedPoint) {
                        // Passes the confirmed point string to applyCurrentCurve on the editor
                        // model.
                        viewModel.applyCurrentCurve(speedPoint);
                    }

                    @Override
                    public void onPositionChange(long initPosition) {
                        // Converts a position dragged on the curve back to player time. Reversed
                        // clips go through seekClipPosition. Forward clips invert the mapping in
                        // onPositionChanged by dividing by the speed and adding the clip start,
                        // capped 40 ms before the clip end. For example, position 4,000,000 at
                        // speed 2.0 with start 1,000,000 gives 3,000,000; with a clip end of
                        // 3,020,000, the cap of 2,980,000 wins.
                        if (currentClip.isReversed()) {
                            seekClipPosition(initPosition);
                        } else {
                            long startTime = viewModel.getClipStartTime(selectedIndex);
                            double speed = viewModel.getCurrentSpeed();
                            long realPosition =
                                    (long)
                                            Math.min(
                                                    (initPosition / speed) + startTime,
                                                    (viewModel.getClipEndTime(selectedIndex)
                                                            - 40000L));
                            viewModel.seekTo(realPosition);
                        }
                    }
                });
        // Template taps go through onTempItemClick, which ignores items that cannot be selected.
        curveTempAdapter.setOnItemClickListener(
                (adapter, view, pos) -> onTempItemClick(adapter, view, pos));
    }

    /**
     * A preset tap applies that item's rate; the view and position are not used.
     */
    private void onSegmentClick(View view, int pos, SpeedItem item) {
        applySpeed(item.getSpeed());
    }

    /**
     * Runs whenever the editor model reports a new selected clip, and ignores null values. The
     * index and clip are updated before the -1 check, so a clip without a rate still becomes
     * currentClip, but the presets and labels then keep their old content.
     */
    private void onSpeedIndexChanged(Integer integer) {
        if (integer == null) return;
        selectedIndex = integer;
        currentClip = viewModel.getMediaList().get(selectedIndex);
        double speedRate = viewModel.getCurrentSpeed();
        if (speedRate == -1) {
            return;
        }
        List<SpeedItem> items = speedViewModel.buildSpeedItems(speedRate);
        segmentAdapter.setItems(items);
        refreshCurveView();
        refreshLabels();
    }

    /**
     * Builds all four popups once. Each is focusable and gets a transparent background drawable,
     * and each touch interceptor returns false so touches reach the popup's own views.
     */
    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public final void createPopups() {
        // Type popup
        View typeView =
                LayoutInflater.from(requireContext())
                        .inflate(R.layout.popup_speed_type, null);
        TextView tvStandard = typeView.findViewById(R.id.tv_standard);
        TextView tvCurve = typeView.findViewById(R.id.tv_curve);
        tvStandard.setText(
                ResourceUtils.getString(requireContext(), R.string.editor_speed_standard));
        tvCurve.setText(
                ResourceUtils.getString(requireContext(), R.string.editor_speed_curve));
        typePopup =
                new PopupWindow(
                        typeView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.setFocusable(true);
        typePopup.setTouchInterceptor(EditorSpeedFragment::ignoreTouchStandard);
        typePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvStandard.setOnClickListener(v -> onStandardSelected(v));
        tvCurve.setOnClickListener(v -> onCurveSelected(v));
        // Measures the content now so showTypePopup can read its width before the first show; see
        // makeExactMeasureSpec for how WRAP_CONTENT is measured.
        typeView.measure(
                makeExactMeasureSpec(typePopup.getWidth()), makeExactMeasureSpec(typePopup.getHeight()));

        // Curve template popup
        curveTempView =
                LayoutInflater.from(requireContext())
                        .inflate(R.layout.popup_curve_template, null);
        RecyclerView rvCurveTemp = curveTempView.findViewById(R.id.rv_curve_temp);
        // A fixed 268 by 219 dp window holding a three-column grid with 24 dp spacing.
        curveTempPopup =
                new PopupWindow(
                        curveTempView,
                        DensityUtils.dpToPx(268.0F),
                        DensityUtils.dpToPx(219.0F));
        curveTempPopup.setFocusable(true);
        curveTempPopup.setTouchInterceptor(EditorSpeedFragment::ignoreTouchCurve);
        curveTempPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rvCurveTemp.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        rvCurveTemp.addItemDecoration(
                new GridSpacingDecoration(
                        3,
                        DensityUtils.dpToPx(24.0F),
                        false,
                        DensityUtils.dpToPx(0.0F),
                        DensityUtils.dpToPx(24.0F)));
        rvCurveTemp.setAdapter(curveTempAdapter);
        curveTempView.measure(
                makeExactMeasureSpec(curveTempPopup.getWidth()),
                makeExactMeasureSpec(curveTempPopup.getHeight()));
        // Clears the selected look that showCurveTemplatePopup puts on the anchor text, however
        // the popup closes.
        curveTempPopup.setOnDismissListener(this::onTemplateDismissed);

        // Add tip popup
        View addTipView =
                LayoutInflater.from(getContext())
                        .inflate(R.layout.popup_curve_tip, null);
        ImageButton ibAddTip = addTipView.findViewById(R.id.iv_tip);
        // Both tips inflate the same layout and differ only in icon, click action and dismiss
        // listener.
        ibAddTip.setImageResource(R.drawable.ic_zf_bjq_add);
        ibAddTip.setOnClickListener(this::onAddTipClicked);
        // The fourth constructor argument already makes the window focusable; setFocusable repeats
        // it.
        addTipPopup =
                new PopupWindow(addTipView, DensityUtils.dpToPx(40.0F), DensityUtils.dpToPx(36.0F), true);
        addTipPopup.setFocusable(true);
        addTipPopup.setTouchInterceptor(EditorSpeedFragment::ignoreTouchAdd);
        addTipPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing the add tip, by its button or otherwise, clears the curve's point selection;
        // the delete tip has no such listener.
        addTipPopup.setOnDismissListener(this::onAddTipDismissed);

        // Delete tip popup
        View deleteTipView =
                LayoutInflater.from(getContext())
                        .inflate(R.layout.popup_curve_tip, null);
        ImageButton ibDeleteTip = deleteTipView.findViewById(R.id.iv_tip);
        ibDeleteTip.setImageResource(R.drawable.ic_zf_bjq_music_delete_bubble);
        ibDeleteTip.setOnClickListener(this::onDeleteTipClicked);
        deleteTipPopup =
                new PopupWindow(deleteTipView, DensityUtils.dpToPx(40.0F), DensityUtils.dpToPx(36.0F), true);
        deleteTipPopup.setFocusable(true);
        deleteTipPopup.setTouchInterceptor(EditorSpeedFragment::ignoreTouchDelete);
        deleteTipPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Turns a popup width or height, as returned by PopupWindow.getWidth or getHeight, into a
     * measure spec. WRAP_CONTENT yields UNSPECIFIED so the content takes its natural size. A pixel
     * size, such as 268 dp converted to pixels, yields EXACTLY with that size.
     */
    public static int makeExactMeasureSpec(int measureSpec) {
        int mode =
                measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT
                        ? View.MeasureSpec.UNSPECIFIED
                        : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Both mode choices close the chooser and store the mode in SpeedViewModel: 0 for standard
     * presets and 1 for the curve.
     */
    private void onStandardSelected(View v) {
        typePopup.dismiss();
        speedViewModel.setSpeedType(0);
    }

    private void onCurveSelected(View v) {
        typePopup.dismiss();
        speedViewModel.setSpeedType(1);
    }

    private void onTemplateDismissed() {
        binding.tvCurveTemp.setSelected(false);
    }

    /**
     * The bean is read from curveTempAdapter's data at the tapped grid position. Only selectable
     * templates load their curve string into the curve view, move the highlight and close the
     * popup; other templates leave everything unchanged.
     */
    private void onTempItemClick(BaseQuickAdapter adapter, View view, int pos) {
        CurveTemp.CurveTempBean item = curveTempAdapter.getData().get(pos);
        if (item.isCanSelected()) {
            String curveString = item.getCurveString();
            binding.curveView.setSpeedPoint(curveString);
            curveTempAdapter.setSelectedPosition(pos);
            curveTempPopup.dismiss();
        }
    }

    /**
     * Adds a point on the curve and closes the tip, and closing it triggers onAddTipDismissed.
     */
    private void onAddTipClicked(View v) {
        binding.curveView.addPoint();
        addTipPopup.dismiss();
    }

    private void onAddTipDismissed() {
        binding.curveView.clearSelection();
    }

    /**
     * Removes the curve's point and closes the tip.
     */
    private void onDeleteTipClicked(View v) {
        binding.curveView.removePoint();
        deleteTipPopup.dismiss();
    }

    /**
     * Mode 1 gives the curve the clip's end minus start as its duration, plus the current speed
     * text and rate, with null text passed as empty. Mode 0 looks the current rate up among the
     * presets; a reversed clip forces -1, so no preset is highlighted. The index is posted for the
     * main thread, and the list scrolls only when a preset matched. Any other value does nothing.
     */
    private void onModeChanged(Integer newType) {
        if (newType == 1) {
            long duration = currentClip.getEndTime() - currentClip.getStartTime();
            binding.curveView.setDuration(duration);
            String speedText = viewModel.getCurrentSpeedText();
            double speed = viewModel.getCurrentSpeed();
            binding.curveView.setSpeedText(speedText == null ? "" : speedText, speed);
        } else if (newType == 0) {
            int index = speedViewModel.indexOfSpeed(viewModel.getCurrentSpeed());
            index = currentClip.isReversed() ? -1 : index;
            LiveDataUpdater.postValueOnMain(speedViewModel.getSpeedIndex(), index);
            if (index != -1) {
                binding.rcSpeed.smoothScrollToPosition(index);
            }
        }
    }

    /**
     * Calls pauseAndRefresh, asks the editor model to apply the rate, and refreshes the curve or
     * preset highlight only when setSpeed reports success.
     */
    public final void applySpeed(double rate) {
        if (viewModel != null) {
            viewModel.pauseAndRefresh();
        }
        if (!viewModel.setSpeed(rate)) return;
        refreshCurveView();
    }

    /**
     * Maps the player position to a curve position. Forward clips use the clip start and the
     * speed: player 3,000,000, start 1,000,000 and speed 2.0 give 4,000,000, the inverse of the
     * drag conversion in bindCallbacks. Reversed clips use the timeline offset minus the clip
     * start, and are skipped when the offset is -1.
     */
    private void onPositionChanged(Long player) {
        long endPosition = viewModel.getClipEndTime(selectedIndex);
        // Snap to the clip end when within 40 ms of it.
        if (Math.abs(endPosition - player) < 40000L) {
            // For example, an end of 5,000,000 and a player position of 4,970,000 differ by
            // 30,000, so the position becomes 5,000,000.
            player = endPosition;
        }
        if (currentClip.isReversed()) {
            long timelineOffset = viewModel.getTimelineOffset(player);
            if (timelineOffset != -1) {
                binding.curveView.setCurrentPosition(timelineOffset - currentClip.getStartTime());
            }
        } else {
            double speed = viewModel.getCurrentSpeed();
            long startTime = viewModel.getClipStartTime(selectedIndex);
            long initPosition = (long) ((player - startTime) * speed);
            binding.curveView.setInitPosition(initPosition);
        }
    }

    /**
     * Shows the selected clip's timeline span in seconds, rounded to two places, from the editor
     * model rather than from the posted value; a clip from 1,000,000 to 3,500,000 shows "2.5s".
     */
    private void showDuration(Long duration) {
        binding.tvNewDuration.setText(
                String.format(
                        "%ss",
                        NumberFormatUtil.roundTo(
                                (viewModel.getClipEndTime(selectedIndex)
                                                - viewModel.getClipStartTime(selectedIndex))
                                        / 1_000_000f,
                                2)));
    }

    /**
     * Sets the template button text, and returns early while the fragment has no context.
     * onBindingCreated calls it right after binding is assigned.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) return;
        binding.tvCurveTemp.setText(
                ResourceUtils.getString(context, R.string.editor_curve_temp_preset));
    }

    /**
     * Returning false leaves the touch unconsumed, so the popup handles it normally; the other
     * three interceptors do the same.
     */
    public static boolean ignoreTouchStandard(View view, MotionEvent event) {
        return false;
    }

    public static boolean ignoreTouchCurve(View view, MotionEvent event) {
        return false;
    }

    public static boolean ignoreTouchAdd(View view, MotionEvent event) {
        return false;
    }

    public static boolean ignoreTouchDelete(View view, MotionEvent event) {
        return false;
    }

    /**
     * In mode 1, shows the current speed on the curve. In any other mode, finds the rate among the
     * presets, uses -1 for reversed clips so nothing is highlighted, posts the index for the main
     * thread and scrolls only to a match.
     */
    public final void refreshCurveView() {
        if (speedViewModel.getSpeedTypeValue() == 1) {
            String speedText = viewModel.getCurrentSpeedText();
            double speedRate = viewModel.getCurrentSpeed();
            binding.curveView.setSpeedText(speedText == null ? "" : speedText, speedRate);
        } else {
            int index = speedViewModel.indexOfSpeed(viewModel.getCurrentSpeed());
            index = currentClip.isReversed() ? -1 : index;
            LiveDataUpdater.postValueOnMain(speedViewModel.getSpeedIndex(), index);
            if (index != -1) {
                binding.rcSpeed.smoothScrollToPosition(index);
            }
        }
    }

    /**
     * Highlights the template whose curve string matches the current speed text in the characters
     * from 55 up to 61. The speed text needs at least 61 characters and a template more than 61;
     * shorter templates are skipped. The first match wins, and when none matches, the previous
     * selection stays.
     */
    public final void selectMatchingTemplateItem() {
        String speedText = viewModel.getCurrentSpeedText();
        if (speedText != null && !speedText.isEmpty() && speedText.length() >= 61) {
            String keyString = speedText.substring(55, 61);
            List<CurveTemp.CurveTempBean> items = curveTempAdapter.getData();
            if (items.isEmpty()) return;
            for (int i = 0; i < items.size(); i++) {
                String key = items.get(i).getCurveString();
                if (key.length() <= 61) continue;
                if (keyString.equals(key.substring(55, 61))) {
                    curveTempAdapter.setSelectedPosition(i);
                    return;
                }
            }
        }
    }

    /**
     * Updates both duration labels: the old one from the clip's own times, the new one from its
     * timeline span.
     */
    public final void refreshLabels() {
        updateOldDurationLabel();
        updateDurationLabel();
    }

    /**
     * Formats like showDuration: the selected clip's timeline end minus start, divided by
     * 1,000,000 and rounded to two places.
     */
    public final void updateDurationLabel() {
        binding.tvNewDuration.setText(
                String.format(
                        "%ss",
                        NumberFormatUtil.roundTo(
                                (viewModel.getClipEndTime(selectedIndex)
                                                - viewModel.getClipStartTime(selectedIndex))
                                        / 1_000_000f,
                                2)));
    }

    /**
     * Uses the clip's own end minus start; for example, 4,000,000 becomes 4.0 and is inserted into
     * editor_old_duration.
     */
    public void updateOldDurationLabel() {
        float originDur =
                NumberFormatUtil.roundTo(
                        (currentClip.getEndTime() - currentClip.getStartTime()) / 1_000_000f, 2);
        binding.tvOldDuration.setText(
                LocalizedStrings.getFormattedString(
                        getResources(), R.string.editor_old_duration, originDur));
    }

    /**
     * Used for reversed clips. The curve position is added to the clip start, converted by
     * toTimelinePosition and capped at the clip end minus 40,000, so the seek stays at least 40 ms
     * before the end.
     */
    public final void seekClipPosition(long clockTime) {
        long globalTimeline = currentClip.getStartTime() + clockTime;
        long targetPosition = Math.min(
                viewModel.toTimelinePosition(selectedIndex, globalTimeline),
                viewModel.getClipEndTime(selectedIndex) - 40000L);
        viewModel.seekTo(targetPosition);
    }

    /**
     * Button handlers, set on the layout as its presenter.
     */
    public class ActionCallbacks extends MainFragmentButtonListener {
        @Override
        public void onCancel() {
            for (int i = 0; i < speedViewModel.getSpeedDataMap().size(); i++) {
                SpeedCurveConfig data = speedViewModel.getSpeedData(i);
                if (data != null) {
                    if (data.isUseCurve()) {
                        viewModel.applySpeedCurve(i, data.getCurveString(), false);
                    } else {
                        viewModel.setSpeedAt(i, data.getSpeed());
                    }
                }
            }
        }

        @Override
        public void onConfirm() {
            setWithdrawStep(4L);
            viewModel.seekTo(viewModel.getClipStartTime(viewModel.getCurrentPosition()));
        }

        @Override
        public void onReset() {
            curveTempAdapter.setSelectedPosition(-1);
            double speedRate = viewModel.getCurrentSpeed();
            if (speedRate == -1) {
                return;
            }
            double targetSpeed = Double.compare(speedRate, 1.0) >= 0 ? 1 : speedRate;
            applySpeed(targetSpeed);
        }

        /**
         * Opens the grid 10 dp below its anchor, shifted by the anchor width minus the grid's
         * measured width so the right edges line up. It then marks the anchor selected and
         * highlights the template that matches the current curve.
         */
        public void showCurveTemplatePopup() {
            if (curveTempPopup.isShowing()) return;
            int xPos = binding.tvCurveTemp.getWidth() - curveTempView.getMeasuredWidth();
            curveTempPopup.showAsDropDown(
                    binding.tvCurveTemp, xPos, DensityUtils.dpToPx(10.0F), Gravity.START);
            binding.tvCurveTemp.setSelected(true);
            selectMatchingTemplateItem();
        }

        /**
         * Uses the same right-edge alignment: an anchor of 300 px and a content width of 200 px
         * give an x offset of 100 px, 10 dp below the anchor.
         */
        public void showTypePopup() {
            if (typePopup.isShowing()) return;
            int offsetX =
                    binding.tvSpeedType.getWidth() - typePopup.getContentView().getMeasuredWidth();
            typePopup.showAsDropDown(
                    binding.tvSpeedType, offsetX, DensityUtils.dpToPx(10.0F), Gravity.START);
        }
    }
}
