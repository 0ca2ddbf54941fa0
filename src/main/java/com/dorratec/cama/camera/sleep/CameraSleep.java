/*
 * Puts the camera screen to sleep after a period of idleness by opening CameraSleepActivity. A
 * combined LiveData derives the sleep delay from recording, live-streaming, pause, sleep-time and
 * live-status state. A positive delay arms a debounced timer on restartSubject, and any other
 * value stops it. Screen touches and stabilizer key events push into restartSubject to restart the
 * countdown, while lifecycle pause and resume flip the paused flag that feeds back into the delay.
 * The constructor wires all of this at once against the given owner.
 */
package com.dorratec.cama.camera.sleep;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.filter.LiveViewModel;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.livedata.LiveDataHelper;

import util.BooleanUtils;
import util.IntUtils;

import schedulers.AppSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

import logging.Logger;

public class CameraSleep implements DefaultLifecycleObserver {

    public final CameraFragment fragment;
    public final LifecycleOwner owner;
    /**
     * Each emission restarts the debounce countdown, so the timer fires only after a full delay
     * passes without one.
     */
    public final PublishSubject<Boolean> restartSubject = PublishSubject.create();
    /**
     * 空闲计时完成事件订阅引用
     */
    public Disposable timerDisposable;

    public final CameraViewModel cameraViewModel;
    public final CameraViewModel2 cameraUIViewModel;
    public final KeyViewModel bleEventViewModel;
    public final LiveViewModel liveViewModel;
    /**
     * Set to true on lifecycle pause and false on resume. A true value forces computeSleepMinutes
     * to -1, which stops the timer.
     */
    public final MutableLiveData<Boolean> paused = new MutableLiveData<>();

    public CameraSleep(@NonNull CameraFragment fragment,
                       @NonNull LifecycleOwner owner,
                       @NonNull CameraViewModel cameraViewModel,
                       @NonNull CameraViewModel2 cameraUIViewModel,
                       @NonNull KeyViewModel bleEventViewModel, @NonNull LiveViewModel liveViewModel) {
        this.fragment = fragment;
        this.owner = owner;
        this.cameraViewModel = cameraViewModel;
        this.cameraUIViewModel = cameraUIViewModel;
        this.bleEventViewModel = bleEventViewModel;
        this.liveViewModel = liveViewModel;
        observeEvents();
    }

    /**
     * 计算休眠时间
     *
     * @return 休眠时间，分钟
     */
    private Integer computeSleepMinutes() {
        // Any active recording, live stream or paused page disables sleep. Null states count as
        // false.
        if (BooleanUtils.getOrDefault(cameraViewModel.getRecordingState().getValue(), false)
                || BooleanUtils.getOrDefault(cameraViewModel.getLiveStreamingState().getValue(), false)
                || BooleanUtils.getOrDefault(paused.getValue(), false)) {
            return -1;
        }
        // The configured sleep time applies only in idle live mode. A missing value becomes -1,
        // which disables the timer.
        if (liveViewModel.isIdleMode()) {
            return IntUtils.getOrDefault(cameraViewModel.getSleepTime().getValue(), -1);
        }
        return -1;
    }

    /**
     * 休眠时间变化，重启休眠计时
     *
     * @param integer 分钟数
     */
    private void onSleepTimeChanged(Integer integer) {
        // The old timer is always torn down first, so two timers never run at once. Zero or
        // negative minutes leave no timer running.
        stopSleepTimer();
        if (integer > 0) {
            startSleepTimer(integer);
        }
    }

    /**
     * 触摸屏幕，应重启屏幕空闲计时
     *
     * @param aBoolean 无意义
     */
    private void onScreenTouched(Boolean aBoolean) {
        Logger.d("触摸了屏幕");
        resumeSleepTimer();
    }

    /**
     * 收到蓝牙事件，应重启屏幕空闲计时
     *
     * @param keyCommand 无意义
     */
    private void onStabilizerEvent(KeyCommand keyCommand) {
        Logger.d("消费了稳定器事件");
        resumeSleepTimer();
    }

    private void onSleepTimerFinished(Boolean aBoolean) throws Exception {
        Logger.d("休眠倒计时完成，开始休眠");
        // Runs on the main thread through observeOn. requireContext throws if the fragment is no
        // longer attached.
        Intent intent = new Intent(fragment.requireContext(), CameraSleepActivity.class);
        fragment.startActivity(intent);
    }

    /**
     * 观察各项事件变化
     * 生命周期
     * 休眠时间
     * 屏幕触摸事件
     * 稳定器事件
     */
    public final void observeEvents() {
        owner.getLifecycle().addObserver(this);

        // 定时休眠时间变化
        LiveDataHelper.combineWithInit(null, this::computeSleepMinutes,
                cameraViewModel.getRecordingState(),
                cameraViewModel.getLiveStreamingState(),
                paused,
                cameraViewModel.getSleepTime(),
                liveViewModel.getLiveStatusLiveData()
        ).observe(owner, this::onSleepTimeChanged);
        // 屏幕触摸事件
        cameraUIViewModel.getDismissEvent().observe(owner, this::onScreenTouched);
        // 稳定器事件
        bleEventViewModel.keyCommands.observe(owner, this::onStabilizerEvent);
    }

    /**
     * 创建一个空闲计时器
     * 到时间触发{@link #onSleepTimerFinished(Boolean)}
     *
     * @param minutes 空闲计时时长，分钟
     */
    public final void startSleepTimer(int minutes) {
        Logger.d("初始化休眠计时任务,计时时间%d分钟", minutes);
        // Example: with 5 minutes, a touch at minute 3 pushes firing to minute 8. Firing does not
        // dispose the subscription, so later touches or key events arm the countdown again.
        timerDisposable = restartSubject.debounce(minutes, TimeUnit.MINUTES)
                .observeOn(AppSchedulers.mainThread())
                .subscribe(this::onSleepTimerFinished);
        // This first emission starts the countdown; without it, debounce would have nothing to
        // time.
        resumeSleepTimer();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        paused.setValue(true);
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        paused.setValue(false);
    }

    public final void resumeSleepTimer() {
        // Does nothing when no timer is armed or it was stopped, so touches and key events during
        // recording, streaming or pause do not start one.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            return;
        }
        Logger.d("重新开始休眠计时");
        restartSubject.onNext(true);
    }


    public final void stopSleepTimer() {
        Logger.d("停止休眠计时");
        if (timerDisposable != null) {
            // The disposable is left set but disposed, and that disposed state is what
            // resumeSleepTimer checks.
            timerDisposable.dispose();
        }
    }
}
