package com.prinefen.middle.ui.platform.common.camera;

/**
 * ISO及曝光参数
 */
public class Options {
    /**
     * 默认iso
     */
    public static final int DEFAULT_ISO = 50;

    /**
     * 曝光时间
     */
    public static final int DEFAULT_EXPOSURE_TIME = 21 * 1000 * 1000;

    /**
     * 最大曝光时间
     */
    public static final int DEFAULT_MAX_EXPOSURE_TIME = 65 * 1000 * 1000;

    /**
     * 最小曝光时间
     */
    public static final int DEFAULT_MIN_EXPOSURE_TIME = 15 * 1000 * 1000;

    /**
     * 默认步长
     */
    public static final int DEFAULT_STEP = 100 * 1000;
}
