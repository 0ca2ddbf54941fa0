/*
 * Turns a 16-bit interaction code into a fixed Chinese label. The public static `local` method
 * splits the code into a command-type nibble and an index byte, then picks one of five per-type
 * lookup methods by the type. That method maps the index to a constant string. Unknown types and
 * unknown indices fall through to two formatter methods that build an "unsupported" message
 * carrying the hex value, so every int input yields a string and nothing throws. No state is kept,
 * and all lookups are static.
 */
package com.dorratec.protocol.constants;

/**
 * The class is package-private, so only code in this package can reach `local`.
 */
class InteractCodeLocalizer {

    public InteractCodeLocalizer() {}

    /**
     * Accepts any int, but only bits 0-15 are read. For example, 0x0022 goes to `readData` and
     * yields the pitch-angle read label, and 0x8022 goes to `writeData` for the matching set
     * label. 0x2022 has type 0x20, which no case handles, so it returns the unsupported-command
     * text with 0x20.
     */
    public static String local(int code) {
        // 高字节的高4位为命令类型，低字节为索引
        int cmd = 0xF0 & code >>> 8;
        // The index is always 0-255, and the high byte never changes which label is chosen within
        // a type.
        int index = 0xFF & code;
        // Only five of the sixteen possible type values are mapped; the other eleven reach the
        // default branch.
        switch (cmd) {
            case 0x00:
                return readData(index);
            case 0x40:
                return readCmd(index);
            case 0x80:
                return writeData(index);
            case 0xC0:
                return writeCmd(index);
            case 0x10:
                return contrCmd(index);
            default:
                // The masked type is passed, not the raw code, so an input of 0x2AFF reports 0x20.
                return unsupportedCmd(cmd);
        }
    }

    /**
     * Labels for data reads (type 0x00). Case order is not numeric and does not affect lookup, and
     * each index appears once because Java rejects duplicate constant case labels. Index 0x02
     * exists here but not in `writeData`, so 0x0002 gets a label while 0x8002 reports as
     * unsupported.
     */
    private static String readData(int index) {
        switch (index) {
            case 0x10:
                return "读取IMU控制寄存器";
            case 0x11:
                return "读取IMU状态寄存器";
            case 0x12:
                return "读取IMU陀螺标准差";
            case 0x1C:
                return "读取IMU AX";
            case 0x1D:
                return "读取IMU AY";
            case 0x1E:
                return "读取IMU AZ";
            case 0x1F:
                return "读取IMU GX";
            case 0x20:
                return "读取IMU GY";
            case 0x21:
                return "读取IMU GZ";
            case 0x22:
                return "读取俯仰角度";
            case 0x23:
                return "读取横滚角度";
            case 0x24:
                return "读取航向角度";
            case 0x25:
                return "读取俯仰微调";
            case 0x26:
                return "读取横滚微调";
            case 0x27:
                return "读取工作模式";
            case 0x2B:
                return "读取x轴编码器角度";
            case 0x2C:
                return "读取y轴编码器角度";
            case 0x2D:
                return "读取z轴编码器角度";
            case 0x04:
                return "读取软件版本";
            case 0x05:
                return "读取系统状态";
            case 0x09:
                return "读取调试模式";
            case 0x06:
                return "读取电池电压";
            case 0x07:
                return "读取开关机状态";
            case 0x7C:
                return "读取生产序列号(bit15-0)";
            case 0x7D:
                return "读取生产序列号(bit31-16)";
            case 0x7E:
                return "读取生产序列号(bit47-32)";
            case 0x7F:
                return "读取生产序列号(bit59-48)";
            case 0x5B:
                return "读取俯仰跟随死区";
            case 0x5C:
                return "读取横滚跟随死区";
            case 0x5D:
                return "读取航向跟随死区";
            case 0x5E:
                return "读取俯仰最大跟随速率";
            case 0x5F:
                return "读取横滚最大跟随速率";
            case 0x60:
                return "读取航向最大跟随速率";
            case 0x61:
                return "读取俯仰平滑度";
            case 0x62:
                return "读取横滚平滑度";
            case 0x63:
                return "读取航向平滑度";
            case 0x64:
                return "读取俯仰最大控制速率";
            case 0x65:
                return "读取横滚最大控制速率";
            case 0x66:
                return "读取航向最大控制速率";
            case 0x67:
                return "读取摇杆方向配置";
            case 0x68:
                return "读取相机厂商";
            case 0x69:
                return "读取电机力度";
            case 0x02:
                return "读取产品序列号";
            // Each lookup passes its own fixed tag, which appears verbatim in the message, so a
            // log line shows which table rejected the index.
            default:
                return unsupportedIndex("DATA_READ", index);
        }
    }

    /**
     * Labels for command queries (type 0x40). Many indices here, such as 0x50-0x52 and 0x90-0x92,
     * are also mapped by `writeCmd` to a write label. The type nibble alone therefore decides
     * whether a code reads as a query or a write.
     */
    private static String readCmd(int index) {
        switch (index) {
            case 0x47:
                return "查询读取展示模式设置";
            case 0x80:
                return "查询对外模块数";
            case 0x81:
                return "查询模块链路及代号";
            case 0x82:
                return "查询模块版本";
            case 0x90:
                return "查询读取x轴（俯仰轴）力矩";
            case 0x91:
                return "查询读取y轴（横滚轴）力矩";
            case 0x92:
                return "查询读取z轴（航向轴）力矩";
            case 0xA2:
                return "查询摇杆速度";
            case 0xA3:
                return "查询情景模式";
            case 0x50:
                return "查询读取跟焦器位置低16位";
            case 0x51:
                return "查询读取跟焦器位置高16位";
            case 0x52:
                return "查询读取跟焦器app虚拟滚轮位置";
            case 0x60:
                return "查询读取变焦器位置低16位";
            case 0x61:
                return "查询读取变焦器位置高16位";
            case 0x62:
                return "查询读取变焦器app虚拟滚轮位置";
            case 0x70:
                return "查询体感俯仰参数设置";
            case 0x71:
                return "查询体感横滚参数设置";
            case 0x72:
                return "查询体感航向参数设置";
            case 0xD0:
                return "查询读取补光灯模式";
            case 0xD1:
                return "查询读取补光灯亮度";
            case 0xD2:
                return "查询读取补光灯色温";
            default:
                return unsupportedIndex("CMD_READ", index);
        }
    }

    /**
     * Labels for data writes (type 0x80). Apart from lacking 0x02, it covers the same indices as
     * `readData`, with the set verb in place of the read verb.
     */
    private static String writeData(int index) {
        switch (index) {
            case 0x10:
                return "设置IMU控制寄存器";
            case 0x11:
                return "设置IMU状态寄存器";
            case 0x12:
                return "设置IMU陀螺标准差";
            case 0x1C:
                return "设置IMU AX";
            case 0x1D:
                return "设置IMU AY";
            case 0x1E:
                return "设置IMU AZ";
            case 0x1F:
                return "设置IMU GX";
            case 0x20:
                return "设置IMU GY";
            case 0x21:
                return "设置IMU GZ";
            case 0x22:
                return "设置俯仰角度";
            case 0x23:
                return "设置横滚角度";
            case 0x24:
                return "设置航向角度";
            case 0x25:
                return "设置俯仰微调";
            case 0x26:
                return "设置横滚微调";
            case 0x27:
                return "设置工作模式";
            case 0x2B:
                return "设置x轴编码器角度";
            case 0x2C:
                return "设置y轴编码器角度";
            case 0x2D:
                return "设置z轴编码器角度";
            case 0x04:
                return "设置软件版本";
            case 0x05:
                return "设置系统状态";
            case 0x09:
                return "设置调试模式";
            case 0x06:
                return "设置电池电压";
            case 0x07:
                return "设置开关机状态";
            case 0x7C:
                return "设置生产序列号(bit15-0)";
            case 0x7D:
                return "设置生产序列号(bit31-16)";
            case 0x7E:
                return "设置生产序列号(bit47-32)";
            case 0x7F:
                return "设置生产序列号(bit59-48)";
            case 0x5B:
                return "设置俯仰跟随死区";
            case 0x5C:
                return "设置横滚跟随死区";
            case 0x5D:
                return "设置航向跟随死区";
            case 0x5E:
                return "设置俯仰最大跟随速率";
            case 0x5F:
                return "设置横滚最大跟随速率";
            case 0x60:
                return "设置航向最大跟随速率";
            case 0x61:
                return "设置俯仰平滑度";
            case 0x62:
                return "设置横滚平滑度";
            case 0x63:
                return "设置航向平滑度";
            case 0x64:
                return "设置俯仰最大控制速率";
            case 0x65:
                return "设置横滚最大控制速率";
            case 0x66:
                return "设置航向最大控制速率";
            case 0x67:
                return "设置摇杆方向配置";
            case 0x68:
                return "设置相机厂商";
            case 0x69:
                return "设置电机力度";
            default:
                return unsupportedIndex("WRITE_DATA", index);
        }
    }

    /**
     * Labels for command writes (type 0xC0). This table mixes actions such as power on, power off
     * and system reset with register-style entries; the returned text is the only thing that tells
     * them apart.
     */
    private static String writeCmd(int index) {
        switch (index) {
            case 0x45:
                return "写入模块版本号";
            case 0x30:
                return "位置定点使能";
            case 0x31:
                return "位置定点控制寄存器";
            case 0x32:
                return "位置定点状态寄存器";
            case 0x33:
                return "位置定点俯仰";
            case 0x34:
                return "位置定点横滚";
            case 0x35:
                return "位置定点航向";
            case 0x36:
                return "位置定点移动时间（低16bit）";
            case 0x37:
                return "位置定点移动时间（高16bit）";
            case 0x38:
                return "进入手机控制模式";
            case 0x47:
                return "设置展示模式";
            case 0x10:
                return "获取BOOT地址";
            case 0x11:
                return "获取机械版本";
            case 0x12:
                return "获取BOOT版本";
            case 0x13:
                return "获取硬件版本";
            case 0x14:
                return "获取UUID低16位";
            case 0x15:
                return "获取UUID高16位";
            case 0x16:
                return "获取固件版本";
            case 0x21:
                return "功能事件";
            case 0x20:
                return "按键事件";
            case 0x05:
                return "保存";
            case 0x03:
                return "开机";
            case 0x04:
                return "关机";
            case 0x07:
                return "系统复位";
            case 0x80:
                return "V模式旋转启动/停止";
            case 0xA0:
                return "一键校准";
            case 0xA1:
                return "横竖拍切换";
            case 0xA2:
                return "摇杆速度";
            case 0xA3:
                return "情景模式";
            case 0xA4:
                return "跟踪灵敏度设置";
            case 0x50:
                return "写入跟焦器位置低16位";
            case 0x51:
                return "写入跟焦器位置高16位";
            case 0x52:
                return "写入跟焦器app虚拟滚轮位置";
            case 0x60:
                return "写入变焦器位置低16位";
            case 0x61:
                return "写入变焦器位置高16位";
            case 0x62:
                return "写入变焦器app虚拟滚轮位置";
            case 0x70:
                return "体感俯仰参数设置";
            case 0x71:
                return "体感横滚参数设置";
            case 0x72:
                return "体感航向参数设置";
            case 0x90:
                return "x轴（俯仰轴）力矩设置";
            case 0x91:
                return "y轴（横滚轴）力矩设置";
            case 0x92:
                return "z轴（航向轴）力矩设置";
            case 0xD0:
                return "补光灯模式设置";
            case 0xD1:
                return "补光灯亮度/色温值设置";
            case 0xD2:
                return "补光灯亮度/色温值调节";
            default:
                return unsupportedIndex("CMD_WRITE", index);
        }
    }

    /**
     * Labels for control commands (type 0x10). Only indices 0x01-0x0B are mapped, so 0x00 and
     * anything from 0x0C upward fall to the default.
     */
    private static String contrCmd(int index) {
        switch (index) {
            case 0x01:
                return "俯仰速度控制";
            case 0x02:
                return "横滚速度控制";
            case 0x03:
                return "航向速度控制";
            case 0x04:
                return "跟焦位置控制";
            case 0x05:
                return "变焦位置控制";
            case 0x06:
                return "设置体感俯仰参数";
            case 0x07:
                return "设置体感横滚参数";
            case 0x08:
                return "设置体感航向参数";
            case 0x09:
                return "设置追踪俯仰参数";
            case 0x0A:
                return "设置追踪航向参数";
            case 0x0B:
                return "设置相机变焦参数";
            default:
                return unsupportedIndex("CMD_CONTR", index);
        }
    }

    /**
     * `Integer.toHexString` gives lowercase digits without padding. Every type value reaching here
     * is a multiple of 0x10 no lower than 0x20, so it always prints as two digits, e.g. 0xE0 shows
     * as 0xe0.
     */
    private static String unsupportedCmd(int code) {
        return "暂未支持命令: 0x" + Integer.toHexString(code);
    }

    /**
     * The index is not padded, so 0x05 prints as 0x5 while 0xAB prints as 0xab. The tag is joined
     * between the two Chinese fragments with no spaces.
     */
    private static String unsupportedIndex(String cmd, int index) {
        return "暂未支持" + cmd + "索引: 0x" + Integer.toHexString(index);
    }

}
