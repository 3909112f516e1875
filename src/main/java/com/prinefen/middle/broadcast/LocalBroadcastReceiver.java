/*
 * Holds the action names, extra keys and state values shared by in-process broadcasts, plus a
 * helper that posts an online-state intent through LocalBroadcastManager. Receivers extend this
 * class to get the constants. Senders call broadcastOnlineState with one of the actions and one of
 * the state values.
 */
package com.prinefen.middle.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinefen.middle.MainApplication;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class LocalBroadcastReceiver extends BroadcastReceiver {
    /**
     * Every action string is built from this prefix, so changing it changes what both senders and
     * receivers compare against.
     */
    private static final String packageName = "com.prinefen.turkey";
    //广播action
    public static final String WLDY_SETTING_ACTION = packageName + ".WLDY_SETTING"; //发送给续航精灵的配置信息
    public static final String WIFI_CHANGE_ACTION = packageName + ".WIFI_CHANGE"; //wifi改变
    public static final String COEUS_RECONNECT_SOCKET = packageName + ".COEUS_RECONNECT_SOCKET"; //重连socket
    public static final String COEUS_ONLINE_STATE_CHANGE_ACTION = packageName + ".COEUS_ONLINE_STATE_CHANGE"; //屏WIFI连接状态改变
    public static final String WLDY_ONLINE_STATE_CHANGE_ACTION = packageName + ".WLDY_ONLINE_STATE_CHANGE"; //续航精灵云连接状态改变
    public static final String WLDY_CONNECT_ACTION = packageName + ".WLDY_CONNECT_ACTION"; //续航精灵连接回调

    //用于广播key
    public static final String EXTRA_ONLINE_STATE = "EXTRA_ONLINE_STATE";
    /**
     * Unlike EXTRA_ONLINE_STATE, this key and the next are short literal names rather than
     * constant-style names.
     */
    public static final String EXTRA_WIFI_SSID = "ssid";
    public static final String EXTRA_VERSION = "version"; //续航精灵版本号

    //用于广播value
    public static final int OFFLINE_STATE = 0;
    public static final int ONLINE_STATE = 1;
    public static final int CONNECTING_STATE = 2;

    /**
     * Queues an intent carrying the state for the local receivers registered for that action. It
     * only enqueues; nothing is delivered inside this call.
     */
    public static void broadcastOnlineState(String action,int state){
        Context context = MainApplication.getContext();
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_ONLINE_STATE,state);
        // LocalBroadcastManager keeps delivery inside this process, and getInstance returns one
        // shared manager.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
