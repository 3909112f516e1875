/*
 * Holds app-wide constants: folder names for photos, videos, resources and install packages,
 * update-info URLs built on DOMAIN, a host name, network-type codes and an SSID placeholder.
 */
package com.prinefen.middle.constant;

public class Constants {
    public static final String PHOTO_DIR = "3dMagicPhoto"; //照片目录
    public static final String VIDEO_DIR = "3dMagicVideo"; //视频目录
    public static final String PUBLIC_RESOURCE_DIR = "3dMagicResource"; //资源目录
    /**
     * Unlike the three folder names above, this one starts with a slash.
     */
    public static final String INSTALL_PACKAGE_DIR = "/3DAPP_DIR"; //父安装文件路径

    public static final String DOMAIN = "http://files.vendor.example/"; //域名
    /**
     * Both update URLs are DOMAIN plus a file name, so changing DOMAIN moves both.
     */
    public static final String UPDATE_APP_MSG_URL = DOMAIN + "versions.xml"; //获取应用更新信息
    public static final String UPDATE_APP_MSG_URL_EN = DOMAIN + "versions_en.xml"; //获取应用更新信息,英文

    public static final String NETWORK_DNS = "www.brand.example";

    /**
     * The value -1 marks no network and stays apart from the 0 and 1 type codes.
     */
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    public final static String UN_KNOWN_WIFI_SSID = "<unknown ssid>";
}
