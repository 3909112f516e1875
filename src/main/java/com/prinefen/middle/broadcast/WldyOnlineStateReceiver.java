package com.prinefen.middle.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Listens for WLDY_ONLINE_STATE_CHANGE_ACTION through the local manager.
 */
public class WldyOnlineStateReceiver extends LocalBroadcastReceiver {

    public interface Callback {
        void onOnline();
        void onOffline();
        void onConnecting();
    }

    private Context context;
    private Callback callback;

    public WldyOnlineStateReceiver(Context ctx, Callback stateListener){
        context = ctx;
        callback = stateListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state;
        if(WLDY_ONLINE_STATE_CHANGE_ACTION.equals(intent.getAction())){
            // A missing extra reads as 0, i.e. OFFLINE_STATE.
            state = intent.getIntExtra(EXTRA_ONLINE_STATE,0);
            // Any state other than online and offline, such as CONNECTING_STATE, reads as connecting.
            if (state == ONLINE_STATE) {
                callback.onOnline();
            } else if (state == OFFLINE_STATE) {
                callback.onOffline();
            } else {
                callback.onConnecting();
            }
        }
    }

    /**
     * 注册
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocalBroadcastReceiver.WLDY_ONLINE_STATE_CHANGE_ACTION);
        // Calling register twice adds a second record for the same action.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
    }

    /**
     * 取消注册
     */
    public void unRegister() {
        // A repeated or early unRegister does nothing.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }
}
