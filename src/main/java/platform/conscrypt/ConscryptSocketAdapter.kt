/*
 * Applies Conscrypt-specific TLS setup, session tickets and ALPN protocol names, only to sockets
 * that Conscrypt reports as its own, and leaves other sockets untouched.
 */
package platform.conscrypt

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

import network.Protocol

import platform.ConscryptPlatform
import platform.Platform

class ConscryptSocketAdapter : SocketAdapter {
    companion object Factory{
        /**
         * Returns null rather than an adapter when the Conscrypt platform is not supported.
         */
        fun createIfSupported(): SocketAdapter? {
            if(ConscryptPlatform.isSupported()){
                return  ConscryptSocketAdapter()
            }
            return null
        }
    }
    override fun isSupported() = ConscryptPlatform.isSupported()
    override fun getSelectedProtocol(sslSocket: SSLSocket) = if (isConscryptSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    override fun isConscryptSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)
    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isConscryptSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Converts protocols to ALPN names through Platform before handing them to Conscrypt
            // as an array.
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }
}
