/*
 * Turns system Wi-Fi network-state broadcasts into onConnected or onDisConnected calls on a
 * listener. The owner builds it with a context and a listener, then calls registerReceiver to
 * start listening and unregisterReceiver to stop. The stored context serves both registration and
 * the SSID lookup made on connect.
 */
package com.prinefen.middle.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.prinefen.middle.util.NetUtils;

public class WifiChangeReceiver extends BroadcastReceiver{
    private final static String TAG = "WifiChangeReceiver";
    /**
     * This stored context, not the one handed to onReceive, is used for registration and for
     * reading the SSID.
     */
    private Context context;
    private WifiStateListener wifiStateListener;

    public interface WifiStateListener {
        void onConnected(String ssid);
        void onDisConnected();
    }

    public WifiChangeReceiver(Context ctx, WifiStateListener stateListener){
        context = ctx;
        wifiStateListener = stateListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if(WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())){
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if(info != null){
                String type = info.getTypeName();
                // The network type is compared by its name, so non-Wi-Fi types such as mobile
                // produce no callback.
                if(type.equals("WIFI")){
                    // Only CONNECTED and DISCONNECTED reach the listener; intermediate states such
                    // as CONNECTING are dropped.
                    if(info.getState() == NetworkInfo.State.CONNECTED){
                        // The SSID is read from the device through NetUtils rather than taken from
                        // the intent.
                        String ssIdString = NetUtils.getWifiSSID(this.context);
                        wifiStateListener.onConnected(ssIdString);
                    }else if(info.getState() == NetworkInfo.State.DISCONNECTED){
                        wifiStateListener.onDisConnected();
                    }
                }
            }
        }
    }

    /**
     * 注册
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registration goes through the application context, which is the same context
        // unregisterReceiver uses.
        context.getApplicationContext().registerReceiver(this,filter);
    }

    /**
     * 取消注册
     */
    public void unregisterReceiver() {
        // Android throws IllegalArgumentException here if this receiver is not currently
        // registered, for example on a second call.
        context.getApplicationContext().unregisterReceiver(this);
    }
}
