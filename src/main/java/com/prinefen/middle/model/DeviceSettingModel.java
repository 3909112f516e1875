/*
 * Holds one device's settings snapshot, mostly ints and flags that are only stored and read here,
 * with no checks on their ranges. Fields are set either all at once through the long constructor
 * or one by one through the setters.
 */
package com.prinefen.middle.model;

public class DeviceSettingModel {

    private int vol;
    private int cor;
    private int light;
    private int playMode;
    private boolean breath;
    private int resolution;
    private boolean autoOpen;
    private String deviceType;
    private boolean runing;
    private boolean blueToothSwitch;
    private int deviceTypeIndex; //设备类型在列表中的index
    /**
     * imageX and imageY are not constructor parameters. They stay 0 until setImageX or setImageY
     * runs.
     */
    private int imageX;
    private int imageY;
    /**
     * fastStop, singleChipHeartbeat and longConnect are ints, not booleans, so callers compare
     * them with their own values.
     */
    private int fastStop;
    private int singleChipHeartbeat;
    private int longConnect; //是否支持长连接


    public int getVol() {
        return vol;
    }

    public int getCor() {
        return cor;
    }

    public int getLight() {
        return light;
    }

    public int getPlayMode() {
        return playMode;
    }

    public boolean isBreath() {
        return breath;
    }

    public int getResolution() {
        return resolution;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public void setCor(int cor) {
        this.cor = cor;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setBreath(boolean breath) {
        this.breath = breath;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isRuning() {
        return runing;
    }

    public void setRuning(boolean runing) {
        this.runing = runing;
    }

    public boolean isBlueToothSwitch() {
        return blueToothSwitch;
    }

    public void setBlueToothSwitch(boolean blueToothSwitch) {
        this.blueToothSwitch = blueToothSwitch;
    }

    public int getDeviceTypeIndex() {
        return deviceTypeIndex;
    }

    public void setDeviceTypeIndex(int deviceTypeIndex) {
        this.deviceTypeIndex = deviceTypeIndex;
    }

    public int getImageX() {
        return imageX;
    }

    public void setImageX(int imageX) {
        this.imageX = imageX;
    }

    public int getImageY() {
        return imageY;
    }

    public void setImageY(int imageY) {
        this.imageY = imageY;
    }

    public int getFastStop() {
        return fastStop;
    }

    public void setFastStop(int fastStop) {
        this.fastStop = fastStop;
    }

    public int getSingleChipHeartbeat() {
        return singleChipHeartbeat;
    }

    public void setSingleChipHeartbeat(int singleChipHeartbeat) {
        this.singleChipHeartbeat = singleChipHeartbeat;
    }

    public int getLongConnect() {
        return longConnect;
    }

    public void setLongConnect(int longConnect) {
        this.longConnect = longConnect;
    }

    /**
     * Many parameters are neighbouring ints. The order is vol, cor, light, playMode, then
     * resolution after breath, then deviceTypeIndex, fastStop, singleChipHeartbeat, longConnect. A
     * swap still compiles, so match the order exactly.
     */
    public DeviceSettingModel(int vol, int cor, int light, int playMode, boolean breath, int resolution, boolean autoOpen, String deviceType, boolean runing, boolean blueToothSwitch, int deviceTypeIndex, int fastStop, int singleChipHeartbeat, int longConnect) {
        this.vol = vol;
        this.cor = cor;
        this.light = light;
        this.playMode = playMode;
        this.breath = breath;
        this.resolution = resolution;
        this.autoOpen = autoOpen;
        this.deviceType = deviceType;
        this.runing = runing;
        this.blueToothSwitch = blueToothSwitch;
        this.deviceTypeIndex = deviceTypeIndex;
        this.fastStop = fastStop;
        this.singleChipHeartbeat = singleChipHeartbeat;
        this.longConnect = longConnect;
    }

    /**
     * Leaves deviceType null, flags false and ints 0.
     */
    public DeviceSettingModel() {
    }
}
