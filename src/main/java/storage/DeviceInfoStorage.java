/*
 * Sends every call through DeviceRepository. insert and update write single records, flush sends
 * all stored records in one blocking request, and trim cuts the stored list down. SingletonHolder
 * provides the one shared instance.
 */
package storage;

import com.dorratec.device.data.local.entity.AppDeviceInfo;
import com.dorratec.device.data.remote.entity.AppProductionList;
import com.dorratec.net.BaseEntity;

import java.io.IOException;
import java.util.List;

import app.device.DeviceApi;
import device.data.DeviceRepository;
import retrofit2.Response;

/**
 * The stabilizer connection records kept on the phone until they are reported to the server.
 * Its methods touch the database and the network, so they run off the main thread.
 */
public class DeviceInfoStorage {
    /**
     * The record count above which trim rewrites the stored list; at or below it, trim does
     * nothing.
     */
    public static final int MAX_SIZE = 50;

    public DeviceRepository repository() {
        return DeviceRepository.getInstance();
    }

    public void insert(AppDeviceInfo info) {
        repository().insertAppDevice(info);
    }

    public void update(AppDeviceInfo info) {
        repository().saveOrUpdateAppDevice(info);
    }

    /** Reports the stored records; the server's acceptance removes them. */
    public void flush() {
        List<AppDeviceInfo> records = repository().getAppDevices();
        // An empty store sends no request.
        if (records.isEmpty()) {
            return;
        }
        try {
            // execute runs the call on the current thread and blocks until the server answers or
            // the connection fails.
            Response<BaseEntity> response = DeviceApi.api.addProductionInfo(new AppProductionList(records)).execute();
            // The records are written back only when the call succeeds, has a body and returns
            // errcode 0. A failed status or a non-zero errcode leaves the store untouched.
            if (response.isSuccessful() && response.body() != null && response.body().errcode == 0) {
                repository().saveAppDevices(records);
            }
        } catch (IOException e) {
            // Kept for the next report.
        }
    }

    /** Keeps the newest MAX_SIZE records. */
    public void trim() {
        List<AppDeviceInfo> records = repository().getAppDevices();
        if (records.size() > MAX_SIZE) {
            repository().saveAppDevices(records.subList(MAX_SIZE, records.size()));
        }
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which the class loader does only once.
         */
        public static final DeviceInfoStorage instance = new DeviceInfoStorage();

        public static DeviceInfoStorage getInstance() {
            return instance;
        }
    }
}
