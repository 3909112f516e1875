/*
 * Each getter reads its system property again on every call, so a property set while the app runs
 * takes effect at the next read. deviceIp alone falls back to a build value; the others return
 * null when their property is unset.
 */
package com.prinefen.middle

/**
 * The fixed addresses that the code names, read from Java system properties so that runs and tests
 * can point them at this machine (127.0.0.x); without a property the code's own values hold.
 * prinefen.device.ip: a device's access point (BuildConfig.ipAddr); prinefen.scan.address: where the
 * discovery scan goes (default: every interface's broadcast address); prinefen.http.host: the host
 * that HttpServer advertises in download URLs (default: this phone's Wi-Fi address);
 * prinefen.ping.host: the connectivity-check target (default: the time zone's DNS server);
 * prinefen.web.host: host[:port] that serves the maker's web pages and files (default: each page's own host).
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
    @JvmStatic
    val webHost: String? get() = System.getProperty("prinefen.web.host")

    /** The page address [url] with its scheme and host put on prinefen.web.host when that is set. */
    @JvmStatic
    fun webUrl(url: String): String = webHost?.let { url.replaceFirst(Regex("^[a-z]+://[^/?]+"), "http://$it") } ?: url
}
