/*
 * Implements the session factory by returning a new WebViewSessionImpl on every create call.
 */
package unnamed;

public final class WebViewSessionProvider implements WebViewSessionFactory {
    @Override
    public final PeerConnectionConfigProvider create() {
        return new WebViewSessionImpl();
    }
}
