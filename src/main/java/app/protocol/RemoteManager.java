/*
 * Holds the context, the mode and the one remote session behind RemoteFacade. init validates and
 * stores the mode and context, and createSession then builds a server-side or client-side
 * connection from that mode. Every session call is guarded by isNotReady(), which is true while
 * the session is null. release clears the session and drops it, so guarded calls become no-ops
 * again. The order init → createSession → … → release is required: createSession switches on mode,
 * and switching on a null enum throws NullPointerException.
 */
package app.protocol;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.NetworkUtils;
import com.dorratec.remotetransmitter.RemoteMode;

import app.util2.Logger;
import viewmodel.ViewModelLocator;
import io.Accessory;
import io.Message2;
import message.Envelope;

import java.util.Collections;
import java.util.List;

/**
 * 远程交互的基础管理类，负责初始化、创建和释放远程会话。
 */
public class RemoteManager {


    public Context context;
    public RemoteMode mode;
    /**
     * Null both before createSession and after release; isNotReady() checks only this field.
     */
    public RemoteConnection session;

    public boolean isNotReady() {
        return session == null;
    }

    /**
     * 获取已连接的设备列表。
     *
     * @return 设备列表，未初始化时为空列表。
     */
    @NonNull
    public List<Accessory> getDevices() {
        // The empty list returned before the session exists is Collections.emptyList(), which
        // cannot be modified.
        return isNotReady() ? Collections.emptyList() : session.getDevices();
    }

    /**
     * 初始化远程交互模块。
     *
     * @param application 应用上下文。
     * @param remoteMode  远程交互模式，遥控模式或接收模式。
     * @param isDebug     调试模式标志。
     * @throws IllegalArgumentException 如果模式无效。
     */
    public void init(Application application, RemoteMode remoteMode, boolean isDebug) {
        // Any mode other than SERVER or CLIENT is rejected before the context or mode is stored,
        // so a failed init leaves the earlier values in place.
        if (!(remoteMode == RemoteMode.SERVER || remoteMode == RemoteMode.CLIENT)) {
            throw new IllegalArgumentException("error mode," + remoteMode);
        }

        this.context = application.getApplicationContext();
        this.mode = remoteMode;
        // This clears any listener already set on the ViewModelLocator holder instance.
        ViewModelLocator.Holder.getInstance().setListener(null);
        // Debug builds log at VERBOSE level; otherwise only ASSERT-level messages get through.
        Logger.setLevel(isDebug ? Logger.VERBOSE : Logger.ASSERT);
    }

    /**
     * 判断指定设备是否在线。
     *
     * @param str 设备ID。
     * @return 在线返回true，否则返回false。
     */
    public boolean isDeviceOnline(@NonNull String str) {
        return !isNotReady() && this.session.isDeviceConnected(str);
    }

    /**
     * 判断网络是否可用。
     *
     * @return true表示网络可用，false表示网络不可用。
     */
    public boolean isNetworkOk() {
        // 判断是否连有wifi
        boolean wifiConnected = NetworkUtils.isWifiConnected();
        // 判断是否开启wifi热点
        boolean hotspotEnabled = NetworkUtils.isWifiApEnabled(context);
        // 判断是否连接上流量
        boolean mobile = NetworkUtils.isMobileConnected(context);

        // With Wi-Fi connected, the network counts as usable only if the hotspot is off; without
        // Wi-Fi, only if mobile data is off. For example, Wi-Fi off and mobile off gives true.
        if (wifiConnected) {
            return !hotspotEnabled;
        }
        return !mobile;
    }

    /**
     * 获取本地设备信息。
     *
     * @return 本地设备信息。
     */
    @Nullable
    public Accessory getLocalDevice() {
        return RemoteHelper.getDeviceInfo(context);
    }

    /**
     * 回复消息。
     *
     * @param messageSpec 消息规范。
     */
    public <T extends Message2, X extends Envelope<T>> void send(
            @NonNull MessageResult<T, X> messageSpec
    ) {
        if (isNotReady()) {
            return;
        }
        // A null consumer means the cloned envelope is sent exactly as it is; send goes through
        // sendRequest and sendNoReply goes through sendError.
        this.session.sendRequest(messageSpec, null);
    }

    /**
     * 回复参数错误消息。
     *
     * @param messageSpec 消息规范。
     */
    public <T extends Message2, X extends Envelope<T>> void sendNoReply(
            @NonNull MessageResult<T, X> messageSpec
    ) {
        if (isNotReady()) {
            return;
        }
        this.session.sendError(messageSpec, null);
    }

    /**
     * 判断网络连接状态。
     *
     * @return 网络连接是否有效。
     */
    public boolean isNetworkConnected() {
        return RemoteHelper.isNetworkConnected(this.context);
    }

    /**
     * 根据模式创建远程会话。
     */
    public void createSession() {
        // Any other mode leaves the session unchanged, but init already rejects every mode except
        // these two.
        switch (mode) {
            case SERVER:
                this.session = new ServerRemoteConnection(this.context);
                break;
            case CLIENT:
                this.session = new ClientRemoteConnection(this.context);
                break;
            default:
                break;
        }
    }

    /**
     * 释放资源并清理。
     */
    public void release() {
        if (isNotReady()) {
            return;
        }
        // The session is told to clear first and then dropped, so a second release call returns at
        // the guard.
        this.session.clear();
        if (this.session != null) {
            this.session = null;
        }
    }

}
