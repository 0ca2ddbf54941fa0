/*
 * An observable value that carries camera lifecycle notifications: parameter setup, EGL handling
 * and parameter teardown.
 */
package com.dorratec.camera.parameter.camera;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

public class CameraUpdate extends ObservableValue<CameraUpdate.UpdateType> {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public CameraUpdate() {
    }

    /**
     * 更新类型
     */
    public enum UpdateType {
        /**
         * 初始化参数回调
         */
        UPDATE_PARAMETER_INIT,
        /**
         * 处理是否更新EGL设置
         */
        UPDATE_EGL,
        /**
         * Marks the teardown of camera parameters.
         */
        UPDATE_PARAMETER_DESTROY;

        /**
         * Returns a new array of all three types in declaration order.
         */
        public static UpdateType[] all() {
            return new UpdateType[]{
                    UPDATE_PARAMETER_INIT,
                    UPDATE_EGL,
                    UPDATE_PARAMETER_DESTROY
            };
        }
    }
}
