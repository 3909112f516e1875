package com.prinefen.middle;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.prinefen.turkey";
    public static final String BUILD_TYPE = "turkey";
    public static final int VERSION_CODE = 337;
    public static final String VERSION_NAME = "3.3.7";
    public static final String APP_NAME = "MY HOLOGRAM";
    public static final Boolean isDev = false;
    public static final Boolean isFixCrc = false;
    public static final Boolean isModifyWifi = false;
    public static final Integer P65_Resolotion = 1024;
    public static final Boolean supportCloud = false;
    public static final Boolean supportUpateApp = false;
    public static final String execlude_module = "3,5";
    public static final String ipAddr = "192.168.4.1";
}
