/*
 * Runs the steps that decide whether a connected stabilizer may be used, and reports their
 * outcome. Each check returns an RxJava Single that reads the current stabilizer from
 * DeviceManager, usually starting with its hardware id, and stores what it learns in volatile
 * fields (serialNumber, deviceInfo, activeInfo, forceUpdate). The notify methods read those fields
 * later, so a caller chains the checks and then calls one of the notify or handle methods.
 * Blocking server calls and restriction-database reads run on the io scheduler, and results come
 * back on the main thread. Location is fetched as a side effect of the permission check and is
 * sent with the restriction request.
 */
package com.dorratec.device.connection;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.device.data.local.entity.RegionalRestrictionsInfo;
import com.dorratec.device.data.remote.entity.FirmwareEntity;
import com.dorratec.device.entities.ActiveInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.protocol.message.bl.active.ActiveState;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.AppContextHolder;
import app.connection.DeviceInfo2;
import app.device.DeviceApi;
import app.device.dao.RegionalRestrictionDao;
import app.location.LocationManager;

import device.data.DeviceDatabaseManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * The checks a connected stabilizer goes through before it may be used: the regional restriction
 * of its serial number (asked of the server, remembered in the device database), its activation
 * state and whether its firmware must be updated first. Subclasses chain the steps; the outcome
 * reaches the screens through StateCheckCallback and the connection manager through StateListener.
 */
public abstract class DeviceStateCheck {

    /** Outcome of a whole check, for the screens. */
    public interface StateCheckCallback {
        void onForceUpdate();

        void onRestricted(boolean netError);

        void onNormal();

        void onActive();
    }

    /** Progress of a check, for the connection manager. */
    public interface StateListener {
        void onRestricted(boolean isNetError);

        void onComplete();

        void onError(Throwable err);
    }

    /**
     * Copy-on-write lists let a callback remove itself, or another, while a notify loop runs. Each
     * loop walks a snapshot, so a callback added during a notification is first called on the next
     * one.
     */
    public final List<StateCheckCallback> callbacks = new CopyOnWriteArrayList<>();
    public final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    /**
     * Volatile because the Rx chains write these on io threads while the screens read them on the
     * main thread; reset() clears all of them except the coordinates.
     */
    public volatile DeviceInfo2 deviceInfo;
    public volatile ActiveInfo activeInfo;
    public volatile boolean forceUpdate;
    public volatile String serialNumber;
    public volatile String latitude;
    public volatile String longitude;

    /**
     * Takes one fix and then stops updates, whether it succeeds or fails. The coordinates are kept
     * as strings and survive reset(), so a later restriction request may send a position from an
     * earlier session, or null for both if no fix has arrived yet.
     */
    public final LocationManager.LocationCallback locationCallback = new LocationManager.LocationCallback() {
        @Override
        public void onLocationReceived(double lon, double lat) {
            longitude = String.valueOf(lon);
            latitude = String.valueOf(lat);
            LocationManager.getInstance().stopLocation(this);
        }

        @Override
        public void onLocationFailed() {
            LocationManager.getInstance().stopLocation(this);
        }
    };

    public void addCallback(StateCheckCallback callback) {
        // Null is ignored and a callback already present is not added twice, so each notify
        // reaches it once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(StateCheckCallback callback) {
        callbacks.remove(callback);
    }

    public void addStateListener(StateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    /** Forgets what was read from the previous device. */
    public void reset() {
        deviceInfo = null;
        activeInfo = null;
        forceUpdate = false;
        serialNumber = null;
    }

    public DeviceInfo2 getDeviceInfo() {
        return deviceInfo;
    }

    public ActiveInfo getActiveInfo() {
        return activeInfo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Stabilizer getStabilizer() {
        return DeviceManager.getInstance().getStabilizer();
    }

    /** Whether the connected device lists activation among its functions. */
    public boolean isActivationSupported() {
        Stabilizer stabilizer = getStabilizer();
        // False when no stabilizer is connected, when it reports no model, or when getActivate()
        // gives null; checkState and checkActivation then skip the device read.
        return stabilizer != null && stabilizer.getModel() != null && stabilizer.getActivate() != null;
    }

    /** Whether the app's server answers. */
    public Single<Boolean> hasNetwork() {
        return Single.fromCallable(() -> {
            // Local connectivity is checked first so no ping is tried without a network; a non-2xx
            // reply and an IOException both count as no network.
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
                return false;
            }
            try {
                return DeviceApi.api.ping().execute().isSuccessful();
            } catch (IOException e) {
                return false;
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Whether location may be read; when it may, the position is asked for on the way. */
    public Single<Boolean> hasLocationPermission() {
        // Either fine or coarse permission is enough. The Single emits as soon as location is
        // started, not when a fix arrives, and has no subscribeOn, so it runs on the subscriber's
        // thread.
        return Single.fromCallable(() -> {
            Context context = AppContextHolder.getInstance().getContext();
            boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                LocationManager.getInstance().startLocation(locationCallback);
            }
            return granted;
        });
    }

    /** Whether the device was found restricted in this region before, from the device database. */
    public Single<Boolean> checkRestricted() {
        // Only the local table is consulted: a missing row for the serial number gives false, as
        // does a row whose flag is clear.
        return readSerialNumber().map(sn -> {
            RegionalRestrictionsInfo info = restrictionDao().getRestrictionBySn(sn);
            return info != null && info.isRestrictions();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the device's identity and firmware version, activation state and update need; emits whether the server is
     * reachable. A device that supports activation and cannot tell its state fails the check.
     */
    public Single<Boolean> checkState() {
        // The serial number is read first, then the first firmware version the device emits is
        // awaited and dropped; the serial number is carried on, so DeviceInfo2 is built only after
        // that version has come in.
        return readSerialNumber().flatMap(sn -> getStabilizer().getFirmwareVersion().firstOrError().map(version -> sn)).flatMap(sn -> {
            Stabilizer stabilizer = getStabilizer();
            // Reads getModel().getCode(), so this step expects the stabilizer to report a model;
            // if it throws, the Single ends with that error.
            deviceInfo = new DeviceInfo2(stabilizer.getVersion2(), stabilizer.getName(), stabilizer.getMac(),
                stabilizer.getModel(), stabilizer.getModel2(), sn, stabilizer.getModuleVersion(),
                stabilizer.getModel().getCode());
            // Any error reading the activation state is replaced by one IllegalArgumentException,
            // so subscribers see a single kind of failure; a device without activation support
            // passes straight on.
            Single<Boolean> activation = isActivationSupported()
                ? stabilizer.readActiveInfo().firstOrError()
                    .onErrorResumeNext(e -> Single.error(new IllegalArgumentException("get activation state fail")))
                    .map(info -> {
                        activeInfo = info;
                        return true;
                    })
                : Single.just(true);
            return activation.flatMap(ok -> hasNetwork()).map(net -> {
                // isUpdate() alone forces the update. Otherwise the server is asked only when
                // reachable: isUpdate false with net false gives false and sends no request, while
                // net true takes the server's force flag. The Single emits net, not forceUpdate.
                forceUpdate = stabilizer.isUpdate() || (net && isForceUpdateOffered(stabilizer, sn));
                return net;
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the server whether the device may be used here. The answer is remembered for the
     * serial number; without an answer the remembered one stands, flagged as a network error.
     */
    public Single<RestrictionState> checkRestriction(String userId, String token) {
        // The request blocks and runs on the io scheduler; the coordinates are sent as they stand
        // and may be null before a fix.
        return readSerialNumber().map(sn -> {
            RegionalRestrictionDao dao = restrictionDao();
            BaseEntity entity = null;
            try {
                Response<BaseEntity> response = DeviceApi.api.checkDeviceUse(sn, longitude, latitude, userId, token).execute();
                entity = response.isSuccessful() ? response.body() : null;
            } catch (IOException ignored) {
            }
            // Reached on an IOException, a non-2xx reply or an empty body. Nothing is written
            // then: the remembered verdict picks between the two NET_ERROR states, and a missing
            // row counts as unrestricted.
            if (entity == null) {
                RegionalRestrictionsInfo cached = dao.getRestrictionBySn(sn);
                return cached != null && cached.isRestrictions()
                    ? RestrictionState.RESTRICTION_STATE_RESTRICT_NET_ERROR
                    : RestrictionState.RESTRICTION_STATE_NO_RESTRICT_NET_ERROR;
            }
            // Any non-zero errcode means restricted: 0 gives RESTRICTION_STATE_NO_RESTRICT, and 1
            // gives RESTRICTION_STATE_RESTRICT.
            boolean restricted = entity.errcode != 0;
            RegionalRestrictionsInfo info = dao.getRestrictionBySn(sn);
            // An existing row keeps its other fields and only has its flag changed; a new row
            // takes the device name, or null if the stabilizer disconnected in the meantime.
            if (info == null) {
                Stabilizer stabilizer = getStabilizer();
                info = new RegionalRestrictionsInfo(stabilizer == null ? null : stabilizer.getName(), sn, restricted);
            } else {
                info.setRestrictions(restricted);
            }
            dao.insertRestriction(info);
            return restricted ? RestrictionState.RESTRICTION_STATE_RESTRICT : RestrictionState.RESTRICTION_STATE_NO_RESTRICT;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** True when the device needs no activation or is activated. */
    public Single<Boolean> checkActivation() {
        // No device read happens when activation is unsupported; the result is true at once.
        if (!isActivationSupported()) {
            return Single.just(true);
        }
        // Unlike in checkState, errors from the device read pass through unchanged, and with no
        // subscribeOn the read starts on the subscriber's thread. Only ACTIVATED counts; any other
        // state gives false but still stores activeInfo.
        return getStabilizer().readActiveInfo().firstOrError().map(info -> {
            activeInfo = info;
            return info.state == ActiveState.ACTIVATED;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** True when the device sits in its firmware update mode. */
    public Single<Boolean> checkOtaMode() {
        return Single.fromCallable(() -> {
            Stabilizer stabilizer = getStabilizer();
            // No stabilizer gives false rather than an error.
            return stabilizer != null && stabilizer.isUpdate();
        });
    }

    /** True when the device must get new firmware before it is used. */
    public Single<Boolean> checkForceUpdate() {
        return readSerialNumber().map(sn -> {
            Stabilizer stabilizer = getStabilizer();
            // Unlike checkState, this asks the server without checking the network first; an
            // IOException yields false, so offline the result rests on isUpdate() alone.
            forceUpdate = stabilizer.isUpdate() || isForceUpdateOffered(stabilizer, sn);
            return forceUpdate;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The restriction remembered for the device stands: the device is reported restricted. */
    public void handleRestricted() {
        notifyRestricted(false);
    }

    /** A device that needs activation cannot be checked offline. */
    public void handleNoNetwork() {
        // Reports restricted with netError true; the remembered restriction is not consulted.
        notifyRestricted(true);
    }

    /** The device may be used: the screens learn whether it still needs activation or firmware. */
    public void notifyUnrestricted() {
        // activeInfo is read once, so every callback gets the same answer even if a check
        // overwrites it mid-loop. Activation wins over firmware: with activation supported and
        // activeInfo null, onActive is sent even when forceUpdate is true. Only the callbacks are
        // told, not the state listeners.
        ActiveInfo info = activeInfo;
        boolean needsActivation = isActivationSupported() && (info == null || info.state != ActiveState.ACTIVATED);
        for (StateCheckCallback callback : callbacks) {
            if (needsActivation) {
                callback.onActive();
            } else if (forceUpdate) {
                callback.onForceUpdate();
            } else {
                callback.onNormal();
            }
        }
    }

    /**
     * Tells both the screens and the connection manager, screens first.
     */
    public void notifyRestricted(boolean netError) {
        for (StateCheckCallback callback : callbacks) {
            callback.onRestricted(netError);
        }
        for (StateListener listener : stateListeners) {
            listener.onRestricted(netError);
        }
    }

    /**
     * Only the state listeners hear of errors and completion; the screen callbacks do not.
     */
    public void notifyError(Throwable e) {
        for (StateListener listener : stateListeners) {
            listener.onError(e);
        }
    }

    public void notifyComplete() {
        for (StateListener listener : stateListeners) {
            listener.onComplete();
        }
    }

    private Single<String> readSerialNumber() {
        // The stabilizer is looked up when the Single is built, not when it is subscribed, so a
        // missing device fails even if one connects before subscription.
        Stabilizer stabilizer = getStabilizer();
        if (stabilizer == null) {
            return Single.error(new IllegalStateException("no stabilizer connected"));
        }
        // serialNumber is set on success, a side effect shared by every check that starts here.
        return stabilizer.readHardwareId().firstOrError().doOnSuccess(sn -> serialNumber = sn);
    }

    private boolean isForceUpdateOffered(Stabilizer stabilizer, String sn) {
        int oemSerial = stabilizer.getOemSerial2();
        // An OEM serial of 0 falls back to the model code: OEM serial 0 with model code 12 queries
        // serial 12, and any non-zero OEM serial is sent as it is.
        int serial = oemSerial != 0 ? oemSerial : stabilizer.getModel().getCode();
        try {
            // Blocking request, made only inside io-scheduled chains. An IOException, an empty
            // body or missing firmware info all mean no forced update.
            Response<FirmwareEntity> response = DeviceApi.api.firmwareUpdate(serial,
                String.valueOf(stabilizer.version), LocaleUtils.getLanguage()).execute();
            FirmwareEntity entity = response.isSuccessful() ? response.body() : null;
            FirmwareInfo firmware = entity == null ? null : entity.getFirmwareInfo();
            return firmware != null && firmware.isForceUpdate();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Resolved on each call through the database singleton; it is used only inside io-scheduled
     * chains.
     */
    private static RegionalRestrictionDao restrictionDao() {
        return DeviceDatabaseManager.Holder.getInstance().getDatabase().regionalRestrictionDao();
    }
}
