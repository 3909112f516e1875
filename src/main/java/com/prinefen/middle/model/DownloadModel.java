package com.prinefen.middle.model;

import notification.NotificationBuilder;

public class DownloadModel {
    public  String url;
    public  String name ;
    public int notificationId ;
    public NotificationBuilder builder ;
    public int downloadPercent;
    public boolean downloading;

    public DownloadModel(String url, String name, int notificationId, NotificationBuilder builder) {
        this.url = url;
        this.name = name;
        this.notificationId = notificationId;
        this.builder = builder;
    }
}
