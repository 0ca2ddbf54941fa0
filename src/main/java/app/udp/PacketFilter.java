package app.udp;

import androidx.annotation.NonNull;

import packet2.Packet2;

/**
 * 自定义数据包过滤器接口
 * <p>
 * 功能：
 * 定义数据包过滤规则的接口，用于过滤不感兴趣的数据包，只处理符合条件的包。
 */
public interface PacketFilter {
    /**
     * 判断数据包是否接受处理
     *
     * @param packet 待过滤的数据包，非空
     * @return true表示接受处理，false表示丢弃
     */
    boolean accept(@NonNull Packet2 packet);
}
