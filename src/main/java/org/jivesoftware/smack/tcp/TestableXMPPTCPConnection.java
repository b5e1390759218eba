package org.jivesoftware.smack.tcp;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Smack's TCP connection seen through {@link TestableXMPPConnection}; the fast-login connection
 * extends it.
 */
public class TestableXMPPTCPConnection extends XMPPTCPConnection implements TestableXMPPConnection {

    public TestableXMPPTCPConnection(XMPPTCPConnectionConfiguration config) {
        super(config);
    }

    /**
     * Rebuilds the reader and writer over the socket, through the compression handler when one
     * is set. Smack 4.1.9 keeps this step private.
     */
    void initReaderAndWriter() throws IOException {
        try {
            Method init = XMPPTCPConnection.class.getDeclaredMethod("initReaderAndWriter");
            init.setAccessible(true);
            init.invoke(this);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
