/*
 * Wraps an existing HttpsURLConnection so a request body written through it is gzip-compressed,
 * while the other overridden calls, TLS ones included, go straight to the wrapped connection. The
 * constructor adds a gzip Content-Encoding request header to the wrapped connection, and
 * getOutputStream lazily builds one GZIPOutputStream over that connection's body stream and hands
 * the same stream back on later calls. Socket factory and hostname verifier settings must reach
 * the wrapped connection before it connects, since it makes the TLS handshake. The caller writes
 * the body, closes the returned stream to emit the gzip trailer, then reads the uncompressed
 * response from the wrapped connection.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

/**
 * A proxy for HttpsURLConnection that gzip-compresses the request body and
 * marks it with a "Content-Encoding: gzip" header.
 */
public  final class GzipRequestHttpsConnection extends HttpsURLConnection {
    /**
     * All request, response and TLS state lives here; the overridden getters read it rather than
     * the fields this object inherits.
     */
    private HttpsURLConnection conn;
    /**
     * Stays null until the first getOutputStream call; keeping it means repeated calls extend one
     * gzip stream rather than opening a new one.
     */
    private GZIPOutputStream gzi;

    /**
     *
     * @param conn The HttpsURLConnection to compress.
     */
    public GzipRequestHttpsConnection(HttpsURLConnection conn){
        // Only satisfies the superclass constructor, which needs a URL; getURL below reads it from
        // the wrapped connection instead.
        super(conn.getURL());
        this.conn = conn;
        // HttpURLConnection throws IllegalStateException when request properties are added after
        // connecting, so the wrapped connection passed in must still be unconnected.
        conn.addRequestProperty("Content-Encoding", "gzip");
    }

    @Override
    public  final OutputStream getOutputStream() throws IOException {
        // The GZIPOutputStream constructor writes the gzip header straight into the wrapped
        // connection's output stream, which needs setDoOutput(true) and a request method already
        // set on the wrapped connection.
        if (gzi == null)
            gzi = new GZIPOutputStream (conn.getOutputStream());

        // Closing the returned stream writes the gzip trailer and closes the wrapped connection's
        // stream; reading the response before that would leave the body unfinished.
        return gzi;
    }

    @Override
    public  final String toString() {
        return "GZIPRequestHttpsUrlConnection(" + conn.toString() + ")";
    }

    @Override
    public  final int hashCode() {
        return conn.hashCode();
    }

    @Override
    public  final String getHeaderFieldKey(int i) {
        return conn.getHeaderFieldKey(i);
    }

    @Override
    public  final boolean equals(Object o) {
        // A wrapper equals itself; otherwise the result is whatever the wrapped connection's
        // equals gives for o, and another wrapper is not unwrapped first, unlike the plain HTTP
        // wrapper's equals.
        return o == this || conn.equals(o);
    }

    /**
     * Deliberately not forwarded, because a fixed length given for the uncompressed body would
     * disagree with the number of gzip bytes that are actually sent.
     */
    @Override
    public final void setFixedLengthStreamingMode(int i) {
        // ignored
    }

    @Override
    public final void setFixedLengthStreamingMode(long i) {
        // ignored
    }

    @Override
    public  final String getHeaderField(int i) {
        return conn.getHeaderField(i);
    }

    @Override
    public  final void connect() throws IOException {
        conn.connect();
    }

    @Override
    public  final boolean getInstanceFollowRedirects() {
        return conn.getInstanceFollowRedirects();
    }

    @Override
    public  final int getConnectTimeout() {
        return conn.getConnectTimeout();
    }

    final public  int getContentLength() {
        return conn.getContentLength();
    }

    @Override
    public  final String getContentType() {
        return conn.getContentType();
    }

    @Override
    public  final long getHeaderFieldDate(String s, long l) {
        return conn.getHeaderFieldDate(s, l);
    }

    @Override
    public  final String getContentEncoding() {
        return conn.getContentEncoding();
    }

    @Override
    public  final void disconnect() {
        conn.disconnect();
    }

    @Override
    public  final long getExpiration() {
        return conn.getExpiration();
    }

    @Override
    public  final long getDate() {
        return conn.getDate();
    }

    @Override
    public  final InputStream getErrorStream() {
        return conn.getErrorStream();
    }

    @Override
    public  final long getLastModified() {
        return conn.getLastModified();
    }

    @Override
    public  final String getHeaderField(String s) {
        return conn.getHeaderField(s);
    }

    @Override
    public  final Map<String, List<String>> getHeaderFields() {
        return conn.getHeaderFields();
    }

    @Override
    public  final int getHeaderFieldInt(String s, int i) {
        return conn.getHeaderFieldInt(s, i);
    }

    @Override
    public  final Object getContent() throws IOException {
        return conn.getContent();
    }

    @Override
    public  final Object getContent(Class[] classes) throws IOException {
        return conn.getContent(classes);
    }

    @Override
    public  final InputStream getInputStream() throws IOException {
        // The response stream is passed through as is, with no decompression applied.
        return conn.getInputStream();
    }

    @Override
    public  final boolean getDoInput() {
        return conn.getDoInput();
    }

    @Override
    public  final boolean getDoOutput() {
        return conn.getDoOutput();
    }

    @Override
    public  final boolean getAllowUserInteraction() {
        return conn.getAllowUserInteraction();
    }

    @Override
    public  final boolean getDefaultUseCaches() {
        return conn.getDefaultUseCaches();
    }

    @Override
    public  final void addRequestProperty(String s, String s1) {
        conn.addRequestProperty(s, s1);
    }

    @Override
    public  final String getCipherSuite() {
        return conn.getCipherSuite();
    }

    @Override
    public  final HostnameVerifier getHostnameVerifier() {
        return conn.getHostnameVerifier();
    }

    @Override
    public  final long getIfModifiedSince() {
        return conn.getIfModifiedSince();
    }

    @Override
    public  final Certificate[] getLocalCertificates() {
        return conn.getLocalCertificates();
    }

    @Override
    public  final Principal getLocalPrincipal() {
        return conn.getLocalPrincipal();
    }

    @Override
    public  final Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        return conn.getPeerPrincipal();
    }

    @Override
    public  final void setChunkedStreamingMode(int i) {
        // Forwarded, unlike fixed-length mode, because chunked transfer does not require knowing
        // the compressed size in advance.
        conn.setChunkedStreamingMode(i);
    }

    @Override
    public  final void setInstanceFollowRedirects(boolean b) {
        conn.setInstanceFollowRedirects(b);
    }

    @Override
    public  final void setRequestMethod(String s) throws ProtocolException {
        conn.setRequestMethod(s);
    }

    @Override
    public  final void setConnectTimeout(int i) {
        conn.setConnectTimeout(i);
    }

    @Override
    public  final String getRequestMethod() {
        return conn.getRequestMethod();
    }

    @Override
    public  final int getResponseCode() throws IOException {
        return conn.getResponseCode();
    }

    @Override
    public  final void setReadTimeout(int i) {
        conn.setReadTimeout(i);
    }

    @Override
    public  final int getReadTimeout() {
        return conn.getReadTimeout();
    }

    @Override
    public  final URL getURL() {
        return conn.getURL();
    }

    @Override
    public  final String getResponseMessage() throws IOException {
        return conn.getResponseMessage();
    }

    @Override
    public  final boolean usingProxy() {
        return conn.usingProxy();
    }

    @Override
    public  final Permission getPermission() throws IOException {
        return conn.getPermission();
    }

    @Override
    public  final void setDoInput(boolean b) {
        conn.setDoInput(b);
    }

    @Override
    public  final void setDoOutput(boolean b) {
        conn.setDoOutput(b);
    }

    @Override
    public  final void setAllowUserInteraction(boolean b) {
        conn.setAllowUserInteraction(b);
    }

    @Override
    public  final void setUseCaches(boolean b) {
        conn.setUseCaches(b);
    }

    @Override
    public  final boolean getUseCaches() {
        return conn.getUseCaches();
    }

    @Override
    public  final void setIfModifiedSince(long l) {
        conn.setIfModifiedSince(l);
    }

    @Override
    public  final void setDefaultUseCaches(boolean b) {
        conn.setDefaultUseCaches(b);
    }

    @Override
    public  final String getRequestProperty(String s) {
        return conn.getRequestProperty(s);
    }

    @Override
    public  final Map<String, List<String>> getRequestProperties() {
        return conn.getRequestProperties();
    }

    @Override
    public  final SSLSocketFactory getSSLSocketFactory() {
        return conn.getSSLSocketFactory();
    }

    @Override
    public  final Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        // Certificates and principals come from the handshake made by the wrapped connection,
        // since connect and the streams are forwarded to it.
        return conn.getServerCertificates();
    }

    @Override
    public  final void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        // Forwarded so the verifier applies when the wrapped connection checks the host name
        // during its own handshake; it must be set before connecting.
        conn.setHostnameVerifier(hostnameVerifier);
    }

    @Override
    public  final void setRequestProperty(String s, String s1) {
            // Setting Content-Encoding here overwrites the gzip value the constructor added, while
            // the body written through getOutputStream is still compressed.
            conn.setRequestProperty(s, s1);
    }

    @Override
    public  final void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
        // Takes effect only if set before the wrapped connection opens its socket, since the
        // factory is used when that connection connects.
        conn.setSSLSocketFactory(sslSocketFactory);
    }
}
