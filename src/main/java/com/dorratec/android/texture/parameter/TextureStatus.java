/*
 * Tracks which lifecycle stage a drawing surface is in, as an observable enum that starts at
 * SURFACE_INIT.
 */
package com.dorratec.android.texture.parameter;

import app.observable.ObservableValue;

public class TextureStatus extends ObservableValue<TextureStatus.StatusType> {

    //surface的状态
    public enum StatusType {
        SURFACE_INIT(0),//初始化
        SURFACE_CREATE(1),//创建
        SURFACE_CHANGE(2),//改变
        SURFACE_UPDATE(3),//每次刷新数据
        SURFACE_DESTROY(4),//销毁

        ;
        public int Value;

        StatusType(int value) {
            this.Value = value;
        }

        public static StatusType[] getAllTypes() {
            return new StatusType[]{SURFACE_INIT, SURFACE_CREATE, SURFACE_CHANGE, SURFACE_UPDATE, SURFACE_DESTROY};
        }
    }

    public TextureStatus() {
        value = StatusType.SURFACE_INIT;
    }

    /**
     * True only after create or change; SURFACE_UPDATE, INIT and DESTROY all give false.
     */
    public boolean isSurfaceReady() {
        return value == StatusType.SURFACE_CREATE || value == StatusType.SURFACE_CHANGE;
    }
}
