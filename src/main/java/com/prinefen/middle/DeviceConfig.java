/*
 * Holds a fixed table of device models, each with its frame geometry, frame rate, upload chunk
 * size and a comma list of features, and answers feature queries by searching that list. The
 * constructor pads the list with commas so has can match whole names, and it seeds showLightWarn
 * from that list; the six other run-time flags start false. The remaining per-model numbers, such
 * as the angle scale, image coordinates and cloud port, are constants, and only the name length
 * depends on the mini check. Each constant is a single shared instance, so a setter changes the
 * value every caller sees for the rest of the process.
 */
package com.prinefen.middle;

/**
 * One entry per device model, keyed by the type that the device number names (the part after the
 * first "_", with paired models joined as "P80/G80"). Bin devices (mini, P11, P20, C11-CD, T11) turn
 * frames of resolution = 2 * led into cor columns of led / 2 points; CS devices play a transcoded
 * video of the given resolution. Feature flags come as a comma list of the supportX names without
 * "support" (and "mini", "hasAnglePicture"). The mutable flags are switched at run time by the ARM
 * version a CS device reports.
 */
public enum DeviceConfig {
    /**
     * Bin rows keep resolution equal to 2 * led: V20 has led 42 and resolution 84, so its 360
     * columns carry 21 points each.
     */
    V20("V20", 10, 360, 42, 25, 84, 1024, "mini,editName,turnOnTurnOff"),
    V32("V32", 11, 360, 64, 25, 128, 1024, "mini,editName,turnOnTurnOff"),
    Y1510("Y1510", 12, 360, 64, 25, 128, 1024, "mini,editName,turnOnTurnOff"),
    P11("P11", 20, 360, 64, 25, 128, 4096, "editName,sortPlayList,turnOnTurnOff,setCloudDomain"),
    P20("P20", 21, 360, 150, 25, 300, 4096, "editName,sortPlayList,turnOnTurnOff,setCloudDomain"),
    C11_CD("C11-CD", 22, 360, 64, 25, 128, 4096, "editName,sortPlayList,turnOnTurnOff"),
    T11("T11", 23, 360, 64, 25, 128, 4096, "editName,sortPlayList"),
    /**
     * CS rows carry led 0 and upload frame size 0, and they run at 30 fps against 25 for the bin
     * rows above.
     */
    X56("X56", 1, 360, 0, 30, 720, 0, "matrix,overlay,matrixPosition,clearMatrixPosition,editName,sortPlayList,turnOnTurnOff,tone,angleAdjust,setOrientation,controlMatch,allMatch,changeSpeed,networkingControl,resetToSingleDevice,modifyRouterWifi,modifyDeviceWifiPwd,showCloudDeviceNo,setCloudDomain"),
    X65("X65", 2, 360, 0, 30, 720, 0, "matrix,overlay,matrixPosition,clearMatrixPosition,editName,sortPlayList,turnOnTurnOff,tone,angleAdjust,setOrientation,controlMatch,allMatch,changeSpeed,networkingControl,resetToSingleDevice,modifyRouterWifi,modifyDeviceWifiPwd,showCloudDeviceNo,setCloudDomain"),
    X50("X50", 3, 360, 0, 30, 720, 0, "matrix,matrixPosition,clearMatrixPosition,editName,sortPlayList,turnOnTurnOff,tone,angleAdjust,controlMatch,allMatch,networkingControl,resetToSingleDevice,modifyRouterWifi,modifyDeviceWifiPwd,showCloudDeviceNo,setCloudDomain"),
    /**
     * P65 takes its resolution from the build configuration, so whether getSupport1024Mask holds
     * for it depends on that build value.
     */
    P65("P65", 4, 360, 0, 30, BuildConfig.P65_Resolotion, 0, "matrix,matrixPosition,clearMatrixPosition,editName,sortPlayList,turnOnTurnOff,tone,angleAdjust,hasAnglePicture,moveImage,uploadAngleImage,controlMatch,allMatch,networkingControl,resetToSingleDevice,modifyRouterWifi,modifyDeviceWifiPwd,showCloudDeviceNo,setCloudDomain"),
    /**
     * A80 is the only row whose list names showLightWarn, so it is the only model that starts with
     * the light warning on.
     */
    A80("A80", 5, 360, 0, 30, 1024, 0, "matrix,editName,sortPlayList,turnOnTurnOff,angleAdjust,modifyRouterWifi,modifyDeviceWifiPwd,showCloudDeviceNo,setCloudDomain,showLightWarn"),
    P80S_M80("P80S/M80", 6, 360, 0, 30, 1024, 0, "editName,sortPlayList,turnOnTurnOff,modifyRouterWifi,modifyDeviceWifiPwd,setCloudDomain"),
    P80_G80("P80/G80", 7, 360, 0, 30, 1024, 0, "editName,sortPlayList,turnOnTurnOff,modifyRouterWifi,modifyDeviceWifiPwd,setCloudDomain"),
    P50S_G50("P50S/G50", 8, 360, 0, 30, 720, 0, "editName,sortPlayList,turnOnTurnOff,modifyRouterWifi,modifyDeviceWifiPwd,setCloudDomain"),
    V38("V38", 9, 360, 0, 30, 720, 0, "editName,sortPlayList,turnOnTurnOff"),
    V215("V215", 13, 360, 0, 30, 720, 0, "editName,sortPlayList,turnOnTurnOff");

    private final String deviceType;
    /**
     * The sortIndex values are all distinct: CS models take 1 to 9 and 13, the mini models 10 to
     * 12, and the other bin models 20 to 23.
     */
    private final int sortIndex;
    private final int cor;
    private final int led;
    private final int fps;
    private final int resolution;
    private final int uploadFrameSize;
    private final String flags;
    /**
     * This is the only mutable flag seeded from the feature list; the six below start false until
     * a setter switches them.
     */
    private boolean showLightWarn;
    private boolean supportHidePlayList;
    private boolean supportLongConnectSwitch;
    private boolean supportFastStop;
    private boolean supportMCUHeartbeat;
    private boolean supportGetRouterWifiPwd;
    private boolean supportConnectCloudWithAccountAndPsw;

    DeviceConfig(String deviceType, int sortIndex, int cor, int led, int fps, int resolution, int uploadFrameSize, String flags) {
        this.deviceType = deviceType;
        this.sortIndex = sortIndex;
        this.cor = cor;
        this.led = led;
        this.fps = fps;
        this.resolution = resolution;
        this.uploadFrameSize = uploadFrameSize;
        // Padding lets the first and last names match the same ",name," pattern as the middle
        // ones; for V20 the stored text becomes ",mini,editName,turnOnTurnOff,".
        this.flags = "," + flags + ",";
        this.showLightWarn = has("showLightWarn");
    }

    /**
     * Searching for the name with commas on both sides matches whole entries only: has("matrix")
     * on a list holding just matrixPosition finds no ",matrix," and returns false.
     */
    private boolean has(String flag) {
        return flags.contains("," + flag + ",");
    }

    public String getDeviceType() { return deviceType; }
    public int getSortIndex() { return sortIndex; }
    /**
     * mini is an entry in the list rather than a field, so V20, V32 and Y1510 are the only mini
     * models.
     */
    public boolean isMini() { return has("mini"); }
    public int getCor() { return cor; }
    public int getLed() { return led; }
    public int getFps() { return fps; }
    /**
     * Width and height both return resolution, so every frame is square, for example 720 by 720 on
     * X50.
     */
    public int getResolutionW() { return resolution; }
    public int getResolutionH() { return resolution; }
    public int getUploadFrameSize() { return uploadFrameSize; }
    /**
     * Every model gets the same 1024 here, unlike getUploadFrameSize, which is 0 for CS rows.
     */
    public int getUploadOTAFileSize() { return 1024; }
    /** Device angle units per full turn; 360 means degrees are sent as they are. */
    public int getAngle() { return 360; }
    public boolean getAngleHLBit() { return false; }
    /**
     * Mini models allow 24 characters for a video name and all others allow 30, so V20 gives 24
     * and P11 gives 30.
     */
    public int getVideoNameLength() { return isMini() ? 24 : 30; }
    public int getImageMaxX() { return 100; }
    public int getImageMaxY() { return 100; }
    /**
     * The centre values are half of the 100 by 100 image range on each axis.
     */
    public int getImageCenterX() { return 50; }
    public int getImageCenterY() { return 50; }
    public int getCloudServerPort() { return 1883; }

    /**
     * Each getter below tests one listed name and none implies another; for example, A80 lists
     * matrix without matrixPosition or overlay.
     */
    public boolean getSupportMatrix() { return has("matrix"); }
    /** Matrix models of resolution 1024 cut with the Mask1024 asset masks (FFmpegCropToolkit). */
    public boolean getSupport1024Mask() { return getSupportMatrix() && resolution == 1024; }
    public boolean getSupportOverlay() { return has("overlay"); }
    public boolean getSupportMatrixPosition() { return has("matrixPosition"); }
    public boolean getSupportClearMatrixPosition() { return has("clearMatrixPosition"); }
    public boolean getSupportEditName() { return has("editName"); }
    public boolean getSupportSortPlayList() { return has("sortPlayList"); }
    public boolean getSupportTurnOnTurnOff() { return has("turnOnTurnOff"); }
    public boolean getSupportTone() { return has("tone"); }
    public boolean getSupportAngleAdjust() { return has("angleAdjust"); }
    public boolean getSupportSetOrientation() { return has("setOrientation"); }
    public boolean getSupportControlMatch() { return has("controlMatch"); }
    public boolean getSupportAllMatch() { return has("allMatch"); }
    public boolean getSupportChangeSpeed() { return has("changeSpeed"); }
    public boolean getSupportNetworkingControl() { return has("networkingControl"); }
    public boolean getSupportResetToSingleDevice() { return has("resetToSingleDevice"); }
    public boolean getSupportModifyRouterWifi() { return has("modifyRouterWifi"); }
    public boolean getSupportModifyDeviceWifiPwd() { return has("modifyDeviceWifiPwd"); }
    public boolean getSupportShowCloudDeviceNo() { return has("showCloudDeviceNo"); }
    public boolean getSupportSetCloudDomain() { return has("setCloudDomain"); }
    public boolean getHasAnglePicture() { return has("hasAnglePicture"); }
    public boolean getSupportMoveImage() { return has("moveImage"); }
    public boolean getSupportUploadAngleImage() { return has("uploadAngleImage"); }

    /**
     * The value starts from the list check made in the constructor; after setShowLightWarn runs,
     * the list no longer decides the result.
     */
    public boolean getShowLightWarn() { return showLightWarn; }
    public void setShowLightWarn(boolean v) { showLightWarn = v; }
    /**
     * These six flags have no list entry and are false on every model until their setters run.
     */
    public boolean getSupportHidePlayList() { return supportHidePlayList; }
    public void setSupportHidePlayList(boolean v) { supportHidePlayList = v; }
    public boolean getSupportLongConnectSwitch() { return supportLongConnectSwitch; }
    public void setSupportLongConnectSwitch(boolean v) { supportLongConnectSwitch = v; }
    public boolean getSupportFastStop() { return supportFastStop; }
    public void setSupportFastStop(boolean v) { supportFastStop = v; }
    public boolean getSupportMCUHeartbeat() { return supportMCUHeartbeat; }
    public void setSupportMCUHeartbeat(boolean v) { supportMCUHeartbeat = v; }
    public boolean getSupportGetRouterWifiPwd() { return supportGetRouterWifiPwd; }
    public void setSupportGetRouterWifiPwd(boolean v) { supportGetRouterWifiPwd = v; }
    public boolean getSupportConnectCloudWithAccountAndPsw() { return supportConnectCloudWithAccountAndPsw; }
    public void setSupportConnectCloudWithAccountAndPsw(boolean v) { supportConnectCloudWithAccountAndPsw = v; }
}
