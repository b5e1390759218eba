/*
 * Mutable box for a PhotoNetworkClient; PhotoRepositoryImpl reads client on every call.
 */
package unnamed;

public final class PhotoNetworkHolder {
  public PhotoNetworkClient client;

  PhotoNetworkHolder(PhotoNetworkClient client) {
    this.client = client;
  }
}
