/*
 * Holds one app entry in an upgrade list: its name, an icon id, selection and new-version flags,
 * and a progress value.
 */
package com.prinefen.middle.model;

public class Upgrade3DAppModel {
    private String name; //应用名称
    private boolean checked; //是否选中
    private boolean newApp; //是否有新应用
    /**
     * An Integer, so it is null when the no-arg constructor is used.
     */
    private Integer imageId;
    private int progress;


    public boolean isChecked() {
        return checked;
    }

    public Integer getImageId() {
        return imageId;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isNewApp() {
        return newApp;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewApp(boolean newApp) {
        this.newApp = newApp;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Upgrade3DAppModel() {
    }

    /**
     * Sets only the name and image. checked and newApp start false and progress starts at 0.
     */
    public Upgrade3DAppModel(String name,Integer imageId) {
        this.imageId = imageId;
        this.name = name;
    }
}
