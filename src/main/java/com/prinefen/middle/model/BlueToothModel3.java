/*
 * Holds one Bluetooth device entry: name, MAC string and an int connection flag.
 */
package com.prinefen.middle.model;

public class BlueToothModel3 {

    private String name;
    private String mac;
    /**
     * An int, not a boolean, so callers compare it with their own values.
     */
    private int isConnected;

    public int getIsConnected() {
        return isConnected;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public void setIsConnected(int isConnected) {
        this.isConnected = isConnected;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BlueToothModel3(String name, String mac, int isConnected) {
        this.name = name;
        this.mac = mac;
        this.isConnected = isConnected;
    }

    /**
     * Leaves name and mac null and isConnected at 0.
     */
    public BlueToothModel3() {
    }
}
