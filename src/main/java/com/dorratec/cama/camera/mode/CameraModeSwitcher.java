/*
 * Keeps one process-wide holder for the current camera mode, tied to a page lifecycle. A page
 * calls bindLifecycle, then switchTo2 or switchToInContainer; these ask the shared ModeFactory for
 * the mode object of a CameraMode and attach its panels or content. The typed getters expose that
 * mode only when its class matches exactly. The holder observes the bound lifecycle, and on
 * destroy it clears the factory and drops its own instance, so the next getInstance builds a fresh
 * one.
 */
package com.dorratec.cama.camera.mode;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorratec.cama.camera.data.CameraMode;

import camera.mode.CameraMode2;
import camera.mode.CameraModeCallbacks;
import camera.mode.DollyZoomMode;
import camera.mode.LiveMode;
import camera.mode.ModeFactory;
import camera.mode.PanoramaMode;
import camera.mode.PhotographMode;
import camera.mode.StoryMode;
import camera.mode.TimeLapseMode;
import camera.mode.VideoMode;

import java.util.Optional;

import logging.Logger;

/**
 * 定制相机模式，切换相机模式
 */
public class CameraModeSwitcher implements DefaultLifecycleObserver {

    /**
     * Reset to null in onDestroy, so a later getInstance call creates a new switcher.
     */
    public static CameraModeSwitcher instance;
    public final ModeFactory modeFactory;
    /**
     * The mode chosen by the last switch call. It is null before any switch and after a rebind or
     * destroy, and then every getter below returns empty or null.
     */
    public CameraModeCallbacks mode;
    /**
     * 关联页面生命周期
     */
    public Lifecycle lifecycle;

    private CameraModeSwitcher() {
        modeFactory = ModeFactory.getInstance();
    }

    public static CameraModeSwitcher getInstance() {
        if (instance == null) {
            instance = new CameraModeSwitcher();
        }
        return instance;
    }

    /**
     * 绑定生命周期
     *
     * @param lifecycle 当前页面生命周期
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // Rebinding first detaches from the old lifecycle and discards the factory's modes and the
        // current mode, so nothing from the previous page carries over.
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
            modeFactory.clear();
            mode = null;
        }
        this.lifecycle = lifecycle;
        // The lifecycle must not be null, since it is used here directly.
        lifecycle.addObserver(this);
    }

    /**
     * 检查是否已设置相机模式，未设置时打印日志
     */
    public final void checkModeSet() {
        // This only logs and does not throw, so callers still get an empty or null result.
        if (mode == null) {
            Logger.i("no camera mode set,call switchTo() first");
        }
    }

    public Optional<CameraMode2> findMode() {
        checkModeSet();
        // Unlike the typed getters, this casts the current mode to CameraMode2 directly rather
        // than going through castMode.
        return Optional.ofNullable((CameraMode2) mode);
    }

    @Nullable
    public CameraMode getCameraMode() {
        checkModeSet();
        return mode == null ? null : mode.getName();
    }

    public Optional<TimeLapseMode> getTimeLapseMode() {
        checkModeSet();
        return Optional.ofNullable(castMode(mode, TimeLapseMode.class));
    }

    public Optional<DollyZoomMode> getDollyZoomMode() {
        checkModeSet();
        return Optional.ofNullable(castMode(mode, DollyZoomMode.class));
    }

    public Optional<LiveMode> getLiveMode() {
        checkModeSet();
        return Optional.ofNullable(castMode(mode, LiveMode.class));
    }

    public Optional<PanoramaMode> getPanoramaMode() {
        checkModeSet();
        return Optional.ofNullable(castMode(mode, PanoramaMode.class));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Called when the bound page is destroyed. It clears the factory and every reference held
        // here, so the switcher must be rebound through getInstance and bindLifecycle before it is
        // used again.
        modeFactory.clear();
        lifecycle = null;
        mode = null;
        instance = null;
    }

    public Optional<PhotographMode> getPhotographMode() {
        checkModeSet();
        return Optional.ofNullable(castMode(mode, PhotographMode.class));
    }

    public Optional<StoryMode> getStoryMode() {
        checkModeSet();
        return Optional.ofNullable(castMode(mode, StoryMode.class));
    }

    /**
     * Matches on the exact runtime class rather than instanceof, so a subclass of clazz yields
     * null. For example, with a VideoMode current, castMode(mode, VideoMode.class) returns it and
     * castMode(mode, LiveMode.class) returns null.
     */
    public final <T extends CameraModeCallbacks> T castMode(CameraModeCallbacks mode, Class<T> clazz) {
        if (mode == null) {
            return null;
        }
        if (mode.getClass() == clazz) {
            return (T) mode;
        }
        return null;
    }

    public Optional<VideoMode> getVideoMode() {
        checkModeSet();
        return Optional.ofNullable(castMode(mode, VideoMode.class));
    }

    /**
     * 模式切换
     *
     * @param cameraMode 相机模式
     */
    public void switchTo2(@NonNull CameraMode cameraMode, @NonNull ViewModelStoreOwner viewModelStoreOwner, @NonNull FragmentManager fragmentManager) {
        // Replaces the current mode with the factory's object for cameraMode, then gives it the
        // page's ViewModelStoreOwner and FragmentManager to attach its panels. From here on the
        // getters see the new mode.
        mode = modeFactory.getMode(cameraMode);
        mode.bindPanels(viewModelStoreOwner, fragmentManager);
    }

    public void switchToInContainer(@NonNull CameraMode modeCode, @NonNull ViewModelStoreOwner viewModelStoreOwner, @NonNull FragmentManager fragmentManager, @NonNull FrameLayout flContent) {
        mode = modeFactory.getMode(modeCode);
        // Same as switchTo2, except the mode builds its content inside the given container instead
        // of binding panels.
        mode.initContent(viewModelStoreOwner, fragmentManager, flContent);
    }
}
