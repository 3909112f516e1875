/*
 * Each constant carries the file name extension returned by getMime, dot included, ready to append
 * to a base name.
 */
package com.prinefen.middle.ui.base;

/**
 * File kinds the resource and camera screens save, with the file name extension of each.
 */
public enum MimeType {
    MP4(".mp4"),
    JPG(".jpg");

    private final String mime;

    MimeType(String mime) {
        this.mime = mime;
    }

    public String getMime() {
        return mime;
    }
}
