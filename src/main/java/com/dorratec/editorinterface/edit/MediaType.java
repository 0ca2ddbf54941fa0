/*
 * Lists the supported media kinds, with ALL first. getAll returns a fresh array in declaration
 * order.
 */
package com.dorratec.editorinterface.edit;

/**
 * 支持的媒体文件类型
 */
public enum MediaType {
    /**
     * 按顺序来
     */
    ALL,
    IMAGE,
    GIF,
    VIDEO;

    public static MediaType[] getAll() {
        return new MediaType[]{
                ALL,
                IMAGE,
                GIF,
                VIDEO
        };
    }
}
