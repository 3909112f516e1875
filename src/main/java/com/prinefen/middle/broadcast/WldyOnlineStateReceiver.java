package com.prinefen.middle.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

import localbroadcast.ReceiverRecord;
import localbroadcast.LocalBroadcastManager;

/**
 * Listens for WLDY_ONLINE_STATE_CHANGE_ACTION through the local manager. register and unRegister
 * edit the manager's maps directly under the mReceivers lock that broadcastOnlineState also holds.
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
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        synchronized (localBroadcastManager.mReceivers) {
            // The same record object goes into the per-receiver list and each action list, so
            // unRegister can find it in both. Calling register twice adds a second record for the
            // same action.
            ReceiverRecord entry = new ReceiverRecord(filter, this);
            ArrayList<ReceiverRecord> filters = localBroadcastManager.mReceivers.get(this);
            if (filters == null) {
                filters = new ArrayList<ReceiverRecord>(1);
                localBroadcastManager.mReceivers.put(this, filters);
            }
            filters.add(entry);
            for (int i=0; i<filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entries = localBroadcastManager.mActions.get(action);
                if (entries == null) {
                    entries = new ArrayList<ReceiverRecord>(1);
                    localBroadcastManager.mActions.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    /**
     * 取消注册
     */
    public void unRegister() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        synchronized (localBroadcastManager.mReceivers) {
            // Returns null if this receiver was never registered, so a repeated or early
            // unRegister does nothing.
            ArrayList<ReceiverRecord> filters = localBroadcastManager.mReceivers.remove(this);
            if (filters == null) {
                return;
            }
            for (int i=filters.size()-1; i>=0; i--) {
                ReceiverRecord filter = filters.get(i);
                // Records already copied into a queued dispatch stay referenced there; the dead
                // flag marks them.
                filter.dead = true;
                for (int j=0; j<filter.filter.countActions(); j++) {
                    String action = filter.filter.getAction(j);
                    ArrayList<ReceiverRecord> receivers = localBroadcastManager.mActions.get(action);
                    if (receivers != null) {
                        // Walks backwards because remove(k) shifts the later elements. All records
                        // of this receiver for the action are removed, matched by identity.
                        for (int k=receivers.size()-1; k>=0; k--) {
                            ReceiverRecord rec = receivers.get(k);
                            if (rec.receiver == this) {
                                rec.dead = true;
                                receivers.remove(k);
                            }
                        }
                        // An empty action list is dropped so broadcastOnlineState finds null and
                        // queues nothing.
                        if (receivers.size() <= 0) {
                            localBroadcastManager.mActions.remove(action);
                        }
                    }
                }
            }
        }
    }
}
