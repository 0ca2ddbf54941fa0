/*
 * Runs sends and closes under one shared lock, so a close made through this sender cannot
 * interleave with a send. sendPacket returns false for a missing or closed socket instead of
 * throwing.
 */
package app.udp;

import androidx.annotation.RestrictTo;

import app.util2.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

import sender.SocketSender;

/**
 * UDP 发送套接字基类：提供线程安全的套接字发送能力
 * 确保多线程环境下对套接字的发送、状态检查操作具有原子性。
 * 同时提供资源释放的辅助方法。
 **/

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class BaseSocketSender implements SocketSender {

    public final Object lock = new Object();

    /**
     * 关闭 Closeable 资源
     *
     * @param closeable 可关闭的资源，可为空
     */
    @Override
    public void close(Closeable closeable) {
        // A null resource is ignored; any exception from close is logged and swallowed.
        if (closeable != null) {
            synchronized (lock) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    }


    /**
     * 发送数据包
     *
     * @param datagramSocket 用于发送的数据报套接字，可为空（为空时返回false）
     * @param packet         待发送的数据包，可为空（为空时返回false）
     * @return 发送成功返回true，套接字已关闭返回false
     * @throws IOException 底层网络异常时抛出
     */
    public boolean sendPacket(DatagramSocket datagramSocket,
                              DatagramPacket packet) throws IOException {
        if (datagramSocket == null || packet == null) {
            return false;
        }
        // 同步保证原子性
        synchronized (lock) {
            if (!datagramSocket.isClosed()) {
                datagramSocket.send(packet);
                return true;
            }
        }
        return false;
    }


}
