/*
 * Builds one EventEntity per device event (activation, binding, unbinding or usage) and hands it
 * to the shared EventTracker instance through reportEntity. Each report method creates a fresh
 * entity and fills in the user, the time and the device identity fields. It puts event-specific
 * values into generic parameter slots named p_str and p_int, and stamps the type from
 * DeviceEventTypeEnum. No state is kept between calls, so the methods can be called in any order.
 */
package analytics;

import com.dorratec.statistics.device.DeviceEventTypeEnum;
import event.EventEntity;
import app.eventtrack.EventTracker;

public class DeviceEventReporter {


    /**
     * Activation fills p_str1 to p_str5 (code, account, mobile, country code, ex) and p_int1 and
     * p_int2 (result, no-login flag); the location goes into entity fields rather than parameter
     * slots.
     */
    public void reportActivate(int userId, String time, String activeCode, String account, String mobile, String countryCode, String ex, int activeResult, int isNoLoginActive, String longitude, String latitude, String deviceSn, String deviceCode, String deviceModel, String deviceName, String deviceVer) {

        EventEntity eventEntity = new EventEntity();
        eventEntity.setUserId(userId);
        eventEntity.time = time;

        eventEntity.putStringParam("p_str1", activeCode);
        eventEntity.putStringParam("p_str2", account);
        eventEntity.putStringParam("p_str3", mobile);
        eventEntity.putStringParam("p_str4", countryCode);
        eventEntity.putStringParam("p_str5", ex);
        eventEntity.putIntParam("p_int1", activeResult);
        eventEntity.putIntParam("p_int2", isNoLoginActive);

        eventEntity.longitude = longitude;
        eventEntity.latitude = latitude;

        eventEntity.setEventType(DeviceEventTypeEnum.ACTIVATE.eventType);
        eventEntity.setDeviceSn(deviceSn);

        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);

        EventTracker.Companion.getInstance().reportEntity(eventEntity);
    }

    /**
     * Binding reuses p_str1 for the activation code, as reportActivate does, but sets no location.
     */
    public void reportBind(int userId, String time, String activeCode, int bindState, String deviceSn, String deviceCode, String deviceModel, String deviceName, String deviceVer) {
        EventEntity eventEntity = new EventEntity();
        eventEntity.time = time;
        eventEntity.setUserId(userId);
        eventEntity.putStringParam("p_str1", activeCode);
        eventEntity.putIntParam("p_int1", bindState);

        eventEntity.setEventType(DeviceEventTypeEnum.BIND.eventType);
        eventEntity.setDeviceSn(deviceSn);
        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);

        EventTracker.Companion.getInstance().reportEntity(eventEntity);
    }

    /**
     * Unbinding carries only the bind state, in p_int1, and sets no string parameters or location.
     */
    public void reportUnbind(int userId, String time, int bindState, String deviceSn, String deviceCode, String deviceModel, String deviceName, String deviceVer) {
        EventEntity eventEntity = new EventEntity();
        eventEntity.setUserId(userId);
        eventEntity.time = time;
        eventEntity.putIntParam("p_int1", bindState);

        eventEntity.setEventType(DeviceEventTypeEnum.UNBIND.eventType);
        eventEntity.setDeviceSn(deviceSn);
        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);

        EventTracker.Companion.getInstance().reportEntity(eventEntity);
    }

    /**
     * The start time goes into the entity's time field and the end time into endTime. The camera
     * info sits in p_str2, not p_str1, so what a slot means depends on the event type.
     */
    public void reportUsage(int userId, String startTime, String endTime, String cameraInfo, int errorDisconnect, String longitude, String latitude, String deviceSn, String deviceCode, String deviceModel, String deviceName, String deviceVer) {
        EventEntity eventEntity = new EventEntity();
        eventEntity.time = startTime;
        eventEntity.endTime = endTime;
        eventEntity.setUserId(userId);
        eventEntity.putStringParam("p_str2", cameraInfo);
        eventEntity.putIntParam("p_int1", errorDisconnect);

        eventEntity.setEventType(DeviceEventTypeEnum.USE.eventType);
        eventEntity.setDeviceSn(deviceSn);

        eventEntity.longitude = longitude;
        eventEntity.latitude = latitude;

        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);

        EventTracker.Companion.getInstance().reportEntity(eventEntity);
    }

    /**
     * The caller builds the entity, but any type it set is overwritten with USE, so this path only
     * ever reports usage events.
     */
    public void reportEvent(EventEntity eventEntity) {
        // 设置设备操作类型
        eventEntity.setEventType(DeviceEventTypeEnum.USE.eventType);
        EventTracker.Companion.getInstance().reportEntity(eventEntity);
    }

    /**
     * INSTANCE is created when the holder class is first initialized, normally on the first
     * getInstance call, and the JVM's class initialization makes that happen once.
     */
    public static class InstanceHolder {
        public static final DeviceEventReporter INSTANCE = new DeviceEventReporter();
    }

    public static DeviceEventReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The constructor is public, so separate instances can exist; they all forward to the same
     * tracker instance.
     */
    public DeviceEventReporter() {
    }
}
