/*
 * Declares the ALPN operations: availability, reading the selected protocol, configuring protocols
 * and socket support.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnHelper {
    boolean isAvailable();

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String str, List<String> list);

    boolean supportsAlpn(SSLSocket sslSocket);
}
