/*
 * Keeps Wi-Fi connectivity under watch from onCreate until onDestroy, so that subclasses can
 * respond to it. On Android R and later it registers a ConnectivityManager callback limited to
 * Wi-Fi transport; on earlier versions it uses WifiChangeReceiver. Both routes lead to the same
 * two handlers. A connection registers the SSID with UdpServer, restarts the HTTP server and scans
 * for devices. A loss clears the stored SSID and closes every device in DefaultDevicePool.
 */
package com.prinefen.middle.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import com.prinefen.middle.MainApplication
import com.prinefen.middle.broadcast.WifiChangeReceiver
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.util.NetUtils
import java.util.concurrent.atomic.AtomicReference

open class NetworkListenActivity : BaseActivity() {
    private val TAG = "NetworkListenActivity"
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var wifiChangeReceiver: WifiChangeReceiver? = null
    private val ssid = AtomicReference<String>("")

    companion object {
        private const val TAG = "NetworkListenActivity"
    }

    /**
     * Synchronized on the activity, so overlapping connect events are handled one at a time. The
     * device registration sits in its own try block, so if it fails the server restart and scan
     * still run. A throwing restart, however, skips the scan.
     */
    @Synchronized
    private fun doOnConnected(wifiSSID: String) {
        try {
            UdpServer.addSingleDevice(wifiSSID)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }

        try {
            HttpServer.getInstance().reStartServer()
            UdpServer.scanDevice()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }
    }

    /**
     * This method is not synchronized, so it can run at the same time as doOnConnected. Null
     * entries in the pool are skipped.
     */
    private fun doOnDisConnected() {
        ssid.set("")
        val devicesList: Collection<IDevice?> = DefaultDevicePool.getAll()

        for (device in devicesList) {
            device?.close()
        }
    }

    private fun listenNetwork() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // The SSID is read through the application context, not from the Network object passed
            // in.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                val wifiSSID = NetUtils.getWifiSSID(MainApplication.getContext())
                doOnConnected(wifiSSID)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                doOnDisConnected()
            }
        }
        // The callback is stored in a field so that unRegisterNetworkListener can remove the same
        // instance later.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(), networkCallback as ConnectivityManager.NetworkCallback
        )
    }

    private fun registerNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            listenNetwork()
        } else {
            registerWifiBroadcast()
        }
    }

    private fun registerWifiBroadcast() {
        wifiChangeReceiver = WifiChangeReceiver(this, object : WifiChangeReceiver.WifiStateListener {
            override fun onConnected(wifiSSID: String) {
                doOnConnected(wifiSSID)
            }

            override fun onDisConnected() {
                doOnDisConnected()
            }
        })
        wifiChangeReceiver!!.registerReceiver()
    }

    /**
     * Only one of these two fields is set, depending on the branch taken at registration, so only
     * that listener gets unregistered.
     */
    private fun unRegisterNetworkListener() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        networkCallback?.apply {
            connectivityManager.unregisterNetworkCallback(this)
        }
        wifiChangeReceiver?.apply {
            unregisterReceiver()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerNetworkListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterNetworkListener()
    }
}
