/*
 * Tags three pixel layouts, NV21, YUV420P and RGBA, each with a numeric code and a description;
 * neither field has an accessor here.
 */
package com.dorratec.renderengine.bean;

public enum TextureFormat  {

    NV21(1,"nv21 data"),
    YUV420P(2,"yuv420p(I420)"),
    RGBA(3,"rgba");
    private  final int formatValue;
    private final String formaDescription;
    TextureFormat(int formatValue, String formaDescription) {
        this.formatValue = formatValue;
        this.formaDescription = formaDescription;
    }

}
