/*
 * Single-method factory whose create call yields a PeerConnectionConfigProvider.
 */
package unnamed;

public interface WebViewSessionFactory {
    PeerConnectionConfigProvider create();
}
