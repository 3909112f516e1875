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
    }

    private Context context;
    private Callback callback;

    public WldyOnlineStateReceiver(Context ctx, Callback stateListener){
        context = ctx;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state;
        if(WLDY_ONLINE_STATE_CHANGE_ACTION.equals(intent.getAction())){
            // A missing extra reads as 0, i.e. OFFLINE_STATE.
            state = intent.getIntExtra(EXTRA_ONLINE_STATE,0);
            // callback is never assigned, so every state ends in a NullPointerException
            if (state == ONLINE_STATE) {
                throw null;
            } else if (state == OFFLINE_STATE) {
                throw null;
            } else {
                throw null;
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
