/*
 * Wraps three DAOs for device, firmware and activation records behind one process-wide instance
 * reached through getInstance. The constructor pulls each DAO from the database held by
 * DeviceDatabaseManager.Holder, so the first getInstance call depends on that manager. Reads and
 * most writes run on the caller's thread. The Async methods hand the write to the AppExecutors
 * executor, and the app-device writes and saveActivation are synchronized on this instance.
 */
package device.data;

import app.device.dao.ActivationDao;
import app.device.dao.DeviceInfoDao;
import app.device.dao.FirmwareDao;

import androidx.lifecycle.LiveData;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.device.data.local.entity.ActivationData;
import com.dorratec.device.data.local.entity.AppDeviceInfo;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;

import java.util.List;

import app.connection.Measurement;

public class DeviceRepository {

    public static DeviceRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call unless the holder is touched earlier.
         */
        public static DeviceRepository instance = new DeviceRepository();

        public static DeviceRepository getInstance() {
            return instance;
        }
    }

    public DeviceRepository() {
        deviceDao = DeviceDatabaseManager.Holder.getInstance().getDatabase().deviceInfoDao();
        firmwareDao = DeviceDatabaseManager.Holder.getInstance().getDatabase().firmwareDao();
        activationDao = DeviceDatabaseManager.Holder.getInstance().getDatabase().activationDao();
    }

    public final DeviceInfoDao deviceDao;
    public final FirmwareDao firmwareDao;
    public final ActivationDao activationDao;

    public LiveData<FirmwareInfo> observeFirmware(int serial,
                                                  Measurement version,
                                                  boolean limit) {
        // limit picks the DAO query: true reads observeFirmware and false reads
        // observeFirmwareStatus. The version is matched by its toString form.
        if (limit) {
            return firmwareDao.observeFirmware(serial, version.toString());
        }
        return firmwareDao.observeFirmwareStatus(serial, version.toString());
    }

    public FirmwareInfo getFirmware(int serial, Measurement version, boolean limit) {
        // Uses the same limit switch as observeFirmware: true calls getPopupFirmware and false
        // calls getFirmware.
        if (limit) {
            return firmwareDao.getPopupFirmware(serial, version.toString());
        }
        return firmwareDao.getFirmware(serial, version.toString());
    }

    public List<DeviceInfo> getDevices(int count) {
        return deviceDao.getRecentDevices(count);
    }

    public DeviceInfo getDevice(int serial) {
        return deviceDao.getDeviceBySerial(serial);
    }

    public synchronized void saveAppDevice(AppDeviceInfo device) {
        deviceDao.updateAppDevice(device);
    }

    /**
     * Deletes the given records: DeviceInfoStorage passes those the server accepted and those past
     * the newest MAX_SIZE.
     */
    public synchronized void saveAppDevices(List<AppDeviceInfo> devices) {
        deviceDao.deleteAppDevices(devices);
    }

    /**
     * Matches on bts. When a stored row exists, its id is copied onto the passed object so the
     * update targets that row; otherwise a new row is inserted. The lookup and the write share
     * this instance's monitor, and the nested synchronized calls re-enter it, so concurrent
     * callers of these synchronized methods cannot interleave between lookup and write.
     */
    public synchronized void saveOrUpdateAppDevice(AppDeviceInfo device) {
        AppDeviceInfo current = deviceDao.getAppDeviceByBts(device.getBts());
        if (current != null) {
            device.setId(current.getId());
            saveAppDevice(device);
        } else {
            insertAppDevice(device);
        }
    }

    public synchronized void insertAppDevice(AppDeviceInfo device) {
        deviceDao.insertAppDevices(device);
    }

    public List<AppDeviceInfo> getAppDevices() {
        return deviceDao.getAllAppDevices();
    }

    public LiveData<DeviceInfo> observeDevice(int serial) {
        return deviceDao.observeDeviceBySerial(serial);
    }

    public void saveFirmwares(List<FirmwareInfo> firmwares) {
        firmwareDao.insertFirmwareList(firmwares);
    }

    private void insertFirmware(FirmwareInfo firmware) {
        firmwareDao.insertFirmware(firmware);
    }

    private void insertFirmwares(List<FirmwareInfo> firmwares) {
        firmwareDao.insertFirmwareList(firmwares);
    }

    /**
     * insertDevice and updateDevice both call insertWithCreateTime, so insertDeviceAsync and
     * updateDeviceAsync issue the same DAO call.
     */
    private void insertDevice(DeviceInfo device) {
        deviceDao.insertWithCreateTime(device);
    }

    private void updateDevice(DeviceInfo device) {
        deviceDao.insertWithCreateTime(device);
    }

    /**
     * Work queued here runs later on the AppExecutors executor, and callers get no completion or
     * failure signal back.
     */
    public final void runInBackground(Runnable runnable) {
        AppExecutors.getInstance().getExecutor().execute(runnable);
    }

    public void saveFirmwareAsync(FirmwareInfo firmware) {
        runInBackground(() -> insertFirmware(firmware));
    }

    public void saveFirmwareListAsync(List<FirmwareInfo> firmwares) {
        runInBackground(() -> insertFirmwares(firmwares));
    }

    public void insertDeviceAsync(DeviceInfo device) {
        runInBackground(() -> insertDevice(device));
    }

    public void updateDeviceAsync(DeviceInfo device) {
        runInBackground(() -> updateDevice(device));
    }

    /**
     * Runs the same insert as saveFirmwareAsync, but on the caller's thread.
     */
    public void insertFirmwareSync(FirmwareInfo firmware) {
        firmwareDao.insertFirmware(firmware);
    }

    public synchronized void saveActivation(ActivationData activation) {
        activationDao.insert(activation);
    }

    public void insertActivation(ActivationData activationData) {
        activationDao.insert(activationData);
    }

    public ActivationData getActivation() {
        return activationDao.getLatestActivation();
    }
}
