/*
 * Negotiates application protocols through Conscrypt. Each method first checks that the socket is
 * a Conscrypt socket, so for any other socket no protocol is read (null is returned) and no
 * protocols are set.
 */
package cd

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import w9.d0_2

/**
 * An ALPN helper for Conscrypt.
 */
class f_2 : h {
    override fun a(): Boolean = bd.f_2.d

    override fun b(socket: SSLSocket): String? {
        return if (c(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun c(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun d(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<String>
    ) {
        if (c(socket)) {
            // Session tickets are turned on only when protocols are offered on a Conscrypt socket,
            // together with the list converted by d0_2.d.
            Conscrypt.setUseSessionTickets(socket, true)
            val names = d0_2.d(protocols)
            Conscrypt.setApplicationProtocols(socket, names.toTypedArray())
        }
    }
}
