package event;

import android.content.Context;
import android.os.Build;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dorratec.common.util.Devices;
import com.dorratec.statistics.entity.EventEntityJsonSerializer;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.AppContextHolder;
import common.CommonApiPreferences;
import common.DeviceInfo2;
import eventdata.ParameterMapConverter;

/**
 * One tracked event: its type, time, the device it concerns, this phone, and the generic
 * parameter slots (p_str1..., p_int1...) whose meaning depends on the type. A new event takes the
 * current time and this phone's details. Events whose upload failed are kept in the event table
 * until a later upload succeeds.
 */
@Entity
@TypeConverters(ParameterMapConverter.class)
public class EventEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "event_type")
    @SerializedName("event_type")
    private String eventType;

    /** The event time, or the start of a period such as a session or a device use. */
    @ColumnInfo(name = "timeAt2")
    public String time;

    @ColumnInfo(name = "timeAt3")
    public String endTime;

    private HashMap<String, String> stringParameterMap;

    private HashMap<String, Integer> integerParameterMap;

    @ColumnInfo(name = "device_sn")
    @SerializedName("device_sn")
    private String deviceSn;

    @ColumnInfo(name = "device_code")
    @SerializedName("device_code")
    private String deviceCode;

    @ColumnInfo(name = "device_model")
    @SerializedName("device_model")
    private String deviceModel;

    @ColumnInfo(name = "device_name")
    @SerializedName("device_name")
    private String deviceName;

    @ColumnInfo(name = "device_ver")
    @SerializedName("device_ver")
    private String deviceVer;

    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    private Integer userId;

    @ColumnInfo(name = "phone_id")
    @SerializedName("phone_id")
    private String phoneId;

    @ColumnInfo(name = "phone_model")
    @SerializedName("phone_model")
    private String phoneModel;

    @ColumnInfo(name = "phone_os_ver")
    @SerializedName("phone_os_ver")
    private String phoneOsVer;

    @ColumnInfo(name = "phone_manufacturer")
    @SerializedName("phone_manufacturer")
    private String phoneManufacturer;

    @ColumnInfo(name = "phone_brand")
    @SerializedName("phone_brand")
    private String phoneBrand;

    @ColumnInfo(name = "phone_cpu")
    @SerializedName("phone_cpu")
    private String phoneCpu;

    @ColumnInfo(name = "phone_carrier")
    @SerializedName("phone_carrier")
    private String phoneCarrier;

    @ColumnInfo(name = "phone_access_subtype")
    @SerializedName("phone_access_subtype")
    private String phoneAccessSubtype;

    @ColumnInfo(name = "phone_access")
    @SerializedName("phone_access")
    private String phoneAccess;

    @ColumnInfo(name = "phone_channel")
    @SerializedName("phone_channel")
    private String phoneChannel;

    @ColumnInfo(name = "time_zone")
    @SerializedName("time_zone")
    private Integer timeZone;

    public String longitude;

    public String latitude;

    public EventEntity(HashMap<String, String> stringParameterMap, HashMap<String, Integer> integerParameterMap) {
        this.stringParameterMap = stringParameterMap != null ? stringParameterMap : new HashMap<>();
        this.integerParameterMap = integerParameterMap != null ? integerParameterMap : new HashMap<>();
    }

    @Ignore
    public EventEntity() {
        this(new HashMap<>(), new HashMap<>());
        Context context = AppContextHolder.getInstance().getContext();
        time = DeviceInfo2.formatIsoDate(System.currentTimeMillis());
        timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
        phoneId = Devices.getDeviceId(context);
        phoneModel = Build.MODEL;
        phoneOsVer = Build.VERSION.RELEASE;
        phoneManufacturer = Build.MANUFACTURER;
        phoneBrand = Build.BRAND;
        phoneCpu = DeviceInfo2.getCpuHardware();
        phoneCarrier = DeviceInfo2.getCarrierName(context);
        phoneAccess = DeviceInfo2.getNetworkType(context);
        phoneChannel = CommonApiPreferences.getInstance().getFlavors();
    }

    /**
     * The events as a JSON array; each event's parameter slots stand beside its other fields.
     */
    public static String toJson(List<EventEntity> events) {
        return new GsonBuilder()
                .registerTypeAdapter(EventEntity.class, new EventEntityJsonSerializer())
                .create()
                .toJson(events);
    }

    public void putStringParam(String key, String value) {
        stringParameterMap.put(key, value);
    }

    public void putIntParam(String key, int value) {
        integerParameterMap.put(key, value);
    }

    public long getId() {
        return id;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getTime() {
        return time;
    }

    public String getEndTime() {
        return endTime;
    }

    public HashMap<String, String> getStringParameterMap() {
        return stringParameterMap;
    }

    public HashMap<String, Integer> getIntegerParameterMap() {
        return integerParameterMap;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceVer() {
        return deviceVer;
    }

    public void setDeviceVer(String deviceVer) {
        this.deviceVer = deviceVer;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneOsVer() {
        return phoneOsVer;
    }

    public void setPhoneOsVer(String phoneOsVer) {
        this.phoneOsVer = phoneOsVer;
    }

    public String getPhoneManufacturer() {
        return phoneManufacturer;
    }

    public void setPhoneManufacturer(String phoneManufacturer) {
        this.phoneManufacturer = phoneManufacturer;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneCpu() {
        return phoneCpu;
    }

    public void setPhoneCpu(String phoneCpu) {
        this.phoneCpu = phoneCpu;
    }

    public String getPhoneCarrier() {
        return phoneCarrier;
    }

    public void setPhoneCarrier(String phoneCarrier) {
        this.phoneCarrier = phoneCarrier;
    }

    public String getPhoneAccessSubtype() {
        return phoneAccessSubtype;
    }

    public void setPhoneAccessSubtype(String phoneAccessSubtype) {
        this.phoneAccessSubtype = phoneAccessSubtype;
    }

    public String getPhoneAccess() {
        return phoneAccess;
    }

    public void setPhoneAccess(String phoneAccess) {
        this.phoneAccess = phoneAccess;
    }

    public String getPhoneChannel() {
        return phoneChannel;
    }

    public void setPhoneChannel(String phoneChannel) {
        this.phoneChannel = phoneChannel;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
