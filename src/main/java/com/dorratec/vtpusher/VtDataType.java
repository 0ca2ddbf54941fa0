/*
 * Tells whether video input arrives as bytes or through a Surface.
 */
package com.dorratec.vtpusher;

public enum VtDataType {
    // 字节数据流
    ByteType,
    // Surface数据
    SurfaceType;
}
