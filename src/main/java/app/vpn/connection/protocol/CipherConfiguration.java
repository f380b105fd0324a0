/*
 * Adapts a Protocol's cipher and port into a ServerEndpoint, returning the cipher string as the
 * host. The Protocol constructor reads both values and delegates to the two-argument constructor.
 * The 0–65535 IntRange annotations are lint hints and are not checked at runtime.
 */
package app.vpn.connection.protocol;

import androidx.annotation.IntRange;

import com.cyvano.vpn.models.Protocol;

import app.vpn.api.endpoint.ServerEndpoint;

public final class CipherConfiguration implements ServerEndpoint {
    public final String cipher;
    @IntRange(from=(long)0, to=(long)65535)
    public final int port;

    @Override
    public String getHost() {
        return this.cipher;
    }

    @Override
    public int getPort() {
        return this.port;
    }

    public CipherConfiguration(Protocol protocol) {
        this(protocol.getCipher(), protocol.getPort());
    }

    public CipherConfiguration(String cipher, @IntRange(from=(long)0, to=(long)65535) int port) {
        super();
        this.cipher = cipher;
        this.port = port;
    }
}
