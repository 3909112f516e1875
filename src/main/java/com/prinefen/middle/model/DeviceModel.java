/*
 * Holds a device's display name, connection flag and an int connection type.
 */
package com.prinefen.middle.model;

/**
 * It has only the implicit no-arg constructor, so the name starts null, the flag false and the
 * type 0.
 */
public class DeviceModel {
    private String name; //名称
    private boolean isConneted; //是否连接
    private int connectType; //连接类型

    public String getName() {
        return name;
    }

    public boolean isConneted() {
        return isConneted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConneted(boolean conneted) {
        isConneted = conneted;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }
}
