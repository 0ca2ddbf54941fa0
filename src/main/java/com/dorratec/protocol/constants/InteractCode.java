/*
 * Gathers integer command codes, each built by passing three byte-sized arguments to
 * FrameParser.makeCode, plus a static method that hands a code to InteractCodeLocalizer. Read and
 * write variants of one register share their last two arguments and differ only in the first: 0x00
 * versus 0x80 in the first block, and 0x40 versus 0xC0 in later pairs such as JOYSTICK_SPEED,
 * SCENE_MODE, DEMO_MODE, MSC_* and MOTOR_*. Sibling groups change the second argument while the
 * third repeats, as in the Get...Motor queries, which use 0x02, 0x03 and 0x04 with 0x10 through
 * 0x16 each time.
 */
package com.dorratec.protocol.constants;

import packet.FrameParser;

/**
 * All codes sit in one comma-separated declaration closed by the semicolon after MOTOR_YAW_W, so a
 * new code goes before that semicolon, with a comma after the previous entry. Each value comes
 * from a method call, so none is a compile-time constant: they are computed when the interface
 * initializes, cannot be switch case labels, and must be compared at run time, for example with
 * ==. The GetICU* codes pass the same arguments as the GetZMotor* codes, so each pair yields equal
 * ints, and a lookup by value cannot tell them apart. Lowercase 0xc0, as in TRACK_SENSITIVITY, is
 * the same number as 0xC0.
 */
public interface InteractCode {
    /**
     * Unlike the command codes, these four parameter values are plain literals, so they are
     * compile-time constants and can be used as switch case labels.
     */
    public static final int CALIBRATION_QUICK_PARAM_START = 0x55AA; //快速校准参数：启动
    public static final int CALIBRATION_QUICK_PARAM_STOP = 0xA5A5; //快速校准参数：停止
    /**
     * These reuse the two quick-calibration values, 0x55AA and 0xA5A5, so a parameter value alone
     * does not show which operation it belongs to; the command code that goes with it must decide.
     */
    public static final int SWITCH_ORIENTATION_PARAM_HORIZONTAL = 0x55AA; //切换方向参数：横屏
    public static final int SWITCH_ORIENTATION_PARAM_VERTICAL = 0xA5A5; //切换方向参数：竖屏


    /**
     * Static interface methods are not inherited, so implementing classes must also call
     * InteractCode.local(code). The argument is passed on unchanged, and the result is whatever
     * InteractCodeLocalizer.local returns for it.
     */
    public static String local(int interCode) {
        return InteractCodeLocalizer.local(interCode);
    }


    // -------------------------------------通讯码---------------------------------------------------------//

    public static final int
            DEVICE_CATEGORY_R = FrameParser.makeCode(0x00, 0x01, 0x02),
    VERSION_R = FrameParser.makeCode(0x00, 0x01, 0x04),
    WORKING_STATE_R = FrameParser.makeCode(0x00, 0x01, 0x05),

    GET_BATTERY_VOLTAGE = FrameParser.makeCode(0x00, 0x01, 0x06),

    Power_R = FrameParser.makeCode(0x00, 0x01, 0x07),
    Power_W = FrameParser.makeCode(0x80, 0x01, 0x07),

    Debug_R = FrameParser.makeCode(0x00, 0x01, 0x09),
    Debug_W = FrameParser.makeCode(0x80, 0x01, 0x09),


    IMUControlRegister_R = FrameParser.makeCode(0x00, 0x01, 0x10),
    IMUControlRegister_W = FrameParser.makeCode(0x80, 0x01, 0x10),


    IMUStateRegister_R = FrameParser.makeCode(0x00, 0x01, 0x11),

    GyroStandardDeviation_R = FrameParser.makeCode(0x00, 0x01, 0x12),

    IMUAX_R = FrameParser.makeCode(0x00, 0x01, 0x1C),
    IMUAY_R = FrameParser.makeCode(0x00, 0x01, 0x1D),
    IMUAZ_R = FrameParser.makeCode(0x00, 0x01, 0x1E),
    IMUGX_R = FrameParser.makeCode(0x00, 0x01, 0x1F),
    IMUGY_R = FrameParser.makeCode(0x00, 0x01, 0x20),
    IMUGZ_R = FrameParser.makeCode(0x00, 0x01, 0x21),

    PITCH_ANGLE_R = FrameParser.makeCode(0x00, 0x01, 0x22),
    ROLL_ANGLE_R = FrameParser.makeCode(0x00, 0x01, 0x23),
    YAW_ANGLE_R = FrameParser.makeCode(0x00, 0x01, 0x24),

    PITCH_FINE_TUNE_R = FrameParser.makeCode(0x00, 0x01, 0x25),
    PITCH_FINE_TUNE_W = FrameParser.makeCode(0x80, 0x01, 0x25),


    ROLL_FINE_TUNE_R = FrameParser.makeCode(0x00, 0x01, 0x26),
    ROLL_FINE_TUNE_W = FrameParser.makeCode(0x80, 0x01, 0x26),


    WORK_MODE_CODE_R = FrameParser.makeCode(0x00, 0x01, 0x27),
    WORK_MODE_CODE_W = FrameParser.makeCode(0x80, 0x01, 0x27),

    PITCH_DEADBAND_R = FrameParser.makeCode(0x00, 0x01, 0x5B),
    PITCH_DEADBAND_W = FrameParser.makeCode(0x80, 0x01, 0x5B),


    ROLL_DEADBAND_R = FrameParser.makeCode(0x00, 0x01, 0x5C),
    ROLL_DEADBAND_W = FrameParser.makeCode(0x80, 0x01, 0x5C),

    YAW_DEADBAND_R = FrameParser.makeCode(0x00, 0x01, 0x5D),
    YAW_DEADBAND_W = FrameParser.makeCode(0x80, 0x01, 0x5D),



    PITCH_FOLLOW_MAX_RATE_R = FrameParser.makeCode(0x00, 0x01, 0x5E),
    PITCH_FOLLOW_MAX_RATE_W = FrameParser.makeCode(0x80, 0x01, 0x5E),

    ROLL_FOLLOW_MAX_RATE_R = FrameParser.makeCode(0x00, 0x01, 0x5F),
    ROLL_FOLLOW_MAX_RATE_W = FrameParser.makeCode(0x80, 0x01, 0x5F),

    YAW_FOLLOW_MAX_RATE_R = FrameParser.makeCode(0x00, 0x01, 0x60),
    YAW_FOLLOW_MAX_RATE_W = FrameParser.makeCode(0x80, 0x01, 0x60),



    PITCH_SMOOTHNESS_R = FrameParser.makeCode(0x00, 0x01, 0x61),
    PITCH_SMOOTHNESS_W = FrameParser.makeCode(0x80, 0x01, 0x61),

    ROLL_SMOOTHNESS_R = FrameParser.makeCode(0x00, 0x01, 0x62),
    ROLL_SMOOTHNESS_W = FrameParser.makeCode(0x80, 0x01, 0x62),

    YAW_SMOOTHNESS_R = FrameParser.makeCode(0x00, 0x01, 0x63),
    YAW_SMOOTHNESS_W = FrameParser.makeCode(0x80, 0x01, 0x63),


    PITCH_CONTROL_MAX_RATE_R = FrameParser.makeCode(0x00, 0x01, 0x64),
    PITCH_CONTROL_MAX_RATE_W = FrameParser.makeCode(0x80, 0x01, 0x64),

    ROLL_CONTROL_MAX_RATE_R = FrameParser.makeCode(0x00, 0x01, 0x65),
    ROLL_CONTROL_MAX_RATE_W = FrameParser.makeCode(0x80, 0x01, 0x65),

    YAW_CONTROL_MAX_RATE_R = FrameParser.makeCode(0x00, 0x01, 0x66),
    YAW_CONTROL_MAX_RATE_W = FrameParser.makeCode(0x80, 0x01, 0x66),
    ROCKER_DIRECTION_CONFIG_R = FrameParser.makeCode(0x00, 0x01, 0x67),
    ROCKER_DIRECTION_CONFIG_W = FrameParser.makeCode(0x80, 0x01, 0x67),

    GET_CAMERA_MANUFACTURER = FrameParser.makeCode(0x00, 0x01, 0x68),
    SET_CAMERA_MANUFACTURER = FrameParser.makeCode(0x80, 0x01, 0x68),

    GET_MOTOR_FORCE=FrameParser.makeCode(0x00, 0x01, 0x69),
    SET_MOTOR_FORCE = FrameParser.makeCode(0x80, 0x01, 0x69),

    // 电机状态
    XMOTOR_STATE_R = FrameParser.makeCode(0x00, 0x02, 0x02),
    XMOTOR_VERSION_R = FrameParser.makeCode(0x00, 0x02, 0x3F),
    YMOTOR_STATE_R = FrameParser.makeCode(0x00, 0x03, 0x02),
    YMOTOR_VERSION_R = FrameParser.makeCode(0x00, 0x03, 0x3F),
    ZMOTOR_STATE_R = FrameParser.makeCode(0x00, 0x04, 0x02),
    ZMOTOR_VERSION_R = FrameParser.makeCode(0x00, 0x04, 0x3F),

    //-------------------------------------系统控制码---------------------------------------------------------//
    PowerOn = FrameParser.makeCode(0xC0, 0x01, 0x03), //开机
    PowerOff = FrameParser.makeCode(0xC0, 0x01, 0x04), //关机
    Save = FrameParser.makeCode(0xC0, 0x01, 0x05), //保存


    SysReset = FrameParser.makeCode(0xC0, 0x01, 0x07), //重启
    GetIMUBootAdr = FrameParser.makeCode(0xC0, 0x01, 0x10),
    GetIMUMachineVersion = FrameParser.makeCode(0xC0, 0x01, 0x11),
    GetIMUBootVersion = FrameParser.makeCode(0xC0, 0x01, 0x12),
    GetIMUHardwareVersion = FrameParser.makeCode(0xC0, 0x01, 0x13),
    GetIMUUUIDLow = FrameParser.makeCode(0xC0, 0x01, 0x14),
    GetIMUUUIDHigh = FrameParser.makeCode(0xC0, 0x01, 0x15),
    GetIMUFirmwareVersion = FrameParser.makeCode(0xC0, 0x01, 0x16),

    GetXMotorBootAdr = FrameParser.makeCode(0xC0, 0x02, 0x10),
    GetXMotorMachineVersion = FrameParser.makeCode(0xC0, 0x02, 0x11),
    GetXMotorBootVersion = FrameParser.makeCode(0xC0, 0x02, 0x12),
    GetXMotorHardwareVersion = FrameParser.makeCode(0xC0, 0x02, 0x13),
    GetXMotorUUIDLow = FrameParser.makeCode(0xC0, 0x02, 0x14),
    GetXMotorUUIDHigh = FrameParser.makeCode(0xC0, 0x02, 0x15),
    GetXMotorFirmwareVersion = FrameParser.makeCode(0xC0, 0x02, 0x16),

    GetYMotorBootAdr = FrameParser.makeCode(0xC0, 0x03, 0x10),
    GetYMotorMachineVersion = FrameParser.makeCode(0xC0, 0x03, 0x11),
    GetYMotorBootVersion = FrameParser.makeCode(0xC0, 0x03, 0x12),
    GetYMotorHardwareVersion = FrameParser.makeCode(0xC0, 0x03, 0x13),
    GetYMotorUUIDLow = FrameParser.makeCode(0xC0, 0x03, 0x14),
    GetYMotorUUIDHigh = FrameParser.makeCode(0xC0, 0x03, 0x15),
    GetYMotorFirmwareVersion = FrameParser.makeCode(0xC0, 0x03, 0x16),

    GetZMotorBootAdr = FrameParser.makeCode(0xC0, 0x04, 0x10),
    GetZMotorMachineVersion = FrameParser.makeCode(0xC0, 0x04, 0x11),
    GetZMotorBootVersion = FrameParser.makeCode(0xC0, 0x04, 0x12),
    GetZMotorHardwareVersion = FrameParser.makeCode(0xC0, 0x04, 0x13),
    GetZMotorUUIDLow = FrameParser.makeCode(0xC0, 0x04, 0x14),
    GetZMotorUUIDHigh = FrameParser.makeCode(0xC0, 0x04, 0x15),
    GetZMotorFirmwareVersion = FrameParser.makeCode(0xC0, 0x04, 0x16),


    GetICUBootAdr = FrameParser.makeCode(0xC0, 0x04, 0x10),
    GetICUMachineVersion = FrameParser.makeCode(0xC0, 0x04, 0x11),
    GetICUBootVersion = FrameParser.makeCode(0xC0, 0x04, 0x12),
    GetICUHardwareVersion = FrameParser.makeCode(0xC0, 0x04, 0x13),
    GetICUUUIDLow = FrameParser.makeCode(0xC0, 0x04, 0x14),
    GetICUUUIDHigh = FrameParser.makeCode(0xC0, 0x04, 0x15),
    GetICUFirmwareVersion = FrameParser.makeCode(0xC0, 0x04, 0x16),

    //功能事件发送
    FUNCTION_EVENT = FrameParser.makeCode(0xC0, 0x01, 0x21),
    //手机按键信号
    SET_BUTTON_EVENT = FrameParser.makeCode(0xC0, 0x01, 0x20),
    //手机操控方式
    PHONE_CONTROL_MODE = FrameParser.makeCode(0xC0, 0x01, 0x38),

    PITCH_CONTROL = FrameParser.makeCode(0x10, 0x00, 0x01),

    ROLL_CONTROL = FrameParser.makeCode(0x10, 0x00, 0x02),

    YAW_CONTROL = FrameParser.makeCode(0x10, 0x00, 0x03),

    FOCUS_CONTROL = FrameParser.makeCode(0x10, 0x00, 0x04),

    ZOOM_CONTROL = FrameParser.makeCode(0x10, 0x00, 0x05),

    //-------------------------------------可进行固件升级的设备模块---------------------------------------------------------//

    UPGRADABLE_MODULE_COUNT = FrameParser.makeCode(0x40, 0x01, 0x80),
    UPGRADABLE_DEVICE_ID = FrameParser.makeCode(0x40, 0x01, 0x81),
    //可升级设备的固件版本
    UPGRADABLE_VERSION = FrameParser.makeCode(0x40, 0x01, 0x82),

    FF_LOW_16BIT = FrameParser.makeCode(0x40, 0x01, 0x50),

    FF_HIGH_16BIT = FrameParser.makeCode(0x40, 0x01, 0x51),

    FF_VIRTUAL_POS = FrameParser.makeCode(0x40, 0x01, 0x52),

    ZOOM_LOW_16BIT = FrameParser.makeCode(0x40, 0x01, 0x60),

    ZOOM_HIGH_16BIT = FrameParser.makeCode(0x40, 0x01, 0x61),

    ZOOM_VIRTUAL_POS = FrameParser.makeCode(0x40, 0x01, 0x62),


    LOCATION_SET_POINT_POWERED      = FrameParser.makeCode(0xC0, 0x01, 0x30),
    LOCATION_POINT_CONTROLLER       = FrameParser.makeCode(0xC0, 0x01, 0x31),
    LOCATION_POINT_STATE_REGISTER   = FrameParser.makeCode(0xC0, 0x01, 0x32),
    PITCH_ROTATE_ANGLE_CONTROL      = FrameParser.makeCode(0xC0, 0x01, 0x33),
    ROLL_ROTATE_ANGLE_CONTROL       = FrameParser.makeCode(0xC0, 0x01, 0x34),
    YAW_ROTATE_ANGLE_CONTROL        = FrameParser.makeCode(0xC0, 0x01, 0x35),
    POINT_MOTION_TIME_LOW_BIT       = FrameParser.makeCode(0xC0, 0x01, 0x36),
    POINT_MOTION_TIME_HIGH_BIT      = FrameParser.makeCode(0xC0, 0x01, 0x37),


    //-------------------------------------摇杆控制码---------------------------------------------------------//
    JOYSTICK_SPEED_R                = FrameParser.makeCode(0x40, 0x01, 0xA2),
    JOYSTICK_SPEED_W                = FrameParser.makeCode(0xC0, 0x01, 0xA2),

     SCENE_MODE_R = FrameParser.makeCode(0x40, 0x01, 0xA3),
     SCENE_MODE_W = FrameParser.makeCode(0xC0, 0x01, 0xA3),
    TRACK_SENSITIVITY = FrameParser.makeCode(0xc0, 0x01, 0xA4),
    DEMO_MODE_W = FrameParser.makeCode(0xc0, 0x01, 0x47),
    DEMO_MODE_R = FrameParser.makeCode(0x40, 0x01, 0x47),

    MAKE_INFO_A                     = FrameParser.makeCode(0x00, 0x01, 0x7C),
    MAKE_INFO_B                     = FrameParser.makeCode(0x00, 0x01, 0x7D),
    MAKE_INFO_C                     = FrameParser.makeCode(0x00, 0x01, 0x7E),
    MAKE_INFO_D                     = FrameParser.makeCode(0x00, 0x01, 0x7F),
    INTERACT_INVALID        = FrameParser.makeCode(0x00, 0x00, 0x00),


    MSC_PITCH_R = FrameParser.makeCode(0x40, 0x01, 0x70),
    MSC_PITCH_W = FrameParser.makeCode(0xC0, 0x01, 0x70),
    MSC_PITCH_C = FrameParser.makeCode(0x10, 0x01, 0x06),

    MSC_ROLL_R = FrameParser.makeCode(0x40, 0x01, 0x71),
    MSC_ROLL_W = FrameParser.makeCode(0xC0, 0x01, 0x71),
    MSC_ROLL_C = FrameParser.makeCode(0x10, 0x01, 0x07),
    MSC_YAW_R = FrameParser.makeCode(0x40, 0x01, 0x72),
    MSC_YAW_W = FrameParser.makeCode(0xC0, 0x01, 0x72),
    MSC_YAW_C = FrameParser.makeCode(0x10, 0x01, 0x08),

    TRACKING_PITCH = FrameParser.makeCode(0x10, 0x00, 0x09),

    TRACKING_YAW = FrameParser.makeCode(0x10, 0x00, 0x0A),

    CAMERA_ZOOM = FrameParser.makeCode(0x10, 0x00, 0x0B),

    CALIBRATION_QUICK = FrameParser.makeCode(0xC0, 0x01, 0xA0),

    SWITCH_ORIENTATION = FrameParser.makeCode(0xC0, 0x01, 0xA1),


    MOTOR_PITCH_R = FrameParser.makeCode(0x40, 0x01, 0x90),
    MOTOR_PITCH_W = FrameParser.makeCode(0xC0, 0x01, 0x90),
    MOTOR_ROLL_R = FrameParser.makeCode(0x40, 0x01, 0x91),
    MOTOR_ROLL_W = FrameParser.makeCode(0xC0, 0x01, 0x91),
    MOTOR_YAW_R = FrameParser.makeCode(0x40, 0x01, 0x92),
    MOTOR_YAW_W = FrameParser.makeCode(0xC0, 0x01, 0x92);
}
