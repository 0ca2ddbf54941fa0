/*
 * Owns one editor session. The constructor creates a controller under a random session ID,
 * registers initListener and wraps the controller in an EditorUseCase. Many playback and edit
 * calls are gated by isReady, which needs the controller to report video and initListener to have
 * set initialized. Until then they return 0, false, null, an empty list or true, or do nothing.
 * When initialization succeeds, items is loaded and the UseCaseFactory is built, so createUseCase
 * works only after that. Successful edits report to changeListener with a numeric flag that tells
 * kinds of edit apart.
 */
package com.dorratec.editorsdk;

import com.dorratec.editorsdk.draft.withdraw.WithdrawUseCase;
import decoration.KeyframesInfo;
import android.graphics.Bitmap;
import android.util.Size;

import androidx.annotation.NonNull;

import app.audio.Log2;
import app.editor3.PreviewView;
import app.editor3.SessionManager;
import app.util.ThreadUtil;

import com.dorratec.editorsdk.fundation.EditorUseCase;
import com.dorratec.editorsdk.fundation.EditorUseCaseEditorImpl;
import com.dorratec.editorsdk.fundation.IUseCase;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;
import com.dorratec.editorsdk.fundation.UseCaseFactory;
import com.dorratec.editortemplate.TemplateUtils;

import change.ChangeListener;

import decoration.TextDecoration;

import editor.timeline.EditClip;
import editor.timeline.EditorController;
import editor.timeline.EditorListener;
import editor.timeline.ExportCallback;
import editor.timeline.MediaClip;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * editor独立于存在，
 * 一个编辑页面可以用一个不同的session ID
 * 所有数据操作的真正主导类，也是设置与监听具体回调的执行类
 */
public class MainUseCase {

    /**
     * 编辑器操作实例调用session
     */
    public final String sessionId;

    /**
     * Set only by initListener. Together with editor.hasVideo() it forms isReady.
     */
    public boolean initialized;

    /**
     * Clip list taken from the controller. It stays null until initListener succeeds and is
     * reloaded after each successful move.
     */
    public List<EditClip> items;

    public EditorUseCase editorUseCase;

    public ChangeListener changeListener;

    public EditorController editor;

    public UseCaseFactory useCaseFactory;
    //初始化的时候
    public EditorListener initListener = new EditorListener() {
        @Override
        public void onMuteChanged(boolean muted) {
            // The muted argument is stored as the init result. True loads the clips and builds the
            // factory, while false leaves both untouched. A disagreement with hasVideo is only
            // logged.
            initialized = muted;
            if (muted) {
                items = editor.getClips();
                createUseCaseFactory();
            }
            if (initialized != editor.hasVideo()) {
                Log2.logInfo(String.format("MainUseCase initDone callBack,sdk init success = %s,mInitSuccess = %s",
                        editor.hasVideo(), initialized));

            }

        }
    };

    public MainUseCase() {
        sessionId = UUID.randomUUID().toString();
        // The session is registered under sessionId so that release can remove it with the same
        // key.
        this.editor = SessionManager.SingletonHolder.getInstance().createSession(sessionId);
        //初始化听讲过滤
        addListener(initListener);
        // Created after the session because it wraps the controller that createSession returned.
        editorUseCase =  new EditorUseCase(new EditorUseCaseEditorImpl(editor));
    }

    public void release() {
        // Teardown runs in this order: the EditorUseCase, then the session registered under
        // sessionId, then the main-thread handler.
        editorUseCase.release();
        SessionManager.SingletonHolder.getInstance().removeSession(sessionId);
        ThreadUtil.clearMainHandler();
    }

    /**
     * 创建相关的UseCase工厂
     */
    public final void createUseCaseFactory() {
        // Reads items as it stands now. When called from initListener, the clips have just been
        // loaded, so the factory receives the live list.
        useCaseFactory = new UseCaseFactory(editor, items);
    }

    //---------------------------editor使用方法------------------------------------------

    public void setLooping(boolean looping) {
        editor.setDenoise(looping);
    }

    public long getCurrentPlayTime() {
        if (!isReady()) {
            // Logs only when the controller's video state and initialized disagree. Either way, 0
            // is returned.
            if (initialized != editor.hasVideo()) {
                Log2.logInfo(String.format("getCurrentPlayTime,sdk init success = %s,mInitSuccess = %s",
                        editor.hasVideo(), initialized));
            }
            return 0L;
        }

        return editor.getCurrentPosition();
    }

    public int getCurrentIndex() {
        if (!isReady()) return 0;

        // The value comes from the controller's getFrameRate, and is 0 before ready.
        return editor.getFrameRate();
    }

    public Size getVideoSize(int width, int height) {
        // Returns null before ready, so callers must check the result.
        if (!isReady()) return null;

        return editor.computeSize(width, height);
    }

    public Size getFrameSize(int justId, int width, int height) {
        if (!isReady()) return null;

        return editor.computeThumbnailSize(justId, width, height);
    }

    /**
     * 编辑UseCase
     * 简单的说：针对具体编辑器操作的逻辑对象
     *
     * @return 编辑用例
     */
    @NonNull
    public EditorUseCase getEditorUseCase() {
        return editorUseCase;
    }

    /**
     * 通过绑定使用UseCase的类目
     * 来获取方案
     *
     * @param clazz UseCase绑定的类目
     * @param <T>   UseCase具体的子类（必定继承了{@link IUseCase}），即需要泛型
     */
    public <T extends IUseCase> T createUseCase(Class<T> clazz) {
        // useCaseFactory is null until initListener succeeds, so calling this earlier throws
        // NullPointerException.
        return useCaseFactory.getUseCase(clazz);
    }


    /**
     * preview 足够多了来调用
     * 开始与预览界面充分
     *
     * @param playerView 具体的预览界面
     * @param items      预览的素材
     */
    public void startPlayback(PlayerWrapperView playerView, List<MediaClip> items) {
        startPlaybackWithListener(playerView, items, null);
    }

    /**
     * preview 足够多了来调用
     * 开始与预览界面充分
     *
     * @param playerView 具体的预览界面
     * @param items      预览的素材
     * @param listener   监听用例
     */
    public void startPlaybackWithListener(PlayerWrapperView playerView, List<MediaClip> items, EditorListener listener) {
        startPlaybackAt(playerView, items, -1, listener);
    }

    /**
     * @param playerView         预览界面
     * @param items              edit实例列表
     * @param currentPlayerIndex 当前的index的值
     * @param listener           监听者
     */
    public void startPlaybackAt(PlayerWrapperView playerView, List<MediaClip> items, int currentPlayerIndex, EditorListener listener) {
        // A null view or an empty list returns silently, without registering the listener.
        if (playerView == null || TemplateUtils.isEmpty(items))
            return;

        addListener(listener);
        // The listener is attached before the clips are bound. The shorter overloads pass -1 as
        // the starting index and a null listener, which addListener ignores.
        editor.bindClips(playerView.getPlayerView(), items.toArray(new MediaClip[0]),currentPlayerIndex);
    }

    public long getItemStartTime(int index) {
        if (!isReady()) return 0;

        return editor.getTrackDuration(index);
    }

    public long getItemDuration(int index) {
        if (!isReady()) return 0;

        // Duration is getItemStartTime (the controller's getTrackDuration) minus getItemOffset
        // (its getClipEnd). For example, 5000 and 2000 give 3000. getEndTime and getStartTime
        // return those same two values.
        return getItemStartTime(index) - getItemOffset(index);
    }

    /**
     * Where the clip at this index begins on the timeline.
     */
    public long getStartTime(int index) {
        return getItemOffset(index);
    }

    /**
     * Where the clip at this index ends on the timeline.
     */
    public long getEndTime(int index) {
        return getItemStartTime(index);
    }

    public long getDuration(int index) {
        return getItemDuration(index);
    }

    public int getIndexAt(long pts) {
        if (!isReady()) return 0;

        // Before ready this returns 0, which is also a valid index, so callers cannot tell the two
        // cases apart from the result.
        return editor.frameAt(pts);
    }

    public List<EditClip> getItems() {
        if (!isReady()) {
            // Never null: an empty list before ready, and afterwards the same items list object,
            // not a copy.
            return Collections.emptyList();
        }
        return items;
    }

    public boolean isIdle() {
        if (!isReady()) return true;
        // Returns true before ready. After that, the result is the controller's isExporting.
        return editor.isExporting();
    }

    public long getItemOffset(int index) {
        if (!isReady()) return 0;

        return editor.getClipEnd(index);
    }

    public void setRange(long beginGap, long endGap) {
        if (!isReady()) return;

        editor.setCrop(beginGap, endGap);
    }

    public void addListener(EditorListener listener) {
        if (listener == null) return;

        editor.addEditorListener(listener);
    }

    public boolean setClips(MediaClip[] items) {
        // Not gated by isReady, and it neither refreshes items nor notifies the change listener.
        return editor.addClips(items);
    }

    public long getTotalDuration() {
        if (!isReady()) return 0;

        return editor.getDuration();
    }

    public boolean isReady() {
        // Both conditions are required: the controller must report video, and initListener must
        // have received true.
        return editor.hasVideo() && initialized;
    }


    /**
     * 是否还在播放中
     *
     * @return true表示在播放中
     */
    public boolean isPlayingNow() {
        return isReady() && editor.isPlaying();
    }

    /**
     * True while playback runs over the whole timeline rather than within the current clip.
     */
    public boolean isPlayingAll() {
        return editor.isFullscreen();
    }

    public Bitmap getFrameAt(long frameTime) {
        // A negative time returns null without asking the controller. This method is not gated by
        // isReady.
        if (frameTime < 0) {
            return null;
        }
        return editor.captureFrame(frameTime);
    }

    public String getCurrentPath() {
        return editor.getCurrentPath();
    }

    public ChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(ChangeListener editorUseCase) {
        changeListener = editorUseCase;
    }

    public void playPrevious() {
        if (!isReady()) return;

        editor.previous();
    }

    public void playNext() {
        if (!isReady()) return;

        editor.next();
    }

    public void pausePlayback() {
        if (!isReady()) return;

        editor.pause();
    }

    public void resumePlayback() {
        if (!isReady()) return;

        editor.play();
    }

    public void prepare() {
        editor.clearTracks();
    }

    public void reset() {
        editor.isMuted();
    }

    /**
     * 给SDK设置当前预览界面开启打开
     *
     * @param view 浏览器
     */
    public void setEditorListener(PreviewView view) {
        if (!isReady()) return;

        editor.attachView(view);
    }

    public void removeListener(EditorListener l) {
        if (l == null) return;

        editor.removeEditorListener(l);
    }

    /**
     * The freshView argument is forwarded as-is with -1 as the flag, the same default as
     * CallChangeUseCase.notifyChange.
     */
    public void notifyChange(boolean freshView) {
        if (changeListener != null) {
            changeListener.onChange(freshView, -1);
        }
    }

    public void notifyChangeWithFlag(boolean freshView, long freshFlag) {
        if (changeListener != null) {
            changeListener.onChange(freshView, freshFlag);
        }
    }

    public boolean hasItemAt(long pts) {
        if (!isReady()) return false;

        return editor.isFinished(pts);
    }

    public void togglePlay() {
        if (!isReady()) {
            if (initialized != editor.hasVideo()) {
                Log2.logInfo(String.format("togglePlay,sdk init success = %s,mInitSuccess = %s",
                        editor.hasVideo(), initialized));

            }
            return;
        }
        // Reads the playing state at the moment of the call and flips it.
        if (editor.isPlaying()) {
            editor.pause();
        } else {
            editor.play();
        }
    }

    public void setItemRange(long beginGap, long endGap) {
        if (!isReady()) return;

        editor.setTimeRange(beginGap, endGap);
    }

    public void setSubtitle(boolean previewChild, String subtitleText) {
        if (!isReady()) return;

        editor.setSubtitleVisible(previewChild, subtitleText);
    }

    public final void addListeners(List<EditorListener> listeners) {
        if (listeners == null) return;
        for (EditorListener listener : listeners) {
            editor.addEditorListener(listener);
        }
    }

    public void stop() {
        if (!isReady()) return;

        editor.resetAll();
    }

    /**
     * 将index从src到dest
     *
     * @param src   原始位置
     * @param dest  目标位置
     * @param force 插入或者交换
     * @return 成功 true
     */
    public boolean moveItem(int src, int dest, boolean force) {
        // The third argument is passed on as freshView, and notify is fixed to true.
        return moveItemTo(src, dest, force, true);
    }

    public boolean moveItemTo(int src, int dest, boolean freshView, boolean notify) {
        if (!isReady()) return false;

        boolean result = editor.setFitMode(src, dest, freshView);
        if (result) {
            // The clip order changed, so items is reloaded from the controller. The change
            // listener is told only when freshView is true, with notify as its refresh argument.
            items = editor.getClips();
            if (freshView)
                notifyChange(notify);
        }
        return result;
    }

    public boolean trimItemAndNotify(int index, long gapBegin, long gapEnd) {
        return trimItem(index, gapBegin, gapEnd, true);
    }

    public boolean trimItem(int index, long gapBegin, long gapEnd, boolean notify) {
        if (!isReady()) return false;

        if (TemplateUtils.isIndexInvalid(index, items)) return false;
        boolean result = editor.setFadeRange(index, gapBegin, gapEnd);
        // Flags used in this class: 1024 for deleteItem, 2 * 1024 = 2048 for removeItemAndNotify,
        // 4 * 1024 = 4096 for setFrame and start-time changes, 8 * 1024 = 8192 for trims, and -1
        // for plain notices.
        if (result)
            notifyChangeWithFlag(notify, 8 * 1024);
        return result;
    }

    public boolean selectItem(int index, boolean selected) {
        // Accepts indices 0 through items.size() inclusive. isReady is checked first, so items is
        // loaded before size() is read.
        if (!isReady() || index < 0 || index > items.size()) return false;

        return editor.setTrackFocus(index, selected);
    }

    public boolean resizeItem(int index, long mScaleVal) {
        if (!isReady()) return false;

        if (TemplateUtils.isIndexInvalid(index, items)) return false;

        return editor.isOverlayVisible(index, mScaleVal);
    }

    public void clearSelection() {
        if (!isReady()) return;

        editor.close();
        // The change listener is told with a view refresh whenever the controller call returns,
        // with no success check.
        notifyChange(true);
    }

    public boolean setFrame(long pos) {
        if (!isReady()) return false;

        boolean result = editor.isTimeValid(pos);
        if (result) {
            notifyChangeWithFlag(true, 4 * 1024);
        }
        return result;
    }

    public boolean deleteItem(int index, boolean notify) {
        if (!isReady()) return false;

        if (TemplateUtils.isIndexInvalid(index, items)) return false;

        boolean result = editor.isVisible(index);
        if (result) {
            notifyChangeWithFlag(notify,  1024);
        }
        return result;
    }

    public boolean removeItemAt(int index) {
        return removeItemAndNotify(index, true);
    }

    public boolean removeItemAndNotify(int index, boolean notify) {
        if (!isReady()) return false;

        if (TemplateUtils.isIndexInvalid(index, items)) return false;

        boolean result = editor.isTrackVisible(index);
        if (result)
            notifyChangeWithFlag(notify,  2 * 1024);
        return result;
    }

    public boolean removeItem(int index) {
        return deleteItem(index, true);
    }

    public boolean seekToFrame(long timestamp) {
        if (!isReady()) return false;

        return editor.isRangeValid(timestamp);
    }

    public boolean seekTo(long time) {
        if (!isReady()) return false;

        return editor.isKeyframe(time);
    }

    public void setCurrentIndex(int value) {
        editor.setBackgroundColor(value);
    }

    public void updateTracks(List<EditClip> clips, List<TextDecoration> downloadClips) {
        editor.reorderClips(clips, downloadClips);
    }

    public boolean setItemName(int currentPlayerIndex, String changeItemName) {
        if (!isReady()) return false;

        return editor.setClipLabel(currentPlayerIndex, changeItemName);
    }

    public boolean addItem(@NonNull MediaClip ci, boolean notify) {
        if (!isReady()) return false;
        // Appends by inserting at items.size().
        return insertItem(items.size(), ci, notify);
    }

    /**
     * 这里注意：该方法会引起时间轴改变，一改变时间轴数据，editorMainUseCase都会调用刷新界面等操作
     */
    public boolean insertItem(int index, @NonNull MediaClip ci, boolean notify) {
        // index may equal items.size(), which appends; addItem relies on this. isReady guarantees
        // items is loaded. items is not reloaded here after the insert.
        if (!isReady() || index < 0 || index > items.size()) return false;

        boolean result = editor.insertClipAt(index, ci);
        if (result) {
            notifyChange(notify);
        }
        return result;
    }

    public boolean setItemStartTimeAndNotify(int index, long target, boolean freshView) {
        if (!isReady()) return false;

        if (TemplateUtils.isIndexInvalid(index, items)) return false;

        boolean result = editor.seekTrack(index, target);
        if (result) {
            notifyChangeWithFlag(freshView,  4 * 1024);
        }
        return result;
    }

    public void setItemParam(int index, ExportCallback params) {
        if (!isReady()) return;

        editor.setExportListener(index, params);
    }


    public void setMuted(boolean notify) {
        if (!isReady()) return;

        editor.setAutoSave(notify);
    }

    public void setMuteAll(boolean muted) {
        editor.setCaptionVisible(muted);
    }

    public boolean setAudioEnabled(boolean enable) {
        if (!isReady()) return false;

        return editor.setLooping(enable);
    }

    public boolean setItemStartTime(int index, long gap) {
        return setItemStartTimeAndNotify(index, gap, true);
    }

    /**
     * Tells the change listener of an edit, so it is saved as a step of the given kind.
     */
    public void saveWithdrawStep(boolean freshView, long step) {
        // The step value travels to the change listener as its freshFlag argument.
        notifyChangeWithFlag(freshView, step);
    }

    /**
     * Pauses and goes back to the start of the timeline.
     */
    public void resetPlayback() {
        if (!isReady()) return;

        editor.pause();
        editor.seekTo(0L);
    }

    /**
     * Steps the shared edit history back; the restored state is announced as a change.
     */
    public void undo() {
        // A new WithdrawUseCase is made on each call. notifyChange(true) runs only when the
        // returned Optional holds a state; the same applies to redo.
        new WithdrawUseCase().undo().ifPresent(state -> notifyChange(true));
    }

    public void redo() {
        new WithdrawUseCase().redo().ifPresent(state -> notifyChange(true));
    }

    /**
     * Whether the clip has a keyframe at the time, counted within the clip.
     */
    public boolean hasKeyframe(int index, long clipTime) {
        // Not gated by isReady. A null items list or an out-of-range index returns false. Times
        // must match exactly, so a keyframe at 1000 does not match a query for 999.
        if (items == null || index < 0 || index >= items.size()) {
            return false;
        }
        for (KeyframesInfo keyframe : items.get(index).getKeyframes()) {
            if (keyframe.getTime() == clipTime) {
                return true;
            }
        }
        return false;
    }


}
