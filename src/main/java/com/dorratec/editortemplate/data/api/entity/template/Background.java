/*
 * Holds the background settings for a template as plain fields (type, colour, resource ID, local
 * file path, blur radius and an enable flag). createBackground builds one from a stored
 * TemplateBackground record, or returns a transparent colour background when there is no record.
 */
package com.dorratec.editortemplate.data.api.entity.template;

import com.dorratec.editortemplate.data.database.model.template.config.TemplateBackground;

/**
 * 背景配置
 *
 */
public class Background {

    //背景类型 1纯色背景
    private int backgroundType; //枚举

    //颜色背景
    private String backgroundColor; //颜色值

    public long getBackgroundResourceId() {
        return backgroundResourceId;
    }

    public void setBackgroundResourceId(long backgroundResourceId) {
        this.backgroundResourceId = backgroundResourceId;
    }

    /**
     * Set by createBackground from the stored record, and left at 0 on the null path.
     */
    private long backgroundResourceId; //素材ID

    /**
     * Starts as an empty string rather than null, so a Background built with the no-argument
     * constructor has a non-null path until a setter replaces it.
     */
    private String backgroundFilePath = ""; //本地资源地址

    //进行模糊处理
    private float backgroundBlurRadius; //模糊半径

    //true启用背景，false不启用背景
    private boolean enable;

    /**
     * Copies type, colour, resource ID, file path and blur radius from data field by field; enable
     * is never copied, so it stays false on both paths. With data == null the result is type 1
     * with colour "#00000000" and every other field at its default, for example blur radius 0.0
     * and an empty file path.
     */
    public static Background createBackground(TemplateBackground data) {
        if (data == null) {
            Background background = new Background();
            background.setBackgroundType(1); //type为1 颜色背景
            background.setBackgroundColor("#00000000"); //透明背景色
            return background;
        }
        Background background = new Background();
        background.setBackgroundType(data.getBackgroundType());
        background.setBackgroundColor(data.getBackgroundColor());
        background.setBackgroundResourceId(data.getBackgroundResourceId());
        background.setBackgroundFilePath(data.getBackgroundFilePath());
        background.setBackgroundBlurRadius(data.getBackgroundBlurRadius());
        return background;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundFilePath() {
        return backgroundFilePath;
    }

    public void setBackgroundFilePath(String backgroundFilePath) {
        this.backgroundFilePath = backgroundFilePath;
    }

    public float getBackgroundBlurRadius() {
        return backgroundBlurRadius;
    }

    public void setBackgroundBlurRadius(float backgroundBlurRadius) {
        this.backgroundBlurRadius = backgroundBlurRadius;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

}
