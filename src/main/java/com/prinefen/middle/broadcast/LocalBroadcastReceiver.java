package com.prinefen.middle.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinefen.middle.MainApplication;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import localbroadcast.ReceiverRecord;
import localbroadcast.LocalBroadcastManager;

import dispatch.BroadcastDispatch;

public abstract class LocalBroadcastReceiver extends BroadcastReceiver {
    /**
     * Prefix of every action below; receivers match the full string, so changing it renames all of
     * these actions at once.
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
    public static final String EXTRA_WIFI_SSID = "ssid";
    public static final String EXTRA_VERSION = "version"; //续航精灵版本号

    //用于广播value
    public static final int OFFLINE_STATE = 0;
    public static final int ONLINE_STATE = 1;
    public static final int CONNECTING_STATE = 2;

    /**
     * Queues an intent carrying the state for the local receivers registered for that action. It
     * only enqueues; nothing is delivered inside this call. The whole scan holds the mReceivers
     * lock, the same lock register and unRegister take, so it never sees a half-edited list.
     */
    public static void broadcastOnlineState(String action,int state){
        Context context = MainApplication.getContext();
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_ONLINE_STATE,state);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        synchronized (manager.mReceivers) {
            final String action1 = intent.getAction();
            final String type = intent.resolveTypeIfNeeded(manager.mAppContext.getContentResolver());
            final Uri data = intent.getData();
            final String scheme = intent.getScheme();
            final Set<String> categories = intent.getCategories();
            final boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) intent.toString();
            // Null when nothing is registered for this action; then nothing is queued.
            ArrayList<ReceiverRecord> entries = manager.mActions.get(intent.getAction());
            if (entries != null) {
                if (debug) entries.toString();
                ArrayList<ReceiverRecord> receivers = null;
                for (int i=0; i<entries.size(); i++) {
                    ReceiverRecord receiver = entries.get(i);
                    if (debug) Objects.toString(receiver.filter);
                    // A record already taken in this pass is skipped, so a record listed twice is
                    // queued once.
                    if (receiver.broadcasting) {
                        continue;
                    }

                    int match = receiver.filter.match(action1, type, scheme, data,categories, "LocalBroadcastManager");
                    if (match >= 0) {
                        if (debug) Integer.toHexString(match);
                        if (receivers == null) {
                            receivers = new ArrayList<ReceiverRecord>();
                        }
                        receivers.add(receiver);
                        receiver.broadcasting = true;
                    }
                }
                // Flags are cleared before queueing so the next broadcast can match these records
                // again.
                if (receivers != null) {
                    for (int i=0; i<receivers.size(); i++) {
                        receivers.get(i).broadcasting = false;
                    }
                    manager.mPendingBroadcasts.add(new BroadcastDispatch(intent, 12, receivers));
                    // At most one message 1 is kept waiting. Further dispatches wait in
                    // mPendingBroadcasts until it is handled.
                    if (!manager.mHandler.hasMessages(1)) {
                        manager.mHandler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
