/*
 * Shows the personal story template grid, or an empty-state panel with a looping preview video
 * when there are no templates. onAttach takes shared view models from the activity and a list view
 * model scoped to this fragment; onBindingCreated builds the grid, registers LiveData observers,
 * sets up the player and attaches a ListFocusEventHandler to the view lifecycle. Each filtered
 * template list gets diyViewModel.getTemplate() prepended at index 0, and index 0 always runs the
 * custom story path, which is gated on device support. Remote keys go through handleKey, and a
 * guide popup anchored to storyApplyView is shown after layout while the guide step is active.
 */
package com.dorratec.cama.camera.story.list;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.R;
import com.dorratec.cama.album.GridLayoutManager;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.common.util.ClickUtil;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.device.Stabilizer;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.image.Images;
import com.dorratec.protocol.constants.Model;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.PopupGuide;
import com.dorratec.ui.PopupGuideParams;
import com.dorratec.ui.ResourceIds;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import app.theme.FragmentRefreshable;
import app.theme.ThemeResourceHelper;

import app.databinding.StoryTitleBinding;
import app.databinding.FragmentStoryDiyBinding;

import app.adapter.FocusableListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.text.LocalizedStrings;

import app.camera3.CameraViewModel2;

import app.gesture.StoryViewModel;

import camera.guide.CameraGuideController;

import app.story.TemplateViewModel;
import app.story.TemplateListViewModel;

import resources.ResourceUtils;

import util.BooleanUtils;

import adapter.BindingViewHolder;

import app.widget.VerticalTextView;

public class StoryDIYFragment extends BaseCameraFragment implements FragmentRefreshable {

    /**
     * Keys this fragment asks to receive; handleKey and ListFocusEventHandler.handleKey handle
     * exactly these.
     */
    public static final KeyCommand[] handledKeys = {
            KeyCommand.SMART_QUIT,
            KeyCommand.BACK,
            KeyCommand.DPAD_OK,
            KeyCommand.DPAD_UP,
            KeyCommand.DPAD_DOWN,
            KeyCommand.DPAD_LEFT,
            KeyCommand.DPAD_RIGHT,
            KeyCommand.MENU_ITEM_LAST,
            KeyCommand.MENU_ITEM_NEXT,
    };
    public FragmentStoryDiyBinding binding;

    public GridLayoutManager layoutManager;
    public StoryAdapter adapter;

    /**
     * Pending one-shot guide listener; null once it has fired or before one is added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Non-null while the guide popup is shown; onResume checks it to avoid adding the guide twice.
     */
    public PopupGuide.Builder popup;
    public VerticalTextView guideTextView;
    public CameraViewModel2 storyViewModel;
    public BleViewModel bleViewModel;
    public TemplateViewModel listViewModel;
    public StoryViewModel stateViewModel;
    public ListFocusEventHandler focusHandler;
    public TemplateListViewModel diyViewModel;
    /**
     * Field of the fragment instance, so the saved scroll position is restored only for the first
     * template list it receives.
     */
    public boolean firstLoad = true;

    /**
     * Static helper so the anonymous layout listener can reach showGuidePopup.
     */
    public static void showGuide(StoryDIYFragment fragment) {
        fragment.showGuidePopup();
    }

    public static StoryDIYFragment newInstance() {
        return new StoryDIYFragment();
    }

    /**
     * 还没有执行模板，只是做选中处理
     */
    public final void selectTemplate(TemplatePOJO template) {
        listViewModel.setSelectedTemplate(template);
    }

    /**
     * 应用模板
     */
    public final void applyTemplate(int position, TemplatePOJO template) {
        // Index 0 is the prepended entry added in onTemplatesChanged, not a real template.
        if (position == 0) {
            // 仅允许支持自定义的设备，才能进行智能跟随
            Model model = bleViewModel.getModel();
            if (!ModelConfig.isSupportedCustomSmart(model)) {
                // The text depends on whether a model is known: a known model that lacks support
                // gets one message, and no connected device gets the other.
                new ConfirmDialog.Builder(getContext())
                        .setNegativeText(LocalizedStrings.getString(
                                getResources(),
                                BooleanUtils.getOrDefault(model != Model.UNKNOWN, false) ?
                                        R.string.story_track_only_device :
                                        R.string.story_track_only_connected)
                        )
                        .setInputType(storyViewModel.isRotated() ? 0 : 270)
                        .setPositiveAction(R.string.ok, DialogFragment::dismiss)
                        .setAllowDismiss().show(getChildFragmentManager());
            } else {
                stateViewModel.setStoryState(StoryState.STORY_PERSONAL);
            }
        } else {
            // Any other index is passed on to the shared list view model.
            listViewModel.selectTemplate(template);
        }
    }

    public static void onDialogAttached(DialogFragment fragment) {

    }

    public final void observeLiveData() {
        // All observers are tied to the view lifecycle, so they stop in onDestroyView and are
        // added again for each new view.
        storyViewModel.getRotation().observe(getViewLifecycleOwner(), this::onLayoutModeChanged);
        diyViewModel.getFilteredTemplates().observe(getViewLifecycleOwner(), this::onTemplatesChanged);
        bleViewModel.stabilizer.observe(getViewLifecycleOwner(), this::onStabilizerChanged);
        // The create button outline follows the same flag the focus handler uses to allow focus.
        bleEventViewModel.supportsEventFocus.observe(getViewLifecycleOwner(), this::onFocusHighlightChanged);
    }

    /**
     * 横竖屏切换
     */
    private void onLayoutModeChanged(Integer mode) {
        // Rotated: the panel stretches between 20dp margins (width 0 means match constraints) and
        // the grid uses 2 columns. Otherwise: a fixed 360dp panel with an 80dp start margin and 3
        // columns.
        if (storyViewModel.isRotated()) {
            int width_padding = DisplayUtils.dpToPx(20.0F);
            new ConstraintProperties(binding.emptyCreateLayout)
                    .constrainWidth(0)
                    .margin(ConstraintProperties.START, width_padding)
                    .margin(ConstraintProperties.END, width_padding)
                    .apply();
            layoutManager.setSpanCount(2);
        } else {
            int margin = DisplayUtils.dpToPx(80.0F);
            new ConstraintProperties(binding.emptyCreateLayout)
                    .constrainWidth(DisplayUtils.dpToPx(360.0F))
                    .margin(ConstraintProperties.START, margin)
                    .margin(ConstraintProperties.END, 0)
                    .apply();
            layoutManager.setSpanCount(3);
        }
        // Each item binds focusState as customEnabled, so items follow the rotation state.
        adapter.focusState.set(storyViewModel.isRotated());
        View layout = binding.emptyCreateLayout;
        // Setting the params again requests a new layout with the changed constraints.
        layout.setLayoutParams(layout.getLayoutParams());
        // While the guide step is active the popup is placed again once the new layout is done.
        if (isStoryTemplateGuide()) {
            addLayoutListener();
        }
    }

    private void onTemplatesChanged(List<TemplatePOJO> templates) {
        List<TemplatePOJO> data = new ArrayList<>();
        // Non-empty input, e.g. 4 templates, gives 5 items with the fixed entry at 0. setData runs
        // before playPreview because playPreview decides from the adapter's data.
        if (!templates.isEmpty()) {
            data.add(diyViewModel.getTemplate());
            data.addAll(templates);
            adapter.setData(data);
            playPreview(false);
            binding.emptyCreateLayout.setVisibility(View.GONE);
        } else {
            adapter.setData(data);
            // The loading flag stays on until onPlayerInfo sees the first rendered frame; the
            // preview starts only while resumed.
            diyViewModel.getLoadingState().setValue(true);
            if (isResumed()) {
                playPreview(true);
            }
            binding.emptyCreateLayout.setVisibility(View.VISIBLE);
        }

        if (firstLoad) {
            firstLoad = false;
            // position holds the adapter index and the top offset in pixels stored by
            // saveScrollPosition.
            int[] position = listViewModel.getRightPosition();
            // When focus is possible, the stored focus index wins over the saved scroll offset.
            if (focusHandler.canFocus()) {
                focusHandler.scrollToFocus();
            } else {
                layoutManager.scrollToPositionWithOffset(position[0], position[1]);
            }
        }
    }

    private void onStabilizerChanged(Stabilizer accessory) {
        diyViewModel.setStabilizer(accessory);
    }

    private void onFocusHighlightChanged(Boolean focus) {
        if (focus) {
            binding.createText.setForeground(ThemeResourceHelper.getDrawableById(requireContext(), R.drawable.shape_rect_8_corner_1_white_stoke));
        } else {
            binding.createText.setForeground(null);
        }
    }

    public final void setupVideoPlayer() {
        ExoVideoView videoView = binding.videoView;
        videoView.setControllerVisible(false);
        videoView.setMediaControllerDefault(false);
        videoView.initPlayer();
        videoView.setKeepContentOnPlayerReset(true);
        videoView.setLoopPlay(true);
        videoView.setOnErrorListener(StoryDIYFragment::onPlayerError);
        videoView.setOnInfoListener(this::onPlayerInfo);
    }

    /**
     * Returns true for every error code.
     */
    public static boolean onPlayerError(PlayerControl playerControl, int i, int i1) {
        return true;
    }

    private boolean onPlayerInfo(PlayerControl playerControl, int info, int i1) {
        // The first rendered frame clears the loading flag set in onResume or onTemplatesChanged.
        if (info == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // 预览视频已加载
            if (diyViewModel.isLoading()) {
                diyViewModel.getLoadingState().setValue(false);
            }
        }
        return false;
    }

    public final void setupRecyclerView() {
        // Starts with 3 columns; onLayoutModeChanged changes the span count on rotation.
        layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.templateList.setLayoutManager(layoutManager);
        binding.templateList.setItemAnimator(null);
        adapter = new StoryAdapter(requireContext());
        binding.templateList.setAdapter(adapter);

        // The create button takes the same index-0 path as tapping the first grid item.
        binding.createText.setOnClickListener(this::onApplyClicked);
        binding.createText.setTextColor(ThemeResourceHelper.getColorById(getContext(), R.color.smart_tv_story_apply_color));
        binding.createText.setBackground(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.shape_ret_theme_color_gradient));
    }

    private void onApplyClicked(View view) {
        applyTemplate(0, null);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Returns early when the fragment is not attached.
        if (context == null) return;
        binding.storyTitleText.setText(ResourceUtils.getString(context, R.string.story_personal_title));
        binding.storyContentText.setText(ResourceUtils.getString(context, R.string.story_personal_content));
        binding.createText.setText(ResourceUtils.getString(context, R.string.create));
    }

    public final void addLayoutListener() {
        // Any pending listener is removed first, so at most one is registered. The new one shows
        // the guide on the next global layout and then removes itself.
        if (layoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                showGuide(StoryDIYFragment.this);
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutListener = null;
            }
        };
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public final boolean isStoryTemplateGuide() {
        // Only the STORY_TEMPLATE_THREE guide step counts as active.
        return storyViewModel.storyTemplateGuide.getValue() == CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_THREE;
    }

    @Override
    public void refreshTheme() {
        // Theme colors are applied again only while the empty panel is visible.
        if (binding.emptyCreateLayout.getVisibility() == View.VISIBLE) {
            binding.playImage.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.ic_zf_xj_video_stop));
            binding.loadingView.setIndeterminateTintList(ThemeResourceHelper.getColorStateListById(getContext(), R.color.smart_progress_story_progress_color));
            binding.storyTitleText.setTextColor(ThemeResourceHelper.getColorById(getContext(), R.color.smart_tv_story_title_color));
            binding.storyContentText.setTextColor(ThemeResourceHelper.getColorById(getContext(), R.color.smart_tv_story_content_color));
            binding.createText.setTextColor(ThemeResourceHelper.getColorById(getContext(), R.color.smart_tv_story_apply_color));
            binding.createText.setBackground(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.shape_ret_theme_color_gradient));
            binding.storyApplyView.refreshTheme();
        }
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand command) {
        if (command == KeyCommand.BACK || command == KeyCommand.SMART_QUIT) {
            // Back keys are ignored if repeated within 500 ms, but are still reported as handled.
            if (!ClickUtil.isFastDoubleClick(500L)) {
                requireActivity().onBackPressed();
            }
            return true;
        }
        // While the empty panel is visible every other key is consumed, and only OK clicks the
        // create button.
        if (binding.emptyCreateLayout.getVisibility() == View.VISIBLE) {
            if (command == KeyCommand.DPAD_OK) {
                binding.createText.performClick();
            }
            return true;
        }
        return focusHandler.handleKey(command);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_story_diy;
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return handledKeys;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity-scoped view models are shared with other fragments of the activity;
        // diyViewModel belongs to this fragment alone.
        FragmentActivity activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        bleViewModel = provider.get(BleViewModel.class);
        storyViewModel = provider.get(CameraViewModel2.class);
        stateViewModel = provider.get(StoryViewModel.class);
        listViewModel = provider.get(TemplateViewModel.class);
        diyViewModel = new ViewModelProvider(this).get(TemplateListViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the scroll position and removes pending guide UI so nothing fires on a destroyed
        // view.
        saveScrollPosition();
        if (popup != null) {
            popup.dismiss();
        }
        if (layoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // popup == null keeps a guide that is already shown from being added again.
        if (isStoryTemplateGuide() && popup == null) {
            // With no templates the guide waits for layout; when templates exist the guide step is
            // ended at once.
            if (TemplateUtils.isEmpty(adapter.getData())) {
                addLayoutListener();
            } else {
                // 已有模板则直接结束新手引导
                storyViewModel.storyTemplateGuide.setValue(CameraGuideData.StoryTemplateGuide.FINISH);
            }
        }
        // Each resume turns loading on until the preview renders a frame.
        diyViewModel.getLoadingState().setValue(true);
        playPreview(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        playPreview(false);
    }

    public final void playPreview(boolean play) {
        // Plays only while the list is empty. With data present it stops the video only if it is
        // playing, e.g. after templates arrive while the preview loops.
        if (TemplateUtils.isEmpty(adapter.getData())) {
            if (play) {
                binding.videoView.setVideoPath(diyViewModel.getRootPath());
                binding.videoView.start();
            } else {
                binding.videoView.stopPlay(false);
            }
        } else if (binding.videoView.isPlaying()) {
            binding.videoView.stopPlay(false);
        }
    }

    /**
     * 保存一下当前列表滚动位置
     */
    public final void saveScrollPosition() {
        if (layoutManager != null) {
            // Child 0 is the top visible row. Its top can be negative when partly scrolled off,
            // e.g. item 6 at -40 px is stored as (6, -40) and later restored with
            // scrollToPositionWithOffset.
            View viewByPosition = layoutManager.getChildAt(0);
            if (viewByPosition == null) return;
            int top = viewByPosition.getTop();
            int position = layoutManager.getPosition(viewByPosition);
            listViewModel.setRightPosition(position, top);
        }

    }

    public final void showGuidePopup() {
        if (!isStoryTemplateGuide()) return;
        CameraGuideData.StoryTemplateGuide guide = storyViewModel.storyTemplateGuide.getValue();
        // The text view and popup are made once and reused until the guide finishes; later calls
        // only update their text and position.
        if (guideTextView == null) {
            guideTextView = new VerticalTextView(requireContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            guideTextView.setLayoutParams(layoutParams);
            guideTextView.setBackgroundDrawable(ColorUtils.getDrawable(requireContext(), ResourceIds.DrawableIds.pop_guide_text_bg));
            guideTextView.setMaxWidth(DisplayUtils.dpToPx(222.0F));
            int padding = DisplayUtils.dpToPx(12.0F);
            guideTextView.setPaddingRelative(padding, padding, padding, padding);
            guideTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ColorUtils.getDimension(requireContext(), ResourceIds.DimenIds.zyui_text_14));
            guideTextView.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.zyui_text_6));
        }

        if (popup == null) {
            PopupGuide.Builder builder = new PopupGuide.Builder();
            PopupGuideParams params = builder.params;
            params.style = 1;
            params.customView = guideTextView;
            params.anchorView = binding.storyApplyView;
            params.animationStyle = R.style.pop_animation_center;
            params.gravity = Gravity.TOP | Gravity.END;
            popup = builder.show();
        }
        guideTextView.setText(ResourceUtils.getString(requireContext(), guide.getStringRes()));
        guideTextView.setDirection(CameraGuideController.toPopupDirection(storyViewModel.getRotationValue()));
        // measure(0, 0) measures with UNSPECIFIED in both directions, giving the natural size that
        // the offsets below need.
        guideTextView.measure(0, 0);
        View decorView = requireActivity().getWindow().getDecorView();
        boolean portrait = storyViewModel.isRotated();
        Rect rect = CameraGuideController.getWindowRect(binding.storyApplyView, portrait);

        // OffsetX is measured from the decor view's right edge. When not rotated the popup is
        // centered above the anchor: decor width 1080, centerX 540 and text width 200 give 1080 -
        // 540 - 100 = 440, and OffsetY is the anchor top minus the text height minus 4dp.
        boolean topOfView = !portrait;
        popup.setArrowSide(topOfView ? 2 : 1)
                .setLayoutDirection(0)
                .setOffsetX(portrait ? decorView.getWidth() - rect.left :
                        // 居中指向
                        decorView.getWidth() - rect.centerX() - guideTextView.getMeasuredWidth() / 2)
                .setOffsetY(portrait ? rect.top :
                        rect.top - guideTextView.getMeasuredHeight() - DisplayUtils.dpToPx(4.0F))
                .setArrowBias(portrait ? 0 : 0.5f)
                .setArrowMargin(portrait ? binding.storyApplyView.getWidth() / 2 - DisplayUtils.dpToPx(5.0F) : 0)
                .setOnDismissListener(() -> {
                    onGuideFinished();
                }).update();
    }

    private void onGuideFinished() {
        // Clearing popup and guideTextView lets a later showGuidePopup build new ones.
        storyViewModel.storyTemplateGuide.setValue(CameraGuideData.StoryTemplateGuide.FINISH);
        popup = null;
        guideTextView = null;
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewBinding) {
        super.onBindingCreated(viewBinding);
        // binding is assigned before refresh and setup, which all read it.
        binding = (FragmentStoryDiyBinding) viewBinding;
        refresh();
        binding.setStoryData(diyViewModel);

        // The grid is built before observeLiveData because the observers use layoutManager and
        // adapter, and before the focus handler, whose constructor reads the adapter.
        setupRecyclerView();
        observeLiveData();
        setupVideoPlayer();
        // The focus index comes from the activity-scoped listViewModel, so it outlives this view.
        focusHandler = new ListFocusEventHandler(binding.templateList, bleEventViewModel, listViewModel.getSecondaryIndex());
        getViewLifecycleOwner().getLifecycle().addObserver(focusHandler);
    }

    public class StoryAdapter extends FocusableListAdapter<TemplatePOJO> {
        /**
         * Bound to each item as customEnabled; onLayoutModeChanged sets it from the rotation
         * state.
         */
        public final ObservableBoolean focusState = new ObservableBoolean();

        public StoryAdapter(Context context) {
            super(context);
        }

        @Override
        public void onFocusChanged(BindingViewHolder holder, boolean focus) {
            StoryTitleBinding titleBinding = (StoryTitleBinding) holder.binding;
            Drawable drawable = ThemeResourceHelper.getDrawableById(context, R.drawable.shape_rect_8_corner_2_white_stoke);
            // A focused item shows an outline on its cover image; an unfocused item has none.
            titleBinding.coverImage.setForeground(focus ? drawable : null);
        }

        @Override
        public boolean itemsMatch(TemplatePOJO oldItem, TemplatePOJO newItem) {
            // Items with the same template id count as the same item.
            return app.gesture.TemplateUtils.getTemplateId(oldItem) == app.gesture.TemplateUtils.getTemplateId(newItem);
        }

        @Override
        public boolean contentsMatch(TemplatePOJO oldItem, TemplatePOJO newItem) {
            return false;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            StoryTitleBinding binding = StoryTitleBinding.inflateWithRoot(LayoutInflater.from(requireContext()), parent, false);
            binding.customText.setTextColor(ThemeResourceHelper.getColorById(requireContext(), R.color.smart_template_tab_select_color));
            binding.titleText.setTextColor(ThemeResourceHelper.getColorById(requireContext(), R.color.smart_template_tab_select_color));
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            StoryTitleBinding binding = (StoryTitleBinding) holder.binding;
            TemplatePOJO item = getItem(position);
            binding.setTemplate(item.getTemplateData());
            // applyEnabled is bound to the adapter's focusable flag.
            binding.setApplyEnabled(focusable);
            // Lifecycle owner so observable fields bound to the item, such as focusState, update
            // its views.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setCustomEnabled(focusState);
            binding.setPosition(position);
            // Items past 0 load their cover URL with a placeholder. Index 0 uses a fixed drawable,
            // and its icon size depends on rotation.
            if (position > 0) {
                Images.load(binding.coverImage, item.getTemplateData().getCoverUrl(), ThemeResourceHelper.getDrawableById(requireContext(), R.drawable.shape_rectangle_placeholder));
            } else {
                binding.coverImage.setImageDrawable(ThemeResourceHelper.getDrawableById(requireContext(), R.drawable.shape_story_creator_item));
                if (storyViewModel.isRotated()) {
                    binding.customText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ThemeResourceHelper.getDrawableById(StoryDIYFragment.this.getContext(), R.drawable.ic_zf_bjq_recording_small), null, null);
                } else {
                    binding.customText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ThemeResourceHelper.getDrawableById(StoryDIYFragment.this.getContext(), R.drawable.ic_zf_bjq_recording), null, null);
                }
            }

            // The listeners capture the position as it was at bind time.
            binding.getRoot().setOnClickListener(view -> onItemClick(position, item, view));
            binding.applyText.setOnClickListener(view -> onApplyClick(holder, item, view));
            binding.getRoot().setOnKeyListener((view, i, event) -> onItemKey(position, item, view, i, event));

            binding.applyText.setText(ResourceUtils.getString(requireContext(), R.string.comm_apply));
            binding.customText.setText(ResourceUtils.getString(requireContext(), R.string.story_personal_start));
        }

        private void onItemClick(int i, TemplatePOJO item, View view) {
            applyTemplate(i, item);
        }

        private void onApplyClick(BindingViewHolder holder, TemplatePOJO item, View view) {
            // Moves focus to the row only in focus mode, then selects the template without
            // applying it.
            if (focusable.get()) {
                holder.itemView.requestFocus();
            }
            selectTemplate(item);
        }

        private boolean onItemKey(int i, TemplatePOJO item, View view, int keyCode, KeyEvent event) {
            // Only the key-down of DPAD_CENTER is handled: index 0 starts the custom story path,
            // other items are only selected. Key-up events pass through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (i == 0) {
                    applyTemplate(i, item);
                } else
                    selectTemplate(item);
                return true;
            }
            return false;
        }
    }
}
