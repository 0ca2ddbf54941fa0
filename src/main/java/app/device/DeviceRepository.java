/*
 * Connects device data to the remote APIs by building and running firmware update requests and by
 * driving an activation upload followed by an analytics report. Firmware lookups execute
 * synchronously, blocking the calling thread, and yield null on any failure. Activation is an
 * RxJava chain in which the stored sent flag decides whether activateRemote contacts the server.
 * Its Boolean result feeds sendActivationLog, which marks the data sent and reports the event.
 */
package app.device;

import androidx.annotation.Nullable;

import com.dorratec.common.util.Devices;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.device.data.local.entity.ActivationData;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.device.data.remote.entity.FirmwareEntity;
import com.dorratec.net.BaseEntity;

import analytics.DeviceEventReporter;

import app.connection.DeviceModelMapper;
import app.connection.Measurement;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;

import retrofit2.Call;
import retrofit2.Response;

import util.IntUtils;

public class DeviceRepository {

    public static final int DEFAULT_LIMIT = 50;

    public static DeviceRepository getShared() {
        return DeviceRepository.Holder.getInstance();
    }

    /**
     * The JVM creates INSTANCE once, when Holder is first initialized by getShared or by any other
     * access.
     */
    public static class Holder {

        public static final DeviceRepository INSTANCE = new DeviceRepository();

        public static DeviceRepository getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The int goes out as the code query parameter and the version as its toString text, plus the
     * current language.
     */
    public Call<FirmwareEntity> getFirmwareCall(int sn, Measurement ver) {
        return DeviceApi.api.firmwareUpdate(
                sn, ver.toString(), LocaleUtils.getLanguage()
        );
    }

    public Call<FirmwareEntity> getFirmwareCall(DeviceInfo info) {
        return getFirmwareCall(info.getSerial(), info.getVer());
    }

    /**
     * Builds a throwaway DeviceInfo holding only the serial and the version.
     */
    public FirmwareInfo getFirmwareInfo(int sn, Measurement ver) {
        DeviceInfo info = new DeviceInfo();
        info.setSerial(sn);
        info.setVer(ver);
        return fetchFirmwareInfo(info);
    }

    /**
     * Returns null on an IOException, a non-2xx status or an empty body, while other exceptions
     * propagate. The finally block closes the raw response whether or not the body was read, and
     * it ignores errors from closing.
     */
    @Nullable
    public FirmwareInfo fetchFirmwareInfo(DeviceInfo info) {
        retrofit2.Response<FirmwareEntity> resp = null;
        try {
            resp = getFirmwareCall(info).execute();
            if (resp.isSuccessful()) {
                FirmwareEntity entity = resp.body();
                if (entity != null) {
                    return entity.getFirmwareInfo();
                }
            }
        } catch (IOException ignored) {

        } finally {
            try {
                if (resp != null) {
                    resp.raw().close();
                }
            } catch (Exception ignored2) {
            }
        }
        return null;
    }

    /**
     * A null entity counts as failure, and only errcode 0 counts as success.
     */
    public static Boolean isSuccess(BaseEntity entity) {
        return entity != null && entity.errcode == 0;
    }

    public static ObservableSource<Boolean> activateRemote(ActivationData data, Boolean needSend) {
        // Already uploaded: skip the request
        if (needSend) return Observable.just(true);
        // Sends the record with the visitor flag as 1 or 0 and unreport_log fixed at 1. Request
        // failures reach subscribers as errors rather than as false.
        return DeviceActivationApi.api.addActivationInfo(
                data.getUserId(),
                data.getAccount(),
                data.getSerialNum(),
                data.getDeviceModel().getCode(),
                data.getDeviceName(),
                data.getAppVersion(),
                data.getLongitude(),
                data.getLatitude(),
                data.getActiveCode(),
                data.getActiveAt(),
                data.getActiveStatus(),
                data.isVisitor() ? 1 : 0,
                data.getEx(),
                1
        ).map(DeviceRepository::isSuccess);
    }

    /**
     * Declared to throw Exception so it fits an RxJava flatMap function. On false it reports
     * nothing and emits false.
     */
    public static ObservableSource<Boolean> sendActivationLog(ActivationData data, Boolean isSuccess) throws Exception {
        if (isSuccess) {
            String iso3Locale = "";
            // If no three-letter country code exists, the report carries an empty string.
            try {
                iso3Locale = Locale.getDefault().getISO3Country();
            } catch (MissingResourceException e) {
                e.printStackTrace();
            }
            // The flag is set before reporting, so a later activateDevice on this object skips the
            // upload.
            data.setActivationDataSendSuccess(true);
            int code = DeviceModelMapper.resolveActivationCode(data);
            DeviceEventReporter.InstanceHolder.INSTANCE.reportActivate(
                    data.getUserId(),
                    data.getActiveAt(),
                    data.getActiveCode(),
                    data.getAccount(),
                    Devices.getModel(),
                    iso3Locale,
                    data.getEx(),
                    IntUtils.toInt(data.getActiveStatus(), 0),
                    data.isVisitor() ? 1 : 0,
                    data.getLongitude(),
                    data.getLatitude(),
                    data.getSerialNum(),
                    String.valueOf(code),
                    DeviceModelMapper.modelName(data.getDeviceModel(), data.getSerialCode()),
                    data.getDeviceName(),
                    data.getDeviceVersion()
            );
            return Observable.just(true);
        }
        return Observable.just(false);
    }

    /**
     * Null input emits false with no request. A skipped upload still emits true, so each call on
     * already-sent data reports the event again.
     */
    public Observable<Boolean> activateDevice(ActivationData activationData) {
        if (activationData == null) return Observable.just(false);
        return Observable.just(activationData.isActivationDataSendSuccess()).flatMap(r -> activateRemote(activationData, r)).flatMap(r -> sendActivationLog(activationData, r));
    }

}
