package unnamed;

/**
 * The session object that the staging module hands the call setup (WebViewSessionFactory.create);
 * nothing reads a member of it, so it declares none.
 */
public interface PeerConnectionConfigProvider {
}
