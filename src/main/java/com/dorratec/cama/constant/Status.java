package com.dorratec.cama.constant;

/**
 * 网络状态
 */
public enum Status {
    /**
     * States of a network request as seen by the UI.
     */
    LOADING,//加载中
    FAIL,//加载失败
    SUCCESS,//请求成功
    EMPTY//数据为空
}
