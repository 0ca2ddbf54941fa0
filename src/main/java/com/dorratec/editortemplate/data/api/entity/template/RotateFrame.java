/*
 * Describes a rotation frame: the rotation centre and scale stored as strings, plus an integer
 * rotation angle. All three values are given to the single constructor and can be replaced through
 * setters.
 */
package com.dorratec.editortemplate.data.api.entity.template;

public class RotateFrame {

    /**
     * A String rather than a point type, so its coordinate format is up to the code that writes
     * and parses it.
     */
    private String center; //旋转中心点

    /**
     * Also kept as a String, with no numeric check when it is set.
     */
    private String scale; //缩放比例

    //旋转角度
    private int rotate;

    /**
     * Stores the three arguments as given; null strings are accepted and only show up later as
     * "null" in toString.
     */
    public RotateFrame(String center, String scale, int rotate) {
        this.center = center;
        this.scale = scale;
        this.rotate = rotate;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    @Override
    public String toString() {
        return "RotateFrame{" +
                "center='" + center + '\'' +
                ", scale='" + scale + '\'' +
                ", rotate=" + rotate +
                '}';
    }
}
