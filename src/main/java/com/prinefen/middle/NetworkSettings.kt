package com.prinefen.middle

/**
 * The fixed addresses that the code names, read from Java system properties so that runs and tests
 * can point them at this machine (127.0.0.x); without a property the code's own values hold.
 * prinefen.device.ip: a device's access point (BuildConfig.ipAddr); prinefen.scan.address: where the
 * discovery scan goes (default: every interface's broadcast address); prinefen.http.host: the host
 * that HttpServer advertises in download URLs (default: this phone's Wi-Fi address);
 * prinefen.ping.host: the connectivity-check target (default: the time zone's DNS server).
 */
object NetworkSettings {
    @JvmStatic
    val deviceIp: String get() = System.getProperty("prinefen.device.ip", BuildConfig.ipAddr)
    @JvmStatic
    val scanAddress: String? get() = System.getProperty("prinefen.scan.address")
    @JvmStatic
    val httpHost: String? get() = System.getProperty("prinefen.http.host")
    @JvmStatic
    val pingHost: String? get() = System.getProperty("prinefen.ping.host")
}
