/*
 * Holds the LiveData that observers read for playback position and for an extraction run: position
 * text, position percentage, a running flag, a progress percentage and the success result. Every
 * setter posts through LiveDataUpdater.postValueOnMain instead of assigning the value directly.
 * startProgressTimer polls a PlayerControl every 500 ms to feed the two playback fields until
 * stopProgressTimer disposes the timer. extractMusic drives the three extraction fields around
 * EditorViewModel.addMusic.
 */
package app.editor5;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.TimeFormatUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.zyplayer.PlayerControl;

import app.livedata.LiveDataUpdater;

import java.util.List;

import app.editor.main.EditorViewModel;

import app.music5.MusicInfo;

/**
 * 音乐提取页面 ViewModel。
 * 管理播放进度、音频提取状态、提取进度以及提取结果的 LiveData。
 * <p>
 * 核心职责：
 * - 管理音乐播放的进度条与时间文本
 * - 执行音频提取操作并通知结果
 * - 管理提取过程的状态与进度
 * - 持有播放进度的定时 Timer
 */
public class MusicExtractViewModel extends ViewModel {
    /** 播放进度时间文本，格式为 "当前时间/总时长" */
    public final MutableLiveData<String> playPositionText = new MutableLiveData<>();
    /** 播放进度百分比 (0-100) */
    public final MutableLiveData<Integer> playProgress = new MutableLiveData<>();
    /** 是否正在提取音频 */
    public final MutableLiveData<Boolean> extracting = new MutableLiveData<>(false);
    /** 提取进度百分比 */
    public final MutableLiveData<Integer> extractProgress = new MutableLiveData<>();
    /** 提取结果：true=成功，false=失败 */
    public final MutableLiveData<Boolean> extractSuccess = new MutableLiveData<>();

    /** 播放进度 Timer 的订阅句柄 */
    public RxTimerHelper.DisposableHolder progressTimer;

    public MutableLiveData<String> getPlayPositionText() {
        return playPositionText;
    }

    public MutableLiveData<Integer> getPlayProgress() {
        return playProgress;
    }

    public MutableLiveData<Boolean> getExtracting() {
        return extracting;
    }

    public MutableLiveData<Integer> getExtractProgress() {
        return extractProgress;
    }

    public MutableLiveData<Boolean> getExtractSuccess() {
        return extractSuccess;
    }

    /** 更新播放进度时间文本 */
    public void setPlayPositionText(String text) {
        LiveDataUpdater.postValueOnMain(playPositionText, text);
    }

    /** 更新播放进度百分比 */
    public void setPlayProgress(int progress) {
        LiveDataUpdater.postValueOnMain(playProgress, progress);
    }

    /** 设置提取进行状态 */
    public void setExtracting(boolean extracting) {
        LiveDataUpdater.postValueOnMain(this.extracting, extracting);
    }

    /** 更新提取进度百分比 */
    public void setExtractProgress(int progress) {
        LiveDataUpdater.postValueOnMain(this.extractProgress, progress);
    }

    /** 更新提取结果 */
    public void setExtractSuccess(boolean success) {
        LiveDataUpdater.postValueOnMain(extractSuccess, success);
    }

    /**
     * 启动播放进度 Timer，定时更新播放进度条和时间文本。
     * 若 Timer 已在运行则不重复启动。
     *
     * @param player 当前的 PlayerControl
     */
    public void startProgressTimer(PlayerControl player) {
        // Only one timer runs at a time. A live holder makes this call a no-op even if a different
        // player is passed, so call stopProgressTimer first to switch players.
        if (progressTimer != null && !progressTimer.isDisposed()) return;
        // Zero initial delay and a 500 ms period, so the first update comes at once and then twice
        // a second.
        progressTimer = RxTimerHelper.startInterval(
            0L, 500L,
            new RxTimerHelper.EmptyTimerObserver() {
                @Override
                public void onTick(Long aLong) {
                    // While the player is not playing, the tick returns early and the last posted
                    // position and text stay in place.
                    if (!player.isPlaying()) {
                        return;
                    }
                    final int currentTime = player.getCurrentPosition();
                    final int duration = player.getDuration();
                    // Float math keeps the fraction before scaling: position 30000 of duration
                    // 120000 gives 100f * 30000 / 120000 = 25.
                    final int progress = (int) (100.f * currentTime / duration);
                    setPlayProgress(progress);
                    // Multiplying by the long 1000L widens each value before the product, so large
                    // positions cannot overflow int.
                    setPlayPositionText(TimeFormatUtils.toClockString(currentTime * 1000L)
                        + "/" + TimeFormatUtils.toClockString(duration * 1000L));
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /** 停止播放进度 Timer */
    public void stopProgressTimer() {
        RxTimerHelper.disposeQuietly(progressTimer);
        // Cleared so the guard in startProgressTimer lets the next call create a fresh timer.
        progressTimer = null;
    }

    /** 重置提取状态与提取进度 */
    public void resetState() {
        setExtracting(false);
        setExtractProgress(0);
    }

    /**
     * 执行音频提取操作。
     * 检查音乐是否变更，若有变更则把新音频添加到编辑器。
     * 添加成功后记录撤销步骤。
     *
     * @param editorMainViewModel 编辑器主 ViewModel（用于操作音乐列表和撤销）
     * @param trimmedAudioPath    音频文件路径
     * @param audioTitle          音乐名称
     */
    public void extractMusic(
        EditorViewModel editorMainViewModel, final String trimmedAudioPath, final String audioTitle) {
        setExtracting(true);
        final int musicIndex = editorMainViewModel.getMusicIndex();
        // When musicIndex is within musicList, trimmedAudioPath is dereferenced by equals below,
        // so it must not be null.
        List<MusicInfo> musicList = editorMainViewModel.getMusicList();
        // 音乐未变更时不执行提取
        if (!TemplateUtils.isIndexOutOfBounds(musicIndex, musicList)
            && trimmedAudioPath.equals(musicList.get(musicIndex).getMusicPath())) {
            // The same path is already at the selected index. The method returns without posting
            // progress or extractSuccess, so result observers get no event.
            setExtracting(false);
            return;
        }

        // Posted as 50 before addMusic runs, and it stays at 50 if the add fails.
        setExtractProgress(50);
        final boolean addSuccess = editorMainViewModel.addMusic(trimmedAudioPath, audioTitle);
        if (addSuccess) {
            // Only a successful add reaches 100 and calls setWithdrawStepValue. Its value is one
            // of two fixed constants, picked by whether musicIndex was -1.
            setExtractProgress(100);
            // 记录撤销操作
            editorMainViewModel.setWithdrawStepValue((musicIndex == -1)
                ? 4194304L
                : 33554432L);
        }
        // The running flag is cleared before the result is posted, on both success and failure.
        setExtracting(false);
        // 通知提取结果
        setExtractSuccess(addSuccess);
    }
}
