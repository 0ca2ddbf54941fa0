package web.bridge;

import org.json.JSONArray;

/**
 * Web --> Native
 * 每次调用界面的具体行为封装成一个类，则有一个类能处理方法，则返回true
 */
public interface NativeMethodHandler {
    /**
     * 处理Web端调用的原生方法
     *
     * @param method 方法名
     * @param params 参数
     * @return 如果处理成功，则返回 true
     */
    boolean handle(String method, JSONArray params);
}
