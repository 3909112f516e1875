/*
 * Reports connectivity and Wi-Fi details through the platform ConnectivityManager and WifiManager.
 * getNetWorkState reads the active network's transport, then confirms real reachability with
 * isInternetAvailableWithIcmp, which pings one address on that network and blocks the caller while
 * it waits. getWifiIp returns a host configured in NetworkSettings if there is one, and otherwise
 * the IPv4 address of a Wi-Fi network. Scanning takes two steps: scanWifi starts a scan, and
 * getWifiList later reads whatever results the system has cached.
 */
package com.prinefen.middle.util

import android.content.Context
import android.icu.util.TimeZone
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.prinefen.middle.MainApplication
import com.prinefen.middle.NetworkSettings
import com.prinefen.middle.model.WifiModel
import java.net.Inet4Address
import java.util.regex.Pattern
import kotlinx.coroutines.runBlocking

object NetUtils {
    private const val TAG = "NetUtils"

    /**
     * 检查网络类型和是否能访问互联网
     * TRANSPORT_WIFI  1
     * TRANSPORT_CELLULAR  0
     * 没有网络 -1
     */
    @JvmStatic
    fun getNetWorkState(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        //检测当前网络是否能访问互联网
        if (activeNetwork != null) {
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Wi-Fi is tested before cellular, so a network with both transports reports 1. Any
            // other transport falls through to -1.
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                //有wifi 没有Internet 时返回 -1
                return if (isInternetAvailableWithIcmp(activeNetwork)) {
                    1
                } else {
                    -1
                }
            } else if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                //Cellular 连接
                if (isInternetAvailableWithIcmp(activeNetwork)) {
                    // A cellular network whose ping fails does not return here; it falls through
                    // to the final -1.
                    return 0
                }
            }
        }
        return -1
    }

    /**
     * 获得WIFI设备的IP
     */
    @JvmStatic
    fun getWifiIp(): String {
        // A non-null httpHost from NetworkSettings is returned as is, and no network is looked at.
        NetworkSettings.httpHost?.let { return it }
        val connectivityManager =
                MainApplication.getContext().getSystemService(ConnectivityManager::class.java) as ConnectivityManager

        // 获取所有网络
        val networks = connectivityManager.allNetworks
        var wifiNetwork: Network? = null

        // 查找 Wi-Fi 网络
        for (network in networks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Only the first Wi-Fi network in allNetworks is used.
            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                wifiNetwork = network
                break
            }
        }

        if (wifiNetwork == null) {
            return ""
        }

        // 获取 Wi-Fi 网络的 IP 地址
        val linkProperties = connectivityManager.getLinkProperties(wifiNetwork)
        if (linkProperties == null) {
            return ""
        }

        // IPv6 addresses are skipped. A link holding both an IPv6 and an IPv4 address returns the
        // IPv4 one, and a link with only IPv6 gives an empty string.
        val address = linkProperties.linkAddresses?.firstOrNull { it.address is Inet4Address }
        return address?.address?.hostAddress ?: ""
    }

    /**
     * 获得WIFI设备的SSID
     */
    @JvmStatic
    fun getWifiSSID(context: Context): String {
        val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return if (wifiInfo == null) {
            ""
        } else {
            val ssid = wifiInfo.ssid
            // The platform reports this placeholder when the SSID cannot be read, and it becomes
            // an empty string here.
            if ("<unknown ssid>" == ssid) {
                ""
            } else {
                // The SSID of a connected network comes wrapped in double quotes. Every quote
                // character is removed, so "Home" becomes Home.
                val pat = Pattern.compile("\"")
                val mat = pat.matcher(ssid!!)
                mat.replaceAll("")
            }
        }
    }

    /**
     * int 转 ip
     */
    private fun intToIp(ipInt: Int): String {
        val builder: StringBuilder = StringBuilder()
        // Bytes are read lowest first, so 0x0100A8C0 gives 192.168.0.1. Masking with 0xFF keeps
        // each part in 0..255, even for negative ints.
        builder.append(ipInt and 0xFF).append(".")
        builder.append(ipInt shr 8 and 0xFF).append(".")
        builder.append(ipInt shr 16 and 0xFF).append(".")
        builder.append(ipInt shr 24 and 0xFF)
        return builder.toString()
    }

    /**
     * 扫描WIFI，获取WIFI名字列表
     */
    fun getWifiList(context: Context): List<WifiModel> {
        val wifiList = HashSet<WifiModel>()
        val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // scanResults holds the system's last scan, so it is only fresh after scanWifi has run and
        // finished. Entries with an empty SSID are dropped, and because the entries go through a
        // set, the returned order is not the scan order.
        val results = wifiManager.scanResults
        for (item in results) {
            if (!TextUtils.isEmpty(item.SSID)) {
                wifiList.add(WifiModel(item.SSID, item.BSSID))
            }
        }
        return wifiList.toList()
    }

    /**
     * 通过 ICMP 协议检测是否能访问互联网
     */
    fun isInternetAvailableWithIcmp(netWork: Network): Boolean {
        var reachable = false
        runBlocking {
            val target = if (TimeZone.getDefault().id == "Asia/Shanghai") {
                // 中国地区ping阿里
                "223.5.5.5"
            } else {
                // 其他地区ping谷歌DNS
                "8.8.8.8"
            }
            val timeout = 8000
            val count = 4
            // 发送 ping 包, 4 次里只要有一次成功即认为可以访问互联网
            val host = netWork.getByName(NetworkSettings.pingHost ?: target)
            // map runs all four probes before any() reads them, and runBlocking holds the calling
            // thread throughout. An unreachable target can therefore block for about 4 x 8000 ms.
            reachable = (0 until count).map { host.isReachable(timeout) }.any { it }
        }
        return reachable
    }

    /**
     * 检查 wifi 是否开启
     */
    fun isWifiEnable(context: Context): Boolean {
        val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    /**
     * 扫描 wifi
     */
    fun scanWifi(context: Context) {
        val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // This only starts the scan; the results show up later in getWifiList.
        wifiManager.startScan()
    }
}
