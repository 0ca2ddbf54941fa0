/*
 * Keeps one shared initializer that owns an update manager, gives it client details and attaches
 * an internal callback when it is constructed. When the manager asks whether to apply an update
 * marked necessary, the callback first reloads the built-in asset repositories and lets the
 * session's readiness decide; optional updates are always allowed by that callback. start()
 * reapplies the client details and then starts the manager, and outside callbacks can be added to
 * or removed from the same manager.
 */
package com.dorratec.cama;

import com.dorratec.common.util.AppExecutors;

import app.api2.ModeState;
import background.BackgroundRepository;
import selvivel.CaptionRepository;
import effect.EffectRepository;
import app.filter.repository.FilterRepository;
import app.evdemex.ClientInfo;
import app.evdemex.EvdeMexManager;
import app.evdemex.ResCallback;
import logging.Logger;
import mask.MaskRepository;
import music2.MusicRepository;
import app.sticker2.StickerRepository;
import app.dorrivel.IxsaTiaRepository;
import transition.TransitionRepository;
import app.viewmodel.SessionHelper;

import java.util.List;

/**
 * Delegate class for initializing hot resources and built-in assets.
 */
public class AppInitializer {

    /**
     * Shared by the internal callback and by every callback passed to addUpdateListener or
     * removeUpdateListener.
     */
    public final EvdeMexManager updateManager = new EvdeMexManager();

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        public static final AppInitializer instance = new AppInitializer();

        public static AppInitializer getInstance() {
            return instance;
        }
    }

    public AppInitializer() {
        // Client details are set before the internal callback is attached.
        setupClientInfo();
        registerInternalListener();
    }

    public static AppInitializer getInstance() {
        return InstanceHolder.getInstance();
    }

    public final void registerInternalListener() {
        updateManager.addListener(new ResCallback() {

            // Nothing is done when an update run finishes; only shouldUpdate takes part in the
            // decision.
            @Override
            public void onFinished(boolean needUpdate) {
            }

            // necessary updates refresh the built-in assets first
            @Override
            public boolean shouldUpdate(List<ModeState> evdeMexDataList, boolean necessary) {
                // With necessary false this returns true without touching any assets; with
                // necessary true it runs initAssets and returns the session readiness that call
                // read.
                return !necessary || AppInitializer.this.initOnce();
            }
        });
    }

    public void addUpdateListener(ResCallback callback) {
        updateManager.addListener(callback);
    }

    public void removeUpdateListener(ResCallback callback) {
        updateManager.removeListener(callback);
    }

    public final boolean initAssets() {
        Logger.log("initAssetsDb\uFF0C内置文件更新完成");
        // Readiness is read before any repository refresh, so the returned value reflects the
        // session state at entry, not after the reloads.
        boolean isReady = SessionHelper.create().isReady();
        FilterRepository.getInstance().refreshAssetsFilters();
        StickerRepository.SingletonHolder.getInstance().refreshAll();
        CaptionRepository.Holder.getInstance().replaceAllAssets();
        TransitionRepository.SingletonHolder.getInstance().resetTransitions();

        MaskRepository.SingletonHolder.getInstance().refresh();
        IxsaTiaRepository.SingletonHolder.getInstance().refreshAssetsAnimations();

        MaskRepository.SingletonHolder.getInstance().refresh();
        EffectRepository.getInstance().refreshEffects();
        MusicRepository.SingletonHolder.getInstance().resetAll();
        BackgroundRepository.getInstance().prepare();

        // AppConfig.init is queued on the disk IO executor and not awaited, so it may still be
        // running when this method returns.
        AppExecutors.getInstance().diskIO().execute(AppConfig::init);
        return isReady;
    }

    public final boolean initOnce() {
        // Nothing here guards against repeats: each call performs the full refresh again.
        return initAssets();
    }

    public void start() {
        // Runs again although the constructor already did it, so the manager is reinitialized with
        // the same details right before it starts.
        setupClientInfo();
        updateManager.start();
    }



    public void setupClientInfo() {
        // Client details are the asset directories from BuildConfig plus two fixed identifying
        // strings.
        ClientInfo info = ClientInfo.of(
                BuildConfig.ASSET_DIRS,
                "Android",
                "sampleapp");
        updateManager.init(info);
    }
}
