/*
 * Tracks one download and the notification that shows it. The fields are public and changed
 * directly by callers.
 */
package com.prinefen.middle.model;

import androidx.core.app.NotificationCompat;

public class DownloadModel {
    public  String url;
    public  String name ;
    public int notificationId ;
    public NotificationCompat.Builder builder ;
    /**
     * Starts at 0 and false, since the constructor does not set them.
     */
    public int downloadPercent;
    public boolean downloading;

    public DownloadModel(String url, String name, int notificationId, NotificationCompat.Builder builder) {
        this.url = url;
        this.name = name;
        this.notificationId = notificationId;
        this.builder = builder;
    }
}
