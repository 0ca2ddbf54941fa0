/*
 * Builds the server base URLs once, when the class is initialised, from the system property
 * cama.server, with a fixed fallback host for each. Most of them append a path suffix directly
 * after the host value. When the property is set, every URL uses that one value as its host, and
 * the value must end with a slash because the suffix is appended with no separator.
 */
package com.dorratec.cama;

/**
 * 配置服务器接口地址
 */
public final class ServerUrls {


    public static final boolean SERVER_DEBUG_ENABLED = false;

    public static final boolean SERVER_FEATURE_ENABLED = false;

    /**
     * OSS地址
     */
    public static final String OSS_BASE_URL = System.getProperty("cama.server", "https://oss.vendor.example/") + "public/inner/cami/";

    /**
     * Cami接口地址
     */
    public static final String CAMI_API_URL = System.getProperty("cama.server", "https://api.vendor.example/") + "route/cami/v1/";

    /**
     * Cami V2接口地址
     */
    public static final String CAMI_V2_API_URL = System.getProperty("cama.server", "https://api.vendor.example/") + "route/camiv2/v2/";

    /**
     * Cami V2 基础地址
     */
    public static final String CAMI_V2_BASE_URL = System.getProperty("cama.server", "https://api.vendor.example/") + "route/camiv2/";

    /**
     * H5页面地址
     */
    public static final String H5_BASE_URL = System.getProperty("cama.server", "https://h5.vendor.example/");

    /**
     * User Center 接口地址
     */
    public static final String USER_CENTER_API_URL = System.getProperty("cama.server", "https://api.vendor.example/") + "route/usercenter/v1/";

    /**
     * 合同接口基础地址
     */
    public static final String CONTRACTS_URL = System.getProperty("cama.server", "https://contracts.vendor.example/");


}
