/*
 * Holds four version strings reported for a device: arm, mcu, fpga and armVersion.
 */
package com.prinefen.middle.model;

public class DeviceArmVersion {

    private String arm;
    private String mcu;
    private String fpga;
    private String armVersion;

    public String getArm() {
        return arm;
    }

    public String getArmVersion() {
        return armVersion;
    }

    public String getFpga() {
        return fpga;
    }

    public String getMcu() {
        return mcu;
    }

    public void setArm(String arm) {
        this.arm = arm;
    }

    public void setArmVersion(String armVersion) {
        this.armVersion = armVersion;
    }

    public void setFpga(String fpga) {
        this.fpga = fpga;
    }

    public void setMcu(String mcu) {
        this.mcu = mcu;
    }

    /**
     * The parameter order is arm, mcu, fpga, armVersion. All are Strings, so a swapped argument
     * will not fail to compile.
     */
    public DeviceArmVersion(String arm, String mcu, String fpga, String armVersion) {
        this.arm = arm;
        this.mcu = mcu;
        this.fpga = fpga;
        this.armVersion = armVersion;
    }

    /**
     * Leaves every field null until its setter runs.
     */
    public DeviceArmVersion() {
    }
}
