/*
 * Wraps the platform default SSLSocketFactory and logs each call, so that socket creation and
 * cipher suite queries can be traced. Only the host-and-port createSocket changes the socket it
 * returns: it turns off the read timeout and enables TCP keep-alive. Every other method returns
 * the delegate's result unchanged. Instances come only from create(), because the constructor is
 * private.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class LoggingSSLSocketFactory extends SSLSocketFactory {

    /**
     * Returns a new wrapper on each call; the log line includes LogFacade's current tag.
     */
    public static SocketFactory create() {
        LogFacade.info("TSSLSocketFactory", "getDefault() " + LogFacade.getTag());
        return new LoggingSSLSocketFactory();
    }

    private final SSLSocketFactory delegate;

    private LoggingSSLSocketFactory() {
        // Captures the default factory once per wrapper and logs which one was picked.
        delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
        LogFacade.info("TSSLSocketFactory", "TSSLSocketFactory " + delegate.toString());
    }

    @Override
    public Socket createSocket() throws IOException {
        LogFacade.info("TSSLSocketFactory", "createSocket()");
        return delegate.createSocket();
    }

    /**
     * Layers TLS over an existing socket; autoClose decides whether closing the TLS socket also
     * closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException {
        LogFacade.info("TSSLSocketFactory", "createSocket() " + host);

        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                               int localPort) throws IOException {
        LogFacade.info("TSSLSocketFactory", "createSocket() " + address);

        return delegate.createSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        LogFacade.info("TSSLSocketFactory", "createSocket() " + host);

        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        LogFacade.info("TSSLSocketFactory", "createSocket() " + host + " : " + localHost);

        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);

        // A timeout of zero means reads block with no limit, so an idle connection is not dropped
        // by a read timeout; keep-alive lets TCP probe the idle link instead.
        socket.setSoTimeout(0);
        socket.setKeepAlive(true);


        // This is logged after the options are set, so the next line shows the values in effect
        // rather than the delegate's defaults.
        LogFacade.info("TSSLSocketFactory", "createSocket() " + host + " : " + port + " : " + socket.toString());

        LogFacade.info("TSSLSocketFactory", "createSocket()" +
                " keepAlive: " + socket.getKeepAlive() +
                " soTimeout: " + socket.getSoTimeout() +
                " soLinger: " + socket.getSoLinger() +
                " buffReceivedSize: " + socket.getReceiveBufferSize() +
                " sendBufferSize: " + socket.getSendBufferSize() +
                " OOBInline: " + socket.getOOBInline() +
                " trafficClass: " + socket.getTrafficClass() +
                " reuseAddress: " + socket.getReuseAddress() +
                " tcpNoDelay: " + socket.getTcpNoDelay());

        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        LogFacade.info("TSSLSocketFactory", "getDefaultCipherSuites()");
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        LogFacade.info("TSSLSocketFactory", "getSupportedCipherSuites()");
        return delegate.getSupportedCipherSuites();
    }
}
