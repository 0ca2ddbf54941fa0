package com.dorratec.cama.camera.teach.data;

/**
 * 引导页面
 */
public enum TeachingPage {
    /**
     * Constants appear in the order the guide pages are shown.
     */
    WELCOME,          // 欢迎页面
    LOADING,        // 加载页面
    INSTALL_LEVEL,   // 安装水平仪
    FUNCTION_TEACHING,  // 功能教学
    STABILIZER_KEY,      // 稳定器按键教学
    TRIGGER,      // 触发器
    FINISH     // 完成页面
}
