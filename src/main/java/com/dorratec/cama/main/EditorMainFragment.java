/*
 * Runs the main screen of a video editor. It binds the layout to a shared editor view model
 * (viewModel) and a UI view model (uiViewModel), keeps a horizontally scrolling timeline in step
 * with the playback position, and turns taps, drags and long presses on the video, sticker, text
 * and audio tracks into view-model calls and navigation. onBindingCreated sets screenSize, binds
 * the layout and wires the timeline. Observing LiveData and the first scroll wait for the first
 * global layout, so the width-based scroll maths runs on measured views. Position flows both ways:
 * a scroll seeks the player, and position events scroll the timeline and refresh the keyframe
 * toggles. Two keyframe popups float as separate windows, and UI view-model events set their
 * vertical offset.
 */
package com.dorratec.cama.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.ui.SafeClickListener;
import app.databinding.EditorHomeTextPopLayoutBinding;
import app.databinding.EditorHomeStickerPopBinding;
import app.databinding.FragmentEditorMainBinding;
import decoration.KeyframesInfo;
import decoration.StickerDecoration;
import decoration.TextDecoration;
import app.editor.main.EditorMainUIViewModel;
import app.editor.main.HomeSortAdapter;
import util.BooleanUtils;
import app.livedata.LiveDataUpdater;
import resources.ResourceUtils;
import app.camera.params.TimeUtils;
import app.text.LocalizedStrings;
import editor.timeline.EditClip;
import editor.timeline.MediaClip;
import track.EditTrackView;
import app.resource3.DecorationItemData;
import app.resource3.DefaultTrackItemData;
import app.resource3.SelectedItemData;
import app.resource3.TimeRangeData;
import app.resource3.TimeSpan;
import app.resource3.TrackItemData;
import app.resource3.VideoClipData;
import app.resource3.VoiceUiData;
import ui.viewmodel.ViewModelProviders;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.draft.withdraw.EditorWithdrawFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.utils.ViewModelFactory;
import com.dorratec.cama.voice.EditorChooseAudioFragment;
import com.dorratec.cama.voice.music.EditorMusicFragment;
import com.dorratec.cama.widget.EditorHorizontalScrollView;
import com.dorratec.cama.widget.EditorThumbnail;
import com.dorratec.cama.widget.ScrollRecyclerViewImpl;
import com.dorratec.cama.widget.TipDialog;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editorsdk.MainUseCase;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;

import java.util.List;
import java.util.Optional;

/**
 * Holds the view models, the binding and the popup state that every handler below shares. An
 * EditorToolbarActions instance is bound into the layout and into both popups as the click proxy,
 * so its methods run in response to UI events.
 */
public class EditorMainFragment extends EditorMainBaseFragment {

    /**
     * Set in initBinding; every observer and handler reads it, so nothing that touches it may run
     * before initBinding.
     */
    public EditorMainUIViewModel uiViewModel;
    public FragmentEditorMainBinding binding;
    // 存放正在拖动的holder
    public RecyclerView.ViewHolder draggedHolder;
    /**
     * Created lazily by onReverseDialogOpen. onReverseStatusChanged shows or dismisses it; while
     * it is null, export-state events leave the dialog alone.
     */
    public EditorReverseDialog reverseDialog;

    /**
     * Stays null if no activity is attached when setupTimeline runs; vibrate() checks for that
     * before using it.
     */
    public Vibrator vibrator;
    /**
     * Set in onBindingCreated before anything else. updateLeftButtonWidth and both scroll methods
     * read its width, so they must not run earlier.
     */
    public Size screenSize;

    /**
     * The same instance serves as the layout's click proxy and as the handler in both popup
     * bindings, so popup buttons reach the same methods as the main toolbar.
     */
    public EditorToolbarActions clickHandler;

    /**
     * Its direct children are walked by clearOtherSelections to find the track views to deselect.
     */
    public LinearLayout timelineContainer;

    /**
     * Zero means not yet measured. The first popup to be shown computes 62dp plus the
     * navigation-bar inset, and the value is then reused by both popups.
     */
    public int popupBottomMargin;
    /**
     * Zero means no offset event has arrived yet. In that case toggleStickerPopup creates the
     * window without showing it, and updatePopupPosition shows it later.
     */
    public int stickerKeyframePopupY;
    /**
     * Same rule as stickerKeyframePopupY, for the text popup driven by updateTextPopupOffset.
     */
    public int textKeyframePopupY;
    /**
     * Both popups are set back to null when hidden, which turns setStickerKeyframeSelected and
     * setTextKeyframeSelected into no-ops.
     */
    public PopupWindow stickerKeyframePopup;
    public PopupWindow textKeyframePopup;

    /**
     * Builds uiViewModel, casts and stores the binding, fills the labels, and attaches the click
     * proxy and both view models to the layout. The steps must run in this order because refresh
     * writes through binding and setClickProxy needs clickHandler.
     */
    public final void initBinding(ViewDataBinding dataBinding) {
        // The UI view model comes from an activity-level provider with a factory wrapping
        // viewModel.getMainUseCase(), so the inherited viewModel must already exist. The screen
        // size is pushed into it right away.
        uiViewModel = ViewModelProviders.createForActivityWithFactory(requireActivity(), ViewModelFactory.getInstance(viewModel.getMainUseCase())).get(EditorMainUIViewModel.class);
        uiViewModel.setScreenSize(Windows.getScreenSize(requireContext()));
        // binding must be assigned before refresh(), which sets every label's text through it.
        this.binding = (FragmentEditorMainBinding) dataBinding;
        refresh();
        clickHandler = new EditorToolbarActions();
        binding.setClickProxy(clickHandler);
        binding.setEditorViewModel(viewModel);
        binding.setPopHandler(uiViewModel);

        // Posted so it runs after layout, when getTop and the withdraw container's height are real
        // values instead of zero.
        binding.editorHomeSvg.post(this::scrollToTimelineTop);
    }


    /**
     * The single pause path. onRefreshPlayback and the play-state observers all end up here.
     */
    public void pausePlayback() {
        uiViewModel.pausePreview();
    }

    /**
     * The argument is inverted: true hides editorHomeContainer and marks the UI non-interactive,
     * false shows it again and restores interaction. The long-press reorder uses it to swap the
     * timeline for the drag list.
     */
    public void setTimelineVisible(boolean visible) {
        uiViewModel.setInteractive(!visible);
        binding.editorHomeContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Subtracts the withdraw container's height from the scroll view's top. For example, a top of
     * 800 and a container height of 120 store 680 as the timeline top.
     */
    private void scrollToTimelineTop() {
        int top = binding.editorHomeSvg.getTop();
        int withdrawContainerHeight = binding.flWithdrawContainer.getHeight();

        uiViewModel.setTimelineTop(top - withdrawContainerHeight);
    }

    /**
     * Registers every screen-level observer. onBindingCreated calls it from the first global
     * layout, so width and height reads inside the callbacks see measured views.
     */
    public final void observeViewModel() {
        // Seeds the time with -1 and the decoration with null. If these reach the observers below,
        // onTimeChanged and onDecorationChanged treat them as no-ops.
        LiveDataUpdater.setValueOnMain(uiViewModel.getCurrentTimeLive(), -1L);
        LiveDataUpdater.setValueOnMain(uiViewModel.getDecorationLive(), null);

        // Every observer uses the view lifecycle owner, so LiveData drops them when the view is
        // destroyed even if the fragment instance lives on.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        uiViewModel.getVideoSelectionEvent().observe(lifecycleOwner, this::onVideoSelected);
        uiViewModel.getAudioSelectionEvent().observe(lifecycleOwner, this::onAudioSelected);
        uiViewModel.getStickerSelectionEvent().observe(lifecycleOwner, this::onStickerSelected);
        uiViewModel.getTextSelectionEvent().observe(lifecycleOwner, this::onTextSelected);
        viewModel.getPreviewModeLive().observe(lifecycleOwner, this::onPlayStateChanged);

        uiViewModel.getCurrentTimeLive().observe(lifecycleOwner, this::onTimeChanged);
        viewModel.getPreviewPlayingLive().observe(lifecycleOwner, this::onTrackVisibilityChanged);
        viewModel.getReadyEvent().observe(lifecycleOwner, this::onReverseStateChanged);
        uiViewModel.getDecorationLive().observe(lifecycleOwner, this::onDecorationChanged);

        viewModel.getPositionLive().observe(lifecycleOwner, this::onPositionChanged);
        // The video track shows the clips again when their length changes.
        viewModel.getDurationLive().observe(lifecycleOwner, duration -> uiViewModel.refreshVideoTrack());
        // Export-state integers drive the reverse dialog through onReverseStatusChanged.
        viewModel.getExportState().observe(lifecycleOwner, this::onReverseStatusChanged);
    }

    /**
     * Adjusts the track layout for the new selection first, then seeks into the selected clip's
     * range if the playhead lies outside it.
     */
    private void onVideoSelected(SelectedItemData videoData) {
        updateTimelineLayout(videoData);
        applySelectedItemPosition(videoData);
    }

    /**
     * Seeks into the selected audio item's range, locks when nothing is selected, and otherwise
     * passes its (row, column) to setTextLock. It then refreshes the text keyframe toggle against
     * getWorkDuration().
     */
    private void onAudioSelected(SelectedItemData audioData) {
        applySelectedItemPosition(audioData);
        // Locked covers both a null event and a selection without data; in that case the position
        // handed on is null.
        boolean locked = audioData == null || !audioData.hasData();
        Pair<Integer, Integer> audioPosition = locked ? null : Pair.create(audioData.getSelectedRowIndex(), audioData.getSelectedColumnIndex());
        viewModel.setTextLock(locked, audioPosition);
        updateAudioKeyframeState(viewModel.getWorkDuration());
    }

    /**
     * Tells viewModel the currently selected video position before anything else. It then seeks
     * into the sticker's range, updates the sticker lock the same way as audio, and refreshes the
     * toggle through updateTextKeyframeState.
     */
    private void onStickerSelected(SelectedItemData stickerData) {
        viewModel.setSelectedSticker(uiViewModel.getSelectedVideoPosition());
        applySelectedItemPosition(stickerData);
        boolean locked = stickerData == null || !stickerData.hasData();
        Pair<Integer, Integer> stickerPosition = locked ? null : Pair.create(stickerData.getSelectedRowIndex(), stickerData.getSelectedColumnIndex());
        viewModel.setStickerLock(locked, stickerPosition);
        updateTextKeyframeState(viewModel.getWorkDuration());
    }

    /**
     * Seeks into the selected text range. A non-null selection enters the open state, and null
     * cancels auto-save through updateOpenState(false).
     */
    private void onTextSelected(SelectedItemData textData) {
        applyTextPosition();
        updateOpenState(textData != null);
    }

    /**
     * Playback is paused whenever the preview-mode LiveData turns true.
     */
    private void onPlayStateChanged(Boolean isPlaying) {
        if (isPlaying) {
            pausePlayback();
        }
    }

    /**
     * Negative times, including the -1 seeded in observeViewModel, are ignored. Zero and above go
     * straight to setWithdrawStepValue.
     */
    private void onTimeChanged(Long seekTime) {
        if (seekTime < 0L) {
            return;
        }
        viewModel.setWithdrawStepValue(seekTime);
    }

    /**
     * Mirrors onPlayStateChanged for the preview-playing LiveData: true pauses playback.
     */
    private void onTrackVisibilityChanged(Boolean hasTrack) {
        if (hasTrack) {
            pausePlayback();
        }
    }

    /**
     * A null value counts the same as false, so the reverse refresh runs only on an explicit true.
     */
    private void onReverseStateChanged(Boolean successful) {
        if (successful != null && successful) {
            uiViewModel.refreshReverse();
        }
    }

    /**
     * States 1, 3, 4 and 5 are handled and any other value is ignored. Dismissal is guarded by
     * isAdded, so a dialog that was created but never shown is not dismissed.
     */
    private void onReverseStatusChanged(Integer state) {
        switch (state) {
            // State 1 shows the dialog, but only if onReverseDialogOpen has created it beforehand.
            case 1:
                if (reverseDialog != null) {
                    reverseDialog.showDialog(getChildFragmentManager());
                }
                break;
            // State 3 cancels the reverse only when a dialog exists, then falls through into the
            // dismissal of state 5.
            case 3:
                if (reverseDialog != null) {
                    uiViewModel.cancelReverse();
                }
                // 继续关闭对话框
            case 5:
                if (reverseDialog != null && reverseDialog.isAdded()) {
                    reverseDialog.dismiss();
                }
                break;
            case 4:  // 反转失败
                ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.editor_reverse_play_fail));
                if (reverseDialog != null && reverseDialog.isAdded()) {
                    reverseDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The pair carries the DecorationType in first and a nested Pair in second. applyDecoration
     * takes them in the opposite order.
     */
    private void onDecorationChanged(Pair decoration) {
        if (decoration == null) {
            return;
        }
        uiViewModel.applyDecoration((Pair) decoration.second, (DecorationType) decoration.first);
    }

    /**
     * Rebuilds the video track only when the UI clip count differs from the media list. It then
     * scrolls to the position and refreshes the text, audio and video keyframe toggles, in that
     * order, against the new position.
     */
    private void onPositionChanged(Long position) {
        // A split or copy changes the clips without changing their length.
        if (uiViewModel.getVideoClipList().size() != viewModel.getMediaList().size()) {
            uiViewModel.refreshVideoTrack();
        }
        scrollToPosition(position);
        updateTextKeyframeState(position);
        updateAudioKeyframeState(position);
        updateVideoKeyframeState(position);
    }

    /**
     * Bound as the video bar's speed-curve listener. It maps the curve's progress value to a
     * timeline offset through viewModel.
     */
    private long onCurvesSpeedChanged(long progress) {
        return viewModel.getTimelineOffset(progress);
    }

    /**
     * Wires the timeline: the vibrator, the withdraw child fragment, pinch zoom, and the
     * drag-to-reorder RecyclerView with its long-press entry. It also sets up the track listeners
     * and the observers for edit requests and popup events.
     */
    public final void setupTimeline() {
        timelineContainer = binding.editorHomeLl;
        if (getActivity() != null) {
            vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        }

        // Hosts the withdraw fragment inside fl_withdraw_container. scrollToTimelineTop later
        // subtracts that container's height.
        Fragment withdrawFragment = new EditorWithdrawFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_withdraw_container, withdrawFragment)
                .commit();

        this.binding.editorHomeSvg.setOnScaleGestureListener(new EditorHorizontalScrollView.OnScaleGestureListener() {

            @Override
            public void onScaleBegin() {
            }

            @Override
            public void onScale(float scale) {
                // Changing the zoom resizes the tracks. The scroll back to the current time waits
                // for the next layout, so scrollToCurrentTime reads the new editorHomeLl width as
                // its scroll limit.
                uiViewModel.setZoomScale(scale);
                binding.editorHomeSvg.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself, so each scale step produces one
                                // scroll. Without the removal, listeners would pile up and scroll
                                // again on every later layout.
                                binding.editorHomeSvg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                scrollToCurrentTime();
                            }
                        });
            }

            @Override
            public void onScaleEnd() {
            }
        });

        // This list holds the clips while a long press reorders them. It sits under the thumbnail
        // bar and receives the forwarded touch events.
        ScrollRecyclerViewImpl recycler = this.binding.editorHomeRv;

        // 2. RECYCLERVIEW 设置
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        final HomeSortAdapter adapter = new HomeSortAdapter(requireContext());
        recycler.setAdapter(adapter);
        // 2.1 RecyclerView间距
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = layoutManager.getPosition(view);
                if (pos <= 0 || pos >= adapter.getItemCount() - 1) {
                    outRect.left = 0;
                } else {
                    outRect.left = DensityUtils.dpToPx(3.0F);
                }
                outRect.right = outRect.left;
                outRect.top = DensityUtils.dpToPx(194.0F);
            }
        });
        // 3. 处理拖拽排序
        DragSortCallback<VideoClipData> callback = new DragSortCallback<VideoClipData>() {
            @Override
            public List<VideoClipData> getItems() {
                return adapter.getItems();
            }
        };
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recycler);
        // The listener is assigned after the helper is attached; callbacks only start once a drag
        // begins, which is later.
        callback.listener = new DragSortCallback.DragSortListener() {
            @Override
            public void onDragStarted(int position) {

            }

            @Override
            public void onDragFinished(int index) {
                // Stops the editor, seeks one past the start of the clip at its new index, then
                // passes the fixed value 256 to setWithdrawStepValue.
                viewModel.stopEditor();
                seekForward(index);
                viewModel.setWithdrawStepValue(256L);
            }

            @Override
            public void onItemMoved(int originalPosition, int targetPosition) {
                // Every single-step move vibrates and forwards both indices to restoreTransition
                // with false.
                vibrate();
                viewModel.restoreTransition(originalPosition, targetPosition, false);
            }
        };
        // 4. 长按，全屏拖拽处理
        this.binding.editorHomeVideoBar.setOnItemLongPressedListener(new EditorThumbnail.OnItemLongPressedListener() {
            // Turns a long press on a thumbnail into a drag in the hidden RecyclerView. It pads
            // the list with blank space on both sides, scrolls it so the pressed clip sits under
            // the finger, starts the ItemTouchHelper drag, and sends a synthetic down event at the
            // finger.
            @Override
            public void onItemLongPressed(SelectedItemData<VideoClipData> data, float downX, float downY) {
                vibrate();
                // 0. 矫正x位置
                int currentX = recycler.getCurScrollX();
                recycler.scrollBy(-currentX, 0);
                // 1. 获取数据，修改间距
                List<VideoClipData> dataSet = uiViewModel.getVideoClipList();
                int pos = data.getSelectedColumnIndex();
                // Half the screen width is the base blank space. downRealX converts the
                // thumbnail-bar X into list X by removing the outer scroll and adding that half
                // width.
                int spaceWidth = Windows.getScreenSize(requireContext()).getWidth() / 2;
                float downRealX = downX - binding.editorHomeSvg.getScrollX() + spaceWidth;
                float downRealY = (downY + DensityUtils.dpToPx(194.0F));
                int videoClipWidth = DensityUtils.dpToPx(60.0F);
                int dataSize = dataSet.size() - pos;
                // 1.2 增加空白项
                adapter.setSpaceLeft(
                        Math.max((int) (downRealX - (spaceWidth + videoClipWidth * (pos + 0.5D))), 0) + spaceWidth
                );
                adapter.setSpaceRight(
                        Math.max((int) (spaceWidth - (dataSize - 0.5D) * videoClipWidth - downRealX), 0) + spaceWidth
                );
                // The items are installed and the whole list is redrawn before scrolling, so the
                // new spacers count in the layout.
                adapter.replaceItems(dataSet);
                adapter.notifyDataSetChanged();
                setTimelineVisible(true);
                // 2. 矫正位置
                double posX = videoClipWidth * (pos + 0.5D) + adapter.getSpaceLeft() - downRealX;
                int scrollX = (int) posX - recycler.getCurScrollX() + DensityUtils.dpToPx(3.0F);
                recycler.scrollBy(scrollX, 0);
                // 3. 开始拖拽
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(pos + 1);
                if (holder != null) {
                    touchHelper.startDrag(holder);
                    draggedHolder = holder;
                    zoomHolder(true);
                }
                // The synthetic ACTION_DOWN at the finger's list coordinates starts a gesture in
                // the list. The moves forwarded by onTouchEvent then continue that gesture.
                recycler.dispatchTouchEvent(MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_DOWN, downRealX, downRealY, 0));
                hideKeyframeAvailability();
            }

            @Override
            public void onStop() {
                // A 10-unit timer tied to the view lifecycle delays shrinking the holder back and
                // restoring the timeline. The keyframe menu is re-enabled at once.
                RxTimerHelper.startTimerWithLifecycle(10L, getViewLifecycleOwner(), () -> {
                    zoomHolder(false);
                    setTimelineVisible(false);
                });
                showKeyframeMenu();
            }

            @Override
            public void onTouchEvent(MotionEvent event) {
                // Masking with ACTION_MASK strips the pointer index, so a pointer-up from any
                // finger is caught and not forwarded.
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_POINTER_UP) {  // 多指触摸抬起事件不转发
                    return;
                }
                // Later events are shifted by the outer scroll and the 194dp top offset. Unlike
                // the initial down, they do not get the half-screen offset added.
                recycler.dispatchTouchEvent(MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), event.getX() - binding.editorHomeSvg.getScrollX(), event.getY() + DensityUtils.dpToPx(194.0F), event.getMetaState()));
            }
        });
        this.binding.editorHomeVideoBar.setOnCurvesSpeedListener(this::onCurvesSpeedChanged);
        this.binding.editorHomeSvg.setOnScrollChangedListener(this::onScrollChanged);

        // Each edit request below does nothing on false. On true it selects the matching item, but
        // only if that item already has keyframes.
        viewModel.getPasterEditRequest().observe(getViewLifecycleOwner(), this::onShowSelectionPanel);

        viewModel.getTrackEditRequest().observe(getViewLifecycleOwner(), this::onShowClipPanel);

        // Lets the voice channel expand. updateTimelineLayout checks this through canExpand before
        // it grows the channel.
        binding.editorVoiceChannel.setCanExpandView(true);

        viewModel.getTextEditRequest().observe(getViewLifecycleOwner(), this::onShowSubtitlePanel);

        viewModel.getDecorationTextEvent().observe(getViewLifecycleOwner(), this::onNavigateToEdit);

        // Popup show/hide events and offset events arrive separately. The two handlers of each
        // pair share a Y field, so either order ends with the popup placed.
        uiViewModel.getTextPopupEvent().observe(getViewLifecycleOwner(), this::toggleTextPopup);

        uiViewModel.getTextPopupOffsetEvent().observe(getViewLifecycleOwner(), this::updateTextPopupOffset);

        uiViewModel.getStickerPopupEvent().observe(getViewLifecycleOwner(), this::toggleStickerPopup);

        uiViewModel.getStickerPopupOffsetEvent().observe(getViewLifecycleOwner(), this::updatePopupPosition);
    }

    private void onShowSelectionPanel(Boolean active) {
        if (!active) {
            return;
        }
        selectVideoTrackIfPresent();
    }

    private void onShowClipPanel(Boolean active) {
        if (!active) {
            return;
        }
        selectTemplateIfPresent();
    }

    private void onShowSubtitlePanel(Boolean active) {
        if (!active) {
            return;
        }
        selectAudioTrackIfPresent();
    }

    /**
     * Reads the row from the nested pair's first value, opens the text editor at column 0 with the
     * input method shown, and flags whether a keyframe lies near the current time in that row.
     */
    private void onNavigateToEdit(Pair decorationData) {
        if (decorationData == null) {
            return;
        }
        int row = (Integer) ((Pair) decorationData.first).first;
        boolean hasKeyframe = findKeyframeTime((Integer) ((Pair) decorationData.first).first) != null;
        EditorMainFragmentDirections.ActionToEditorTextMainFragment directions = new EditorMainFragmentDirections.ActionToEditorTextMainFragment(row, 0, hasKeyframe);
        directions.setShowInputMethod(true);
        NavHostFragment.findNavController(this).navigate(directions);
    }

    /**
     * Showing builds a fresh binding and window each time, after dismissing any previous window,
     * so only one text popup is on screen. Hiding dismisses it and clears the field.
     */
    private void toggleTextPopup(Boolean show) {
        if (show) {
            if (textKeyframePopup != null) {
                textKeyframePopup.dismiss();
            }
            EditorHomeTextPopLayoutBinding popBinding = EditorHomeTextPopLayoutBinding.inflate(LayoutInflater.from(requireContext()));
            popBinding.setMainViewModel(clickHandler);
            popBinding.setTextViewModel(uiViewModel);
            popBinding.setLifecycleOwner(getViewLifecycleOwner());
            textKeyframePopup = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is computed once and shared with the sticker popup. For example, at 3x
            // density 62dp is 186px; with a 126px navigation bar the margin becomes 312.
            if (popupBottomMargin == 0) {
                popupBottomMargin = DensityUtils.dpToPx(62.0F);
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(binding.getRoot());
                if (insets != null) {
                    popupBottomMargin += insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                }
            }
            // With a zero Y the popup is created but not shown; updateTextPopupOffset shows it
            // once an offset arrives.
            if (textKeyframePopupY != 0) {
                textKeyframePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, textKeyframePopupY);
            }
        } else {
            if (textKeyframePopup != null) {
                textKeyframePopup.dismiss();
                textKeyframePopup = null;
            }
        }
    }

    /**
     * Offsets are in dp and measured above the bottom margin. With offset 40 at 3x density and a
     * margin of 312, Y = 120 + 312 = 432. If the popup does not exist yet, the offset is dropped
     * and the old Y is kept.
     */
    private void updateTextPopupOffset(Integer offset) {
        if (textKeyframePopup == null) {
            return;
        }
        int dp = DensityUtils.dpToPx(offset.intValue());
        textKeyframePopupY = dp + popupBottomMargin;
        // A visible popup is moved in place; a hidden one is shown at the new Y.
        if (textKeyframePopup.isShowing()) {
            textKeyframePopup.update(0, textKeyframePopupY, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            textKeyframePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, textKeyframePopupY);
        }
    }

    /**
     * Same flow as toggleTextPopup, for the sticker popup, its binding and its own Y field. The
     * bottom margin is shared.
     */
    private void toggleStickerPopup(Boolean show) {
        if (show) {
            if (stickerKeyframePopup != null) {
                stickerKeyframePopup.dismiss();
            }
            EditorHomeStickerPopBinding popBinding = EditorHomeStickerPopBinding.inflate(LayoutInflater.from(requireContext()));
            popBinding.setEditorMainHandler(clickHandler);
            popBinding.setStickerHandler(uiViewModel);
            popBinding.setLifecycleOwner(getViewLifecycleOwner());
            stickerKeyframePopup = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (popupBottomMargin == 0) {
                popupBottomMargin = DensityUtils.dpToPx(62.0F);
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(binding.getRoot());
                if (insets != null) {
                    popupBottomMargin += insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                }
            }
            if (stickerKeyframePopupY != 0) {
                stickerKeyframePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, stickerKeyframePopupY);
            }
        } else {
            if (stickerKeyframePopup != null) {
                stickerKeyframePopup.dismiss();
                stickerKeyframePopup = null;
            }
        }
    }

    /**
     * Same arithmetic and show-or-update choice as updateTextPopupOffset, applied to the sticker
     * popup.
     */
    private void updatePopupPosition(Integer offset) {
        if (stickerKeyframePopup == null) {
            return;
        }
        int dp = DensityUtils.dpToPx(offset.intValue());
        stickerKeyframePopupY = dp + popupBottomMargin;
        if (stickerKeyframePopup.isShowing()) {
            stickerKeyframePopup.update(0, stickerKeyframePopupY, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            stickerKeyframePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, stickerKeyframePopupY);
        }
    }

    /**
     * Only the new X matters; the Y and old values from the scroll view are ignored.
     */
    private void onScrollChanged(View scrollView, int x, int y, int oldX, int oldY) {
        onHorizontalScroll(x);
    }

    /**
     * Resizes the left padding for every scroll. It seeks the player only for scrolls the user did
     * not start and that do not match the scroll view's stored position.
     */
    public final void onHorizontalScroll(int scrollX) {
        updateLeftButtonWidth(scrollX);
        // 用户正在滚动则跳过
        if (binding.editorHomeSvg.isUserScrolling()) {
            return;
        }
        // 位置相同则跳过
        if (scrollX == uiViewModel.timeToScrollX(binding.editorHomeSvg.getPosition())) {
            return;
        }
        // The X is converted back to a time. Negative times, and a time equal to
        // getWorkDuration(), leave the player where it is.
        long currentTime = uiViewModel.scrollXToTime(scrollX);
        if (currentTime >= 0L && currentTime != viewModel.getWorkDuration()) {
            binding.editorHomeSvg.setPosition(currentTime);

            viewModel.seekTo(currentTime);
        }
    }

    /**
     * false cancels auto-save. true switches frame-size mode to 2, but only when the current clip
     * index is valid, the clip is non-null and it has at least one keyframe.
     */
    public final void updateOpenState(boolean open) {
        if (!open) {
            viewModel.cancelAutoSave();
        } else {
            int currentIndex = viewModel.getCurrentPosition();
            List<EditClip> mediaList = viewModel.getMediaList();
            if (TemplateUtils.isInvalidIndex(currentIndex, mediaList)) {
                return;
            }
            EditClip media = mediaList.get(currentIndex);
            if (media == null) {
                return;
            }
            List<KeyframesInfo> keyframes = media.getKeyframes();
            if (keyframes.isEmpty()) {
                return;
            }
            viewModel.setFrameSizeMode(2);
        }
    }

    /**
     * Clears the sticker at the selected video position and unmarks the sticker keyframe toggle.
     * It does nothing without a selection.
     */
    public final void hideSelectionMenu() {
        Pair<Integer, Integer> position = uiViewModel.getSelectedVideoPosition();
        if (position == null) {
            return;
        }
        viewModel.clearSticker(position);
        setStickerKeyframeSelected(false);
        uiViewModel.setVideoSelectionActive(true);
    }

    /**
     * Deletes the text at the selected audio position and unmarks the text keyframe toggle. It
     * does nothing without a selection.
     */
    public final void hideTextMenu() {
        Pair<Integer, Integer> position = uiViewModel.getSelectedAudioPosition();
        if (position == null) {
            return;
        }
        viewModel.deleteText(position);
        setTextKeyframeSelected(false);
        uiViewModel.setTextSelectionActive(true);
    }

    /**
     * Applies a keyframe at the current time to the current clip, but only when that clip exists
     * and already has keyframes.
     */
    public final void selectTemplateIfPresent() {
        int mediaIndex = viewModel.getCurrentPosition();
        List<EditClip> mediaList = viewModel.getMediaList();
        if (TemplateUtils.isInvalidIndex(mediaIndex, mediaList)) {
            return;
        }
        EditClip media = mediaList.get(mediaIndex);
        if (media == null) {
            return;
        }
        List<KeyframesInfo> keyframes = media.getKeyframes();
        if (keyframes.isEmpty()) {
            return;
        }
        applyMediaAtPosition(mediaIndex, uiViewModel.getCurrentTime());
    }

    /**
     * Looks up the item at the selected video row and commits the selection only when that item
     * has at least one keyframe.
     */
    public final void selectVideoTrackIfPresent() {
        Pair<Integer, Integer> position = uiViewModel.getSelectedVideoPosition();
        if (position == null || position.first == null) {
            return;
        }
        TextDecoration item = viewModel.getStickerAt(position.first);
        if (item == null) {
            return;
        }
        List<KeyframesInfo> keyframes = item.getKeyframes();
        if (keyframes.isEmpty()) {
            return;
        }

        commitVideoSelection();
    }

    /**
     * Same as selectVideoTrackIfPresent, using the selected audio row and commitAudioSelection.
     */
    public final void selectAudioTrackIfPresent() {
        Pair<Integer, Integer> position = uiViewModel.getSelectedAudioPosition();
        if (position == null || position.first == null) {
            return;
        }
        StickerDecoration item = viewModel.getTextAt(position.first);
        if (item == null) {
            return;
        }
        List<KeyframesInfo> keyframes = item.getKeyframes();
        if (keyframes.isEmpty()) {
            return;
        }
        commitAudioSelection();
    }

    /**
     * The apply*Position wrappers seek into the selected item's range only if the playhead is
     * outside it. The *PositionStart variants always seek to the start (true) or the last point
     * (false).
     */
    public final void applyVideoPosition() {
        applySelectedItemPosition(uiViewModel.getSelectedVideoData());
    }

    public final void applyVideoPositionStart(boolean atStart) {
        applySelectedItemStart(uiViewModel.getSelectedVideoData(), atStart);
    }

    public final void applyStickerPosition() {
        applySelectedItemPosition(uiViewModel.getSelectedStickerData());
    }

    public final void applyStickerPositionStart(boolean atStart) {
        applySelectedItemStart(uiViewModel.getSelectedStickerData(), atStart);
    }

    public final void applyAudioPosition() {
        applySelectedItemPosition(uiViewModel.getSelectedAudioData());
    }

    public final void applyAudioPositionStart(boolean atStart) {
        applySelectedItemStart(uiViewModel.getSelectedAudioData(), atStart);
    }

    /**
     * Text ranges come from getTextRangeOf, not from the generic getRangeOf used by the other
     * tracks.
     */
    public final void applyTextPosition() {
        SelectedItemData<VideoClipData> selectedClip = uiViewModel.getSelectedTextData();
        applyPositionIfOutside(uiViewModel.getTextRangeOf(selectedClip), viewModel.getWorkDuration());
    }

    public final void applyTextPositionStart(boolean atStart) {
        SelectedItemData<VideoClipData> selectedClip = uiViewModel.getSelectedTextData();
        applyRangeEdge(uiViewModel.getTextRangeOf(selectedClip), atStart);
    }

    public final <UiData extends TrackItemData> void applySelectedItemPosition(@Nullable SelectedItemData<UiData> selectedItem) {
        applyPositionIfOutside(uiViewModel.getRangeOf(selectedItem), viewModel.getWorkDuration());
    }

    public final <UiData extends TrackItemData> void applySelectedItemStart(@Nullable SelectedItemData<UiData> selectedItem, boolean atStart) {
        applyRangeEdge(uiViewModel.getRangeOf(selectedItem), atStart);
    }

    /**
     * A null range is ignored; a playhead inside the range is left alone.
     */
    public final void applyPositionIfOutside(@Nullable TimeSpan timeRange, long position) {
        if (timeRange == null) {
            return;
        }

        long start = timeRange.getStartPosition();
        long end = timeRange.getEndPosition();
        // The range is half-open: start counts as inside, end does not.
        if (position >= start && position < end) {
            return;
        }

        // Seeks to the nearer edge. With range 1000 to 5000, position 6000 gives -1000 > 5000
        // false, so it seeks to 4999; position 200 gives 4800 > -800, so it seeks to 1000. For an
        // empty range it seeks to start - 1.
        applyRangeEdge(timeRange, end - position > position - start);
    }

    /**
     * The end is entered at end - 1 so the playhead stays inside the half-open range.
     */
    public final void applyRangeEdge(@Nullable TimeSpan timeRange, boolean atStart) {
        if (timeRange == null) {
            return;
        }
        long start = timeRange.getStartPosition();
        long end = timeRange.getEndPosition();
        viewModel.seekTo(atStart ? start : (end - 1L));
    }

    /**
     * Sets a keyframe at the position, marks the video toggle as selected, requests playback,
     * passes a fixed value to setWithdrawStepValue and enters the open state.
     */
    public final void applyMediaAtPosition(int mediaIndex, long position) {
        viewModel.setKeyframe(mediaIndex, position);
        setVideoKeyframeSelected(true);
        uiViewModel.setPlaybackRequested(true);
        viewModel.setWithdrawStepValue(549755813888L);
        updateOpenState(true);
    }

    /**
     * Differs from applyMediaAtPosition in two ways: it calls setKeyframeTime and it unmarks the
     * video toggle. onSeekToPosition picks between the two by the toggle's current state.
     */
    public final void applyMediaAtPositionNoScroll(int mediaIndex, long position) {
        viewModel.setKeyframeTime(mediaIndex, position);
        setVideoKeyframeSelected(false);
        uiViewModel.setPlaybackRequested(true);
        viewModel.setWithdrawStepValue(549755813888L);
        updateOpenState(true);
    }

    /**
     * With nothing selected, an expanded voice channel collapses to 32dp and the sticker channel
     * reappears. With a selection, a channel that can expand grows to 76dp and hides the sticker
     * channel.
     */
    public final <UiData extends TrackItemData> void updateTimelineLayout(@Nullable SelectedItemData<UiData> selectedItem) {
        if (binding.editorVoiceChannel.isExpanded() && selectedItem == null) {
            binding.editorVoiceChannel.setHeightDivide(10);
            ViewGroup.LayoutParams layoutParams = binding.editorVoiceChannel.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(32.0F);
            binding.editorVoiceChannel.setLayoutParams(layoutParams);
            binding.editorVoiceChannel.setExpanded(false);
            binding.editorStickerChannel.setVisibility(View.VISIBLE);
            binding.editorStickerChannelBtn.setVisibility(View.VISIBLE);
        }
        if (selectedItem != null && binding.editorVoiceChannel.canExpand() && !binding.editorVoiceChannel.isExpanded()) {
            binding.editorVoiceChannel.setHeightDivide(DensityUtils.dpToPx(12.0F));
            ViewGroup.LayoutParams layoutParams = binding.editorVoiceChannel.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(76.0F);
            binding.editorVoiceChannel.setLayoutParams(layoutParams);
            binding.editorVoiceChannel.setExpanded(true);

            binding.editorStickerChannel.setVisibility(View.GONE);
            binding.editorStickerChannelBtn.setVisibility(View.GONE);
        }

        // Any selection re-anchors the record popup onto the music popup. Its top margin is 32dp
        // when the voice channel can expand, and 0 otherwise.
        if (selectedItem != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.popRecord.getRoot().getLayoutParams();
            layoutParams.startToStart = binding.popMusic.getRoot().getId();
            layoutParams.endToEnd = binding.popMusic.getRoot().getId();
            layoutParams.topToTop = binding.popMusic.getRoot().getId();
            layoutParams.topMargin = binding.editorVoiceChannel.canExpand() ?
                    DensityUtils.dpToPx(32.0F) : 0;
            binding.popRecord.getRoot().setLayoutParams(layoutParams);
        }
    }

    /**
     * Animates the dragged holder's item view with the resource picked by the flag. It does
     * nothing until a long press has set draggedHolder.
     */
    public final void zoomHolder(boolean in) {
        if (draggedHolder == null) {
            return;
        }
        int animRes = in ? R.anim.animation_bottom_zoom_out : R.anim.animation_bottom_zoom_in;
        Animation anim = AnimationUtils.loadAnimation(requireContext(), animRes);
        draggedHolder.itemView.startAnimation(anim);
    }

    /**
     * Width = half the screen minus the left button and 22dp, reduced by the non-negative scroll.
     * With 540 - 150 - 66 = 324: scroll 100 gives 224 and scroll 500 gives 0. The result is never
     * negative, even when the base width is below zero.
     */
    public final void updateLeftButtonWidth(int scrollX) {
        View paddingView = binding.editorHomePaddingScroll;
        int rightMargin = DensityUtils.dpToPx(22.0F);
        int leftButtonWidth = (int) ColorUtils.getDimension(getResources(), R.dimen.editor_main_left_btn_width);
        int objW = screenSize.getWidth() / 2 - leftButtonWidth - rightMargin;
        objW -= Math.min(objW, Math.max(0, scrollX));
        // Layout params are rewritten only when the width changes, so scrolling does not trigger a
        // relayout each frame.
        if (objW != paddingView.getWidth()) {
            ViewGroup.LayoutParams layoutParams = paddingView.getLayoutParams();
            layoutParams.width = objW;
            paddingView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Takes the selected video position, reads that cell from uiViewModel's sticker rows with
     * bound checks, and casts its data to TextDecoration. The sticker keyframe toggle is then
     * selected when a keyframe lies within 50000 of positionUs.
     */
    public final void updateTextKeyframeState(long positionUs) {
        Pair<Integer, Integer> selectedPosition = uiViewModel.getSelectedVideoPosition();
        if (selectedPosition == null || selectedPosition.first == null || selectedPosition.second == null) {
            return;
        }

        List<List<DecorationItemData>> items = uiViewModel.getStickerRows();
        if (items == null || selectedPosition.first >= items.size()) {
            return;
        }

        List<DecorationItemData> columns = items.get(selectedPosition.first);
        if (columns == null || selectedPosition.second >= columns.size()) {
            return;
        }

        TimeRangeData data = columns.get(selectedPosition.second);
        if (data == null) {
            return;
        }

        TextDecoration textDecoration = (TextDecoration) data.getData();
        if (textDecoration == null) {
            return;
        }

        List<KeyframesInfo> list = textDecoration.getKeyframes();
        if (list.isEmpty()) {
            setStickerKeyframeSelected(false);
        } else {
            setStickerKeyframeSelected(hasKeyframeNear(positionUs, list));
        }
    }

    /**
     * Writes the dragged item's start and end times to the sticker track at (row, column). A null
     * item is ignored.
     */
    public final void updateVideoItemTime(int row, int column, DecorationItemData data, boolean trackChanged) {
        if (data == null) {
            return;
        }
        viewModel.updateStickerTrack(Pair.create(row, column), data.getStartTime(), data.getEndTime(), trackChanged);
    }

    /**
     * A locked item unmarks the text toggle and marks keyframes as unavailable. An unlocked item
     * marks them available and selects the toggle if a keyframe lies within 50000 of positionUs.
     */
    public final void updateAudioKeyframeState(long positionUs) {
        Pair<Integer, Integer> selectedPosition = uiViewModel.getSelectedAudioPosition();
        if (selectedPosition == null || selectedPosition.first == null) {
            return;
        }

        StickerDecoration sticker = viewModel.getTextAt(selectedPosition.first);
        if (sticker == null) {
            return;
        }

        if (sticker.isLocked()) {
            setTextKeyframeSelected(false);
            uiViewModel.setTextKeyframeAvailable(false);
            return;
        }

        uiViewModel.setTextKeyframeAvailable(true);

        List<KeyframesInfo> list = sticker.getKeyframes();
        if (list.isEmpty()) {
            setTextKeyframeSelected(false);
        } else {
            setTextKeyframeSelected(hasKeyframeNear(positionUs, list));
        }
    }

    /**
     * Same as updateVideoItemTime, but writes to the text track through updateTextTrack.
     */
    public final void updateAudioItemTime(int row, int column, DefaultTrackItemData data, boolean trackChanged) {
        if (data == null) {
            return;
        }
        viewModel.updateTextTrack(Pair.create(row, column), data.getStartTime(), data.getEndTime(), trackChanged);
    }

    /**
     * Uses the current clip index; an empty list or an index past the end leaves the toggle as it
     * is. The toggle is selected when any keyframe lies within 50000 of positionUs.
     */
    public final void updateVideoKeyframeState(long positionUs) {
        int currentIndex = viewModel.getCurrentPosition();
        List<EditClip> mediaList = viewModel.getMediaList();
        if (mediaList == null || mediaList.isEmpty() || currentIndex >= mediaList.size()) {
            return;
        }
        EditClip media = mediaList.get(currentIndex);
        if (media == null) {
            return;
        }
        final List<KeyframesInfo> list = media.getKeyframes();
        if (list.isEmpty()) {
            setVideoKeyframeSelected(false);
        } else {
            setVideoKeyframeSelected(hasKeyframeNear(positionUs, list));
        }
    }

    /**
     * Forwards an audio trim end to viewModel.attachAudio with the item's index, start time and
     * music flag.
     */
    public final void attachMusic(int index, long attachTime, boolean isMusic) {
        viewModel.attachAudio(index, attachTime, isMusic);
    }

    /**
     * onSeekToPosition reads this toggle's selected state back to choose how the next keyframe is
     * applied.
     */
    public final void setVideoKeyframeSelected(boolean selected) {
        binding.popVideo.keyframeToggle.setSelected(selected);
    }

    public final void setTextKeyframeSelected(boolean selected) {
        PopupWindow popup = this.textKeyframePopup;
        if (popup == null) {
            return;
        }
        // The popup's content view is searched for the keyframes_text view each time.
        popup.getContentView().findViewById(R.id.keyframes_text).setSelected(selected);
    }

    public final void setStickerKeyframeSelected(boolean selected) {
        PopupWindow popup = this.stickerKeyframePopup;
        if (popup == null) {
            return;
        }
        popup.getContentView().findViewById(R.id.keyframes_sticker).setSelected(selected);
    }

    /**
     * Rewrites every toolbar and menu label from ResourceUtils. It returns early when the fragment
     * has no context.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.tvEdit.setText(ResourceUtils.getString(context, R.string.edit_edit));
        binding.tvClip.setText(ResourceUtils.getString(context, R.string.edit_clip));
        binding.tvDelete.setText(ResourceUtils.getString(context, R.string.edit_delete));
        binding.tvCopy.setText(ResourceUtils.getString(context, R.string.device_activation_copy));
        binding.tvCut.setText(ResourceUtils.getString(context, R.string.edit_cutting));
        binding.tvRotate.setText(ResourceUtils.getString(context, R.string.edit_rotate));
        binding.tvVolume.setText(ResourceUtils.getString(context, R.string.edit_volume));
        binding.tvSpeed.setText(ResourceUtils.getString(context, R.string.edit_speed));
        binding.editBottomBtnTextReverse.setText(ResourceUtils.getString(context, R.string.edit_reverse));
        binding.editBottomBtnTextFixed.setText(ResourceUtils.getString(context, R.string.edit_fixed));
        binding.tvZoom.setText(ResourceUtils.getString(context, R.string.edit_zoom));
        binding.tvFilter.setText(ResourceUtils.getString(context, R.string.edit_filter));
        binding.tvEffect.setText(ResourceUtils.getString(context, R.string.edit_effect));
        binding.tvAnimation.setText(ResourceUtils.getString(context, R.string.edit_animation));
        binding.tvMask.setText(ResourceUtils.getString(context, R.string.edit_mask));
        binding.editBottomBtnTextInput.setText(ResourceUtils.getString(context, R.string.edit_ratio));
        binding.tvSort.setText(ResourceUtils.getString(context, R.string.edit_sort));
        binding.tvBg.setText(ResourceUtils.getString(context, R.string.edit_background));
        binding.tvWaterMark.setText(ResourceUtils.getString(context, R.string.edit_water_mark));
        binding.textViewSecond.setText(ResourceUtils.getString(context, R.string.edit_replace));
        binding.textViewFirst.setText(ResourceUtils.getString(context, R.string.edit_selections));
        binding.textViewThird.setText(ResourceUtils.getString(context, R.string.edit_volume));
        binding.tvVolume2.setText(ResourceUtils.getString(context, R.string.edit_volume));
        binding.tvSelviVel.setText(ResourceUtils.getString(context, R.string.template));
        binding.tvCaptionFont.setText(ResourceUtils.getString(context, R.string.edit_font));
        binding.tvCaptionStyle.setText(ResourceUtils.getString(context, R.string.edit_style));
        binding.tvCaptionEdit.setText(ResourceUtils.getString(context, R.string.edit));
        binding.tvReplace.setText(ResourceUtils.getString(context, R.string.edit_replace));
    }

    /**
     * Seeks one past the start of the clip at index; seekBackward seeks one before it. With a
     * start of 2000 the targets are 2001 and 1999.
     */
    public final void seekForward(int index) {
        long position = viewModel.getClipStartTime(index) + 1L;
        viewModel.seekTo(position);
    }

    public final void seekBackward(int index) {
        long position = viewModel.getClipStartTime(index) - 1L;
        viewModel.seekTo(position);
    }

    /**
     * Click and track handlers reached from the layout through data binding. Every method here
     * runs on the main thread and reads the outer fragment's view models and binding.
     */
    public class EditorToolbarActions {

        /**
         * When no sticker can be added, the toast says whether the track is full or the remaining
         * duration is too short. Otherwise playback pauses and the sticker screen opens on the
         * next free row.
         */
        public void onTextOpen() {
            if (!uiViewModel.canAddSticker()) {
                if (uiViewModel.isStickerTrackFull()) {
                    ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.editor_sticker_track_filled));
                } else {
                    ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.editor_sticker_add_duration_short));
                }
                return;
            }

            onRefreshPlayback();

            int rowIndex = uiViewModel.getNextStickerRow();
            EditorMainFragmentDirections.ActionToEditorStickerFragment directions = new EditorMainFragmentDirections.ActionToEditorStickerFragment(rowIndex);
            NavHostFragment.findNavController(EditorMainFragment.this).navigate(directions);
        }

        /**
         * Needs a selected video position. It seeks into that item's range, then opens the sticker
         * screen on its row.
         */
        public void onVideoMenuClick() {
            Pair<Integer, Integer> position = uiViewModel.getSelectedVideoPosition();
            if (position == null) {
                return;
            }
            applyVideoPosition();
            int rowIndex = position.first;

            EditorMainFragmentDirections.ActionToEditorStickerFragment
                    directions = new EditorMainFragmentDirections.ActionToEditorStickerFragment(rowIndex);
            NavHostFragment.findNavController(EditorMainFragment.this).navigate(directions);
        }

        /**
         * Does nothing unless audio can be added. It pauses and refreshes, then opens the chooser
         * with the music and record flags and a height equal to the main frame's height.
         */
        public void onAudioOpen() {
            if (uiViewModel.canAddAudio()) {
                onRefreshPlayback();
                viewModel.pauseAndRefresh();

                boolean musicEnabled = uiViewModel.isMusicEnabled();
                boolean recordEnabled = uiViewModel.isRecordEnabled();

                EditorChooseAudioFragment.newInstance()
                        .setMusicEnabled(musicEnabled)
                        .setRecordEnabled(recordEnabled)
                        .setDialogHeight(binding.editorMainFrame.getHeight())
                        .setAudioChooseListener(new EditorChooseAudioFragment.AudioChooseListener() {
                            @Override
                            public void onMusicSelected() {
                                EditorToolbarActions.this.onRecordOpen();
                            }

                            @Override
                            public void onRecordSelected() {
                                EditorToolbarActions.this.onMusicOpen();
                            }
                        })
                        .showDialog(getChildFragmentManager());
            }
        }

        /**
         * Same guard pattern as onTextOpen with the caption track messages. It then opens the text
         * editor at index 0 with the input method shown.
         */
        public void onCaptionOpen() {
            if (!uiViewModel.canAddCaption()) {
                if (uiViewModel.isCaptionTrackFull()) {
                    ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.editor_caption_track_filled));
                } else {
                    ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.editor_sticker_add_duration_short));
                }
                return;
            }
            onRefreshPlayback();
            openTextEditor(0, true);
        }

        public void onIndexClick(int positionIndex) {
            openTextEditor(positionIndex, false);
        }

        /**
         * Seeks into the selected audio range first. It uses the selected row, or the default text
         * index when there is none, and passes whether a keyframe lies near the current time in
         * that row.
         */
        public void openTextEditor(int pos, boolean showInput) {
            applyAudioPosition();
            Pair<Integer, Integer> selectedPosition = uiViewModel.getSelectedAudioPosition();
            int rowIndex = (selectedPosition != null) ? selectedPosition.first : uiViewModel.getDefaultTextIndex();
            boolean hasKeyframe = findKeyframeTime(rowIndex) != null;
            EditorMainFragmentDirections.ActionToEditorTextMainFragment directions = new
                    EditorMainFragmentDirections.ActionToEditorTextMainFragment(rowIndex, pos, hasKeyframe);
            directions.setShowInputMethod(showInput);
            NavHostFragment.findNavController(EditorMainFragment.this).navigate(directions);
        }

        /**
         * onTextMenuClick and onStickerMenuClick do the same thing: seek into the sticker range
         * and open the music volume screen with true.
         */
        public void onTextMenuClick() {
            applyStickerPosition();
            EditorMainFragmentDirections.ActionToEditorMusicVolumeFragment
                    directions = new EditorMainFragmentDirections.ActionToEditorMusicVolumeFragment(true);
            NavHostFragment.findNavController(EditorMainFragment.this).navigate(directions);
        }

        public void onStickerMenuClick() {
            applyStickerPosition();
            EditorMainFragmentDirections.ActionToEditorMusicVolumeFragment
                    directions = new EditorMainFragmentDirections.ActionToEditorMusicVolumeFragment(true);
            NavHostFragment.findNavController(EditorMainFragment.this).navigate(directions);
        }

        public void onFilterMenuClick() {
            applyStickerPosition();
            NavDirections directions =
                    EditorMainFragmentDirections.toEditorRecordVolumeFragment();
            NavHostFragment.findNavController(EditorMainFragment.this).navigate(directions);
        }

        /**
         * The music dialog is shown on the activity's fragment manager, not on the child manager.
         */
        public void onMusicMenuClick() {
            applyStickerPosition();
            EditorMusicFragment.newInstance().showDialog(requireActivity().getSupportFragmentManager());
        }

        /**
         * Pauses and refreshes, then returns false.
         */
        public boolean onLongPressAction() {
            viewModel.pauseAndRefresh();
            return false;
        }

        public void onAddVideo() {
            onRefreshPlayback();
            // Playback is paused before the add-video activity starts; the string and the 9 are
            // passed through unchanged.
            EditorAddVideoActivity.start(requireActivity(), "editor", 9);
        }

        public final void onDeleteAction() {
            viewModel.createFrameCaptureRx();
        }

        /**
         * The private *Click handlers below are what createMenuItem hands out for the negative
         * menu codes; each one forwards to a single action.
         */
        private void onUndoClick(View currentView) {
            onDeleteVideo();
        }

        private void onRedoClick(View currentView) {
            onAddClick();
        }

        private void onSplitClick(View currentView) {
            onSeekForward();
        }

        private void onCopyClick(View currentView) {
            onReverseDialogOpen();
        }

        // 空实现，无对应操作的菜单项使用
        private void onEmptyClick(View currentView) {

        }

        private void onMaskClick(View currentView) {
            onDeleteAction();
        }

        /**
         * Flips both the view's selected state and the italic flag of the item at the selected
         * video row to the same new value, then writes the item back at that position.
         */
        public void onKeyframeToggle(View view) {
            Pair<Integer, Integer> position = uiViewModel.getSelectedVideoPosition();
            TextDecoration item = viewModel.getStickerAt(position.first);
            if (view.isSelected()) {
                item.setItalic(false);
                setViewSelected(view, false);
            } else {
                item.setItalic(true);
                setViewSelected(view, true);
            }
            viewModel.setStickerInfo(position, item);
        }

        public final void setViewSelected(View view, boolean selected) {
            view.setSelected(selected);
        }

        /**
         * The duration is read before splitAtCurrent runs, so the seek target is based on the
         * value from before the split.
         */
        public final void onSeekForward() {
            long videoDuration = viewModel.getWorkDuration();
            viewModel.splitAtCurrent();
            // Seeks 1000 past the cut, into the second part.
            viewModel.seekTo(videoDuration + 1000L);
            uiViewModel.setPlaybackRequested(true);
        }

        /**
         * A selected video toggle takes the no-scroll path, which unmarks it; otherwise the
         * keyframe is set and the toggle marked. Either way the current clip and UI time are used.
         */
        public void onSeekToPosition() {
            long currentTime = uiViewModel.getCurrentTime();
            int currentIndex = viewModel.getCurrentIndex();
            if (binding.popVideo.keyframeToggle.isSelected()) {
                applyMediaAtPositionNoScroll(currentIndex, currentTime);
            } else {
                applyMediaAtPosition(currentIndex, currentTime);
            }
        }

        /**
         * Seeks just before the clip at withdrawIndex, pauses, then opens the transition screen. A
         * navigation exception is printed and does not reach the caller.
         */
        public void onWithdrawIndex(int withdrawIndex) {
            EditorMainFragment.this.seekBackward(withdrawIndex);

            onRefreshPlayback();

            try {
                navigateTo(EditorMainFragmentDirections.toEditorTransitionFragment());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Adds the selected clip's file size in MB to the free-space value. If the sum is below
         * 3072, a dialog offers to leave the editor; otherwise the clip is copied and, on success,
         * the editor moves to the next clip.
         */
        public final void onAddClick() {
            int position = uiViewModel.getSelectedVideoIndex();
            onRefreshPlayback();

            long currentDeviceDuration = 0L;
            MainUseCase model = viewModel.mainUseCase;
            // The size stays 0 when there is no use case, no item list, or no item at the selected
            // index.
            if (model != null && model.getItems() != null) {
                List<EditClip> clipDataList = viewModel.mainUseCase.getItems();
                if (clipDataList.size() > position) {
                    MediaClip clipData = clipDataList.get(position);
                    currentDeviceDuration += FileUtils.getLength(FileUtils.getFileFromUri(getContext(), Uri.parse(clipData.getPath())));
                }
            }

            // Bytes are divided twice by 1024. For a 524288000-byte file that is 500; with a
            // free-space value of 2600 the sum is 3100, so the copy goes ahead.
            long currentDeviceDurationMb = currentDeviceDuration / 1024L / 1024L;

            if (TimeUtils.getFreeSpace() + currentDeviceDurationMb < 3072L && getActivity() != null) {
                // 存储空间不足提示框
                TipDialog tipDialog = new TipDialog();
                tipDialog.title = LocalizedStrings.getString(getResources(), R.string.edit_available_space_empty);
                tipDialog.confirmText = LocalizedStrings.getString(getResources(), R.string.exit);
                // The confirm action casts the host activity to EditorMainActivity and calls
                // exitEditor(false). It does nothing if the fragment has been detached.
                tipDialog.confirmListener = item -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ((EditorMainActivity) activity).exitEditor(false);
                    }
                };
                tipDialog.showDialog(getActivity().getSupportFragmentManager());
                return;
            }

            if (viewModel.copyMedia(position)) {
                viewModel.goNextClip();
            }
        }

        /**
         * A null copyable value counts as false and shows the duration toast. Otherwise it clears
         * the sticker at the selection, seeks to the selected item's end time and selects the next
         * column in the same row.
         */
        public void onDuplicateVideo() {
            boolean canCopy = BooleanUtils.getOrDefault(uiViewModel.getVideoCopyable().getValue(), false);
            if (!canCopy) {
                ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.editor_sticker_copy_duration_short));
                return;
            }
            Pair<Integer, Integer> position = uiViewModel.getSelectedVideoPosition();
            viewModel.clearSticker(position);
            // The end time is read after clearSticker has run, from whatever getSelectedVideoData
            // returns at that point.
            long endTime = uiViewModel.getSelectedVideoData().getData().getEndTime();
            viewModel.seekTo(endTime);
            onRefreshPlayback();
            uiViewModel.setVideoSelection(position.first, position.second + 1);
        }

        /**
         * Audio counterpart of onDuplicateVideo, using deleteText, the selected audio data and
         * setAudioSelection.
         */
        public void onDuplicateAudio() {
            boolean canCopy = BooleanUtils.getOrDefault(uiViewModel.getAudioCopyable().getValue(), false);
            if (!canCopy) {
                ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.editor_sticker_copy_duration_short));
                return;
            }
            Pair<Integer, Integer> position = uiViewModel.getSelectedAudioPosition();
            viewModel.deleteText(position);
            long endTime = uiViewModel.getSelectedAudioData().getData().getEndTime();
            viewModel.seekTo(endTime);
            onRefreshPlayback();
            uiViewModel.setAudioSelection(position.first, position.second + 1);
        }

        /**
         * Both volume handlers call splitAudioAtCurrent; only the flag differs.
         */
        public void onVolumeUp() {
            viewModel.splitAudioAtCurrent(true);
        }

        public void onVolumeDown() {
            viewModel.splitAudioAtCurrent(false);
        }

        /**
         * onSpeedUp and onSpeedDown pause, then call removeAudio on the selected audio index with
         * true or false.
         */
        public void onSpeedUp() {
            int position = uiViewModel.getSelectedAudioIndex();
            onRefreshPlayback();
            viewModel.removeAudio(position, true);
        }

        public void onSpeedDown() {
            int position = uiViewModel.getSelectedAudioIndex();
            onRefreshPlayback();
            viewModel.removeAudio(position, false);
        }

        /**
         * The three delete handlers read the selection before pausing, then remove the video, the
         * sticker at the video position, or the text at the audio position.
         */
        public final void onDeleteVideo() {
            int video = uiViewModel.getSelectedVideoIndex();
            onRefreshPlayback();
            viewModel.deleteMedia(video);
        }

        public void onDeleteText() {
            Pair<Integer, Integer> position = uiViewModel.getSelectedVideoPosition();
            onRefreshPlayback();
            viewModel.removeSticker(position);
        }

        public void onDeleteSticker() {
            Pair<Integer, Integer> position = uiViewModel.getSelectedAudioPosition();
            onRefreshPlayback();
            viewModel.removeText(position);
        }

        /**
         * Only creates the dialog. Showing it waits for export state 1 in onReverseStatusChanged.
         */
        public final void onReverseDialogOpen() {
            if (reverseDialog == null) {
                reverseDialog = new EditorReverseDialog();
            }
            viewModel.reverseCurrent();
        }

        public void onRefreshPlayback() {
            pausePlayback();
        }

        /**
         * Closing the editor panel scrolls the bottom menu back to its start before the editing
         * flag is cleared.
         */
        public void onEditToggle(boolean openState) {
            if (!openState) {
                binding.bottomScrollView.scrollTo(0, 0);
            }
            uiViewModel.setEditing(openState);
        }


        public void onPlayMode() {
            NavDirections directions = EditorMainFragmentDirections.toIxsaTiaFragment();
            NavHostFragment.findNavController(EditorMainFragment.this).navigate(directions);
        }

        public void onAudioSwitch(boolean isMusic) {
            navigateTo(EditorMainFragmentDirections.toMusicBeatFragment());
        }

        /**
         * Runs only when recording is enabled. It pauses, asks for the record permission, and
         * navigates to the record screen from the grant callback.
         */
        public final void onRecordOpen() {
            if (uiViewModel.isRecordEnabled()) {
                onRefreshPlayback();
                EasyPermissionHelp.RequestBuilder requestBuilder = new EasyPermissionHelp
                        .RequestBuilder(Permission.RECORD, null);
                requestBuilder.callback = () -> {
                    onRecordPermissionGranted();
                };
                requestBuilder.show(getChildFragmentManager());
            }
        }

        private void onRecordPermissionGranted() {
            navigateTo(EditorMainFragmentDirections.toEditorRecordFragment());
        }

        /**
         * Runs only when music is enabled. It pauses and shows the music dialog on the activity's
         * fragment manager, tagged with the class name.
         */
        public final void onMusicOpen() {
            if (uiViewModel.isMusicEnabled()) {
                onRefreshPlayback();
                EditorMusicFragment.newInstance().show(requireActivity()
                        .getSupportFragmentManager(), EditorMusicFragment.class.getName());
            }
        }

        // 选中某条轨道时，取消其它轨道的选中状态
        public void clearOtherSelections(SelectedItemData data, View view) {
            // A null or empty selection leaves every track as it is. Otherwise each child of the
            // timeline container is followed down its first-child chain to the first view that is
            // not a ViewGroup.
            if (data != null && data.hasData()) {
                for (int i = 0; i < timelineContainer.getChildCount(); i++) {
                    View childAt;
                    // An empty ViewGroup yields null here, which ends the loop and fails the
                    // instanceof check below.
                    for (childAt = timelineContainer.getChildAt(i); childAt instanceof ViewGroup; childAt = ((ViewGroup) childAt).getChildAt(0)) {
                    }
                    if (childAt instanceof EditTrackView && !childAt.equals(view)) {
                        ((EditTrackView) childAt).clearSelection();
                    }
                }
            }
        }

        /**
         * A tap pauses playback if it is running; otherwise it opens the sticker flow.
         * onAudioTrackClick and onEffectClick follow the same rule for captions and audio.
         */
        private void onVideoClick(View v) {
            if (uiViewModel.isPlaying()) {
                onRefreshPlayback();
            } else {
                onTextOpen();
            }
        }

        private void onAudioTrackClick(View v) {
            if (uiViewModel.isPlaying()) {
                onRefreshPlayback();
            } else {
                onCaptionOpen();
            }
        }

        private void onEffectClick(View v) {
            if (uiViewModel.isPlaying()) {
                onRefreshPlayback();
            } else {
                onAudioOpen();
            }
        }

        /**
         * Maps a toolbar index to a command. Positive values are navigation action ids; negative
         * ones are local codes. Index 2 becomes -1, 8 becomes -4, 9 becomes -2, 11 becomes -5 and
         * 14 becomes -14; unknown indexes become -3.
         */
        @NonNull
        public SafeClickListener createToolbarAction(int menuId) {
            int menuCommand;
            switch (menuId) {
                case 0:
                    menuCommand = EditorMainFragmentDirections.toEditorRatioFragment().getActionId();
                    break;
                case 1:
                    menuCommand = EditorMainFragmentDirections.toEditorFilterAndFrameFragment().getActionId();
                    break;
                case 2:
                    menuCommand = -1;
                    break;
                case 3:
                    menuCommand = EditorMainFragmentDirections.toEditorSpeedFragment().getActionId();
                    break;
                case 4:
                    menuCommand = EditorMainFragmentDirections.toEditorVolumeFragment().getActionId();
                    break;
                case 5:
                    menuCommand = EditorMainFragmentDirections.toEditorRotateFragment().getActionId();
                    break;
                case 6:
                    menuCommand = EditorMainFragmentDirections.toEditorFrameFragment().getActionId();
                    break;
                case 7:
                    menuCommand = EditorMainFragmentDirections.toEditorSortFragment().getActionId();
                    break;
                case 8:
                    menuCommand = -4;
                    break;
                case 9:
                    menuCommand = -2;
                    break;
                case 10:
                    menuCommand = EditorMainFragmentDirections.toEditorZoomFragment().getActionId();
                    break;
                case 11:
                    menuCommand = -5;
                    break;
                case 12:
                    menuCommand = EditorMainFragmentDirections.toEditorAnimationFragment().getActionId();
                    break;
                case 13:
                    menuCommand = EditorMainFragmentDirections.toEditorWatermarkFragment().getActionId();
                    break;
                case 14:
                    menuCommand = -14;
                    break;
                case 15:
                    menuCommand = EditorMainFragmentDirections.toEditorEffectFragment().getActionId();
                    break;
                case 16:
                    menuCommand = EditorMainFragmentDirections.toEditorMaskFragment().getActionId();
                    break;
                case 17:
                    menuCommand = EditorMainFragmentDirections.toEditorBackgroundFragment().getActionId();
                    break;
                case 18:
                    menuCommand = EditorMainFragmentDirections.toEditorCuttingFragment().getActionId();
                    break;
                default:
                    menuCommand = -3;
            }
            // Index 3, for example, yields the speed screen's action id and goes to
            // createMenuListener; index 9 yields -2 and goes to createMenuItem.
            if (menuCommand > 0) {  // 跳转

                return createMenuListener(menuCommand);
            } else {  // 直接处理
                return createMenuItem(menuCommand);
            }

        }

        @NotNull
        public final SafeClickListener createMenuListener(int menuId) {
            // The returned listener pauses playback before navigating to the captured id.
            return v -> onMenuItemClick(menuId, v);
        }

        private void onMenuItemClick(int menuId, View currentView) {
            onRefreshPlayback();
            EditorMainFragment.this.navigateToId(menuId);
        }

        /**
         * -1 deletes the selected video, -2 calls createFrameCaptureRx, -4 runs onAddClick, -5
         * splits and seeks, and -14 starts a reverse. -3 and any unmatched code get the empty
         * handler.
         */
        public final SafeClickListener createMenuItem(int menuId) {
            SafeClickListener item = this::onEmptyClick;
            switch (menuId) {
                case -1:
                    item = this::onUndoClick;
                    break;
                case -2:
                    item = this::onMaskClick;
                    break;
                case -4:
                    item = this::onRedoClick;
                    break;
                case -5:
                    item = this::onSplitClick;
                    break;
                case -14:
                    item = this::onCopyClick;
                    break;
            }
            return item;
        }

        public SafeClickListener createVideoClickListener() {
            return this::onVideoClick;
        }

        public SafeClickListener createAudioTrackClickListener() {
            return this::onAudioTrackClick;
        }

        public SafeClickListener createEffectClickListener() {
            return this::onEffectClick;
        }

        /**
         * Listener for the track whose items are DecorationItemData. Selecting or long-pressing
         * disables the keyframe menu; dropping or changing an item writes its times, re-enables
         * the menu, seeks and rebuilds the video track.
         */
        public EditTrackView.EditListener<DecorationItemData> createVideoTrackListener() {
            return new EditTrackView.EditListener<DecorationItemData>() {
                @Override
                public void onDragging(int index, DecorationItemData item, float dragOffset, boolean fromTop) {

                }

                @Override
                public void onDragMoved(int index, DecorationItemData item, float dragOffset) {

                }

                @Override
                public void onItemSelected(int index, DecorationItemData item, boolean touchTop) {
                    hideKeyframeAvailability();
                }

                @Override
                public void onItemLongPressed(int index, DecorationItemData item) {
                    vibrate();
                    hideKeyframeAvailability();
                }

                @Override
                public void onItemDropped(int rowIndex, int selectedColumnIndex, DecorationItemData dragData, boolean dropTop) {
                    // Drops pass false for trackChanged and seek to the item's start or end
                    // according to dropTop; changes seek only if the playhead is outside the item.
                    updateVideoItemTime(rowIndex, selectedColumnIndex, dragData, false);
                    showKeyframeMenu();
                    applyVideoPositionStart(dropTop);
                    uiViewModel.refreshVideoTrack();
                }

                @Override
                public void onItemChanged(int rowIndex, int selectedColumnIndex, DecorationItemData dragData, boolean trackChanged) {
                    updateVideoItemTime(rowIndex, selectedColumnIndex, dragData, trackChanged);
                    showKeyframeMenu();
                    applyVideoPosition();
                    uiViewModel.refreshVideoTrack();
                }

                @Override
                public void onItemUpdatedLeft(int rowIndex, int selectedColumnIndex, Pair<Integer, Pair<Long, Long>> positionData, DecorationItemData item) {
                    if (item == null) {
                        return;
                    }
                    viewModel.updateStickerTiming(Pair.create(rowIndex, selectedColumnIndex), positionData, item);
                }

                @Override
                public void onItemUpdatedRight(int rowIndex, int selectedColumnIndex, Pair<Integer, Pair<Long, Long>> positionData, DecorationItemData item) {
                    if (item == null) {
                        return;
                    }
                    viewModel.updateStickerTiming(Pair.create(rowIndex, selectedColumnIndex), positionData, item);
                }

            };
        }

        /**
         * Mirrors createVideoTrackListener for DefaultTrackItemData. It writes through
         * updateAudioItemTime and updateTextTiming, and after each drop or change it both
         * refreshes and notifies the audio track.
         */
        public EditTrackView.EditListener<DefaultTrackItemData> createAudioTrackListener() {
            return new EditTrackView.EditListener<DefaultTrackItemData>() {
                @Override
                public void onDragging(int index, DefaultTrackItemData item, float dragOffset, boolean fromTop) {

                }

                @Override
                public void onDragMoved(int index, DefaultTrackItemData item, float dragOffset) {

                }

                @Override
                public void onItemSelected(int index, DefaultTrackItemData item, boolean touchTop) {
                    hideKeyframeAvailability();
                }

                @Override
                public void onItemLongPressed(int index, DefaultTrackItemData item) {
                    vibrate();
                    hideKeyframeAvailability();
                }

                @Override
                public void onItemDropped(int rowIndex, int selectedColumnIndex, DefaultTrackItemData dragData, boolean dropTop) {
                    updateAudioItemTime(rowIndex, selectedColumnIndex, dragData, false);
                    showKeyframeMenu();
                    applyAudioPositionStart(dropTop);
                    uiViewModel.refreshAudioTrack();
                    uiViewModel.notifyAudioTrackChanged();
                }

                @Override
                public void onItemChanged(int rowIndex, int selectedColumnIndex, DefaultTrackItemData dragData, boolean trackChanged) {
                    updateAudioItemTime(rowIndex, selectedColumnIndex, dragData, trackChanged);
                    showKeyframeMenu();
                    applyAudioPosition();
                    uiViewModel.refreshAudioTrack();
                    uiViewModel.notifyAudioTrackChanged();
                }

                @Override
                public void onItemUpdatedLeft(int rowIndex, int selectedColumnIndex, Pair<Integer, Pair<Long, Long>> positionData, DefaultTrackItemData item) {
                    if (item == null) {
                        return;
                    }
                    viewModel.updateTextTiming(Pair.create(rowIndex, selectedColumnIndex), positionData, item);
                }

                @Override
                public void onItemUpdatedRight(int rowIndex, int selectedColumnIndex, Pair<Integer, Pair<Long, Long>> positionData, DefaultTrackItemData item) {
                    if (item == null) {
                        return;
                    }
                    viewModel.updateTextTiming(Pair.create(rowIndex, selectedColumnIndex), positionData, item);
                }

            };
        }

        /**
         * Listener for the VideoClipData track. A finished move writes the trim, seeks to the
         * clip's start or end, and refreshes everything once the video bar has been laid out
         * again.
         */
        public EditTrackView.EditListener<VideoClipData> createTextTrackListener() {
            return new EditTrackView.EditListener<VideoClipData>() {
                private void applyVideoTrim(int displayIndex, VideoClipData originalItem, VideoClipData item) {
                    // The trim sent to updateClipTrim comes from originalItem's start and end
                    // times.
                    viewModel.updateClipTrim(displayIndex, originalItem.getStartTime(), originalItem.getEndTime());
                }

                @Override
                public void onDragging(int index, VideoClipData data, float dragOffset, boolean fromTop) {

                }

                @Override
                public void onDragMoved(int index, VideoClipData data, float dragOffset) {

                }

                @Override
                public void onItemSelected(int index, VideoClipData data, boolean isVideoClip) {
                    hideKeyframeAvailability();
                }

                @Override
                public void onItemLongPressed(int index, VideoClipData data) {

                }

                @Override
                public void onItemMoveEnd(int index, VideoClipData item, boolean isVideoClip) {
                    // Optional skips the trim for a null item, but the menu, seek and refresh
                    // still run.
                    Optional.ofNullable(item).ifPresent(data -> applyVideoTrim(index, item, data));
                    showKeyframeMenu();
                    applyTextPositionStart(isVideoClip);
                    // The refresh waits for the next layout of the video bar and removes its
                    // listener, so it runs once per move.
                    binding.editorHomeVideoBar.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    binding.editorHomeVideoBar.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    viewModel.refreshAll();
                                }
                            });
                }

                @Override
                public void onItemTrimEnd(int displayIndex, VideoClipData item) {
                }
            };
        }

        /**
         * Listener for VoiceUiData. A finished move rewrites the audio trim from the item's
         * original voice bounds; a finished trim attaches the audio at the item's start time.
         */
        public EditTrackView.EditListener<VoiceUiData> createVoiceTrackListener() {
            return new EditTrackView.EditListener<VoiceUiData>() {
                private void applyMusicTrim(int displayIndex, VoiceUiData originalItem, VoiceUiData item) {
                    // The last argument to updateAudioTrimNow is always false here.
                    viewModel.updateAudioTrimNow(displayIndex, originalItem.getStartTime(), originalItem.getOriginalVoiceStartTime(), originalItem.getOriginalVoiceEndTime(), originalItem.isMusic(), false);
                }

                private void attachMusicFrom(int displayIndex, VoiceUiData originalItem, VoiceUiData item) {
                    attachMusic(displayIndex, item.getStartTime(), originalItem.isMusic());
                }

                @Override
                public void onDragging(int i, VoiceUiData data, float offset, boolean directionLeft) {

                }

                @Override
                public void onDragMoved(int i, VoiceUiData data, float offset) {

                }

                @Override
                public void onItemSelected(int index, VoiceUiData item, boolean touchTop) {
                    hideKeyframeAvailability();
                }

                @Override
                public void onItemLongPressed(int index, VoiceUiData item) {
                    vibrate();
                    hideKeyframeAvailability();
                }

                @Override
                public void onItemMoveEnd(int displayIndex, VoiceUiData item, boolean toLeft) {
                    Optional.ofNullable(item).ifPresent(data -> applyMusicTrim(displayIndex, item, data));
                    showKeyframeMenu();
                    applyStickerPositionStart(toLeft);
                }

                @Override
                public void onItemTrimEnd(int displayIndex, VoiceUiData item) {
                    Optional.ofNullable(item).ifPresent(data -> attachMusicFrom(displayIndex, item, data));
                    showKeyframeMenu();
                    applyStickerPosition();
                }
            };
        }

        /**
         * A selected toggle clears the selection through hideSelectionMenu; an unselected one
         * commits it.
         */
        public void onToggleVideoSelection(View view) {
            if (view.isSelected()) {
                hideSelectionMenu();
            } else {
                commitVideoSelection();
            }
        }

        /**
         * Same toggle rule for the audio selection, using hideTextMenu and commitAudioSelection.
         */
        public void onToggleAudioSelection(View view) {
            if (view.isSelected()) {
                hideTextMenu();
            } else {
                commitAudioSelection();
            }
        }
    }

    /**
     * Calls removeTextAt on the selected audio position and marks the text toggle; the hide path
     * calls deleteText and unmarks it.
     */
    public final void commitAudioSelection() {
        Pair<Integer, Integer> position = uiViewModel.getSelectedAudioPosition();
        if (position == null) {
            return;
        }
        viewModel.removeTextAt(position);
        setTextKeyframeSelected(true);
        uiViewModel.setTextSelectionActive(true);
    }

    /**
     * Calls clearStickerAt on the selected video position and marks the sticker toggle; the hide
     * path calls clearSticker and unmarks it.
     */
    public final void commitVideoSelection() {
        Pair<Integer, Integer> position = uiViewModel.getSelectedVideoPosition();
        if (position == null) {
            return;
        }
        viewModel.clearStickerAt(position);
        setStickerKeyframeSelected(true);
        uiViewModel.setVideoSelectionActive(true);
    }

    /**
     * Uses the same 50000 window as hasKeyframeNear, measured against uiViewModel's current time
     * instead of a given position.
     */
    private boolean isNearCurrentTime(KeyframesInfo keyframe) {
        return Math.abs(keyframe.getTime() - uiViewModel.getCurrentTime()) <= 50000L;
    }

    /**
     * The loop does not stop at the first match. For example, keyframes at 1030000 and 2000000
     * with position 1000000 differ by 30000 and 1000000, so the result is true. An empty list
     * returns false.
     */
    public final boolean hasKeyframeNear(long positionUs, List<KeyframesInfo> listData) {
        boolean result = false;
        for (KeyframesInfo keyframe : listData) {
            if (Math.abs(keyframe.getTime() - positionUs) <= 50000L) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Interaction is off while paused and turned back on in onResume.
        uiViewModel.setInteractive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        uiViewModel.setInteractive(true);
    }

    @Override
    public void onDestroyView() {
        // The keyframe popups are windows of their own, so they are dismissed with the view rather
        // than left over the next screen.
        toggleTextPopup(false);
        toggleStickerPopup(false);
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh start the padding is sized for scroll 0. This relies on binding and
        // screenSize already being set by onBindingCreated.
        if (savedInstanceState == null) {
            updateLeftButtonWidth(0);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_main;
    }

    /**
     * screenSize is set first because initBinding and setupTimeline can reach code that reads it.
     * Observing, the first scroll and the padding width all wait for one global layout.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        screenSize = Windows.getDisplaySize(requireContext());
        initBinding(dataBinding);
        setupTimeline();
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so observers are registered once per view; a second
                // registration would deliver every event twice.
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                observeViewModel();
                scrollToCurrentTime();
                updateLeftButtonWidth(binding.editorHomeSvg.getScrollX());
            }
        });
    }

    /**
     * Scrolls to the time from getWorkDuration(). Targets outside 0 to (timeline width - screen
     * width), or equal to the current scroll, are skipped.
     */
    public final void scrollToCurrentTime() {
        long currentTime = viewModel.getWorkDuration();
        EditorHorizontalScrollView hsv = binding.editorHomeSvg;
        int scrollX = uiViewModel.timeToScrollX(currentTime);
        int maxScrollX = binding.editorHomeLl.getWidth() - screenSize.getWidth();
        if (scrollX >= 0 && scrollX <= maxScrollX && hsv.getScrollX() != scrollX) {
            hsv.setPosition(currentTime);
            hsv.scrollTo(scrollX, 0);
        }
    }

    /**
     * Same bounds as scrollToCurrentTime, but it skips when the stored position already equals
     * time. Storing the position before scrolling is what lets onHorizontalScroll ignore the
     * resulting scroll.
     */
    public final void scrollToPosition(long time) {
        EditorHorizontalScrollView hsv = binding.editorHomeSvg;
        int scrollX = uiViewModel.timeToScrollX(time);
        int maxScrollX = binding.editorHomeLl.getWidth() - screenSize.getWidth();
        if (scrollX >= 0 && scrollX <= maxScrollX && hsv.getPosition() != time) {
            hsv.setPosition(time);
            hsv.scrollTo(scrollX, 0);
        }
    }

    @SuppressLint("MissingPermission")
    public final void vibrate() {
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            // A 100 ms buzz marks long presses and drag moves.
            vibrator.vibrate(100L);
        }
    }

    /**
     * showKeyframeMenu and hideKeyframeAvailability both go through this one call to
     * setDraftAvailable.
     */
    public final void setKeyframeAvailable(boolean available) {
        viewModel.setDraftAvailable(available);
    }

    public final void hideKeyframeAvailability() {
        setKeyframeAvailable(false);
    }

    public final void showKeyframeMenu() {
        setKeyframeAvailable(true);
    }

    /**
     * Returns the time of the first keyframe, in list order, within 50000 of the current time in
     * the given row. Returns null for a missing item, no keyframes, or no keyframe close enough.
     */
    public Long findKeyframeTime(int targetIndex) {
        StickerDecoration sticker = viewModel.getTextAt(targetIndex);
        if (sticker == null) {
            return null;
        }
        List<KeyframesInfo> keyframes = sticker.getKeyframes();
        if (keyframes.isEmpty()) {
            return null;
        }
        KeyframesInfo time = keyframes.stream()
                .filter(this::isNearCurrentTime)
                .findFirst()
                .orElse(null);
        if (time == null) {
            return null;
        }
        return time.getTime();
    }

    /**
     * Adds the gap below the scroll view to the timeline height measured from the video bar's top,
     * plus the bar's own height. For container 1000, scroll bottom 900, timeline 600, bar top 200
     * and bar height 150: 600 - 200 + 100 + 150 = 650.
     */
    public int computeTimelineHeight() {
        int bottom = this.binding.editorHomeSvg.getBottom();
        int paddingBottom = this.binding.editorHomeContainer.getHeight() - bottom;
        int height = this.binding.editorHomeVideoBar.getTop();
        int tmpH = this.binding.editorHomeLl.getHeight() - height + paddingBottom;
        return tmpH + this.binding.editorHomeVideoBar.getHeight();
    }

}
