/*
 * Holds a picture-rotation setting: an enable flag and an integer angle, both set through the
 * constructor.
 */
package com.dorratec.editortemplate.data.api.entity.template;

/**
 * 画面旋转配置
 *
 */
public class Rotate {

    //是否启用旋转,true为启用，false表示不启用
    private boolean enable;

    /**
     * Stored as an int, so fractional angles cannot be represented, and no range or normalisation
     * is applied.
     */
    private int rotate; //旋转的角度

    /**
     * No default constructor is declared, so both values must be supplied when the object is
     * created.
     */
    public Rotate(boolean enable, int rotate) {
        this.enable = enable;
        this.rotate = rotate;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    @Override
    public String toString() {
        return "Rotate{" +
                "enable=" + enable +
                ", rotate=" + rotate +
                '}';
    }
}
