/*
 * Runs the follow-shoot preview screen: it reads media paths, orientation and type/theme ids from
 * its Intent, loads a template list and plays the chosen template over those media. Template data
 * flows through TemplateListViewModel: templatesLive goes to handleTemplateResult, which calls
 * prepareTemplateList; its templateListState result reaches handleTemplateList, which fills the
 * adapter and calls playTemplate. Tapping a template that is not yet downloaded starts a download,
 * and a successful download event stores pendingTemplateId so the next list delivery selects that
 * template. Playback, seeking and edit ranges go through TemplateEditViewModel. Landscape/portrait
 * and preview/editor modes are switched by swapping ConstraintSets and player margins.
 */
package com.dorratec.cama.camera.smartshoot.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.AbstractBasePanel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.edit.TemplateEditAdapter;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;

import resource.Resource;

import app.databinding.ActivityFollowPreviewBinding;

import app.media2.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.BooleanUtils;
import util.IntUtils;

import logging.Logger;

import app.ui.OrientationListener;

import app.ratio.RatioUtil;

import resources.ResourceUtils;

import app.template.TemplateListViewModel;

import app.text.LocalizedStrings;

import editor.timeline.EditClip;
import editor.timeline.MediaClip;

import app.widget2.SeekBarChangeListener;

/**
 * FollowPreviewActivity 类用于管理“跟随拍摄”功能的预览页面，包括视频预览、模板选择、编辑等功能。
 * 该类继承自 AbstractBasePanel，用于处理界面的初始化、布局的切换、数据加载等操作。
 * <p>
 * 它主要处理以下内容：
 * 1. 读取从上一页传递过来的视频数据；
 * 2. 加载模板列表，允许用户选择模板；
 * 3. 支持进入和退出编辑模式，切换不同的界面显示模式；
 * 4. 支持根据设备的方向（竖屏、横屏）自动调整布局；
 * 5. 对用户的交互行为（如点击、触摸等）进行响应处理。
 */
public class FollowPreviewActivity extends AbstractBasePanel {
    /* 模板列表适配器，展示所有可以选择的模板信息 */
    public FollowTemplateListAdapter adapter;

    /* 模板编辑相关的适配器，负责展示和编辑媒体预览列表 */
    public TemplateEditAdapter editAdapter;

    /* 主界面的 ViewModel，管理页面数据和状态 */
    public TemplateListViewModel homeViewModel;

    /* 编辑界面的 ViewModel，管理编辑模式下的状态 */
    public TemplateEditViewModel editViewModel;

    /* 屏幕方向监听器，用于监听设备方向的变化 */
    public OrientationListener orientationListener;

    /* Activity 的根布局和各个视图控件 */
    public ActivityFollowPreviewBinding binding;

    /* 媒体片段列表 */
    public List<MediaClip> templateList = new ArrayList<>();

    /* 启动页面时从 Intent 中读取的类型 ID 和主题 ID */
    public Pair<Integer, Integer> typeAndThemeIds;

    /* 根布局，用于实现不同方向下的布局调整 */
    public ConstraintLayout rootLayout;
    /**
     * landscapeConstraints is cloned from the layout as first inflated, and portraitConstraints
     * from the portrait layout resource; applyConstraints applies one or the other to rootLayout.
     */
    public ConstraintSet landscapeConstraints = new ConstraintSet();
    public ConstraintSet portraitConstraints = new ConstraintSet();

    /* Intent 中传入的媒体文件路径数组 */
    public String[] mediaArray;

    /**
     * Follow-template id of the last template whose download succeeded; -1 means none.
     * handleTemplateList selects it instead of the default position and then resets it to -1.
     */
    public long pendingTemplateId = -1;

    /* Intent 参数的键值 */
    public final static String EXTRA_MEDIA_ARRAY = "media_array";
    public final static String EXTRA_ROTATION = "rotation";
    public final static String EXTRA_TYPE_ID = "type_id";
    public final static String EXTRA_THEME_ID = "theme_id";

    /**
     * One decoration instance is added to both tempList and mediaList, so both lists get the same
     * 8/20/8 dp spacing.
     */
    public final LinearSpacingDecoration itemDecoration = new LinearSpacingDecoration(
            DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(8f), false);

    /**
     * 创建启动当前 Activity 的 Intent，并将参数传递给它。
     *
     * @param context    上下文，用于创建 Intent。
     * @param mediaArray 媒体文件路径数组
     * @param rotation   是否为横屏模式
     * @param typeId     类型 ID
     * @param themeId    主题 ID
     * @return 返回包含启动参数的 Intent
     */
    public static Intent createIntent(Context context, String[] mediaArray,
                                      boolean rotation, int typeId, int themeId) {
        // readIntent reads these extras back, using defaults when one is missing: rotation true,
        // and 0 for both ids.
        Intent intent = new Intent(context, FollowPreviewActivity.class);
        intent.putExtra(EXTRA_MEDIA_ARRAY, mediaArray);
        intent.putExtra(EXTRA_ROTATION, rotation);
        intent.putExtra(EXTRA_TYPE_ID, typeId);
        intent.putExtra(EXTRA_THEME_ID, themeId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_follow_preview;
    }


    @Override
    public void initView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        // 初始化ViewModel和数据绑定
        homeViewModel = new ViewModelProvider(this).get(TemplateListViewModel.class);
        // Both view models are scoped to this activity, so they survive configuration changes such
        // as the orientation requests made in setOrientation.
        editViewModel = new ViewModelProvider(this).get(TemplateEditViewModel.class);

        // The cast must happen before refresh(), which writes through binding.
        binding = (ActivityFollowPreviewBinding) dataBinding;

        // 刷新页面 UI 显示
        refresh();

        // 设置点击事件监听器
        binding.setListener(new ClickHandler());
        // 绑定模板列表的数据
        binding.setPreviewState(homeViewModel);
        // 绑定编辑状态的数据
        binding.setViewModel(editViewModel);
        // 设置当前生命周期拥有者，以便 ViewModel 的生命周期与 Activity 同步
        binding.setLifecycleOwner(this);

        // readIntent must come first, because setupAdapters reads typeAndThemeIds and playTemplate
        // reads mediaArray.
        readIntent();
        observeViewModels();
        setupLayouts();
        setupAdapters();
        // initListeners needs adapter and editAdapter from setupAdapters; it also creates
        // orientationListener, which onStart and onStop dereference.
        initListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, the result code is passed on to the caller with an empty Intent and
        // this screen closes; other request codes are ignored.
        if (requestCode == 1) {
            // 设置结果返回到上一级 Activity
            setResult(resultCode, new Intent());
            // 结束当前 Activity，并应用过渡动画
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * 监听屏幕方向变化
     */
    @Override
    public void onStart() {
        super.onStart();
        // 启用方向监听器
        orientationListener.enable();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 禁用方向监听器
        orientationListener.disable();
        // The player is paused whenever the activity stops, together with the orientation
        // listener.
        editViewModel.pausePlayer();
    }

    /**
     * 处理列表项的点击事件，根据点击的模板项切换预览内容。
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 检查当前点击的位置是否已经选中，如果是，则不做处理
        if (homeViewModel.getPosition() == position) return;

        // 获取点击的模板项
        //noinspection unchecked
        TemplatePOJO item = this.adapter.getItem(position);
        // Tapping the already selected position returns before this point; a null item is ignored
        // as well.
        if (item == null) return;

        // 如果模板已下载，切换到该模板并进行预览；否则下载该模板
        if (item.getTemplateData().isDownloadFinished()) {
            // The old editor is released and the player view cleared before playTemplate builds a
            // new editor. playTemplate then recreates the player view because getPlayerView() is
            // null.
            editViewModel.releaseEditor();
            binding.playerView.clearPlayerView();
            playTemplate(item);
        } else {
            // 下载模板
            homeViewModel.downloadTemplate(item);
        }
    }

    /**
     * 处理列表项的触摸事件
     */
    public static boolean onItemTouch(View itemView, int position, MediaClip self, MotionEvent event) {
        // Always returns false, so this listener never consumes a touch on a media item.
        return false;
    }

    /**
     * 更新总时长文本。
     */
    private void updateElapsedTime(Long duration) {
        if (duration != null) {
            // The value is divided by one million and rounded before formatting, e.g. 15,400,000
            // becomes 15. The duration LiveData drives totalTimeText.
            String formattedDuration = TimeUtils.formatDuration(Math.round(duration / 1e6f));
            binding.totalTimeText.setText(formattedDuration);
        }
    }

    /**
     * 更新已播放时间文本。
     */
    private void updateTotalTime(Long time) {
        if (time != null) {
            // Same scaling as the duration, but for the current position, written to
            // playedTimeText.
            String formattedTime = TimeUtils.formatDuration(Math.round(time / 1e6f));
            binding.playedTimeText.setText(formattedTime);
        }
    }

    /**
     * 更新进度条进度。
     */
    private void updateProgress(Float progress) {
        if (progress != null) {
            // A 0..1 fraction becomes a whole percentage by truncation, e.g. 0.257 gives 25.
            // Setting the bar from code reports fromUser false, so the listener in initListeners
            // does not seek back.
            int progressPercentage = (int) (progress * 100);
            if (progressPercentage != binding.seekBar.getProgress()) {
                binding.seekBar.setProgress(progressPercentage);
            }
        }
    }

    /**
     * 处理模板结果并更新界面。
     */
    private void handleTemplateResult(Resource<List<TemplatePOJO>> resource) {
        // Both SUCCESS and ERROR are handled, because an error can still carry a list; any other
        // status is ignored.
        if ((resource.status == Status.SUCCESS || resource.status == Status.ERROR)) {
            // 请求模板列表数据
            List<TemplatePOJO> templateList = resource.data;

            // An empty or null list hides the spinner and is handed to the adapter as is; nothing
            // is played.
            if (templateList == null || templateList.size() == 0) {
                binding.loadingProgress.setVisibility(View.GONE);
                adapter.setNewInstance(templateList);
                return;
            }
            // 更新缓存中的模板列表，并根据当前页面类型进行处理
            homeViewModel.prepareTemplateList(
                    templateList,
                    typeAndThemeIds.first,
                    typeAndThemeIds.second,
                    pendingTemplateId == -1,
                    mediaArray);
        }
    }

    /**
     * 处理模板列表并更新界面。
     */
    private void handleTemplateList(Pair<List<TemplatePOJO>, Pair<Integer, Boolean>> templates) {
        // templates.second carries a pair: first is the default position to play, second is the
        // major-recommend flag for the adapter.
        binding.loadingProgress.setVisibility(View.GONE);
        List<TemplatePOJO> templateList = templates.first;
        adapter.setMajorRecommend(templates.second.second);
        // 设置列表数据
        adapter.setNewInstance(templateList);

        if (templateList != null && !templateList.isEmpty()) {
            // RatioUtil.prepareTemplate runs on each template before anything is played.
            templateList.forEach(RatioUtil::prepareTemplate);

            // 如果尚未选择模板，则选择默认位置的模板
            if (pendingTemplateId == -1) {
                Integer position = templates.second.first;
                // A null default position falls back to the first template. A list asked for while a
                // downloaded template was pending has -1 and plays nothing once that one was chosen.
                if (IntUtils.orDefault(position, 0) != -1) {
                    playTemplate(templateList.get(IntUtils.orDefault(position, 0)));
                }
            } else {
                // Resetting after the selection makes later list deliveries fall back to the
                // default position again.
                selectTemplateById(pendingTemplateId);
                pendingTemplateId = -1;
            }
        }
    }

    /**
     * 处理编辑状态更新。
     */
    private void handleEditStatus(Integer position) {
        // minus one is continuousPlay
        editViewModel.resetPlayback();
        // INVALID_INDEX turns on continuous play across all clips; any other index turns it off,
        // and updatePlayerPosition then seeks to that clip.
        editViewModel.setContinuousPlay(position == TemplateEditViewModel.INVALID_INDEX);
        updatePlayerPosition(position);
    }

    /**
     * 处理下载事件。
     */
    private void handleDownloadEvent(Pair<Long, DownloadEvent> event) {
        if (event != null) {
            // The row is refreshed on every download event, whether it succeeded or failed, so its
            // progress view stays current.
            adapter.highlightTemplate(event.first);
            final var downloadEvent = event.second;
            if (downloadEvent.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL) {
                // Only the id is stored here; selection happens when the next template list
                // arrives in handleTemplateList.
                this.pendingTemplateId = event.first;

            } else if (DownloadState.DOWNLOAD_FAILED == downloadEvent.getDownloadState()
                    || DownloadState.PARSE_ERROR == downloadEvent.getDownloadState()
                    || DownloadState.INSUFFICIENT_RESOURCES == downloadEvent.getDownloadState()
                    || DownloadState.DOWNLOAD_NETWORK_FAILED == downloadEvent.getDownloadState()) {
                // Any of these four failure states shows a toast. The generic download-failure
                // text is used when the device is connected, the network-error text otherwise.
                ToastUtils.show(LocalizedStrings.getString(getResources(), NetworkUtils.isConnected(this) ? ResourceIds.StringIds.edit_template_download_fail : ResourceIds.StringIds.follow_shoot_video_net_error));
            }
        }
    }

    /**
     * 处理横屏模式更改。
     */
    private void handleLandscapeChange(Boolean isLandscape) {
        // A null value is treated as portrait.
        switchScreen(BooleanUtils.orDefault(isLandscape, false));
    }

    /**
     * 处理位置更新。
     */
    private void updateAdapterPosition(Integer position) {
        // The adapter puts this into its shared ObservableInt, which every row's binding receives.
        adapter.setSelectedPosition(position);
    }

    /**
     * 初始化事件监听
     */
    public final void initListeners() {
        adapter.setOnItemClickListener(this::onItemClick);
        editAdapter.setTouchListener(FollowPreviewActivity::onItemTouch);
        // 初始化屏幕方向监听器
        orientationListener = new OrientationListener(this) {
            @Override
            public void onRotationChanged(int rotation) {
                // ROTATION_90 and ROTATION_270 count as landscape, 0 and 180 as portrait. Only the
                // view model is updated; the change comes back through getLandscapeLive to
                // switchScreen.
                boolean isLandscape = rotation == Surface.ROTATION_270
                        || rotation == Surface.ROTATION_90;
                homeViewModel.setLandscape(isLandscape);
            }
        };

        binding.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Scales the 0..100 bar to the timeline, e.g. a duration of 30,000,000 at
                    // progress 40 seeks to 12,000,000.
                    var duration = (long) (editViewModel.getTimelineDuration() * progress / 100f);
                    editViewModel.seekToPosition(duration);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // This is the same call the pause button makes, so playback stops while the thumb
                // is being dragged.
                editViewModel.resetPlayback();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
    }

    public final void observeViewModels() {
        // Results and download events arrive here; the other observers track orientation, the
        // selected position and playback time and progress.
        homeViewModel.getTemplatesLive().observe(this, this::handleTemplateResult);
        homeViewModel.getTemplateListState().observe(this, this::handleTemplateList);
        editViewModel.getPosition().observe(this, this::handleEditStatus);
        homeViewModel.getDownloadEventLive().observe(this, this::handleDownloadEvent);
        homeViewModel.getLandscapeLive().observe(this, this::handleLandscapeChange);
        homeViewModel.getPositionLive().observe(this, this::updateAdapterPosition);
        editViewModel.getDuration().observe(this, this::updateElapsedTime);
        editViewModel.getCurrentPosition().observe(this, this::updateTotalTime);
        editViewModel.getProgress().observe(this, this::updateProgress);
    }

    /**
     * 播放选定的模板并更新界面。
     */
    public final void playTemplate(TemplatePOJO template) {
        // A template counts as playable if its data says the download has finished or its last
        // download event succeeded; otherwise the call does nothing.
        if (template == null) return;
        var curDownloadEvent = template.getDownloadEvent();
        var flag1 = template.getTemplateData().isDownloadFinished();
        var flag2 = curDownloadEvent != null && curDownloadEvent.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL;

        if (flag1 || flag2) {
            int index = homeViewModel.getTemplates().indexOf(template);
            // indexOf returns -1 when the template is not in the view model's list; the selected
            // position is then left unchanged.
            if (index != -1) homeViewModel.setPosition(index);

            // 更新播放器的视频模板
            editViewModel.createEditorWithOptions(template, true, true);

            editViewModel.setMode(TemplateEditViewModel.MODE_MULTI);
            // 播放视频片段
            if (binding.playerView.getPlayerView() == null) {
                // The player view is rebuilt when onItemClick has just cleared it.
                binding.playerView.resetPlayerView();
            }

            // 更新视频片段列表并设置到播放器
            templateList = editViewModel.buildMediaInfos(mediaArray);
            // The clips are built from the Intent's media paths, and the same list is handed to
            // the editor and to editAdapter.
            editViewModel.initEditor(binding.playerView, templateList);
            editAdapter.setItems(templateList);
        }
    }

    /**
     * 初始化界面布局。
     */
    public final void setupLayouts() {
        binding.tempList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The same decoration is added again to mediaList below.
        binding.tempList.addItemDecoration(itemDecoration);
        // 关闭列表项变更动画
        if (binding.tempList.getItemAnimator() != null)
            binding.tempList.getItemAnimator().setChangeDuration(0);

        binding.mediaList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Change animations are turned off only for tempList; mediaList keeps its item animator.
        binding.mediaList.addItemDecoration(itemDecoration);

        // 缓存横屏方向布局
        rootLayout = binding.rootLayout;
        // Captures the constraints of the layout as inflated from activity_follow_preview, before
        // any other set has been applied.
        landscapeConstraints.clone(rootLayout);
        portraitConstraints.clone(this, ResourceIds.LayoutIds.activity_follow_preview_por);

        // 设置可见性模式
        Arrays.stream(landscapeConstraints.getKnownIds())
                .forEach(id -> landscapeConstraints.setVisibilityMode(id, ConstraintSet.VISIBILITY_MODE_IGNORE));

        // VISIBILITY_MODE_IGNORE keeps applyTo from resetting view visibility, so visibility set
        // by data binding survives an orientation switch.
        Arrays.stream(portraitConstraints.getKnownIds())
                .forEach(id -> portraitConstraints.setVisibilityMode(id, ConstraintSet.VISIBILITY_MODE_IGNORE));
    }

    /**
     * 初始化适配器。
     */
    public final void setupAdapters() {
        // typeAndThemeIds must already be set by readIntent, or this throws.
        homeViewModel.setTypeId(typeAndThemeIds.first);
        // 设置横向模板列表适配器
        adapter = new FollowTemplateListAdapter();
        binding.tempList.setAdapter(adapter);
        // 设置视频片段列表适配器
        editAdapter = new TemplateEditAdapter(this, editViewModel, DisplayUtils.dpToPx(46.5f), DisplayUtils.dpToPx(46.5f));
        binding.mediaList.setAdapter(editAdapter);
        // templateList is still empty here; playTemplate fills it later.
        editAdapter.setItems(templateList);
    }

    @Override
    public void refresh() {
        // Sets the save and template-editor labels; refresh is also called from initView right
        // after the binding is stored.
        binding.titleRightButton.setText(ResourceUtils.getString(this, ResourceIds.StringIds.save));
        binding.editorText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.template_editor));
    }

    /**
     * 处理页面跳转时的数据。
     */
    public final void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            // Without an Intent there are no media paths to preview, so startup fails at once.
            throw new IllegalStateException("must startActivity by " +
                    "startActivity(Activity activity, String[] mediaArray)");
        }
        // 获取传递过来的媒体路径数组
        mediaArray = intent.getStringArrayExtra(EXTRA_MEDIA_ARRAY);

        // 检查媒体路径信息是否存在
        if (mediaArray == null || mediaArray.length == 0) {
            // Only requests the finish; the rest of readIntent still runs and still sets the
            // landscape flag and the ids.
            ActivityCompat.finishAfterTransition(this);
        }

        // 获取横屏信息
        boolean rotation = intent.getBooleanExtra(EXTRA_ROTATION, true);
        // A missing extra counts as landscape.
        homeViewModel.setLandscape(rotation);

        // 获取 typeId 和 themeId
        typeAndThemeIds = Pair.create(
                intent.getIntExtra(EXTRA_TYPE_ID, 0),
                intent.getIntExtra(EXTRA_THEME_ID, 0));
    }

    /**
     * 切换屏幕方向（横屏/竖屏）。
     */
    public final void switchScreen(boolean isLandscape) {
        Logger.i("切换屏幕方向, switchScreen to landscape: %s", isLandscape);
        setOrientation(isLandscape);
        applyConstraints(isLandscape);
        // Orientation is requested and constraints applied first; waitForLayout then restores the
        // playback position once layout has run.
        waitForLayout();
    }

    public final void applyConstraints(boolean isLandscape) {
        if (isLandscape) {
            landscapeConstraints.applyTo(rootLayout);
        } else {
            portraitConstraints.applyTo(rootLayout);
        }
        // Despite its name, the value is in pixels: 36 dp in landscape, 54 dp in portrait.
        int heightInDp = isLandscape ? DisplayUtils.dpToPx(36f) : DisplayUtils.dpToPx(54f);
        ViewGroup.LayoutParams params = binding.thumbnailView.getLayoutParams();
        params.height = heightInDp;
        binding.thumbnailView.setLayoutParams(params);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final void setOrientation(boolean isLandscape) {
        // A new orientation is requested only when it differs from the current request, which
        // avoids needless configuration requests.
        int currentOrientation = getRequestedOrientation();
        if (isLandscape && currentOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!isLandscape && currentOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 更新播放器的位置和播放内容。
     */
    public final void updatePlayerPosition(int position) {
        // INVALID_INDEX, meaning continuous play, skips both the seek and the thumbnail update.
        if (position != TemplateEditViewModel.INVALID_INDEX) {
            editViewModel.seekToMedia(position);
            // The bounds check keeps a position past the end of the clip list from being read; the
            // seek above has already run by then.
            if (position < editViewModel.getMediaClips().size()) {
                EditClip item = editViewModel.getMediaClips().get(position);
                long duration = editViewModel.getVideoIndexDuration(position);
                String url = item.getPath();
                // 更新缩略图
                binding.thumbnailView.loadMedia(url, duration, item.getStartTime(), DisplayUtils.dpToPx(33f));
            }
        }
    }

    public final void waitForLayout() {
        var viewTreeObserver = binding.playerView.getViewTreeObserver();

        // 添加全局布局监听器
        var layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself only when isMainUseCaseBusy() is true, so until then
                // it runs on every layout pass. Each call to waitForLayout adds a further
                // listener.
                if (editViewModel.isMainUseCaseBusy()) {
                    binding.playerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 恢复播放位置
                    if (!homeViewModel.isComposing()) {
                        // The seek is skipped while a composition is in progress.
                        editViewModel.seekToPosition(editViewModel.getCurrentPlayingTime());
                    }
                }
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 根据模板的ID选择并播放指定的模板
     *
     * @param templateId 要选择并播放的模板的唯一标识符
     */
    public final void selectTemplateById(long templateId) {
        // 从主界面的ViewModel中获取所有模板，使用流处理来查找指定ID的模板
        homeViewModel.getTemplates().stream()
                .filter(template -> matchesFollowTemplate(templateId, template))  // 过滤出匹配的跟随模板
                .findAny()  // 尝试找到任何一个匹配的模板，返回Optional对象
                .ifPresent(this::playTemplate);  // 如果存在匹配的模板，则播放该模板
    }


    /**
     * 切换到编辑模式，并更新布局和状态。
     */
    public static void enterEditor(FollowPreviewActivity activity) {
        // A static wrapper around showEditorLayout; onEditClick calls it.
        activity.showEditorLayout();
    }

    /**
     * 退出编辑模式，返回预览页面并更新页面的状态。
     */
    public static void exitEditor(FollowPreviewActivity activity) {
        activity.showPreviewLayout();
    }

    /**
     * 根据传入的 `editorModel` 参数，修改布局和背景的显示方式。
     * <p>
     * 该方法主要用于调整编辑状态下的视图，比如布局间距和背景样式等。
     *
     * @param editorModel 是否进入编辑模式，true 表示进入编辑界面，false 表示返回预览界面。
     */
    public final void applyEditorModel(boolean editorModel) {
        // 设置 viewModel 中的编辑状态
        homeViewModel.setEditorModel(editorModel);
        // The cast requires playerLayout to sit directly in a ConstraintLayout.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.playerLayout.getLayoutParams();

        // Editor mode drops the margins and background; preview mode restores 20/20/20/12 dp
        // margins and the rounded background drawable.
        if (editorModel) {
            // 进入编辑模式时，去除边距
            params.setMargins(0, 0, 0, 0);
            binding.playerLayout.setLayoutParams(params);
            binding.playerLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // 退出编辑模式时，恢复边距
            params.setMargins(
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(12f));
            // 恢复圆角背景
            binding.playerLayout.setLayoutParams(params);
            binding.playerLayout.setBackground(ColorUtils.getDrawable(this, ResourceIds.DrawableIds.shape_rectangle_14_corner_no_border));
        }

    }

    /**
     * 展示预览界面。
     * <p>
     * 该方法会更新播放器状态和布局样式，确保页面返回到预览模式。
     * 具体操作包括：
     * 1. 重置播放器状态并开启连续播放；
     * 2. 退出编辑模式；
     * 3. 等待布局更新完成。
     */
    public final void showPreviewLayout() {
        // 重置播放器状态并开启连续播放
        editViewModel.resetPlayback();
        // Continuous play is turned back on so the whole template plays in preview.
        editViewModel.setContinuousPlay(true);

        applyEditorModel(false);

        // 等待布局更新完成
        waitForLayout();
    }

    /**
     * 显示编辑器界面。
     * <p>
     * 该方法会重置编辑器的状态并更新页面的布局，确保允许用户进入编辑模式。
     * 具体操作包括：
     * 1. 选择第一个位置；
     * 2. 采集媒体范围；
     * 3. 标记进入编辑模式并等待布局更新完成。
     */
    public final void showEditorLayout() {
        // 修改位置选择
        editViewModel.selectPosition(0);
        // 采集媒体范围
        editViewModel.collectMediaRanges();

        // The media ranges are collected before editor mode is set; onBackClick later restores
        // them.
        applyEditorModel(true);

        // 等待布局更新完成
        waitForLayout();
    }

    /**
     * 处理点击事件的类，定义了页面中各种点击操作的响应方法。
     */
    public class ClickHandler {

        /**
         * 点击返回按钮时，退出编辑模式或完成当前 Activity，视情况处理资源的恢复。
         */
        public void onBackClick() {
            // Back in editor mode returns to preview and restores the ranges saved in
            // showEditorLayout, dropping the edits. Outside editor mode it closes the activity.
            if (homeViewModel.isEditorModel()) {
                showPreviewLayout();
                editViewModel.restoreMediaRanges();
            } else {
                ActivityCompat.finishAfterTransition(FollowPreviewActivity.this);
            }
        }

        /**
         * 点击“下一步”按钮时，开始合成模板。
         */
        public void onNextClick() {
            // Next in editor mode returns to preview and keeps the edits, unlike back. Outside
            // editor mode it starts composing and shows FollowComposeDialog, which watches for the
            // output path.
            if (homeViewModel.isEditorModel()) {
                showPreviewLayout();
            } else {
                homeViewModel.startCompose();
                new FollowComposeDialog().showDialog(getSupportFragmentManager());
            }
        }

        /**
         * 点击编辑按钮时，进入编辑模式。
         */
        public void onEditClick() {
            enterEditor(FollowPreviewActivity.this);
        }

        /**
         * 当 RecyclerView 发生滚动时，调用此方法，通知编辑功能根据滚动位置调整播放位置。
         *
         * @param recyclerView 触发滚动事件的 RecyclerView
         * @param totalTime    滚动对应的时间
         */
        public void onScroll(RecyclerView recyclerView, long totalTime) {
            // Scroll positions are converted into a seek by time, not by clip index.
            editViewModel.seekToTime(totalTime);
        }

        /**
         * 点击播放按钮时调用。
         */
        public void onPlayClick() {
            // Resumes playback from the current position.
            editViewModel.resumePlayback();
        }

        /**
         * 点击暂停按钮时调用。
         */
        public void onPauseClick() {
            // Pausing goes through resetPlayback, the same call used when a seek-bar drag starts.
            editViewModel.resetPlayback();
        }

    }


    /**
     * 根据给定的视频模板ID，判断该模板是否为跟随模板
     *
     * @param videoTemplateId 视频模板的唯一标识符，用于进行匹配
     * @return 如果给定的模板是跟随模板且ID匹配，则返回true；否则返回false
     */
    public static boolean matchesFollowTemplate(long videoTemplateId, TemplatePOJO template) {
        // Templates without a follow template never match.
        return template.getFollowTemplate() != null && template.getFollowTemplate().getId() == videoTemplateId;
    }
}
