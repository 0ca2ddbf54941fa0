/*
 * String keys under which camera and connection state are attached to crash reports. Being
 * interface fields, they are implicitly public static final; CameraParamLogger uses the six
 * PARAMETER_ keys.
 */
package pellebex;

public interface PelleBexKeys {
    String CAMERA_MODE = "camera_mode";
    String PARAMETER_INIT = "camera_parameter_init";
    String PARAMETER_CURRENT = "camera_parameter_current";
    String PARAMETER_RECORD_SIZE = "camera_parameter_record_size";
    String PARAMETER_PREVIEW_STATUS = "camera_parameter_preview_status";
    String PARAMETER_DEVICE_STATUS = "camera_parameter_device_status";
    String PARAMETER_RECORD_STATUS = "camera_parameter_record_status";
    String TRACK_STATE = "track_state";
    String CONNECT_STB_INFO = "connect_stb_info";
}
