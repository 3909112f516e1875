// Stand-in for PictureSelector's LocalMedia (see PictureSelector): one chosen file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;
    private final String mimeType;

    /**
     * Fixed at construction here, while PictureSelector's LocalMedia sets them through setters.
     */
    public LocalMedia(String path, String realPath, String mimeType) {
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
