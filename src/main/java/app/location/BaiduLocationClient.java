/*
 * Wraps one Baidu LocationClient per instance. At construction the client gets a cached default
 * option with high accuracy, gcj02 coordinates and a repeat every 3000 ms. setOption swaps options
 * and stops a running client first, and listeners must be registered before start. The lock guards
 * creating, starting and stopping the client.
 */
package app.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduLocationClient {

    public LocationClient client = null;

    public LocationClientOption defaultOption, customOption;

    /**
     * Shared lock for client creation, start and stop; the other methods call the client without
     * it.
     */
    public final Object lock = new Object();

    /**
     * The Context goes straight to LocationClient; LocationManager passes in the application
     * context.
     */
    public BaiduLocationClient(Context context) throws Exception {
        synchronized (lock) {
            // Applies the default option right after creation, so the client is configured before
            // any start.
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(buildDefaultOption());
            }
        }
    }

    public LocationClientOption buildDefaultOption() {
        // Built once and cached, so every call returns the same object and later edits to it are
        // shared.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(
                    LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("gcj02");
            // 可选，设置发起定位请求的间隔，int类型，单位ms
            // 如果设置为0，则代表单次定位，即仅定位一次，默认为0
            // 如果设置非0，需设置1000ms以上才有效
            defaultOption.setScanSpan(3000);

            // 设置定位同时是否需要返回方向结果
            defaultOption.setNeedDeviceDirect(false);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(true);// 可选，是否需要地址描述
            defaultOption.SetIgnoreCacheException(false);// 可选，是否收集Crash信息，默认收集
            defaultOption.setIsNeedAltitude(false);// 可选，设置是否需要返回海拔高度信息

            // Address, location description and POI list are requested, so results carry address
            // fields such as country and city.
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true);
        }
        return defaultOption;
    }

    public LocationClientOption getCustomOption() {
        if (customOption == null) {
            customOption = new LocationClientOption();
        }
        return customOption;
    }

    /**
     * 检查Wi-Fi热点状态
     *
     * @return 发送请求后返回true 没有发送请求返回false
     */
    public boolean checkHotSpotState() {
        return client.requestHotSpotState();
    }

    /**
     * 重置option
     *
     * @param option 待设置的LocationClientOption
     * @return 始终返回false
     */
    public boolean setOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }

        // A running client is stopped before options change, and it stays stopped until start is
        // called again.
        if (client.isStarted()) {
            client.stop();
        }

        // The new option becomes customOption, so getCustomOption returns it afterwards.
        this.customOption = option;
        client.setLocOption(customOption);

        return false;
    }

    /**
     * 注册监听函数，需要在注册之后再启动百度定位
     *
     * @param listener 定位结果监听
     * @return 注册成功返回true 注册失败返回false
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            // Null listeners are ignored and report false.
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 获取LocationClient是否已经启动。LocationClient启动后才能调用定位请求，发起一次定位请求后，
     * 此接口返回true
     *
     * @return true表示已经启动 false表示未启动
     */
    public boolean isStarted() {
        return client.isStarted();
    }

    /**
     * 注销监听函数，在页面退出/退后台时应该注销该函数，避免内存泄露
     *
     * @param listener 需要注销的监听函数
     */
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 启动百度定位，需要先调用registerListener注册监听函数
     */
    public void start() {
        // Does nothing when no client was created.
        synchronized (lock) {
            if (client != null) {
                client.start();
            }
        }
    }

    /**
     * 停止百度定位，该方法调用后代表着定位服务停止，定位SDK内部也会释放定位所占用的相关资源，
     * 此时除非不再有定位诉求，否则不建议使用该方法停止定位
     */
    public void stop() {
        synchronized (lock) {
            // Calls stop only while the client is running.
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
