/*
 * Holds render settings: the render size kept as a String, and an integer display type.
 */
package com.dorratec.editortemplate.data.api.entity.template;

/**
 * 渲染
 *
 */
public class Render {

    //用于渲染的像素大小
    private String renderSize; //渲染尺寸

    //显示类型 类别枚举值
    private int displayType; //显示模式

    /**
     * Sets only the size; displayType stays 0 until setDisplayType is called.
     */
    public Render(String renderSize) {
        this.renderSize = renderSize;
    }

    public String getRenderSize() {
        return renderSize;
    }

    public void setRenderSize(String renderSize) {
        this.renderSize = renderSize;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    @Override
    public String toString() {
        return "Render{" +
                "renderSize='" + renderSize + '\'' +
                ", displayType=" + displayType +
                '}';
    }
}
